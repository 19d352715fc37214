/*
 * Base of the nodes of this DOM: it keeps the owner document, the node type, the parent and a
 * lazily made list of children, and carries out tree edits on those lists. The constructor and
 * appendChild go through insertBefore, where a node's parent is set, while removeChild is where it
 * is cleared. Sibling lookups ask the parent's list. Text content is read and written through
 * getNodeValue and setNodeValue, so subclasses that override those also change it. The remaining
 * optional DOM operations throw NotSupported.
 */
package com.selvivo.xdk.base.dom;

/**
 *  The <b>Node</b> class is the base of the nodes of a tree. A node is placed in its parent's
 *  children when it is made; operations this DOM does not offer raise NotSupported.
 */
public class Node
    implements org.w3c.dom.Node
{

Document ownerDocument;
short type;
Node parent;
/**
 * Null until a child is added or getChildNodes is called; the methods that read it check for null
 * first.
 */
NodeList children;

/**
 *  Makes a node and puts it among the children of parent, if any.
 *
 *@param  owner   the owner document, or null.
 *@param  type    the node type.
 *@param  parent  the parent node, or null.
 *@param  before  the child of parent this node goes before, or null to append it.
 */
public Node (Document owner, short type, Node parent, Node before) {
  this.ownerDocument = owner;
  this.type = type;
  if (parent != null)
    parent.insertBefore(this, before);
}

/**
 *  The owner document of a node made under parent: parent itself when it is the document.
 */
static Document ownerOf (Node parent) {
  // The document's own owner is null, since Document passes none to this constructor, so for a
  // node made directly under the document the document itself is used.
  return parent instanceof Document ? (Document) parent : (Document) parent.getOwnerDocument();
}

public String getNodeName () {
  switch (type) {
    case TEXT_NODE: return "#text";
    case CDATA_SECTION_NODE: return "#cdata-section";
    case COMMENT_NODE: return "#comment";
    case DOCUMENT_NODE: return "#document";
    case DOCUMENT_FRAGMENT_NODE: return "#document-fragment";
    // Types without a fixed name, such as elements, get null here.
    default: return null;
  }
}
public String getNodeValue () throws org.w3c.dom.DOMException {
  return null;
}
public void setNodeValue (String value) throws org.w3c.dom.DOMException {
}
public short getNodeType () {
  return type;
}
public org.w3c.dom.Node getParentNode () {
  return parent;
}
public org.w3c.dom.NodeList getChildNodes () {
  if (children == null)
    children = new NodeList();
  return children;
}
public org.w3c.dom.Node getFirstChild () {
  return children == null ? null : children.item(0);
}
public org.w3c.dom.Node getLastChild () {
  return children == null ? null : children.item(children.getLength() - 1);
}
public org.w3c.dom.Node getPreviousSibling () {
  // A node with a parent is among that parent's children, which insertBefore created, so the list
  // exists to ask.
  return parent == null ? null : parent.children.previous(this);
}
public org.w3c.dom.Node getNextSibling () {
  return parent == null ? null : parent.children.next(this);
}
public org.w3c.dom.NamedNodeMap getAttributes () {
  return null;
}
public boolean hasAttributes () {
  return false;
}
public org.w3c.dom.Document getOwnerDocument () {
  return ownerDocument;
}

public org.w3c.dom.Node insertBefore (org.w3c.dom.Node newChild, org.w3c.dom.Node refChild)
    throws org.w3c.dom.DOMException {
  Node n = (Node) newChild;
  // Makes sure children exists before it is searched or added to.
  getChildNodes();
  // refChild is checked before newChild leaves its old parent, so a failing call changes nothing.
  if (refChild != null && children.find((Node) refChild) < 0)
    throw new DOMException(DOMException.NOT_FOUND_ERR);
  // Removing first matters when newChild is already a child here: the index of refChild is looked
  // up only after the removal, so it is still correct.
  if (n.parent != null)
    n.parent.removeChild(n);
  if (refChild == null)
    children.append(n);
  else
    children.insert(n, children.find((Node) refChild));
  n.parent = this;
  return n;
}
public org.w3c.dom.Node replaceChild (org.w3c.dom.Node newChild, org.w3c.dom.Node oldChild)
    throws org.w3c.dom.DOMException {
  // If oldChild is not a child, insertBefore throws before anything moves; otherwise newChild
  // takes oldChild's place, and oldChild is removed and returned.
  insertBefore(newChild, oldChild);
  return removeChild(oldChild);
}
public org.w3c.dom.Node removeChild (org.w3c.dom.Node oldChild) throws org.w3c.dom.DOMException {
  Node n = children == null ? null : children.remove((Node) oldChild);
  // Also thrown when this node has no list of children at all.
  if (n == null)
    throw new DOMException(DOMException.NOT_FOUND_ERR);
  n.parent = null;
  return n;
}
public org.w3c.dom.Node appendChild (org.w3c.dom.Node newChild) throws org.w3c.dom.DOMException {
  return insertBefore(newChild, null);
}
public boolean hasChildNodes () {
  return children != null && children.getLength() > 0;
}

public boolean isSupported (String feature, String version) {
  return false;
}
public String getNamespaceURI () {
  return null;
}
public String getPrefix () {
  return null;
}
public void setPrefix (String prefix) throws org.w3c.dom.DOMException {
}
public String getLocalName () {
  return null;
}
public String getBaseURI () {
  return null;
}
public String getTextContent () throws org.w3c.dom.DOMException {
  return getNodeValue();
}
public void setTextContent (String textContent) throws org.w3c.dom.DOMException {
  setNodeValue(textContent);
}
public boolean isSameNode (org.w3c.dom.Node other) {
  return this == other;
}

public org.w3c.dom.Node cloneNode (boolean deep) {
  throw new NotSupported("cloneNode", getClass().getName());
}
public void normalize () {
  throw new NotSupported("normalize", getClass().getName());
}
public short compareDocumentPosition (org.w3c.dom.Node other) throws org.w3c.dom.DOMException {
  throw new NotSupported("compareDocumentPosition", getClass().getName());
}
public String lookupPrefix (String namespaceURI) {
  throw new NotSupported("lookupPrefix", getClass().getName());
}
public boolean isDefaultNamespace (String namespaceURI) {
  throw new NotSupported("isDefaultNamespace", getClass().getName());
}
public String lookupNamespaceURI (String prefix) {
  throw new NotSupported("lookupNamespaceURI", getClass().getName());
}
public boolean isEqualNode (org.w3c.dom.Node arg) {
  throw new NotSupported("isEqualNode", getClass().getName());
}
public Object getFeature (String feature, String version) {
  throw new NotSupported("getFeature", getClass().getName());
}
public Object setUserData (String key, Object data, org.w3c.dom.UserDataHandler handler) {
  throw new NotSupported("setUserData", getClass().getName());
}
public Object getUserData (String key) {
  throw new NotSupported("getUserData", getClass().getName());
}
}
