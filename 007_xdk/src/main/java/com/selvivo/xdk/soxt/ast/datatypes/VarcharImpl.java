package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.BaseData;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Varchar;

/**
We don't store the datatype, as the only implemnetations are the predefined ones
(i.e. string) and the latest user-derived one, or the AST datatype defined
by the user. We will only store the name of the parent  if it is a true
datatype.
*/
public class VarcharImpl extends DerivedData implements Varchar {

    private QName parentDatatype;
    private int maximumLength;

    public String toString() {
        String istr;
        istr = "Varchar " + getQType() + " ";
        istr += " maxlength =" + maximumLength;
        return istr;
    }

    /**
     * The maximum length must be at least 0. A negative value throws before any field is set; 0
     * admits only the empty string.
     */
    public VarcharImpl(Schema environment, QName parentDatatype, int maximumLength) throws ASTException {
        super(parentDatatype, environment);

        // The nested if/else is the whole body of this if, so the assignment below runs for every
        // non-negative length whatever its indentation.
        if (maximumLength < 0)
          if (getQType()!=null)
            throw ASTException.createInvalidVarcharLengthException("Maximum length of varchar must be at least 0",
                                                                  environment.getLocationStorage().getLocation(this), getQType().getLocalName(), String.valueOf(maximumLength));
          else
            throw ASTException.createInvalidVarcharLengthException("Maximum length of varchar must be at least 0",
                                                                  null , null, String.valueOf(maximumLength));

            this.maximumLength=maximumLength;
    }



    public VarcharImpl(Schema environment, QName parentDatatype, String datatypeName, int maximumLength) throws ASTException {
        super(parentDatatype, environment);

        if (maximumLength < 0)
          if (getQType()!=null)
            throw ASTException.createInvalidVarcharLengthException("Maximum length of varchar must be at least 0",
                                                                  environment.getLocationStorage().getLocation(this), getQType().getLocalName(), String.valueOf(maximumLength));
          else
            throw ASTException.createInvalidVarcharLengthException("Maximum length of varchar must be at least 0",
                                                                  null, null, String.valueOf(maximumLength));
        this.maximumLength=maximumLength;
        // The datatype name is applied only after the length check has passed.
        setType(datatypeName);
    }


  /**
   * Walks up the chain of varchar parents until it reaches a BaseData parent, then validates the
   * string against that parent's resolved datatype.
   */
  private boolean popString( String candidate ) {
    if (candidate.length() > getMaximumLength())
      return false;
    // find the first parent that is a datatype- then ask it.
        try {
            DefinitionType p= parent.getType();
                  // Any parent that is not BaseData is assumed to be a VarcharImpl; any other type
                  // raises ClassCastException.
                  if (!(p instanceof BaseData)) {
                            // parent is a user or AST varchar- we will capture the size,
                            // parent(return true)
                            return ((VarcharImpl)p).popString(candidate);
                  }
                  else {
                     // we have to check the string against the parent since we could have changed the size, or type.
            DefinitionType actual;
            actual  = baseParent((BaseData)p);
            if (!((DataType)actual).isValidString(candidate))
              return false;
                  }

        } catch (ASTException ex) {
            // A failure to resolve the parent is rethrown unchecked because the boolean validation
            // methods cannot throw ASTException.
            throw new RuntimeException("AST Corruption - no parent for " + getQType());
        }
    return true;
  }



  /**
   * Only checks the kind of parent. The length limit is enforced per string in isValidString.
   */
  public void initializeType() throws ASTException {
    // already done?
    if(isInitialized())
        return;

    super.initializeType();
    // check that parent is a varchar
        DefinitionType p = parent.getType();
        // The parent is initialized before its kind is inspected.
        p.initializeType();
    // Accepted parents are a Varchar or a type whose local name is string, ID, IDREF, IDREFS,
    // NMTOKEN or NMTOKENS. The namespace is not compared.
    if (!((p instanceof Varchar) ||p.getQType().getLocalName().equals("string")  || 
          p.getQType().getLocalName().equals("ID")  || p.getQType().getLocalName().equals("IDREF") || p.getQType().getLocalName().equals("IDREFS") || p.getQType().getLocalName().equals("NMTOKEN")|| p.getQType().getLocalName().equals("NMTOKENS")) )
      if (getQType()!=null)
       throw ASTException.createInvalidParentTypeException("Parent of varchar is not a varchar: " + p.getQType(),
                                                          environment.getLocationStorage().getLocation(this),
                                                          "varchar", getQType().getLocalName(), p.getQType().getLocalName());
      else
       throw ASTException.createInvalidParentTypeException("Parent of varchar is not a varchar: " + p.getQType(),
                                                          null,
                                                          "varchar", null, p.getQType().getLocalName());

  }



  /**
   * The length check runs before the parent is consulted. Example: with a maximum of 3, "abcd" is
   * rejected at once. A parent that is neither BaseData nor VarcharImpl adds no further check, so
   * the string is accepted. A null candidate throws NullPointerException.
   */
  public boolean isValidString( String candidate ) {

    // check length
    if ((candidate.length() > getMaximumLength()))
      return false;

    // find the first parent that is a datatype- then ask it.
        try {
            DefinitionType p= parent.getType();
                  if (p instanceof BaseData) {
                    // we have to check the string against the parent since we could have changed the size, or type.
            DefinitionType actual;
            actual  = baseParent((BaseData)p);
            if (!((DataType)actual).isValidString(candidate))
              return false;
                  }
                  else if (p instanceof VarcharImpl) {
                            // parent is a user or AST varchar- we will capture the size,
                            // parent(return true)
                            return ((VarcharImpl)p).popString(candidate);
                  }

        } catch (ASTException ex) {
            throw new RuntimeException("AST Corruption - no parent for " + getQType());
        }
    return true;

  }


  public int getMaximumLength() {
    return maximumLength;
  }


}
