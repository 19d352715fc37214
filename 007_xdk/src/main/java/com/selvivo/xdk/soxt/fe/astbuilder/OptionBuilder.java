package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.swi.base.EventController;

/**
 * This builder class is responsible for building the AST out of enumeration statements
 *  (option).  An Option is a member of a Scalar definition.  It represents a constraint
 *  on a ScalarProductionAttribute of a ScalarDefinition.
 */
public class OptionBuilder extends DefinitionTypeBuilder {
    /**
     * Null until setValue is called.
     */
    String _value;

    /** getValue returns the value represented by this option. */
    public String getValue() {
        return _value;
    }

    /** setValue sets the value represented by this option. */
    public void setValue(String value) {
        _value = value;
    }

    /** Constructor OptionBuilder constructs an enumeration option based builder. */
    public OptionBuilder(ASTBuilderManager manager,
                         IBuilderFactory factory,
                         int line,
                         int column,
                         EventController console,
                         String systemId) {
        super(manager, factory, line, column, console, systemId);
    }
    
    /**
     * remove is called by the XML frontend to indicate
     * that the element that triggered the 
     * creation of this builder element is done.
     */
    protected void remove() {
        // The parent receives this option only while the console is alive. Once an error has
        // stopped it, the option is dropped. super.remove() runs after the attach in both cases.
        ASTBuilder parent = (ASTBuilder) getParent();
        if (parent != null && _console.isAlive()) {
            parent.attachMe(this);
        }
        super.remove();
    }

}
