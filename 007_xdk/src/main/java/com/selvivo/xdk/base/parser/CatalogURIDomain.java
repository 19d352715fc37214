/*
 * Maps URIs to other URIs read from XML catalog documents, and acts as a URI domain that resolves
 * only mapped URIs. A CatalogListener, attached to the parser reading a catalog, collects each map
 * element's uri and to attributes and adds the pair when the element ends. An include element
 * makes it parse another catalog with a new parser built from a prototype. Every listener started
 * from one catalog shares a list of document URIs already seen, so a catalog reached twice, as in
 * a cycle of includes, adds nothing the second time.
 */
package com.selvivo.xdk.base.parser;

import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.StartDocumentEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.XMLAdapter;
import com.selvivo.xdk.base.event.XMLListener;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.excp.base.EventIOException;
import com.selvivo.xdk.swi.base.CatalogReader;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.base.ParserPrototype;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A CatalogURIDomain supports mapping of URIs.
 *
 */
public class CatalogURIDomain implements URIDomain, CatalogReader {
    /**
     * <a href="#method_open">Specified by URIDomain.open(URI)</a>
     *
     */
    public URIResult open(URI uri) throws IOException {
        // Lookup is by exact key, so a URI matches only if it equals a from URI stored by addMap;
        // an unmapped URI throws instead of returning an empty result.
        URI mapped = (URI) map.get(uri);

        if (mapped == null) {
            throw EventIOException.createBadURIException(new String(
                    "Cannot resolve " + uri), uri.toString());
        }

        return new URIResult(mapped);
    }

    /**
     * <a href="#method_get">Specified by CatalogReader.get(URI)</a>
     *
     */
    public URI get(URI from) {
        // Returns null for an unmapped URI, where open throws instead.
        return (URI) map.get(from);
    }

    /**
     * <a href="#method_toString">Specified by Object.toString()</a>
     *
     */
    public String toString() {
        // Each mapping is written as from=to followed by a newline, in the Hashtable's own key
        // order.
        StringBuffer sb = new StringBuffer();
        java.util.Enumeration kys = map.keys();
        for (; kys.hasMoreElements();) {
            Object from = kys.nextElement();
            Object to = map.get(from);
            if (to != null) {
                sb.append(from.toString() + "=" + to.toString() + "\n");
            }
        }

        return sb.toString();
    }

    // maps From URIs to To URIs
    private Hashtable map;

    private String name;

    public static final String SCHEME_ANY_NAME = "any";

    public CatalogURIDomain(String name) {
        this.name = name;
        map = new Hashtable();
    }

    /**
     * <a href="#method_elements">Specified by CatalogReader.elements()</a>
     *
     */
    public java.util.Enumeration elements() {
        return map.elements();
    }

    /**
     * <a href="#method_keys">Specified by CatalogReader.keys()</a>
     *
     */
    public java.util.Enumeration keys() {
        return map.keys();
    }

    /**
     * <a href="#method_removeMap">Specified by CatalogReader.removeMap(URI)</a>
     *
     */
    public void removeMap(URI from) {
        map.remove(from);
    }

    /**
     * <a href="#method_getName">Specified by URIDomain.getName()</a>
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Builds a listener without an entity manager or prototype; it records map elements but
     * reports an event and skips every include element.
     */
    public static XMLListener makeListener(CatalogURIDomain cat,
            URI relativeTo, EventSink errorHandler) {
        return new CatalogListener(cat, relativeTo, errorHandler);
    }

    public static XMLListener makeListener(CatalogURIDomain cat,
            URI relativeTo, EntityManager em, ParserPrototype prototype,
            Vector otherListeners, EventSink errorHandler) {
        return new CatalogListener(cat, relativeTo, em, prototype,
                otherListeners, errorHandler);
    }

    /**
     * A repeated from URI replaces the earlier target, so the last map element read wins.
     */
    public void addMap(URI from, URI to) {
        map.put(from, to);
    }

    static class CatalogListener extends XMLAdapter {
        CatalogURIDomain cat;

        QName urinm;

        QName tonm;

        QName catUri;

        /**
         * uri and to hold the current map element's attribute values from its startTag until its
         * endTag.
         */
        URI uri;

        URI to;

        URI relativeTo;

        EntityManager em;

        ParserPrototype prototype;

        Vector otherListeners;

        EventSink errorHandler;

        Vector listenersProcessed;

        boolean handled = false; // set if the document was already processed (cycle), see startDocument

        /**
         * Leaves catUri, em and prototype null; the include branch returns before reading catUri
         * whenever em is null.
         */
        CatalogListener(CatalogURIDomain cat, URI relativeTo,
                EventSink errorHandler) {
            this.cat = cat;
            this.uri = null;
            this.to = null;
            this.relativeTo = relativeTo;
            urinm = new QName(null, null, "uri");
            tonm = new QName(null, null, "to");
            listenersProcessed = new Vector();
            this.errorHandler = errorHandler;
        }

        CatalogListener(CatalogURIDomain cat, URI relativeTo, EntityManager em,
                ParserPrototype prototype, Vector otherListeners,
                EventSink errorHandler) {
            this(cat, relativeTo, errorHandler);
            this.em = em;
            this.otherListeners = otherListeners;
            this.prototype = prototype;
            catUri = new QName(null, null, "location");
            listenersProcessed = new Vector();
        }

        /**
         * Used for included catalogs: replacing listenersProcessed with the caller's list makes
         * every listener in one include tree record into the same list of seen documents.
         */
        private CatalogListener(CatalogURIDomain cat, URI relativeTo,
                EntityManager em, ParserPrototype prototype,
                Vector otherListeners, EventSink errorHandler,
                Vector processed) {
            this(cat, relativeTo, em, prototype, otherListeners, errorHandler);
            listenersProcessed = processed;
        }

