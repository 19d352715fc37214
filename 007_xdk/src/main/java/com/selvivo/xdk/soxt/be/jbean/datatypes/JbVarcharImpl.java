package com.selvivo.xdk.soxt.be.jbean.datatypes;

import com.selvivo.xdk.excp.soxt.CompilerEventIOException;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.be.jbean.structures.JbOccuranceImpl;
import com.selvivo.xdk.soxt.be.outstream.JavaBlock;
import com.selvivo.xdk.soxt.be.outstream.JavaConstructor;
import com.selvivo.xdk.soxt.be.outstream.JavaFor;
import com.selvivo.xdk.soxt.be.outstream.JavaIfStmt;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Varchar;

import java.io.IOException;

/**
 def: JbVarchar is used to generate code for a SCHEMA type of SimpleType and
 restriction.

 resp: emitTypeDef      - this should generate the java code
		               for the varchar type.
	 emitListenerInit   - should generate the code to add the
	                       ContentELement objects to the hirachy.
 */
public class JbVarcharImpl extends com.selvivo.xdk.soxt.be.jbean.datatypes.JbDerivedData
{
	/** ASTs used to store the AstNode that holds information
	 about this varchar.
	 */
	private com.selvivo.xdk.swi.soxt.ast.datatypes.Varchar  astNode;

   	/**
	* Generate code for the restoreObj method when the setter is
	* done. These emitCloseUpCode() methods are only used for content
	* objects.Close up code are methods that use the hirarchy built by
	* the Listener to update the main doc object.
	*
	**/
	public void emitCloseUpCall(
							com.selvivo.xdk.soxt.be.outstream.JavaScope js,
							String name,
							String castType,
							JbOccuranceImpl occurs)
    				 throws IOException
	{
		com.selvivo.util.debug.Debug.log.debug("JbVarchar: emitCloseUpCode");
		String intrinsicType = leastDerivedType();
		// The cast adds "Impl" to castType, so a castType of Foo yields ((FooImpl)curObj) in the
		// generated code.
		String castedObj = "((" + castType + "Impl)curObj)";
		String []args = new String[1];

		/** The method name as expected by the generated class.
		*/
		String ename = name(occurs);

		com.selvivo.xdk.soxt.be.outstream.JavaIfStmt jif =
							new com.selvivo.xdk.soxt.be.outstream.JavaIfStmt(js);

		// Build condition string
		jif.setCond(listenerAttrName(occurs) + ".getVector().size() != 0");

		jif.startBody();

		// occurSpec 2 or 3 takes the single-value path below, as does a null occurs; every other
		// spec rebuilds the whole collected Vector into an array before calling the setter.
		if ( occurs != null && occurs.occurSpec() != 2 &&
							occurs.occurSpec() != 3)
		{		// Loop through adding the ContentElement(s)
				// into the Vector and set it agin in the father object.
			String attrName = listenerAttrName(occurs);
			String vectorCall = ".getVector()";
			jif.varDecl(javaType() + "[]", "_tmp",
							"new " + javaType() + "[" + attrName + vectorCall +".size()]");
			jif.varDecl("int", "l", attrName + vectorCall +".size()");

			com.selvivo.xdk.soxt.be.outstream.JavaFor jfor =
												new com.selvivo.xdk.soxt.be.outstream.JavaFor(jif);

			jfor.setCond("int i = 0", "i < l", "i++");

			jfor.startBody();

			// Each Vector element is cast to the parent Java type and wrapped in a new instance of
			// this type, so the array holds this type and not the raw listener values.
			jfor.assign("_tmp[i]", "new " + javaType() + "((" +
						javaTypeAsParent(intrinsicType) + ")" +
						attrName + vectorCall +".elementAt(i))");

			jfor.endFor();
			args[0] = "_tmp";
			jif.ocall(castedObj, "set"+ename, args);
		}
		else
		{
			// only one entry
			String vectorCall = ".getVector().firstElement()";

			args[0] = "new " + javaType() +"((" +
						javaTypeAsParent(intrinsicType) +
						")" + listenerAttrName(occurs) +
						vectorCall + ")";
			jif.ocall(castedObj, "set" + ename, args);
		}

		jif.endIfStmt();
    }

