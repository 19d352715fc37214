/*
 * Reads and writes values inside a Document through slash-separated paths, by calling get and set
 * accessors through reflection. get splits the path and hands it to fetch, which checks the first
 * axis against the document's class and then walks each later axis with _fetch; toString then
 * reduces what it reached to strings. When an axis yields an array, the later axes apply to each
 * element, and results keep the same nested shape. set fetches every axis but the last, then for
 * each target finds and invokes the setter through _FindMethod and __CreateArgs, drawing arguments
 * in order from one shared parameter list. Axes starting with "@" are resolved on a node's
 * attribute object.
 */
package com.selvivo.xpc.helpers;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.swi.metadox.meta.Document;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

public class XPCDocHandle {
	/**
	 * Root that every path starts from; only the constructor assigns it.
	 */
	private Document myDoc;
	private static final String NAM_ATTR_PREFIX = "@";
	/**
	 * Static, so shared by every instance: when true, nodes are printed along each path, set dumps
	 * the path before and after the change, and _misc.ASSERT throws on failed checks; when false,
	 * ASSERT does nothing.
	 */
	static boolean doDebug = false;

	// Purpose: invokes the method on the obj w/ params.
	// Returns: the return val of the method -- is presumed to be either a Doc or 
	//			ElemTypeImpl; NULL if all the params for this item are null.
	private static Object _InvokeMethod(
			Object onObj, Method theMethod, Vector useParams
		) throws IllegalAccessError,
				 IllegalArgumentException,
				 InstantiationError {
		// Convert the params, if any, into args.
		Object[] listArgs = null;
		// A null useParams means a no-argument call. Otherwise __CreateArgs takes this method's
		// arguments from the front of useParams and removes them, so the next call in set draws
		// the following values.
		if (useParams != null) {
			listArgs = __CreateArgs(theMethod.getParameterTypes(), useParams);

			// Null means every parameter slot would have been null; those values are already
			// removed, so the call is skipped and the caller gets null.
			if (listArgs == null) {
				if (doDebug) {
					System.out.println("Item: IGNORED");
				}
				return null;
			}
		}

		// Built before invoking so that every wrapped error names the call, e.g.
		// "ItemImpl.setName(): ...".
		String dbgMethodDesc = onObj.getClass().getName()
							+ "."
							+ theMethod.getName()
							+ "()";
		
		// Invoke
		try {
			// Method.invoke accepts a null argument array for a method with no parameters. Each
			// reflective failure below is rethrown as IllegalAccessError, which _fetch and
			// toString catch as their single failure signal.
			return theMethod.invoke(onObj, listArgs);
		} catch (IllegalAccessException excIllegalAccess) {
			throw new IllegalAccessError(
							dbgMethodDesc
							+ ": "
							+ excIllegalAccess.toString()
						);
		} catch (IllegalArgumentException excIllegalArgument) {
			throw new IllegalAccessError(
							dbgMethodDesc
							+ ": "
							+ excIllegalArgument.toString()
						);
		} catch (InvocationTargetException excInvocationTarget) {
			if (useParams != null
				&& !useParams.isEmpty()) {
			}
			throw new IllegalAccessError(
							dbgMethodDesc
							+ ": "
							+ excInvocationTarget.toString()
						);
		} catch (NullPointerException excNullPointer) {
			throw new IllegalAccessError(
							dbgMethodDesc
							+ ": "
							+ excNullPointer.toString()
						);
		}
	}

	/**
	 * Splits atPath on '/', walks it from the document and converts the result to string form.
	 * E.g. for "Order/Item/Name" it checks that the document is an OrderImpl, calls getItem(),
	 * then calls getName() on the result. If getItem() returns an array, the result is an Object[]
	 * of names.
	 */
	public Object get(String atPath) throws ClassCastException, IllegalAccessError {
		Vector listAxes = _misc.List_CreateFrom(atPath, "/");
		return toString(fetch(myDoc, listAxes));
	}

