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
  // Any offset at or past the length throws INDEX_SIZE_ERR, so splitting at the very end is
  // rejected.
  if (offset >= data.length())
    throw new DOMException(DOMException.INDEX_SIZE_ERR);
  // The returned node keeps the text before offset and this node keeps the rest. For example,
  // "abcd" split at 1 returns "a" and leaves "bcd".
  Text first = new Text(data.substring(0, offset));
  data = data.substring(offset);
  return first;
}
}
