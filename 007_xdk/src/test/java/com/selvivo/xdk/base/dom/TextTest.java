/*
 * Checks the splitText of this DOM Text class: the split node keeps the head, the tail is inserted
 * as its next sibling, getWholeText joins neighbouring text nodes, and an offset past the end
 * raises INDEX_SIZE_ERR.
 */
package com.selvivo.xdk.base.dom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TextTest {

  @Test
  public void splitKeepsTheHeadAndPlacesTheRestAfterIt() {
    Node parent = new Node(null, org.w3c.dom.Node.ELEMENT_NODE, null, null);
    Text abcd = new Text(parent, "abcd");
    Text ef = new Text(parent, "ef");

    // Splitting "abcd" at 1 leaves "a" and inserts "bcd" between it and "ef", giving three
    // children.
    org.w3c.dom.Text bcd = abcd.splitText(1);
    assertEquals("a", abcd.getData());
    assertEquals("bcd", bcd.getData());
    assertEquals(3, parent.getChildNodes().getLength());
    assertSame(bcd, abcd.getNextSibling());
    assertSame(ef, bcd.getNextSibling());
    assertEquals("abcdef", ef.getWholeText());

    parent.removeChild(bcd);
    assertEquals(2, parent.getChildNodes().getLength());
    assertSame(ef, parent.getChildNodes().item(1));

    // An offset equal to the length, 2 for "ef", yields an empty tail; 3 is past the end.
    assertEquals("", ef.splitText(2).getData());
    try {
      ef.splitText(3);
      fail("offset past the end");
    } catch (org.w3c.dom.DOMException e) {
      assertEquals(org.w3c.dom.DOMException.INDEX_SIZE_ERR, e.code);
    }
  }
}
