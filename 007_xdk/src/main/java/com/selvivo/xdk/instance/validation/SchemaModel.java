/*
 * Builds a content model for one element as a tree of nested models and single-name leaves, then
 * turns that tree into a postfix expression and compiles it into a state machine. Each SchemaModel
 * keeps an occurrence range and a connector. buildModel creates a ReversePolishNotationFE once,
 * and addToNewModel walks the tree: each node emits its range, then its connector or symbol, then
 * its children, and finally pops the items it opened. compile, or at least buildModel, must run
 * before getStartState, because the expression stays null until then. The SchemaSingleton
 * factories build leaves from a name, or build a connector-0 model of exactly-once leaves from the
 * names in a SchemaElementInfo graph.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.excp.instance.IndeterminateRange;
import com.selvivo.xdk.instance.validation.contentmodel.AbstractExpression;
import com.selvivo.xdk.instance.validation.contentmodel.AbstractStateMachine;
import com.selvivo.xdk.instance.validation.contentmodel.Limits;
import com.selvivo.xdk.instance.validation.contentmodel.ReversePolishNotationFE;
import com.selvivo.xdk.instance.validation.contentmodel.SyntaxTree;

/**
 * Container class for nested model and model sequence lists
 */
public class SchemaModel extends Model implements Node {

	/**
	 * Helper function for setting range during model construction.
	 *
	 * @param name		- GI name
	 * @param occur		- range of element 
	 * @param itemCount	- number of items in pomodel 
	 * @param model		- postfix notation builder, that "build" model
	 * @return			- increased number of items in pomodel
	 */

	static int makeRange(String name, Range occur, int itemCount, AbstractExpression model) {
		// Items are added only for a range other than exactly one. For example, occur 0..1 gives
		// low 0 and high 1, emits range(name, 0, 1) and returns itemCount + 1, while 1..1 emits
		// nothing and returns itemCount unchanged. Both exceptions are caught here, so callers
		// never see them.
		try {
			// An open upper bound is passed on as -1; getHigh is called only when the bound is
			// determinate.
			int high = (occur.isHighIndeterminate() ? -1 : occur.getHigh());
	
			int low = occur.getLow();
	
			if ((low != 1) || (high != 1)) {
				itemCount++;
				model.range(name, low, high);
			}
		} catch (IndeterminateRange ir) {
		} catch (Limits.BadLimitsException ble) {
		}
		return itemCount;
	}

	/**
	 * Postfix expression for this model; it stays null until buildModel runs, which is what
	 * isCompiled, toString and getStartState test or rely on.
	 */
	private AbstractExpression model = null;

	/**
	 * Occurrence bounds of this model, set by every constructor either from the operator or
	 * directly.
	 */
	private Range occurRange;

	/**
	 * The operator op goes to super and also picks occurRange, so the two agree.
	 */
	public SchemaModel(String GI, int co, int op, boolean mx) {
		super(co, op, mx);
		name = GI;

		// Add occurrance range
		setRangeViaOperator(op);
	}

	/**
	 * Starts with operator 2 and replaces it when the range equals one of the four SchemaSingleton
	 * reference ranges; any other range, such as 2..5, is not changed from that 2 and is kept
	 * exactly.
	 */
	public SchemaModel(String GI, int co, Range r) {
		super(co, 2, false);
		this.name = GI;
		this.occurRange = r;

		if (occurRange.equals(SchemaSingleton.plusRange)) {
			setOperator(1);
		} else if (occurRange.equals(SchemaSingleton.starRange)) {
			setOperator(2);
		} else if (occurRange.equals(SchemaSingleton.optRange)) {
			setOperator(3);
		} else if (occurRange.equals(SchemaSingleton.noneRange)) {
			setOperator(0);
		}
	}

	/**
	 * Constructors without an operator or range give exactly one occurrence.
	 */
	public SchemaModel(String GI, int co, boolean mx) {
		super(co, mx);
		name = GI;
		this.occurRange = new Range(1,1);
	}

	public SchemaModel(String GI, int co) {
		super(co);
		name = GI;
		this.occurRange = new Range(1,1);
	}

	public SchemaModel(String GI) {
		name = GI;
		this.occurRange = new Range(1,1);
	}

	/** Add to the parser next name
	 */
	private boolean addNext(String name) {
		seqlist.addElement(SchemaSingleton.makeOne(name));
		return true;
	}

	/**
	 * Builds the expression if needed, compiles it and returns its start state; an ambiguous
	 * content model is reported as NonDeterministic carrying the model name and message.
	 */
	public AbstractStateMachine.AbstractState compile() throws NonDeterministic {
		try {
			buildModel();
			model.compile();
			return model.getInitialState();
		}
		catch (SyntaxTree.AmbiguousContentModelException ace) {
			throw new Model.NonDeterministic(ace.getName(), ace.getMessage());
		}
	}

