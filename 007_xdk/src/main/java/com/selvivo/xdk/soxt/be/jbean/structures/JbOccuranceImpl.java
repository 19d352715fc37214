/*
 * Wraps an Occurance node from the AST and makes it act as a backend in its own right by
 * forwarding almost every request to the backend of its target type. Each forwarding method
 * resolves the target with getTarget() and finds that target's backend through
 * JbBackend.getJbBackend. It then passes itself as the occurrence argument, usually replacing the
 * incoming name with its own javalized name, or with null when the node is unnamed. It also
 * derives an occurrence code from the min and max bounds, and the node's index among its typed
 * siblings, which generated field names use. A static counter, shared by all instances, counts
 * constructions until reinitCounter resets it.
 */
package com.selvivo.xdk.soxt.be.jbean.structures;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.excp.soxt.CompilerEventIOException;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.be.outstream.JavaInterface;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;

import java.io.IOException;

public class JbOccuranceImpl extends JbBackend {

	// This is the node in the AST
	private Occurance astNode;

	/**
	 * Requires a non-null node; each construction bumps the static elemCounter.
	 */
	public JbOccuranceImpl( Occurance n, JbFactory factory)
	{
		super(factory);
		Contract.require(n!=null);
		astNode = n;
		updateCounter();
	}

	public QName getQName()
	{
		return astNode.getQName();
	}

