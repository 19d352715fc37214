package com.selvivo.xdk.swi.metadox.marshall;

/**
 * Builds a document from its character form.
 */
public interface Unmarshaller {
}