	/**
	 * Relies on compile or buildModel having run first, since model is null before that.
	 */
	public AbstractStateMachine.AbstractState getStartState() {
		return model.getInitialState();
	}

	/**
	 * Maps operator codes to ranges: 1 sets only the low bound to 1 and 2 sets only the low bound
	 * to 0 on a default Range, 3 gives 0..1, and any other code gives 1..1.
	 */
	private void setRangeViaOperator(int op) {
		switch (op) {
			case 1: {
				occurRange = new Range();
				occurRange.setLow(1);
				break;
			}
			case 2: {
				occurRange = new Range();
				occurRange.setLow(0);
				break;
			}
			case 3: {
				occurRange = new Range(0,1);
				break;
			}
			default: {
				occurRange = new Range(1,1);
				break;
			}
		}
	}

	public void dump() {
		System.out.println("Schema model: " + toString());

		for (int n = 0; n < seqlist.size(); n++) {
			Node node = (Node) seqlist.elementAt(n);
			node.dump();
		}
	}

	public Range getRange() {
		return occurRange;
	}

	/**
	 * False until buildModel has created the expression, then whatever the expression reports.
	 */
	public boolean isCompiled() {
		if (model == null) {
			return false;
		} else {
			return model.isCompiled();
		}
	}

	/**
	 * Emits this model into the shared postfix builder: its range, then its connector, then every
	 * child, then one pop covering the items it added.
	 */
	public void addToNewModel(AbstractExpression model) {
		Range r = getRange();
		String name = getName();
		int itemCount = 0;

		itemCount = makeRange(name, r, itemCount,model);

		// Connector 0 emits or and connector 1 emits and, but only with two or more children; a
		// single child gets a neutral operator instead, and no children adds nothing. Example:
		// connector 0, range 0..1 and three children give range(name, 0, 1), or(name), the three
		// children, then pop(2).
		switch (getConnector()) {
			case 0: {
				if (seqlist.size() == 1) {
					// add neutral operator
					model.neutral();
					itemCount++;
				} else if (seqlist.size() > 1) {
					model.or(name);
					itemCount++;
				}
				break;
			}
			case 1: {
				if (seqlist.size() == 1) {
					// add neutral operator
					model.neutral();
					itemCount++;
				} else if (seqlist.size() > 1) {
					model.and(name);
					itemCount++;
				}
				break;
			}
			// Other connector codes add no operator at this level.
			default: {
				break;
			}
		}

		// Children write themselves into the same builder, so their items nest inside this level's
		// items.
		for (int n = 0; n < seqlist.size(); n++) {
			Node node = (Node) seqlist.elementAt(n);

			node.addToNewModel(model);

		}

		// Closes exactly the items counted above; a 1..1 model with no children calls pop(0).
		model.pop(itemCount);
	}

	/**
	 * Runs once: after the first call model is set, so later calls do nothing and nodes added to
	 * seqlist afterwards are not included.
	 */
	public void buildModel() {
		if (model == null) {
			model = new ReversePolishNotationFE(this.getName());
			
			// An empty model gets a builder with no items added.
			if (seqlist.size() != 0) {
			    addToNewModel(model);
			}
		}
	}


	/**
	 * Returns an empty string until the expression is built, then the name followed by the
	 * expression.
	 */
	public String toString() {

		if (model != null) {
			String s = new String(getName() + ": " +model.toString());
			return(s);
		}

		return new String();
	}

	/**
	 * Leaf of the tree: one element name with an operator and an occurrence range.
	 */
	public static class SchemaSingleton extends Model.Singleton implements Node {

	    /**
	     * The range of the occurrances for the element
	     */
	    private Range occurRange;

	    /**
	     * Reference ranges that SchemaModel's range constructor compares against to choose
	     * operators 1, 2, 3 and 0.
	     */
	    protected final static Range plusRange = new Range(1, true);
	    protected final static Range starRange = new Range(0, true);
	    protected final static Range optRange = new Range(0, 1);
	    protected final static Range noneRange = new Range(1, 1);

	    public Range getRange() {
	    	return occurRange;
	    }

	    /**
	     * Singletons made from a Range always carry operator 2, so they print their range unless
	     * it equals Range(0, true); every other case looks up the operator symbol by code.
	     */
	    public String toString() {
		    // the star range pretty-prints most pleasingly as '*' c.f.
		    // "[0, ]"
		    if ((getOperator() == 2) && !getRange().equals(new Range(0, true))) {
	    	    return getName() + getRange();
		    }

	    	return getName() + operators[getOperator()];
	    }

	    /**
	     * Same operator-to-range mapping as SchemaModel.setRangeViaOperator.
	     */
	    protected SchemaSingleton(String name, int operator) {
		    super(name, operator);
		    switch (operator) {
			    case 1: {
			        occurRange = new Range();
			        occurRange.setLow(1);
				    break;
			    }
			    case 2: {
			        occurRange = new Range();
			        occurRange.setLow(0);
				    break;
			    }
			    case 3: {
			        occurRange = new Range(0,1);
				    break;
			    }
			    default: {
			        occurRange = new Range(1,1);
				    break;
			    }
		    }
	    }

