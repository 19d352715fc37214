package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.swi.base.EventController;

/**
 * This builder class is responsible for building the AST out of data element statements.
 * Since Properties and Fields have much data in common it makes sense to pull
 * up the data to a common base class.
 */
public abstract class PresenceBuilder extends DefinitionTypeBuilder {
    /**
     * The string form and the int form of presence are stored independently. Nothing here keeps
     * them in step.
     */
    private String _presenceValue;
    /**
     * Reads 0 until setPresence is called.
     */
    private int _presence;
    /** _hadDatatype indicates whether this property we are building had an explicit type specified*/
    public boolean _hadDatatype = false; 
  
    protected PresenceBuilder(ASTBuilderManager manager,
                              IBuilderFactory factory,
                              int line,
                              int column,
                              EventController console,
                              String systemId) {
        super(manager, factory, line, column, console, systemId);
    }
    public void setPresenceValue(String value) {
        _presenceValue = value;
    }
    public String getPresenceValue() {
        return _presenceValue;
    }
    public void setPresence(int presence) {
        _presence = presence;
    }
    public int getPresence() {
        return _presence;
    }

    /**
    * remove is called by the XML frontend to indicate
    * the element that triggered the creation of this builder element
    * is done.
    */
    protected void remove() {
        // Attaches to the parent only if no error has stopped the console. The base remove runs
        // afterwards either way.
        ASTBuilder parent = (ASTBuilder) getParent();
        if (parent != null && _console.isAlive()) {
            parent.attachMe(this);
        }
        super.remove();
    }
}
