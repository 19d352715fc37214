/*
 * Serializes a tree of schema-bound beans to XML on a Writer, acting as a visitor whose calls
 * arrive in document order. beginDocument writes the type and import processing instructions and
 * puts the document's package on the default-namespace stack. Each element bean then arrives as a
 * begin call, attribute calls, child calls and an end call. Open element beans are tracked on
 * _beanVector with the prefix chosen for each, so nested values can reuse a container's prefix,
 * take a prefix declared by an enclosing element, or get a generated prefix declared in place.
 * Names of the form URN^local produce optional wrapper tags whose prefixes wait on _namePrefix
 * until the matching end tag.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmarshalling;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.SafeString;
import com.selvivo.xdk.base.util.FilePackageResolver;
import com.selvivo.xdk.excp.soxt.CompilerEventIOException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SBoolean;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SByte;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDouble;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SFloat;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SID;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREF;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREFS;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SLong;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKENS;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.STime;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SURI;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * Output stays well nested only if callers pair every element begin with an element end, and every
 * wrapper name passed on a start with the same name on the end, because both paths push and pop
 * shared stacks.
 */
public class Marshaller implements MarshalVisitor 
{
    /**
     * Destination of all markup; it is never null, because the constructor requires a writer.
     */
    private Writer _outputStream;    				// XML output stream
    /**
     * Open element beans, innermost last; each entry is an Object[2] holding the ElementTypeImpl
     * and its chosen prefix, or null when the element is written without a prefix.
     */
    private Vector _beanVector = null;				// vector of {ElementTypeImpl, prefix} pairs read so far
    /**
     * Package names of the default namespaces in scope, innermost on top; a bean's package is
     * compared with the top to decide whether the bean needs a prefix.
     */
    private Stack  _defaultNS = null;				// Stack of default namespace packages 
    // encountered during a scope
    private int _autoGenCounter = -1;  				// incremented for each compiler-generated prefix
    /**
     * Read and cleared by whichever of outputStartNameTag or visitBegin writes the next prefixed
     * tag; that tag then carries the xmlns declaration for the new prefix.
     */
    private boolean _isAutoGen = false;				// set when a prefix was just generated and its
    // xmlns declaration is still to be written
    
    
    private Stack  _namePrefix = null;              // Stack of element name prefixes
    
    // URN's and their package mappings
    private Hashtable _urnToPkgMap = null;
    
    // Name<->URN map
    private Hashtable _nameToURNMap = null;
    
    // Name<->Local name map
    private Hashtable _nameToLocalMap = null;
    
    
    
    // ------------------------------------------------------------
    // Returns the local elt/attr name for the given element/attr
    // full-qualified name
    // ------------------------------------------------------------
    private String parseNameForLocalName(String name) {
        
        // Names are split once and cached; a name without '^' returns null and is not cached, so
        // it is scanned again on every call.
        String result = (String)_nameToLocalMap.get(name);
        if (result!=null) return result;
        int idx = name.indexOf('^');
        if (idx!=-1) {
            // Takes the text after the first '^'; for example "ns^item" yields "item".
            result = name.substring(idx+1);
            _nameToLocalMap.put(name, result);
        }
        return result;
    }
    
    /**
     * Finishes the start tag that visitBegin left open: the attribute bean writes its own
     * attributes, any raw attributes kept from unmarshalling follow, and then '>' closes the tag.
     */
    private void visitAttrs(Object val) throws ConstraintViolationException, IOException
    {
        ((AttributeImpl)val).toStream(_outputStream);
        
        // Only these writes are wrapped; an IOException from toStream above propagates unchanged.
        try {
            AttributeImpl bean_attr = (AttributeImpl)val;
            String notUnmarshalledAttributes = bean_attr.getNotUnmarshalledAttributes();
            if( notUnmarshalledAttributes != null )
                _outputStream.write( notUnmarshalledAttributes );
            _outputStream.write(">");
        }
        catch (java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visitAttrs" );
        }
    }
    
