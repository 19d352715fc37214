/*
 * Static setup for standalone use: loads event properties from a single directory and sets the
 * shared entity manager's search path.
 */
package com.selvivo.xpc.utils.mgr;

import com.selvivo.xdk.base.message.StandaloneEventInitializer;

public class XPCInit
{
    public static void initXDKEvent(String eventPropDir)
    {
        String[] pathList = { eventPropDir };

        StandaloneEventInitializer evtInit =
            new StandaloneEventInitializer(pathList);

        evtInit.init();
    }

    public static void initEntityMgr(String schemaPath)
    {
        // Repeated calls add further search domains to the same shared instance.
        SingletonEntityManager.getInstance().init(schemaPath);
    }
}
