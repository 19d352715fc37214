package com.selvivo.xdk.maplibs.jbschema.jbmarshalling;

import com.selvivo.event.eventcatalog.CachingEventSink;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NormalizedDataEvent;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.base.filter.StringBufferActor;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.message.ExceptionConverter;
import com.selvivo.xdk.base.util.FilePackageResolver;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.util.Stack;

/**
 * ElementUnmarshaller
 */
public abstract class ElementUnmarshaller implements Actor {

    protected Schema _ast = null;

    protected Identity _identity = null;

    protected CachingEventSink _sink = null;

    protected ElementUnmarshaller _parent = null;

    protected Class[] _params;

    /**
     * Names of start tags this actor matched and whose end tags it still waits for.
     */
    protected Stack _matched_names;

    /**
     * Content elements still able to match. The top is current. Popped elements are never
     * revisited, so the content model is consumed in order.
     */
    protected Stack _cmVectorStack;

    protected Session _session;

    protected boolean _done_unmarshal = false; // required for filters to

    // know when to destroy
    // actor

    // container for no xsd mapped attributes
    private String _attributes = null;

    private Schema getSchema() {
	return _ast;
    }

    public void setEventController(EventController parser) {
	
	if (parser == null) {
	    getSession().fatal();
	    getErrorSink().addEvent(
		EventServices.makeXMLEvent("XDK_UNMARSHALLER_1",
		    "ElementUnmarshaller", "setEventController"));
	}

	getSession().setEventController(parser);

    }

    /**
     * isDone
     */
    public boolean isDone() {
	return _done_unmarshal;
    }

    /**
     * Notify when end element event is received.
     * 
     * @param s the ActorState corresponding to this actor.
     * @param e the received end element event.
     */
    public abstract void end(ActorState s, EndTagEvent e);

    /**
     * default method for end delegating responsibility to _parent if exception
     * occurs.
     */
    protected boolean isEnd(ActorState s, EndTagEvent e) {

	if (getSession().stop()) {
	    return false;
	}
	
	/* test if at end */
	QName name = e.getQualifiedName();

	// Pop content elements until reaching the one whose pending name equals this end tag. With no
	// pending names, the stack is cleared, which means this actor's own element has ended.
	while (!_cmVectorStack.empty()) {

	    if (_matched_names.empty()) {
		_cmVectorStack.removeAllElements();
	    } else {

		QName top_tag = (QName) _matched_names.peek();

		if (top_tag.equals(name)) {
		    /*
		     * if end of a complex type and name_matched was set for
		     * element then reset since required for sequences, choices
		     * etc.
		     */
		    ContentElement top = (ContentElement) _cmVectorStack.peek();
		    top.resetNameMatched();

		    _matched_names.pop();
		    break;
		}

		_cmVectorStack.pop();
	    }
	}

	if (_cmVectorStack.empty()) {
	    /*
	     * this pop must be done when nested simple unmarshallers are
	     * embedded in complex unmarshallers e.g B below <A><B
	     * a="1">b</B></A>
	     */
	    s.pop();
	    return true;
	}

	return false;
    }

    protected void setSession(Session s) {
	_session = s;
    }

    protected Session getSession() {
	return _session;
    }

    protected void addException(ConstraintViolationException e) {
	getErrorSink().addEvent(
	    ExceptionConverter.convertException(e, "ELEMENT UNMARSHALLER"));
	getSession().fatal();
    }

    /**
     * Attributes not mapped by the schema are appended as their toString values, separated by one
     * space.
     */
    protected void storeAttribute(Attribute a) {

	if (_attributes == null) {
	    _attributes = a.toString();
	} else {
	    String s = _attributes;
	    _attributes = s + " " + a.toString();
	}
	return;
    }