	/**
	 * Sets the value named by the last axis on every node reached by the axes before it. objParams
	 * may be one value or an Object[]; all targets draw from one shared list, each consuming as
	 * many values as its setter has parameters. E.g. with two targets, a one-argument setter and
	 * {"a","b"}, the first target gets "a" and the second "b". Given only "a", the second lookup
	 * finds too few values left and fails with IllegalAccessError.
	 */
	public Object set(String atPath,
					  Object objParams) throws ClassCastException,
											   IllegalAccessError,
											   IllegalArgumentException {
		// dump
		if (doDebug) {
			// Debug only: walks the path so that fetch prints each node; any failure is swallowed
			// so that the dump never stops the set.
			try {
				toString(fetch(myDoc, _misc.List_CreateFrom(atPath, "/")));
			} catch (Throwable excAny) {
			}
		}

		// Get the setAxis.
		Vector listAxes = _misc.List_CreateFrom(atPath, "/");
		// An empty path gives no tokens, so lastElement throws NoSuchElementException here.
		String setAxis = (String) listAxes.lastElement();

		// Remove the setAxis.
		listAxes.removeElementAt(listAxes.size() - 1);

		// Cycle thru each "target", setting on each.
		Object objTarget = fetch(myDoc, listAxes);
		// MakeVector turns a single node into a one-element list, so the same loop serves one
		// target or many.
		Vector vTargets = _misc.MakeVector(objTarget);
		Object[] vResults = new Object[vTargets.size()];

		// Convert the params.
		Vector vParams = _misc.MakeVector(objParams);

		for (int iTarget = 0; iTarget < vTargets.size(); iTarget++) {
			Object theTarget = vTargets.elementAt(iTarget);
			String _namDescendant = setAxis;
			
			// if "@", need to obtain the attr node for which to do set!!!
			if (setAxis.startsWith(NAM_ATTR_PREFIX)) {
				// For a last axis such as "@Status", the setter setStatus is looked up on the
				// attribute node, e.g. the result of getItemAttributes() for an ItemImpl.
				theTarget = _GetAttributeNode(theTarget);
				_namDescendant
					= _namDescendant.substring(NAM_ATTR_PREFIX.length());

				if (doDebug) {
					_misc._debug_dump(theTarget);
				}
			}

 			Object objResult;
			try {
				// NoSuchMethodError (no setter, or too few values left) becomes
				// IllegalAccessError. The loop stops at the first failing target, and targets
				// already set keep their new values.
				objResult = setDescendant(theTarget, _namDescendant, vParams);
			} catch (NoSuchMethodError errNoSuchMethod) {
				throw new IllegalAccessError(errNoSuchMethod.toString());
			}
			vResults[iTarget] = objResult;
		}

 		if (!vParams.isEmpty()) {
 		}

		// dump
		if (doDebug) {
			try {
				toString(fetch(myDoc, _misc.List_CreateFrom(atPath, "/")));
			} catch (Throwable excAny) {
			}
		}

		// The result shape follows the parent axis: an array of per-target results for an array, a
		// single result for a single node.
		if (objTarget instanceof Object[]) {
			return vResults;
		} else {
			return vResults[0];
		}
	}

