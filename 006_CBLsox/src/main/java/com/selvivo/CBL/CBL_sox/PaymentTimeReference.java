package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Enumeration of the time references for a payment.
 */
public class PaymentTimeReference extends SNMTOKEN
    {

    /**
     * Each constant is the position of its name in values. For example, _ShipmentDate = 3 and
     * values[3] is "ShipmentDate".
     */
    public static final int 
      _Other                       = 0,
      _InvoiceDate                 = 1,
      _SpecifiedDate               = 2,
      _ShipmentDate                = 3,
      _GoodsReceivedByBuyerDate    = 4,
      _TransportArrivalDate        = 5;

    /**
     * The order here defines the codes 0 to 5, and reordering changes what getIndex and set(int)
     * mean. There are six entries.
     */
    private static final String[] values =
        {
        "Other",
        "InvoiceDate",
        "SpecifiedDate",
        "ShipmentDate",
        "GoodsReceivedByBuyerDate",
        "TransportArrivalDate"
        };

    /**
     * Null until a setter succeeds. Otherwise it always holds an exact entry of values.
     */
    private String _attrMember = null;

    /**
     * Returns a value from 0 to 5 according to its choice as follows:<br>
     * -1 --> unassigned
     * 0  --> _Other
     * 1  --> _InvoiceDate
     * 2  --> _SpecifiedDate
     * 3  --> _ShipmentDate
     * 4  --> _GoodsReceivedByBuyerDate
     * 5  --> _TransportArrivalDate
     */
    public synchronized int getIndex()
        {
        int l = values.length;
        // An unset instance skips the loop and returns -1.
        for (int i = 0; _attrMember != null && i < l; i++)
            {
            // The match is exact and case-sensitive.
            if (values[i].compareTo(_attrMember) == 0)
                return i;
            }
        return -1;
        }

    /**
     * Returns the current member selection as a String.
     */
    public synchronized String getToString() throws NotDefinedException
        {
        // Throws instead of returning null when no choice has been set.
        if (_attrMember == null)
            throw new EventNotDefinedException(
                "Enumeration choice not set",
                "PaymentTimeReference",
                "get");
        return _attrMember;
        }

    /**
     * Verifies that the given value of type int is within the range 0 to 5 inclusive.
     */
    public boolean valid(int s) throws ConstraintViolationException
        {
        // The bound 5 must stay equal to values.length - 1, because set(int) indexes values[s]
        // directly.
        if (!(s >= 0 && s <= 5))
            return false;

        return true;
        }

    /**
     * Returns TRUE if the given string argument corresponds with one of the 
     * choices in the list; otherwise FALSE.
     */
    public boolean valid(String s) throws ConstraintViolationException
        {
        // A null argument throws NullPointerException at compareTo.
        String string_s = s;
        int l = values.length;
        
        for (int i = 0; i < l; i++)
            {
            if (string_s.compareTo(values[i]) == 0)
                return true;
            }
        
        return false;
        }

    /**
     * Returns TRUE if the given object corresponds with one of the choices in the list;
     * otherwise FALSE.
     */
    public boolean valid(SNMTOKEN s) throws ConstraintViolationException
        {
        String string_s = s.toString();
        int l = values.length;
        
        for (int i = 0; i < l; i++)
            {
            if (string_s.compareTo(values[i]) == 0)
                return true;
            }
        
        return false;
        }

    /**
     * Sets the value to an integer between 0 and 5 inclusive.
     */
    public synchronized void set(int s) throws ConstraintViolationException
        {
        if (valid(s))
            {
            // The canonical name is stored and also given to fromString, which keeps the base
            // token and _attrMember in step.
            _attrMember = values[s];
            String string_s = values[s];
            this.fromString(string_s);
            return;
            }
        else
            {
            throw new EventIllegalValueException(
                "Invalid argument to set.",
                "PaymentTimeReference",
                "set");
            }
        }

    /**
     * Sets the value to the given string value.
     */
    public synchronized void set(String s) throws ConstraintViolationException
        {
        if (valid(s))
            {
            String string_s = s;
            int l = values.length;
            // After valid(s) passes, a match is always found here. The throw below only handles
            // names outside the list.
            for (int i = 0; i < l; i++)
                if (string_s.compareTo(values[i]) == 0)
                    {
                    _attrMember = string_s;
                    this.fromString(string_s);
                    return;
                    }
            }

        throw new EventIllegalValueException(
            "Invalid argument to set.",
            "PaymentTimeReference",
            "set");
        }

    /**
     * Sets the value to the given SNMTOKEN.
     */
    public synchronized void set(SNMTOKEN s) throws ConstraintViolationException
        {
        if (valid(s))
            {
            String string_s = s.toString();
            
            int l = values.length;
            for (int i = 0; i < l; i++)
                if (string_s.compareTo(values[i]) == 0)
                    {
                    _attrMember = string_s;
                    this.fromString(string_s);
                    return;
                    }
            }
        
        throw new EventIllegalValueException(
            "Invalid argument to set.",
            "PaymentTimeReference",
            "set");
        }

    // Sets the value if it matches a choice; unknown values are silently ignored
    public synchronized void setNonValidating(SNMTOKEN s) throws ConstraintViolationException
        {
        // No valid() check
        String string_s = s.toString();
        // An unknown token leaves any previous choice unchanged.
        int l = values.length;
        for (int i = 0; i < l; i++)
            if (string_s.compareTo(values[i]) == 0)
                {
                _attrMember = string_s;
                this.fromString(string_s);
                return;
                }
        }

    /**
     * A bean instance public constructor
     */
    public PaymentTimeReference() throws ConstraintViolationException
        {
        super();
        // Each constructor sets this URN before assigning a value.
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        }

    public PaymentTimeReference(int i) throws ConstraintViolationException
        {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
        }

    public PaymentTimeReference(String i) throws ConstraintViolationException
        {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
        }

    public PaymentTimeReference(SNMTOKEN i) throws ConstraintViolationException
        {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
        }

    // The int argument is ignored; the value is set without validation
    public PaymentTimeReference(SNMTOKEN i,int j) throws ConstraintViolationException
        {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        // An unmatched token leaves the instance unset instead of throwing, unlike
        // PaymentTimeReference(SNMTOKEN).
        setNonValidating(i);
        }

    } // end of class PaymentTimeReference
