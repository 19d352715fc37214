/*
 * Leases resource objects, with or without a timeout that can end in XPCLeaseTimeOutException, and
 * takes them back through release, which may reject an invalid resource.
 */
package com.selvivo.xpc.swi.resource;

import com.selvivo.xpc.excp.resource.XPCInvalidResourceException;
import com.selvivo.xpc.excp.resource.XPCLeaseTimeOutException;

public interface XPCResourceAccess {

    public Object lease() throws XPCLeaseTimeOutException;

    public Object lease(long timeout) throws XPCLeaseTimeOutException;

    public void release(Object resource) throws XPCInvalidResourceException;

}
