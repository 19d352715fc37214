/*
 * Generates the Java bean source for a scalar data type and the snippets that other generated
 * classes embed for one element of that type. emitTypeDef writes a whole class file: range and
 * digit constants, five constructors, a chain of valid overloads, the set methods that guard on
 * them, and get and getToString. The remaining public methods each write one fragment into a scope
 * supplied by the caller. Three fragments declare, initialise and read back a ContentElement
 * listener for parsing, and two others emit marshalling visits. The range and precision limits
 * come from the wrapped Scalar node, and the occurrence object decides between single-value and
 * array code.
 */
package com.selvivo.xdk.soxt.be.jbean.datatypes;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.CompilerEventIOException;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.be.jbean.structures.JbOccuranceImpl;
import com.selvivo.xdk.soxt.be.outstream.JavaBlock;
import com.selvivo.xdk.soxt.be.outstream.JavaClass;
import com.selvivo.xdk.soxt.be.outstream.JavaConstructor;
import com.selvivo.xdk.soxt.be.outstream.JavaFor;
import com.selvivo.xdk.soxt.be.outstream.JavaIfStmt;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;
import com.selvivo.xdk.soxt.be.outstream.JavaStream;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Scalar;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * JbScalarImpl
 * This class emits the Java Bean code for a Scalar Datatype.
 */

public class JbScalarImpl extends JbDerivedData {

   /**
    * The AST node that supplies the type's name, namespace and limits; set once in the
    * constructor, which requires it to be non-null, so the accessors below never see null here.
    */
   private Scalar astNode;

   /**
    * Emits the code that copies the values collected by the listener
    * into the current object.
    */
   public void emitCloseUpCall(JavaScope js, String name, String castType,
      JbOccuranceImpl occurs) throws IOException {

      // Single-value case: the generated code reads the listener's first vector element and passes
      // it to set<name> on curObj. Otherwise it copies the whole vector into a new array.
      Debug.log.debug("JbScalar: emitCloseUpCode");
      String intrinsicType = leastDerivedType();
      // Generated code casts curObj to the Impl class of castType; a castType of "Order" gives
      // "((OrderImpl)curObj)".
      String castedObj = "((" + castType + "Impl)curObj)";
      String args[] = new String[1];

      String ename = name(occurs);
      JavaIfStmt jif = new JavaIfStmt(js);
      // The whole copy is emitted inside this guard, so the generated code leaves the target
      // untouched when the listener collected no values.
      jif.setCond(listenerAttrName(occurs) + ".getVector().size() != 0");
      jif.startBody();

      String enamel;
      String func;
      // A null occurrence is treated like the spec values 2 and 3, which the branch comments label
      // as exactly-one or optional.
      if ((occurs == null) || (occurs.occurSpec() == 2)
         || (occurs.occurSpec() == 3)) {
         // Occurance == 1 | ?
         func = ".getVector().firstElement()";
         // Each collected element is cast to the parent Java type of the least-derived type, then
         // wrapped by the constructor of this type that accepts that parent type.
         args[0] = "new " + javaType() + "((" + javaTypeAsParent(intrinsicType)
            + ")" + listenerAttrName(occurs) + func + ")";

         jif.ocall(castedObj, "set" + ename, args);
      } else {
         // Occurance == + | * | { m,n }
         enamel = listenerAttrName(occurs);
         func = ".getVector()";
         // The array is sized from the vector's size before the loop, and the loop bound l is read
         // once, so the generated loop fills every slot exactly once.
         jif.varDecl(javaType() + "[]", "_tmp", "new " + javaType()
            + "[" + enamel + func + ".size()]");
         jif.varDecl("int", "l", enamel + func + ".size()");

         JavaFor jfor = new JavaFor(jif);
         jfor.setCond("int i = 0", "i < l", "i++");
         jfor.startBody();
         jfor.assign("_tmp[i]", "new " + javaType() + "(("
            + javaTypeAsParent(intrinsicType) + ")" + enamel + func
            + ".elementAt(i))");
         jfor.endFor();

         args[0] = "_tmp";
         // The array is handed over whole; the generated code has no per-element setter call.
         jif.ocall(castedObj, "set" + ename, args);
      }

      jif.endIfStmt();
   }

