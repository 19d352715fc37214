package com.selvivo.xdk.metadox.model.stream;

import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.base.parser.SimpleExternalSource;
import com.selvivo.xdk.metadox.internal.MimeURIFactory;

import java.io.IOException;

/**
 * A parser source over the characters of a text document, named by the mime URI of its identity.
 */
public class DocumentStreamExternalSource extends SimpleExternalSource {

    public DocumentStreamExternalSource(DocumentStream ds, EntityManager em) throws IOException {
        super(ds.getIdentity().toString(), MimeURIFactory.instance().createURI(ds.getIdentity()),
              ds.getReader(), em);
    }
}
