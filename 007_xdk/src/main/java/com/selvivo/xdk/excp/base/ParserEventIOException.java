package com.selvivo.xdk.excp.base;

/**
 * ParserEventIOException Event class, subclass of EventIOException,
 * used for parser io problems. This Exception contains more specific information
 * about what type of problem in IO occurred. If the problem was a file
 * problem and this subclass was not required, consider using the
 * EventIOException instead.
 * @see EventIOException
 */
public class ParserEventIOException extends EventIOException {

  /**
   * Each field is null until a factory method or setter fills it. A given code fills only the
   * fields its factory takes.
   */
  protected String url=null;
  protected String encoding=null;
  protected String domain=null;
  protected String expDomain=null;
  protected String path=null;
  protected String escapeCharacter=null;

  /**
   * Constant used to specify that a malformed url was encountered.
   */
  public static final int MALFORMED_URL=100;

  /**
   * Constant used to specify that the encoding specified is not
   * supported.
   */
  public static final int ENCODING_NOT_SUPPORTED=101;

  /**
   * Constant used to specify that an invalid domain was encountered.
   */
  public static final int INVALID_DOMAIN=102;

  /**
   * Constant used to specify that an unexpected domain was encountered.
   */
  public static final int UNEXPECTED_DOMAIN = 103;

  /**
   * Constant used to specify that a path was terminated with an escape
   * character.
   */
  public static final int TERMINATED_ESCAPE_CHARACTER=104;

  /**
   * Constant used to specify that an invalid escape character was found.
   */
  public static final int INVALID_ESCAPE_CHARACTER=105;

  /**
   * Constant used to specify that an attempt to open a connection failed.
   */
  public static final int COULD_NOT_OPEN_CONNECTION=106;

  /**
   * Constant used to specify that the input stream could not be retrieved
   * from the underlying connection.
   */
  public static final int COULD_NOT_GET_INPUTSTREAM=107;

  /**
   * Constant used to specify that the URI for a file is not generic.
   */
  public static final int FILE_URI_NOT_GENERIC = 108;

  /**
   * Constant used to specify that the URI for a file has an authority.
   */
  public static final int FILE_URI_HAS_AUTHORITY = 109;

  /**
   * Constant used to specify that the URI for a zip file is not generic.
   */
  public static final int ZIPFILE_URI_NOT_GENERIC = 110;

  /**
   * Constant used to specify that the input stream could not be closed.
   */
  public static final int COULD_NOT_CLOSE_INPUTSTREAM = 111;

  /**
   * Create a ParserEventIOException with the COULD_NOT_OPEN_CONNECTION error code
   * and the url set.
   */
  public static ParserEventIOException createCouldNotOpenConnectionException(
    String message,
    String url){

      ParserEventIOException temp =
        new ParserEventIOException(
          COULD_NOT_OPEN_CONNECTION, message);

      // Connection, input-stream and malformed-URL codes record the address in url, which is read
      // back with getURL, not getURI.
      temp.url=url;

      return temp;

  }

  /**
   * Create an ParserEventIOException with the ENCODING_NOT_SUPPORTED error code
   * @see ParserEventIOException
   */
  public static ParserEventIOException createUnsupportedEncodingException(
    String message,
    String encoding){

      ParserEventIOException temp = 
        new ParserEventIOException(
          ENCODING_NOT_SUPPORTED, message);

      // encoding holds the name that was not supported, and getEncoding returns it.
      temp.encoding = encoding;
      return temp;

  }

  /**
   * Create a ParserEventIOException with the INVALID_DOMAIN error code
   * and the domain and filename set.
   */
  public static ParserEventIOException createInvalidDomainException(
    String message,
    String domain,
    String filename){

      ParserEventIOException temp = 
        new ParserEventIOException(
          INVALID_DOMAIN, message);

      temp.domain=domain;
      // filename is the inherited field, so getFilename returns it alongside getDomain.
      temp.filename=filename;

      return temp;

  }

  /**
   * Create a ParserEventIOException with the UNEXPECTED_DOMAIN error code
   * @see ParserEventIOException
   */
  public static ParserEventIOException createUnexpectedDomainException(
    String message, 
    String domain, 
    String expDomain){

    // This factory takes no filename, unlike INVALID_DOMAIN, so getFilename stays null here.
    ParserEventIOException temp = new ParserEventIOException(UNEXPECTED_DOMAIN, message);
    temp.domain = domain;
    // domain holds the domain found and expDomain the one expected. Each is read back through its
    // own getter.
    temp.expDomain = expDomain;

    return temp;
  }

  /**
   * Create a ParserEventIOException with the COULD_NOT_GET_INPUTSTREAM error code
   * @see ParserEventIOException
   */
  public static ParserEventIOException createCouldNotGetInputStreamException(
    String message, 
    String url){

    ParserEventIOException temp = 
      new ParserEventIOException(
        COULD_NOT_GET_INPUTSTREAM, message);

    temp.url=url;
    return temp;
  }

