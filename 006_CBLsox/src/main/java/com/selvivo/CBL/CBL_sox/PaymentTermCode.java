package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Enumeration of the payment term codes.
 */
public class PaymentTermCode extends SNMTOKEN
    {

    /**
     * Each constant is the position of its name in values, because set(int) and getIndex convert
     * between the two by position. For example, _Deferred = 4 and values[4] is "Deferred".
     */
    public static final int 
      _Other                 = 0,
      _Basic                 = 1,
      _EndOfMonth            = 2,
      _FixedDate             = 3,
      _Deferred              = 4,
      _BasicDiscount         = 5,
      _Instant               = 6,
      _Elective              = 7,
      _SellerToAdvise        = 8,
      _Ultimo                = 9,
      _AsAgreed              = 10,
      _ByInstallment         = 11,
      _Discount              = 12,
      _OnAcceptance          = 13,
      _ByInvoice             = 14,
      _UponCompletion        = 15,
      _InterCompanyAccount   = 16,
      _CostPlus              = 17,
      _LetterOfCredit        = 18,
      _OnDelivery            = 19,
      _OnArrival             = 20,
      _CreditCard            = 21,
      _MutuallyDefined       = 22;

    /**
     * The order of this array defines the numeric codes. Inserting or reordering entries shifts
     * every index that getIndex returns and set(int) accepts. There are 23 entries, so the valid
     * indexes are 0 to 22.
     */
    private static final String[] values =
        {
        "Other",
        "Basic",
        "EndOfMonth",
        "FixedDate",
        "Deferred",
        "BasicDiscount",
        "Instant",
        "Elective",
        "SellerToAdvise",
        "Ultimo",
        "AsAgreed",
        "ByInstallment",
        "Discount",
        "OnAcceptance",
        "ByInvoice",
        "UponCompletion",
        "InterCompanyAccount",
        "CostPlus",
        "LetterOfCredit",
        "OnDelivery",
        "OnArrival",
        "CreditCard",
        "MutuallyDefined"
        };

    /**
     * Holds the selected name, or null until a setter succeeds. Setters store only strings that
     * exactly equal an entry of values.
     */
    private String _attrMember = null;

    /**
     * Returns a value from 0 to 22 according to its choice as follows:<br>
     * -1 --> unassigned
     * 0  --> _Other
     * 1  --> _Basic
     * 2  --> _EndOfMonth
     * 3  --> _FixedDate
     * 4  --> _Deferred
     * 5  --> _BasicDiscount
     * 6  --> _Instant
     * 7  --> _Elective
     * 8  --> _SellerToAdvise
     * 9  --> _Ultimo
     * 10 --> _AsAgreed
     * 11 --> _ByInstallment
     * 12 --> _Discount
     * 13 --> _OnAcceptance
     * 14 --> _ByInvoice
     * 15 --> _UponCompletion
     * 16 --> _InterCompanyAccount
     * 17 --> _CostPlus
     * 18 --> _LetterOfCredit
     * 19 --> _OnDelivery
     * 20 --> _OnArrival
     * 21 --> _CreditCard
     * 22 --> _MutuallyDefined
     */
    public synchronized int getIndex()
        {
        int l = values.length;
        // The null test in the loop condition lets an unset instance skip the loop and return -1.
        for (int i = 0; _attrMember != null && i < l; i++)
            {
            // A compareTo result of 0 means an exact, case-sensitive match, so "deferred" does not
            // select "Deferred".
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
        // An unset choice throws here instead of returning null, so callers must set a value first
        // or catch the exception.
        if (_attrMember == null)
            throw new EventNotDefinedException(
                "Enumeration choice not set",
                "PaymentTermCode",
                "get");
        return _attrMember;
        }

    /**
     * Verifies that the given value of type int is within the range 0 to 22 inclusive.
     */
    public boolean valid(int s) throws ConstraintViolationException
        {
        // The bound 22 must stay equal to values.length - 1, because set(int) indexes values[s]
        // directly after this check.
        if (!(s >= 0 && s <= 22))
            return false;

        return true;
        }

    /**
     * Returns TRUE if the given string argument corresponds with one of the 
     * choices in the list; otherwise FALSE.
     */
    public boolean valid(String s) throws ConstraintViolationException
        {
        // A null argument throws NullPointerException at compareTo instead of returning false.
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
        // The token's string form is compared, so the same exact, case-sensitive matching applies.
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
     * Sets the value to an integer between 0 and 22 inclusive.
     */
    public synchronized void set(int s) throws ConstraintViolationException
        {
        if (valid(s))
            {
            // The canonical name is passed to both _attrMember and fromString, so the inherited
            // token value and the selected choice agree.
            _attrMember = values[s];
            String string_s = values[s];
            this.fromString(string_s);
            return;
            }
        else
            {
            throw new EventIllegalValueException(
                "Invalid argument to set.",
                "PaymentTermCode",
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
            // Once valid(s) has passed, this loop always finds a match. The throw below is
            // therefore reached only for names outside the list.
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
            "PaymentTermCode",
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
            "PaymentTermCode",
            "set");
        }

    // Sets the value if it matches a choice; unknown values are silently ignored
    public synchronized void setNonValidating(SNMTOKEN s) throws ConstraintViolationException
        {
        // No valid() check
        String string_s = s.toString();
        // An unknown token returns without changing anything, so any previous choice is kept.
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
    public PaymentTermCode() throws ConstraintViolationException
        {
        super();
        // Every constructor sets this document URN before any value is assigned.
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        }

    /**
     * Throws EventIllegalValueException for any int outside 0 to 22.
     */
    public PaymentTermCode(int i) throws ConstraintViolationException
        {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
        }

    public PaymentTermCode(String i) throws ConstraintViolationException
        {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
        }

    public PaymentTermCode(SNMTOKEN i) throws ConstraintViolationException
        {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
        }

    // The int argument is ignored; the value is set without validation
    public PaymentTermCode(SNMTOKEN i,int j) throws ConstraintViolationException
        {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        // Unlike the one-argument SNMTOKEN constructor, an unmatched token leaves the instance
        // unset (getIndex returns -1) instead of throwing.
        setNonValidating(i);
        }

    } // end of class PaymentTermCode
