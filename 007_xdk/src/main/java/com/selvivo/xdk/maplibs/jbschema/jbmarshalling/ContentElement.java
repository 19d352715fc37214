/*
 * Represents one particle of a schema content model during unmarshalling: a data item, an element,
 * a sequence or a choice, with occurrence bounds and a vector of the values or beans matched so
 * far. Unmarshallers keep these particles on a stack and call match with each start tag's name.
 * For element, sequence and choice particles they then call getUnmarshalObject to get the child
 * unmarshaller, which is built by reflection from a class name derived from a QName and cached per
 * particle.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmarshalling;

import com.selvivo.event.eventcatalog.CachingEventSink;
import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.message.BeanUnavailableEventContext;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.util.FilePackageResolver;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.QNameToClassMap;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.lang.reflect.Constructor;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Class ContentElement.
 */
public class ContentElement {

    /**
     * Denotes strings and primitive object wrappers content
     */
    public static final int DATA = 1;

    /**
     * Denotes element content
     */
    public static final int ELEMENT = 2;

    /**
     * Denotes a sequence element
     */
    public static final int SEQUENCE = 3;

    /**
     * Denotes a choice element
     */
    public static final int CHOICE = 4;

    /**
     * occurs types
     */
    public static final int ZEROTOMANY = 1;

    public static final int ONETOMANY = 2;

    /**
     * Only RANGE is checked by match_occurs; particles marked ZEROTOMANY or ONETOMANY accept any
     * number of occurrences.
     */
    public static final int RANGE = 3;

    /*
     * matches returns
     */
    public static final int MATCHED = 1;

    public static final int NOT_MATCHED = 2;

    /**
     * Returned on the first match of an element particle's name. Callers create no child
     * unmarshaller for it, and the next tag is tested against the element's type.
     */
    public static final int NAME_MATCHED = 3;

    public static final int SUBTYPE_MATCHED = 4;

    /**
     * use for maxoccurs
     */
    public static final int INFINITY = -1;

    private int _maxoccurs; // use -1 for infinity

    private int _minoccurs;

    private int _occurs;

    /**
     * One of DATA, ELEMENT, SEQUENCE or CHOICE; it decides which branch of match applies and
     * whether the unmarshaller cache exists.
     */
    private int _typeindicator;

    private String _name = null;

    private String _type = null;

    private String _namespace = null;

    /**
     * Holds the values or beans matched for this particle; its size is the occurrence count that
     * match_occurs compares with the maximum.
     */
    private Vector _content;

    private Vector _matchVector;

    /**
     * Unmarshallers keyed by full class name and reused across occurrences; the map is created
     * only for particles that are not DATA.
     */
    private Hashtable _unmarshal_objects;

    private boolean _name_matched = false; // set once the element name has been matched

    private CachingEventSink _sink = null;

