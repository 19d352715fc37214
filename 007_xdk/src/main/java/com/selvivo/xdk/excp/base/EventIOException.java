package com.selvivo.xdk.excp.base;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * EventIOException Event class, subclass of IOException, used for io
 * problems. Additional fields are needed in order to support the events
 * thrown when the parser has trouble reading a file or files.
 */
public class EventIOException extends IOException {

  /**
   * Holds one of the codes below or a subclass code. The ranges 1-5 here, 100-111 in
   * ParserEventIOException and 200-202 in InvalidURNEventIOException keep them apart, since all
   * share this one field.
   */
  protected int code;
  /**
   * filename, uri and uris stay null unless a factory method or setter fills them. Each factory
   * sets only the one field its code needs.
   */
  protected String filename = null;
  protected String uri = null;
  protected Vector uris = null;

  /**
   * Constant used to specify that there was an error reading a file.
   * @see EventIOException
   */
  public static final int FILE_NOT_FOUND = 1;

  /**
   * Constant used to specify that there was a write error.
   * @see EventIOException
   */
  public static final int FILE_WRITE_ERROR = 2;

  /**
   * Constant used to specify that there was an error opening a file.
   * @see EventIOException
   */
  public static final int FILE_OPEN_ERROR = 3;

  /**
   * Constant used to specify that there was a bad URI.
   * @see EventIOException
   */
  public static final int BAD_URI = 4;

  /**
   * Constant used to specify the situation where a particular location
   * needs to be resolved,
   * but a document type module has not been written for a domain.
   * @see EventIOException
   */
  public static final int COULD_NOT_RESOLVE = 5;

  /**
   * Standard Exception constructor, move appropriate variables to local
   * variables.
   */
  public EventIOException(int code, String message){
    super(message);
    this.code = code;

  }

  /**
   * Exception method used to create FILE_NOT_FOUND Exception.
   */
  public static EventIOException createFileNotFoundException(
      String message,
      String filename){

    EventIOException temp =
        new EventIOException(FILE_NOT_FOUND, message);

    temp.filename=filename;
    return temp;
  }

  /**
   * Method to set the file that was unreadable.
   */
  public void setFilename(String filename){
    this.filename=filename;
  }

  /**
   * Retrieve file last file used.
   * @see EventIOException
   */
  public String getFilename(){
    return filename;
  }

  /**
   * Exception constructor used to set the file that could not be written.
   * Creates an EventIOException with the FILE_WRITE_ERROR error code.
   */
  public static EventIOException createFileWriteErrorException(
      String message,
      String filename){

    EventIOException temp =
        new EventIOException(FILE_WRITE_ERROR, message);

    temp.filename=filename;
    return temp;
  }

  /**
   * Exception constructor used to set the bad URI location.
   * Creates an EventIOException with the BAD_URI error code set.
   * @see EventIOException
   */
  public static EventIOException createBadURIException(
      String message,
      String uri){

    EventIOException temp =
        new EventIOException(BAD_URI, message);

    temp.uri=uri;
    return temp;
  }

  /**
   * Method used to set the URI that could not be parsed.
   * @see EventIOException
   */
  public void setURI(String uri){
    this.uri=uri;
  }

  /**
   * Get the uri that has given us the error.
   * @see EventIOException
   */
  public String getURI(){
    return uri;
  }

  /**
   * Exception constructor used to set the active urls.
   * This is used when the URI has been parsed, but there is no
   * document type module for the domain. An exception is thrown to alert
   * the calling application to the problem and a list of the URIs that could
   * not be resolved is provided.
   * @see EventIOException
   */
  public static EventIOException createCouldNotResoleURIs(
      String message,
      Vector urls){

    EventIOException temp =
        new EventIOException(COULD_NOT_RESOLVE, message);

    // The caller's Vector is kept by reference, so later changes to it show through getURIs.
    temp.uris=urls;
    return temp;
  }
  /**
   * Retrieve EventIOException error code.
   * @see EventIOException
   */
  public int getCode(){
    // Compare the result against the constants of the class the exception was created as, since
    // subclasses store their own codes here.
    return code;
  }

  /**
   * Enumeration returned that contains the uris that were unable to be parsed.
   * @see EventIOException
   */
  public Enumeration getURIs(){

    // Never returns null. With no URI list an empty enumeration is returned, so callers can loop
    // without a null check.
    if (uris==null){
      return new Vector().elements();
    } else {
      return uris.elements();
    }
  }
  /**
   * Exception constructor used to create an instance of an EventIOException
   * with the FILE_OPEN_ERROR error code set.
   *
   * @see EventIOException
   * @return an EventIOException with a FILE_OPEN_ERROR error code.
   */
  public static EventIOException createFileOpenErrorException(
      String message,
      String filename){
    EventIOException temp =
        new EventIOException(FILE_OPEN_ERROR, message);

    temp.filename=filename;

    return temp;
  }

}