        public void startDocument(StartDocumentEvent e) {
            URI documentURI = e.getDocumentURI();
            Contract.require(documentURI != null);

            //check for cycle
            if (listenersProcessed.indexOf(documentURI) > -1) {
                // Example: A includes B and B includes A. Parsing A records A; the listener for B
                // records B; the listener made for A again finds A in the list, sets handled and
                // ignores every tag, so the nesting stops there.
                handled = true;
            } else {
                listenersProcessed.addElement(documentURI);
            }
        }

        public void startTag(StartTagEvent e) {
            if (handled) {
                return;
            }

            if (e.getName().equals("map")) {
                Attribute auri = e.getAttribute(urinm);
                Attribute ato = e.getAttribute(tonm);

                String value = null;
                try {
                    // The uri value is kept exactly as written, while to is built against
                    // relativeTo, the URI of the catalog being read.
                    if (auri != null) {
                        value = auri.getValue().getValue();
                        uri = new URI(value);
                    }
                    if (ato != null) {
                        value = ato.getValue().getValue();
                        to = new URI(relativeTo, value);
                    }
                } catch (MalformedURIException ex) {
                    // A malformed value is reported with the element's position and the failing
                    // text, and the catalog parse is stopped through its event controller; entries
                    // added before stay in the map.
                    errorHandler.addEvent(EventServices.makeXMLEvent(
                            "XDK_PARSER_2", "CatalogURIDomain", e
                                    .getSystemId(), String.valueOf(e.getLine()),
                            String.valueOf(e.getColumn()), value));
                    EventController consoleObj = e.getEventController();
                    consoleObj.stop();
                }
            } else if (e.getName().equals("include")) {
                // if emanager not supplied then no processing of include elements
                if (em == null) {
                    // Without an entity manager no included catalog can be opened, so each include
                    // is reported and skipped while the rest of the catalog is still read.
                    errorHandler.addEvent(EventServices.makeXMLEvent(
                            "XDK_PARSER_24", "CatalogURIDomain"));
                    return;
                }

                Attribute catUriAtt = e.getAttribute(catUri);
                //if location attribute not specified we raise an error
                if (catUriAtt == null) {
                    errorHandler
                            .addEvent(EventServices.makeXMLEvent("XDK_PARSER_23",
                                    "CatalogURIDomain",String.valueOf(e.getSystemId()),
                                    String.valueOf(e.getLine()), String.valueOf(e.getColumn())));
                    return;
                }

                String locationString = catUriAtt.getStringValue();
                Contract.require(locationString != null);

                // try to process
                try {
                    ExternalSource es = null;
                    // The location is built against relativeTo, the URI of the catalog holding the
                    // include.
                    URI catalogToLoad = new URI(relativeTo, locationString);

                    // cannot handle the case where the prototype is null
                    Parser parser = null;
                    // Without a prototype no parser can be made, so this reports an event and
                    // stops the whole catalog parse.
                    if (prototype == null) {
                        errorHandler.addEvent(EventServices.makeXMLEvent(
                                "XDK_PARSER_22", "CatalogURIDomain"));
                        EventController consoleObj = e.getEventController();
                        consoleObj.stop();
                        return;
                    } else {
                        parser = prototype.makeParser();
                    }

                        es = em.open(catalogToLoad);
                        try {
                            CatalogListener catListener = null;
                            // The nested listener takes the opened source's URI as its base for
                            // resolving entries in the included catalog, and shares
                            // listenersProcessed for cycle detection.
                            catListener = new CatalogListener(cat, es.getURI(),
                                    em, prototype, otherListeners, errorHandler,
                                    listenersProcessed);
                            parser.addListener(catListener);

                            // otherListeners also receive the included catalog's events; setup
                            // passes an empty vector, so none are added in that case.
                            if (otherListeners != null) {
                                java.util.Enumeration otherEnum = otherListeners
                                        .elements();
                                while (otherEnum.hasMoreElements()) {
                                    parser
                                            .addListener((XMLListener) otherEnum
                                                    .nextElement());
                                }
                            }

                            // A failed nested parse also stops the outer parse, through the
                            // controller of the outer event.
                            if (!parser.parseDocument(es, false)) {
                                errorHandler.addEvent(EventServices
                                        .makeXMLEvent("XDK_PARSER_28",
                                                "CatalogURIDomain", es
                                                        .getSystemId()));
                                EventController consoleObj = e
                                        .getEventController();
                                consoleObj.stop();
                            }
                        } finally {
                            // The reader is closed even when the nested parse throws; a failure
                            // while closing is ignored.
                            if (es.getReader() != null) {
                                try {
                                    es.getReader().close();
                                } catch (IOException ie) {
                                }
                            }
                        }

                    } catch (MalformedURIException ex) {
                        // A malformed location stops the whole catalog parse.
                        errorHandler.addEvent(EventServices.makeXMLEvent(
                                "XDK_PARSER_1", "CatalogURIDomain", locationString));
                        EventController consoleObj = e
                                .getEventController();
                        consoleObj.stop();
                }
                catch (IOException ie) {
                    // An IOException while opening the included catalog only reports an event; the
                    // including catalog keeps being read.
                    errorHandler.addEvent(EventServices.makeXMLEvent(
                            "XDK_PARSER_10", "CatalogURIDomain", locationString));
                }
            }
        }

        public void endTag(EndTagEvent e) {
            if (handled) {
                return;
            }

            // Each end tag clears uri and to, so a map element missing either attribute adds
            // nothing and its values never carry over into the next map element.
            if (e.getName().equals("map") && uri != null && to != null) {
                cat.addMap(uri, to);
            }

            uri = null;
            to = null;
        }
    }
}