	/**
	 * Turns each fetched node into a String, recursing into nested arrays and keeping their shape.
	 * An ElementType with more than one read/write property, or whose one property is itself an
	 * ElementType, is returned unchanged. Other nodes are reduced step by step until a String is
	 * reached: null becomes "", then a public no-argument getToString() is tried, then the single
	 * property's getter, and last Object.toString().
	 */
	private static Object toString(Object objTarget) {
		// Cycle thru each "target", converting to string.
		Vector vTargets = _misc.MakeVector(objTarget);
		Object[] vResults = new Object[vTargets.size()];
		for (int iTarget = 0; iTarget < vTargets.size(); iTarget++) {
			Object theTarget = (Object) vTargets.elementAt(iTarget);
			if (theTarget instanceof Object[]) {
				Object[] vvTargets = (Object[]) theTarget;
				Object[] vvResults = new Object[vvTargets.length];
				for (int iiTarget = 0; iiTarget < vvTargets.length; iiTarget++) {
					vvResults[iiTarget] = toString(vvTargets[iiTarget]);
				}
				vResults[iTarget] = (Object) vvResults;
				continue;
			} else {
				PropertyDescriptor[] beanProps;
				// Only ElementType nodes are checked for bean properties; for other objects
				// beanProps stays empty, so a missing getToString leads straight to toString().
				if (theTarget instanceof ElementType) {
					beanProps = __GetReadWriteProps(theTarget.getClass());
					// Only do this if there is one and only one property of the ElementType.
					// Also, if the one and only prop is itself an ElementType, do NOT use!!!
					if (beanProps.length > 1) {
						vResults[iTarget] = theTarget;
						continue;
					} else if (beanProps.length == 1) {
						// The single property's getter is called here only to see whether it
						// returns an ElementType; if the call fails, the node is still reduced
						// below.
						try {
							Object retType
									= _InvokeMethod(
													theTarget,
													beanProps[0].getReadMethod(),
													null
												);
							if (retType instanceof ElementType) {
								vResults[iTarget] = theTarget;
								continue;
							}
						} catch (IllegalAccessError errIllegalAccess) {
						}
					}
				} else {
					beanProps = new PropertyDescriptor[0];
				}
				
				// Each pass replaces theTarget with its converted value, so a getter that returns
				// a non-String has that value converted on the next pass.
				while (!(theTarget instanceof String)) {
					Object objResult;
					// A null, whether the node itself or a getter result, is shown as an empty
					// string.
					if (theTarget == null) {
						objResult = "";
					} else {
						try {
							// A missing or failing getToString raises IllegalAccessError. The
							// inner handler then tries the single property's getter. Every
							// RuntimeException on the way, including the two thrown deliberately
							// and a debug ASSERT failure when getToString gives a non-String, ends
							// in the outer handler, which falls back to toString().
							try {
								objResult
									= getDescendant(theTarget, "getToString");
								_misc.ASSERT(objResult instanceof String);
							} catch (IllegalAccessError errIllegalAccess) {
								if (!(beanProps.length == 1)) {
									throw new RuntimeException(
												"NO SINGLE READ/WRITE: "
												+ theTarget.getClass().getName()
											);
								} else {
									try {
										objResult
										= _InvokeMethod(
													theTarget,
													beanProps[0].getReadMethod(),
													null
												);
									} catch (IllegalAccessError errIllegalAccess_) {
										throw new RuntimeException(
													"FAILED to Invoke: "
													+ theTarget.getClass().getName()
													+ "."
													+ beanProps[0].getReadMethod().getName()
													+ "()"
												);
									}
								}
							}
						} catch (RuntimeException excRuntime) {
							objResult = theTarget.toString();
						}
					}
					theTarget = objResult;
					// Dump the target.
					if (!(theTarget instanceof String) && doDebug) {
						_misc._debug_dump(theTarget);
					}
				}
				vResults[iTarget] = theTarget;	
			}
		}

		if (objTarget instanceof Object[]) {
			return vResults;
		} else {
			return vResults[0];
		}
	}

	public XPCDocHandle(Document aDoc) {
		myDoc = aDoc;
	}

	// Collect the bean props that have both a read and a write method,
	// skipping the generic ones listed in propsIgnore.
	private static PropertyDescriptor[] __GetReadWriteProps(Class ofClass) throws RuntimeException {
		// Filled with the properties that keep both accessors after filtering, then copied into an
		// array below.
		Vector listReadWriteProps = new Vector();
		try {
			PropertyDescriptor[] beanProps;
			// Introspector also reports inherited properties such as "class"; that one has no
			// setter, so the read/write test drops it.
			beanProps = Introspector.getBeanInfo(ofClass).getPropertyDescriptors();
			for (int i = 0; i < beanProps.length; i++) {
				if (beanProps[i].getReadMethod() != null
					&& beanProps[i].getWriteMethod() != null) {
					boolean yesIgnore = false;
					
					// These names are skipped even when they have both accessors, so they never
					// count toward toString's one-property rule.
					String[] propsIgnore
						= new String[] { "defaultNamespace",
										 "localType",
										 "PIUrn",
										 "URN"
									};
					for (int iIgnore = 0; iIgnore < propsIgnore.length; iIgnore++) {
						if (beanProps[i].getName().equals(propsIgnore[iIgnore])) {
							yesIgnore = true;
							break;
						}
					}

					if (yesIgnore) {
						continue;
					}
				
					listReadWriteProps.addElement(beanProps[i]);
				}
			}
		} catch (IntrospectionException excIntrospection) {
			// When introspection fails, the class is treated as having no read/write properties.
			return new PropertyDescriptor[0];
		}

		PropertyDescriptor[] propsReadWrite
							= new PropertyDescriptor[listReadWriteProps.size()];
		// Copies the properties in their original order: the slot is the array length minus the
		// count still left, so with three properties the first lands at 0, then 1, then 2.
		while (!listReadWriteProps.isEmpty()) {
			propsReadWrite[
				propsReadWrite.length
				- listReadWriteProps.size()
			] = (PropertyDescriptor) listReadWriteProps.firstElement();
			listReadWriteProps.removeElementAt(0);
		}
		
		return propsReadWrite;
	}