   /**
    * Emits the code that stores the values collected by the listener
    * as the choice of the current object and marks it done.
    */
   public void emitChoiceCloseUpCall(JavaScope js, String name,
      String castType, JbOccuranceImpl occurs) throws IOException {

      // Same value extraction as emitCloseUpCall, but the result goes to setChoice, after which
      // the generated code marks the object done.
      Debug.log.debug("JbScalar: emitChoiceCloseUpCode");
      String intrinsicType = leastDerivedType();
      String castedObj = "((" + castType + "Impl)curObj)";
      String args[] = new String[1];

      JavaIfStmt jif = new JavaIfStmt(js);
      jif.setCond(listenerAttrName(occurs) + ".getVector().size() != 0");
      jif.startBody();

      String enamel;
      String func;
      // As above, a null occurrence takes the single-value path.
      if ((occurs == null) || (occurs.occurSpec() == 2)
         || (occurs.occurSpec() == 3)) {
         // Occurance == 1 | ?
         func = ".getVector().firstElement()";
         args[0] = "new " + javaType() + "((" + javaTypeAsParent(intrinsicType)
            + ")" + listenerAttrName(occurs) + func + ")";

         jif.ocall(castedObj, "setChoice", args);
      } else {
         // Occurance == + | * | { m,n }
         enamel = listenerAttrName(occurs);
         func = ".getVector()";
         // The temporary is named _choice here rather than _tmp.
         jif.varDecl(javaType() + "[]", "_choice", "new " + javaType()
            + "[" + enamel + func + ".size()]");
         jif.varDecl("int", "l", enamel + func + ".size()");

         JavaFor jfor = new JavaFor(jif);
         jfor.setCond("int i = 0", "i < l", "i++");
         jfor.startBody();
         jfor.assign("_choice[i]", "new " + javaType() + "(("
            + javaTypeAsParent(intrinsicType) + ")" + enamel + func
            + ".elementAt(i))");
         jfor.endFor();

         args[0] = "_choice";
         jif.ocall(castedObj, "setChoice", args);
      }

      // setDone and a return statement with an empty expression are emitted inside the size guard,
      // so they run only when a choice value was actually stored.
      jif.call("setDone", null);
      jif.returnStmt("");
      jif.endIfStmt();

   }

   /**
    * <code>getAstNode</code> : returns the <b>ASTNode</b> for this object
    *
    * @param : none
    * @return DataType - an instance representing the datatype hierarchy.
    * @exception : None
    */
   protected DataType getAstNode() {

      return this.astNode;

   }

   /**
    * Null means no upper bound; emitTypeDef then omits both _MAXVALUE and the upper-bound test.
    */
   protected BigDecimal maxValue() {
      return astNode.getMaxValue();
   }

   /**
    * Null means no lower bound, with the same effect on _MINVALUE and the lower-bound test.
    */
   protected BigDecimal minValue() {
      return astNode.getMinValue();
   }

   protected boolean maxExclusive() {
      return astNode.getMaxExclusive();
   }

   /**
    * -1 means no digit limit, so neither _MAXDIGITS nor its check is generated.
    */
   protected int getDigits() {
      return astNode.getDigits();
   }

   /**
    * -1 means no decimals limit, so neither _MAXDECIMALS nor the scale check is generated.
    */
   protected int getDecimals() {
      return astNode.getDecimals();
   }

   protected boolean minExclusive() {
      return astNode.getMinExclusive();
   }

