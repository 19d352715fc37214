/*
 * Holds a notation's public and system identifiers as a DOM node. The parentless constructor
 * builds it with no owner document. The parented one takes the parent's owner and registers the
 * notation there.
 */
package com.selvivo.xdk.base.dom;

public class Notation extends Node
    implements org.w3c.dom.Notation
{

String publicID, systemID;

public String getSystemId () {
  return systemID;
}
public Notation (String publicID, String systemID) {
  super((Document) null, NOTATION_NODE, null, null);
  this.publicID = publicID;
  this.systemID = systemID;
}
public Notation (Node parent, String publicID, String systemID) {
  super(ownerOf(parent), NOTATION_NODE, parent, null);
  Document rt;
  // The notation is registered only when it has an owner document.
  if ((rt = ownerDocument) != null) {
    rt.addNotation(this);
  }
  this.publicID = publicID;
  this.systemID = systemID;
}
public String getPublicId () {
  return publicID;
}
}
