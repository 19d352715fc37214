package com.selvivo.util.queue;

import java.io.Serializable;

/**
 * A <code>QueueFullException</code> object is an exception that is thrown when 
 * an attempt is made to add an object to a full <code>Queue</code> object.
 */
public 
class QueueFullException 
extends Exception
implements Serializable
{

    public
    QueueFullException()
    {
        super();
    }



    public
    QueueFullException(String msg)
    {
        super(msg);
    }


}
