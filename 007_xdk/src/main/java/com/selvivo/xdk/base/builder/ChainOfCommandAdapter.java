/*
 * Forwarding pipe for XML parse events. Each final public event method first offers the event to
 * its protected process hook and passes it to the current listener only when the hook returns
 * false. Every hook here returns true, so a plain adapter consumes all events; a subclass
 * overrides a hook and returns false to forward that event type. The single listener can be set at
 * construction or later, and with no listener, unconsumed events are dropped silently.
 */
package com.selvivo.xdk.base.builder;

import com.selvivo.xdk.base.event.XMLListener;
import com.selvivo.xdk.base.pipeline.ForwardingPipe;

public abstract class ChainOfCommandAdapter implements ForwardingPipe {
    /**
     * Next link in the chain; null means events that are not consumed go nowhere.
     */
    private XMLListener pipeTo;

    protected boolean processStartDoctype(com.selvivo.xdk.base.event.StartDoctypeEvent e) {
        return true;
    }

    /**
     * Pattern shared by every public event method: a hook result of true ends handling here, and
     * false forwards the same event object unchanged. These methods are final, so subclasses
     * change behaviour only through the hooks.
     */
    public final void processingInstruction(com.selvivo.xdk.base.event.ProcessingInstructionEvent e) {
        if (!processProcessingInstruction(e)) {
            if (pipeTo != null)
                pipeTo.processingInstruction(e);
        }
    }

    public final void endEntity(com.selvivo.xdk.base.event.EndEntityEvent e) {
        if (!processEndEntity(e)) {
            if (pipeTo != null)
                pipeTo.endEntity(e);
        }
    }

    protected boolean processStartDocument(com.selvivo.xdk.base.event.StartDocumentEvent e) {
        return true;
    }

    protected boolean processStartTag(com.selvivo.xdk.base.event.StartTagEvent e) {
        return true;
    }

    public final void xmlPI(com.selvivo.xdk.base.event.XMLPIEvent e) {
        if (!processXMLPI(e)) {
            if (pipeTo != null)
                pipeTo.xmlPI(e);
        }
    }

    public final void reference(com.selvivo.xdk.base.event.ReferenceEvent e) {
        if (!processReference(e)) {
            if (pipeTo != null)
                pipeTo.reference(e);
        }
    }

    public final void endDoctype(com.selvivo.xdk.base.event.EndDoctypeEvent e) {
        if (!processEndDoctype(e)) {
            if (pipeTo != null)
                pipeTo.endDoctype(e);
        }
    }

    protected boolean processReference(com.selvivo.xdk.base.event.ReferenceEvent e) {
        return true;
    }

    public final void comment(com.selvivo.xdk.base.event.CommentEvent e) {
        if (!processComment(e)) {
            if (pipeTo != null)
                pipeTo.comment(e);
        }
    }

    public final void endDocument(com.selvivo.xdk.base.event.EndDocumentEvent e) {
        if (!processEndDocument(e)) {
            if (pipeTo != null)
                pipeTo.endDocument(e);
        }
    }

    public final void schemaEvent(com.selvivo.xdk.base.event.SchemaEvent e) {
        if (!processSchemaEvent(e)) {
            if (pipeTo != null)
                pipeTo.schemaEvent(e);
        }
    }

    public final void endTag(com.selvivo.xdk.base.event.EndTagEvent e) {
        if (!processEndTag(e)) {
            if (pipeTo != null)
                pipeTo.endTag(e);
        }
    }

    protected boolean processEndDoctype(com.selvivo.xdk.base.event.EndDoctypeEvent e) {
        return true;
    }

    /**
     * Returns the previous listener, possibly null, and leaves this adapter with no target.
     */
    public com.selvivo.xdk.base.event.XMLListener removeListener() {
        com.selvivo.xdk.base.event.XMLListener oldListener = pipeTo;
        pipeTo = null;
        return oldListener;
    }

    public final void startEntity(com.selvivo.xdk.base.event.StartEntityEvent e) {
        if (!processStartEntity(e)) {
            if (pipeTo != null)
                pipeTo.startEntity(e);
        }
    }

    public final void startDocument(com.selvivo.xdk.base.event.StartDocumentEvent e) {
        if (!processStartDocument(e)) {
            if (pipeTo != null)
                pipeTo.startDocument(e);
        }
    }

    /**
     * Starts with no listener, so even events whose hook returns false are dropped until
     * setListener is called.
     */
    public ChainOfCommandAdapter() {
    }

    /**
     * A null forwardTo gives the same state as the no-argument constructor.
     */
    public ChainOfCommandAdapter(com.selvivo.xdk.base.event.XMLListener forwardTo) {
        pipeTo = forwardTo;
    }

    protected boolean processSchemaEvent(com.selvivo.xdk.base.event.SchemaEvent e) {
        return true;
    }

    /**
     * Example: in a subclass whose processStartTag returns false, a start tag arrives here, the
     * hook returns false, and the event is passed to pipeTo.startTag; with the default hook it
     * stops here.
     */
    public final void startTag(com.selvivo.xdk.base.event.StartTagEvent e) {
        if (!processStartTag(e)) {
            if (pipeTo != null)
                pipeTo.startTag(e);
        }
    }

    public final void startDoctype(com.selvivo.xdk.base.event.StartDoctypeEvent e) {
        if (!processStartDoctype(e)) {
            if (pipeTo != null)
                pipeTo.startDoctype(e);
        }
    }

    public final void data(com.selvivo.xdk.base.event.DataEvent e) {
        if (!processData(e)) {
            if (pipeTo != null)
                pipeTo.data(e);
        }
    }

    /**
     * Normalized data has its own hook, separate from processData, so overriding one does not
     * change how the other is forwarded.
     */
    public final void normalizedData(com.selvivo.xdk.base.event.NormalizedDataEvent e) {
        if (!processNormalizedData(e)) {
            if (pipeTo != null)
                pipeTo.normalizedData(e);
        }
    }

    protected boolean processNormalizedData(com.selvivo.xdk.base.event.NormalizedDataEvent e) {
        return true;
    }

    protected boolean processEndEntity(com.selvivo.xdk.base.event.EndEntityEvent e) {
        return true;
    }

    protected boolean processXMLPI(com.selvivo.xdk.base.event.XMLPIEvent e) {
        return true;
    }

    /**
     * Replaces any previous listener; passing null has the same effect as removeListener, except
     * that nothing is returned.
     */
    public void setListener(com.selvivo.xdk.base.event.XMLListener pipe) {
        pipeTo = pipe;
    }

    public com.selvivo.xdk.base.event.XMLListener getListener() {
        return pipeTo;
    }

    protected boolean processData(com.selvivo.xdk.base.event.DataEvent e) {
        return true;
    }

    protected boolean processStartEntity(com.selvivo.xdk.base.event.StartEntityEvent e) {
        return true;
    }

    protected boolean processComment(com.selvivo.xdk.base.event.CommentEvent e) {
        return true;
    }

    protected boolean processEndDocument(com.selvivo.xdk.base.event.EndDocumentEvent e) {
        return true;
    }

    protected boolean processEndTag(com.selvivo.xdk.base.event.EndTagEvent e) {
        return true;
    }

    protected boolean processProcessingInstruction(com.selvivo.xdk.base.event.ProcessingInstructionEvent e) {
        return true;
    }
}
