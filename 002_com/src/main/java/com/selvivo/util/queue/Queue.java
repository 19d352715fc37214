package com.selvivo.util.queue;

import com.selvivo.util.contract.Contract;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A <code>Queue</code> object is a utility class that coordinates the sharing of
 * an internal Vector object which is used to store objects in a FIFO fashion.
 * The specific type of the stored objects is not enforced. The Enumeration
 * interface java.util.Enumeration is used to work with this queue implementation.
 */
public
class Queue
implements Serializable
{
    /**
     * A default public constant that is used to specify the queue size.
     */
    public final static int DEFAULT_Q_SIZE = 128;

    /**
     * The component that holds the queued objects.
     */
    protected Vector vec = null;


    /**
     * Contains the index in the Vector of the object at the front of the queue.
     */
    protected int frontIndex = 0;

    /**
     * Contains the index in the Vector of the next slot available for a new object.
     */
    protected int nextAvail = 0;

    /**
     * The size of the queue. This is modified only once during object creation.
     */
    protected int queueLen = 0;

    /**
     * Creates a <code>Queue</code> object.
     *
     * @param size  The size of the queue to be created.
     */
    public 
    Queue(int size)
    {
		vec = new Vector();
		vec.setSize(size);
    	queueLen = size;
    }


    /**
     * Gets a reference to the first object in the Queue without removing it.
     *
     * @return  An Object residing at the front of the queue.
     *
     * @exception com.selvivo.util.queue.QueueEmptyException    Thrown when an attempt to retrieve an object from an empty Queue.
     */
    public synchronized Object peek() throws QueueEmptyException
    {
        if ( isEmpty() ) {
            throw new QueueEmptyException("Queue is empty");
        }

        return(vec.elementAt(frontIndex));
    }


    /**
     * Returns an Enumeration for the elements in this Queue object.
     *
     * @return  An Enumeration for all the elements in this Queue object.
     */
    public Enumeration getElements()
    {
        return(getElements(vec.size()));
    }


    /**
     * Returns the number of objects in the queue. Warning: this may vary
     * between entering the method and returning to the method.
	 *
     * @note	SYNCHRONIZE because two threads can get a conflicting value---
     *			after one already did the remove method but the other thread
     *			got the value directly before the remove done on the other thread!
     *
     * @return  The number of objects in this queue.
     */
    public synchronized int size()
    {
		int sz;

		sz = (queueLen - frontIndex + nextAvail) % queueLen;
		Contract.ensure(sz>=0);
				
        return(sz);
    }


    /**
     * Returns an Enumeration of objects in this Queue.
     *
     * @param numEntries    The maximum number of objects to be returned.
     *
     * @return  An <code>Enumeration</code> for at most numEntries non-null objects in this Queue.
     */
    public Enumeration getElements(int numEntries)
    {
        Vector v = new Vector();
        Object obj = null;
        int i = 0;
        int start = frontIndex;
        int j = 0;

        for (i=0; i<numEntries && j<queueLen; i++, j++) {
            obj = vec.elementAt((start + j) % queueLen);
            if ( obj != null) {
                v.addElement(obj);
            } else {
                i--; // account for that blank entry
            }
        }

        v.setSize(i);
        return(v.elements());
    }


    /**
     * Remove the first object from the queue.
     *
     * @return The object at the front of the Queue.
     */
    public synchronized Object dq() throws QueueEmptyException
    {
		Object tmp = null;

        if ( isEmpty() ) {
            throw new QueueEmptyException("Queue is empty");
        }

        tmp = vec.elementAt(frontIndex);

		// remove the reference to the object so that the GC knows it can
		// free
		vec.setElementAt(null, frontIndex);
		frontIndex = (frontIndex + 1) % queueLen;
		Contract.ensure(frontIndex>=0);
		
        return(tmp);
    }

    /**
     * Add an object to the end of the queue.
     *
     * @param entry    An Object to be added to the Queue.
     */
    public synchronized void q(Object entry) throws QueueFullException
    {
        if ( size() == queueLen - 1 ) {
			// don't enlarge, this is expensive.  There is a "size" method that
			// may be called to know the size, however
            throw new QueueFullException("Queue is full");
        }

        vec.setElementAt(entry, nextAvail);
        nextAvail = (nextAvail + 1) % queueLen;
		Contract.ensure(nextAvail>=0);        
    }


    /**
     * @return  <code>true</code> if the queue is empty, <code>false</code> otherwise.
     */
    public synchronized boolean isEmpty()
    {
		if ( frontIndex != nextAvail ) { return(false); }
		
        return(true);
    }

}