   /**
    * void emitListenerInit() : is used to initialize the ContentElement
    *                           Java bean we are using for the event processing
    */
   public void emitListenerInit(JavaScope js, String name, JbOccuranceImpl occurs)
      throws IOException {

      Debug.log.debug("JbBaseData: emitListenerInit");

      // occurs is dereferenced straight away for its spec, unlike the close-up methods, which
      // accept null.
      Contract.require(occurs != null);

      String oname = name;

      if (name == null)
         oname = "null";

      String occur_name, max, min;

      // Specs 2, 3 and 4 pass the occurrence's own max and min to a RANGE element. Spec 0 and
      // every other value use fixed arguments: 1 and 0 for ZEROTOMANY, 1 and 1 for ONETOMANY.
      if ((occurs.occurSpec() == 2) || (occurs.occurSpec() == 3)
         || (occurs.occurSpec() == 4)) {

         occur_name = "ContentElement.RANGE";
         max = String.valueOf(occurs.getMaxOccurance());
         min = String.valueOf(occurs.getMinOccurance());

      } else if (occurs.occurSpec() == 0) {

         occur_name = "ContentElement.ZEROTOMANY";
         max = String.valueOf(1);
         min = String.valueOf(0);

      } else {

         occur_name = "ContentElement.ONETOMANY";
         max = String.valueOf(1);
         min = String.valueOf(1);

      }

      // A null name is emitted as the bare literal null, and any other name as a quoted string;
      // "price" becomes "\"price\"".
      if (name == null) {

         js.assign(listenerAttrName(occurs), "new " + "ContentElement("
         + oname + ", " + "\"" + getLocalType() + "\"" + ", "
         + "null" + ", " + occur_name + ", " + max + ", " + min
         + ", " + "ContentElement.DATA, this)");

      } else {

         js.assign(listenerAttrName(occurs), "new " + "ContentElement("
         + "\"" + oname + "\"" + ", " + "\"" + getLocalType() + "\""
         + ", " + "null" + ", " + occur_name + ", " + max + ", "
         + min + ", " + "ContentElement.DATA, this)");

      }

      String args[] = new String[1];
      args[0] = listenerAttrName(occurs);
      // The new listener is pushed onto the generated object's getStack(), after the assignment,
      // so the pushed reference is the freshly built element.
      js.ocall("getStack()", "push", args);

   }

   /**
    * <code>JbScalarImpl()</code> - Constructor
    *
    * @param scalar - ASTNode representing a typedef or a substitution definition
    *                 of a scalar
    * @param factory - StreamFactory object.
    */
   public JbScalarImpl(Scalar scalar, JbFactory factory) {

      // The factory is handed to the superclass before the node is checked and stored.
      super(factory);
      Contract.require(scalar != null);
      this.astNode = scalar;

   }

   /**
    * <code>emit()</code> : generates Java Bean to implement a code stream for
    *                       scalar datatypes
    * @param : none
    * @return void
    * @exception : CompilerEventIOException
    */
   public void emit() throws CompilerEventIOException {

      // Emits the type under the name from name(); emitTypeDef can also be called directly with
      // another name.
      emitTypeDef(name());

   }

