package com.selvivo.xdk.soxt.be.jbean;

import com.selvivo.util.debug.Debug;

/**
 * Debugging class.
 */
public class JbDebug {
    /**
     * Logs the message, then stops the JVM with exit status 1.
     */
    public static void fatal(String errmsg){
	trace(errmsg);

	trace("Fatal backend error, Exiting....");
        System.exit(1);
    }

    public static void assert_(boolean ass){
	if(!ass) {
	    trace("JbDebug assetion failed.");
	    System.exit(1);
	}
    }
    /**
     * Only logs; the caller goes on.
     */
    public static void isNull(Object o,String errmsg){
	if (o == null) trace("Is null --> "+errmsg);
    }

    private static void trace(String s){
	Debug.log.debug(s);
    }
}
