/*
 * Gives every body part factory a one-argument toStream that fills in a default Java encoding and
 * forwards to the subclass's two-argument toStream. Subclasses build the MIME body part for their
 * document in toBodyPart and name it through getDescription.
 */
package com.selvivo.xdk.metadox.factory;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.swi.metadox.factory.BodyPartFactory;
import com.selvivo.xdk.swi.metadox.meta.Document;

import java.io.IOException;
import java.io.OutputStream;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;

/**
 * Base class for body part factories
 *
 */
public abstract class AbstractBodyPartFactory implements BodyPartFactory {

    /**
     * This is a Java charset name. The Basic, Composite and Dictionary factories look it up in
     * MIMEJavaCharacterSetMap, so it needs a MIME entry there.
     */
    private static final String DEFAULT_ENCODING = "UTF8";

    /**
     * Every shown subclass except DictionaryBodyPartFactory calls this and keeps the document in
     * its own final field.
     */
    public AbstractBodyPartFactory(Document doc) {
        super();
    }

    // No-Arg contructor for subclasses that don't know the document/wrapper
    // when they are instantiated. 
    public AbstractBodyPartFactory() { }

    public abstract MimeBodyPart toBodyPart(String mimeCharSet)
        throws MessagingException;

    public void toStream(OutputStream os)
        throws DocumentExchangeException, IOException {
            // Dispatches to the subclass override, so any checks on the encoding happen there.
            toStream(os, DEFAULT_ENCODING);
    }

    public abstract String getDescription();
    public abstract void toStream(OutputStream os, String encoding)
        throws DocumentExchangeException, IOException;
}