    /**
     * Notify when start element event is received.
     * 
     * @param s the ActorState corresponding to this actor.
     * @param e the received start element event.
     */
    public void start(ActorState s, StartTagEvent e) {

	if (getSession().stop()) {
	    return;
	}
	
	QName name = e.getQualifiedName();
	int match_result = ContentElement.NOT_MATCHED;

	// Same search as in end handling: non-matching content elements are discarded top down.
	while (!_cmVectorStack.empty()
	    && match_result == ContentElement.NOT_MATCHED) {

	    match_result = ((ContentElement) _cmVectorStack.peek()).match(name,
		_ast);

	    if (match_result == ContentElement.NOT_MATCHED) {
		_cmVectorStack.pop();
	    }
	}

	// No content element matched, so the rest of this element is captured raw into the bean.
	// Stored attributes move to the bean and are cleared so they are not attached twice.
	if (_cmVectorStack.empty()) {

	    /* end of complex content model */
	    /* unmatched content is kept unparsed in the bean */

	    ElementTypeImpl bean = (ElementTypeImpl) internalGetContents();
	    QName bean_name = new QName(null, bean.getURN(), bean.getLocalType());

	    StringBufferActor sbuf = new StringBufferActor(bean_name, false,
		true);

	    if (_attributes != null) {
		AttributeImpl bean_attr = (AttributeImpl) bean.getAttributes();
		bean_attr.setNotUnmarshalledAttributes(_attributes);
		_attributes = null;
	    }

	    ((ElementTypeImpl) internalGetContents())
		.setNotUnmarshalledContents(sbuf);

	    s.push(sbuf, e);
	    return;
	}

	// Pushed so isEnd can recognise this tag's end. It is popped again below when a child
	// unmarshaller takes the element.
	_matched_names.push(name);
	ContentElement top = (ContentElement) _cmVectorStack.peek();

	if (top.isElement() || top.isSequenceOrChoice()) {

	    if (match_result != ContentElement.NAME_MATCHED) {
		ElementUnmarshaller newUnmarshaller = null;

		newUnmarshaller = top.getUnmarshalObject(name, _params, this, e,
		    _ast);
		if (newUnmarshaller == null) {
		    getSession().fatal();
		    return;
		}

		ElementTypeImpl bean = (ElementTypeImpl) newUnmarshaller
		    .internalGetContents();

		// A reused or supertype unmarshaller's bean takes the local name and namespace of the
		// actual tag.
		setTypeInfo(bean, e, bean.getLocalType(), bean.getURN(), bean
		    ._getPackage());

		top.getVector().addElement(bean);

		/*
		 * can still be sequences or choices
		 */
		if (top.isElement()) {
		    // A sequence or choice matched this tag as one of its members, not by its own name, so
		    // the tag is passed along with the push.
		    s.push(newUnmarshaller);
		} else {
		    s.push(newUnmarshaller, e);
		}

		_matched_names.pop();
	    } // else handled by none-type unmarshaller for elements
	}
    }

    /**
     * clearAll
     * 
     * @param e the received start element event.
     */
    public abstract void clearAll(StartTagEvent e);

    /*
     * updates local type, URN and package of the bean where they differ from
     * the name of the start tag
     */
    protected void setTypeInfo(ElementTypeImpl bean, StartTagEvent e,
	String localType, String urn, String pkg) {
	QName eName = e.getQualifiedName();

	if (eName.getLocalName().compareTo(localType) != 0)
	    bean.setLocalType(eName.getLocalName());

	if (eName.getNamespace().compareTo(urn) != 0) {
	    bean.setURN(eName.getNamespace());
	    bean.setPackage(FilePackageResolver.getPackageName(eName
		.getNamespace()));
	}
    }

    /*
     * same as above, using the bean's current type info
     */
    protected void setTypeInfo(ElementTypeImpl bean, StartTagEvent e) {
	setTypeInfo(bean, e, bean.getLocalType(), bean.getURN(), bean
	    ._getPackage());
    }

    /**
     * setIdentity
     * 
     * @param i
     */
    public void setIdentity(Identity i) {

	if (i == null) {
	    getSession().fatal();
	    getErrorSink().addEvent(
		EventServices.makeXMLEvent("XDK_UNMARSHALLER_1",
		    "ElementUnmarshaller", "setIdentity"));
	}

	_identity = i;
    }

    /**
     * Created lazily, so each unmarshaller without an explicit identity gets a new UUID on first
     * use.
     */
    protected Identity getIdentity() {

	if (_identity == null) {
	    _identity = Uuid.create();
	}
	return _identity;
    }

    /**
     * setDone
     */
    public void setDone() {
	_done_unmarshal = true;
    }

    /**
     * resetDone
     */
    public void resetDone() {
	_done_unmarshal = false;
    }

