package com.selvivo.xdk.base.pipeline;

import com.selvivo.xdk.base.event.XMLListener;

import java.util.Enumeration;

/**
 * This interface indicates that an implementing object provides
 * the functionality to support distributing an XMLEvent to
 * multiple listeners.
 *
 * @see <code>XMLEvent</code>
 *
 */
public interface DistributingPipe extends XMLListener 
{
    /**
     * Add an XMLListener to the destination list to be forwarded
     * this object's data events.
     * @param listener The listener to be forwarded events
     */
    void addListener(XMLListener listener);

    /**
     * Remove an XMLListener from the destination list that must be
     * forwarded this object's data events.
     * @param listener The object to unregister.
     */

    boolean removeListener(XMLListener listener);
    /**
     * Get the currently registered listeners for this object. Each
     * listener will be forwarded any events generated from this
     * object.
     * @return Enumeration of the current registered listeners.
     */

    Enumeration getListeners();

    /**
     * Remove ALL currently registered listeners.  Allows for a quick
     * reset of this DistributingPipe
     */
    void removeAllListeners();
}
