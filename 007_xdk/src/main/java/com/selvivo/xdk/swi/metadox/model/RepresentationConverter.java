package com.selvivo.xdk.swi.metadox.model;

import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.excp.metadox.model.RepresentationConversionException;
import com.selvivo.xdk.excp.metadox.model.ResourceConversionException;
import com.selvivo.xdk.swi.metadox.meta.Document;

/**
 * Converts a document into one representation; the entity manager resolves the schemas it needs.
 */
public interface RepresentationConverter {

  Document convert(Document doc, EntityManager em)
    throws ResourceConversionException, RepresentationConversionException;
}