    public String getPackage(String ns) {
	return FilePackageResolver.getPackageName(ns);
    }
	
	
    /**
     * Returns a cached or newly constructed unmarshaller for the tag, or null after reporting an
     * event to the error sink when no class can be found or built. Elements derive the class name
     * from the tag's own QName.
     */
    public ElementUnmarshaller getUnmarshalObject(
            QName name,
            Class[] params,
            ElementUnmarshaller parent,
            StartTagEvent e,
            Schema ast) {

        String fullClassName = null;

        if (!isSequenceOrChoice())
            fullClassName = QNameToClassMap.toClassName(name);
        else
            // since sequences and choices are anonymous - use the
            // type name
            fullClassName = QNameToClassMap.toClassName(new QName(null, _namespace, _type));

        // Any exception thrown below, such as a missing or failing constructor or a failed cast,
        // is reported as an unavailable bean and yields null.
        try {

            Class unmarshalClass = null;
            QName superName = null;

            /* check if object was instantiated */
            ElementUnmarshaller obj = (ElementUnmarshaller) _unmarshal_objects.get(fullClassName);

            if (obj == null) {
                /* check for the particle's bean */
                try {
                    unmarshalClass = Class.forName(fullClassName);
                } catch (ClassNotFoundException excp) {
                    unmarshalClass = null;
                }

                // When no class exists for the tag, the loop walks up the schema's parent
                // definitions. It tries each supertype's derived class name, first in the cache
                // and then with Class.forName, until a class is found or the chain ends.
                if (unmarshalClass == null) {

                    /* get parent */
                    DefinitionType parentDef = ast.getDefinition(name).getParent();

                    while (unmarshalClass == null && parentDef != null) {

                        superName = parentDef.getQType();

                        // A parent definition without a qualified type stops the search with an
                        // XDK_METADOX_2 event and a null result.
                        if (superName != null) {

                            fullClassName = QNameToClassMap.toClassName(superName);

                            obj = (ElementUnmarshaller) _unmarshal_objects.get(fullClassName);

                            if (obj == null) {

                                /* check for super's bean */
                                try {
                                    unmarshalClass = Class.forName(fullClassName);
                                } catch (ClassNotFoundException excp) {
                                }

                                /* get next parent */
                                parentDef = parentDef.getParent();

                            } else {
                                obj.clearAll(e);
                                return obj;
                            }
                        } else {
                            // no super types and unresolved 0, no can do!
                            _sink.addEvent(
                                EventServices.makeXMLEvent(
                                    "XDK_METADOX_2",
                                    "ContentElement",
                                    name.getLocalName()));
                            return null;
                        }
                    }

                    if (unmarshalClass == null) {
                        Event evt = EventServices.makeXMLEvent(
                                "XDK_METADOX_1",
                                "ContentElement",
                                fullClassName,
                                "");

                        evt.setEventContext(new BeanUnavailableEventContext());
                        _sink.addEvent(evt);
                        return null;
                    }
                }

                // The params come from the calling unmarshaller, whose default initialization sets
                // them to ElementUnmarshaller and StartTagEvent, so args holds the parent and the
                // start tag in that order.
                Constructor unmarshConstructor = unmarshalClass.getConstructor(params);
                Object[] args = new Object[2];
                args[0] = parent;
                args[1] = e;
                ElementUnmarshaller newUnmarshaller =
                        (ElementUnmarshaller) unmarshConstructor.newInstance(args);

                // The key is the class actually loaded, which after the supertype fallback is the
                // supertype's name. A later tag of the same subtype then fails Class.forName again
                // and finds this instance in the supertype step.
                _unmarshal_objects.put(fullClassName, newUnmarshaller);

                return newUnmarshaller;

            } else {

                // The reused instance is reset by clearAll(e) for the new start tag instead of
                // constructing another.
                obj.clearAll(e);
                return obj;
            }

        } catch (Exception cnfe) {
            Event evt = EventServices.makeXMLEvent(
                    "XDK_METADOX_1",
                    "ContentElement",
                    fullClassName,
                    "");

            evt.setEventContext(new BeanUnavailableEventContext());
            _sink.addEvent(evt);
            return null;
        }
    }

    /**
     * ElementUnmarshaller.isEnd calls this when an end tag equals the top matched name, so the
     * element's name can match again on its next occurrence.
     */
    public void resetNameMatched() {
        _name_matched = false;
    }

    public ContentElement(
            String name,
            String typ,
            String namespace,
            int occurs,
            int max,
            int min,
            int typeindicator,
            ElementUnmarshaller parent) {

        Contract.require(parent != null);

        // A null type is reported and stops the session, but construction still completes.
        if (typ == null) {
            parent.getSession().fatal();
            parent.getErrorSink().addEvent(EventServices.makeXMLEvent("XDK_UNMARSHALLER_1", "ContentElement", "ContentElement"));
        }

        _sink = parent.getErrorSink();

        _name = name;
        _type = typ;
        _namespace = namespace;
        _occurs = occurs;
        _maxoccurs = max;
        _minoccurs = min;
        _typeindicator = typeindicator;
        _content = new Vector();
        _matchVector = null;

        // Only element, sequence and choice particles have child unmarshallers requested by start,
        // so DATA particles get no cache.
        if (_typeindicator != DATA)
            _unmarshal_objects = new Hashtable();
    }