	// Assumes that vParams holds at least as many params as sigMethod.
	// Consumes the used params; returns NULL if they are all null.
	private static Object[] __CreateArgs(
							Class[] sigMethod,
							Vector vParams
					)
					throws InstantiationError,
						   IllegalArgumentException {					
		// Checked only when doDebug is on; in the set path, _FindMethod has already required at
		// least sigMethod.length values.
		_misc.ASSERT(
						sigMethod == null
						|| sigMethod.length <= vParams.size()
					);

		// A method without parameters consumes no values and gets an empty argument array.
		if (sigMethod == null 
			|| sigMethod.length == 0) {
			return new Object[0];
		}
		
		// Check for null params.
		boolean skipThisItem = true;
		// Only the first sigMethod.length values belong to this call. If all of them are null,
		// they are removed and null is returned so the call is skipped; e.g. a one-argument setter
		// with {null, "x"} skips the first target and leaves "x" for the next one.
		for (int iArg = 0; iArg < sigMethod.length; iArg++) {
			if (vParams.elementAt(iArg) != null) {
				skipThisItem = false;
				break;
			}
		}
		if (skipThisItem) {
			for (int iArg = 0; iArg < sigMethod.length; iArg++) {
				vParams.removeElementAt(0);
			}
			return null;
		}
		
		Object[] listArgs = new Object[sigMethod.length];
		
		for (int iArg = 0; iArg < listArgs.length; iArg++) {
			String dbgMethodDesc = sigMethod[iArg].getName()
									+ "."
									+ "<init>"
									+ "( "
									+ vParams.firstElement().getClass().getName()
									+ " )";
	
			_misc.ASSERT(vParams.firstElement() != null);
			// A value whose class fits the parameter type is passed as it is. Otherwise the
			// parameter type needs a public constructor taking exactly the value's runtime class;
			// e.g. an Integer parameter given "42" is built by new Integer("42").
			if (sigMethod[iArg].isAssignableFrom(vParams.firstElement().getClass())) {
				listArgs[iArg] = vParams.firstElement();
			} else {
				try {
					Class[] sigConstructor = new Class[] {
												vParams.firstElement().getClass()
										};
					Constructor argConstructor
										= sigMethod[iArg].getConstructor(
																sigConstructor
																);
					Object[] argsConstruct
								= new Object[] {
										vParams.firstElement()
									};
					listArgs[iArg] = argConstructor.newInstance(argsConstruct);
				} catch (NoSuchMethodException excNoSuchMethod) {
					// A missing constructor is reported as InstantiationError, the one case that
					// setDescendant catches and retries through the child's typed setter. The
					// other construction failures below become IllegalArgumentException and are
					// not retried.
					throw new InstantiationError(
										dbgMethodDesc
										+ ": "
										+ excNoSuchMethod.toString()
									);
				} catch (InstantiationException excInstantiation) {
					throw new IllegalArgumentException(
										dbgMethodDesc
										+ ": "
										+ excInstantiation.toString()
										);
				} catch (IllegalAccessException excIllegalAccess) {
					throw new IllegalArgumentException(
										dbgMethodDesc
										+ ": "
										+ excIllegalAccess.toString()
										);
				} catch (InvocationTargetException excInvocationTarget) {
					throw new IllegalArgumentException(
										dbgMethodDesc
										+ ": "
										+ excInvocationTarget.toString()
										);
				} catch (IllegalArgumentException excIllegalArgument) {
					throw new IllegalArgumentException(
										dbgMethodDesc
										+ ": "
										+ excIllegalArgument.toString()
										);
				} catch (SecurityException excSecurity) {
					throw new IllegalArgumentException(
										dbgMethodDesc
										+ ": "
										+ excSecurity.toString()
										);
				} 
			}
			
			// Remove the param from the params.
			vParams.removeElementAt(0);
		}
		
		return listArgs;
	}

