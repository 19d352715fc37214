/*
 * Chains listeners into a binary tree in which each node holds two children, a and b, that are
 * listeners or further nodes. addInternal joins two listeners, creating a node of the subclass
 * named by sEventMulticasterClassName through reflection. remove and removeInternal walk the tree
 * to drop one listener, rebuilding only the nodes above the removed one.
 */
package com.jalnozo.util;

import com.jalnozo.lang.ProgrammingExceptionHandler;

/*
 * a class which acts as an efficient I/O event multicaster. Listener lists of
 * size 2 or more are represented as binary trees, with an GenEventMulticaster
 * node at each level.
 */
public abstract class GenEventMulticaster implements GenEventListener {
	/**
	 * A null side returns the other, so adding to an empty chain yields the listener itself with
	 * no node.
	 */
	protected static GenEventListener addInternal(String sEventMulticasterClassName,
			GenEventListener first,
			GenEventListener second) {
		if (first == null)
			return second;
		if (second == null)
			return first;

		return createEventMulticaster(sEventMulticasterClassName, first, second);
	}

	protected static GenEventMulticaster createEventMulticaster(String sEventMulticasterClassName,
			GenEventListener first,
			GenEventListener second) {
		Class classEventMulticaster = null;
		try {
			classEventMulticaster = Class.forName(sEventMulticasterClassName);
		} catch (ClassNotFoundException cnfe) {
			ProgrammingExceptionHandler.handleException(cnfe);
		}
		GenEventMulticaster gevtmulti = null;
		try {
			// The named class needs an accessible no-argument constructor. Reflection failures are
			// passed to ProgrammingExceptionHandler.
			gevtmulti = (GenEventMulticaster) classEventMulticaster.newInstance();
		} catch (IllegalAccessException iae) {
			ProgrammingExceptionHandler.handleException(iae);
		} catch (InstantiationException ie) {
			ProgrammingExceptionHandler.handleException(ie);
		}
		gevtmulti.setListeners(first, second);
		return gevtmulti;
	}

	/**
	 * A direct child match returns its sibling, which collapses this node. Otherwise both subtrees
	 * are searched, and if neither changed identity this node is returned as is.
	 */
	protected GenEventListener remove(String sEventMulticasterClassName,
			GenEventListener oldl) {
		if (oldl == a)
			return b;
		else if (oldl == b)
			return a;
		else {
			GenEventListener remainingA = removeInternal(sEventMulticasterClassName, a, oldl);
			GenEventListener remainingB = removeInternal(sEventMulticasterClassName, b, oldl);
			if (remainingA == a && remainingB == b) {
				return this; // it's not here
			}
			return addInternal(sEventMulticasterClassName, remainingA, remainingB);
		}
	}

	protected static GenEventListener removeInternal(String sEventMulticasterClassName,
			GenEventListener l,
			GenEventListener oldl) {
		if ((l == oldl) || (l == null)) {
			return null;
		} else if (l instanceof GenEventMulticaster) {
			return ((GenEventMulticaster) l).remove(sEventMulticasterClassName, oldl);
		} else {
			return l; // it's not here
		}
	}

	protected void setListeners(GenEventListener first, GenEventListener second) {
		this.a = first;
		this.b = second;
	}

	protected GenEventListener a;
	protected GenEventListener b;
}
