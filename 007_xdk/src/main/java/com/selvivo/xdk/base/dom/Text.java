package com.selvivo.xdk.base.dom;

/**
 * Text node. The protected constructors let subclasses supply their own node type.
 */
public class Text extends CharacterData
    implements org.w3c.dom.Text
{

public Text (String data) {
  super(TEXT_NODE, data);
}
protected Text (short type, String data) {
  super(type, data);
}

public Text (Node parent, String data) {
  super(parent, TEXT_NODE, data);
}
protected Text (short type, Node parent, String data) {
  super(parent, type, data);
}

/**
 *  Returns a new Text object.
 */
public org.w3c.dom.Text splitText (int offset) throws org.w3c.dom.DOMException {
  // An offset past the length throws INDEX_SIZE_ERR; splitting at the very end gives an empty node.
  if (offset > data.length())
    throw new DOMException(DOMException.INDEX_SIZE_ERR);
  // This node keeps the text before offset and the returned node, placed after it, the rest. For
  // example, "abcd" split at 1 leaves "a" and returns "bcd".
  Text rest = new Text(data.substring(offset));
  data = data.substring(0, offset);
  if (parent != null)
    parent.insertBefore(rest, getNextSibling());
  return rest;
}
}
