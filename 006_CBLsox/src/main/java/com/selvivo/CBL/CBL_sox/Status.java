package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * <b>Base interface for Status class implementations.</b><br>
 *
 * This interface type constitutes the common 'compile-time' API
 * abstraction for all <b>Status</b> classes.
 * The <b>Status</b>
 * class (element) is used through this API whenever its specific
 * type is irrelevant, or when only a general <i>signature</i> is expected.
 *
 * The <code>Status</code> content model is defined by
 * the following content model structure:<br>
 * <pre>
 * <code>
 *     <b>Content:</b>
 *         <b>complex type:</b>
 *             <i>StatusImpl</i>
 *
 *        <b>Element content model:</b>
 *            <i>statusNote(<b>elem</b>)</i>, <i>statusEvent(<b>elem</b>)</i>, <i>listOfStatusReason?(<b>elem</b>)</i>
 *</code>
 *</pre>
 * <br>
 * The following tables explain the elements and attributes that make up
 * the <b>Status</b> content model.<br>
 * <br>
 * The <i>Element column</i> in the tables below shows the element name,
 * its cardinality, and an index (in parenthesis) that indicates the order
 * of appearance of the specified element within the content model.<br>
 * <br>
 * <table border="1" cellPadding=3 cellSpacing=0 width="75%" bgColor="#ffffff">
 *    <tr>
 *       <td colspan="2" align="center" bgColor="#ccccff">
 *          <b>Elements of the <i>Status</i> content model.</b>
 *       </td>
 *    </tr>
 *    <tr bgColor="#ccccff">
 *       <td>
 *          <b>Element Name</b>
 *       </td>
 *       <td align="center">
 *          <b>Cardinality</b>
 *       </td>
 *    </tr>
 *    <tr>
 *       <td><code>statusNote</code></td>
 *       <td align="center"><b>1(0)</b></td>
 *    </tr>
 *    <tr>
 *      <td><code>statusEvent</code></td>
 *      <td align="center"><b>1(1)</b></td>
 *    </tr>
 *    <tr>
 *      <td><code>listOfStatusReason</code></td>
 *      <td align="center"><b>0-1(2)</b></td>
 *    </tr>
 * </table>
 * <br>
 * The following table shows attributes of the <b>Status</b>
 * content model.<br>
 * <br>
 * <table border="1" cellPadding=3 cellSpacing=0 width="75%" bgColor="#ffffff">
 *   <tr>
 *     <td colspan="2" align="center" bgColor="#ccccff">
 *         <b> No attributes are defined for this content model.</b>
 *      </td>
 *    </tr>
 * </table>
 *
 * @see StatusImpl
 *
 */
public interface Status extends ElementType {

    /**
     * Identifies the Status element within the CBL.sox namespace URN. Interface fields are
     * implicitly public static final, so this one value is shared by every implementation and
     * cannot be reassigned.
     */
    final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Status");
    /**
     * This is the same URN string as the namespace part of DOC_TYPE; changing one without the
     * other would make them disagree.
     */
    final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /**
     * Status defines no attributes, so the returned set carries no values. StatusDocument still
     * visits it, after the opening visit of the element and before any child, and casts it to
     * StatusAttributesImpl, so implementations must return that class. The content model order
     * enforced when marshalling is StatusNote, then StatusEvent, then an optional
     * ListOfStatusReason. Setting a later element without the earlier required ones makes
     * marshalling throw EventNotDefinedException.
     */
    public StatusAttributes getStatusAttributes();

    /**
     * Sets the value for the <code>the 'StatusNote'</code>
     * element of the <code>Status<code>
     * object instance.
     *
     * When invoked, this method overrides any value previously assigned to the
     * specified element.<br>
     *
     * @param value The <code>'StatusNote'<code> element content model
     * data as a <code>java.lang.String</code> object instance.
     *
     * @see #getStatusNote
     *
     */
    public void setStatusNote(java.lang.String value);

    /**
     * Gets the value for the <code>the 'StatusNote'</code>
     * element of the <code>Status<code>
     * object instance.<br>
     *
     * @return This object instance's <code>'StatusNote'<code>
     * element content model data.
     *
     * @see #setStatusNote
     *
     */
    public java.lang.String getStatusNote();

    /**
     * Sets the value for the <code>the 'StatusEvent'</code>
     * element of the <code>Status<code>
     * object instance.
     *
     * When invoked, this method overrides any value previously assigned to the
     * specified element.<br>
     *
     * @param value The <code>'StatusEvent'<code> element content model
     * data as a <code>com.selvivo.CBL.CBL_sox.StatusEvent</code> object
     * instance.
     *
     * @see #getStatusEvent
     *
     */
    public void setStatusEvent(com.selvivo.CBL.CBL_sox.StatusEvent value);

    /**
     * Gets the value for the <code>the 'StatusEvent'</code>
     * element of the <code>Status<code>
     * object instance.<br>
     *
     * @return This object instance's <code>'StatusEvent'<code>
     * element content model data as a
     * <code>com.selvivo.CBL.CBL_sox.StatusEvent</code> instance.
     *
     * @see #setStatusEvent
     *
     */
    public com.selvivo.CBL.CBL_sox.StatusEvent getStatusEvent();

    /**
     * Sets the value for the <code>the 'ListOfStatusReason'</code>
     * element of the <code>Status<code>
     * object instance.
     *
     * When invoked, this method overrides any value previously assigned to the
     * specified element.<br>
     *
     * @param value The <code>'ListOfStatusReason'<code> element content model
     * data as a <code>com.selvivo.CBL.CBL_sox.ListOfStatusReason</code> object
     * instance.
     *
     * @see #getListOfStatusReason
     *
     */
    public void setListOfStatusReason(com.selvivo.CBL.CBL_sox.ListOfStatusReason value);

    /**
     * Gets the value for the <code>the 'ListOfStatusReason'</code>
     * element of the <code>Status<code>
     * object instance.<br>
     *
     * @return This object instance's <code>'ListOfStatusReason'<code>
     * element content model data as a
     * <code>com.selvivo.CBL.CBL_sox.ListOfStatusReason</code> instance.
     *
     * @see #setListOfStatusReason
     *
     */
    public com.selvivo.CBL.CBL_sox.ListOfStatusReason getListOfStatusReason();
}