	/**
	 * Picks which method of inClass to call for withName. Only methods declared by inClass itself
	 * are searched, not inherited ones. A plain name matches the first declared method with that
	 * name, ignoring case; among overloads this follows getDeclaredMethods order, which Java does
	 * not specify. Returns null when nothing matches.
	 */
	private static Method _FindMethod(	Class inClass,
										String withName,
										Vector vParams
									) throws NoSuchMethodError {
		// Check for wildcard.
		String namPrefix = null;
		String namSuffix = null;
		int tWildcard;
		// Only the first '*' splits the pattern; "set*" gives prefix "set" and suffix "".
		if ((tWildcard = withName.indexOf('*')) != -1) {
			namPrefix = withName.substring(0, tWildcard);
			namSuffix = withName.substring(tWildcard + 1);
		}

		Method theMethod = null;
		Method[] objMethods = inClass.getDeclaredMethods();
		for (int iMethod = 0; iMethod < objMethods.length; iMethod++) {
			String namMethod = objMethods[iMethod].getName();
			if (tWildcard != -1) {
				_misc.ASSERT(namPrefix != null && namSuffix != null);
				if (!namMethod.startsWith(namPrefix)
					|| !namMethod.endsWith(namSuffix)) {
					continue;
				}

				// Verify that the first part following the namPrefix
				// is equal to the... (ala "Doc", or "xxxElementType")
				String namElementType = namMethod.substring(namPrefix.length());
				boolean yesMatches = false;

				// Look at the first param of the method, matching its class name
				// to the part after the prefix.
				Class[] sigMethod;
				// The text after the prefix must equal, ignoring case, the simple class name of
				// the first parameter: setLangString(LangString) matches "set*", but
				// setName(String) does not.
				if ((sigMethod = objMethods[iMethod].getParameterTypes()).length > 0
					&& namElementType.equalsIgnoreCase(_misc.GetClassName(sigMethod[0]))) {

					// Do a check to see if we can create from params.
					if (vParams != null) {
						// When values are given, every parameter type must have a public
						// constructor taking the class of the value in the same position, even if
						// the value would fit directly. A missing constructor, a null value or too
						// few values all reject the candidate.
						try {
							for (int iArg = 0; iArg < sigMethod.length; iArg++) {
								Class[] sigConstructor = new Class[] {
															vParams.elementAt(iArg).getClass()
													};
								sigMethod[iArg].getConstructor(
																sigConstructor
															);
							}
							yesMatches = true;
						} catch (Throwable excAny) {
							yesMatches = false;
						}
					} else {
						yesMatches = true;
					}
				}
				if (yesMatches) {
					theMethod = objMethods[iMethod];
					break;
				}
			} else if (namMethod.equalsIgnoreCase(withName)) {
				theMethod = objMethods[iMethod];
				break;
			}
		}

		if (theMethod == null) {
			return null;
		}

		// With values given, a method taking no parameters is rejected as "( any )", and one
		// needing more values than remain as "( insufficient )". These cases throw instead of
		// returning null, and set reports them as IllegalAccessError.
		if (vParams != null) {
			// Make sure there are enough params, according to what we intend for
			// the final invoke!
			Class[] sigMethod;
			if ((sigMethod = theMethod.getParameterTypes()).length == 0) {
				throw new NoSuchMethodError(
						withName + "( any )"
					);
			}
			if (vParams.size() < sigMethod.length) {
				throw new NoSuchMethodError(
						withName + "( insufficient )"
					);
			}
		}

		return theMethod;
	}

