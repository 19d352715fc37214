package com.selvivo.xdk.base.cxp;

import com.selvivo.xdk.base.event.ExternalId;
import com.selvivo.xdk.base.event.Literal;

/** Representation of a parameter entity declaration, either internal
 *  (with a literal value) or external (with an external id).
 */
class ParameterEntityDeclaration {
    String name;
    Literal value;
    ExternalId exid;

    public String toString()
    {
	if (value != null)
	    return "<!ENTITY % "+name + " "+value+">";
	else
	    return "<!ENTITY % "+name + " "+exid+">";
    }

    // constructor for an internal DTD PE 
    //
    protected ParameterEntityDeclaration(String nm, Literal val )
    {
        name = nm;
        value = val;
        exid = null;
    } // end ParameterEntityDeclaration(String nm, Literal val )

    // constructor for an external DTD PE.
    //
    protected ParameterEntityDeclaration( String nm, ExternalId extid )
    {
        name = nm;
        value = null;
        exid = extid;
    } // end ParameterEntityDeclaration(String nm, ExternalId extid )

    protected boolean isExternal() {
        // if value is not null, this is a Text = Literal declaration.
        if (value != null)
            return false;
        else
            return true;
                
    } // end isExternal()

    // return name
    //
    protected String getName() {
        return name;
    } // end getName()

    protected ExternalId getExternalId() {
                // exid can be null if it's the text-based declaration.
                return exid;
    } // end getExternalId()

    public Literal getText() {
        // null for the external-entity construction.
        return value;
    } // end getText()

}
