package com.selvivo.xdk.swi.metadox.type;

import com.selvivo.util.identity.Version;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;

import java.io.Serializable;

import javax.mail.internet.ParameterList;

/**
 * Document type descriptor. It is Serializable, so implementing classes must keep their fields
 * serializable. equals is redeclared here, so an implementation that overrides it must also
 * override hashCode to keep Java's equal-objects-equal-hashes rule. toParameterList yields the
 * type as javax.mail MIME parameters.
 */
public interface Type
                  extends
                  Serializable {

  /**
   * Returns the MimeType of Document of the specified Type.
   * @return MimeType
   */
  String getMimeType();

  /**
   * Returns the name of the document-owner.
   * @return documentOwner
   */
  String getOwner();

  /**
   * Returns the type-version.
   * @return typeVersion
   */
  Version getTypeVersion();

  /**
   * Converts a Type-object to a ParameterList.
   * @return Parameterlist
   */
  ParameterList toParameterList();

  /**
   * Converts a Type-object to a PropertyValue.
   * @return PropertyValue
   */
  PropertyValue toPropertyValue();

  /**
   * Returns the QName object of the specific Type.
   * @return QName of Type
   */
  QName getDocumentType();

  /**
   * Returns String containing object data.
   * @see java.lang.String
   * @return String Returns String containing object data.
   */
  public String toString();

  /**
   * Compares two objects.
   * @param obj Object Object to be tested for equality.
   * @see java.lang.Object
   */
  public boolean equals(Object obj);
}
