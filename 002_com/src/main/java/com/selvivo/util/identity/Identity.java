package com.selvivo.util.identity;

import java.io.Serializable;

/**
 * Identity is an object that represents the identity of a design
 * element (DomainObject, Service,...)
 *
 * Conventions for implementatins of thos interface:
 *
 *    Requirement: Every implementation of Identity must supply a 
 *                 static method named create() that returns a
 *                 unique identity
 *
 *    Requirement: Every implementation of Identity must supply
 *                 a constructor and a accompanying static factory 
 *                 method named internalize that can create an 
 *                 identity from the result of a previous call to 
 *                 toBytes(). The result of the call to "toString()" 
 *                 on two identities from two different implementing 
 *                 classes must be identical iff when the internalize 
 *                 method of the two classes are called with the 
 *                 result from a previous call to "toBytes()" it 
 *                 results in the same string.
 *                  
 *
 */
public interface Identity extends Serializable
{

   // Constants that define the recommended formats
   // for the result returned by the "formatHint()"
   // method:
    public static final int UNKNOWN     = -1;
    /**
     * Format hints returned by formatHint(). IdentityFactory.createIdentity tries formats in the
     * same order as these values: a UUID first, then a decimal long, and any other text becomes a
     * StringIdentity. UNKNOWN (-1) is for an implementation that cannot name its format.
     */
    public static final int UUID        = 0;
    /**
     * LongId reports this value; its string form is the plain decimal number, e.g. 42 gives "42".
     */
    public static final int LONG        = 1;
    /**
     * For free-form text that parses neither as a UUID nor as a decimal long.
     */
    public static final int STRING      = 2;
 

  /**
   * returns a unique identity as a String.
   * The actual format depends on the implementation
   */
  public String toString();


  /**
   * Determines whether two Identity's are the same
   * Invariant: equal Identity's have the same format
   */
  public boolean equals(Object ref);

  /**
   * Returns the format hint for this Identity.
   * This value has be returned in implementations
   * of this interface for two reasons: 
   *
   *   +  Alternative implementations of Identity
   *      are free to provide an alternative way
   *      of *internalizing* an Identity based on
   *      the formatHint. The implementation
   *      need not try *all* possible formats
   *      in order to internalize a String-Identity
   *      but can for example try the formats in
   *      the order recommended by this value.
   *
   *   +  The String representation
   *      as returned by "toString" can optionally
   *      prefix the String-Identity with the 
   *      result of this method. Implementations
   *      of the reverse operation (IdentityFactory.createIdentity())
   *      however must be able to handle subsequent
   *      calls to createIdentity() with and without 
   *      the prefix.
   *
   */
  public int formatHint();


  /**
   * Returns a unique identity as a array of bytes.
   * The actual format depends on the implementation
   * It is the callers responsibility to ensure not
   * to write past the last byte of the allocated
   * area.
   */
  public byte[] toBytes();
}
