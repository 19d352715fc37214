/*
 * Event name constants for framework configuration and initialization errors, each string matching
 * its constant name.
 */
package com.selvivo.xpc.cat.framework;

public interface EventConstants_XPC_FRAMEWORK {

  public static final java.lang.String XPC_FRWK_9050_CONFIG_ERROR = "XPC_FRWK_9050_CONFIG_ERROR";

  public static final java.lang.String XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION = "XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION";

}