	/**
	 * Nothing is cached: this and the similar getters resolve the target and its backend anew on
	 * every call.
	 */
	public String getType()
	{
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ);
		return jbb.getType();
	}

	public String getLocalType()
	{
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ);
		return jbb.getLocalType();
	}

	public String getLocalJavaType()
	{
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ);
		return jbb.getLocalJavaType();
	}

	public int getMaxOccurance()
	{
		return astNode.getMaxOccurance();
	}

	/**
	 * The -1 is returned only if the failed requirement does not stop execution.
	 */
	public int getMinOccurance()
	{
		try {
			return astNode.getMinOccurance();
		} catch (ASTException e) {
			Contract.require(false,
					"getMinOccurance() should not fail if AST is valid");
			return -1;
		}
	}

	// Codes: 2 exactly once, 3 optional, 0 any, 1 at least one, 4 range
	public int occurSpec()
	{
		// The tests run in order and compare exact values: max -1 pairs with min 0 or 1 for codes
		// 0 and 1, and every other pair, e.g. max 5 with min 2 or max -1 with min 2, falls through
		// to 4.
		if (getMaxOccurance()==1 && getMinOccurance()==1)
			return 2; 
		else if (getMaxOccurance()==1 && getMinOccurance()==0)
			return 3; 
		else if (getMaxOccurance()==-1 && getMinOccurance()==0)
			return 0; 
		else if (getMaxOccurance()==-1 && getMinOccurance()==1)
			return 1; 
		else
			return 4;
	}
	/**
	 * Every delegating method depends on this target; null comes back only if the failed
	 * requirement lets execution go on.
	 */
	public DefinitionType getTarget()
	{
		try {
			return astNode.getTarget();
		} catch (ASTException e) {
			Contract.require(false,
					"getTarget() should not fail if AST is valid");
			return null;
		}
	}

	public String getNamespace()
	{
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ);
		return jbb.getNamespace();
	}
	
	public String getPackage()
	{
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ);
		return jbb.getPackage();
	}
		
	/**
	 * The argument is ignored; the target's backend is always asked to name this occurrence.
	 */
	public String name(JbOccuranceImpl occurs)
	{
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ); 
		return jbb.name(this);
	}

	public String javaType()
	{
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ); 
		return jbb.javaType();
	}
	
	public boolean isAnonType() {
		try {
			return astNode.isAnonType();
		} catch (ASTException e) {
			Contract.require(false,
					"isAnonType() should not fail if AST is valid");
			return false; // Not reached
		}
	}

	/**
	 * Unlike the methods below, this passes the raw AST name rather than the javalized name(), and
	 * null for an unnamed node; the incoming name and occurs are ignored.
	 */
	public void emitListenerInit(JavaScope js, String name,
			JbOccuranceImpl occurs) throws IOException {
		Debug.log.debug("JbOccuranceImpl: emitListenerInit");

		DefinitionType dt = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(dt);

		String nname = null;
		if (astNode.hasName()) {
			nname = astNode.getName();
		}
		jbb.emitListenerInit(js, nname, this);
	}

	/**
	 * Like the following delegators, this discards the incoming name and occurs and passes name()
	 * and this occurrence instead.
	 */
	public void emitListenerAttr(JavaScope js, String name,
			JbOccuranceImpl occurs) throws IOException {
		DefinitionType dt = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(dt);

		String nname = null;
		if (astNode.hasName()) {
			nname = name();
		}
		jbb.emitListenerAttr(js, nname, this);
	}

	public void emitMemberInit(JavaMethod jm, String name,
			JbOccuranceImpl occurs) throws IOException {
		Debug.log.debug("JbOccurance: emitMemberInit");

		DefinitionType dt = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(dt);

		String nname = null;
		if (astNode.hasName()) {
			nname = name();
		}
		jbb.emitMemberInit(jm, nname, this);
	}

	public void emitMembersAsFormals(JavaMethod jm, String name,
			JbOccuranceImpl occurs) throws IOException {
		Debug.log.debug("JbOccurance: emitMembersAsFormals");

		DefinitionType dt = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(dt);

		String nname = null;
		if (astNode.hasName()) {
			nname = name();
		}
		jbb.emitMembersAsFormals(jm, nname, this);
	}

	public void emitCloseUpCall(JavaScope js, String name, String cast,
			JbOccuranceImpl occurs) throws IOException {
		DefinitionType dt = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(dt);

		String nname = null;
		if (astNode.hasName()) {
			nname = name();
		}
		jbb.emitCloseUpCall(js, nname, cast, this);
	}

	public void emitChoiceCloseUpCall(JavaScope js, String name, String cast,
			JbOccuranceImpl occurs) throws IOException {
		DefinitionType dt = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(dt);

		String nname = null;
		if (astNode.hasName()) {
			nname = name();
		}
		jbb.emitChoiceCloseUpCall(js, nname, cast, this);
	}

	public void emitSetandGetDecl(JavaScope js, String name,
			JbOccuranceImpl occurs) throws IOException {
		Debug.log.debug("JbOccuranceImpl: emitSetandGetDecl");

		// The branches differ only in the name passed: name() for a named node, null otherwise.
		if (astNode.hasName()) {
			DefinitionType targ = getTarget();
			JbBackend jbb = JbBackend.getJbBackend(targ);
			jbb.emitSetandGetDecl(js, name(), this);
		} else {
			DefinitionType targ = getTarget();
			JbBackend jbb = JbBackend.getJbBackend(targ);
			jbb.emitSetandGetDecl(js, null, this);
		}

	}

	public void emitSetandGet(JavaScope js, String name, JbOccuranceImpl occurs)
			throws IOException {
		Debug.log.debug("JbOccuranceImpl: emitSetandGet");
		if (astNode.hasName()) {
			DefinitionType targ = getTarget();
			JbBackend jbb = JbBackend.getJbBackend(targ);
			jbb.emitSetandGet(js, name(), this);
		} else {
			DefinitionType targ = getTarget();
			JbBackend jbb = JbBackend.getJbBackend(targ);
			jbb.emitSetandGet(js, null, this);
		}

	}

	/**
	 * Passes the raw AST name without checking hasName, unlike the set and get emitters.
	 */
	public void emitToXMLTags(JavaMethod jm, JbOccuranceImpl occurs, String name)
			throws IOException {
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ);
		jbb.emitToXMLTags(jm, this, astNode.getName());
	}

	public void emitChoiceAssign(JavaScope jm, JbOccuranceImpl occurs)
			throws IOException {
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ);
		jbb.emitChoiceAssign(jm, this);
	}

	public void emitToChoiceXMLTags(JavaScope jm, JbOccuranceImpl occurs,
			String name) throws IOException {
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ);
		jbb.emitToChoiceXMLTags(jm, this, astNode.getName());
	}

	public void emitChoiceConstant(JavaInterface jif, JbOccuranceImpl occurs)
			throws IOException {
		Debug.log.debug("JbOccuranceImpl: emitChoiceConstant");
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ);
		jbb.emitChoiceConstant(jif, this);

	}

	/**
	 * Delegates emitting the nested content to the backend of the target type.
	 */
	public void emitNestedContent(int[] count)
			throws CompilerEventIOException {
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ);
		jbb.emitNestedContent(count);
	}

	/**
	 * Delegates setting the count to the backend of the target type.
	 */
	public void setCount(int[] count) {
		DefinitionType targ = getTarget();
		JbBackend jbb = JbBackend.getJbBackend(targ);
		jbb.setCount(count);
	}

	/**
	 * Returns null for an unnamed node, which the delegators pass on as the name.
	 */
	public String name() {
		if (astNode.hasName())
			return nsJavalize(astNode.getName());
		else
			return null;
	}

	/**
	 * Finds this node's index among its typed siblings by matching positions; with siblings at
	 * positions 4, 7 and 9 and this node at 7, the result is "1". JbElementDataImpl appends that
	 * index to the local type to name a field.
	 */
	public String seqNumber() {
		try {
			Occurance[] occs = astNode.typedSiblings();
			if (occs != null) {
				int len = occs.length;
				for (int i = 0; i < len; i++) {
					if (occs[i].getPosition() == astNode.getPosition())
						return String.valueOf(i);
				}
				// "NOSEQNUMBER" is the result whenever no sibling shares this position or the
				// sibling array is null.
				return "NOSEQNUMBER";
			}
		} catch (ASTException e) {
			Contract.require(false,
					"typedSiblings() should not fail if AST is valid");
		}
		return "NOSEQNUMBER";

	}

	/**
	 * Counts only unnamed siblings ahead of this node: for siblings named A, unnamed B and unnamed
	 * C, called on C it returns "1" while seqNumber returns "2".
	 */
	public String seqNumberOfUnnamed() {
		try {
			Occurance[] occs = astNode.typedSiblings();
			if (occs != null) {
				int seq = 0;
				int len = occs.length;
				for (int i = 0; i < len; i++) {
					if (occs[i].hasName() == false) {
						if (occs[i].getPosition() == astNode.getPosition())
							return String.valueOf(seq);
						else
							seq++;
					}
				}
				return "NOSEQNUMBER";
			}
		} catch (ASTException e) {
			Contract.require(false,
					"typedSiblings() should not fail if AST is valid");
		}
		return "NOSEQNUMBER";

	}

	/*
	 * Simple counter of the occurrence components built during the
	 * execution.
	 */ 
	public static int elemCounter = 0;

	public static void updateCounter() {
		elemCounter++; 
	}

	/**
	 * Resets the count shared by every instance; without a call the count keeps growing across all
	 * constructions while the class stays loaded.
	 */
	public static void reinitCounter() {
		elemCounter = 0; 
	}

}
