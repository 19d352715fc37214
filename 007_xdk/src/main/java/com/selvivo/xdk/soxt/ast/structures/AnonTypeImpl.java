/*
 * Element type with no name that only wraps a reference to a data type, resolved through a
 * DefinitionRefImpl built from a DataType, a type name or a QName. Most structural queries answer
 * empty or negative: no attributes, no implemented sets, zero-length content arrays, and containsQ
 * is always false. The type label and QName are derived from the resolved data type, and
 * resolution failures become placeholder text or null instead of propagating.
 */
package com.selvivo.xdk.soxt.ast.structures;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.DefinitionRefImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionRef;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.structures.AnonType;
import com.selvivo.xdk.swi.soxt.ast.structures.AttrSet;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;

public class AnonTypeImpl extends ElementTypeImpl implements AnonType {

    public DefinitionRef datatype;

    public boolean containsQ(DefinitionType candidate, int searchCriteria) {
        return false;
    }

    public DataType getDataType() {
        // An absent reference and a failed resolution both yield null.
        try {
	    if( datatype == null ) {
		return null;
	    } else {
		return (DataType)datatype.getType();
	    }
        } catch( ASTException e ) {
            return null;
        }
    }

    public AttrDef[] getAllAttributes() {
        return null;
    }

    public Occurance[] getDirectContents() {
        return new OccuranceImpl[0];
    }

    public Occurance[] getInheritedContents() {
        return new OccuranceImpl[0];
    }

    public boolean implementsQ(AttrSet candidate) {
        return false;
    }

    public boolean implementsQ(String candidate) {
        return false;
    }

    public boolean isInitialized() {
        return true;
    }

    public String toString() {
        return this.getType();
    }

    public AnonTypeImpl(DataType candidate, Schema as) throws ASTException {
        super(as);
        datatype = new DefinitionRefImpl(candidate, as);
    }

    public AnonTypeImpl(String candidate, Schema as) throws ASTException {
        super(as);
        datatype = new DefinitionRefImpl(candidate, as);
    }


    public AnonTypeImpl(QName candidate, Schema as) throws ASTException {
        super(as);
        datatype = new DefinitionRefImpl(candidate, as);
    }


    public AttrSet setImplement() {
        return null;
    }

    public AttrDef[] getAttributes() {
        return null;
    }

    public void initializeType() {

    }

    public Occurance[] getContents() {
        return new OccuranceImpl[0];
    }

    public boolean isDataModel() {
        return true;
    }

    public AttrSet[] getImplements() {
        return null;
    }

    public String getType() {
	if( datatype != null ) {
	    try {
		// For a data type whose local name is string, the label is "*AnonType[string]"; an
		// unresolvable reference gives "*AnonType[undefined]" and no reference gives
		// "*AnonType[]".
		return "*AnonType[" + datatype.getType().getQType().getLocalName() + "]";
	    } catch( ASTException e ) {
		return "*AnonType[undefined]";
	    }
	} else {
	    return "*AnonType[]";
	}
    }
    

    public AttrSet[] setImplements() {
        return null;
    }

    public String getName() {
        return null;
    }

    public void checkRI() throws ASTException {
	super.checkRI();

	if( datatype != null ) {
	    // The reference is resolved only for its side effect: when the data type can't be found,
	    // the ASTException propagates out of checkRI.
	    datatype.getType();
	}
    }


    public QName getQType() {
	try {
	    // Prefix and namespace come from the resolved data type, but the local name is the label
	    // from getType; when resolution fails, prefix and namespace are null.
	    return new QName( datatype.getType().getQType().getPrefix(),
			      datatype.getType().getQType().getNamespace(),
			      getType() );
	} catch( ASTException e ) {
	    return new QName( null, null, getType() );
	}
    }

    public void setDataType(DataType candidate) {
        datatype.setType(candidate);
    }


}
