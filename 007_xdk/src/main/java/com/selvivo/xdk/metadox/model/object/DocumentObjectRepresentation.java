package com.selvivo.xdk.metadox.model.object;

import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.excp.metadox.model.DocumentObjectConversionException;
import com.selvivo.xdk.excp.metadox.model.IOConversionException;
import com.selvivo.xdk.excp.metadox.model.RepresentationConversionException;
import com.selvivo.xdk.excp.metadox.model.ResourceConversionException;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.excp.metadox.send.ResourceProcessingException;
import com.selvivo.xdk.metadox.factory.DocumentFactory;
import com.selvivo.xdk.metadox.factory.FactoryExternalSource;
import com.selvivo.xdk.metadox.meta.DocumentWrapper;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.model.Representation;
import com.selvivo.xdk.swi.metadox.model.RepresentationConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The bean representation: the XML of a document is parsed into its generated beans, which keep
 * the document's identity. Stateless; DocumentObject.REPRESENTATION holds the one shared instance.
 */
public class DocumentObjectRepresentation implements Representation, RepresentationConverter {

    private static final String ENCODING = "UTF8";

    public RepresentationConverter getConverter() {
        return this;
    }

    /**
     * Beans are returned as they are. A wrapper has its wrapped document converted in place and is
     * returned itself.
     */
    public Document convert(Document doc, EntityManager em)
        throws ResourceConversionException, RepresentationConversionException {
        if (doc instanceof DocumentObject)
            return doc;

        if (doc instanceof DocumentWrapper) {
            DocumentWrapper wrapper = (DocumentWrapper) doc;
            wrapper.evolve(convert(wrapper.getDocument(), em));
            return wrapper;
        }

        Document result;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            doc.toStream(baos, ENCODING);
            InputStreamReader reader =
                new InputStreamReader(new ByteArrayInputStream(baos.toByteArray()), ENCODING);
            result = new DocumentFactory().fromSource(new FactoryExternalSource(reader, em), doc.getIdentity());
        } catch (ResourceProcessingException e) {
            throw new ResourceConversionException(e.getMessage());
        } catch (DocumentExchangeException e) {
            throw new DocumentObjectConversionException(e.getMessage());
        } catch (IOException e) {
            throw new IOConversionException(e.getMessage());
        }
        // The factory gives null when the parse failed without reporting an error.
        if (result == null)
            throw new DocumentObjectConversionException("No beans for document " + doc.getIdentity());
        return result;
    }
}
