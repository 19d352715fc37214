package com.selvivo.xdk.swi.metadox.meta;

/**
 * A document whose content is bytes rather than characters; it goes out without a charset.
 */
public interface BinaryDocument extends Document {
}