	/**
	* Generate code for the restoreObj method when the setter is
	* done. These emitCloseUpCode() methods are only used for content
	* objects.Close up code are methods that use the hirarchy built by
	* the Listener to update the main doc object.
	*
	**/
	public void emitChoiceCloseUpCall(
							com.selvivo.xdk.soxt.be.outstream.JavaScope js,
							String name,
							String castType,
							JbOccuranceImpl occurs)
    				 throws IOException
	{
		com.selvivo.util.debug.Debug.log.debug(
				"JbVarchar: emitChoiceCloseUpCode");
		String intrinsicType = leastDerivedType();
		String castedObj = "((" + castType + "Impl)curObj)";
		String []args = new String[1];

		com.selvivo.xdk.soxt.be.outstream.JavaIfStmt jif =
							new com.selvivo.xdk.soxt.be.outstream.JavaIfStmt(js);

		// Build condition string
		jif.setCond(listenerAttrName(occurs) + ".getVector().size() != 0");

		jif.startBody();

		// Same occurSpec split as emitCloseUpCall, but the result goes to setChoice instead of a
		// per-element setter.
		if ( occurs != null && occurs.occurSpec() != 2 &&
						occurs.occurSpec() != 3)
		{		// Loop through adding the ContentElement(s)
				// into the Vector and set it agin in the father object.
			String attrName = listenerAttrName(occurs);
			String vectorCall = ".getVector()";
			jif.varDecl(javaType() + "[]", "_choice",
						"new " + javaType() + "[" + attrName + vectorCall +".size()]");
			jif.varDecl("int", "l", attrName + vectorCall +".size()");

			com.selvivo.xdk.soxt.be.outstream.JavaFor jfor =
				new com.selvivo.xdk.soxt.be.outstream.JavaFor(jif);

			jfor.setCond("int i = 0", "i < l", "i++");

			jfor.startBody();

			jfor.assign("_choice[i]", "new " + javaType() + "((" +
						javaTypeAsParent(intrinsicType) + ")" +
						attrName + vectorCall +".elementAt(i))");

			jfor.endFor();
			args[0] = "_choice";
			jif.ocall(castedObj, "setChoice", args);
		}
		else
		{
			// only one entry
			String vectorCall = ".getVector().firstElement()";

			args[0] = "new " + javaType() +"((" +
						javaTypeAsParent(intrinsicType) + ")" +
						listenerAttrName(occurs) + vectorCall + ")";
			jif.ocall(castedObj, "setChoice", args);
		}
		// Set a flag saying that we are done
		// this will signify the ChoiceImpl
		// that the complete Contents has been set.
        jif.call("setDone", null);

		// Return from restoreObj once done.
		jif.returnStmt("");
		jif.endIfStmt();
    }

