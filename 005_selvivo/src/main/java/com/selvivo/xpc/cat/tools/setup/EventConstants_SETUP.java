/*
 * Generic log and error event names, each string identical to its constant's name.
 */
package com.selvivo.xpc.cat.tools.setup;

public interface EventConstants_SETUP {

  public static final java.lang.String SETUP_LOGGENERIC = "SETUP_LOGGENERIC";

  public static final java.lang.String SETUP_ERRORGENERIC = "SETUP_ERRORGENERIC";

}
