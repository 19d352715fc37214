/*
 * Gathers the namespace URNs needed by a tree of beans, keeping the order in which they are first
 * seen and dropping duplicates. As a MarshalVisitor it ignores every primitive visit. It acts only
 * on object visits with mode 2, where it records the bean's own URN and each URN listed in its
 * unmarshalled import contents. The list builds up in _namespaces and is read back through
 * getNamespaces. beginDocument does nothing, so a single instance keeps collecting across
 * documents.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmarshalling;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

public class NamespaceImportMarshaller implements MarshalVisitor {
    /**
     * Shared by every visit. Each URN appears at most once, and because of the contains() check
     * each insert is a linear scan.
     */
    private Vector _namespaces = null;

    public void beginDocument(String urn, Vector namespaces) throws IOException {
    }

    public NamespaceImportMarshaller() {
        _namespaces = new Vector();
    }

    private void visitBegin(Object val, String name) throws IOException {
        // The cast assumes that mode-2 objects are ElementTypeImpl beans; any other object fails
        // with ClassCastException.
        ElementTypeImpl bean_val = (ElementTypeImpl)val;
        String bean_urn = bean_val.getURN();
        if (bean_urn != null) {
            if (!_namespaces.contains(bean_urn)) {
                _namespaces.addElement(bean_urn);
            }
        }
        String bean_imports = bean_val.getNotUnmarshalledImportContents();
        if (bean_imports != null) {
            // Splits the import contents on single spaces and returns no delimiter tokens. For
            // example, "urn:a  urn:b urn:a" adds urn:a and urn:b once each, and runs of spaces
            // produce no empty tokens.
            StringTokenizer st = new StringTokenizer(bean_imports, " ", false);
            while (st.hasMoreTokens()) {
                try {
                    String urn = st.nextToken();
                    if (!_namespaces.contains(urn)) {
                        _namespaces.addElement(urn);
                    }
                } catch (NoSuchElementException nsee) {
                    break;
                }
            }
        }
    }

    /**
     * Returns the live Vector rather than a copy, so later visits keep changing what the caller
     * holds.
     */
    public Vector getNamespaces() {
        return _namespaces;
    }


    public void visit(int val, String name, int mode) throws IOException {
    }

    public void visit(byte val, String name, int mode) throws IOException {
    }

    public void visit(float val, String name, int mode) throws IOException {
    }

    public void visit(double val, String name, int mode) throws IOException {
    }

    public void visit(long val, String name, int mode) throws IOException {
    }

    public void visit(boolean val, String name, int mode) throws IOException {
    }

    public void visit(Object val, String name, int mode) throws ConstraintViolationException, IOException {
        switch (mode) {
            // only the start of a bean contributes namespaces
            case 2:
                visitBegin(val, name);
                break;
            default:
                break;
        }
    }

    public void visit(Object obj) {
    }
}
