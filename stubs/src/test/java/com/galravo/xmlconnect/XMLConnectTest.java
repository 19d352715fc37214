package com.galravo.xmlconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * XMLConnect against the EbxJNIClient stand-in of stubs/native.
 */
public class XMLConnectTest {

  @BeforeClass
  public static void loadLibrary() {
    System.load(System.getProperty("xmlconnect.library"));
  }

  @Test
  public void requestGivesResults() throws XMLConnectException {
    XMLConnect connect = new XMLConnect();
    connect.setInput("item", "42");
    connect.setInput("note", "a<b");
    assertEquals(1, connect.sendRequest("getPrice"));
    StringBuffer name = new StringBuffer();
    StringBuffer value = new StringBuffer();
    connect.getResult(name, value);
    assertEquals("getPrice", name.toString());
    assertEquals("<getPrice><item>42</item><note>a&lt;b</note></getPrice>", value.toString());
    try {
      connect.getResult(name, value);
      fail();
    } catch (XMLConnectException e) {
      assertEquals("Cannot get result", e.getMessage());
    }
  }

  @Test
  public void emptyRequestIdIsAnError() {
    try {
      new XMLConnect().sendRequest("");
      fail();
    } catch (XMLConnectException e) {
      assertEquals("Request Error", e.getMessage());
    }
  }
}