  /**
   * Create a ParserEventIOException with the COULD_NOT_CLOSE_INPUTSTREAM error code
   * @see ParserEventIOException
   */
  public static ParserEventIOException createCouldNotCloseInputStreamException(
    String message, 
    String url){

    ParserEventIOException temp = 
      new ParserEventIOException(
        COULD_NOT_CLOSE_INPUTSTREAM, message);

    temp.url = url;
    return temp;
  }

  /**
   * Set the last DTD domain used.
   * @see ParserEventIOException 
   */
  public void setDomain(String domain){
    // Setters overwrite whatever a factory method stored, whatever the code.
    this.domain=domain;
  }

  /**
   * Retrieves the last DTD domain used.
   * @see ParserEventIOException 
   */
  public String getDomain(){
    return domain;
  }

  /**
   * Set the last DTD domain used that was expected.
   * @see ParserEventIOException
   */
  public void setExpDomain(String expDomain){
    this.expDomain = expDomain;
  }

  /**
   * Retrieves the last DTD domain that was expected.
   * @see ParserEventIOException
   */
  public String getExpDomain(){
    return expDomain;
  }

  /**
   * Set the last unknown encoding used.
   * @see ParserEventIOException
   */
  public void setEncoding(String encoding){
    this.encoding=encoding;
  }

  /**
    * Constructor for an ParserEventIOException
   */
  public ParserEventIOException(int code, String message){
    // Codes here run 100-111, apart from the 1-5 of EventIOException, since both share the
    // inherited code field.
    super(code, message);
  }

  /**
   * Retrieves the last unknown encoding used.
   * @see ParserEventIOException
   */
  public String getEncoding(){
    return encoding;
  }

  /**
   * Set the last bad escape character used.
   * @see ParserEventIOException
   */
  public void setEscapeCharacter(String escapeCharacter){
    this.escapeCharacter=escapeCharacter;
  }

  /**
   * Retrieves the last bad escape character used.
   */
  public String getEscapeCharacter(){
    // Null unless the INVALID_ESCAPE_CHARACTER factory or setEscapeCharacter filled it.
    return escapeCharacter;
  }

  /**
   * Create a ParserEventIOException with the TERMINATED_ESCAPE_CHARACTER error code
   * and the path set.
   * @see ParserEventIOException
   */
  public static ParserEventIOException createTerminatedEscapeCharacterException(
    String message, 
    String path){

    ParserEventIOException temp =
      new ParserEventIOException (
        TERMINATED_ESCAPE_CHARACTER,
        message);

    // Only path is set. escapeCharacter stays null for this code, unlike INVALID_ESCAPE_CHARACTER.
    temp.path=path;
    return temp;
  }

  /**
   * Exception thrown if the fileURI has an authority.
   */
  public static ParserEventIOException createFileURIHasAuthority(
    String message,
    String uri){

      ParserEventIOException temp =
        new ParserEventIOException(
          FILE_URI_HAS_AUTHORITY, message);

      // File and zip-file URI codes store into the inherited uri field, so read them with getURI.
      // getURL stays null.
      temp.uri = uri;
      return temp;
    }

  /**
   * Create a ParserEventIOException with the INVALID_ESCAPE_CHARACTER error code
   * and the path and escape character set.
   */
  public static ParserEventIOException createInvalidEscapeCharacterException(
    String message, 
    String path,
    String escapeCharacter){

    ParserEventIOException temp =
      new ParserEventIOException(
          INVALID_ESCAPE_CHARACTER, message);

      temp.path=path;
      // Sets both path and escapeCharacter, so getPath and getEscapeCharacter are both filled for
      // this code.
      temp.escapeCharacter=escapeCharacter;
      return temp;
  }

  /**
   * Exception thrown if the fileURI is not generic.
   */
  public static ParserEventIOException createFileNotGenericException(
    String message,
    String uri){

      ParserEventIOException temp =
        new ParserEventIOException(FILE_URI_NOT_GENERIC,
          message);

      temp.uri=uri;
      return temp;
    }

  /**
   * Exception thrown if the zipfileURI is not generic.
   */
  public static ParserEventIOException createZipfileNotGeneric(
    String message,
    String uri){

      ParserEventIOException temp =
        new ParserEventIOException(ZIPFILE_URI_NOT_GENERIC,
          message);

      // Uses the same uri field as the file URI codes. Only the code tells a zip-file URI from a
      // file URI.
      temp.uri=uri;
      return temp;
  }

  /**
   * Set the last path used.
   * @see ParserEventIOException
   */
  public void setPath(String path){
    this.path=path;
  }

  /**
   * Retrieves the last path used.
   * @see ParserEventIOException
   */
  public String getPath(){
    return path;
  }

/**
 * Sets the last connection URL used.
 * @see ParserEventIOException
 */
  public void setURL(String url){
    this.url=url;
  }

/**
 * Retrieves the last connection URL used.
 * @see ParserEventIOException
 */
  public String getURL(){
    // Null for codes whose factory sets uri, path or domain instead of url.
    return this.url;
  }

  /**
   * ParserEventIOException with the MALFORMED_URL error code set
   * @see ParserEventIOException
   */
  public static ParserEventIOException createMalformedURLException(
    String message,
    String url){

    ParserEventIOException temp =
      new ParserEventIOException(
        MALFORMED_URL, message);

    temp.url=url;
    return temp;
  }
}
