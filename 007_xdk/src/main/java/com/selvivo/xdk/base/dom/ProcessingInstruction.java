/*
 * Stores a processing instruction's target and data as a DOM node, built either with no owner or
 * parent, or under a parent whose owner document it adopts. Only the data can change after
 * construction.
 */
package com.selvivo.xdk.base.dom;

public class ProcessingInstruction extends Node
    implements org.w3c.dom.ProcessingInstruction
{

private String target;
private String data;


public String getTarget () {
  return target;
}
public ProcessingInstruction (String target, String data) {
  super ((Document)null, PROCESSING_INSTRUCTION_NODE, null, null);
  this.target = target;
  this.data = data;
}
public ProcessingInstruction (Node parent, String target, String data) {
  super (ownerOf(parent), PROCESSING_INSTRUCTION_NODE, parent, null);
  this.target = target;
  this.data = data;
}
/**
 *  Returns the data member
 */
public String getData () {
  return data;
}
public void setData (String data) throws org.w3c.dom.DOMException {
  this.data = data;
}
}