	/**
	 def:   emit code if it's no declared to inform the listener that
		    such type has begun, by building a ContentElement that
		    represents the type and then push it on the stack.
		    The element will have the info for the type, that is
		    if it is RANGE or REP
	 pre:   occurs must not be null.
	 resp:

	*/
	public void emitListenerInit(com.selvivo.xdk.soxt.be.outstream.JavaScope js,
							String name, JbOccuranceImpl occurs)
		               throws IOException
	{
		com.selvivo.util.debug.Debug.log.debug(
				"JbVarchar: emitListenerInit");
		// occurs is dereferenced for occurSpec and limits below, so a null value must be rejected
		// here.
		com.selvivo.util.contract.Contract.require (occurs != null);

		String occur_name;
		String oname = name;
		String max, min;

		if (name == null)
		{
			oname = "null";
		}

		/**
		* The element hasen't been "declated". so we need to create a new
		* element and push it on the stack.
		*/
		if ( occurs.occurSpec() == 2 ||
			occurs.occurSpec() == 3 ||
			occurs.occurSpec() == 4)
		{
			occur_name = "ContentElement.RANGE";

			/**
			* The content element is RANGE. Look at the max and min t get
			* the maxOccurance attribute.
			*/
			max = String.valueOf(occurs.getMaxOccurance());
			min = String.valueOf(occurs.getMinOccurance());
		}
		else if (occurs.occurSpec() == 0)
		{
			/**
			* The max is set to 1, and min is set to 0.
			*/
			occur_name = "ContentElement.ZEROTOMANY";
			// Spec 0 is emitted as ZEROTOMANY with max 1 and min 0.
			max = String.valueOf(1);
			min = String.valueOf(0);
		}
		else
		{
			/**
			* The max is set to 1 and the min is set to 1.
			*/
			occur_name = "ContentElement.ONETOMANY";
			// Any spec other than 0, 2, 3 or 4 is emitted as ONETOMANY with max 1 and min 1.
			max = String.valueOf(1);
			min = String.valueOf(1);
		}
		// A null name is emitted as the bare literal null; any other name is quoted as a string
		// literal, so "Price" becomes "\"Price\"".
		if (name == null)
		{
			/**
			* assign a new ContentElement
			*/
			js.assign(
					listenerAttrName(occurs),
					"new ContentElement(" +
					oname + ", \"" +
					getLocalType() + "\"" +
					", null" +
					", " +
					occur_name + ", "+
					max +", "+
					min +", " +
					"ContentElement.DATA, this)");
		}
		else
		{
			js.assign(
					listenerAttrName(occurs),
					"new ContentElement(" +
					"\"" + oname + "\"" +
					", \"" + getLocalType() + "\"" +
					", null" +
					", " +
					occur_name + ", " +
					max +", "+
					min +", " +
					"ContentElement.DATA, this)");
		}

		/**
		  * Now the new ContentElement Object is set.
		  * Push the element on the stack
		  */

		String[] args = new String[1];
		args[0] =  listenerAttrName(occurs);
		// The element is pushed only after the field is assigned, so the stack and the listener
		// field refer to the same ContentElement.
		js.ocall("getStack()", "push", args);
	}

	/**
	 def:   JbVarchar constructor.
	 resp:
	 pre:
	*/
	public JbVarcharImpl(Varchar dtype, JbFactory xbeanFactory)
	{
		super(xbeanFactory);
		// astNode is read by every emit method and by maximumLength, so a null type is rejected at
		// construction.
		com.selvivo.util.contract.Contract.require (dtype != null);
		astNode = dtype;

	}

	/**
	 def:   getAstNode
	 resp:
	 pre:
	*/
	protected DataType getAstNode()
	{
		return astNode;
	}

	/**
	 def:   emit should generate code for the varchar type.
	 resp:  The parser will generate one file named according
		    the type-name of the varchar type. This will then
		    be placed in the source-dir given as a option.
	 pre:
	*/
	public void emit() throws CompilerEventIOException
	{
		emitTypeDef(name());
	}

