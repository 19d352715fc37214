package com.selvivo.xdk.soxt.be.jbean.structures;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.excp.soxt.CompilerEventIOException;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.be.outstream.JavaClass;
import com.selvivo.xdk.soxt.be.outstream.JavaIfStmt;
import com.selvivo.xdk.soxt.be.outstream.JavaInterface;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;
import com.selvivo.xdk.soxt.be.outstream.JavaStream;
import com.selvivo.xdk.soxt.be.outstream.JavaTry;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;
import com.selvivo.xdk.swi.soxt.be.backend;

import java.io.IOException;

/**
  *  Title: JbBackend
  *
  *  Description: The Jbean emitter (aka JbBackend) interface for those ASTNodes which
  *             have a Jbean emitter engine.
  */
public abstract class JbBackend implements backend {

   /**
     *  Component Constants
     */
   public final static int SEQUENCE                = 0;   // The Java Bean has subelements which are sequential
   /**
    * Component kinds form a separate group from the occurrence constants below. The values
    * overlap, so SEQUENCE and ZERO2MANY are both 0.
    */
   public final static int CHOICE                  = 1;   // The Java Bean has subelements which are choices of one other
   public final static int STRING                  = 2;   // The Java Bean emits as a string.  For example Enumeration or simpleType
   public final static int ELEMENT                 = 3;   // The Java Bean emits as another type (ie. element)

   /**
     *  Occurance Constants
     */
   public static final int ZERO2MANY               = 0;
   /**
    * These values are compared with occurSpec() in elseMarshallExcep.
    */
   public static final int ONE2MANY                = 1;
   public static final int ONE                     = 2;
   public static final int ZEROONE                 = 3;
   public static final int RANGE                   = 4;

   /**
     *  Primitive Types for JavaBeans Tranlation (Note, other languages would use different
     *                     strings in their respective tranlations.
     */
    public static final String _INT                = "int";
    public static final String _LONG                = "long";
    public static final String _FLOAT                = "float";
    public static final String _DOUBLE                = "double";
    public static final String _BYTE                = "byte";
    public static final String _BOOLEAN             = "boolean";
    public static final String _NUMBER              = "number";
    public static final String _DATE                = "date";
    public static final String _TIME                = "time";
    public static final String _DATETIME            = "datetime";
    public static final String _STRING              = "string";
    public static final String _CSTRING             = "String";
    public static final String _NMTOKEN             = "NMTOKEN";
    public static final String _NMTOKENS            = "NMTOKENS";
    public static final String _ID                  = "ID";
    public static final String _IDREF               = "IDREF";
    public static final String _IDREFS              = "IDREFS";
    public static final String _URI                 = "URI";

   /**
    * The trailing '.' lets plain concatenation form a qualified class name. This field must stay
    * declared above the _JAVA_ constants, because they read it during static initialization.
    */
   private static String typePkgName = "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.";

   public static final String _JAVA_INT = typePkgName+"SInt";
   public static final String _JAVA_LONG             = typePkgName+"SLong";
   public static final String _JAVA_FLOAT            = typePkgName+"SFloat";
   public static final String _JAVA_DOUBLE           = typePkgName+"SDouble";
   public static final String _JAVA_BYTE             = typePkgName+"SByte";
   public static final String _JAVA_BOOLEAN          = typePkgName+"SBoolean";
   public static final String _JAVA_NUMBER           = typePkgName+"SNumber";
   public static final String _JAVA_DATE             = typePkgName+"SDate";
   public static final String _JAVA_TIME             = typePkgName+"STime";
   public static final String _JAVA_DATETIME         = typePkgName+"SDateTime";
   public static final String _JAVA_STRING           = typePkgName+"SString";
   public static final String _JAVA_NMTOKEN          = typePkgName+"SNMTOKEN";
   public static final String _JAVA_NMTOKENS         = typePkgName+"SNMTOKENS";
   public static final String _JAVA_ID               = typePkgName+"SID";
   public static final String _JAVA_IDREF            = typePkgName+"SIDREF";
   public static final String _JAVA_IDREFS           = typePkgName+"SIDREFS";
   public static final String _JAVA_URI              = typePkgName+"SURI";

