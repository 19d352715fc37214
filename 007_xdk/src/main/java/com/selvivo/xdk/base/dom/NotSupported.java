/*
 * Signals a DOM NOT_SUPPORTED_ERR whose message names both operation and class.
 */
package com.selvivo.xdk.base.dom;

class NotSupported extends org.w3c.dom.DOMException
{

NotSupported (String operation, String classnm) {
  super(NOT_SUPPORTED_ERR, "Class " + classnm + " does not support operation " + operation);
}
}