   /**
    * <code>emitTypeDef()</code> : generates Java Bean to implement a code stream for
    *                            scalar datatypes
    * @param attrName - name used to derive the emitted type name
    * @return void
    * @exception : CompilerEventIOException
    */
   public void emitTypeDef(String attrName) throws CompilerEventIOException {

      try {
           String parentType = getParentType();
           String intrinsicType = leastDerivedType();
           // tname names both the generated class and its file, as tname plus ".java", and it is
           // also used as the class name in thrown exceptions.
           String tname = attrJavaType(attrName);
           String fname = tname + ".java";
           JavaStream stream = newJavaStream(fname);
           JavaClass jcl = new JavaClass(stream);

           emitStdHeader(jcl);

           jcl.packageDecl(getPkgName());
           jcl.importStmt(veopkg1Name());
           jcl.importStmt(veopkg2Name());
           jcl.importStmt(veopkg3Name());
           jcl.importStmt(excppkgName());

           String[] javadocComment = {"This is the interface emitted for",
                 "used defined type :" + typeName(),
                 "A scalar type"};

           jcl.javadocComment(javadocComment);
           jcl.setName(tname, true);

           // The emitted class always extends the Java type of the parent type
           jcl.extend(javaTypeAsParent(parentType));

           // Starts the body of the class
           jcl.startBody();

           // Basic types get a literal cast to javaType(intrinsicType). Other types get the
           // value's text passed as a string to a basicType constructor, so 9.5 becomes new
           // T("9.5") and no precision is lost through a double.
           if (maxValue() != null) {

               if (isBasic(intrinsicType))

                  jcl.attrDecl(javaType(intrinsicType), "_MAXVALUE", 2, true, true,
                     "(" + javaType(intrinsicType) + ")" + maxValue().toString());
               else
                  jcl.attrDecl(basicType(intrinsicType), "_MAXVALUE", 2, true, true,
                     "new " + basicType(intrinsicType) + "(\""
                     + maxValue().toString() + "\")");

           }

           if (minValue() != null) {

               if (isBasic(intrinsicType))

                  jcl.attrDecl(javaType(intrinsicType), "_MINVALUE", 2, true, true,
                     "(" + javaType(intrinsicType) + ")" + minValue().toString());
               else
                  jcl.attrDecl(basicType(intrinsicType), "_MINVALUE", 2, true, true,
                     "new " + basicType(intrinsicType) + "(\""
                     + minValue().toString() + "\")");

           }

           // The constant is declared only when a limit exists; the validity condition below
           // refers to it under the same test, so the two checks must stay in step.
           if (getDigits() != -1) {

               jcl.attrDecl("int", "_MAXDIGITS", 2, true, true, String.valueOf(getDigits()));

           }

           if (getDecimals() != -1) {

               jcl.attrDecl("int", "_MAXDECIMALS", 2, true, true, String.valueOf(getDecimals()));

           }

           // Both exclusivity flags are always emitted, even when no matching bound exists.
           jcl.attrDecl("boolean", "_MINEXCLUSIVE", 2, true, true, String.valueOf(minExclusive()));

           jcl.attrDecl("boolean", "_MAXEXCLUSIVE", 2, true, true, String.valueOf(maxExclusive()));

           // ---------------- Constructors start -------------------------
           JavaConstructor jc = new JavaConstructor(jcl);
           // The no-argument constructor only sets the URN; it sets no value.
           jc.addException("ConstraintViolationException");

           jc.startBody();

           // Emitting the call to setURN()

           QName qtype = astNode.getQType();
           String args[];

           // setURN is emitted with the quoted namespace of the type's QName, and only when the
           // node has one. The four constructors below repeat this step.
           if (qtype != null) {
               args = new String[1];
               args[0] = "\"" + qtype.getNamespace() + "\"";
               jc.call("setURN", args);
           }

           jc.endMethod();

           JavaConstructor jcBasic = new JavaConstructor(jcl);
           // Constructor taking the basic representation, forwarding to set and therefore to
           // valid, so out-of-range values throw during construction.
           jcBasic.addFormalArg(basicType(intrinsicType), "s");
           jcBasic.addException("ConstraintViolationException");

           jcBasic.startBody();

           // Emitting the call to setURN()
           QName qtypeBasic = astNode.getQType();

           if (qtypeBasic != null) {
               args = new String[1];
               args[0] = "\"" + qtypeBasic.getNamespace() + "\"";
               jcBasic.call("setURN", args);
           }

           args = new String[1];
           args[0] = "s";
           jcBasic.call("set", args);
           jcBasic.endMethod();

           JavaConstructor jcString = new JavaConstructor(jcl);
           jcString.addFormalArg("String", "s");
           jcString.addException("ConstraintViolationException");

           jcString.startBody();

           // Emitting the call to setURN()
           QName qtypeString = astNode.getQType();

           if (qtypeString != null) {
               args = new String[1];
               args[0] = "\"" + qtypeString.getNamespace() + "\"";
               jcString.call("setURN", args);
           }

           args = new String[1];
           args[0] = "s";
           // The String constructor passes the parameter through convertFromStr, so the text is
           // turned into the intrinsic type before set validates it.
           args[0] = convertFromStr("s", intrinsicType);
           jcString.call("set", args);
           jcString.endMethod();

           JavaConstructor jcScalar = new JavaConstructor(jcl);
           // Constructor taking an instance of the parent scalar type; the generated set for that
           // type unwraps it via getValue.
           jcScalar.addFormalArg(javaTypeAsParent(intrinsicType), "s");
           jcScalar.addException("ConstraintViolationException");

           jcScalar.startBody();

           // Emitting the call to setURN()
           QName qtypeScalar = astNode.getQType();

           if (qtypeScalar != null) {
               args = new String[1];
               args[0] = "\"" + qtypeScalar.getNamespace() + "\"";
               jcScalar.call("setURN", args);
           }

           args = new String[1];
           args[0] = "s";
           jcScalar.call("set", args);
           jcScalar.endMethod();

           JavaConstructor jcScalarInt = new JavaConstructor(jcl);
           jcScalarInt.addFormalArg(javaTypeAsParent(intrinsicType), "s");
           // The int parameter j takes no part in the emitted body, which only sets the URN and
           // calls set(s).
           jcScalarInt.addFormalArg("int", "j");
           jcScalarInt.addException("ConstraintViolationException");

           jcScalarInt.startBody();

           // Emitting the call to setURN()
           QName qtypeScalarInt = astNode.getQType();

           if (qtypeScalarInt != null) {
               args = new String[1];
               args[0] = "\"" + qtypeScalarInt.getNamespace() + "\"";
               jcScalarInt.call("setURN", args);
           }

           args = new String[1];
           args[0] = "s";
           jcScalarInt.call("set", args);
           jcScalarInt.endMethod();

           // ------------- Constructors end ---------------------------
           JavaMethod validm = new JavaMethod(jcl);
           validm.setName("valid");
           validm.addFormalArg("String", "s");
           validm.setReturnType("boolean");
           validm.addException("ConstraintViolationException");

           validm.startBody();

           // valid(String) converts the text and forwards to the typed overload, so all checks
           // live in one place.
           String convertedArg = convertFromStr("s", intrinsicType);

           validm.returnStmt("valid(" + convertedArg + ")");
           validm.endMethod();

           JavaMethod validScalar = new JavaMethod(jcl);
           validScalar.setName("valid");
           validScalar.addFormalArg(javaTypeAsParent(intrinsicType), "s");
           validScalar.setReturnType("boolean");
           validScalar.addException("ConstraintViolationException");

           validScalar.startBody();

           // valid for the parent scalar type unwraps with getValue and forwards to the basic
           // overload.
           String valueArg = "s.getValue()";
           validScalar.returnStmt("valid(" + valueArg + ")");
           validScalar.endMethod();

           JavaMethod validatem = new JavaMethod(jcl);
           validatem.setName("valid");
           validatem.addFormalArg(basicType(intrinsicType), "s");
           validatem.addException("ConstraintViolationException");
           validatem.setReturnType("boolean");

           validatem.startBody();

           // When the parent is not an intrinsic type, the parent's own constraints are checked
           // first, through super.valid, and a failure there returns false before the local checks
           // run.
           if (!intrinsicType(parentType)) {
              JavaIfStmt jif = new JavaIfStmt(validatem);
              jif.setCond("super.valid(s) == false");
              jif.startBody();
              jif.returnStmt("false");
              jif.endIfStmt();
           }

           JavaIfStmt jif;

           // sbd is a BigDecimal view of s. For basic types it is rebuilt from the wrapper's
           // toString, so that scale() can be tested. Otherwise s itself is assigned.
           if (isBasic(intrinsicType)) {

              validatem.varDecl("java.math.BigDecimal", "sbd", "new java.math.BigDecimal(" +
                  javaTypeAsParent(intrinsicType) + ".toString(s))");

           } else {

              validatem.varDecl("java.math.BigDecimal", "sbd", "s");

           }

           jif = new JavaIfStmt(validatem);

           // The condition starts as "true" and each present limit appends " && ...". With no
           // limits the emitted test is just if (true) and valid always returns true.
           String cond = "true";
           if (minValue() != null) {
              // BigDecimal.compareTo returns -1, 0 or 1. "== 1" therefore means strictly greater
              // and "!= -1" means greater or equal. Example: min 0 exclusive on a basic type
              // appends " && s > _MINVALUE".
              if (minExclusive()) {

                 if (isBasic(intrinsicType)) {

                    cond += " && s > _MINVALUE";

                 } else {

                    cond += " && sbd.compareTo(_MINVALUE) == 1";
                 }

              } else {

                 if (isBasic(intrinsicType)) {

                    cond += " && s >= _MINVALUE";

                 } else {

                    cond += " && sbd.compareTo(_MINVALUE) != -1";
                 }
              }
           }


           if (maxValue() != null) {

              // Mirrors the minimum: "== -1" is strictly less and "!= 1" is less or equal. With
              // min 0 exclusive and max 100 inclusive on a basic type, the condition is "true && s
              // > _MINVALUE && s <= _MAXVALUE".
              if (maxExclusive()) {

                 if (isBasic(intrinsicType)) {

                    cond += " && s < _MAXVALUE";

                 } else {

                    cond += " && sbd.compareTo(_MAXVALUE) == -1";
                 }

              } else {

                 if (isBasic(intrinsicType)) {

                    cond += " && s <= _MAXVALUE";

                 } else {

                    cond += " && sbd.compareTo(_MAXVALUE) != 1";
                 }
              }
           }

           // A digit limit of 3 emits abs(s) < 10^3, so 999 passes and 1000 fails.
           if (getDigits() != -1) {

              if (isBasic(intrinsicType)) {

                 cond += " && Math.abs(s) < Math.pow(10, _MAXDIGITS)";

              } else {

                 cond += " && sbd.abs().doubleValue() < Math.pow(10, _MAXDIGITS)";
              }
           }

           if (getDecimals() != -1) {

              // Scale counts the digits after the decimal point: 12.345 has scale 3 and passes
              // only when _MAXDECIMALS is at least 3.
              cond += " && sbd.scale() <= _MAXDECIMALS";
           }

           jif.setCond(cond);
           jif.startBody();
           jif.returnStmt("true");
           jif.endIfStmt();

           // Falls through to false whenever the combined condition fails.
           validatem.returnStmt("false");

           validatem.endMethod();

           // Emission of the set method
           JavaMethod setm = new JavaMethod(jcl);
           setm.setName("set");
           setm.addFormalArg(basicType(intrinsicType), "s");
           // The emitted set methods are synchronized and store the value only after valid accepts
           // it. Otherwise they throw an exception naming tname and setValue.
           setm.setSync(true);
           setm.addException("ConstraintViolationException");
           setm.startBody();

           JavaIfStmt jifSet = new JavaIfStmt(setm);
           jifSet.setCond("valid(s)");

           jifSet.startBody();
           args = new String[1];
           args[0] = "s";
           jifSet.call("setValue", args);

           jifSet.startElse();
           jifSet.throwException("EventIllegalValueException" +
                 "(\"Invalid value \" + s + " + "\" for setValue.\", \""
                 + tname + "\", \"setValue\")");

           jifSet.endIfStmt();
           setm.endMethod();

           JavaMethod setmScalar = new JavaMethod(jcl);
           setmScalar.setName("set");
           setmScalar.addFormalArg(javaTypeAsParent(intrinsicType), "s");
           setmScalar.setSync(true);
           setmScalar.addException("ConstraintViolationException");
           setmScalar.startBody();

           JavaIfStmt jifSetScalar = new JavaIfStmt(setmScalar);
           jifSetScalar.setCond("valid(s)");

           jifSetScalar.startBody();
           args = new String[1];
           args[0] = "s.getValue()";
           // The scalar overload re-enters the basic set after unwrapping, so the value is
           // validated a second time there.
           jifSetScalar.call("set", args);

           jifSetScalar.startElse();
           jifSetScalar.lineComment("Value out of range, raise an exception");
           jifSetScalar.throwException("EventIllegalValueException" +
                 "(\"Invalid value \" + s + " + "\" for setValue.\", \""
                 + tname + "\", \"setValue\")");

           jifSetScalar.endIfStmt();
           setmScalar.endMethod();

              // Emit the get method
              JavaMethod getm = new JavaMethod(jcl);
              getm.setName("get");
              // get returns getValue() as the basic type, synchronized like the setters.
              getm.setReturnType(basicType(intrinsicType));
              getm.setSync(true);
              getm.startBody();
              getm.returnStmt("getValue()");
              getm.endMethod();

              // Emit the getToString method
              JavaMethod getToStringM = new JavaMethod(jcl);
              getToStringM.setName("getToString");
              getToStringM.setReturnType("String");
              getToStringM.setSync(true);
              getToStringM.addException("ConstraintViolationException");
              getToStringM.startBody();
              getToStringM.returnStmt("toString()");
              getToStringM.endMethod();

           jcl.endClass();
           stream.close();

       } catch (IOException ioe) {

          // Any IOException during emission is rethrown as a CompilerEventIOException writer error
          // naming this class and emitTypedef.
          throw CompilerEventIOException.createWriterWriteErrorException(
             "Error in writing to file","JbScalarImpl", "emitTypedef");
       }

   }

