/*
 * Keeps the text of a text-like node in one string and applies the DOM character-data edits to it.
 * insertData and deleteData are replaceData with a zero count or with an empty replacement.
 * getWholeText walks the sibling links kept by Node.
 */
package com.selvivo.xdk.base.dom;

/**
 *  The <b>CharacterData</b> class holds the text of a text-like node. It also carries the text
 *  methods that need nothing but the data and the siblings.
 */
public class CharacterData extends Node
    implements org.w3c.dom.CharacterData
{

protected String data;

/**
 * Makes a node with no owner and no parent, so it is placed in no tree.
 */
protected CharacterData (short type, String data) {
  super((Document) null, type, null, null);
  this.data = data;
}
/**
 * parent must not be null, because ownerOf reads its owner document; the node is appended to
 * parent's children before data is set.
 */
protected CharacterData (Node parent, short type, String data) {
  super(ownerOf(parent), type, parent, null);
  this.data = data;
}

public String getData () {
  return data;
}
public void setData (String data) throws org.w3c.dom.DOMException {
  this.data = data;
}
public String getNodeValue () {
  return data;
}
public void setNodeValue (String value) throws org.w3c.dom.DOMException {
  setData(value);
}
public int getLength () {
  return data.length();
}
public String substringData (int offset, int count) throws org.w3c.dom.DOMException {
  checkOffset(offset, count);
  // A count past the end is clipped: on "hello", substringData(3, 10) gives "lo".
  return data.substring(offset, Math.min(data.length(), offset + count));
}
public void appendData (String arg) throws org.w3c.dom.DOMException {
  data = data + arg;
}
public void insertData (int offset, String arg) throws org.w3c.dom.DOMException {
  replaceData(offset, 0, arg);
}
public void deleteData (int offset, int count) throws org.w3c.dom.DOMException {
  replaceData(offset, count, "");
}
public void replaceData (int offset, int count, String arg) throws org.w3c.dom.DOMException {
  checkOffset(offset, count);
  // Keeps the text before offset, then arg, then what follows the replaced count: on "hello",
  // replaceData(1, 2, "EY") gives "hEYlo".
  data = data.substring(0, offset) + arg + data.substring(Math.min(data.length(), offset + count));
}
private void checkOffset (int offset, int count) {
  if (offset < 0 || offset > data.length() || count < 0)
    throw new DOMException(DOMException.INDEX_SIZE_ERR);
}

/**
 *  Returns the data of this node joined with that of the text nodes next to it.
 */
public String getWholeText () {
  org.w3c.dom.Node n = this;
  // Steps back to the first node of the run of adjacent text and CDATA siblings, then joins the
  // run going forward; a node with no parent has no siblings and gives only its own data.
  while (isText(n.getPreviousSibling()))
    n = n.getPreviousSibling();
  StringBuffer sb = new StringBuffer();
  for (; isText(n); n = n.getNextSibling())
    sb.append(n.getNodeValue());
  return sb.toString();
}
private static boolean isText (org.w3c.dom.Node n) {
  return n != null && (n.getNodeType() == TEXT_NODE || n.getNodeType() == CDATA_SECTION_NODE);
}
public org.w3c.dom.Text replaceWholeText (String content) throws org.w3c.dom.DOMException {
  throw new NotSupported("replaceWholeText", getClass().getName());
}
public boolean isElementContentWhitespace () {
  return false;
}
}