	    /**
	     * Always uses operator 2 and keeps the range as given; unlike SchemaModel's range
	     * constructor, the operator is not matched against the reference ranges.
	     */
	    protected SchemaSingleton(String name, Range occurranceRange) {
		    super(name, 2);
		    occurRange = occurranceRange;
	    }

		public static Model.Singleton makeOneOrMore(String name) {
			return new SchemaSingleton(name, 1);
		}
	
		public static Model.Singleton makeZeroOrMore(String name) {
			return new SchemaSingleton(name, 2);
		}

		public static Model makeOneOrMore(SchemaElementInfo ei) {
			Contract.require (ei != null);			
			// Like the other SchemaElementInfo factories, builds a connector-0 model named by the
			// GI, holding one exactly-once leaf per graph name, so with two or more names
			// addToNewModel emits an or over them.
			Model aNestedModel = new SchemaModel(ei.getGI(), 0, 1,false);

			// An empty graph gives a model with no children, which buildModel leaves without
			// items.
			String [] inheritanceNMTOKENList = ei.getGiGraph();

			for (int x = 0; x < inheritanceNMTOKENList.length; x++) {
				aNestedModel.addNext(new SchemaSingleton(inheritanceNMTOKENList[x],0));
			}


			return aNestedModel;			
		}
	
		public static Model makeZeroOrMore(SchemaElementInfo ei) {
			Contract.require (ei != null);			
			Model aNestedModel = new SchemaModel(ei.getGI(), 0, 2,false);

			String [] inheritanceNMTOKENList = ei.getGiGraph();

			for (int x = 0; x < inheritanceNMTOKENList.length; x++) {
				aNestedModel.addNext(new SchemaSingleton(inheritanceNMTOKENList[x],0));
			}


			return aNestedModel;			
		}

		public static Model.Singleton makeOcurranceRange(String name, Range occuranceRange) {
			return new SchemaSingleton(name, occuranceRange);
		}

		public static Model makeOcurranceRange(SchemaElementInfo ei, Range occuranceRange) {
			Contract.require (ei != null);			
			// The range goes through the SchemaModel range constructor, which may turn it into
			// operator 1, 2, 3 or 0.
			Model aNestedModel = new SchemaModel(ei.getGI(), 0,occuranceRange);

			String [] inheritanceNMTOKENList = ei.getGiGraph();

			for (int x = 0; x < inheritanceNMTOKENList.length; x++) {
				aNestedModel.addNext(new SchemaSingleton(inheritanceNMTOKENList[x],0));
			}


			return aNestedModel;			
		}
	
		public static Model.Singleton makeOptional(String name) {
			return new SchemaSingleton(name, 3);
		}

		public static Model makeOptional(SchemaElementInfo ei) {
			Contract.require (ei != null);			
			Model aNestedModel = new SchemaModel(ei.getGI(), 0, 3,false);

			String [] inheritanceNMTOKENList = ei.getGiGraph();

			for (int x = 0; x < inheritanceNMTOKENList.length; x++) {
				aNestedModel.addNext(new SchemaSingleton(inheritanceNMTOKENList[x],0));
			}


			return aNestedModel;			
		}

		public static Model.Singleton makeOne(String name) {
			return new SchemaSingleton(name, 0);
		}

		public static Model makeOne(SchemaElementInfo ei) {
			Contract.require (ei != null);			
			Model aNestedModel = new SchemaModel(ei.getGI(), 0, 0,false);

			String [] inheritanceNMTOKENList = ei.getGiGraph();

			for (int x = 0; x < inheritanceNMTOKENList.length; x++) {
				aNestedModel.addNext(new SchemaSingleton(inheritanceNMTOKENList[x],0));
			}


			return aNestedModel;			
		}


		/**
		 * Example: an optional leaf a emits range(a, 0, 1), symbol(a) and pop(1), while an
		 * exactly-once leaf emits only symbol(a) and pop(0).
		 */
		public void addToNewModel(AbstractExpression model) {
			Range r = getRange();
			String name = getName();
			int itemCount = 0;
			
			itemCount = makeRange(name, r, itemCount,model);

			model.symbol(getName());
			model.pop(itemCount++);
		}
	}

	/**
	 * Holds an element GI and the name list that the SchemaSingleton factories turn into leaves.
	 */
	public static class SchemaElementInfo {
		private String [] graph;
		private String gi;

		public String getGI() {
			return gi;
		}

		/**
		 * Both arguments must be non-null; the array is kept by reference, not copied.
		 */
		public SchemaElementInfo(String giName, String [] giGraph) {
			Contract.require (giName != null);
			Contract.require (giGraph != null);

			this.graph = giGraph;
			this.gi = giName;
		}

		public String [] getGiGraph() {
			return graph;
		}
	}


}
