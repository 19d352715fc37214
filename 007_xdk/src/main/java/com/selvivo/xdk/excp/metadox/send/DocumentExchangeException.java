package com.selvivo.xdk.excp.metadox.send;

import com.selvivo.xdk.excp.base.DocumentException;

/**
  * Extension of DocumentException customized for some EDocument conditions.
  * Applications that need Exceptions to convey similar encode fetch/decode
  * status but not specific error codes can extend this class.
  * @see DocumentException
  */
public class DocumentExchangeException extends DocumentException
{

    /**
      * Accepted values
      */
    public static final int YES   =  1;

    /**
      * Accepted values
      */
    public static final int NO    =  2;


    /**
      * Accepted values
      */
    public static final int MAYBE =  3;


    /**
      * Get the value of the completion status
      * @return one of the accepted values as integer
      */
    public final int getCompletionStatus()
    {
        // Final, so every subclass reports the stored status. It may hold values other than YES,
        // NO or MAYBE.
        return m_status;
    }

    /**
      * Constructor
      */

    public DocumentExchangeException()
    {
        super();
        // Without a status argument, the completion status defaults to NO (2).
        m_status = NO;
    }

    /**
      * Constructor
      * @param status the status to associate to the DocumentException
      */

    public DocumentExchangeException(int status)
    {
        super();
        // Stored as given, with no check against YES, NO or MAYBE.
        m_status = status;
    }

    /**
      * Constructor
      * @param msg the message to associate to the DocumentException
      */
    public DocumentExchangeException(String msg)
    {
        super( msg );
        m_status = NO;
    }

    /**
      * Constructor
      * @param status the status to associate to the DocumentException
      * @param msg the message to associate to the DocumentException
      */
    public DocumentExchangeException(int status, String msg)
    {
        super( msg );
        m_status= status;
    }

    /**
     * Public and final: set once per constructor and readable directly as well as through
     * getCompletionStatus.
     */
    public final int m_status;


}
