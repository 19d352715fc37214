package com.selvivo.util.queue;

import java.io.Serializable;

/**
 * A <code>QueueEmptyException</code> object is an exception that may be thrown 
 * from a <code>Queue</code> object when an attempt is made to retrieve an  
 * object from an empty Queue.
 */
public 
class QueueEmptyException 
extends Exception
implements Serializable
{
   
    public
    QueueEmptyException()
    {
        super();
    }



    public
    QueueEmptyException(String msg)
    {
        super(msg);
    }

}
