/*
 * Content model that accepts any element type defined in the schema. getContents builds one
 * OccuranceImpl per element type once and keeps that array, and copy, copyContents, getFirstSet,
 * containsQ and addFirstSet all read it, so it must be built before they are called. Every attempt
 * to set or add contents throws an ASTException, and setConnector and setMixedModel do nothing, so
 * the model always reports itself as mixed, optional and a choice.
 */
package com.selvivo.xdk.soxt.ast.structures;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.DefinitionTypeImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.structures.ContentModel;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;

import java.util.Vector;

public class AnyContentModel extends DefinitionTypeImpl implements ContentModel {

    /**
     * Null until getContents or copy fills it; an ASTException in getContents resets it to null.
     */
    public Occurance[] occurance = null;
    private static final String NAME_NOT_AVAILABLE = "NA";

    // 1 = choice, 0 = sequence
    private int connector = 1;
    /**
     * Carried over by copy but not otherwise read here.
     */
    private boolean dataModel = false;
    private ElementType eType = null;
    private boolean isOuterModel = true;

    /**
     * Cache for getFirstSet, filled from the occurance array on the first call and not rebuilt
     * afterwards.
     */
    private Vector mFirstSet = null;

    public boolean containsQ(DefinitionType candidate, int searchCriteria) throws ASTException {

        if (candidate != null) {

	    for (int x = 0; x < occurance.length; ++x) {
		// Matches by reference identity rather than equals, and only among direct occurances.
		if (occurance[x].getTarget() == candidate) {
		    return( true );
		}  
	    }

            return false;
        } else {
            return false;
        }
    }

    public Occurance[] getDirectContents() throws ASTException {
        return this.occurance;
         
    }

    public Occurance[] getInheritedContents() {
        Occurance[] ret = new Occurance[0];
        return ret;
    }

    public boolean isSequence() {
	// Because connector stays at 1, this returns false and isChoice returns true.
	if( connector == 0 )
	    return true;
	else
	    return false;
    }

    public Occurance getContent(int index) {
        // Any out-of-range index, including a negative one, gives null instead of throwing.
        if( index >= 0 && index < occurance.length ) {
  	    return( occurance[index] );
	}
	return( null );
    }

    public boolean isMixedModel() {
	return true;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ContentModel " + this.type + ( (connector == 1) ? " choice " : " sequence " ) + "\n");
	try {
	    // A failure to resolve the parent is written into the text rather than propagated.
	    if( parent.getType() != null &&
		parent.getType().getQType() != null )
                sb.append("   parent is " + parent.getType().getQType().getLocalName() + "\n");
	    else
                sb.append("   no parent\n");
        } catch (ASTException ex) {
            sb.append("   unable to verify parent\n");
        }
        sb.append("children are:\n");
        for (int x = 0; x < children.length; x++) {
            sb.append(children[x].getQType().getLocalName() + "\n");
        }
        sb.append("occurances are:\n");
        for (int x = 0; x < this.occurance.length; x++) {
            sb.append(this.occurance[x].toString() + "\n");
        }
        return sb.toString();
    }

    /**
     * Returns a copy of the &lt;occurance&gt;s in the content model, each
     * made with copyAndInherit.
     *
     * @exception ASTException
     */
    public Occurance[] copyContentsAndInherit() throws ASTException {

	Occurance[] ret = new Occurance[this.occurance.length];
	// The result has the same length and order as the original, with each element produced by
	// copyAndInherit.
	for (int x = 0; x < this.occurance.length; x++) {
	    ret[x] = this.occurance[x].copyAndInherit();
	}

	return ret;
    }

    public void addFirstSet(Vector fs) throws ASTException {

        //   addFirstSet -
        //
        //   Lets each occurance that can start the content model add to the first set:
        //   for a sequence the leading occurances up to the first required one,
        //   for a choice all of them.
        //

        if (fs == null) return;


        int x;
        // In a sequence with minimums 0, 0, 1, 1, occurances 0, 1 and 2 contribute: the loop stops
        // after adding the first required one. Since connector is fixed at 1, the choice branch is
        // the one that runs.
        if (isSequence()) {
            this.occurance[0].addFirstSet(fs);
            for (x = 1; this.occurance[x-1].getMinOccurance() == 0 && x < this.occurance.length; x++) {
                this.occurance[x].addFirstSet(fs);
            }
        } else if (isChoice()) {
            for (x = 0; x < this.occurance.length; x++) {
                this.occurance[x].addFirstSet(fs);
            }
        }
    }

