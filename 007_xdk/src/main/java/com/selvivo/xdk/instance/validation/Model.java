/*
 * Abstract base for a content-model tree used in validation. Each node has a connector (OR for a
 * choice, SEQ for a sequence), an occurrence operator (NONE, PLUS, STAR or OPT) and an ordered
 * list of children, walked through getComponents. Each child is either a Singleton leaf or a
 * nested Model. Subclasses build a state machine from the tree through buildModel and compile, and
 * expose its start state. The connector and operator ints double as indexes into the connectors
 * and operators string arrays for printing.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.xdk.instance.validation.contentmodel.AbstractExpression;
import com.selvivo.xdk.instance.validation.contentmodel.AbstractStateMachine;

import java.util.Enumeration;
import java.util.Vector;

public abstract class Model implements Node
{
	protected String name;



	public static class NonDeterministic extends java.lang.Exception
	{
		String name;



		public NonDeterministic(String nm, String message)
		{
			super(message);
			name = nm;
		}



		public String getName()
		{
			return name;
		}
	}

	//connector types
	public static final int OR = 0;
	public static final int SEQ = 1;
	/**
	 * Indexed by connector value: OR (0) gives "|" and SEQ (1) gives ",".
	 */
	public static String[] connectors = {
		"|",
		","};
	//operator types
	public static final int NONE = 0;
	public static final int PLUS = 1;
	public static final int STAR = 2;
	public static final int OPT = 3;
	/**
	 * Indexed by operator value, so a Singleton named "a" with STAR prints as "a*".
	 */
	public static String[] operators = {
		"",
		"+",
		"*",
		"?"};
	int connector;
	int operator;
	boolean isMixed;
	protected Vector seqlist;



	/**
	 * A mixed model takes no children: nothing is added and false is returned, so callers must
	 * check the result.
	 */
	public boolean addNext(Singleton single)
	{
		if (!isMixed) {
			seqlist.addElement((Object)single);
			return true;
		}
		return false;
	}



	protected boolean isMixed()
	{
		return isMixed;
	}



	public Model(int con, int oper, boolean mixed)
	{
		connector = con;
		operator = oper;
		isMixed = mixed;
		seqlist = new Vector();

	}



	public Model(int con, boolean mixed)
	{
		connector = con;
		operator = NONE;
		isMixed = mixed;
		seqlist = new Vector();
	}



	public Model(int con)
	{
		this(con,false);
	}



	public Model()
	{
		//default to sequence
		this(Model.SEQ,false);
	}



	public abstract AbstractStateMachine.AbstractState compile() throws NonDeterministic;

	public abstract AbstractStateMachine.AbstractState getStartState();

	protected int getConnector()
	{
		return connector;
	}



	public abstract void dump();

	public String getName()
	{
		return name;
	}



	public void setName(String name)
	{
		this.name = name;
	}



	//iterator for walking list

	protected Enumeration getComponents()
	{
		return seqlist.elements();
	}



	public abstract boolean isCompiled();

	public abstract void addToNewModel(AbstractExpression exp);

	public abstract void buildModel();

	protected int getOperator()
	{
		return operator;
	}



	protected void setOperator(int oper)
	{
		operator = oper;
	}



	/**
	 * Wraps a bare name as a Singleton with operator NONE before appending it.
	 */
	private boolean addNext(String s)
	{
		seqlist.addElement((Object)Singleton.makeOne(s));
		return true;
	}



	/**
	 * Refused when either this model or the child is mixed; the child is then left out and false
	 * is returned.
	 */
	public boolean addNext(Model Seq)
	{
		if (!isMixed && !Seq.isMixed()) {
			seqlist.addElement((Object)Seq);
			return true;
		}
		return false;
	}


	/**
	 * Leaf of the tree: a single name with its own occurrence operator.
	 */
	protected static class Singleton implements Node
	{
		String name;
		int operator;



		public String toString()
		{
			return name + operators[operator];
		}



		protected Singleton(String name, int operator)
		{
			this.name = name;
			this.operator = operator;
		}



		private static Singleton makeOneOrMore
			(
			String name)
		{
			return new Singleton(name,Model.PLUS);
		}



		private static Singleton makeZeroOrMore
			(String name)
		{
			return new Singleton(name,Model.STAR);
		}



		private static Singleton makeOptional
			(String name)
		{
			return new Singleton(name,Model.OPT);
		}



		public void dump()
		{
			System.out.println("Singleton: \"" + name + "\"");
		}



		public String getName()
		{
			return name;
		}



		static Singleton makeOne(String name)
		{
			return new Singleton(name,Model.NONE);
		}



		/**
		 * Leaves add nothing to the expression and return at once.
		 */
		public void addToNewModel(AbstractExpression ex)
		{
			return;
		}



		private void setOperator(int operator)
		{
			this.operator = operator;
		}



		public int getOperator()
		{
			return operator;
		}
	}
}