    /**
      *  Member Data
      */
    private JbFactory _factory = null;

    /**
      *  The name of the specific Concrete JbBackend Generator for the given occurance
      */
    public abstract String name(JbOccuranceImpl occurs);

    /**
      * Package name segments used for generated imports.
      * @return package name in the form of a String[]
      */
    protected String[] veopkg1Name() {
      // These return the shared static arrays themselves, not copies. Writing into one changes the
      // imports every later backend emits.
      return veopkg1;
    }
    protected String[] veopkg2Name() {
      return veopkg2;
    }
    protected String[] veopkg4Name() {
      return veopkg4;
    }

    protected String[] veopkg3Name() {
      return veopkg3;
    }
    protected String[] excppkgName() {
      return excppkg;
    }
    protected String[] qnamePkgName() {
        return qnamepkg;
    }

    public String[] getPkgName() {
        return _factory.getPkgName();
    }

  /**
    * A method to emit the String used to identify the package of
    * the concrete JbBackend
    * @return the package name
    */
  public abstract String getPackage();

  /**
    * Emits the JavaMethod(s) for getting and setting the object
    * associated with this backend.
    * @param js The JavaScope where Java method(s) shall be emitted.
    */
  public void emitSetandGetDecl(JavaScope js) throws IOException {
     // Base versions write a marker comment into the generated source instead of failing. A
     // subclass that does not override one shows up only as that comment in the output.
     js.lineComment("JbBackend.emitSetandGetDecl(1): This comment should not be here");
  }
  public void emitSetandGetDecl(JavaScope js,String name,JbOccuranceImpl occurs) throws IOException {
     js.lineComment("JbBackend.emitSetandGetDecl(1): This comment should not be here");
  }

  public void emitListenerInit(JavaScope js,String name,JbOccuranceImpl occurs) throws IOException {
  js.lineComment("JbBackend.emitListenerInit: This comment should not be here");
  }

  /**
   * The returned text is a Java source literal for a field initializer. Numeric primitives get "0"
   * and boolean gets "false". Every other name, including "string" and unknown types, gets "null".
   * A null soxType throws.
   */
  public String javaTypeInit(String soxType) {
    if(soxType.equals(_STRING)) {
       return "null";
    }
    else if(soxType.equals(_INT)) {
       return "0";
    }
    else if(soxType.equals(_FLOAT)) {
       return "0";
    }
    else if(soxType.equals(_LONG)) {
       return "0";
    }
    else if(soxType.equals(_BYTE)) {
       return "0";
    }
    else if(soxType.equals(_DOUBLE)) {
       return "0";
    }
    else if(soxType.equals(_BOOLEAN)) {
       return "false";
    }
    else if(soxType.equals(_NUMBER)) {
       return "null";
    }
    else if(soxType.equals(_DATETIME)) {
       return "null";
    }
    else if(soxType.equals(_DATE)) {
       return "null";
    }
    else if(soxType.equals(_TIME)) {
       return "null";
    }
    else if(soxType.equals(_URI)) {
       return "null";
    }
    else if(soxType.equals(_NMTOKEN)) {
       return "null";
    }
    else if(soxType.equals(_NMTOKENS)) {
       return "null";
    }
    else if(soxType.equals(_ID)) {
       return "null";
    }
    else if(soxType.equals(_IDREF)) {
       return "null";
    }
    else if(soxType.equals(_IDREFS)) {
       return "null";
    }
    else {
      return "null";
    }
  }


  protected void emitAttrInit(JavaTry jtry) throws IOException {
  }

  public void emitMembersAsFormals(JavaMethod jm,String name,JbOccuranceImpl occurs) throws IOException {
     jm.lineComment("This should not be here");
  }

  public void emitMemberInit(JavaMethod jm,String name,JbOccuranceImpl occurs) throws IOException {
     jm.lineComment("This should not be here");
  }

