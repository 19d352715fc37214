package com.selvivo.xdk.base.dom;

/**
 *  The <b>NodeList</b> class is an array-backed list of nodes that grows
 *  by GROW_SIZE slots whenever it runs out of room.
 */
public class NodeList
    implements org.w3c.dom.NodeList
{

/**
 * Slots added per growth step; the first array also gets this many, so eight appends fill it and
 * the ninth grows it to 16.
 */
static int GROW_SIZE = 8;

Node[] list = null;

int size = 0;

Node insert (Node n, int index) {
  // The null test comes first, so an empty list never dereferences a null array.
  if (list == null || size == list.length) {
    grow(n, index);
  } else {
    System.arraycopy(list, index, list, index + 1, size - index);
    list[index] = n;
  }
  size++;
  return n;
}

Node replace (Node newNode, Node oldNode)
{
  int index = find(oldNode);
  if (index >= 0) {
    list[index] = newNode;
    return oldNode;
  }
  return null;
}
Node next (Node n)
{
  int index = find(n);
  if (index < 0)
    return null;
  if (index + 1 == size)
    return null;
  return list[index + 1];
}
Node previous (Node n)
{
  int index = find(n);
  if (index == 0)
    return null;
  if (index > 0)
    return list[index - 1];
  else
    return null;
}

/**
 * A null n only widens the array. A non-null n is placed at index while the old entries are copied
 * around it.
 */
private void grow (Node n, int index) {
  if (list == null) {
    list = new Node[GROW_SIZE];
    list[index] = n;
  }
  else if (n == null) {
    Node[] newlist = new Node[list.length + GROW_SIZE];
    System.arraycopy(list, 0, newlist, 0, list.length);
    list = newlist;
  }
  else {
    Node newlist[] = new Node[list.length + GROW_SIZE];
    if (index != 0)
      System.arraycopy(list, 0, newlist, 0, index);
    newlist[index] = n;
    System.arraycopy(list, index, newlist, index + 1, size - index);
    list = newlist;
  }
}

/**
 * Matches by identity (==), not equals. Returns -1 when n is absent, which next and previous treat
 * as having no neighbour.
 */
int find (Node n) {
  for (int i = 0; i < size; i++) {
    if (list[i] == n)
      return i;
  }
  return -1;
}

/**
 *  Appends an item to the list.
 *
 *@param  n  the node to append.
 *@return    the node.
 */
Node append (Node n) {
  if (list == null || size == list.length)
    grow(null, 0);
  list[size++] = n;
  return n;
}

/**
 *  Returns the node at the specified index.
 */
public org.w3c.dom.Node item (int index) {
  // An index at or past size yields null rather than an exception.
  if (index >= size)
    return null;
  return list[index];
}
/**
 *  Returns the size of the list.
 */
public int getLength () {
  return size;
}

Node remove (int index) {
  Node n = list[index];
  System.arraycopy(list, index + 1, list, index, size - index - 1);
  list[--size] = null;
  return n;
}
Node remove (Node n) {
  for (int i = 0; i < size; i++) {
    if (list[i] == n)
      return remove(i);
  }
  return null;
}
}
