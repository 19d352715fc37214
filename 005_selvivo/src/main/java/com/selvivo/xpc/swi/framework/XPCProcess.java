package com.selvivo.xpc.swi.framework;

import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

/**
 * One processing step of a pipe, working on the data held by a data manager.
 */
public interface XPCProcess {

    /*
     *@param dataMgr is the data manager holding the data to process.
     *@returns result for pipe.
     */
    public XPCResult process(XPCDataMgr dataMgr) throws Exception;

}
