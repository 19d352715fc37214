package com.selvivo.xdk.base.pipeline;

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

/**
 * This class acts as a base class for any listener that will be causing
 * data processing to occur. Listeners who are also transformers will
 * extend on this class directly. Each event is first handed to a
 * processing hook, which does nothing by default, and then forwarded
 * to the single registered listener, if any.
 * @see com.selvivo.xdk.base.pipeline.ForwardingPipe
 */

public abstract class ForwardingAdapter
implements ForwardingPipe
{
    /**
     * At most one downstream listener. When it is null, events are still processed but go no
     * further.
     */
    private XMLListener pipeTo;

    /** Provides a placeholder for processing data events that this object makes.*/
    protected void processData(DataEvent e) {}

    /** Provide a placeholder to process the data at the given event, then forward the event. */
    public final void data(final DataEvent e) {
        // Every event method is final and calls its process hook first, then forwards. Subclasses
        // change behaviour only through the hooks, and whatever a hook does is done before the
        // listener sees the event.
        processData(e);
        // The null check lets an unconnected adapter act as the end of a pipeline without
        // throwing.
        if (pipeTo != null) {
            pipeTo.data(e);
        }
    }

    /** Provides a placeholder for processing comment events that this object makes.*/
    protected void processComment(CommentEvent e) {}

    /** Provide a placeholder to process the comment at the given event, then forward the event. */
    public final void comment(CommentEvent e) {
        processComment(e);
        if (pipeTo != null) {
            pipeTo.comment(e);
        }
    }

    /** Provides a placeholder for processing endDoctype events that this object makes.*/
    protected void processEndDoctype(EndDoctypeEvent e) {}

    /** Provide a placeholder to process the endDoctype at the given event, then forward the event. */
    public final void endDoctype(EndDoctypeEvent e) {
        processEndDoctype(e);
        if (pipeTo != null) {
            pipeTo.endDoctype(e);
        }
    }

    /** Provides a placeholder for processing endDocument events that this object makes.*/
    protected void processEndDocument(EndDocumentEvent e) {}

    /** Provide a placeholder to process the endDocument at the given event, then forward the event. */
    public final void endDocument(EndDocumentEvent e) {
        processEndDocument(e);
        if (pipeTo != null) {
            pipeTo.endDocument(e);
        }
    }

    /** Provides a placeholder for processing endEntity events that this object makes.*/
    protected void processEndEntity(EndEntityEvent e) {}

    /** Provide a placeholder to process the endEntity at the given event, then forward the event. */
    public final void endEntity(EndEntityEvent e) {
        processEndEntity(e);
        if (pipeTo != null) {
            pipeTo.endEntity(e);
        }
    }

    /** Provides a placeholder for processing endTag events that this object makes.*/
    protected void processEndTag(EndTagEvent e) {}

    /** Provide a placeholder to process the endTag at the given event, then forward the event. */
    public final void endTag(EndTagEvent e) {
        processEndTag(e);
        if (pipeTo != null) {
            pipeTo.endTag(e);
        }
    }

    /** Provides a placeholder for processing normalizedData events that this object makes.*/
    protected void processNormalizedData(NormalizedDataEvent e) {}

    /** Provide a placeholder to process the normalizedData at the given event, then forward the event. */
    public final void normalizedData(NormalizedDataEvent e) {
        processNormalizedData(e);
        if (pipeTo != null) {
            pipeTo.normalizedData(e);
        }
    }

    /** Provides a placeholder for processing processingInstruction events that this object makes.*/
    protected void processProcessingInstruction(ProcessingInstructionEvent e) {}

    /** Provide a placeholder to process the processingInstruction at the given event, then forward the event. */
    public final void processingInstruction(ProcessingInstructionEvent e) {
        processProcessingInstruction(e);
        if (pipeTo != null) {
            pipeTo.processingInstruction(e);
        }
    }

    /** Provides a placeholder for processing reference events that this object makes.*/
    protected void processReference(ReferenceEvent e) {}

    /** Provide a placeholder to process the reference at the given event, then forward the event. */
    public final void reference(ReferenceEvent e) {
        processReference(e);
        if (pipeTo != null) {
            pipeTo.reference(e);
        }
    }

    /** Provides a placeholder for processing schemaEvent events that this object makes.*/
    protected void processSchemaEvent(SchemaEvent e) {}

    /** Provide a placeholder to process the schemaEvent at the given event, then forward the event. */
    public final void schemaEvent(final SchemaEvent e) {
        processSchemaEvent(e);
        if (pipeTo != null) {
            pipeTo.schemaEvent(e);
        }
    }

    /** Provides a placeholder for processing startDoctype events that this object makes.*/
    protected void processStartDoctype(StartDoctypeEvent e) {}

    /** Provide a placeholder to process the startDoctype at the given event, then forward the event. */
    public final void startDoctype(StartDoctypeEvent e) {
        processStartDoctype(e);
        if (pipeTo != null) {
            pipeTo.startDoctype(e);
        }
    }

    /** Provides a placeholder for processing startDocument events that this object makes.*/
    protected void processStartDocument(StartDocumentEvent e) {}

    /** Provide a placeholder to process the startDocument at the given event, then forward the event. */
    public final void startDocument(StartDocumentEvent e) {
        processStartDocument(e);
        if (pipeTo != null) {
            pipeTo.startDocument(e);
        }
    }

    /** Provides a placeholder for processing startEntity events that this object makes.*/
    protected void processStartEntity(StartEntityEvent e) {}

    /** Provide a placeholder to process the startEntity at the given event, then forward the event. */
    public final void startEntity(StartEntityEvent e) {
        processStartEntity(e);
        if (pipeTo != null) {
            pipeTo.startEntity(e);
        }
    }

    /** Provides a placeholder for processing startTag events that this object makes.*/
    protected void processStartTag(StartTagEvent e) {}

    /** Provide a placeholder to process the startTag at the given event, then forward the event. */
    public final void startTag(StartTagEvent e) {
        processStartTag(e);
        if (pipeTo != null) {
            pipeTo.startTag(e);
        }
    }

    /** Provides a placeholder for processing xmlPI events that this object makes.*/
    protected void processXMLPI(XMLPIEvent e) {}

    /** Provide a placeholder to process the xmlPI at the given event, then forward the event. */
    public final void xmlPI(XMLPIEvent e) {
        processXMLPI(e);
        if (pipeTo != null) {
            pipeTo.xmlPI(e);
        }
    }

    /**
     * Starts with no listener, so events are processed but not forwarded until setListener is
     * called.
     */
    public ForwardingAdapter()
    {
        super();
    }

    /**
     * Constructor that registers the listener events are forwarded to.
     * @param forwardTo listener to receive events from this object
     */
    public ForwardingAdapter(XMLListener forwardTo)
    {
        this();
        // A null forwardTo behaves the same as the no-argument constructor.
        this.pipeTo = forwardTo;
    }

    /** Register an XMLListener with this pipe.*/
    public void setListener(XMLListener pipeFrom)
    {
        // Replaces any previous listener rather than adding to it. Passing null disconnects this
        // adapter.
        pipeTo = pipeFrom;
    }

    /** Obtain a reference to the listener.*/
    public XMLListener getListener()
    {
        // Null when nothing is registered.
        return pipeTo;
    }

    public XMLListener removeListener()
    {
        // Returns the previous listener, possibly null, and leaves this adapter disconnected.
        XMLListener retval = pipeTo;
        pipeTo = null;
        return retval;
    }

}