    /**
     * Must run before any element so that _defaultNS holds the document's package; without it, a
     * bean that has no default namespace of its own is compared with nothing and is written
     * without a prefix.
     */
    public void beginDocument(String urn, Vector namespaces) throws IOException
    {
        try {
        _outputStream.write("<?soxtype " + urn + "?>\n");
        }
        catch (java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "beginDocument" );
        }
	    // Writes one import instruction per namespace, in the vector's order, ahead of any
	    // element.
	    emitImports(namespaces);
	    
        // visitEnd pops only the entries that visitBegin pushed, so this entry stays for the whole
        // document.
        _defaultNS.push(FilePackageResolver.getPackageName(urn));
    }
    
    public Marshaller(Writer os)
    {
        // Contract.require rejects a null writer; all stacks and caches start empty.
        Contract.require(os != null);
        _outputStream = os;
        _beanVector = new Vector();
        _defaultNS = new Stack();
        _namePrefix = new Stack();
        _urnToPkgMap = new Hashtable();
        _nameToURNMap = new Hashtable();
        _nameToLocalMap = new Hashtable();
    }
    
    /**
     * Writes the wrapper tag for a named value or element. The prefix is resolved against the
     * innermost open bean on _beanVector, which must exist. The prefix is pushed even when it is
     * null, so outputEndNameTag pops exactly one entry for each tag it closes.
     */
    private void outputStartNameTag(String name) throws IOException
    {
        if (name != null) {
            // For example, "ns^qty" gives the URN "ns" and the local name "qty".
            String staticContainerBeanURN = parseNameForURN(name);
            name = parseNameForLocalName(name);
            String prefix = compareStaticAndDynamicContainerURNs(staticContainerBeanURN);
            if( prefix == null)
                _outputStream.write("<" + name + ">");
            else if( ! _isAutoGen)
                _outputStream.write("<" + prefix + ":" + name + ">");
            else {
                // A generated prefix is declared on this tag using the name's own URN; clearing
                // the flag stops the next tag from declaring it again.
                _outputStream.write("<" + prefix + ":" + name + " xmlns:" + prefix + "=\"" + staticContainerBeanURN + "\">");
                _isAutoGen = false;
            }
            
            _namePrefix.push(prefix);
        }
    }
    
    /**
     * Scans the open beans innermost first, so the nearest enclosing declaration of the package
     * wins; returns null when no open bean declares it.
     */
    private String searchForDeclaredPrefix(String pkg)
    {
        //
        // Search the contain elements for this package name
        //
        int length = _beanVector.size();
        
        // iterate down the vector from the end...
        for(int i = length - 1; i >= 0; i--) {
            ElementTypeImpl containerBean = (ElementTypeImpl)((Object[])_beanVector.elementAt(i))[0];
            String prefix = searchNSDecls(containerBean.getNamespaceDecls(), pkg);
            if( prefix != null )
                return prefix;
        }
        
        return null;
    }
    
    private String autoGeneratePrefix(ElementTypeImpl bean_val)
    {
        //
        // no prefix defined yet, generate one
        //
        _autoGenCounter++;
        _isAutoGen = true;
        // Each call gives a new name, because the counter is shared across all types in this
        // Marshaller: the first call with local type Order yields prefix_Order0, and every later
        // call adds one to the number.
        return "prefix_" + bean_val.getLocalType() + _autoGenCounter;
    }
    
    /**
     * Opens an element bean's start tag but writes no '>', so namespace declarations and
     * attributes can follow; visitAttrs closes the tag. Adds one _beanVector entry, plus a
     * _defaultNS entry when the bean has a default namespace, and visitEnd undoes both.
     */
    private void visitBegin(Object val, String name) throws IOException
    {
        try {
            ElementTypeImpl bean_val = (ElementTypeImpl)val;
        
            //
            // push the new default namespace package if we're entering a new scope
            //
            
            String defaultns = bean_val.getDefaultNamespace();
            if(defaultns != null) {
                // URN-to-package results are cached in _urnToPkgMap, which
                // compareStaticAndDynamicContainerURNs also uses.
                String pkg = (String)_urnToPkgMap.get(defaultns);
                if( pkg != null )
                    _defaultNS.push(pkg);
                else {
                    pkg = FilePackageResolver.getPackageName(defaultns);
                    _urnToPkgMap.put(defaultns, pkg);
                    _defaultNS.push(pkg);
                }
            }
        
            // Runs after the push above, so a bean whose default namespace maps to its own package
            // compares equal to the scope top and gets no prefix.
            computeEltPrefix(bean_val);
        
            // get the element's prefix to put in the marshalled stream
            String prefix = (String)((Object[])_beanVector.lastElement())[1];
            if(prefix == null)
                _outputStream.write("<" + bean_val.getLocalType());
            else if(!_isAutoGen)
                _outputStream.write("<" + prefix + ":" + bean_val.getLocalType());
            else {
                // A generated prefix is declared here using the bean's own URN.
                _outputStream.write("<" + prefix + ":" + bean_val.getLocalType() + " xmlns:" + prefix + "=\"" + bean_val.getURN() + "\"");
                _isAutoGen = false;
            }
       
            //
            // output default namespace (if present)
            //
            if( defaultns != null )
                _outputStream.write("\n xmlns=\"" + defaultns + "\"");
        
            //
            // check for namespace definitions
            //
            Vector nsDecls = bean_val.getNamespaceDecls();
            if (nsDecls != null && nsDecls.size() > 0) {
                // Every namespace declaration the bean holds is written again on its start tag, in
                // stored order.
                for(int i=0;i<nsDecls.size();i++) {
                    NamespaceDecl curDecl = (NamespaceDecl)nsDecls.elementAt(i);
                    _outputStream.write("\n xmlns:" + curDecl.getPrefix() + "=" + curDecl.getValue());
                }
            }
        }
        catch (java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visitBegin" );	
        }
    }
    
    // ---------------------------------------------------------
    // Searches the NS declarations for a package name that
    // matches the desired package name.  If a match is found,
    // its prefix is returned.
    // ---------------------------------------------------------
    private String searchNSDecls(Vector nsDecls, String beanPkg)
    {
        // Compares packages rather than URNs, so two URNs that resolve to the same package share
        // one prefix; the first matching declaration in vector order wins.
        if (nsDecls!=null) {
            for (int i=0; i<nsDecls.size(); i++) {
                NamespaceDecl curDecl = (NamespaceDecl)nsDecls.elementAt(i);
                String curDeclPkg = FilePackageResolver.getPackageName(curDecl.getValue().getValue());
            
                if (curDeclPkg.compareTo(beanPkg)==0)
                    return curDecl.getPrefix();
            }
            return null;
        }
        else
            return null;
    }
    
    /**
     * Appends the bean's {bean, prefix} entry, and fills in the prefix only when the bean's
     * package differs from the default package in scope. When _defaultNS is empty, the bean gets
     * no prefix.
     */
    private void computeEltPrefix(ElementTypeImpl bean_val)
    {
        // get the package for this element type
        String beanPkg = bean_val._getPackage();
        
        // ----------------------------------------
        // Determine if we need an element prefix
        // ----------------------------------------
        boolean needsPrefix = false;
        
        // check if the element is in the same scope as its parent
        if( ! _defaultNS.empty()) {
            String containerScope = (String)_defaultNS.peek();
            if(containerScope.compareTo(beanPkg) != 0)
                needsPrefix = true;
        }
        
        // create an element with null prefix and add to stack
        Object[] prefixBeanMap=new Object[2];
        prefixBeanMap[0] = bean_val;    // the bean instance
        prefixBeanMap[1] = null;        // the bean prefix (null until computed)
        // Appended before the search below, so the bean's own namespace declarations are checked
        // first. It is appended in every case, so visitEnd can always remove exactly one entry.
        _beanVector.addElement(prefixBeanMap);
        
        if (!needsPrefix)
            return;    
        // ------------------------------------------------------
        // Since we need an element prefix, look for the correct
        // prefix or generate one.
        // ------------------------------------------------------
        String prefix = searchForDeclaredPrefix(beanPkg);
        
        if(prefix == null)
            prefix = autoGeneratePrefix(bean_val);
        
        // store the prefix on the newly added element
        int length = _beanVector.size();
            ((Object[])_beanVector.elementAt(length-1))[1] = prefix;
    }
    
    /**
     * Writes one name="value" pair with the value escaped by SafeString; val must be a String. The
     * output belongs inside a start tag that is still open, before visitAttrs writes '>'.
     */
    private void visitAttrData(Object val, String name) throws IOException
    {
        String sval = SafeString.toXMLString((String)val);
        try {
            _outputStream.write(" " + name + "=\"" +sval + "\"");
        }
        catch (java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visitAttrData" );
        }
    }
    
    /**
     * The vector must be non-null, and each of its elements must be a String.
     */
    private void emitImports(Vector namespaces) throws IOException
    {
        try {
            Enumeration nsList = namespaces.elements();
            while (nsList.hasMoreElements()) {
                String ns = (String) nsList.nextElement();
                _outputStream.write("<?import " + ns +  "?>\n");
            }
        }
        catch (java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "emitImports" );
        }
    }
    
    /**
     * Chooses the prefix for a wrapper name from the URN encoded in that name, relative to the
     * innermost open bean. A URN equal to that bean's URN reuses the bean's prefix. A URN whose
     * package is the default in scope gets null. Otherwise a declared prefix is searched for, or a
     * new one is generated.
     */
    private String compareStaticAndDynamicContainerURNs(String staticContainerBeanURN)
    {
        // lastElement throws when no bean is open, so wrapper names are valid only inside an
        // element.
        String bean_prefix = (String)((Object[])_beanVector.lastElement())[1];
        ElementTypeImpl containerBean = (ElementTypeImpl)((Object[])_beanVector.lastElement())[0];
        
        if (staticContainerBeanURN.compareTo(containerBean.getURN()) == 0)
            return bean_prefix;
        
        else {
            // A cached package lookup in the same map that visitBegin fills.
            String staticBeanPkg = (String)_urnToPkgMap.get(staticContainerBeanURN);
            if( staticBeanPkg == null ) {
                staticBeanPkg = FilePackageResolver.getPackageName(staticContainerBeanURN);
                _urnToPkgMap.put(staticContainerBeanURN, staticBeanPkg);
            }
            
            if( ! _defaultNS.empty()) {
                String containerScope = (String)_defaultNS.peek();
                if( containerScope.compareTo(staticBeanPkg) == 0 )
                    return null;
            }
        
            //
            // search the containing elements' namespace declarations for the package
            //
            String prefix = searchForDeclaredPrefix(staticBeanPkg);
            if( prefix == null )
                prefix = autoGeneratePrefix(containerBean);
        
            return prefix;
        }
    }
    
    /**
     * The mode argument is not used for primitives; the value is always written as data between
     * the optional wrapper tags.
     */
    public void visit(int val, String name, int mode) throws IOException 
    {
        try {
        outputStartNameTag(name);
            _outputStream.write(MarshallingHelper.toString(val));
        outputEndNameTag(name);
        }
        catch(java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visit" );	
        }
    }
    
    public void visit(byte val, String name, int mode) throws IOException
    {
        try {
        outputStartNameTag(name);
            _outputStream.write(MarshallingHelper.toString(val));
        outputEndNameTag(name);
        }
        catch(java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visit" );	
        }
    }
    
    public void visit(float val, String name, int mode) throws IOException
    {
        try {
        outputStartNameTag(name);
            _outputStream.write(MarshallingHelper.toString(val));
        outputEndNameTag(name);
        }
        catch(java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visit" );	
        }
    }
    
    public void visit(double val, String name, int mode) throws IOException
    {
        try {
        outputStartNameTag(name);
            _outputStream.write(MarshallingHelper.toString(val));
        outputEndNameTag(name);
        }
        catch(java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visit" );	
        }
    }
    
    public void visit(long val, String name, int mode) throws IOException
    {
        try {
        outputStartNameTag(name);
            _outputStream.write(MarshallingHelper.toString(val));
        outputEndNameTag(name);
        }
        catch(java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visit" );	
        }
    }
    
    public void visit(boolean val, String name, int mode) throws IOException
    {
        try {
        outputStartNameTag(name);
            _outputStream.write(MarshallingHelper.toString(val));
        outputEndNameTag(name);
        }
        catch(java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visit" );	
        }
    }
    
    /**
     * Any mode outside 1 to 5 writes nothing.
     */
    public void visit(Object val, String name, int mode) 
                               throws ConstraintViolationException, IOException
    {
        // visit the current object
        switch(mode) {
        case 3: // element end
            // The element's own end tag is written before the wrapper's end tag, the reverse of
            // mode 2, so the tags nest.
            visitEnd(val, name);
            try {
            outputEndNameTag(name);
            }
            catch (java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visit" );
        }
            break;

        case 2: // element begin
            try {
            // The wrapper tag comes first so its prefix is resolved against the enclosing bean,
            // before visitBegin pushes this one.
            outputStartNameTag(name);
        }
        catch (java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visit" );
		}
            visitBegin(val, name);
            break;
            
        case 4: // attribute bean
            visitAttrs(val);
            break;
            
        case 5: // single attribute value
            visitAttrData(val, name);
            break;
            
        case 1: // data value
            try {
            outputStartNameTag(name);
        }
        catch (java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visit" );
        }
            visitDataObject(val, name);
            try {
            outputEndNameTag(name);
            }
            catch (java.io.IOException e) {
                throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visit" );
            }
            break;
        }
    }
    
    /**
     * The single-argument visit writes nothing.
     */
    public void visit(Object obj) {}
    
    /**
     * Undoes visitBegin: pops the scope pushed for a default namespace, writes contents kept from
     * unmarshalling, closes the tag with the prefix stored on the bean's entry, and then removes
     * that entry.
     */
    private void visitEnd(Object val, String name) throws IOException
    {
        try {
            ElementTypeImpl bean_val = (ElementTypeImpl)val;
        
            String defaultns = bean_val.getDefaultNamespace();
            // Pops only when visitBegin pushed, based on the same getDefaultNamespace test, so the
            // bean must report the same value at both calls.
            if(defaultns != null)
                _defaultNS.pop();
        
            //
            // write any unknown contents/attribute
            //
            String notUnmarshalledContents = bean_val.getNotUnmarshalledContents();
            if( notUnmarshalledContents != null )
                _outputStream.write( notUnmarshalledContents );
                                   
            //
            // write the element's ending tag
            //
            String prefix = (String)((Object[])_beanVector.lastElement())[1];
            // Uses the prefix stored by computeEltPrefix, so the end tag matches the start tag
            // that visitBegin wrote.
            if(prefix != null)
                _outputStream.write("</" + prefix + ":" + bean_val.getLocalType() + ">\n");
            else
                _outputStream.write("</" + bean_val.getLocalType() + ">\n");
                                   
            // delete the last element
            _beanVector.removeElementAt(_beanVector.size() - 1);
            String container_bean_prefix = null;
        
            if(_beanVector.size() != 0)
                container_bean_prefix = (String)((Object[])_beanVector.lastElement())[1];
        }
        catch(java.io.IOException e) {
            throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visitEnd" );
        }
    }
    
    /**
     * Must receive the same name as the matching start call: a null name pops nothing, and a
     * non-null name pops the prefix pushed there.
     */
    private void outputEndNameTag(String name) throws IOException
    {
        if(name != null) {
            name = parseNameForLocalName(name);
            // Reuses the prefix chosen when the start tag was written, so both tags carry the same
            // prefix.
            String prefix = (String)_namePrefix.pop();

            if(prefix == null)
                _outputStream.write("</" + name + ">\n");
            else
                _outputStream.write("</" + prefix + ":" + name + ">\n");
        }
        
    }
    
    /**
     * Cached like parseNameForLocalName; returns the text before the first '^', or null when the
     * name has no '^'.
     */
    private String parseNameForURN(String name)
    {
        String result = (String)_nameToURNMap.get(name);
        if (result!=null) return result;
        int idx = name.indexOf('^');
        if (idx!=-1) {
            result = name.substring(0, idx);
            _nameToURNMap.put(name, result);
        }
        return result;
    }
    
    /**
     * Tests the types in order and writes the first match; only SString and String values are
     * XML-escaped. A value of any other type writes nothing. A MarshallingException from
     * formatting is dropped, which leaves the element empty between its tags.
     */
    private void visitDataObject(Object val, String name) throws IOException
    {
        try {
            if(val instanceof SBoolean)
                _outputStream.write(MarshallingHelper.toString((SBoolean)val));
            
            else if(val instanceof SURI)
                _outputStream.write(MarshallingHelper.toString((SURI)val));
            
            else if(val instanceof SNumber)
                _outputStream.write(MarshallingHelper.toString((SNumber)val));
            
            else if(val instanceof SFloat)
                _outputStream.write(MarshallingHelper.toString((SFloat)val));
            
            else if(val instanceof SDouble)
                _outputStream.write(MarshallingHelper.toString((SDouble)val));
            
            else if(val instanceof SInt)
                _outputStream.write(MarshallingHelper.toString((SInt)val));
            
            else if(val instanceof SLong)
                _outputStream.write(MarshallingHelper.toString((SLong)val));
            
            else if(val instanceof SByte)
                _outputStream.write(MarshallingHelper.toString((SByte)val));
            
            else if(val instanceof SID)
                _outputStream.write(MarshallingHelper.toString((SID)val));
            
            else if(val instanceof SIDREF)
                _outputStream.write(MarshallingHelper.toString((SIDREF)val));
            
            else if(val instanceof SIDREFS)
                _outputStream.write(MarshallingHelper.toString((SIDREFS)val));
            
            else if(val instanceof SNMTOKEN)
                _outputStream.write(MarshallingHelper.toString((SNMTOKEN)val));
            
            else if(val instanceof SNMTOKENS)
                _outputStream.write(MarshallingHelper.toString((SNMTOKENS)val));
            
            else if(val instanceof SDate)
                _outputStream.write(MarshallingHelper.toString((SDate)val));
            
            else if(val instanceof STime)
                _outputStream.write(MarshallingHelper.toString((STime)val));
            
            else if(val instanceof SDateTime)
                _outputStream.write(MarshallingHelper.toString((SDateTime)val));
            
            else if(val instanceof SString)
                _outputStream.write(SafeString.toXMLString(MarshallingHelper.toString((SString)val)));
            else if(val instanceof String)
                _outputStream.write(SafeString.toXMLString((String)val));
            
            else if (val instanceof BigDecimal)
                _outputStream.write(MarshallingHelper.toString((BigDecimal)val));
        }
        catch (java.io.IOException e) {
        throw CompilerEventIOException.createWriterWriteErrorException( e.getMessage(), "Marshaller", "visitDataObject" );	
        }
        catch (MarshallingException me) {
                // there is nothing much one could do.
        }
    }
    
}
