package com.selvivo.xpc.common;

/**
 * This class is the descriptor for all execution contract inputList,
 * outputList, iterInputList, and iterOutputList vectors.
 * <p>
 * A XPCContractDescriptor instance has 2 properties: Name and Class. Name is in
 * terms of what the action or component assumes for naming the argument it
 * expects to get from the executive or will place in a Data Manager. Class is
 * its Java runtime class. The class is not necessarily the Java runtime class
 * for instances resident in any Data Manager, but the superclass or ancestor
 * base class for the runtime class.
 * 
 **/

public class XPCContractDescriptor {
  private String m_name;
  /**
   * This may be an ancestor of the stored object's class rather than its exact class; nothing here
   * checks the relation.
   */
  private Class m_class;

  /**
   * @return Returns the contract's Class.
   */
  public Class getContract() {
    return m_class;
  }

  /**
   * Constructor.
   * @param aName
   *          - Value for this contract's name, the value to use for setting and
   *          getting the arg object in the Data Manager.
   * @param aClass
   *          - Value for this contract's superclass -- must be an ancestor of
   *          the static Java runtime class
   */
  public XPCContractDescriptor(String aName, Class aClass) {
    // Both fields are fixed after construction. Neither argument is checked for null.
    m_name = aName;
    m_class = aClass;
  }

  /**
   * @return Returns the contract's name.
   */
  public String getName() {
    return m_name;
  }

}