    public AnyContentModel(Schema candidate, ElementType et) {
	super(candidate);
        eType = et;
    }

    public AnyContentModel(Schema candidate, ElementType et, boolean root) {
	super(candidate);
        eType = et;
    }

    /**
     * copy passes this model here as the parent, then fills the new model's occurances itself.
     */
    public AnyContentModel(ContentModel parent, Schema env) throws ASTException {
	super(parent, env);

    }

    /**
     * Builds one occurance per schema element type on the first call, with this model as creator
     * and owner. An ASTException is swallowed and null is returned; nothing partial is kept, so
     * the next call builds again.
     */
    public Occurance[] getContents() {
	
	try {
	    if (this.occurance == null) {
		// One occurance per element type, in the order getElementTypes returns them.
		ElementType[] et = getSchema().getElementTypes();
		// Set before the loop: each new OccuranceImpl asks this model for its contents.
		this.occurance = new OccuranceImpl[et.length];
		for (int x = 0; x != et.length; x++) {
		    this.occurance[x] = new OccuranceImpl(et[x], this);
		    this.occurance[x].setCreator(this);
		    this.occurance[x].setOwner(this);
		}
	    }
	}catch( ASTException ex ) {
	    this.occurance = null;
	}
	return this.occurance;
    }

    public void setContents(Occurance[] arg) throws ASTException {
	    // Contents are derived from the schema, so every mutator throws, naming this model through
	    // getNameForASTException.
	    throw ASTException.createSettingAnyContentModelException("Tried to set contents",
            null, getNameForASTException());
    }

    /**
     * Returns a copy of the &lt;occurance&gt;s in the content model.
     *
     * @exception ASTException
     */
    public Occurance[] copyContents() throws ASTException {
	Occurance[] ret = new Occurance[this.occurance.length];
	for (int x = 0; x < this.occurance.length; x++) {
	    ret[x] = this.occurance[x].copy();
	}
	return ret;
    }
    
    public void initializeType() throws ASTException {
    }
		
    public void setContentAt(int index, Occurance content) throws ASTException {
	    throw ASTException.createSettingAnyContentModelException("Tried to set contents",
            null, getNameForASTException());
    }

    public void addContent(Occurance content) throws ASTException {
        throw ASTException.createSettingAnyContentModelException("Tried to set contents",
            null, getNameForASTException());
    }

    public boolean isDataModel() throws ASTException {
	return true;
    }
		
    /**
     * The argument is ignored, so connector keeps its initial value of 1.
     */
    public void setConnector(int candidate) {
    }

    public int getConnector() {
	    return connector;
    }

    /**
     * Any content is always optional.
     */
    public boolean isOptional() throws ASTException {
	    return true;
	}


    public ContentModel copy() throws ASTException {
	    // The copy gets occurances copied one by one through copyContents, so this model's array
	    // must already exist.
	    AnyContentModel cp = new AnyContentModel(this, getSchema());
	    cp.setConnector(this.connector);
	    cp.occurance = this.copyContents();
	    cp.dataModel = this.dataModel;
	    return cp;
    }


    public boolean isChoice() {
	if( connector == 1 ) 
	    return true;
	else 
	    return false;
    }

    public ElementType getElementType() {
        return this.eType;
    }

    public void setElementType(ElementType et) {
	this.eType = et;
    }

    
    public void checkRI() throws ASTException {
	super.checkRI();
    }

    public Vector getFirstSet() throws ASTException {
        if (this.mFirstSet == null) {
	    // Every occurance goes into the first set, as with a choice; the vector is sized to the
	    // array's length.
	    this.mFirstSet = new Vector(this.occurance.length);
	    for (int x = 0; x < this.occurance.length; ++x) {
		this.mFirstSet.addElement(this.occurance[x]);
	    }
        }
        return this.mFirstSet;
    }

    public void setMixedModel(boolean b) {
    }
    
    public boolean getMixedModel() {
	return true;
    }

    private String getNameForASTException() {
	// Falls back to "NA" when the model has no QName.
	QName qtype = getQType();
	if (qtype != null) {
	    return qtype.toString();
	}
	return NAME_NOT_AVAILABLE;
    }
}