  /**
    *  Emits the JavaMethods for setting and getting the object
    *  for JavaBeans within a class.  Typically, this is not applied
    *  to JavaBeans themselves, but users of that JavaBean.
    */
  public void emitSetandGet(JavaScope js,String name,JbOccuranceImpl occurs) throws IOException {
     js.lineComment("JbBackend.emitSetandGet(1): This comment should not be here");
  }
  
   /**
      * Returns the concrete JbBackend when a JbBackend is anecessary part
      * of an ast node.
      *
      * @param be the generic backend which should be a concrete JbBackend
      *             as a precondition
      * @return the concrete JbBackend emitter
      */
      private static JbBackend toJb(backend be) {
         // Callers must pass a non-null backend, which is checked by contract. A backend that is
         // not a JbBackend fails with a ClassCastException.
         Contract.require(be != null);
         return (JbBackend)be;
      }
   /**
     * A method to emit the Header as a set of Java Comments
     * @param js the JavaScope receiving the header
     */
   protected void emitStdHeader(JavaScope js) throws IOException {
     // The stdHeader lines are written as one multi-line comment into js.
     js.multiLineComment(stdHeader);
   }

  protected String x2jParentClassName() {
     // This returns a Java block comment, not a class name. A backend that does not override it
     // will place that comment wherever a parent class name is expected.
     return "/* An error occurred during code generation */";
  }

  public abstract String javaType();

  public void emitChoiceAssign(JavaScope jm, JbOccuranceImpl occurs ) throws IOException {
     jm.lineComment("JbBackend.emitChoiceAssign: This comment should not be");
  }

  /**
   * "string" maps to String and the numeric and boolean names map to the same Java keyword. Schema
   * types map to typePkg() plus an S class. Any other name goes through nsJavalize, so "my.Type"
   * gives "my_dot_Type". These branches use the overridable typePkg(), unlike the _JAVA_
   * constants. Matching is case-sensitive, and a null soxType throws.
   */
  public String javaType(String soxType) {
    if(soxType.equals(_STRING)) {
       return _CSTRING;
    }
    else if(soxType.equals(_INT)) {
       return "int";
    }
    else if(soxType.equals(_FLOAT)) {
       return "float";
    }
    else if(soxType.equals(_LONG)) {
       return "long";
    }
    else if(soxType.equals(_BYTE)) {
       return "byte";
    }
    else if(soxType.equals(_DOUBLE)) {
       return "double";
    }
    else if(soxType.equals(_BOOLEAN)) {
       return "boolean";
    }
    else if(soxType.equals(_NUMBER)) {
       return typePkg()+"SNumber";
    }
    else if(soxType.equals(_DATETIME)) {
       return typePkg()+"SDateTime";
    }
    else if(soxType.equals(_DATE)) {
       return typePkg()+"SDate";
    }
    else if(soxType.equals(_TIME)) {
       return typePkg()+"STime";
    }
    else if(soxType.equals(_URI)) {
       return typePkg()+"SURI";
    }
    else if(soxType.equals(_NMTOKEN)) {
       return typePkg()+"SNMTOKEN";
    }
    else if(soxType.equals(_NMTOKENS)) {
       return typePkg()+"SNMTOKENS";
    }
    else if(soxType.equals(_ID)) {
       return typePkg()+"SID";
    }
    else if(soxType.equals(_IDREF)) {
       return typePkg()+"SIDREF";
    }
    else if(soxType.equals(_IDREFS)) {
       return typePkg()+"SIDREFS";
    }
    else {
      return nsJavalize(soxType);
    }
  }


  /**
     * Perform the necessary checking and emit operations for the
     * concrete JbBackend
     */
  public void emit() throws CompilerEventIOException {
  }


       /**
     * emits the Java code and Plumbing code resulting from this ast
     */
     public void emit(int[] c) throws CompilerEventIOException {
       // The count array is ignored, and emission goes through the no-argument emit().
       emit();
     }

  /**
    *  Emits nonterminal content
    */
   public void emitNestedContent(int[] count) throws CompilerEventIOException {
      // do nothing
   }

   /**
     * A method to emit the Origin Namespace of this definition as a String
     * @return the namespace
     */
   public abstract String getNamespace();

