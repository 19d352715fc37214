/*
 * Presents a catalog reader as a document of one fixed catalog type. Each constructor builds that
 * type from constant namespace, element and owner values and creates a marshaller over the same
 * reader. Both stream methods hand all writing to that marshaller.
 */
package com.selvivo.xdk.metadox.meta;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.parser.CatalogURIDomainMarshaller;
import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.metadox.type.DocumentType;
import com.selvivo.xdk.swi.base.CatalogReader;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.model.Representation;
import com.selvivo.xdk.swi.metadox.type.Type;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Locale;

public class CatalogDocument extends AbstractDocument {
  /**
   * The namespace, element name and owner together form the qualified type given to every catalog
   * document.
   */
  private static final String CATALOG_NS
      = "urn:x-selvivo:document:com:selvivo:xdk:xml:catalog.dtd$1.0";
  private static final String CATALOG_ELEMENTTYPE = "catalog";
  private static final String CATALOG_OWNER = "x-selvivo";

  private final CatalogReader m_catalog;
  private final CatalogURIDomainMarshaller m_marshaller;

  public void toStream(Writer writer) throws ProcessingException, IOException {
    m_marshaller.toStream(writer);
  }

  /**
   * The marshaller was given only the reader, so this document's identity, locale and version are
   * not passed to it here.
   */
  public void toStream(OutputStream out, String encoding) throws ProcessingException, IOException {
    m_marshaller.toStream(out, encoding);
  }

  public CatalogDocument(CatalogReader repository) {
    // Each constructor builds a new type instance, so whether two catalog documents are equal
    // depends on how those types compare under equals.
    super(getCatalogType());
    m_catalog = repository;
    m_marshaller = new CatalogURIDomainMarshaller(repository);
  }

  public CatalogDocument(Locale locale, CatalogReader repository) {
    super(getCatalogType(), locale);
    m_catalog = repository;
    m_marshaller = new CatalogURIDomainMarshaller(repository);
  }

  public CatalogDocument(Identity identity, CatalogReader repository) {
    super(getCatalogType(), identity);
    m_catalog = repository;
    m_marshaller = new CatalogURIDomainMarshaller(repository);
  }

  public CatalogDocument(Locale locale, Identity identity, CatalogReader repository) {
    super(getCatalogType(), identity, locale);
    m_catalog = repository;
    m_marshaller = new CatalogURIDomainMarshaller(repository);
  }

  /**
   * The representation is ignored; the inherited getDocument returns this catalog document itself.
   */
  public Document getDocument(Representation rep) {
    return getDocument();
  }

  private static final Type getCatalogType() {
    // The first QName argument is null; only the namespace and the local name are set.
    QName qualifiedName = new QName(null, CATALOG_NS, CATALOG_ELEMENTTYPE);
    return new DocumentType(CATALOG_OWNER, qualifiedName);
  }

}
