package com.selvivo.xdk.base.filter;

import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NormalizedDataEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.QName;

/**
 * Keeps content that no model matched as raw XML, from the tag it is pushed with up to the end tag
 * of the enclosing element, so the content can be written back unchanged. At that end tag the actor
 * pops itself and, unless told to consume it, passes the end tag on to the actor below.
 */
public class StringBufferActor implements Actor {

    /** True if the end tag of that element is not passed on. */
    private final boolean _consumeEnd;

    /** True if the namespaces of the captured elements are collected. */
    private final boolean _collectImports;

    private final StringBuffer _contents = new StringBuffer();

    private final StringBuffer _imports = new StringBuffer();

    /** Elements opened in the captured content and not yet closed. */
    private int _depth = 0;

    /**
     * @param name the element whose end tag ends the capture; it is found as the first end tag
     *        that closes no captured element
     * @param consumeEnd true if that end tag is not passed on to the actor below
     * @param collectImports true if the namespaces used in the content are collected
     */
    public StringBufferActor(QName name, boolean consumeEnd, boolean collectImports) {
        _consumeEnd = consumeEnd;
        _collectImports = collectImports;
    }

    public void start(ActorState s, StartTagEvent e) {
        _contents.append(e.toString());
        _depth++;
        String ns = e.getQualifiedName().getNamespace();
        if (_collectImports && ns != null && ns.length() > 0
            && (" " + _imports + " ").indexOf(" " + ns + " ") < 0) {
            if (_imports.length() > 0)
                _imports.append(' ');
            _imports.append(ns);
        }
    }

    /**
     * Inside the captured content the tag is kept; at depth zero it is the end tag of the
     * enclosing element.
     */
    public void end(ActorState s, EndTagEvent e) {
        if (_depth > 0) {
            _contents.append(e.toString());
            _depth--;
            return;
        }
        s.pop();
        if (!_consumeEnd && s.top() != null)
            s.top().end(s, e);
    }

    public void data(ActorState s, String data) {
        _contents.append(data);
    }

    /*
     * the raw data is kept instead
     */
    public void normalizedData(ActorState s, NormalizedDataEvent e) {
    }

    /**
     * @return the captured content as XML
     */
    public String getContents() {
        return _contents.toString();
    }

    /**
     * @return the namespaces used in the captured content, separated by spaces, or null if none
     */
    public String getImportContents() {
        if (_imports.length() == 0)
            return null;
        return _imports.toString();
    }
}