	/**
	 * Calls the public no-argument method named exactly namDescendant, case-sensitive and
	 * including inherited methods, unlike _FindMethod. A missing method becomes
	 * IllegalAccessError, which callers read as "no such child".
	 */
	private static Object getDescendant(Object objAncestor,
										String namDescendant)
										throws IllegalAccessError,
											   IllegalArgumentException {

		// Create the param list, and do a NoSuchMethod check.
		Vector vParams = new Vector();
		Method getMethod = null;
		Class[] sigMethod = null;
		if (!vParams.isEmpty()) {
		}
		try {
			getMethod
					= objAncestor.getClass().getMethod(namDescendant, sigMethod);
		} catch (NoSuchMethodException excNoSuchMethod) {
			throw new IllegalAccessError(
						// Report the class of ancestor in the output.
						objAncestor.getClass().getName()
						+ ": "
						+ excNoSuchMethod.toString()
						+ "( "
						+ "..."
						+ " " + ")"
					);
		} catch (SecurityException excSecurity) {
			throw new IllegalAccessError(
						objAncestor.getClass().getName()
						+ ": "
						+ excSecurity.toString()
						);
		}

		// vParams is empty, so __CreateArgs gives an empty argument array and consumes nothing.
		try {
			return _InvokeMethod(objAncestor, getMethod, vParams);
		} catch (InstantiationError errInstantiation) {
			throw new IllegalArgumentException(errInstantiation.toString());
		}
	}

	/**
	 * Calls "set"+namDescendant with arguments drawn from vParams. If an argument cannot be built,
	 * it fetches the child through "get"+namDescendant instead and calls that child's set method
	 * whose name matches its first parameter type. E.g. setDescription given a String it cannot
	 * take leads to getDescription() and then to a method such as setLangString on the result.
	 */
	private static Object setDescendant(Object objAncestor,
										String namDescendant,
									 	Vector vParams
									 ) throws IllegalAccessError,
											  IllegalArgumentException,
											  NoSuchMethodError {
		// Get the method to invoke.
		Method setMethod = null;
		if ((setMethod = _FindMethod(
								objAncestor.getClass(),
								"set" + namDescendant,
								vParams
							)) == null) {
			throw new NoSuchMethodError("set" + namDescendant);
		}

 		try {
			return _InvokeMethod(objAncestor, setMethod, vParams);
		} catch (InstantiationError errInstantiation) {
			// When the failure came at the first argument, no values were consumed yet, so the
			// child's setter draws the same values.
			try {
				Object objDescendant
						= getDescendant(objAncestor, "get" + namDescendant);
				if ((setMethod = _FindMethod(
										objDescendant.getClass(),
										"set*",
										vParams
									)) == null) {
					throw new NoSuchMethodError(namDescendant + ".set*");
				}
				return _InvokeMethod(objDescendant, setMethod, vParams);
			} catch (IllegalAccessError errIllegalAccess) {
				throw errIllegalAccess;
			}
		}
	}

	/**
	 * Finds the attribute holder by convention: the simple class name minus a trailing "Impl",
	 * called as get<Name>Attributes, e.g. ItemImpl leads to getItemAttributes(). A missing method
	 * throws IllegalAccessError.
	 */
	private static Object _GetAttributeNode(Object objAncestor) {
		// Get the attr node from the ancestor.
 		String namAttributeNode = _misc.GetClassName(objAncestor.getClass());
 		if (namAttributeNode.endsWith("Impl")) {
 			namAttributeNode = namAttributeNode.substring(
 													0,
 													namAttributeNode.length()
 													- "Impl".length()
 												);
 		}
 		return getDescendant(objAncestor,
 							 "get"
 							 + namAttributeNode
 							 + "Attributes"
 						);
	}

	/**
	 * Walks listAxes from onDoc. The first axis only checks that the document is an instance of
	 * com.selvivo.CBL.CBL_sox.<axis>Impl; an empty first axis, as produced by a leading '/', skips
	 * the check. Each later axis steps to the child through _fetch. With one axis or none, the
	 * document itself is returned.
	 */
	private static Object fetch(Document onDoc,
								Vector listAxes
								) throws ClassCastException,
										 IllegalAccessError,
										 IllegalArgumentException {
		// Burrow thru axes, retrieving desc'd ElType or Doc impl objects.
		Object objNode = onDoc;
		for (int iAxis = 0; iAxis < listAxes.size(); iAxis++) {
			String namNode = (String) listAxes.elementAt(iAxis);
			if (iAxis == 0) {
				// Check type of Doc.
				if (namNode.length() != 0) {
					try {
						if (!Class.forName(
									"com.selvivo.CBL.CBL_sox."
									+ namNode
									+ "Impl"
								).isInstance(objNode)) {
							throw new ClassCastException(namNode);
						}
					} catch (ClassNotFoundException excClassNotFound) {
						throw new ClassCastException(excClassNotFound.toString());
					}
				}
			} else {
				// A null node inside _fetch is reported against the previous axis, e.g. "Item is
				// EMPTY" when getItem() returned null and a further axis was requested.
				try {
					objNode = _fetch(objNode, namNode);
				} catch (NullPointerException excNullPointer) {
					_misc.ASSERT(iAxis > 0);
					throw new IllegalAccessError(
									listAxes.elementAt(iAxis - 1)
									+ " is EMPTY"
								);
				}
			}

		 	// dump
			if (doDebug) {
				_misc._debug_dump(objNode);
			}
		}

		return objNode;
	}

