package com.selvivo.xdk.excp.metadox.factory;

import com.selvivo.xdk.excp.metadox.send.EstablishException;

/** 
  * Thrown when an error or inconsistency happens while interpreting
  * a MIMEEnvelope. Used to communicate error codes to client.
  */
public class EnvelopeInvariantException extends EstablishException
{
    /**
     * Error codes run contiguously from MIN_CODE to MAX_CODE. A new code above 20 must also raise
     * MAX_CODE, or the constructors store it as NO_CODE.
     */
    public static final int NO_ENVELOPE_IDENTITY                    = 1;
    public static final int MALFORMED_ENVELOPE_IDENTITY             = 2;
    public static final int CATALOG_REFERS_TO_INVALID_ATTACHMENTS   = 3;
    public static final int CATALOG_MALFORMED                       = 4;
    public static final int INVALID_MIME_STRUCTURE                  = 5;
    public static final int MISSING_MAIN_DOCUMENT                   = 6;
    public static final int MISSING_CATALOG                         = 7;
    public static final int DOCUMENT_IDENTITY_MISSING               = 8;
    public static final int MISSING_CONTENTTYPE                     = 9;
    public static final int IO_ERROR_READING_MIME                   = 10;
    public static final int MISSING_SENDER_ID                       = 11;
    public static final int MISSING_RECIPIENT_ID                    = 12;
    public static final int MISSING_MESSAGE_ID                      = 13;
    public static final int MISSING_DOCUMENT_TYPE                   = 14;
    public static final int MISSING_MESSAGE_FORMAT                  = 15;
    public static final int ATTACHMENTS_INVALID_URI                 = 16;
    public static final int MIME_CORRUPTED                          = 17;
    public static final int DOCUMENT_DESCRIPTION_INVALID            = 18;
    public static final int DOCUMENT_WRAPPER_UNKNOWN                = 19;
    public static final int DOCUMENT_WRAPPER_MISSING_IDENTIFIER     = 20;



    /**
     * Inclusive bounds, checked by both constructors.
     */
    private static final int MIN_CODE =   1;
    private static final int MAX_CODE =   20;
    /**
     * Stored for any code outside 1..20, for example 0, -1 or 21.
     */
    public  static final int NO_CODE  =   0;


    /**
      *
      * @param errorCode the error code, choose from predefined codes
      */
    public EnvelopeInvariantException( int errorCode )
    {
        // The no-argument super sets completion status to NO, so getCompletionStatus returns NO
        // whatever the error code.
        super();
        if( (errorCode>=MIN_CODE) && (errorCode<=MAX_CODE))
        {
            m_error_code = errorCode;
        }
        else
        {
            m_error_code=NO_CODE;
        }
    }

    /**
      * @param errorCode the error code, choose from predefined codes
      * @param msg       a message
      */
    public EnvelopeInvariantException( int errorCode,
                                       String msg )
    {
        // Same range rule as above; the String super also leaves completion status at NO.
        super ( msg );
        if( (errorCode>=MIN_CODE) && (errorCode<=MAX_CODE))
        {
            m_error_code = errorCode;
        }
        else
        {
            m_error_code=NO_CODE;
        }
    }


    /**
      * Get the error code
      * @return the error code, NO_CODE if the code was unspecified
      */
    public int getErrorCode()
    {
        return m_error_code;
    }


    /**
     * Kept apart from the inherited completion status; always within 0..20.
     */
    private final int m_error_code;

}
