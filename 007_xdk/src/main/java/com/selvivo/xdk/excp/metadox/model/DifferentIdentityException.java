/*
 * A conversion failure that keeps the old and the new identity, so a handler can report or compare
 * the two that differ. Both are fixed at construction and only read back.
 */
package com.selvivo.xdk.excp.metadox.model;

import com.selvivo.util.identity.Identity;

/**
  *  Thrown when the old and the new representations have different IDs
  */
public class DifferentIdentityException extends RepresentationConversionException
{
    private final Identity m_OldIdentity;
    private final Identity m_NewIdentity;

    public Identity getNewIdentity()
    {
        return m_NewIdentity;
    }

    public DifferentIdentityException(String message, Identity oldIdentity, Identity newIdentity)
    {
        super(message);
        m_OldIdentity = oldIdentity;
        m_NewIdentity = newIdentity;
    }

    public Identity getOldIdentity()
    {
        return m_OldIdentity;
    }
}
