package com.selvivo.xpc.common;

/**
 * A simple wrapper class around a unique integer which is used to represent the
 * result of the execution of an XPC component.
 * <p>
 * It also contains a String for general use by the component to optionally
 * specify status and error information. Note, any unstructured text that might
 * be used by an invoker or administrator to deduce the causes for failure could
 * be stored in this String.
 * 
 **/

public class XPCResult {

    /**
     * Specifies success. An action or component is not required to use this
     * value, but is encouraged to if it has successfully completed its task.
     */

    public static final int SUCCESS = 0;

    private int m_resultCode = 0;
    /**
     * It starts empty, so getResultString returns null only after setResultString(null).
     */
    private String m_resultStr = new String();

    /**
     * Constructs an XPC Result object with the specified value.
     * 
     * @param resultCode
     *            - the non-negative value representing an execution result.
     */
    public XPCResult(int resultCode) {
        // Nothing here rejects a negative code; the non-negative range is left to callers.
        m_resultCode = resultCode;
    }

    /**
     * Sets the optional String to convey any additional status or error
     * information. Any unstructured text that might be used by an invoker or
     * administrator to deduce reasons for failure could be stored in this
     * String.
     * 
     * @param resultStr
     *            - the String of information for the invoker.
     */
    public void setResultString(String resultStr) {
        m_resultStr = resultStr;
    }

    /**
     * Returns the result string.
     * 
     * @return The result String.
     */
    public String getResultString() {
        return m_resultStr;
    }

    /**
     * Sets the non-negative integer to an applicable value.
     * 
     * @param resultCode
     *            - the non-negative integer of the result.
     */
    public void setResultCode(int resultCode) {
        m_resultCode = resultCode;
    }

    /**
     * Gets the result as a non-negative integer.
     * 
     * @return The non-negative integer of the result.
     */
    public int getResultCode() {
        return m_resultCode;
    }
}
