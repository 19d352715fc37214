/*
 * Doubly linked list of objects with head and tail pointers. Nodes link both ways, so the forward
 * and reverse enumerators walk the same chain from either end. The list-taking append and prepend
 * splice the argument's nodes into this list and then empty the argument. The Preserve variants
 * splice a shallow copy instead, so the argument keeps its contents.
 */
package com.selvivo.xdk.instance.validation.contentmodel;

import java.util.Enumeration;

public class List implements Cloneable {
  /**
   * Both pointers are null when the list is empty and both are set when it is not.
   */
  private Node first = null;
  private Node last = null;
  
  
  
  // Class Node
  
  private class Node {
    private Node prev = null;
    private Node next = null;
    private Object obj;
    
    void setNext(Node n) { next = n; } 
    Node  getNext()      { return next; }
    
    void setPrev(Node n) { prev = n; } 
    Node  getPrev()      { return prev; }
    
    boolean hasNext() { if (next==null) return false; else return true; }
    boolean hasPrev() { if (prev==null) return false; else return true; }
    
    Object getObject() { return obj; }
    
    Node(Object _obj) { obj = _obj; }
    /**
     * Copies only the held object; the new node starts with no links.
     */
    Node(/*+notnull_*/Node n) { 
      obj = n.getObject();
    }
    
    public Object clone() { return  null; }
  } // Node
  
  
  
  
  
  //  Class Enumerator
  
  private class ForwardEnumerator implements Enumeration {
    private Node crtNode = null;
    
    public ForwardEnumerator(/*+notnull_*/List l) {
      super();
      crtNode = l.getFirst();
    }
    
    public boolean hasMoreElements() {
      if (crtNode==null) return false;
      else return true;
    } // hasMoreElements
    
    /**
     * Returns null once the end is reached instead of throwing.
     */
    public Object nextElement() {
      if (crtNode!=null) {
        Object obj = crtNode.getObject();
        crtNode = crtNode.getNext();
        return obj;
      } else
        return null;
    } // nextElement
  } // ForwardEnumerator
  
  
  
  private class ReverseEnumerator implements Enumeration {
    private Node crtNode = null;
    
    public ReverseEnumerator(/*+notnull_*/List l) {
      super();
      crtNode = l.getLast();
    }
    
    public boolean hasMoreElements() {
      if (crtNode==null) return false;
      else return true;
    } 
    
    public Object nextElement() {
      if (crtNode!=null) {
        Object obj = crtNode.getObject();
        crtNode = crtNode.getPrev();
        return obj;
      } else
        return null;
    } 
  }
  
  
  
  // Methods
  
  Enumeration getForwardEnumeration() {
    return new ForwardEnumerator(this);
  }
  
  Enumeration getReverseEnumeration() {
    return new ReverseEnumerator(this);
  }
  
  Node getFirst() {
    return first;
  }
  
  Node getLast() {
    return last;
  }
  
  
  /**
   * On an empty list the new node also becomes the tail.
   */
  void prepend(Object obj) {
    Node n = new Node(obj);
    Node auxNode = first;
    first = n;
    if (auxNode != null) {
      auxNode.setPrev(first);
    } else {
      last = n;
    }
    first.setNext(auxNode);         
  }
  
  /**
   * Moves the nodes of l to the front: with this=[c] and l=[a,b], the result is [a,b,c] and l ends
   * empty. An empty l leaves this list unchanged.
   */
  List prepend(/*+notnull_*/List l) {
    if (l.getLast() != null) {
      if (first != null) {
        l.getLast().setNext(first);
        first.setPrev(l.getLast());
      } else {
        last = l.getLast();
      }
      first = l.getFirst();
    }
    l.empty();
    return this;
  }
  
  void append(Object obj) {
    Node n = new Node(obj);
    Node auxNode = last;
    last = n;
    if (auxNode != null) {
      auxNode.setNext(last);
    } else {
      first = n;
    }
    last.setPrev(auxNode);         
  }
  
  /**
   * Mirror of prepend(List): with this=[a] and l=[b,c], the result is [a,b,c] and l is emptied.
   */
  List append(/*+notnull_*/List l) {
    if (l.getFirst() != null) {
      if (last != null) {
        l.getFirst().setPrev(last);
        last.setNext(l.getFirst());
      } else {
        first = l.getFirst();
      }
      last = l.getLast();
    }
    l.empty();
    return this;
  }
  
  /**
   * Drops only the head and tail pointers; the nodes keep their links, which the splicing methods
   * use.
   */
  public void empty() {
    first = null;
    last = null;
  }
  
  
  /**
   * Builds new nodes that hold the same objects as l, so changing one list's structure leaves the
   * other alone.
   */
  List(/*+notnull_*/List l) {
    super();
    // shallow copy
    for (Enumeration e = l.getForwardEnumeration(); e.hasMoreElements();) {
      append(e.nextElement());
    }
  }

  /**
   * Splicing a copy keeps l intact, unlike prepend(List), which empties its argument.
   */
  List prependAndPreserve(/*+notnull+*/List l) {
    prepend(new List(l));
    return this;
  }
  
  List appendAndPreserve(/*+notnull+*/List l) {
    append(new List(l));
    return this;
  }
  
  List() {
  }
}
