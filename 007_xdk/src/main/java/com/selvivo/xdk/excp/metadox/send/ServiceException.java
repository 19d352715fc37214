package com.selvivo.xdk.excp.metadox.send;

/**
  * A generic exception thrown when the send request has
  * reached the target server and has been taken into account,
  * but cannot be processed due to an error on the execution of some
  * logic or service.
  *
  * This is a customized subclass of DocumentExchangeException,  with its
  * status defaulting to NO.
  * @see DocumentExchangeException
  */
public class ServiceException extends DocumentExchangeException
{
    /**
     * No-arg and message forms give completion status NO; a passed status is stored without
     * checking it against YES, NO or MAYBE.
     */
    public ServiceException ()
    { super(); }

        public ServiceException( int status )
    { 
        super( status );
    }

    public ServiceException( String msg )
    {
        super( msg );
    }

    public ServiceException( int status, String msg )
    { 
        super(status, msg );
    }

}