   /**
    * <code>emitToXMLTags</code> : emits the marshalling code for this element
    */
   public void emitToXMLTags(JavaMethod jm, JbOccuranceImpl occurs, String name)
      throws IOException {

      // Pre-Condition : the JbOccurenceImpl object should exist and if
      // this is not true, then something is wrong and assertion is raised

      Contract.require(occurs != null);

      String[] args = new String[3];
      // args[1] is the element tag, written as namespace, "^", name. A namespace "urn:x" with name
      // "price" yields "\"urn:x^price\"". args[0] is filled in per branch.
      args[1] = "\"" + occurs.getQName().getNamespace().toString() + "^" + name + "\"";
      args[2] = "MarshalVisitor.DATA_MODE";

      // Here only specs 2 and 3 take the single path; every other spec is marshalled as an array.
      if ((occurs.occurSpec() == 2) || (occurs.occurSpec() == 3)) {

         // Occurance == ? | 1
         jm.lineComment("Occurance == ? | 1");

         JavaIfStmt jif = new JavaIfStmt(jm);
         // A null single value is not visited; the if is passed to elseMarshallExcep with the
         // getter name for the null case.
         jif.setCond("obj.get" + name(occurs) + "() != null");
         jif.startBody();
         args[0] = "obj.get" + name(occurs) +  "()";

         jif.ocall("v", "visit", args);

         elseMarshallExcep(jif, occurs, "get" + name(occurs));
         jif.endIfStmt();

     } else {

         // Occurance == * | + | n,m
         jm.lineComment("Occurance == * | + | n,m");
         // The block scopes _tmp, so repeated fragments in one generated method do not collide.
         JavaBlock jb = new JavaBlock(jm);
         jb.startBody();

         jb.varDecl(javaType() + "[]", "_tmp", "obj.get" + name(occurs) + "()");

         JavaIfStmt jif = new JavaIfStmt(jb);// _tmp != null

         jif.setCond("_tmp != null");
         jif.startBody();

         JavaFor jfor = new JavaFor(jif); // For (i => 0 ; i < _tmp.length ; i++)

         jfor.setCond("int i = 0", "i < _tmp.length", "i++");
         jfor.startBody();

         JavaIfStmt nested_jif = new JavaIfStmt(jfor); // _tmp[i] != null

         // Null array slots are skipped, while a null array goes to elseMarshallExcep.
         nested_jif.setCond("_tmp[i] != null");
         nested_jif.startBody();
         args[0] = "_tmp[i]";

         nested_jif.ocall("v", "visit", args);
         nested_jif.endIfStmt();
         jfor.endFor();
         elseMarshallExcep(jif, occurs, "get" + name(occurs));
         jif.endIfStmt();
         jb.endBlock();
     }

   }

