package com.selvivo.xdk.base.dom;

/**
 *  The <b>Document</b> class is the root of a tree; it keeps the notations declared for it.
 */
public abstract class Document extends Node
    implements org.w3c.dom.Document
{

NodeList notations = new NodeList();

protected Document () {
  super((Document) null, DOCUMENT_NODE, null, null);
}

/**
 *  Registers a notation of this document.
 */
void addNotation (Notation n) {
  notations.append(n);
}
}