	/**
	 * def:  emitTypeDef should generate the java code for the varchar type.
	 */
	public void emitTypeDef(String attrName) throws CompilerEventIOException
	{
		try
		{
      String parentType = getParentType();
      String intrinsicType = leastDerivedType();
			String tname = attrJavaType(attrName);
			String fname = tname + ".java";
			com.selvivo.xdk.soxt.be.outstream.JavaStream stream = newJavaStream(fname);


			com.selvivo.xdk.soxt.be.outstream.JavaClass jcl = new com.selvivo.xdk.soxt.be.outstream.JavaClass(stream);

			emitStdHeader(jcl);

			// package statement
			jcl.packageDecl(getPkgName());

			// import statement
			jcl.importStmt(veopkg1Name());
			jcl.importStmt(veopkg2Name());
			jcl.importStmt(veopkg3Name());
			jcl.importStmt(excppkgName());

			// javadoc
			String []comment =
				{"This is the interface emitted for", "used defined type :" +
							   typeName(), "A scalar type"};
			jcl.javadocComment(comment);

			jcl.setName(tname,true);

      jcl.extend(javaTypeAsParent(getParentType()));

			jcl.startBody();

			// maximumLength() is baked into the generated class as the _MAXLENGTH constant, and
			// the generated valid(String) compares against it.
			jcl.attrDecl("int", "_MAXLENGTH", 2, true, true,
						String.valueOf(maximumLength()));

			/**
			* Now generate the default constructor method. This will
			* be used by the infoset.
			*/
			JavaConstructor ctor = new JavaConstructor(jcl);

			ctor.startBody();

			/**
			* Get the URN for the type called.
			*/
			com.selvivo.xdk.base.event.QName  qtype = astNode.getQType();
			// Every generated constructor repeats this URN step, and each one skips setURN when
			// the type has no qualified name.
			if(qtype!=null)
			{
				String []urnarg = new String[1];
				urnarg[0]="\"" + qtype.getNamespace() + "\"";
				ctor.call("setURN",urnarg);
			}
			ctor.endMethod();

      // The constructor, valid, set and get overloads on the basic Java type are emitted only when
      // isBasic holds, and each one routes through the String overload via String.valueOf.
      if (isBasic(intrinsicType))
      {
        /**
        * Constructor taking the java type as argument.
        */
        JavaConstructor basicCtor = new JavaConstructor(jcl);
        basicCtor.addFormalArg(javaType(intrinsicType), "s");
        basicCtor.addException("ConstraintViolationException");
        basicCtor.startBody();

        /**
        * Get the URN for the type called.
        */
        com.selvivo.xdk.base.event.QName  qbType = astNode.getQType();
        if(qbType!=null)
        {
          String []urnarg = new String[1];
          urnarg[0]="\"" + qbType.getNamespace() + "\"";
          basicCtor.call("setURN",urnarg);
        }
        String []sArg = {"s"};
        basicCtor.call("set",sArg );

        basicCtor.endMethod();
      }

			/**
			* constructor taking String as argument.
			*/
			JavaConstructor stringCtor = new JavaConstructor(jcl);
			stringCtor.addFormalArg("String", "s");
			stringCtor.addException("ConstraintViolationException");
			stringCtor.startBody();

			/**
			* Get the URN for the type called.
			*/
			com.selvivo.xdk.base.event.QName  strType = astNode.getQType();
			if(strType!=null)
			{
				String []urnarg = new String[1];
				urnarg[0]="\"" + strType.getNamespace() + "\"";
				stringCtor.call("setURN",urnarg);
			}
			String []sArg = {"s"};
			stringCtor.call("set",sArg );


			stringCtor.endMethod();

			/**
			* Constructor taking parents java type as the argumen.
			*/
			JavaConstructor defctor = new JavaConstructor(jcl);
			defctor.addFormalArg(javaTypeAsParent(intrinsicType), "s");
			defctor.addException("ConstraintViolationException");
			defctor.startBody();

			/**
			 * Get the URN for the type called.
			 */
			com.selvivo.xdk.base.event.QName  defTypeq = astNode.getQType();
			if(defTypeq!=null)
			{
				String []urnarg = new String[1];
				urnarg[0]="\"" + defTypeq.getNamespace() + "\"";
				defctor.call("setURN",urnarg);
			}
      String []sArg2 = {"s"};
			defctor.call("set",sArg2 );

			defctor.endMethod();

			/**
			* Constructor taking parents java type as the argumen.
			*/
			JavaConstructor defint = new JavaConstructor(jcl);
			defint.addFormalArg(javaTypeAsParent(intrinsicType), "s");
			defint.addFormalArg("int", "j");
			defint.addException("ConstraintViolationException");
			defint.startBody();

      /**
      * Get the URN for the type called.
      */
      com.selvivo.xdk.base.event.QName  defTyp = astNode.getQType();
      if(defTyp!=null)
      {
        String []urnarg = new String[1];
        urnarg[0]="\"" + defTyp.getNamespace() + "\"";
        defint.call("setURN",urnarg);
      }
       String []sArg3= {"s"};
      defint.call("set",sArg3 );
			defint.endMethod();


      if (isBasic(intrinsicType))
      {
        /**
        * Now emit the valid method. This method should check the basic data
        * type.
        */
        JavaMethod validm_basic = new JavaMethod(jcl);
        validm_basic.setName("valid");
        validm_basic.setReturnType("boolean");
	validm_basic.addFormalArg(basicType(intrinsicType), "s");
        validm_basic.startBody();

        validm_basic.returnStmt("valid(String.valueOf(s))");
        validm_basic.endMethod();
      }

			/**
			* Now emit the valid method. This method should do all kind of
			* chech if intresing. The string length. and so on.
			*
			* the value and return valid or not.
			*/
			JavaMethod validm = new JavaMethod(jcl);
			validm.setName("valid");
			validm.setReturnType("boolean");
			validm.addFormalArg("String", "s");
			validm.addException("ConstraintViolationException");

			validm.startBody();

			/**
			* If this is derived check the super() valid too.
			*/
			if(!intrinsicType(parentType))
			{
				JavaIfStmt jif = new JavaIfStmt(validm);

				jif.setCond("super.valid(s) == false");

				jif.startBody();

				jif.returnStmt("false");

				jif.endIfStmt();
			}
			JavaIfStmt jif = new JavaIfStmt(validm);

			// A null string counts as valid, and a length equal to _MAXLENGTH passes. With a
			// maximum of 10, a 10-character value is accepted and an 11-character value is
			// rejected.
			String cond = "s == null || s.length() <= _MAXLENGTH";

			jif.setCond(cond);

			jif.startBody();

			jif.returnStmt("true");

			jif.endIfStmt();

			validm.returnStmt("false");

			validm.endMethod();

			/**
			 * Now emit the valid method. This method should do all kind of
			 * chech if intresing. The string length. and so on.
			 *
			 * This method should use the toString() method to retrive the
			 * value and return valid or not.
			 */
			JavaMethod validm_p = new JavaMethod(jcl);
			validm_p.setName("valid");
			validm_p.addFormalArg(javaTypeAsParent(intrinsicType), "s");
			validm_p.setReturnType("boolean");
			validm_p.addException("ConstraintViolationException");
			validm_p.startBody();
			JavaIfStmt jif_s = new JavaIfStmt(validm_p);

			// A null parent-typed value is reported as valid without calling toString().
			jif_s.setCond("s != null");
			jif_s.startBody();

			jif_s.varDecl("String", "stringArg", "s.toString()");

			jif_s.returnStmt("valid(stringArg)");
			jif_s.endIfStmt();

			validm_p.returnStmt("true");
			validm_p.endMethod();

      if (isBasic(intrinsicType))
      {
        /**
        * Now emit the set method. This method should set the basic data type.
        */
        JavaMethod setm = new JavaMethod(jcl);
        setm.setName("set");
	setm.addFormalArg(basicType(intrinsicType), "s");
	setm.addException("ConstraintViolationException");
        setm.setSync(true);
        setm.startBody();
        String[] args = new String[1];
        args[0] = "String.valueOf(s)";
        setm.call("set", args);
        setm.endMethod();
      }

			/**
			* The set() method.
			*/
			JavaMethod setm = new JavaMethod(jcl);
			setm.setName("set");
			setm.addFormalArg("String", "s");
			setm.addException("ConstraintViolationException");
			setm.setSync(true);
			setm.startBody();
			JavaIfStmt jfi = new JavaIfStmt(setm);

			// The generated set stores the value through fromString only after valid(s) accepts
			// it, and it throws otherwise.
			String cond2 = "valid(s)";

			jfi.setCond(cond2);
			jfi.startBody();
			String[] args = new String[1];
			args[0] = "s";
			jfi.call("fromString", args);
			jfi.startElse();
			// The thrown message joins s directly to the text with no space, and it names the
			// generated class and the set method.
			String throwExcep = new String("EventIllegalValueException(s + "
							+"\"in set is not of correct length.\""
							+", \""+tname+"\", "+ "\"set\")");
			jfi.throwException(throwExcep);
			jfi.endIfStmt();
			setm.endMethod();

			/**
			 * The setBasic() method. (argument is parents java type)
			 */
			JavaMethod setm_p = new JavaMethod(jcl);
			setm_p.setName("set");
			setm_p.addFormalArg(javaTypeAsParent(intrinsicType), "s");
			setm_p.addException("ConstraintViolationException");
			setm_p.setSync(true);
			setm_p.startBody();
			JavaIfStmt jfi_s = new JavaIfStmt(setm_p);

			// A non-null value is converted with toString() and passed to the String overload of
			// set.
			jfi_s.setCond("s != null");

			jfi_s.startBody();

			jfi_s.varDecl("String", "stringArg", "s.toString()");

			String []stringArgs = {"stringArg"};
			jfi_s.call("set",stringArgs );

			jfi_s.startElse();

			String []sArgs = {"(String)null"};
			jfi_s.call("set",sArgs  );

			jfi_s.endIfStmt();

			setm_p.endMethod();

      if (isBasic(intrinsicType))
      {
        /**
        * Now emit the get method. This method should get the basic data
        * type.
        */
        JavaMethod getm = new JavaMethod(jcl);
        getm.setName("get");
	getm.setReturnType(basicType(intrinsicType));
        getm.setSync(true);
        getm.startBody();
	getm.returnStmt( "getValue()");
        getm.endMethod();
      }

			/**
			* The getToString()  method.
			*/
			JavaMethod getm_s = new JavaMethod(jcl);
			getm_s.setName("getToString");
			getm_s.setReturnType("String");
			getm_s.addException("ConstraintViolationException");
			getm_s.setSync(true);
			getm_s.startBody();
			// getToString delegates to toString(), and the String set path stores values through
			// fromString.
			getm_s.returnStmt("toString()");
			getm_s.endMethod();

			jcl.endClass(); // Close the interface

			stream.close();
		}
		catch (IOException ie)
		{
			// Map it to a CompilerEvent.
			throw com.selvivo.xdk.excp.soxt.CompilerEventIOException.
				createWriterWriteErrorException("Error in writing to file",
								"JbVarcharImpl",
								"emitTypedef");
		}
	}

