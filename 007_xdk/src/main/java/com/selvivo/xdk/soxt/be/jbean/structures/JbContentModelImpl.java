/*
 * Generates Java source for one schema content model: an interface, a bean class implementing it,
 * a <name>Document marshalling class and an X2j<name> unmarshalling class, each written to its own
 * file through newJavaStream. emit() writes these files in that order and then recurses into the
 * direct contents through emitNestedContent. When this model is itself a member of an enclosing
 * model, the same object also answers that model's per-member callbacks, such as emitSetandGet,
 * emitCloseUpCall and emitToXMLTags. Generated names include the number setCount stores in
 * _mycount, and they stay unnumbered until setCount runs. modelKind() chooses between sequence,
 * choice and string-model output throughout.
 */
package com.selvivo.xdk.soxt.be.jbean.structures;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.util.FilePackageResolver;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.excp.soxt.CompilerEventIOException;
import com.selvivo.xdk.soxt.be.jbean.JbDefinitionTypeImpl;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.be.outstream.JavaBlock;
import com.selvivo.xdk.soxt.be.outstream.JavaClass;
import com.selvivo.xdk.soxt.be.outstream.JavaConstructor;
import com.selvivo.xdk.soxt.be.outstream.JavaFor;
import com.selvivo.xdk.soxt.be.outstream.JavaIfStmt;
import com.selvivo.xdk.soxt.be.outstream.JavaInterface;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaMethodDecl;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;
import com.selvivo.xdk.soxt.be.outstream.JavaStream;
import com.selvivo.xdk.soxt.be.outstream.JavaTry;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.structures.ContentModel;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementData;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;

import java.io.IOException;
import java.util.Vector;

/**
    Java generator for ContentModel
*/
public class JbContentModelImpl extends JbDefinitionTypeImpl {
    /**
        The AST Node reference
    */
    private ContentModel astNode;

    /**
        Number appended to generated names to keep them unique;
        negative until assigned by setCount().
    */
    protected int _mycount = -1;

    /** Computes attribute name for the contained type
     */
    public String attrName(JbOccuranceImpl occurs) {

        Contract.require(occurs != null);

        // A named occurrence yields its name followed by this model's name. For example,
        // occurrence name item with name() Order_2 gives itemOrder_2. An unnamed occurrence yields
        // name() followed by its sequence number, so Order_2 and 3 give Order_23.
        String ename = occurs.name();
        if (ename != null) {
           return ename + name();
        }

        return name() + occurs.seqNumber();
    }

    /** Computes attribute type for the contained type
     */
    protected String attrType() {
        // Bean fields and accessors use the fully qualified type from javaType(), so the generated
        // code needs no import for members in other packages.
        return javaType();
    }

    /** Returns package name
     */
    public String getPackage() {
        QName qtype = astNode.getQType()!=null? astNode.getQType() : null;
        // Maps the namespace of the model's qualified type to a Java package name through
        // FilePackageResolver. javaType(), getType() and the generated setPackage calls all build
        // on this value.
        return FilePackageResolver.getPackageName(qtype.getNamespace());
    }

    /** Outputs the setter and getter declarations for the contained element
     */
    public void emitSetandGetDecl(JavaScope js, String name, JbOccuranceImpl occurs) throws IOException {
        /* For sequence member getter and setter has the name of the object type */
        js.lineComment("IN ELEMENT TYPE");
        // These declarations must match the bodies that emitSetandGet writes into the bean class,
        // which implements this interface. Both methods use the same split by occurrence and the
        // same accessor names.
        String ename = name(occurs);

        // A missing occurrence, or spec 2 or 3 (labelled "1" and "?" in emitChoiceAssign), needs
        // only a plain setter and getter. Every other spec is held as an array and gets both
        // indexed and whole-array accessors.
        if (occurs == null ||
            occurs.occurSpec() == 3 ||
            occurs.occurSpec() == 2) {
            JavaMethodDecl setm = new JavaMethodDecl(js, true);
            setm.setName("set"+ename);
            setm.addFormalArg(attrType(), "s");
            setm.endMethodDecl();

            JavaMethodDecl getm = new JavaMethodDecl(js, true);
            getm.setName("get"+ename);
            getm.setReturnType(attrType());
            getm.endMethodDecl();
        } else {
            // The indexed pair declares EventIllegalValueException, matching the index check that
            // emitSetandGet writes into their bodies.
            JavaMethodDecl setm = new JavaMethodDecl(js, true);
            setm.setName("set"+ename);
            setm.addFormalArg(attrType(), "s");
            setm.addFormalArg("int", "index");
            setm.addException("EventIllegalValueException");
            setm.endMethodDecl();

            JavaMethodDecl getm = new JavaMethodDecl(js, true);
            getm.setName("get"+ename);
            getm.setReturnType(attrType());
            getm.addFormalArg("int", "index");
            getm.addException("EventIllegalValueException");
            getm.endMethodDecl();

            // The whole-array setter declares the exception because the bean may reject the
            // array's length. The whole-array getter declares none.
            JavaMethodDecl setm1 = new JavaMethodDecl(js, true);
            setm1.setName("set"+ename);
            setm1.addFormalArg(attrType()+"[]", "s");
            setm1.addException("EventIllegalValueException");
            setm1.endMethodDecl();

            JavaMethodDecl getm1 = new JavaMethodDecl(js, true);
            getm1.setName("get"+ename);
            getm1.setReturnType(attrType() + "[]");
            getm1.endMethodDecl();
        }
    }