   /**
    * <code>emitToChoiceXMLTags</code> : emits the marshalling code for this
    * element as a choice
    */
   public void emitToChoiceXMLTags(JavaScope js, JbOccuranceImpl occurs, String name)
      throws IOException {

      // Pre-Condition : the JbOccurenceImpl object should exist and if
      // this is not true, then something is wrong and assertion is raised

      Contract.require(occurs != null);

      String[] args = new String[3];
      args[1] = "\"" + occurs.getQName().getNamespace().toString() + "^" + name + "\"";
      args[2] = "MarshalVisitor.DATA_MODE";

      if ((occurs.occurSpec() == 2) || (occurs.occurSpec() == 3)) {

         // Occurance == ? | 1
         js.lineComment("Occurance == ? | 1");

         JavaIfStmt jif = new JavaIfStmt(js);
         // The choice object et is marshalled only if it has this element's type and no
         // alternative has been marshalled yet. Setting choiceMarshalled afterwards stops later
         // alternatives from also writing.
         jif.setCond("et != null && et instanceof " + javaType() +
            " && choiceMarshalled == false");
         jif.startBody();

         jif.varDecl(javaType(), "_choice", "(" + javaType() + ") et");

         args[0] = "_choice";
         jif.ocall("v", "visit", args);
         jif.assign("choiceMarshalled", "true");

         jif.endIfStmt();

     } else {

         // Occurance == * | + | n,m
         js.lineComment("Occurance == * | + | n,m");
         JavaIfStmt jif = new JavaIfStmt(js);

         // The array form tests et against the array type, skips null elements and then sets the
         // same flag.
         jif.setCond("et != null && et instanceof " + javaType() + "[]" +
            " && choiceMarshalled == false");
         jif.startBody();

         jif.varDecl(javaType() + "[]", "_choice", "(" + javaType() + "[]) et");

         JavaFor jfor = new JavaFor(jif); // For (i => 0 ; i < _choice.length ; i++)

         jfor.setCond("int i = 0", "i < _choice.length", "i++");
         jfor.startBody();

         JavaIfStmt nested_jif = new JavaIfStmt(jfor); // _choice[i] != null

         nested_jif.setCond("_choice[i] != null");
         nested_jif.startBody();
         args[0] = "_choice[i]";

         nested_jif.ocall("v", "visit", args);
         nested_jif.endIfStmt();
         jfor.endFor();
         jif.assign("choiceMarshalled", "true");
         jif.endIfStmt();
     }

   }

   /**
    * Declares the ContentElement listener attribute for this element.
    */
   public void emitListenerAttr(JavaScope js, String name, JbOccuranceImpl occurs)
      throws IOException {

      Debug.log.debug("JbScalar: emitListenerAttr");
      // Declares the listener field, initialised to null; emitListenerInit assigns it later and
      // emitCloseUpCall reads it, under the same listenerAttrName.
      js.attrDecl("ContentElement", listenerAttrName(occurs), 1, false, false, "null");
   }
}