  /**
     * This is intended to support the case of defaulting types for elements defined
     * in-line.  For example,
     *
     *     <Definition name='Foo' type='EnumType'>
     *     </Definition>
     *
     * In the case above, the default type assign the name 'Foo'.  This may be n
     * encapsulated name for the type being resolved.
     *
     * @param attrName assign the name to the locally defined type
     */
  public void emitTypeDef(String attrName) throws CompilerEventIOException {
  }

  public abstract String getLocalType();
  public abstract String getType();
  public abstract String getLocalJavaType();

  public void emitAttrUnmarshal(JavaMethod jm, String elemType) throws IOException {
  }

    // This is intended to overridden in the cases that emit as components of other components.
    protected void emitJava2XML() throws IOException {
    }

    public void emitCloseUpCall(JavaScope js,String name, String castType, JbOccuranceImpl occurs ) throws IOException {
    js.lineComment("JbBackend.emitCloseUpCall): This comment should not be here");
    }

    public void emitChoiceCloseUpCall(JavaScope js, String name, String castType, JbOccuranceImpl occurs ) throws IOException {
    js.lineComment("JbBackend.emitChoiceCloseUpCall): This comment should not be here");
    }

  public void emitAttrMarshall(JavaIfStmt jm,String castType) throws IOException {
    jm.lineComment("JbBackend.emitAttrMarshall: This should never have been emitted");
  }

  /**
    *  Construct a Jb AST Node emitter. (for complex components)
    *
    *  @param f -- The factory providing package names and output streams
    */
   public JbBackend(JbFactory f) {
      // The factory is required because getPkgName and newJavaStream delegate to it.
      Contract.require(f != null);
      _factory = f;
   }

   public abstract void emitChoiceConstant(JavaInterface ji, JbOccuranceImpl occurs) throws IOException ;

   public JavaStream newJavaStream(String name) throws IOException {
      return _factory.newJavaStream(name);
   }


   // A missing occurance counts as required.
   protected void elseMarshallExcep(JavaIfStmt jif, JbOccuranceImpl occurs, String mname) throws IOException {
    Contract.require(mname != null);
    // A null occurrence counts as required. ONE and ONE2MANY get an else branch that throws in the
    // generated code. ZERO2MANY and ZEROONE get no else branch, so a null value is skipped
    // silently.
    if( occurs == null || occurs.occurSpec() == JbBackend.ONE || occurs.occurSpec() == JbBackend.ONE2MANY ) {
      jif.startElse();
      jif.lineComment("The object was not valid with respect to Schema");
      // mname is inserted unescaped into two generated string literals: the message "mname:
      // Required value is null" and the name argument.
      jif.throwException("EventNotDefinedException(\""+mname+": Required value is null\", \""+mname+"\")");
    }
    else if( occurs.occurSpec() == JbBackend.RANGE && occurs.getMinOccurance() > 0 ) {
      jif.startElse();
      jif.lineComment("The object was not valid with respect to Schema");
      jif.throwException("EventNotDefinedException(\""+mname+": Required value is null\", \""+mname+"\")");
    }
   }

   protected String typePkg() {
     return typePkgName;
   }

   public void emitToXMLTags(JavaMethod jm, JbOccuranceImpl occurs, String name) throws IOException {
     jm.lineComment("JbBackend.emitToXMLTags: This comment should not be here");
   }

   public void emitToChoiceXMLTags(JavaScope jm, JbOccuranceImpl occurs, String name) throws IOException {
     jm.lineComment("JbBackend.emitToChoiceXMLTags: This comment should not be here");
   }

  public void emitListenerAttr(JavaScope js, String name, JbOccuranceImpl occurs) throws IOException {
       js.lineComment("Emitted by JbBackend.emitListenerAttr");
       // This declares a ContentElement field initialized to null and named after the member, so
       // "Order" gives "OrderListener".
       js.attrDecl( "ContentElement", name+"Listener", 1, false, false, "null");
  }

