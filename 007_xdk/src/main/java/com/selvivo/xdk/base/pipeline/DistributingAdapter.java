package com.selvivo.xdk.base.pipeline;

import com.selvivo.xdk.base.event.AbstractDelegator;
import com.selvivo.xdk.base.event.CommentEvent;
import com.selvivo.xdk.base.event.DataEvent;
import com.selvivo.xdk.base.event.EndDoctypeEvent;
import com.selvivo.xdk.base.event.EndDocumentEvent;
import com.selvivo.xdk.base.event.EndEntityEvent;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NormalizedDataEvent;
import com.selvivo.xdk.base.event.ProcessingInstructionEvent;
import com.selvivo.xdk.base.event.ReferenceEvent;
import com.selvivo.xdk.base.event.SchemaEvent;
import com.selvivo.xdk.base.event.StartDoctypeEvent;
import com.selvivo.xdk.base.event.StartDocumentEvent;
import com.selvivo.xdk.base.event.StartEntityEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.XMLListener;
import com.selvivo.xdk.base.event.XMLPIEvent;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A DistributingPipe that passes each event it receives to a processing
 * hook and then on to all of its registered listeners.
 * 
 * @see com.selvivo.xdk.base.pipeline.DistributingPipe
 */
public class DistributingAdapter extends AbstractDelegator 
implements DistributingPipe
{
    /**
     * Listeners are notified in registration order. The same listener can be added more than once
     * and then receives each event once per registration.
     */
    private final Vector pipes = new Vector();

    /**
     * Creates a distributing pipe which initially has no listeners.
     */
    public DistributingAdapter() {
    }

    /** Register a new XMLListener object to this DistributingPipe.*/
    public final void addListener(XMLListener pipeFrom)
    {
        // No duplicate or null check is made before adding.
        pipes.addElement(pipeFrom);
    }

    /** Remove an XMLListener object from the list . */
    public final boolean removeListener(XMLListener pipeFrom)
    {
        // Removes only the first registration of the listener; returns false if it was not
        // registered.
        return pipes.removeElement(pipeFrom);
    }

    /**
     * Every event method is final and calls its process hook before notifyListeners, so subclasses
     * change behaviour only through the hooks. Whatever a hook does is done before any listener is
     * notified.
     */
    public final void processingInstruction(ProcessingInstructionEvent e) {
        processProcessingInstruction(e);
        notifyListeners(e, true);
    }

    /** Hook called before the comment event is passed to the registered XMLListeners. */
    protected void processComment(CommentEvent e) {
    }

    public final void comment(CommentEvent e) {
        processComment(e);
        notifyListeners(e, true);
    }

    /** Hook called before the endDoctype event is passed to the registered XMLListeners. */
    protected void processEndDoctype(EndDoctypeEvent e) {
    }

    public final void endDoctype(EndDoctypeEvent e) {
        processEndDoctype(e);
        notifyListeners(e, true);
    }

    /** Hook called before the endDocument event is passed to the registered XMLListeners. */
    protected void processEndDocument(EndDocumentEvent e) {
    }

    public final void endDocument(EndDocumentEvent e) {
        processEndDocument(e);
        notifyListeners(e, true);
    }

    /** Hook called before the endEntity event is passed to the registered XMLListeners. */
    protected void processEndEntity(EndEntityEvent e) {
    }

    public final void endEntity(EndEntityEvent e) {
        processEndEntity(e);
        notifyListeners(e, true);
    }

    /** Hook called before the endTag event is passed to the registered XMLListeners. */
    protected void processEndTag(EndTagEvent e) {
    }

    public final void endTag(EndTagEvent e) {
        processEndTag(e);
        notifyListeners(e, true);
    }

    /** Hook called before the normalizedData event is passed to the registered XMLListeners. */
    protected void processNormalizedData(NormalizedDataEvent e) {
    }

    public final void normalizedData(NormalizedDataEvent e) {
        processNormalizedData(e);
        notifyListeners(e, true);
    }

    /** Hook called before the reference event is passed to the registered XMLListeners. */
    protected void processReference(ReferenceEvent e) {
    }

    public final void reference(ReferenceEvent e) {
        processReference(e);
        notifyListeners(e, true);
    }

    /** Hook called before the startDoctype event is passed to the registered XMLListeners. */
    protected void processStartDoctype(StartDoctypeEvent e) {
    }

    public final void startDoctype(StartDoctypeEvent e) {
        processStartDoctype(e);
        notifyListeners(e, true);
    }

    /** Hook called before the startDocument event is passed to the registered XMLListeners. */
    protected void processStartDocument(StartDocumentEvent e) {
    }

    public final void startDocument(StartDocumentEvent e) {
        processStartDocument(e);
        notifyListeners(e, true);
    }

    /** Hook called before the startEntity event is passed to the registered XMLListeners. */
    protected void processStartEntity(StartEntityEvent e) {
    }

    public final void startEntity(StartEntityEvent e) {
        processStartEntity(e);
        notifyListeners(e, true);
    }

    /** Hook called before the startTag event is passed to the registered XMLListeners. */
    protected void processStartTag(StartTagEvent e) {
    }

    public final void startTag(StartTagEvent e) {
        processStartTag(e);
        notifyListeners(e, true);
    }

    /** Hook called before the XMLPI event is passed to the registered XMLListeners. */
    protected void processXMLPI(XMLPIEvent e) {
    }

    public final void xmlPI(XMLPIEvent e) {
        processXMLPI(e);
        notifyListeners(e, true);
    }

    /** Hook called before the data event is passed to the registered XMLListeners. */
    protected void processData(DataEvent e) {
    }

    public final void data(final DataEvent e) {
        processData(e);
        notifyListeners(e, true);
    }

    /** Hook called before the processingInstruction event is passed to the registered XMLListeners. */
    protected void processProcessingInstruction(ProcessingInstructionEvent e) {
    }

    public final void schemaEvent(final SchemaEvent e) {
        processSchemaEvent(e);
        notifyListeners(e, true);
    }

    /** Hook called before the schemaEvent event is passed to the registered XMLListeners. */
    protected void processSchemaEvent(SchemaEvent e) {
    }

    /** Get all of the currently registered XMLListeners that this
     * DistributingPipe registered. */
    protected  Vector getListenersVector()
    {
      // Returns the live Vector, not a copy, so changes made through it alter the registered
      // listeners directly.
      return pipes;
    }

    /** Get the registered listeners (anything that implements
     * XMLListener) as an Enumeration. */
    public final Enumeration getListeners()
    {
      // The Enumeration walks the live list, so listeners added or removed while it is in use can
      // show up in it.
      return pipes.elements();
    }

    /**
     * Remove all XMLListeners that had been registered.
     */
    public void removeAllListeners()
    {
      // Processing hooks still run afterwards; only the notification has no listeners left to
      // reach.
      pipes.removeAllElements();
    }
    /**
     * State whether this Handler is alive
     */

    protected boolean isAlive()
    {
      // Always reports this adapter as alive.
      return(true);
    }

}