	protected int maximumLength()
	{
		// The value returned here becomes _MAXLENGTH in the generated class.
		return( astNode.getMaximumLength());
	}

	/**
	* Emit the marshalling code for this element.
	*/
    public void emitToXMLTags( 	com.selvivo.xdk.soxt.be.outstream.JavaMethod method,
					JbOccuranceImpl occurs,
					String ename)
					throws IOException
	{
		com.selvivo.util.contract.Contract.require (occurs != null);
		String[] args = new String[3];
		// The marshal key is the element namespace joined to ename with '^'. A namespace urn:x
		// with ename Price gives "urn:x^Price". args[0] is filled in by each branch below.
		args[1] = "\"" 	+  		occurs.getQName().getNamespace().toString() +
					"^" + 	ename + "\"";

		args[2] = "MarshalVisitor.DATA_MODE";

		/*
		* Each occurance will handle the Java code to loop through
		* the attributes values.
		*/
		if(occurs.occurSpec() != 2 &&
		   occurs.occurSpec() != 3)
		{
       		method.lineComment("Occurance == * | + | n,m");

			JavaBlock block = new JavaBlock(method);

			block.startBody();

			block.varDecl(javaType()+"[]", "_tmp", "obj.get"+name(occurs)+"()");

			JavaIfStmt jif = new JavaIfStmt(block);

			jif.setCond("_tmp != null");

			jif.startBody();

			JavaFor jfor = new JavaFor(jif);

			jfor.setCond("int i = 0", "i < _tmp.length", "i++");

			jfor.startBody();

			JavaIfStmt nestedIf = new JavaIfStmt(jfor);

			// Null array entries are skipped, so they produce no output.
			nestedIf.setCond("obj.get"+name(occurs)+"()[i] != null");

			nestedIf.startBody();

			args[0] = "_tmp[i]";

			nestedIf.ocall("v","visit", args);

			nestedIf.endIfStmt();

			jfor.endFor();

			// This is emitted before the outer if statement is closed, so its output belongs to
			// the _tmp != null check.
			elseMarshallExcep(jif,occurs, "get"+name(occurs));

			jif.endIfStmt();

			block.endBlock();
		}
		else
		{
			/*
			* Here the occurance can only be One or Zero or One;
			*/
			method.lineComment("Occurance == ? | 1");

			JavaIfStmt jif = new JavaIfStmt(method);

			jif.setCond("obj.get" + name(occurs) +"() != null");

			jif.startBody();

			args[0] = "obj.get"+name(occurs)+"()";

			jif.ocall("v","visit", args);

			jif.endIfStmt();
		}
    }