    public ContentElement(
            String name,
            String typ,
            String namespace,
            int occurs,
            int max,
            int min,
            int typeindicator,
            ElementUnmarshaller parent,
            Vector matchVector) {

        Contract.require(parent != null);

        // Same as the other constructor, except that sequences and choices also need the match
        // vector, and a null vector is reported the same way.
        if (typ == null || matchVector == null) {
            parent.getSession().fatal();
            parent.getErrorSink().addEvent(EventServices.makeXMLEvent("XDK_UNMARSHALLER_1", "ContentElement", "ContentElement"));
        }

        _sink = parent.getErrorSink();

        _name = name;
        _type = typ;
        _namespace = namespace;
        _occurs = occurs;
        _maxoccurs = max;
        _minoccurs = min;
        _typeindicator = typeindicator;
        _content = new Vector();
        _matchVector = matchVector;

        if (_typeindicator != DATA) {
            _unmarshal_objects = new Hashtable();
        }
    }

    public boolean isElement() {
        if (_typeindicator != ELEMENT) {
            return false;
        } 
        return true;
    }

    public Vector getVector() {
        return _content;
    }

    public boolean isSubtype(QName name, Schema ast) {
        DefinitionType typedt = ast.getDefinition(new QName(null, _namespace, _type));
        DefinitionType namedt = ast.getDefinition(name);
        if (typedt != null && namedt != null && namedt.isSupertype(typedt)) {
            return true;
        } 
        return false;
    }

    public boolean isSequenceOrChoice() {
        return ((_typeindicator == SEQUENCE) || (_typeindicator == CHOICE));
    }

    /**
     * Returns MATCHED, NOT_MATCHED, NAME_MATCHED or SUBTYPE_MATCHED. Every positive result first
     * passes through match_occurs, so a RANGE particle that is already full answers NOT_MATCHED.
     */
    public int match(QName name, Schema ast) {

        Contract.require(name != null);
        Contract.require(ast != null);

        String localName = name.getLocalName();
        String nameNamespace = name.getNamespace();

        if ((_typeindicator == SEQUENCE) || (_typeindicator == CHOICE)) {
            int idx, length = _matchVector.size();

            for (idx = 0; idx < length; idx++) {

                // An entry whose element 0 is set is compared by local name only. Otherwise
                // element 1 must equal the local name and element 2 the namespace.
                String[] nameType = (String[]) _matchVector.elementAt(idx);

                if (nameType[0] != null) {
                    /*
                     * element with no typename -
                     */

                    if (localName.compareTo(nameType[0]) == 0) {

                        return match_occurs();
                    }
                } else if (
                    localName.compareTo(nameType[1]) == 0
                        && nameNamespace.compareTo(nameType[2]) == 0) {

                    return match_occurs();
                }
            }
        }

        if (_typeindicator == DATA && _name != null && localName.compareTo(_name) == 0) {
            return match_occurs();
        } else if (_typeindicator == ELEMENT) {

            int occurs_match;

            // Until its name has matched, an element particle with a name accepts only that local
            // name and returns NAME_MATCHED. After that, or when it has no name, the tag is tested
            // against the type name and namespace, and then against subtypes.
            if (_name != null && !_name_matched) {

                if (localName.compareTo(_name) == 0) {

                    occurs_match = match_occurs();
                    if (occurs_match == MATCHED) {
                        _name_matched = true;
                        return NAME_MATCHED;
                    }

                    return occurs_match;
                }
            } else {

                /* test if name matches type */
                if (localName.compareTo(_type) == 0 && nameNamespace.compareTo(_namespace) == 0) {

                    return match_occurs();

                }

                /* test for complex sub-types */
                if (isSubtype(name, ast)) {
                    occurs_match = match_occurs();
                    if (occurs_match == MATCHED) {
                        return SUBTYPE_MATCHED;
                    }

                    return occurs_match;
                }
            }
        }
        // Reached by sequences and choices with no matching entry, by DATA particles with a
        // different name, and by element particles whose name or type does not fit.
        return NOT_MATCHED;
    }

    public String getType() {
        return _type;
    }

    public String getName() {
        return _name;
    }

    public String getNamespace() {
        return _namespace;
    }

    /**
     * Occurrences are counted by the size of _content. For example, a RANGE particle with maximum
     * 2 and two collected items returns NOT_MATCHED, while a maximum of INFINITY never limits the
     * count.
     */
    private int match_occurs() {
        if (_occurs == RANGE) {
            if (_content.size() >= _maxoccurs && _maxoccurs != INFINITY) {
                return NOT_MATCHED;
            }

            return MATCHED;
        } else
            return MATCHED;
    }
}