	/**
	 * Moves one axis down from objNode, applying itself to each element of an array, recursing
	 * into nested arrays, and returning results in the same shape. For a single node it calls
	 * get<namDescendant>(). If that fails, a node whose class name ends in ".<namDescendant>Impl"
	 * stands for itself, so an axis may name the current node's own type.
	 */
	private static Object _fetch(Object objNode,
								 String namDescendant
								 ) throws ClassCastException,
										  IllegalAccessError,
										  IllegalArgumentException,
										  NullPointerException {
		// Cycle thru each "target", fetching the descendant of each.
		Vector vTargets = _misc.MakeVector(objNode);
		Object[] vResults = new Object[vTargets.size()];
		for (int iTarget = 0; iTarget < vTargets.size(); iTarget++) {
			Object theTarget = vTargets.elementAt(iTarget);
			Object objResult;
			if (theTarget instanceof Object[]) {
				Vector vvTargets = _misc.MakeVector(theTarget);
				Object[] vvResults = new Object[vvTargets.size()];
				for (int iiTarget = 0; iiTarget < vvTargets.size(); iiTarget++) {
					vvResults[iiTarget]
						= _fetch(vvTargets.elementAt(iiTarget), namDescendant);
				}
				objResult = vvResults;
			} else {
				// A null node stops the walk; fetch turns this into its "is EMPTY" message.
				if (theTarget == null) {
					throw new NullPointerException();
				}

				String _namDescendant = namDescendant;

				// if "@", need to obtain the attr node from which to do get!!!
				if (namDescendant.startsWith(NAM_ATTR_PREFIX)) {
					// Only the attribute's getter is guarded below; a failure to reach the
					// attribute node itself propagates.
					theTarget = _GetAttributeNode(theTarget);
					_namDescendant
						= _namDescendant.substring(NAM_ATTR_PREFIX.length());

					if (doDebug) {
						_misc._debug_dump(theTarget);
					}
				}

				try {
					objResult = getDescendant(theTarget, "get" + _namDescendant);
				} catch (IllegalAccessError errIllegalAccess) {
					// The target itself may already be the requested node.
					if (theTarget.getClass().getName().endsWith(
								"." + namDescendant + "Impl"
							)) {
						objResult = theTarget;
					} else {
						// Only attribute axes tolerate a missing getter and yield null; a missing
						// element getter is rethrown.
						if (!namDescendant.startsWith(NAM_ATTR_PREFIX)) {
							throw errIllegalAccess;
						}
						// A missing attribute yields null.
						objResult = null;
					}
				}
			}
			vResults[iTarget] = objResult;
		}

		if (objNode instanceof Object[]) {
			return vResults;
		} else {
			return vResults[0];
		}
	}

	private static class _misc {
		// Purpose: REFLECTOR HELPERS.

		_misc() {
		}

		/**
		 * Returns the part after the last '.', e.g. "ItemImpl" for a class named com.x.ItemImpl.
		 */
		static String GetClassName(Class ofClass) {
			Vector vClassNames
				= _misc.List_CreateFrom(ofClass.getName(), ".");
			String strClass = (String) vClassNames.lastElement();

			return strClass;				
		}

