/*
 * Event name constants for components, each string equal to its constant's name.
 */
package com.selvivo.xpc.cat.components;

public interface EventConstants_XPC_COMPONENTS {

  public static final java.lang.String XPC_COMP_9000_LOGGENERIC = "XPC_COMP_9000_LOGGENERIC";

  public static final java.lang.String XPC_COMP_9001_ERRORGENERIC = "XPC_COMP_9001_ERRORGENERIC";

}
