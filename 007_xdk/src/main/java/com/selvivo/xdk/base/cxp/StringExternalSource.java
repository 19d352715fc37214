package com.selvivo.xdk.base.cxp;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.base.parser.ExternalSource;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

/**
 * This class implements ExternalSource over a String value
 * and is ideal for quick one time parses.
 */
class StringExternalSource implements ExternalSource{
  /**
   * Package-private, so code in this package can read and reassign these fields directly.
   */
  String sysid;
  Reader reader;
  EntityManager em;
  URI uri;

  /**
   * @see com.selvivo.xdk.base.parser.ExternalSource#getSystemId
   * @see com.selvivo.xdk.base.parser.ExternalSource
   */
  public String getSystemId(){
    return sysid;
  }

  /**
   * @see com.selvivo.xdk.base.parser.ExternalSource#close
   * @see com.selvivo.xdk.base.parser.ExternalSource
   */
  public void close()throws IOException{
    // The reader becomes null only after a failed close, so every later close throws at once.
    // After a successful close, another close reaches StringReader.close again, which has no
    // effect.
    if(reader == null) 
      throw new IOException();
    try{
      reader.close();
    }
    catch (IOException ie){
      // After this, getReader returns null.
      reader = null;
      throw ie;
    }
  }

  /**
   * This is the constructor for StringExternalSource.
   * @param value The xml document.
   * @param em The entity manger to be used.
   * @param sysid The system id to be used.  
   * This is description appears in error messages as
   * the name of the entity in which the error occured. 
   * For an in-memory document this could be set to 'IN-MEMORY'.
   * @param uri The uri to be used.  
   * This field is used in validating parsers when the 
   * default namespace is not defined.  It should be a namespace
   * URI or URL pointing to an XML Schema if used in a validating parse. 
   */
  StringExternalSource(String value, EntityManager em, String sysid, com.selvivo.util.net.URI uri){
    // StringReader rejects a null value with a NullPointerException. em, sysid and uri are stored
    // unchecked and may be null.
    reader = new StringReader(value);
    this.em = em;
    this.sysid = sysid;
    this.uri = uri;
  }

  /**
   * @see com.selvivo.xdk.base.parser.ExternalSource#getReader
   * @see com.selvivo.xdk.base.parser.ExternalSource
   */
  public Reader getReader(){
    return reader;
  }

  /**
   * @see com.selvivo.xdk.base.parser.ExternalSource#getEntityManager
   * @see com.selvivo.xdk.base.parser.ExternalSource
   */
  public EntityManager getEntityManager(){
    return em;
  }

  /**
   * @see com.selvivo.xdk.base.parser.ExternalSource#getURI
   * @see com.selvivo.xdk.base.parser.ExternalSource
   */
  public URI getURI(){
    return uri;
  }

}
