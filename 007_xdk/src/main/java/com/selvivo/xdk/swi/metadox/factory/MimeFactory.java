package com.selvivo.xdk.swi.metadox.factory;

import com.selvivo.xdk.swi.metadox.marshall.Marshaller;

/**
 * Turns an envelope into one MIME message.
 */
public interface MimeFactory extends Marshaller {
}
