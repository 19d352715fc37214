package com.selvivo.util.identity;

import java.io.Serializable;

/**
 * Represents the version of the specification of
 * a domain
 *
 */
  public interface Version extends Serializable
  {

    // returns a unique identity as a String.
    // The actual format depends on the implementation
    public String toString();

    /**
     * May return false for a Version of another class, as NumberedVersion does.
     */
    public boolean sameMajor( Version version );

    /**
     * Only the sign is meaningful; NumberedVersion returns -1000 for another class and the minor
     * difference within one major.
     */
    public int compareTo( Version version );
   
    /**
     * Determines whether two Version's are the same
     * Invariant: equal Version's have the same format
     */
    public boolean equals( Object ref );

    // returns a unique identity as an array of bytes.
    // The actual format depends on the implementation
    // It is the callers responsibility to ensure not
    // to write past the last byte of the allocated
    // area.
    public byte[] toBytes();

    /**
     * Determines the version as preliminary - the contents of such a
     * version may change and two different implementations may vary
     * for one identical version when the versions are both
     * "preliminary"
     */
    public boolean isPreliminary();

  }
