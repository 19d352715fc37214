/*
 * Generic log and error event name constants, each value equal to its field name.
 */
package com.selvivo.xpc.cat.tools.invoker;

public interface EventConstants_INVOKER {

  public static final java.lang.String INVOKER_LOGGENERIC = "INVOKER_LOGGENERIC";

  public static final java.lang.String INVOKER_ERRORGENERIC = "INVOKER_ERRORGENERIC";

}
