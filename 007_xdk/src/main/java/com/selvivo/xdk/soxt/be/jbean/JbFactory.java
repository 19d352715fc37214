package com.selvivo.xdk.soxt.be.jbean;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.util.FilePackageResolver;
import com.selvivo.xdk.excp.soxt.CompilerEventIOException;
import com.selvivo.xdk.soxt.be.jbean.datatypes.JbAttrDefImpl;
import com.selvivo.xdk.soxt.be.jbean.datatypes.JbBaseData;
import com.selvivo.xdk.soxt.be.jbean.datatypes.JbScalarImpl;
import com.selvivo.xdk.soxt.be.jbean.datatypes.JbVarcharImpl;
import com.selvivo.xdk.soxt.be.jbean.datatypes.JbXmlEnum;
import com.selvivo.xdk.soxt.be.jbean.structures.JbAnonType;
import com.selvivo.xdk.soxt.be.jbean.structures.JbContentModelImpl;
import com.selvivo.xdk.soxt.be.jbean.structures.JbElementDataImpl;
import com.selvivo.xdk.soxt.be.jbean.structures.JbElementTypeImpl;
import com.selvivo.xdk.soxt.be.jbean.structures.JbOccuranceImpl;
import com.selvivo.xdk.soxt.be.outstream.JavaStream;
import com.selvivo.xdk.soxt.be.outstream.JavaStreamFactory;
import com.selvivo.xdk.soxt.be.util.FileRegister;
import com.selvivo.xdk.soxt.be.util.Makefile;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.datatypes.BaseData;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Format;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Scalar;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Varchar;
import com.selvivo.xdk.swi.soxt.ast.datatypes.XmlEnum;
import com.selvivo.xdk.swi.soxt.ast.structures.AnonType;
import com.selvivo.xdk.swi.soxt.ast.structures.AttrSet;
import com.selvivo.xdk.swi.soxt.ast.structures.ContentModel;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementData;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;
import com.selvivo.xdk.swi.soxt.be.backend;
import com.selvivo.xdk.swi.soxt.be.backendFactory;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * The backend factory for java bean (data binding) back end
 *
 */
public class JbFactory implements backendFactory{
    /**
     * Package name split on ".", resolved from the namespace in the constructor.
     */
    private String []     _pkgName = null; // the package name of the emitted java file
    private URI		  _gencodeURI=null;
    private boolean	  _genMakefile=false;
    private String 	  _classPath=null;
    private String	  _classOutput=null;
    private String	  _javaCompiler=null;
    private String	  _javaVM=null;

    private JavaStreamFactory _jFactory=null; // fileStream factory
    private Schema        _schema=null;
    private FileRegister _files = null; // the file list of the backend

    /**
     * Creates a new backend object for the schema
     */
    public backend newBackend(Schema s){
	JbSchema jbs = new JbSchema(s,this);
	return jbs;
    }

    public backend newBackend(AnonType e) { return new JbAnonType(e,this); }

    /**
     * Creates a new backend object for ELEMENT_TYPE backend
     */
    public backend newBackend(ElementType e){
        return new JbElementTypeImpl(e,this);
    }
    /**
     * Creates a new backend object for ELEMENT_DATA backend
     */
    public backend newBackend(ElementData e){
        return new JbElementDataImpl(e,this);
    }
    /**
     * Creates a new backend object for CONTENT_MODEL backend
     */
    public backend newBackend(ContentModel e) {
        return new JbContentModelImpl(e,this);
    }
    /**
     * Creates a new backend object for OCCURANCE backend
     */
    public backend newBackend(Occurance e){
        return new JbOccuranceImpl(e,this);
    }
    /**
     * No backend object is created for ATTR_SET
     */
    public backend newBackend(AttrSet e){
	// AttrSet and Format get no backend object. Callers of these overloads must allow for null.
	return null;
    }
    /**
     * Creates a new backend object for BASE_DATA backend
     */
    public backend newBackend(BaseData e){
        return new JbBaseData(e,this);
    }
    /**
     * Creates a new backend object for ATTR_DEF backend
     */
    public backend newBackend(AttrDef e){
        return new JbAttrDefImpl(e,this);
    }
    /**
     * Creates a new backend object for XML_ENUM backend
     */
    public backend newBackend(XmlEnum e){
        return new JbXmlEnum(e,this);
    }