  /**
     * JavaBeans may only make variable names in specific ways, this method performs the neccessary
     * adjustments for rectifying Namespaces
     *
     * @param String the namespace used for the element declaration
     * @return String a name capacable of being stored in a variable in Java
     * */
    protected String nsJavalize(String ns) {
       Contract.require(ns != null);
       int idx = 0;
       char[] charArray = ns.toCharArray();
       String newName = "";

       // Characters allowed in a Java identifier are copied. '.', '-' and ':' become _dot_, _dash_
       // and _colon_, and any other character becomes '_'. For example, "urn:a.b-c" gives
       // "urn_colon_a_dot_b_dash_c". A leading digit is kept, and "a.b" and "a_dot_b" map to the
       // same name.
       for(idx = 0; idx < ns.length(); idx++) {
          if(   ! Character.isJavaIdentifierPart(charArray[idx])) {
             if(charArray[idx] == '.') newName = newName + "_dot_";
             else if(charArray[idx] == '-') newName = newName + "_dash_";
             else if(charArray[idx] == ':') newName = newName + "_colon_";
             else newName = newName + "_";
          }
          else {
             newName = newName + String.valueOf(charArray[idx]);
          }
       }
       return newName;
    }

   /**
      * A method to emit a String used to identify the concrete JbBackend
      * @return String used to identifying *this* JbBackend
      */
   public abstract String name();

   /* Statics */
   /**
      * Returns the concrete JbBackend for the specified Definition
      * ast AST node.
      *
      * @param target the AST node to query, this must have an JbBackend
      * @return the concrete JbBackend
      */
   public static JbBackend getJbBackend( DefinitionType target ) {
      // The AST node must already have a JbBackend attached through getJbRef, or toJb rejects it.
      return toJb(target.getJbRef());
   }
   /**
      * Returns the concrete JbBackend for the specified Occurance Interface
      * ist either an element or an sequence
      * @param target the AST node to query, this must have an JbBackend
      * @return the concrete JbBackend
      */
   public static JbBackend getJbBackend( Occurance target ) {
      return toJb(target.getJbRef());
   }
   /**
      * Returns the concrete JbBackend for the specified DataType
      * @param target the AST node to query, this must have an JbBackend
      * @return the concrete JbBackend
      */
   public static JbBackend getJbBackend( DataType target ) {
      return toJb(target.getJbRef());
   }


    /* Constants */
   private static String [] stdHeader =
   {
       "*****************************************",
       "Copyright Example Corp. 1999",
       "Any copying or reproduction prohibited",
       "!!!! This file is autogenerated, avoid manual change",
       "*****************************************",
   };

    /**
     * Counts are ignored at this level.
     */
    public void setCount(int[] count) {
    };

    public void emitSetandGetAttrClass(JavaClass js) throws IOException {
    js.lineComment("JbBackend.emitSetandGetAttrClass");
    };
   /**
    * These segments are read once, when the package arrays below are initialized. Reassigning one
    * later does not change those arrays.
    */
   protected static String corpName = "selvivo";

   protected static String scom = "com";
   protected static String sxdk = "xdk";
   protected static String sutil = "util";
   protected static String sbase = "base";
    protected static String smaplibs = "maplibs";
    protected static String sjbschema = "jbschema";
    protected static String sjbmapping = "jbmapping";
    protected static String sjbdatatypes = "jbdatatypes";
    protected static String sjbmarshalling = "jbmarshalling";

    /**
     * Package name segments for the imports of generated sources.
     */
    private static String[] veopkg1 = { scom, corpName, sxdk, smaplibs, sjbschema, sjbmapping, "*"  };

    private static String[] veopkg2 = { scom, corpName, sxdk, smaplibs, sjbschema, sjbdatatypes, "*"  };

    private static String[] veopkg3 = { scom, corpName, sxdk, smaplibs, sjbschema, sjbmarshalling, "*"  };

    private static String[] veopkg4 = { scom, corpName, sutil, "identity", "*"  };

    private static String[] excppkg = { scom, corpName, sxdk, "excp", "soxt", "*"  };

    private static String[] qnamepkg = { scom, corpName, sxdk, "base", "event", "QName"  };
}