	/**
	* Emit the marshalling code for this element inside a choice.
	*/
	public void emitToChoiceXMLTags(JavaScope js, JbOccuranceImpl occurs, String ename)
    		throws IOException
	{
		com.selvivo.util.contract.Contract.require (occurs != null);
		String[] args = new String[3];
		args[1] = "\"" 	+  		occurs.getQName().getNamespace().toString() +
					"^" + 	ename + "\"";

		args[2] = "MarshalVisitor.DATA_MODE";

		/*
		* Each occurance will handle the Java code to loop through
		* the attributes values.
		*/
		if(occurs.occurSpec() != 2 &&
		   occurs.occurSpec() != 3)
		{
       		js.lineComment("Occurance == * | + | n,m");

			JavaIfStmt jif = new JavaIfStmt(js);

			// The choiceMarshalled test lets only the first matching alternative be marshalled,
			// and the flag is set once this one has been visited.
			jif.setCond("et != null && et instanceof " + javaType() +
				    "[]" + " && choiceMarshalled == false");

			jif.startBody();

			jif.varDecl(getType()+"[]", "_choice", "("+javaType()+"[]) et");

			JavaFor jfor = new JavaFor(jif);

			jfor.setCond("int i = 0", "i < _choice.length", "i++");

			jfor.startBody();

			JavaIfStmt nestedIf = new JavaIfStmt(jfor);

			nestedIf.setCond("_choice[i] != null");

			nestedIf.startBody();

			args[0] = "_choice[i]";

			nestedIf.ocall("v","visit", args);

			nestedIf.endIfStmt();

			jfor.endFor();

			jif.assign("choiceMarshalled", "true");

			jif.endIfStmt();
		}
		else
		{
			/*
			* Here the occurance can only be One or Zero or One;
			*/
			js.lineComment("Occurance == ? | 1");

			JavaIfStmt jif = new JavaIfStmt(js);

			// The instanceof test on et selects this alternative only when the stored choice holds
			// a single value of this type.
			jif.setCond("et != null && et instanceof "+javaType()+
				    " && choiceMarshalled == false");

			jif.startBody();

			jif.varDecl(javaType(), "_choice", "("+javaType()+") et");

			args[0] = "_choice";

			jif.ocall("v","visit", args);

			jif.assign("choiceMarshalled", "true");

			jif.endIfStmt();
		}
    }



	public void emitListenerAttr(
				com.selvivo.xdk.soxt.be.outstream.JavaScope js,
				String name,
				JbOccuranceImpl occurs) throws java.io.IOException
	{
		com.selvivo.util.debug.Debug.log.debug(
				"JbVarchar: emitListenerAttr");

     	// This field's name comes from listenerAttrName(occurs), the same name that
     	// emitListenerInit assigns and pushes and that the close-up code reads, so all three must
     	// be given the same occurs. It starts out null.
     	js.attrDecl(
				"ContentElement",
				listenerAttrName(occurs),
				1,
				false, false, "null");

	}
}
