package com.selvivo.xdk.base.pipeline;

import com.selvivo.xdk.base.event.XMLListener;

/**
 * This interface indicates that an implementing object offers forwarding
 * functionality - i.e. it holds a reference to an input listener who should
 * be passed a set of events after processing is completed.
 *
 * 
 * @see com.selvivo.xdk.base.event.XMLListener
 */
public interface ForwardingPipe extends XMLListener 
{
    /**
     * Adds an XMLListener as the end-of-pipeline Listener. The listener passed
     * to this method is passed events after processing is completed
     * by the implementing object. This method automatically performs an overwrite
     * operation on other Listeners previously added.
     * @param pipeTo The pipe which will be passed events from this one
     * @see com.selvivo.xdk.base.event.XMLListener
    */
    public void setListener(XMLListener pipeTo);
    
    /**
     * Get the currently registered output listener for this object. The
     * listener will be forwarded any events generated from this
     * object. Since a ForwardingPipe does not implement branching, this will 
     * only provide a reference to one object.
     * @return the current registered listener.
     */
     XMLListener getListener();

    /**
     * Remove the currently registered output listener from this object.
     * 
     * The XMLListener is right now only able to support one listener, which
     * is represented above.
     * @return the XMLListener that was formerly registered as this Pipe's output.
     */
    public XMLListener removeListener();
}