		// Purpose: create a vector list from "a token[delimiter]token[delimiter]..."
		// Returns: a list of the tokens in the given string
		//			NULL on error
		static Vector List_CreateFrom(String source, String delimiters) {
			// Tokens keep their order. A leading delimiter gives an empty first token, a doubled
			// delimiter gives an empty token between, and a trailing delimiter gives none; e.g.
			// "/A/B" gives "", "A", "B". Returns null rather than a list if tokenizing throws, as
			// it does for a null source.
			Vector result = new Vector();
	
			try {
				// Copy the string to sb of delimiters.
				StringBuffer bufSource = new StringBuffer(source);
				String newElement;

				// Cycle thru strtok(), until null returned.
				while ((newElement
								= strtok(bufSource, delimiters)) != null) {
					result.addElement(newElement);
				}
			} catch (Throwable excAny) {
				return null;
			}	
	
			return result;
		}

		private static String strtok(StringBuffer source, String delimiters) {
			return strtok(source, new StringBuffer(delimiters));
		}

		/**
		 * Cuts the next token off the front of source and returns it, or null once source is
		 * empty. The token ends at the earliest of any delimiter character, and that character is
		 * removed as well. The removal reverses source, shortens it by the token length plus one,
		 * then reverses it back. With no delimiter left, the whole rest is the token and source is
		 * emptied.
		 */
		private static String strtok(StringBuffer source, StringBuffer delimiters) {
			String result;
			if ((result = source.toString()).length() == 0) {
				return null;
			}
	
			int lenToken = -1;
			for (int i = 0; i < delimiters.length(); i++) {
				int tDelimiter;		
				if ((tDelimiter = result.indexOf(delimiters.charAt(i))) >= 0
					&& (lenToken < 0
							|| lenToken > tDelimiter)
					){
					lenToken = tDelimiter;
				}
			}
	
			// If there is a token to return, manipulate the source string.
			if (lenToken >= 0) {
				// Truncate the result substring.
				result = result.substring(0, lenToken);
		
				// Bump the delimiter w/ the lowest index to front.
				try {
					char cBump = source.charAt(lenToken);
						for (
							 int t = delimiters.toString().indexOf(cBump);
							 t < delimiters.length() - 1;
							 t++
							) {
							delimiters.setCharAt(t, delimiters.charAt(t + 1));
						}

						// Remove the last char.
						delimiters.setLength(delimiters.length() - 1);
						
						// Insert at pos-0.
						delimiters.insert(0, cBump);
				} catch (Throwable excAny) {
					return null;
				}
		
				// Reverse the source.
				source.reverse();
		
				// Remove the token (and delimiter) from source.
				source.setLength(source.length() - (lenToken + 1));
			
				// Reverse the source for normal direction.
				source.reverse();			
		
			} else {
				// Empty the source, after registering a "null".
				source.setLength(0);
				delimiters.insert(0, (char) 0);
			}
	
			return result;
		}

		/**
		 * An Object[] gives its elements in order, one level only. Anything else, null or a
		 * primitive array included, gives a one-element list.
		 */
		static Vector MakeVector(Object fromObj) {
			// Create vector as necessary.
			Vector retRes = new Vector();
			if (fromObj instanceof Object[]) {
				Object[] vObj = (Object[]) fromObj;
				for (int i = 0; i < vObj.length; i++) {
					retRes.addElement(vObj[i]);
				}
				return retRes;
			}
			
			// If make-vector is unsuccessful, add the Obj itself as a vector,
			// and return.
			retRes.addElement(fromObj);
			return retRes;
		}

		/**
		 * Prints one line per element and descends into nested arrays; does nothing unless doDebug
		 * is set.
		 */
		static void _debug_dump(Object aObj) {
			if (doDebug) {
				Vector vObjs = MakeVector(aObj);

				for (int i = 0; i < vObjs.size(); i++) {
					if (vObjs.elementAt(i) instanceof Object[]) {
						Object[] vvObjs = (Object[]) vObjs.elementAt(i);
						for (int j = 0; j < vvObjs.length; j++) {
							_debug_dump(vvObjs[j]);
						}
					} else {
						System.out.println(vObjs.elementAt(i));
					}

				}
			}

			return;
		}

		/**
		 * With doDebug off, a false condition passes silently. Inside toString's conversion the
		 * thrown RuntimeException is caught and leads to the toString() fallback.
		 */
		static void ASSERT(boolean condition) {
			if (doDebug && !condition) {
				throw new RuntimeException("ASSERTION FAILED");
			}
		}
	}
}
