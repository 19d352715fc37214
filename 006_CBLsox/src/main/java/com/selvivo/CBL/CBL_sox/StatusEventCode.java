/*
 * Holds one choice from a fixed table of nine event tokens, kept as text in _attrMember and also
 * handed to the inherited fromString. Values come in by index, string or SNMTOKEN through the set
 * overloads, which check the input against the table and throw EventIllegalValueException on no
 * match. setNonValidating does the same lookup without throwing. getIndex and getToString read the
 * choice back as a table position or as text.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * StatusEvent code must be one of the following:
 * <code>Other</code>
 * <code>NoInfo</code>
 * <code>NewOrder</code>
 * <code>Accepted</code>
 * <code>NotAccepted</code>
 * <code>Processing</code>
 * <code>Completed</code>
 * <code>Cancelled</code>
 * <code>PrepaymentRequired</code>
 */
public class StatusEventCode extends SNMTOKEN {

	/**
	 * Each constant equals the position of its token in values, so set(_Accepted) stores
	 * "Accepted"; the two lists must keep the same order.
	 */
	public static final int _Other = 0;
	public static final int _NoInfo = 1;
	public static final int _NewOrder = 2;
	public static final int _Accepted = 3;
	public static final int _NotAccepted = 4;
	public static final int _Processing = 5;
	public static final int _Completed = 6;
	public static final int _Cancelled = 7;
	public static final int _PrepaymentRequired = 8;

    /**
     * The table that every lookup scans; matching uses compareTo, so it is case-sensitive.
     */
    private static final String[] values = new String[] {
														"Other",
														"NoInfo",
														"NewOrder",
														"Accepted",
														"NotAccepted",
														"Processing",
														"Completed",
														"Cancelled",
														"PrepaymentRequired",
    };

	/**
	 * Null until a set call or a validating constructor succeeds.
	 */
	private String _attrMember = null;

    /**
     * Returns the table position by linear scan, or -1 when nothing is set, since the loop
     * condition fails at once on null.
     */
    public synchronized int getIndex() {
        int l = values.length;

		for(int i = 0; _attrMember != null && i < l ; i++ ) {
			if (values[i].compareTo(_attrMember) == 0) {
				return i;
			}
		}
		return -1;
    }

    /**
     * Unlike getIndex, an unset choice raises EventNotDefinedException rather than returning a
     * marker value.
     */
    public synchronized String getToString()
        throws NotDefinedException {

        if (_attrMember == null) {
            throw new EventNotDefinedException("Enumeration choice not set", "StatusEventCode", "get");
        }
		return _attrMember;
    }

    /**
     * Accepts 0 through 8 inclusive, matching the nine table entries; for example 8 passes and 9
     * or -1 fail.
     */
    public boolean valid(int value)
        throws ConstraintViolationException {

        if (!(value < 0 || value > 8)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Exact, case-sensitive match against the table, so "accepted" is rejected while "Accepted"
     * passes.
     */
    public boolean valid(String value)
        throws ConstraintViolationException {

        String text = value;
        int l = values.length;

        for (int i=0; i < l ; i++ ) {
            if (text.compareTo(values[i]) == 0) {
                return true;
            }
        }
        return false;
    }

    public boolean valid(SNMTOKEN value)
        throws ConstraintViolationException {

        String text = value.toString();
        int l = values.length;

        for (int i=0; i < l ; i++ ) {
            if (text.compareTo(values[i]) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The index is checked before values[value] is read, so an out-of-range number throws
     * EventIllegalValueException instead of an array index error.
     */
    public synchronized void set(int value)
        throws ConstraintViolationException {

		if (valid(value)) {
            _attrMember = values[value];
            String text = values[value];
            this.fromString(text);
            return;
        }

        throw new EventIllegalValueException("Invalid argument to set.", "StatusEventCode", "set");
    }

    /**
     * After validation the table is scanned again, and the stored text is the argument itself,
     * which equals the table entry it matched.
     */
    public synchronized void set(String value)
        throws ConstraintViolationException {

		if (valid(value)) {

			String text = value;
			int l = values.length;

			for(int i=0; i < l ; i++ ) {
				if (text.compareTo(values[i]) == 0) {
					_attrMember = text;
					this.fromString(text);
					return;
				}
			}
        }

        throw new EventIllegalValueException("Invalid argument to set.", "StatusEventCode", "set");
    }
        
    /**
     * Matches on the token's toString text and passes it to the inherited fromString directly.
     */
    public synchronized void set(SNMTOKEN value)
        throws ConstraintViolationException {

        if (valid(value)) {

            String text = value.toString();
            int l = values.length;
            
            for (int i=0; i < l ; i++ ) {
                if (text.compareTo(values[i]) == 0) {
                    _attrMember = text;
					super.fromString(text);
                    return;
                }
            }
        }

        throw new EventIllegalValueException("Invalid argument to set.", "StatusEventCode", "set");
    }

    /**
     * When the text matches no entry, the method returns quietly and leaves any earlier choice in
     * place.
     */
    public synchronized void setNonValidating(SNMTOKEN value)
        throws ConstraintViolationException {

        String text = value.toString();
        int l = values.length;

        for(int i = 0; i < l; i++){
            if (text.compareTo(values[i]) == 0) {
                _attrMember = text;
                this.fromString(text);
                return;
            }
        }
    }


    /**
     * Sets only the URN; the choice stays unset until a set call.
     */
    public StatusEventCode()
        throws ConstraintViolationException {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }

    public StatusEventCode(int value)
        throws ConstraintViolationException {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.set(value);
    }

    public StatusEventCode(String value)
        throws ConstraintViolationException {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.set(value);
    }

    public StatusEventCode(SNMTOKEN value)
        throws ConstraintViolationException {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.set(value);
    }

    /**
     * The flag is not read; it only selects this constructor, which stores the token without
     * rejecting unknown text.
     */
    public StatusEventCode(SNMTOKEN value, int flag)
        throws ConstraintViolationException {
        super();
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setNonValidating(value);
    }

}