    protected Class[] getParams() {
	return _params;
    }

    private void setParams(Class[] params) {
	_params = params;
    }

    /**
     * reset
     * 
     * @param actorstate
     */
    public void reset(ActorState actorstate) {
    }

    /**
     * Default constructor
     * 
     */
    public ElementUnmarshaller() {

	_cmVectorStack = new Stack();

	_matched_names = new Stack();

	_session = new Session();

	initializeParams();
    }

    /**
     * Shares error sink, schema, session and params with the parent.
     * 
     * @param parent
     */
    public ElementUnmarshaller(ElementUnmarshaller parent) {
	Contract.require(parent != null);

	_cmVectorStack = new Stack();

	_matched_names = new Stack();

	_parent = parent;
	setErrorSink(parent.getErrorSink());
	setSchema(parent.getSchema());

	setSession(parent.getSession());
	setParams(parent.getParams());

    }

    /**
     * getContents
     * 
     * @return common object type
     */
    public abstract Object getContents();

    /*
     * raw character data is ignored
     */
    public void data(ActorState actorstate, String s) {
    }

    /**
     * Adds the normalized data object to the content of the current
     * content element.
     * 
     * @param s The ActorState corresponding to this actor.
     * @param e The NormalizedDataEvent received from the event stream.
     */
    public void normalizedData(ActorState s, NormalizedDataEvent e) {

	if (getSession().stop()) {
	    return;
	}
	
	// Data may only arrive while a content element is on the stack. On an empty stack, peek throws
	// EmptyStackException.
	ContentElement top = (ContentElement) _cmVectorStack.peek();

	top.getVector().addElement(e.getNormalizedData().getDataObject());
    }

    /*
     * setErrorSink must be passed event sink created in parser core.
     */
    public void setErrorSink(CachingEventSink s) {

	if (s == null) {
	    getSession().fatal();
	    getErrorSink().addEvent(
		EventServices.makeXMLEvent("XDK_UNMARSHALLER_1",
		    "ElementUnmarshaller", "setErrorSink"));
	}

	_sink = s;
    }

    public CachingEventSink getErrorSink() {
	return _sink;
    }

    /*
     * @return the object being unmarshalled. some must cast to returned object
     * otherwise if in a container need to call closeUp() before doing this
     */

    public abstract Object internalGetContents();

    protected Stack getStack() {
	return _cmVectorStack;
    }

    private void initializeParams() {

	// Order must match the args array passed to the constructor in
	// ContentElement.getUnmarshalObject.
	_params = new Class[2];

	try {
	    _params[0] = Class
		.forName("com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller");
	    _params[1] = Class.forName("com.selvivo.xdk.base.event.StartTagEvent");
	} catch (ClassNotFoundException e) {
	    getSession().fatal();
	}
    }

    public abstract void closeUp() throws ConstraintViolationException;

    protected void setPIUrn(ElementTypeImpl bean) {
	bean.setPIUrn(_ast.getNamespace().getOriginalURI());
    }
    
    /**
     * setSchema
     * 
     * @param s
     */
    public void setSchema(Schema s) {
	
	if (s == null) {
	    getSession().fatal();
	    getErrorSink().addEvent(
		EventServices.makeXMLEvent("XDK_UNMARSHALLER_1",
		    "ElementUnmarshaller", "setSchema"));
	}
	
	_ast = s;
    }
    
    
    protected class Session implements EventController {

	private boolean _isStopped;

	private EventController _parser;


	/**
	 * Stopping is sticky: once the parser is no longer alive, the session stays stopped.
	 */
	public boolean stop() {
	    if (!_parser.isAlive()) _isStopped = true;
	    return _isStopped;
	}

	public void setEventController(EventController parser) {
	    _parser = parser;
	}
	
	/**
	 * Marks the session stopped and stops the parser, so every unmarshaller sharing this session
	 * returns early from then on.
	 */
	public void fatal() {
	    _isStopped = true;
	    _parser.stop();
	}
    
	
	public Session() {
	    _isStopped = false;
	    _parser = null;
	}
        
	/**
	 * @return true if the session is still running, false once it has been stopped.
	 */
	public boolean isAlive() {
	    if (!_parser.isAlive()) _isStopped = true;
	    return !_isStopped;
	}
        
    }
}
