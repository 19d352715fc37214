package com.selvivo.xdk.base.cxp;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.base.parser.ExternalSource;

import java.io.IOException;
import java.io.Reader;

/**
 * This class implements ExternalSource and is used to
 * put on a different reader onto an existing External source
 */
class ReaderDecoratorExternalSource implements ExternalSource{
  /**
   * Only the reader is replaced. System id, URI and entity manager always come from the decorated
   * source.
   */
  private final Reader reader;
  private final ExternalSource decorate;

  /**
   * Returns the system id as of the decorated source
   * @see com.selvivo.xdk.base.parser.ExternalSource#getSystemId
   * @see com.selvivo.xdk.base.parser.ExternalSource
   */
  public String getSystemId(){
    return decorate.getSystemId();
  }

  /**
   * Closes both the local reader as well
   * as the decorated ExternalSource
   * @see com.selvivo.xdk.base.parser.ExternalSource#close
   * @see com.selvivo.xdk.base.parser.ExternalSource
   */
  public void close()throws IOException {
    // finally closes the decorated source even if closing the reader throws. If both throw, the
    // decorated source's exception is the one that propagates.
    try{
      reader.close();
    }finally{
      decorate.close();
    }
  }

  /**
   * This is the constructor for ReaderDecoratorExternalSource.
   * You can replace one String Reader with another.
   * @param readerToUse A Reader over a String object.
   * @param srcToDecorate A proxy ExternalSource delagated to for some functions.
   */
  ReaderDecoratorExternalSource(Reader readerToUse, ExternalSource srcToDecorate){
    // Neither argument is checked for null. A null only fails later, when that member is used.
    reader = readerToUse;
    decorate = srcToDecorate;
  }

  /**
   * Returns the reader supplied at construction
   * @see com.selvivo.xdk.base.parser.ExternalSource#getReader
   * @see com.selvivo.xdk.base.parser.ExternalSource
   */
  public Reader getReader(){
    return reader;
  }

  /**
   * Returns the entity manager as of the decorated source
   * @see com.selvivo.xdk.base.parser.ExternalSource#getEntityManager
   * @see com.selvivo.xdk.base.parser.ExternalSource
   */
  public EntityManager getEntityManager(){
    return decorate.getEntityManager();
  }

  /**
   * Returns the URI as of the decorated source
   * @see com.selvivo.xdk.base.parser.ExternalSource#getURI
   * @see com.selvivo.xdk.base.parser.ExternalSource
   */
  public URI getURI(){
    return decorate.getURI();
  }
}
