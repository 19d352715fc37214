/*
 * Interface for a NameAddress element: an Identifier, three name lines, five address lines, and
 * city, state or province and postal code as plain strings, plus a CountryCode for the country.
 * Its attribute type, NameAddressAttributes, adds nothing to Attributes, and DOC_TYPE places the
 * element under the package URN.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface NameAddress extends ElementType
{
  final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "NameAddress");
  final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  NameAddressAttributes getNameAddressAttributes();
  void setIdentifier(Identifier identifier);
  Identifier getIdentifier();
  void setName1(String name1);
  String getName1();
  void setName2(String name2);
  String getName2();
  void setName3(String name3);
  String getName3();
  void setAddress1(String address1);
  String getAddress1();
  void setAddress2(String address2);
  String getAddress2();
  void setAddress3(String address3);
  String getAddress3();
  void setAddress4(String address4);
  String getAddress4();
  void setAddress5(String address5);
  String getAddress5();
  void setCity(String city);
  String getCity();
  void setStateOrProvince(String stateOrProvince);
  String getStateOrProvince();
  void setPostalCode(String postalCode);
  String getPostalCode();

  void setCountry(CountryCode c);
  CountryCode getCountry();
}
