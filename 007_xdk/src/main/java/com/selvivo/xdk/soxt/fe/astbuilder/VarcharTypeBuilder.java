package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.swi.base.EventController;

/**
 * This builder class is responsible for building the AST out of varchar type statements
 *  (type).
 */
public class VarcharTypeBuilder extends DefinitionTypeBuilder {
   /** maxlength holds maxlength restriction on values of this type. */
   private int _maxlength = -1;

   /**
    * Stored without validation. -1, the initial value, means no maximum length was set.
    */
   public void setMaxLength(int maxlength) {
      _maxlength = maxlength;
   }

   /** Constructor VarcharTypeBuilder constructs a varchar based type.      */
   public VarcharTypeBuilder(ASTBuilderManager manager,
                             IBuilderFactory factory,
                             int line,
                             int column,
                             EventController console,
                             String systemId) {
      super(manager, factory, line, column, console, systemId);
   }

   public int getMaxLength() {
      return _maxlength;
    }
    
    /**
     * remove is called by the XML frontend to indicate
     * that the element that triggered the 
     * creation of this builder element is done.
     */
    protected void remove() {
        // Attaches to the parent only while the console is alive. The base remove always runs
        // afterwards.
        ASTBuilder parent = (ASTBuilder) getParent();
        if (parent != null && _console.isAlive()) {
            parent.attachMe(this);
        }
        super.remove();
    }

}
