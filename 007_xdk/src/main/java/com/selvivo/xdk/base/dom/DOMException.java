package com.selvivo.xdk.base.dom;

/**
 *  A DOMException raised with its code alone.
 */
public class DOMException extends org.w3c.dom.DOMException
{

public DOMException (short code) {
  super(code, "DOM exception " + code);
}
}
