package com.selvivo.xdk.swi.metadox.meta;

import com.selvivo.xdk.swi.metadox.factory.BodyPartFactory;
import com.selvivo.xdk.swi.metadox.marshall.Marshaller;

/**
 * A document: it writes itself to a stream and hands out the factory that makes it one MIME body
 * part.
 */
public interface Document extends Doclet, Marshaller {

  /**
   * Returns the document itself, or the wrapped document of a wrapper.
   */
  Document getDocument();

  /**
   * Returns the factory that writes this document as one MIME body part.
   */
  BodyPartFactory getPartFactory();
}
