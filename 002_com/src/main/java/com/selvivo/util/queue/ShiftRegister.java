package com.selvivo.util.queue;

public 
class ShiftRegister
extends Queue
{

	/**
	 * Creates a <code>ShiftRegister</code> object.
	 *
	 * @param size  The size of the queue to be created.
	 */
	public
	ShiftRegister(int size)
	{
		super(size);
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
		return(tmp);
	}

	
	/**
	 * Add an object to the end of the queue, dropping the oldest entry
	 * when the queue is full.
	 *
	 * @param entry    An Object to be added to the Queue.
	 */
	public synchronized void q(Object entry)
	{
		if ( size() == queueLen - 1 ) {
			// don't enlarge, this is expensive
			// remove the oldest entry
			if ( frontIndex != nextAvail) {
		 		vec.setElementAt(null, frontIndex);	
				frontIndex = (frontIndex + 1) % queueLen;
			}
			
		}

		vec.setElementAt(entry, nextAvail);
		nextAvail = (nextAvail + 1) % queueLen;

	}


}