    /** Outputs a Vector type object containing information about the element type
     */
    public void emitListenerInit(JavaScope js, String name, JbOccuranceImpl occurs)
      throws IOException {
        Debug.log.debug("JbContentModelImpl: emitListenerInit");

        Contract.require(occurs != null);

        // The generated setup() declares matchVector. Each member reassigns it to a fresh Vector,
        // so one member's first-set entries never reach the next ContentElement.
        js.assign("matchVector", "new Vector()");

        try {
            // For every occurrence in the model's first set, a three-slot String array is emitted
            // and added to matchVector. The slots hold the element name, the local type and the
            // namespace.
            Vector firstSet = astNode.getFirstSet();
            for (int j=0 , i=firstSet.size(); j<i; j++) {
                 js.assign("nameType", "new String[3]");
                 JbBackend jbb = JbBackend.getJbBackend((Occurance)firstSet.elementAt(j));

                 if (jbb.name() != null) {
                 
                   // The name slot is written as a quoted literal. A missing name becomes the Java
                   // null literal, not a string.
                   js.assign("nameType[0]", "\""+((Occurance)firstSet.elementAt(j)).getName()+"\"");
                 } else {
                   js.assign("nameType[0]", "null");
                 }

                 js.assign("nameType[1]", "\""+jbb.getLocalType() +"\"");
                 if (jbb.getNamespace() != null) {
                     js.assign("nameType[2]", "\""+jbb.getNamespace()+"\"");
                 } else {
                     // Unlike the name slot, a missing namespace is written as the quoted text
                     // "null", so the generated array always holds a string in slot 2.
                     js.assign("nameType[2]", "\"null\"");
                 }

                 String args[] = {"nameType"};
                 js.ocall("matchVector", "addElement", args);
            }
        } catch (ASTException e) {
             Contract.require(false, "getDirectContents() should not fail if AST is valid");
        }

        // oname is compared with "null" below to decide whether to quote it. Passing null and
        // passing the text "null" therefore both produce an unquoted null argument.
        String oname = name;
        if (name == null)
          oname = "null";

        String occur_name;
        String max, min;
        // Specs 2, 3 and 4 map to RANGE with the occurrence's own bounds. Spec 0 maps to
        // ZEROTOMANY with max 1 and min 0, and any other spec maps to ONETOMANY with max 1 and min
        // 1. For example, spec 4 with bounds 2..5 emits ContentElement.RANGE, 5, 2.
        if (occurs.occurSpec() == 3 ||
            occurs.occurSpec() == 2 ||
            occurs.occurSpec() == 4) {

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

        String model;
        // Only kind 0 is emitted as SEQUENCE. A string model (kind 2) is emitted as CHOICE, the
        // same as a real choice.
        if (modelKind() == 0) {
            model = "ContentElement.SEQUENCE";
        } else {
            model = "ContentElement.CHOICE";
        }

        if (oname.compareTo("null") == 0) {
          // The emitted constructor takes, in order: name, local Java type, namespace, occurrence
          // kind, max, min, model kind, the unmarshaller itself and the first-set vector.
          js.assign(listenerAttrName(occurs), "new ContentElement("+oname+", "
                              + "\""+getLocalJavaType()+"\""+ ", \""+getNamespace() + "\", "
                             + occur_name+", "+max + ", "
                             +min +", " +model+  ", this, matchVector)");
        } else {
          js.assign(listenerAttrName(occurs), "new ContentElement(\""+oname+"\""+ ", \""+getLocalJavaType()+"\"" + ", \"" + getNamespace()+"\"" + ", "
                             + occur_name+", "+max + ", "
                             +min +", " +model+  ", this, matchVector)");
        }

        // Each listener is pushed onto the generated getStack() as soon as it is built. emitX2j
        // calls this in reverse member order, so the first member is pushed last.
        String args[] = new String[1];
        args[0] = listenerAttrName(occurs);
        js.ocall("getStack()", "push", args);
    } // end method emitListenerInit

    /** Returns a int indicating a kind of content model:
     * 0 for sequence, 1 for choice, 2 for a string model
    */
    protected int modelKind() {
	// Connector 0 is a sequence. Connector 1 is a choice, unless isStringModel finds a single
	// ElementData member, in which case kind 2 is returned.
	switch (astNode.getConnector()) {
	  case 0:
	    return 0;
	  case 1:
            if (isStringModel()) return 2;
            return 1;
	  default:
	  Contract.require(false, "getConnector() should never be other than sequence or choice");
	}
	// Reached only if the contract check above returns instead of failing.
	return -1;
    }

    /** Emits the members as formals for one constructor.
     */
    protected void emitMembersAsFormals(JavaMethod jm)
                    throws IOException {

        // Every generated all-members constructor starts with the same two formals as the
        // two-argument constructor, so its body can pass them straight to super.
        jm.addFormalArg("QName", "doc_type");
        jm.addFormalArg("Identity", "_identity");

        // This uses getContents() rather than getDirectContents(). emitMemberInit walks the same
        // array, so the formals and their initialisations line up one for one.
        Occurance[] occ = astNode.getContents();
        for (int j=0,i=occ.length; j<i; j++) {
            JbBackend jbb = JbBackend.getJbBackend(occ[j]);
            jbb.emitMembersAsFormals(jm, null, null);
        }
    }

    /**
     * Writes the bean field for one member plus its accessors. emitSetandGetDecl declares the same
     * signatures in the interface, so the two methods must change together.
     */
    public void emitSetandGet(JavaScope js, String name, JbOccuranceImpl occurs)
                    throws IOException {

	String ename = name(occurs);
        // The field is named by attrName, while the accessors are named set and get followed by
        // name(occurs).
        String attName = attrName(occurs);

        if (occurs == null ||
            occurs.occurSpec() == 3 ||
            occurs.occurSpec() == 2) {
            // A single or optional value is a plain field initialised to null. The marshalling
            // code from emitToXMLTags tests this field for null before writing.
            js.attrDecl(attrType(), attName, 1, false, false, "null");

            JavaMethod setm = new JavaMethod(js);
            setm.setName("set"+ename);
            setm.addFormalArg(attrType(), "s");
            setm.startBody();
            setm.assign(attName, "s");
            setm.endMethod();

            JavaMethod getm = new JavaMethod(js);
            getm.setName("get"+ename);
            getm.setReturnType(attrType());
            getm.startBody();
            getm.returnStmt(attName);
            getm.endMethod();
        } else {
            /* Handle multiple occurance or range */
            js.attrDecl(attrType()+"[]", attName, 1, false, false, "null");

            // A single guard serves both indexed accessors: a null array, an index at or past the
            // length, or a negative index raises EventIllegalValueException. For an array of
            // length 3, indexes 3 and -1 fail, while 0 to 2 pass.
            String indexCond =
                attName + " == null || " +
                "index >= " + attName + ".length || " +
                "index < 0";

            JavaMethod setm = new JavaMethod(js);
            setm.setName("set"+ename);
            setm.addFormalArg(attrType(), "s");
            setm.addFormalArg("int", "index");
            setm.addException("EventIllegalValueException");
            setm.startBody();
            {
              JavaIfStmt jif = new JavaIfStmt(setm);
              jif.setCond(indexCond);
              jif.startBody();
              jif.throwException
                  ("EventIllegalValueException("+
                   "\"Array index \" + index + \"out of bounds.\", "+
                   "\"set"+ename + "\"" + ", index)");
              // The setter writes the slot only in the else branch, so a rejected index leaves the
              // array unchanged.
              jif.startElse();
              jif.assign(attName+"[index]", "s");
              jif.endIfStmt();
            }
            setm.endMethod();

            JavaMethod getm = new JavaMethod(js);
            getm.setName("get"+ename);
            getm.setReturnType(attrType());
            getm.addFormalArg("int", "index");
            getm.addException("EventIllegalValueException");
            getm.startBody();
            {
              JavaIfStmt jif = new JavaIfStmt(getm);
              jif.setCond(indexCond);
              jif.startBody();
              jif.throwException
                  ("EventIllegalValueException("+
                   "\"Array index \" + index + \"out of bounds.\", "+
                   "\"get"+ename + "\"" + ", index)");
              jif.endIfStmt();

              // The return is emitted after the if statement closes. Because the if body always
              // throws, the return is reached only for a valid index.
              jif.returnStmt(attName+"[index]");
            }
            getm.endMethod();

            JavaMethod setm1 = new JavaMethod(js);
            setm1.setName("set"+ename);
            setm1.addFormalArg(attrType()+"[]", "s");
            setm1.addException("EventIllegalValueException");
            setm1.startBody();
            // Spec 4 is an n,m range. The whole-array setter rejects an array whose length falls
            // outside the occurrence bounds before storing it.
            if (occurs.occurSpec() == 4) {
                int max = occurs.getMaxOccurance();
                int min = occurs.getMinOccurance();
                String maxR = String.valueOf(max);
                String minR = String.valueOf(min);

                // With min 0 or below, a null array is accepted, so the check is prefixed with s
                // != null. Otherwise a null array is itself an error. Bounds 2..5 give s == null
                // || (5 < s.length || 2 > s.length), so lengths 2 to 5 pass.
                String setiCond = min <= 0 ? "s != null && " : "s == null || ";
                // A max of -1 means there is no upper bound. Only the minimum is tested, and the
                // exception reports the max as *. Bounds 1..-1 give s == null || 1 > s.length.
                if (max != -1L) {
                    setiCond += "("+maxR + " < s.length || "
                               + minR +" > s.length)";
                } else {
                    setiCond += minR + " > s.length";
                    maxR = "*";
                }

                JavaIfStmt jif1 = new JavaIfStmt(js);
                jif1.setCond(setiCond);
                jif1.startBody();
                jif1.throwException("EventIllegalValueException"+
                          "(\"Array length out of bounds.\", "
                          +"\"set"+ename
                          +"\", \"" + maxR + "\", " +minR + ")");
                jif1.endIfStmt();
            } else if (occurs.occurSpec() == 1) {
                String setiCond = "s == null";
                JavaIfStmt jif1 = new JavaIfStmt(js);
                jif1.setCond(setiCond);
                jif1.startBody();
                jif1.throwException("EventIllegalValueException"+
                          "(\"Array length out of bounds.\", "
                          +"\"set"+ename
                          +"\", \"*\", 1)");
                jif1.endIfStmt();
            }
            // The validation above throws before this assignment, so an invalid array never
            // replaces the stored one.
            setm1.assign(attName, "s");
            setm1.endMethod();

            JavaMethod getm1 = new JavaMethod(js);
            getm1.setName("get"+ename);
            getm1.setReturnType(attrType() + "[]");
            getm1.startBody();
            // The whole-array getter returns the stored array itself, with no checks.
            getm1.returnStmt(attName);
            getm1.endMethod();
        }
    }

    /** Outputs the class name of the actual bean.
     */
    protected String mClassName() {
        // The marshalling class written by emitJava2XML takes the model name plus Document, so
        // Order_2 becomes Order_2Document. emitWriteToXML and emitMarshalDocument refer to that
        // class by the same name.
        return name()+"Document";
    }

    /** Returns the Java name for this type.
     */
    public String javaType() {
        // Combines getPackage() with the numbered local Java type. For example, package a.b and
        // local type Order_2 give a.b.Order_2.
        return getPackage()+"."+getLocalJavaType();
    }

    /**
     * Emits the DOC_TYPE QName and SYSTEM_ID constants into the interface. Bean constructors pass
     * <LocalType>.DOC_TYPE to super, so every emitted interface needs these constants.
     */
    protected void emitIDandType(JavaScope js)
         throws IOException {

        // Both constants come from the original URI of the schema namespace. SYSTEM_ID is that
        // URI, and DOC_TYPE pairs it with the local Java type after a null first argument.
        String urn = astNode.getSchema().getNamespace().getOriginalURI();
        String localName = getLocalJavaType();

        // The declarations sit in a scope that is opened and closed here, so nothing is left open
        // for the caller.
        js.startScope();
        js.attrDecl("QName", "DOC_TYPE", 2, true, true,
               "new QName(null, "+"\""+urn+"\", \""+ localName +"\")");
        js.attrDecl("String", "SYSTEM_ID", 2, true, true, "\""+urn+"\"");
        js.endScope();
    }

    /** Outputs a Java Method to set Choice values
     * @param jm Scope where to write the code
     */
    public void emitChoiceAssign(JavaScope jm, JbOccuranceImpl occurs)
           throws IOException {
        // Each choice member adds one instanceof test to the generated setChoice. The first
        // matching test stores e in _currChoice and returns. The throw that emitChoiceMethods
        // appends runs only when no test matches.
        if (occurs == null ||
            occurs.occurSpec() == 3 ||
            occurs.occurSpec() == 2) {
            jm.lineComment("Occurance == ? | 1");
            JavaIfStmt jif = new JavaIfStmt(jm);
            jif.setCond("e instanceof "+javaType());
            jif.startBody();
            jif.assign("_currChoice", "e");
            jif.returnStmt("");
            jif.endIfStmt();
        } else {
            jm.lineComment("Occurance == * | + | n,m");
            JavaIfStmt jif = new JavaIfStmt(jm);
            // A repeating member is matched by its array type, so a single object of that member's
            // element type does not match it.
            jif.setCond("e instanceof "+javaType()+"[]");
            jif.startBody();
            jif.assign("_currChoice", "e");
            jif.returnStmt("");
            jif.endIfStmt();
        }
    }

    /** This method drives the code emission of this component.
     */
    public void emit(int[] count) throws CompilerEventIOException {
        // The counters are bumped by model kind, with string models counted as choices. Index 0
        // counts sequences and index 1 counts choices, the same slots that setCount uses.
        switch (modelKind()) {
          case 0:
            count[0]++;
            break;
          case 1:
            count[1]++;
            break;
          case 2:
            count[1]++;
            break;
        }
 	// The interface, bean class, marshaller and unmarshaller are written first. Only then are the
 	// direct contents visited, so each nested model writes its own files.
 	emitContentModelInterface(count);
	emitContentModelClass(count);
	emitJava2XML();
	emitX2j();
        try {
            Occurance[] occ = astNode.getDirectContents();
            for (int j = 0, i = occ.length; j < i; j++) {
                JbBackend jbb = JbBackend.getJbBackend(occ[j]);
                jbb.emitNestedContent(count);
            }
        }
        catch (ASTException e) {
            Contract.require(false, "getDirectContents() should not fail if AST is valid");
        }

    }
	
    /** Emits the initializations of all members for one constructor.
     */
    protected void emitMemberInit(JavaMethod jm)
                    throws IOException {
        // Walks the same getContents() array as emitMembersAsFormals, so each constructor formal
        // is initialised in the same order it was declared.
        Occurance[] occ = astNode.getContents();
        for (int j=0,i=occ.length; j<i; j++) {
            JbBackend jbb = JbBackend.getJbBackend(occ[j]);
            jbb.emitMemberInit(jm, null, null);
        }
    }

    /** Returns true If this ContentModel is of serial mode where there
     * is only one ElementData as Occurance component.
     */
    protected boolean isStringModel() {
      // Only choices qualify. A choice with exactly one direct content whose target is ElementData
      // is a string model. Zero or several members, or a member with another kind of target,
      // return false.
      if (astNode.getConnector() == 1) {
        try {
           Occurance[] occ = astNode.getDirectContents();
           if (occ.length == 1 && occ[0].getTarget() instanceof ElementData) {
             return true;
           }
        } catch (ASTException e) {
           Contract.require(false, "ContentModel::isStringModel: getDirectContents() should not fail if AST is valid");
        }
      }
      return false;
    }

    /**
     * Emits the call to marshall the contents of this bean.
     */
    protected void emitContentMarshall(JavaMethod jm, JbOccuranceImpl occurs)
                    throws IOException {

        // The generated acceptVisitor body returns early on a null object. It then casts the
        // object to the local Java type so the member getters can be called on it.
        JavaIfStmt nullif = new JavaIfStmt(jm);
        nullif.setCond("eobj == null");
        nullif.startBody();
          nullif.lineComment("If it is null, just return");
          nullif.lineComment("It can be null when occurance is ?");
          nullif.returnStmt("");
        nullif.endIfStmt();

        jm.varDecl(getLocalJavaType(), "obj",
                    "("+getLocalJavaType()+") eobj");

        String comm[] = {"Observe that we currently emit for all",
                            "elements, including inherited ones.",
                            "We might redesign to utilize inheritance in the future"
                          };
        jm.multiLineComment(comm);
        Occurance[] occ = astNode.getContents();
        int i = occ.length;

        // For a choice, the generated code reads the current choice once into et, and every member
        // tests it. Each member checks and sets the choiceMarshalled flag, so at most one member
        // writes output.
        if (modelKind() == 1) {
            jm.lineComment("et can be object or array");
            jm.varDecl("Object", "et", "obj.getChoice()");
            jm.varDecl("boolean", "choiceMarshalled", "false");
            JavaIfStmt jif0 = new JavaIfStmt(jm);
            jif0.setCond("et != null");
            jif0.startBody();
            for (int j=0; j<i; j++) {
              JbBackend jbb = JbBackend.getJbBackend(occ[j]);
              jbb.emitToChoiceXMLTags(jif0, occurs, null);
            }
            jif0.endIfStmt();
        } else {
            // Sequences and string models emit one marshalling block per member, in content order,
            // which sets the order of the written elements.
            for (int j=0; j<i; j++) {
              JbBackend jbb = JbBackend.getJbBackend(occ[j]);
              jbb.emitToXMLTags(jm, occurs, null);
            }
        }
    }

    /** Returns the element type's localType name.
    */
    public String getLocalType() {
        // Returns the local name of the model's qualified type, or null when the model has no
        // qualified type.
        if (astNode.getQType() != null) {
            return astNode.getQType().getLocalName();
        } else {
            return null;
        }
    }

    /**
     * Builds a package-qualified name from the raw local type. javaType() instead uses the
     * numbered local Java type.
     */
    public String getType() {
        return getPackage()+"."+getLocalType();
    }

    /**
     * Names the implementation class of a generated interface, so Order_2 gives Order_2Impl. The
     * bean class name, the extends clause of sub-models and the casts in the marshalling code all
     * use this suffix.
     */
    protected String iname(String name) {
        Contract.require(name != null);

        return name+"Impl";
    }

    /**
     * Appends an underscore and the decimal number only when the number is positive. Order with 3
     * gives Order_3, while 0 or the unassigned -1 leave Order unchanged.
     */
    protected String numberedName(String name, int number) {
        Contract.require(name != null);

        if (number > 0) {
            return name+"_"+Integer.toString(number,10);
        }

        return name;
    }

    /** Outputs Java methods for choice
     */
    protected void emitChoiceMethods(JavaClass jcl)
	    throws IOException {
         String com1[] = {"currentChoice needs to return an Object",
                            "since the choice can be either a singleton",
                            "object or an array of objects, depending",
                            "on the occurence"
                          };
        jcl.multiLineComment(com1);
        // getChoice returns whatever setChoice last stored, which is a single object or an array
        // depending on the member's occurrence.
        JavaMethod jm = new JavaMethod(jcl);
        jm.setName("getChoice");
        jm.setReturnType("Object");
        jm.startBody();
        jm.returnStmt("_currChoice");
        jm.endMethod();

        // availableChoices returns the typenames array that emitChoiceArray writes into the choice
        // interface.
        JavaMethod jm1 = new JavaMethod(jcl);
        jm1.setName("availableChoices");
        jm1.setReturnType("String[]");
        jm1.startBody();
        jm1.returnStmt(getLocalJavaType()+".typenames");
        jm1.endMethod();

        JavaMethod jm2 = new JavaMethod(jcl);
        jm2.setName("setChoice");
        jm2.addFormalArg("Object", "e");
        jm2.addException("EventInvalidChoiceException");
        jm2.startBody();
        try {
            // The body of setChoice is built from one instanceof test per direct content, each
            // written by that member's emitChoiceAssign. Each test that matches returns
            // immediately.
            Occurance[] occ = astNode.getDirectContents();
            for (int j=0,i=occ.length; j<i; j++) {
                JbBackend jbb = JbBackend.getJbBackend(occ[j]);
                jbb.emitChoiceAssign(jm2, null);
            }
        }
        catch (ASTException e) {
             Contract.require(false, "getDirectContents() should not fail if AST is valid");
        }
        // This throw sits after every member test, so it is reached only when e matches none of
        // them. The message and detail both carry e's runtime class name.
        jm2.throwException("EventInvalidChoiceException"
           +"(\"Invalid type \" + e.getClass().getName()"
           +" + \" argument to setChoice.\","
           +" \"setChoice\", e.getClass().getName())");
        jm2.endMethod();

        jcl.lineComment("We currently do not emit content()");
    }

    /** Outputs a Java name array of string in the interface type.
     * @param jif Interface to emit code
     */
    protected void emitChoiceArray(JavaInterface jif)
	    throws IOException {

        try {
            Occurance[] occ = astNode.getDirectContents();
            JbBackend jbb;
            // Builds an array initialiser of quoted, fully qualified member types separated by
            // commas, for example {"a.B","a.C"}. With no direct contents the initialiser is {}.
            String init="{";

            if (occ.length > 0) {
                jbb = JbBackend.getJbBackend(occ[0]);
                init += '"' + jbb.javaType() + '"';
                for (int j=1, i=occ.length; j<i; j++) {
                    jbb = JbBackend.getJbBackend(occ[j]);
                    init += (",\"" + jbb.javaType() + '"');
                }
            }
            init += "}";
            jif.attrDecl("String[]", "typenames", 2, true, true, init);
        } catch (ASTException e) {
             Contract.require(false, "getDirectContents() should not fail if AST is valid");
        }
        // Closes the scope that emitChoiceConstants opened, so emitChoiceInterface must call those
        // two methods in that order.
        jif.endScope();
    }
	
    /** Outputs a Java class to marshal
     */
    protected void emitJava2XML()
         throws CompilerEventIOException {
        try {
            // Generates <name>Document.java, the marshaller that writes one bean instance as XML.
            String fname = mClassName() + ".java";
            JavaStream str = newJavaStream(fname);
            JavaClass jcl = new JavaClass(str);
            JbBackend jbb;

            emitStdHeader(jcl);

            jcl.packageDecl(getPkgName());
            jcl.importStmt(veopkg1Name());
            jcl.importStmt(veopkg2Name());
            jcl.importStmt(veopkg3Name());
            jcl.importStmt(excppkgName());

            String[] comment = {"This is the Java to XML class emitted for",
                      "element type :" + name(),
                      "All comments in SOX goes in here"};
            jcl.javadocComment(comment);
            jcl.setName(mClassName(), true);

            // Find the name of the parent (a ContentModel is
            // still possible to be a direct descedant of ElementDef
            // so the parent class can be an ElementType)
            DefinitionType parent = astNode.getParent();
            // Without a parent definition, the class extends MarshalDocument directly. Otherwise
            // it extends the parent's Document class, following the type hierarchy.
            if (parent==null) {
               jcl.extend("MarshalDocument");
            } else {
               jbb = JbBackend.getJbBackend(parent);
               jcl.extend(jbb.javaType() + "Document");
            }
            jcl.startBody();
            // obj holds the bean to marshal, and instanceName holds the name passed to
            // acceptVisitor. The no-argument constructor leaves obj null, which the emitted
            // acceptVisitor treats as nothing to write.
            jcl.attrDecl(getLocalJavaType(), "obj", 1);
            jcl.attrDecl("String", "instanceName", 1, false,
                           false, "null");

            {  JavaConstructor jm1 = new JavaConstructor(jcl);
               jm1.setName(mClassName());
               jm1.startBody();
               jm1.assign("obj", "null");
               jm1.endMethod();
            }

            {  JavaConstructor jm1 = new JavaConstructor(jcl);
               jm1.setName(mClassName());
               jm1.addFormalArg(getLocalJavaType(), "obj");
               jm1.startBody();
               jm1.assign("this."+"obj", "obj");
               jm1.endMethod();
            }

            {  JavaConstructor jm1 = new JavaConstructor(jcl);
               jm1.setName(mClassName());
               jm1.addFormalArg(getLocalJavaType(), "obj");
               jm1.addFormalArg("String", "nm");
               jm1.startBody();
               jm1.assign("this."+"obj", "obj");
               jm1.assign("this"+".instanceName", "nm");
               jm1.endMethod();
            }

            JavaMethod jm4 = new JavaMethod(jcl);
            jm4.setName("getInstanceName");
            jm4.setReturnType("String");
            jm4.startBody();
            jm4.returnStmt("instanceName");
            jm4.endMethod();

            // Marshall method with no instance name
            JavaMethod jm = new JavaMethod(jcl);
            jm.setName("toStream");
            jm.addFormalArg("java.io.Writer", "osw");
            jm.addException("java.io.IOException");
            jm.addException("ConstraintViolationException");
            jm.startBody();

            // A first pass with NamespaceImportMarshaller walks the same object to collect
            // namespaces. beginDocument can then declare them before the Marshaller pass writes
            // anything.
            jm.varDecl("NamespaceImportMarshaller", "ns_visitor", "new NamespaceImportMarshaller()");
            {
              String args[] = {"ns_visitor", "obj", "getInstanceName()"};
              jm.call("acceptVisitor", args);
            }

            jm.varDecl("MarshalVisitor", "v",
                 "new Marshaller(osw)");
            // make piURN if present if not use urn
            {
              // The document is begun with the bean's PI URN when one is set, and with its URN
              // otherwise. Both values are read through a cast to the Impl class.
              JavaIfStmt jif = new JavaIfStmt(jm);
              jif.setCond("(("+iname(getLocalJavaType())+") obj).getPIUrn() != null");
              jif.startBody();
                {
                  String args[] = new String[2];
                  args[0] = "(("+iname(getLocalJavaType())+") obj).getPIUrn()";
                  args[1] = "ns_visitor.getNamespaces()";
                  jif.ocall("v", "beginDocument" , args);
                }
              jif.startElse();
                {
                  String args[] = new String[2];
                  args[0] = "(("+iname(getLocalJavaType())+") obj).getURN()";
                  args[1] = "ns_visitor.getNamespaces()";
                  jif.ocall("v", "beginDocument" , args);
                }
             jif.endIfStmt();
            }

            {
              String args[] = {"v", "obj", "getInstanceName()"};
              // The second pass writes the content through acceptVisitor, using the Marshaller and
              // the stored instance name.
              jm.call("acceptVisitor", args);
            }
            jm.endMethod();

            // Marshall method with no instance name
            {
              // This overload marshals the object passed in, uses a null instance name for the
              // content pass, and emits no beginDocument call.
              JavaMethod jm1 = new JavaMethod(jcl);
              jm1.setName("toStream");
              jm1.addFormalArg("java.io.Writer", "osw");
              jm1.addFormalArg(getLocalJavaType(), "obj");
              jm1.addException("java.io.IOException");
              jm1.addException("ConstraintViolationException");
              jm1.startBody();

              jm1.varDecl("NamespaceImportMarshaller", "ns_visitor", "new NamespaceImportMarshaller()");
              {
                String args[] = {"ns_visitor", "obj", "getInstanceName()"};
                jm1.call("acceptVisitor", args);
              }
              jm1.varDecl("MarshalVisitor", "v",
                   "new Marshaller(osw)");

              {
                String args[] = {"v", "obj", "null"};
                jm1.call("acceptVisitor", args);
              }
              jm1.endMethod();
            }

            {
              JavaMethod jm1 = new JavaMethod(jcl);
              jm1.setName("acceptVisitor");
              jm1.addFormalArg("MarshalVisitor", "v");
              jm1.addFormalArg("ElementType", "eobj");
              jm1.addFormalArg("String", "instanceName");
              jm1.addException("java.io.IOException");
              jm1.addException("ConstraintViolationException");
              jm1.startBody();

              // The body of acceptVisitor comes from emitContentMarshall with no occurrence, so it
              // marshals this model's own members.
              emitContentMarshall(jm1, null);
              jm1.endMethod();
            }

            jcl.endClass();
            str.close();
        } catch (IOException ie) {
           // Any write error from the generator streams is rethrown as a CompilerEventIOException
           // that names this class and method.
           throw CompilerEventIOException.
                 createWriterWriteErrorException
                 ("Error in writing to file",
                  "JbContentModelImpl", "emitJava2XML");
        }
    }

    /** Outputs a Java class to unmarshal
     */
    protected void emitX2j()
         throws CompilerEventIOException {
        try {
            // Generates X2j<name>.java, the unmarshaller that builds a bean from start-tag and
            // end-tag events.
            String fname = "X2j" + name() + ".java";
            JavaStream str = newJavaStream(fname);
            JavaClass jcl = new JavaClass(str);

            emitStdHeader(jcl);

            jcl.packageDecl(getPkgName());

            jcl.importStmt(veopkg1Name());
            jcl.importStmt(veopkg2Name());
            jcl.importStmt(veopkg3Name());
            jcl.importStmt(excppkgName());
            {
              String pkg[] = {"java", JbBackend.sutil, "*"};
              jcl.importStmt(pkg);
            }
            {
              String pkg[] = {JbBackend.scom, JbBackend.corpName, JbBackend.sxdk, JbBackend.sbase, "event", "*"};
              jcl.importStmt(pkg);
            }
            {
              String pkg[] = {JbBackend.scom, JbBackend.corpName, JbBackend.sxdk, JbBackend.sbase, "filter", "*"};
              jcl.importStmt(pkg);
            }


            String[] comment = {"This is the XML to Java class emitted for",
                     "element type :" + name(),
                     "All comments in SOX goes in here"
                    };
            jcl.javadocComment(comment);
            jcl.setName("X2j"+name(), true);
            // Only sequences use SequenceUnmarshaller. Choices and string models both get
            // ChoiceUnmarshaller.
            if (modelKind() == 0)
                jcl.extend("com.selvivo.xdk.maplibs.jbschema.jbmarshalling.SequenceUnmarshaller");
            else
                jcl.extend("com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ChoiceUnmarshaller");

            jcl.implement("com.selvivo.xdk.base.filter.Actor");

            jcl.startBody();

	    Occurance[] occ = null;
	    try {
		occ = astNode.getDirectContents();
		JbBackend jbb;

		// Each direct content declares its own ContentElement listener field. setup() later
		// assigns these fields and pushes them.
		for (int j=0, i=occ.length; j<i; j++) {
		  jbb = JbBackend.getJbBackend(occ[j]);
		  jbb.emitListenerAttr(jcl, null, null);
		}
	    } catch (ASTException e) {
		Contract.require(false, "getDirectContents() should not fail if AST is valid");
	    }

	    // curObj is the bean under construction, declared with the Impl type of this model.
	    jcl.attrDecl(getLocalJavaType()+"Impl", "curObj", 0, false,
			 false, "null");

            jcl.javadocComment("Used to construct all non-root elementtypes.");
            jcl.javadocComment("@param parent The parent unmarshalling class of this.");
            jcl.javadocComment("@param e The start tag event.");
            JavaConstructor jm1 = new JavaConstructor(jcl);
            jm1.addFormalArg("ElementUnmarshaller", "parent");
            jm1.addFormalArg("StartTagEvent", "e");
            jm1.startBody();
            {
             String args[] = {"parent"};
             jm1.call("super", args);
            }
            // The constructor creates the bean from the start tag's qualified name and the
            // unmarshaller's identity, then calls setup to build the listeners.
            jm1.assign("curObj",
                       "new "+iname(name())+"(e.getQualifiedName(), getIdentity())");
            jm1.call("setup", null);
            jm1.endMethod();

            jcl.javadocComment("Used to initialize all elements of the content model.");
            JavaMethod jm11 = new JavaMethod(jcl);
            jm11.setName("setup");
            jm11.startBody();

            jm11.varDecl("Vector", "matchVector");
            jm11.varDecl("String[]", "nameType");

            {  int i = occ.length;
              // Listener initialisation runs from the last direct content to the first. Since each
              // init ends with a push, the first member is the last one pushed.
              for (int j= i-1; j >=0; j--) {
                   JbBackend jbb = JbBackend.getJbBackend(occ[j]);
                   jbb.emitListenerInit(jcl, null, null);
              }
            }

            jm11.endMethod();

	    jcl.javadocComment("Used to reset the state of this, and thus enable its reuse.");
	    jcl.javadocComment("@param e The start tag event.");
	    JavaMethod jm12 = new JavaMethod(jcl);
            jm12.setName("clearAll");
            jm12.addFormalArg("StartTagEvent", "e");
            jm12.startBody();
            // clearAll rebuilds curObj and the listeners and then resets the done state, so a
            // reused unmarshaller starts from a fresh bean.
            jm12.assign("curObj",
                       "new "+iname(name())+"(e.getQualifiedName(), getIdentity())");
            jm12.call("setup", null);
	    jm12.call("resetDone", null);
	    jm12.endMethod();

            jcl.javadocComment("Used to process the start tag event as appropriate");
            jcl.javadocComment("@param s The stack of elements seen thus far.");
            jcl.javadocComment("@param e The start tag event.");
            JavaMethod jm13 = new JavaMethod(jcl);
            jm13.setName("start");
            jm13.addFormalArg("ActorState", "s");
            jm13.addFormalArg("StartTagEvent", "e");
            jm13.startBody();
             {
             JavaIfStmt jif = new JavaIfStmt(jm13);
             // start creates the bean only when none exists yet. Later start tags are handled by
             // the superclass's start.
             jif.setCond("curObj == null");
             jif.startBody();

             jif.assign("curObj",
                       "new "+iname(name())+"(e.getQualifiedName(), getIdentity())");
	     jif.call("setup", null);
             jif.startElse();
                 {
                  String[] args = {"s", "e"};
                  jif.ocall("super", "start", args);
                 }
             jif.endIfStmt();
            }
            jm13.endMethod();

            jcl.javadocComment("Used to process the end tag event as appropriate.");
            jcl.javadocComment("@param s The stack of elements seen thus far.");
            jcl.javadocComment("@param e The end tag event.");
            JavaMethod jm14 = new JavaMethod(jcl);
            jm14.setName("end");
            jm14.addFormalArg("ActorState", "s");
            jm14.addFormalArg("EndTagEvent", "e");
            jm14.startBody();
            {
              JavaIfStmt jif = new JavaIfStmt(jm14);
              // When the superclass reports this element's end, closeUp runs. A
              // ConstraintViolationException from closeUp is recorded with addException instead of
              // escaping from end.
              jif.setCond("super.isEnd(s, e) == true");
              jif.startBody();

              {
               JavaTry jtry = new JavaTry(jif);
               jtry.call("closeUp", null);
               jtry.catchStart("ConstraintViolationException", "_pe");
               String[] args1={"_pe"};
               jtry.call("addException", args1);
               jtry.endTry();
              }
              jif.endIfStmt();
            }

            jm14.endMethod();

            jcl.javadocComment("Used to initialize the bean to the unmarshalled values.");
            JavaMethod jm15 = new JavaMethod(jcl);
            jm15.setName("closeUp");
            jm15.addException("ConstraintViolationException");
            jm15.startBody();

            // Call super's closeUp if we have a parent
            if (astNode.getParent() != null) {
               jm15.ocall("super", "closeUp",null);
            }

            {
              int i = occ.length;
              for (int j=0; j<i; j++) {
                JbBackend jbb = JbBackend.getJbBackend(occ[j]);
                // Choices use the choice close-up, which stops at the first member that collected
                // values. Sequences and string models copy every member that collected values.
                if (modelKind() == 1) {
                    jbb.emitChoiceCloseUpCall(jm15, null, getLocalJavaType(),
                                                null);
                } else {
                    jbb.emitCloseUpCall(jm15, null, getLocalJavaType(),
                                                null);
                }
              }
            }
            // setDone is emitted last, so getContents hands out the bean only after the members
            // are copied in. A choice close-up may call setDone and return earlier.
            jm15.call("setDone", null);
            jm15.endMethod();

	    jcl.javadocComment("Returns the unmarshalled bean.");
	    JavaMethod jm16 = new JavaMethod(jcl);
	    jm16.setName("getContents");
	    jm16.setReturnType("Object");
	    jm16.startBody();
	    {
	      JavaIfStmt jif = new JavaIfStmt(jm16);
	      // getContents returns null until closeUp has marked the unmarshaller done.
	      // internalGetContents, below, returns curObj at any stage.
	      jif.setCond("isDone() == false");
	      jif.startBody();
	      jif.assign("curObj", "null");
	      jif.endIfStmt();
	    }
	    jm16.returnStmt("curObj");
	    jm16.endMethod();

	    jcl.javadocComment("Returns the empty bean.");
	    JavaMethod jm17 = new JavaMethod(jcl);
	    jm17.setName("internalGetContents");
	    jm17.setReturnType("Object");
	    jm17.startBody();
	    jm17.returnStmt("curObj");
	    jm17.endMethod();

            jcl.endClass();
            str.close();
        }
        catch (IOException ie) {
           throw CompilerEventIOException.
                 createWriterWriteErrorException("Error in writing to file",
                        "JbContentModelImpl", "emitX2j");
        }
    }


    /** Outputs Java code for each closing up element
     */
    public void emitCloseUpCall(JavaScope js, String name,
           String castType, JbOccuranceImpl occurs)
              throws IOException {

        // Emits, into the generated closeUp, the copy of this member's collected values from its
        // listener into the bean. Nothing is copied when the listener's vector is empty.
        JavaIfStmt jif = new JavaIfStmt(js);
        String castedObj = "(("+castType+"Impl)curObj)";

	String ename= name(occurs);

        jif.setCond
          (listenerAttrName(occurs) + ".getVector()" + ".size() != 0");
        jif.startBody();
        jif.lineComment("Sequence content model");
        // A single or optional member takes the first collected element, casts it to javaType()
        // and passes it to the setter.
        if (occurs == null ||
            occurs.occurSpec() == 3 ||
            occurs.occurSpec() == 2) {
          {
            String func = "getVector().firstElement()";

            String[] args = new String[1];
            args[0] = "("+javaType()+")"+
                         listenerAttrName(occurs) + "." + func;

            jif.ocall(castedObj, "set"+ename, args);
          }
        } else {
          /* Range situation */
            String enamel = listenerAttrName(occurs);
	    // A repeating member copies every collected element into a new array the size of the
	    // vector and passes the whole array to the array setter. For example, three collected
	    // elements give an array of length 3.
	    jif.varDecl(javaType()+"[]", "_tmp",
                    "new " + javaType()
              +"["+ enamel + ".getVector().size()" + "]");
            jif.varDecl("int", "l",
                  enamel + ".getVector().size()");

            JavaFor jfor = new JavaFor(jif);
            jfor.setCond("int i = 0", "i < l", "i++");
            jfor.startBody();
            jfor.assign("_tmp[i]", "("+javaType()+")"+
                  enamel + ".getVector().elementAt(i)");
            jfor.endFor();

            String args[] = new String[1];
            args[0] = "("+ "_tmp" + ")";

            jif.ocall(castedObj, "set"+ename, args);
        }
        jif.endIfStmt();
    }
	
    /** Depending on the kind of model (sequence or choice)
     * this method outputs the class accordingly.
     */
    protected void emitContentModelClass(int[] c) throws CompilerEventIOException{
        // A choice gets the bean based on ChoiceImpl. Sequences and string models get the sequence
        // bean, with one field per member.
        if (modelKind() == 1 && ! isStringModel()) {
	    emitChoiceClass(c);
	} else {
	    emitSequenceClass(c);
	}
    }
	
    /** Outputs Java code for closing of each element that is choice
     */
    public void emitChoiceCloseUpCall(JavaScope js, String name,
           String castType, JbOccuranceImpl occurs)
              throws IOException {
        // castType is the enclosing model's local Java type, and the bean is reached through a
        // cast to its Impl class.
        String castedObj = "(("+castType+"Impl)curObj)";

        JavaIfStmt jif = new JavaIfStmt(js);
        jif.setCond
          (listenerAttrName(occurs) + ".getVector()" + ".size() != 0");
        jif.startBody();
        jif.lineComment("Choice content model");

        if (occurs == null ||
            occurs.occurSpec() == 3 ||
            occurs.occurSpec() == 2) {
          {
            String func = "getVector().firstElement()";

            String[] args = new String[1];
            args[0] = "("+javaType()+")"+
                         listenerAttrName(occurs) + "." + func;
            // Both branches hand the value to setChoice, whose instanceof tests in the choice bean
            // store it in _currChoice.
            jif.ocall(castedObj, "setChoice", args);
          }
        } else {
          /* Range situation */
            {
              String enamel = listenerAttrName(occurs);
	      jif.varDecl(javaType()+"[]", "_choice",
                    "new " + javaType()
                   +"["+ enamel + ".getVector().size()" + "]");
              jif.varDecl("int", "l",
                   enamel + ".getVector().size()");

              JavaFor jfor = new JavaFor(jif);
              jfor.setCond("int i = 0", "i < l", "i++");
              jfor.startBody();
              jfor.assign("_choice[i]", "("+javaType()+")"+
                   enamel + ".getVector().elementAt(i)");
              jfor.endFor();
            }
            {
              String args[] = {"_choice"};
              jif.ocall(castedObj, "setChoice", args);
            }
        }
	// The generated code marks done and returns right after the first member that has values, so
	// later members of the choice are not examined.
	jif.call("setDone", null);
        jif.returnStmt("");
        jif.endIfStmt();
    }
	
    /** Depending on the kind of model (sequence or choice)
     * this method outputs the interface accordingly.
     */
    protected void emitContentModelInterface(int[] c) throws CompilerEventIOException{
	// Only kind 1 gets the Choice interface. A string model (kind 2) gets the sequence interface,
	// matching the class chosen in emitContentModelClass.
	if (modelKind() == 1) {
	    emitChoiceInterface(c);
	} else {
	    emitSequenceInterface(c);
	}
    }
	
    /** Outputs sequence interface
     */
    protected void emitSequenceInterface(int[] c) throws CompilerEventIOException {

	try {
            // The interface file is named by name(), the numbered model name, which is the name
            // the bean class implements.
            String ename = name();
            String fname = ename + ".java";
            JavaStream str = newJavaStream(fname);
            JavaInterface jif = new JavaInterface(str);

            emitStdHeader(jif);

            jif.packageDecl(getPkgName());

            jif.importStmt(veopkg1Name());
            jif.importStmt(veopkg2Name());
            jif.importStmt(qnamePkgName());
            jif.importStmt(excppkgName());

            String[] comment = {"This is the interface emitted for",
                     "element type :" + name(),
                     "All comments in SOX goes in here"
                    };
            jif.javadocComment(comment);
            jif.setName(ename, true);

            // The interface extends ElementType, the type the generated acceptVisitor takes for
            // its eobj parameter.
            jif.extend("ElementType");

	    jif.startBody();
	    // The constants come first, followed by the accessor signatures of every direct content.
	    emitIDandType(jif);
	    emitSetandGetSignatures(jif);
            jif.endInterface();
            str.close();
        } catch (IOException ie) {
	    throw CompilerEventIOException.
                createWriterWriteErrorException
                ("Error in writing to file",
                 "JbContentModelImpl", "emitSequenceInterface");
        }
    }
	
    /** Outputs sequence class
     */
    protected void emitSequenceClass(int[] c)
         throws CompilerEventIOException {

        try {
            String ename = name();
            String fname = iname(ename) + ".java";
            JavaStream str = newJavaStream(fname);
            JavaClass jcl = new JavaClass(str);

            emitStdHeader(jcl);

            jcl.packageDecl(getPkgName());

            jcl.importStmt(veopkg1Name());
            jcl.importStmt(veopkg2Name());
            jcl.importStmt(veopkg3Name());
            jcl.importStmt(veopkg4Name());
            jcl.importStmt(excppkgName());
            jcl.importStmt(qnamePkgName());

            String[] comment = {"This is the class emitted for",
                     "element type :" + name(),
                     "All comments in SOX goes in here"
                    };
            jcl.javadocComment(comment);
            jcl.setName(iname(ename), true);

            // A model with a parent definition extends the parent's Impl class, so it inherits
            // that class's fields and accessors. Otherwise the base class is ElementTypeImpl.
            DefinitionType parent = astNode.getParent();
            if (parent==null) {
                jcl.extend("ElementTypeImpl");
            } else {
               JbBackend jbb = JbBackend.getJbBackend(parent);
               jcl.extend(iname(jbb.javaType()));
            }

            jcl.implement(ename);

            jcl.startBody();

            // The no-argument constructor gives the bean its interface's DOC_TYPE and a fresh
            // identity from Uuid.create(). Every constructor then sets the same local type, URN
            // and package.
            JavaConstructor jm = new JavaConstructor(jcl);
            jm.startBody();
             {
              String[] args = new String[2];
              args[0] = getLocalJavaType() + ".DOC_TYPE";
              args[1] = "Uuid.create()";
              jm.call("super", args);
             }

            {
             String[] args = new String[1];
             args[0] = "\""+getLocalJavaType()+"\"";
             jm.call("setLocalType", args);
            }

            {
              String[] args = new String[1];
              // The URN is the original URI of the schema namespace, the same value emitIDandType
              // stores as SYSTEM_ID.
              args[0] = "\""+astNode.getSchema().getNamespace().getOriginalURI()+"\"";
              jm.call("setURN", args);
            }


            {
              String[] args = new String[1];
              args[0] = "\""+getPackage()+"\"";
              jm.call("setPackage", args);
            }

            jm.endMethod();

            JavaConstructor jm1 = new JavaConstructor(jcl);
            jm1.addFormalArg("QName", "doc_type");
            jm1.addFormalArg("Identity", "_identity");
            jm1.startBody();

            {
              String[] args = {"doc_type", "_identity"};
              jm1.call("super", args);
            }

            {
              String[] args = new String[1];
              args[0] = "\""+getLocalJavaType()+"\"";
              jm1.call("setLocalType", args);
            }

            {
              String[] args = new String[1];
              args[0] = "\""+astNode.getSchema().getNamespace().getOriginalURI()+"\"";
              jm1.call("setURN", args);
            }


            {
              String[] args = new String[1];
              args[0] = "\""+getPackage()+"\"";
              jm1.call("setPackage", args);
            }

            jm1.endMethod();


            // The all-members constructor is added only when the model has contents. With no
            // contents, its formals would be just doc_type and _identity, the same signature as
            // the two-argument constructor.
            Occurance[] allContents = astNode.getContents();
            if ((allContents != null ) && (allContents.length > 0)) {
                JavaConstructor jm2 = new JavaConstructor(jcl);
                emitMembersAsFormals(jm2);
                jm2.addException("ConstraintViolationException");
                jm2.startBody();
                //call super
                {
                  String[] args = {"doc_type", "_identity"};
                  jm2.call("super", args);
                }

                {
                  String[] args = new String[1];
                  args[0] = "\""+getLocalJavaType()+"\"";
                  jm2.call("setLocalType", args);
                }

                {
                  String[] args = new String[1];
                  args[0] = "\""+astNode.getSchema().getNamespace().getOriginalURI()+"\"";
                  jm2.call("setURN", args);
                }


                {
                  String[] args = new String[1];
                  args[0] = "\""+getPackage()+"\"";
                  jm2.call("setPackage", args);
                }

                emitMemberInit(jm2);
                jm2.endMethod();
            }

            jcl.lineComment("For each attribute emit Java attribute");
            jcl.lineComment("and set and get methods");

            JbBackend jbb;

                try {
                    // Fields and accessors are emitted only for direct contents, while the
                    // all-members constructor above uses getContents().
                    Occurance[] occ = astNode.getDirectContents();
                    for (int j=0, i=occ.length; j<i; j++) {
                        jbb = JbBackend.getJbBackend(occ[j]);
                        jbb.emitSetandGet(jcl, null, null);
                    }
                }
                catch (ASTException e) {
                    Contract.require(false, "getDirectContents() should not fail if AST is valid");
            }

            // toStream and getMarshalDocument both refer to the <name>Document class that
            // emitJava2XML writes.
            emitWriteToXML(jcl);
            emitMarshalDocument(jcl);

            jcl.endClass();
            str.close();
        } catch (IOException ie) {
	    throw CompilerEventIOException.
                createWriterWriteErrorException
                ("Error in writing to file",
                 "JbContentModelImpl", "emitSequenceClass");
        }
    }

    // ----------------------------------------------
    // -- Main Public Methods -----------
    // ----------------------------------------------

    /**
        Constructor
        @param cm AST Node
    */
    public JbContentModelImpl(ContentModel cm, JbFactory f) {
        // The AST node is required because every emitter and every name computation reads it.
        super(f);
        Contract.require(cm != null);
        astNode = cm;
    }

    /** Emits Java constant for a choice type
     * @param jif Interface to append constants
     */
    public void emitChoiceConstant(JavaInterface jif, JbOccuranceImpl occurs)
           throws IOException {
	// The constant's value is the member's fully qualified Java type, the same string that
	// emitChoiceArray puts in typenames.
	jif.attrDecl("String",
                 choiceConstName(occurs), 2, true, true,
                 '"'+javaType()+'"');
    }
	
    /** Returns the Java name for this type.
     */
    public String getLocalJavaType() {
	// Applies the number from setCount to the Java form of the local type. Models of the same kind
	// that share a local type therefore get distinct suffixes, such as Order_1 and Order_2.
	return numberedName(javaType(getLocalType()), _mycount);
    }

    /** Outputs Java Interface Setand Get Declaration
     * @param jif Interface to append
     */
    protected void emitSetandGetSignatures(JavaInterface jif)
         throws IOException {
        try {
            // Walks the direct contents, the same set that emitSequenceClass writes accessors for,
            // so the interface and the bean stay in step.
            Occurance[] occ = astNode.getDirectContents();
            JbBackend jbb;
	    int i = occ.length;
            jif.lineComment("Emitted for Content Model");
	    for (int j=0; j<i; j++) {
		jbb = JbBackend.getJbBackend(occ[j]);
		jbb.emitSetandGetDecl(jif, null, null);
	    }
        }
        catch (ASTException e) {
             Contract.require(false, "getDirectContents() should not fail if AST is valid");
        }
    }
	
    /** Outputs Java method write to stream, the attributes and nested content
     */
    protected void emitWriteToXML(JavaClass jc)
           throws IOException {

        JavaMethod jm = new JavaMethod(jc);
        jm.setName("toStream");
        jm.addFormalArg("java.io.Writer", "w");
        jm.addException("java.io.IOException");
        jm.addException("ConstraintViolationException");
        jm.startBody();

        String tn = mClassName();
        // The bean's toStream wraps itself in a new Document marshaller on every call and
        // delegates the writing to it.
        jm.varDecl(tn, "pd", "new "+tn+"(this)");
        {
          String[] args = {"w"};
          jm.ocall("pd", "toStream", args);
        }

        jm.endMethod();
    }
	
    /** Outputs Java code marshalling the contained element
     */
    public void emitToXMLTags(JavaMethod jm, JbOccuranceImpl occurs, String name)
           throws IOException {
        Contract.require(occurs != null);

	// These are the arguments for the generated acceptVisitor call: the visitor, the member value,
	// and a namespace^name tag for a named occurrence or null for an unnamed one.
	String[] args = new String[3];
	args[0] = "v";
	args[1] = "obj.get"+name(occurs)+"()";
	if (occurs.name() != null) {
	    // For example, namespace ns1 and name Price give the literal "ns1^Price".
	    args[2] = '"'+occurs.getQName().getNamespace().toString()+'^'+name+'"';
	} else {
	    args[2] = "null";
	}

	switch (occurs.occurSpec()) {
          // Spec 2 (labelled exactly one) marshals a non-null value. It also passes the same if
          // statement to elseMarshallExcep, which case 3 does not.
          case 2: {
            JavaIfStmt jif;
            jm.lineComment("Occurance == 1");
            jif = new JavaIfStmt(jm);
            jif.setCond(
	            "((" + iname(javaType()) +") " +
                    "obj.get"+name(occurs)+"()) != null"
                       );
            jif.startBody();
            jif.ocall("((" + iname(javaType()) +") " +
                      "obj.get"+name(occurs)+"()).getMarshalDocument()",
		      "acceptVisitor", args);
            {
	       elseMarshallExcep(jif, occurs, "get"+name(occurs));
            }
            jif.endIfStmt();
            break;
           }
          // Spec 3 (labelled optional) marshals a non-null value and otherwise does nothing.
          case 3: {
              JavaIfStmt jif;
              jm.lineComment("Occurance == ? ");
                jif = new JavaIfStmt(jm);
                jif.setCond(
                    "((" + iname(javaType()) +") " +
		      "obj.get"+name(occurs)+"()) != null"
                      );
                jif.startBody();
                jif.ocall("((" + iname(javaType()) +") "+
                          "obj.get"+name(occurs)+"()).getMarshalDocument()",
		          "acceptVisitor", args);
                jif.endIfStmt();
              break;
              }
          default:
              {
                 jm.lineComment("Occurance == * | + | n,m");
                 JavaBlock jb;
                 JavaIfStmt jif, nested_jif;
                 JavaFor jfor;

                 // The JavaBlock gives _tmp its own scope, so several repeating members in one
                 // method can each declare it.
                 jb = new JavaBlock(jm);
                 jb.startBody();
                   jb.varDecl(javaType()+"[]", "_tmp",
                      "obj.get"+name(occurs)+"()");

                   jif = new JavaIfStmt(jb);
                   jif.setCond("_tmp != null");
                   jif.startBody();
                     jfor = new JavaFor(jif);
                     jfor.setCond("int i = 0", "i < _tmp.length", "i++");
                     jfor.startBody();
                       nested_jif = new JavaIfStmt(jfor);
                       nested_jif.setCond("_tmp[i] != null");
                       nested_jif.startBody();
                        // Inside the loop, args[1] becomes _tmp[i], so each element is passed to
                        // acceptVisitor. A null array writes nothing, and null elements are
                        // skipped.
                        args[1] = "_tmp[i]";
                        nested_jif.ocall(
                            "((" + iname(javaType()) +") "+
			      "obj.get"+name(occurs)+"()[i]).getMarshalDocument()",
			  "acceptVisitor", args);
                       nested_jif.endIfStmt();
                     jfor.endFor();
                     elseMarshallExcep(jif, occurs, "get"+name(occurs));
                   jif.endIfStmt();
                 jb.endBlock();
                 break;
           }
        }
    }

    /** Outputs Java code marshalling the contained element in case it is in a choice
     */
    public void emitToChoiceXMLTags(JavaScope jm, JbOccuranceImpl occurs, String
                name)
           throws IOException {
	String[] args = new String[3];
	args[0] = "v";
	// In a choice, the value comes from the shared et variable declared by emitContentMarshall,
	// cast to this member's type.
	args[1] = "("+javaType()+")et";
	if (occurs.name() != null) {
	    args[2] = '"'+occurs.getQName().getNamespace().toString()+'^'+name+'"';
	} else {
	    args[2] = "null";
	}
        if (occurs == null ||
            occurs.occurSpec() == 3 ||
            occurs.occurSpec() == 2) {
           {
              jm.lineComment("Occurance == ? | 1 ");
              JavaIfStmt jif = new JavaIfStmt(jm);
              // The instanceof test on et selects the member whose type matches the current
              // choice. choiceMarshalled then blocks every later member.
              jif.setCond("et != null && et instanceof "+javaType()+
                          " && choiceMarshalled == false");
              jif.startBody();
              {
                jm.ocall("((" + iname(javaType()) +") "+
                              "et).getMarshalDocument()",
		           "acceptVisitor", args);
              }
              jif.assign("choiceMarshalled", "true");
              jif.endIfStmt();
           }
        } else  {
          jm.lineComment("Occurance == * | + | n,m");
          JavaIfStmt jif = new JavaIfStmt(jm);
          // A repeating choice member matches on the array type and marshals each non-null element
          // before setting choiceMarshalled.
          jif.setCond("et != null && et instanceof " + javaType()+"[]"+
                      " && choiceMarshalled == false");
          jif.startBody();
          {
              jif.varDecl(javaType()+"[]", "_tmp",
                 "("+javaType()+"[])et");
              JavaFor jfor = new JavaFor(jif);
              jfor.setCond("int i = 0", "i < _tmp.length", "i++");
              jfor.startBody();

               // accept visitor here
               JavaIfStmt nested_jif = new JavaIfStmt(jfor);
               nested_jif.setCond("_tmp[i] != null");
               nested_jif.startBody();
                 args[1] = "_tmp[i]";
                 nested_jif.ocall("((" + iname(javaType()) +") _tmp[i]).getMarshalDocument()",
		          "acceptVisitor", args);
               nested_jif.endIfStmt();
            jfor.endFor();
            jif.assign("choiceMarshalled", "true");
          }
          jif.endIfStmt();
        }
    }
	
    /** Outputs a Java class which acts as a bean for a choice.
     */
    protected void emitChoiceClass(int[] c)
         throws CompilerEventIOException {

        try {
            String ename = name();
            String fname = iname(ename) + ".java";
            JavaStream str = newJavaStream(fname);
            JavaClass jcl = new JavaClass(str);

            emitStdHeader(jcl);

            jcl.packageDecl(getPkgName());

            jcl.importStmt(veopkg1Name());
            jcl.importStmt(veopkg2Name());
            jcl.importStmt(veopkg3Name());
            jcl.importStmt(veopkg4Name());
            jcl.importStmt(excppkgName());
            jcl.importStmt(qnamePkgName());

            String[] comment = {"This is the class emitted for",
                     "element type :" + javaType(),
                     "All comments in SOX goes in here"
                    };
            jcl.javadocComment(comment);
            jcl.setName(iname(ename), true);
            // Choice beans extend ChoiceImpl and hold one current value instead of one field per
            // member.
            jcl.extend("ChoiceImpl");

            jcl.implement(ename);

            jcl.startBody();

            JavaConstructor jm = new JavaConstructor(jcl);


            jm.startBody();

              {
               String[] args = new String[2];
               args[0] = getLocalJavaType() + ".DOC_TYPE";
               args[1] = "Uuid.create()";
               jm.call("super", args);
             }

            {
             String[] args = new String[1];
             args[0] = "\""+getLocalJavaType()+"\"";
             jm.call("setLocalType", args);
            }

            {
              String[] args = new String[1];
              args[0] = "\""+astNode.getSchema().getNamespace().getOriginalURI()+"\"";
              jm.call("setURN", args);
            }

            {
              String[] args = new String[1];
              args[0] = "\""+getPackage()+"\"";
              jm.call("setPackage", args);
            }

            jm.endMethod();

            JavaConstructor jm1 = new JavaConstructor(jcl);
            jm1.addFormalArg("QName", "doc_type");
            jm1.addFormalArg("Identity", "_identity");
            jm1.startBody();

                {
                  String[] args = {"doc_type", "_identity"};
                  jm1.call("super", args);
                }

            {
              String[] args = new String[1];
              args[0] = "\""+getLocalJavaType()+"\"";
              jm1.call("setLocalType", args);
            }

            {
              String[] args = new String[1];
              args[0] = "\""+astNode.getSchema().getNamespace().getOriginalURI()+"\"";
              jm1.call("setURN", args);
            }

            {
              String[] args = new String[1];
              args[0] = "\""+getPackage()+"\"";
              jm1.call("setPackage", args);
            }

            jm1.endMethod();
            // Unlike the sequence bean, there is no all-members constructor. getChoice,
            // availableChoices and setChoice take the place of per-member accessors.
            emitChoiceMethods(jcl);
            emitWriteToXML(jcl);
            emitMarshalDocument(jcl);

            jcl.endClass();
            str.close();
        } catch (IOException ie) {
	    throw CompilerEventIOException.
                createWriterWriteErrorException
                ("Error in writing to file",
                 "JbContentModelImpl", "emitChoiceClass");
        }
    }

    /** Outputs a declaration for attribute accessors,
     * @param js Scope where to write the code
     */
    public void emitListenerAttr(JavaScope js, String name, JbOccuranceImpl occurs)
          throws IOException {
      Debug.log.debug("JbContentModelImpl: emitListenerAttr");
      // Declares one ContentElement field per member, named by listenerAttrName, so
      // emitListenerInit and the close-up code refer to it by the same name.
      js.attrDecl("ContentElement", listenerAttrName(occurs), 2, false, false, "null");
    }
	
    /** Outputs Java constants for choice
     * @param jif Interface to append
     */
    protected void emitChoiceConstants(JavaInterface jif)
	    throws IOException {
	// Opens a scope that this method leaves open. emitChoiceArray closes it after adding
	// typenames.
	jif.startScope();
	    try {
            Occurance[] occ = astNode.getDirectContents();
	    int i = occ.length;
            JbBackend jbb;
	    for (int j=0; j<i; j++) {
		jbb = JbBackend.getJbBackend(occ[j]);
		jbb.emitChoiceConstant(jif, null);
	    }
        }
        catch (ASTException e) {
             Contract.require(false, "getDirectContents() should not fail if AST is valid");
        }
    }

    /** Returns the namespace of the generated element type
     */
    public String getNamespace(){
         QName qtype;
         qtype = astNode.getQType()!=null? astNode.getQType() : null;
         // Returns the namespace of the model's qualified type. emitListenerInit writes this value
         // into the generated ContentElement.
         return qtype.getNamespace();
    }

    /** Outputs the choice interface.
     */
    protected void emitChoiceInterface(int[] c)
         throws CompilerEventIOException {
	try {
	    String ename = name();
	    JavaStream str = newJavaStream(ename + ".java");
            JavaInterface jif = new JavaInterface(str);

            emitStdHeader(jif);

	    jif.packageDecl(getPkgName());
	    jif.importStmt(veopkg1Name());
            jif.importStmt(veopkg2Name());
            jif.importStmt(qnamePkgName());
            jif.importStmt(excppkgName());

            String[] comment = {"This is the interface emitted for",
                 "element type :"+javaType(),
                 "All comments in SOX goes in here"
                };
	    jif.javadocComment(comment);

	    jif.setName(ename, true);

	    // The interface extends Choice and holds, in order, DOC_TYPE, SYSTEM_ID, one constant per
	    // member and the typenames array.
	    jif.extend ("Choice");

	    jif.startBody();
	    emitIDandType(jif);

            jif.lineComment("Choice constants");
	    emitChoiceConstants(jif);
	    emitChoiceArray(jif);

	    jif.endInterface();
	    str.close();
	} catch (IOException ie) {
	    throw CompilerEventIOException.
                createWriterWriteErrorException
                    ("Error in writing to file",
                     "JbContentModelImpl", "emitChoiceInterface");
        }
    }

    /** Allocates the next available number for this element
     *  and all of its nested objects.
     */
    public void setCount(int[] counter){
        // A number is assigned only once, while _mycount is still negative. Sequences take the
        // next value of counter[0], and choices and string models the next value of counter[1].
        // With counter {0, 0}, a sequence gets 1, and a later choice also gets 1 because the two
        // kinds count separately.
        if ((_mycount < 0) && (modelKind() == 0)) {
                counter[0]++;
                       _mycount = counter[0];
        }else {
            if (_mycount < 0) {
               counter[1]++;
                      _mycount = counter[1];
            }
        }
        // Recursion into the direct contents happens on every call, whether or not this model was
        // numbered during this call.
        try {
            Occurance[] occ = astNode.getDirectContents();
            JbBackend jbb;

            for (int j = 0, i = occ.length; j < i; j++) {
                jbb = JbBackend.getJbBackend(occ[j]);
                jbb.setCount(counter);
            }
        } catch (ASTException e) {
                Contract.require(false, "getDirectContents() should not fail if AST is valid");
          }
    }
	
    /** Emits this content model as nested content.
     */
    public void emitNestedContent(int[] count)
         throws CompilerEventIOException {

        // A nested content model writes its own full set of files, the same as a top-level one.
        emit(count);
    }

    /** Emits code for Java method to create a MarshalDocument object
     */
    protected void emitMarshalDocument(JavaClass jc)
	    throws IOException {

	// Emits an mdoc field and a getMarshalDocument method that creates the Document marshaller on
	// first use and returns that same marshaller afterwards. The marshalling code from
	// emitToXMLTags reaches nested beans through this method.
	jc.attrDecl(mClassName(), "mdoc", 1, true, false, "null");

	JavaMethod jm = new JavaMethod(jc);
	jm.setName("getMarshalDocument");
	jm.setReturnType("MarshalDocument");
	jm.startBody();
	JavaIfStmt jif = new JavaIfStmt(jm);
	jif.setCond("mdoc == null");
	jif.startBody();
	// The marshaller is built with its no-argument constructor, so its obj field stays null.
	jif.assign("mdoc", "new "+mClassName()+"()");
	jif.endIfStmt();
	jm.returnStmt("mdoc");
	jm.endMethod();
    }

    /**
        Given a metadata object, returns the name of the object
        @return name string
    */
    public String name() {
        // Uses the same numbering as getLocalJavaType, applied to nsJavalize of the local type.
        // The result feeds file names, class names and attrName.
        return numberedName(nsJavalize(getLocalType()), _mycount);
    }
}
