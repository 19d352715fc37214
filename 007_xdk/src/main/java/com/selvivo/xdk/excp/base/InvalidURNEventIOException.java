package com.selvivo.xdk.excp.base;

/**
 * InvalidURNEventIOException class is a subclass of ParserEventIOException.
 * It has the added functionality of holding the URN that is incorrect.
 * It was used for those cases where a URN is detected in a DTD or schema
 * and it is an incorrect format. This exception is used to hold several bad
 * formats for absolute URNs.
 *
 **/
public class InvalidURNEventIOException extends ParserEventIOException {

  /**
   * Null unless set by a factory method or setURN. It holds the URN as found, not a resolved form.
   */
  protected String urn = null;

  /**
   * Standard Exception Constructor.
   */
  public InvalidURNEventIOException(int code, String message){
    // Codes here run 200-202, clear of the 1-5 and 100-111 codes of the superclasses, since all
    // share one inherited code field.
    super(code, message);
  }

  /**
   * Constant used to specify that there was no version at the end
   * of the URN or system ID.
   * @see InvalidURNEventIOException
   */
  public static final int NO_VERSION_AT_END = 200;

  /**
   * Constant used to specify that there was no directory delimiter in
   * the URN or system ID.
   * @see InvalidURNEventIOException
   */
  public static final int NO_DIRECTORY_DELIMITER = 201;

  /**
   * Constant used to specify that there was no filename in the URN or
   * system ID.
   * @see InvalidURNEventIOException
   */
  public static final int NO_FILENAME = 202;

  /**
   * Creates an InvalidURNEventIOException for the case where there
   * is no version at the end of the URN. Sets the InvalidURNEventIOException
   * with the NO_VERSION_AT_END error code set and the URN property set.
   */
  public static InvalidURNEventIOException createNoVersionAtEndException(
      String message,
      String urn){

    InvalidURNEventIOException temp =
        new InvalidURNEventIOException(
            NO_VERSION_AT_END, message);

    // Each factory sets only code and urn. The url, uri and other inherited fields stay null.
    temp.urn=urn;
    return temp;
  }

  /**
   * Creates an InvalidURNEventIOException for the case where there is
   * no directory delimiter in the URN, its version, or in both the URN
   * and its version. Sets the InvalidURNEventIOException
   * with the NO_DIRECTORY_DELIMITER error code set and the URN property.
   */
  public static InvalidURNEventIOException createNoDirectoryDelimiterException(
      String message,
      String urn){

    InvalidURNEventIOException temp =
        new InvalidURNEventIOException(
            NO_DIRECTORY_DELIMITER, message);

    temp.urn=urn;
    return temp;
  }

  /**
   * Creates an InvalidURNEventIOException for the case where there is
   * no filename in the URN or its version, or both. Sets the
   * InvalidURNEventIOException with the NO_FILENAME error code set
   * and the URN property set.
   */
  public static InvalidURNEventIOException createNoFilenameException(
      String message,
      String urn){

    InvalidURNEventIOException temp =
        new InvalidURNEventIOException(
            NO_FILENAME, message);

    temp.urn=urn;
    return temp;
  }

  /**
   * Returns the URN that caused the InvalidURNEventIOException to be thrown.
   * The URN is the actual bad format, not the resolved URN.
   */
  public String getURN(){
    // Returns null when the exception was built with the plain constructor and setURN was never
    // called.
    return urn;
  }

  /**
   * Sets the URN for the InvalidURNEventIOException. Takes the URN that
   * caused the exception to be thrown. The URN is the actual bad
   * format, not the resolved URN.
   */
  public void setURN(String urn){
    // Overwrites any URN set by a factory method.
    this.urn=urn;
  }
}
