/*
 * Defines an enumerated datatype as an ordered list of DataItem choices. initializeType checks
 * that the parent is a datatype, resolving base data to its underlying type, and that every choice
 * is a valid string for it. isValidString accepts only exact matches against a choice's value.
 * setDataValues turns the choices into a lookup table of NormalizedDataImpl keys, and validate
 * returns false until that table has been built successfully.
 */
package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.BaseData;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataItem;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.XmlEnum;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class XmlEnumImpl extends DerivedData implements XmlEnum {

    /**
     * The choices are kept in insertion order; getItems returns them in this order and toString
     * prints them in it.
     */
    private Vector choice = null;
    /** There is a hashtable that either is null, which means we don't
    need it, or identifiies the values for the data. It will be populated on demand */
    private Hashtable typedValues = null;

  // sets the item at the given position
  public void setItem(int position, DataItem candidate) {
    Contract.require( (position >= (-1)) || (candidate != null) );
    // Any position outside 0 to size-1, including -1, appends the item instead of replacing one,
    // e.g. setItem(5, x) on a list of two adds x as the third choice.
    if (position >= 0 && position < choice.size())
      choice.setElementAt(candidate, position);
    else
      choice.addElement(candidate);
  }

  // gets the item at the given position
  public DataItem getItem(int position) {
    // Out-of-range positions return null rather than throwing.
    if (position >= 0 && position < choice.size())
      return (DataItem)choice.elementAt(position);
    else
      return null;
  }

    /**
     * Every constructor creates an empty choice list, so items can be added right after
     * construction.
     */
    public XmlEnumImpl(String n, DataType dt, Schema e) throws ASTException {
        super(n, dt, e);
    choice = new Vector();
    }

    public XmlEnumImpl(DataType dt, Schema e) {
        super(dt, e);
    choice = new Vector();
    }

    public XmlEnumImpl(String n, String dt, Schema e) throws ASTException {
        super(n, dt, e);
    choice = new Vector();
    }

    public XmlEnumImpl(String n, QName dt, Schema e) throws ASTException {
        super(n, dt, e);
    choice = new Vector();
    }

    public XmlEnumImpl(String dt, Schema e) {
        super(dt, e);
    choice = new Vector();
    }

    public XmlEnumImpl(QName dt, Schema e) {
        super(dt, e);
    choice = new Vector();
    }

  public String toString() {
    String istr;
    istr = "XmlEnum " + getQType() + " ";
    try {
      // A failure to resolve the parent is written into the text instead of being thrown, so
      // toString can still print the choices.
      istr += parent.getType().getQType();
    } catch (ASTException ex) {
      istr += "   unable to verify type\n";
    }
    for (int x=0; x<choice.size(); x++)
      istr += "*" + ((DataItem)choice.elementAt(x)).getValue() + "*\n";
    return istr;
  }

  public void initializeType() throws ASTException {

    // already done?
    if(isInitialized())
      return;

    // verify parent is datatype
    super.initializeType();
    DefinitionType p = parent.getType();

    // the parent resolved to its real datatype
    DefinitionType actual=null;

    // The parent is initialized before it is checked, so a derived parent has finished its own
    // checks when the choices are validated against it.
    p.initializeType();
    if(!(p instanceof DataType))
    {
      if (getQType() != null)
        throw ASTException.createEnumerationIsNotDatatypeException("Parent of enumeration is not a datatype: "
                                                                  + p.getQType(),
                                                                  environment.getLocationStorage().getLocation(this),
                                                                  getQType().getLocalName(), p.getQType().getLocalName());
      else
        throw ASTException.createEnumerationIsNotDatatypeException("Parent of enumeration is not a datatype: "
                                                                  + p.getQType(),
                                                                  null, null, p.getQType().getLocalName());
    }

    //if it's is a base type, then switch to the real datatype
    if (p instanceof BaseData)
        actual  = DerivedData.baseParent((BaseData)p);
    else
        actual=p;

    // every choice must be a valid value of the actual datatype
    DataItem aChoice;
    for (Enumeration choices = choice.elements(); choices.hasMoreElements();) {
      aChoice = (DataItem) choices.nextElement();

      // Choices are checked against the resolved datatype rather than the base-data wrapper, so,
      // for example, a choice "abc" under an integer parent fails. The first invalid choice
      // throws; later choices are not examined.
      if (!((DataType)actual).isValidString(aChoice.getValue())) {
        if (getQType() != null)
          throw ASTException.createInvalidEnumerationValueException("Enumeration value "
                                                                   + aChoice.getValue() + " not valid for " + p.getQType(),
                                                                   environment.getLocationStorage().getLocation(this),
                                                                   aChoice.getValue(),
                                                                   getQType().getLocalName(), p.getQType().getLocalName());
        else
          throw ASTException.createInvalidEnumerationValueException("Enumeration value "
                                                                   + aChoice.getValue() + " not valid for " + p.getQType(),
                                                                   null,
                                                                   aChoice.getValue(),
                                                                   null, p.getQType().getLocalName());
      }

    }
  }

  // if this called before setDataValues(), it will be false
  public boolean validate(NormalizedDataImpl nd) {
    // Returns false until setDataValues has succeeded, and false again after it has failed.
    if (typedValues== null)
      return false;

    // Membership is decided by Hashtable key lookup, so it depends on how NormalizedDataImpl
    // defines equality and hashing.
    if (typedValues.get(nd) == null)
      return false;

    return true;
  }

  /**
   * Items are appended after the existing choices, not put in their place, and a duplicate value
   * is stored again.
   */
  public void setItems( DataItem[] items ) {
    for( int i=0; i<items.length; i++ )
      choice.addElement( items[i] );
  }

  public DataItem[] getItems() {
    DataItem[] temp = new DataItem[choice.size()];
    // A new array is returned, so changing it does not change the choice list.
    choice.copyInto( temp );
    return temp;
  }


  public boolean isValidString( String candidate ) {
    // The match is exact and case-sensitive against each choice's value, e.g. "Red" does not match
    // "red". An empty choice list rejects every string.
    for( int x=0; x<choice.size(); x++ ) {
      if( candidate.equals( ((DataItem)choice.elementAt(x)).getValue() ) ) {
       return true;
      }
    }
    return false;
  }



    /**
       Set the data for this datatype.

       @param dt   datatype passed to each NormalizedDataImpl

       @return true is successful, otherwise false
    */
    public synchronized boolean setDataValues(int dt) {
        // The table is built only once; later calls return true without rebuilding it, even if a
        // different dt is passed.
        if (typedValues !=null)
          return true;

        // The table is sized to the number of choices, with each normalized value stored as a key
        // mapped to TRUE.
        typedValues = new Hashtable(choice.size());
        for (int x=0; x<choice.size(); x++) {
          // put the typed data in the hashtable
          try {
            NormalizedDataImpl data = new NormalizedDataImpl(((DataItem)choice.elementAt(x)).getValue(),dt);
            typedValues.put(data, java.lang.Boolean.TRUE);
          } catch (ConstraintViolationException e) {
            e.printStackTrace();
            // If any choice fails to convert, the whole table is discarded, so validate returns
            // false and a later call can try again.
            typedValues = null;
            return false;
          }
        }

        return true;
    }
}
