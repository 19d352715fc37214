/*
 * Extends MarshallingException with an integer code and with an optional class name, method name
 * and datatype that place where marshalling failed. The constructor fixes the code and message,
 * and the setters add the context later. The static factory does both for the missing-value case.
 */
package com.selvivo.xdk.excp.maplibs;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshallingException;

/** Used as a common super class for marshalling exceptions
  */
public class EventMarshallingException extends MarshallingException {

    protected int    code;

    /**
     * These context fields stay null until a setter or the factory fills them.
     */
    protected String className = null;
    public void setClassName(String className) { this.className = className; }
    public String getClassName() { return className; }
    
    protected String methodName = null;
    public void setMethodName(String methodName) { this.methodName = methodName; }
    public String getMethodName() { return methodName; }
    
    protected String datatype = null;
    public void setDatatype(String datatype) { this.datatype = datatype; }
    public String getDatatype() {return datatype; }
    
    public EventMarshallingException(int code, String message) {
        super(message);
        this.code = code;
    }
    
    /**
     * Builds an exception with code NO_VALUE_PROVIDED (1) and sets all three context fields
     * directly, so callers need no setter calls.
     */
    static public EventMarshallingException createNoValueProvidedException(String message, String className, String methodName, String datatype) {
        EventMarshallingException temp = new EventMarshallingException (NO_VALUE_PROVIDED, message);
        temp.className = className;
        temp.methodName = methodName;
        temp.datatype = datatype;
        return temp;
    }
    
    public int getCode() {
        return code;
    }
    
    public static final int NO_VALUE_PROVIDED = 1; 
}