    /**
     * Creates a new backend object for SCALAR backend
     */
    public backend newBackend(Scalar e){
        return new JbScalarImpl(e,this);
    }
    /**
     * No backend object is created for FORMAT
     */
    public backend newBackend(Format e){
	return null;
    }
    /**
     * Creates a new backend object for VARCHAR backend
     */
    public backend newBackend(Varchar e){
        return new JbVarcharImpl(e,this);
    }
    /**
     * s, gencodeURI and nspace must not be null. The other arguments are stored as given and only
     * passed to the Makefile. Streams are written under gencodeURI's path.
     */
    public JbFactory(Schema s, URI gencodeURI, URI nspace, boolean genMakefile, String classPath, String classOutput, String javaCompiler, String javaVM){
	Contract.require(s!=null);
	Contract.require(gencodeURI != null);
	Contract.require(nspace != null);

	_schema = s;
	_pkgName = pkgArray(nspace);
	_genMakefile=genMakefile;
	_gencodeURI=gencodeURI;
	_classPath=classPath;
	_classOutput=classOutput;
	_javaCompiler=javaCompiler;
	_javaVM=javaVM;
	_jFactory = new JavaStreamFactory(gencodeURI.getPath(),_pkgName);
	_files = new FileRegister();
    }
    /**
     * Creates a new file output stream to be used by the backend
     */
    public JavaStream newJavaStream(String name) throws IOException {
	// The name is registered before the stream opens, so it stays listed even if opening throws.
	// Every file listed here ends up in the Makefile.
	_files.addFile(name);
	return _jFactory.newJavaStream(name);
    }
    /**
     * Builds the definition instances for the schema object and emits them
     */
    public void emit() throws CompilerEventIOException{
	//-- Set this factory on the definitions of the schema
	DefinitionType[] deft = _schema.getDefinitions();
        // The factory must reach every definition before any backend is built, because getJbRef
        // requires setFactory to have run.
        if (deft != null){
	    for (int i=0; i < deft.length; i++)
		deft[i].setFactory(this);
        }
	//-- Build the JbBackend representation object for the schema
	JbSchema backendSchema = (JbSchema)newBackend(_schema);

	//-- Emit the backend class for the schema
	backendSchema.emit();

	// The Makefile is built after the schema is emitted, so its file list holds every stream
	// opened during emit.
	if(_genMakefile){
	    int pkgLen = _pkgName.length;
	    // The last package part names the Makefile: package "a.b.c" gives "Makefile.c". This needs
	    // at least one package part; an empty array makes the index -1.
	    String makefileSuffix = _pkgName[pkgLen -1];

	    //-- Emit the makfile for the backend java files
	    Makefile mf = new Makefile();
	    mf.setPath(_gencodeURI.getPath(),_pkgName);
	    mf.setMakefileName("Makefile."+makefileSuffix);
	    mf.setFiles(_files.getFiles(), _files.noFiles());
	    mf.setPkgName(_pkgName);
	    mf.setClasspath(_classPath);
	    mf.setClassoutput(_classOutput);
	    mf.setJavaCompiler(_javaCompiler);
	    mf.setJavaVM(_javaVM);
	    mf.emitMakefile();
	}
    }
    /**
     * The answer is an array of the emitted java file names
     */
    public String [] emittedFiles(){
	return _files.getFiles();
    }
    /**
     * Forgets about emitted java file names
     */
    public void forgetEmittedFiles(){
	// Clears the registered names, so a later Makefile lists only files opened after this call.
	_files.reset();
    }

    /**
     * Return a String array with each element being one "."-separated part
     * of the package name resolved from the namespace
     */
    private String[] pkgArray (URI nspace) {
    	String pkgs = FilePackageResolver.getPackageName(nspace.toString());
        // StringTokenizer skips empty parts, so "a..b" gives {"a","b"}.
        StringTokenizer strtok = new StringTokenizer(pkgs, ".", false);

        int numTokens = strtok.countTokens();
        String []  pkga = new String[numTokens];
        for (int i = 0; i < numTokens; i++){
	    try{
		pkga[i] =strtok.nextToken();
	    }catch(NoSuchElementException e){
		// This cannot be reached while the loop runs exactly countTokens times.
		Contract.require(false,"Error in string tokenizer in getting individual elements of a package name");
	    }
        }
        return pkga;
    }
    /**
     * Returns the package array
     */
    public String [] getPkgName() {
        // Returns the factory's own array, not a copy; changes to it affect later Makefile and
        // path output.
        return _pkgName;
    }
}
