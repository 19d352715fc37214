package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Base interface for 'StatusEvent' element implementations, giving access
 * to its 'StatusEventCode' and 'StatusEventCodeOther' elements and its
 * attribute set.
 *
 */
public interface StatusEvent extends ElementType {

    /**
     * Identifies the StatusEvent element within the CBL.sox namespace. As an interface field it is
     * implicitly public static final and shared by all implementations.
     */
    final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "StatusEvent");
    /**
     * Same URN string as the namespace part of DOC_TYPE.
     */
    final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /**
     * StatusEvent defines no attributes, so the returned set carries no values.
     */
    public StatusEventAttributes getStatusEventAttributes();

    /**
     * Sets the value for the <code>the 'StatusEventCode'</code>
     * element of the <code>StatusEvent<code>
     * object instance.
     * <br>
     * When invoked, this method overrides any value previously assigned to the
     * specified element.<br>
     *
     * @param statuseventcode The <code>'StatusEventCode'<code> element content model
     * data as a <code>com.selvivo.CBL.CBL_sox.StatusEventCode</code> object
     * instance.
     *
     * @see #getStatusEventCodeElement
     *
     */
    public void setStatusEventCodeElement(StatusEventCode statuseventcode);

    /**
     * Gets the value for the <code>the 'StatusEventCode'</code>
     * element of the <code>StatusEvent<code>
     * object instance.<br>
     *
     * @return The <code>'StatusEventCode'<code>
     * element content model data.
     *
     * @see #setStatusEventCodeElement
     *
     */
    public StatusEventCode getStatusEventCodeElement();

    /**
     * Sets the value for the <code>the 'StatusEventCodeOther'</code>
     * element of the <code>StatusEvent<code>
     * object instance.
     * <p>
     * When invoked, this method overrides any value previously assigned to the
     * specified element.<br>
     *
     * @param statuseventcodeother The <code>'StatusEventCodeOther'<code> element
     * content model data as a <code>java.lang.String</code> object
     * instance.
     *
     * @see #getStatusEventCodeOther
     *
     */
    public void setStatusEventCodeOther(String statuseventcodeother);

    /**
     * Gets the value for the <code>the 'StatusEventCodeOther'</code>
     * element of the <code>StatusEvent<code>
     * object instance.<br>
     *
     * @return This object instance's <code>'StatusEventCodeOther'<code>
     * element content model data.
     *
     * @see #setStatusEventCodeOther
     *
     */
    public String getStatusEventCodeOther();

}
