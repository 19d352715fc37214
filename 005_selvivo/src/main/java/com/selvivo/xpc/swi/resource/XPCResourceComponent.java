/*
 * A leasable resource with a lifecycle: init builds it from configuration parameters and may fail,
 * and free tears it down.
 */
package com.selvivo.xpc.swi.resource;

import com.selvivo.xpc.common.XPCConfigParams;
import com.selvivo.xpc.excp.resource.XPCResourceCreationException;

public interface XPCResourceComponent extends XPCResourceAccess {

    public void init(XPCConfigParams params) throws XPCResourceCreationException;

    public void free();

}
