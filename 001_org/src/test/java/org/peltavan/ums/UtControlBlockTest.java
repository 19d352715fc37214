/*
 * Checks control blocks through the message classes. Every field survives being written into a
 * block and parsed back, a block written without a prolog is read, blocks that break the expected
 * structure are rejected, and a blank required member stops a block from being built.
 */
package org.peltavan.ums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class UtControlBlockTest {

  @Test
  public void everyControlFieldSurvivesTheTripThroughTheBlock() throws Exception {
    // The body and organization id contain "<", "&" and quotes, which must be escaped in the block
    // and come back unchanged.
    UtRequestMessage utreq = new UtRequestMessage("<order qty=\"1\">A & B</order>", "DSA-42", 0L,
        "DSA", "TP", "Smith <& Sons>", "testuser", "pw", "HTTP");
    // These fields have no setters; the test sits in the same package, so it sets them directly.
    utreq.sCertificateId = "cert-7";
    utreq.sOriginalFileName = "order.xml";
    // A value holding a space, "&" and "=" checks that the parameter encoding keeps the pair
    // whole.
    utreq.setTransportMechanismParam("path", "/in box&x=1");
    utreq.setTransportMechanismParam("mode", "sync");
    utreq.setBusinessMessageFlag(false);

    // The block written by a request message is parsed by a response message, since both share
    // UtMessage.
    UtResponseMessage utres = new UtResponseMessage(utreq.getMessageWithControlBlock());

    assertEquals("<order qty=\"1\">A & B</order>", utres.getMessage());
    assertEquals("DSA-42", utres.getMessageProcessingId());
    assertEquals("DSA", utres.getMessageGroup());
    assertEquals("TP", utres.getMessageOriginator());
    assertEquals("Smith <& Sons>", utres.getOrganizationId());
    assertEquals("testuser", utres.getUserId());
    assertEquals("pw", utres.getPassword());
    assertEquals("cert-7", utres.sCertificateId);
    assertEquals("order.xml", utres.sOriginalFileName);
    assertEquals("HTTP", utres.getTransportMechanism());
    assertEquals("/in box&x=1", utres.getTransportMechanismParam("path"));
    assertEquals("sync", utres.getTransportMechanismParam("mode"));
    assertFalse(utres.isBusinessMessage());
  }

  @Test
  public void blockWithoutPrologAsTheHarnessWritesItIsRead() throws Exception {
    UtRequestMessage utreq = new UtRequestMessage();
    // This block has no prolog and no isBusinessMessage member, and its transMechanism has only a
    // code, so the flag stays true and the params stay empty.
    utreq.setMessageWithControlBlock("<PeltaVanMsgCtrlBlock><msgProcId>T-1</msgProcId><msgGroup>DSA</msgGroup>"
        + "<msgOriginator>PeltaVan</msgOriginator><orgId>Example Trading Co</orgId><userId>testuser</userId>"
        + "<password>pw</password><transMechanism code=\"HTTP\"></transMechanism></PeltaVanMsgCtrlBlock>body");
    assertEquals("T-1", utreq.getMessageProcessingId());
    assertEquals("HTTP", utreq.getTransportMechanism());
    assertTrue(utreq.isBusinessMessage());
    assertEquals("body", utreq.getMessage());
    // Rebuilding the block adds a version attribute to the root element.
    assertTrue(utreq.getControlBlock().startsWith("<PeltaVanMsgCtrlBlock version=\"2.1.0.19\">"));
  }

  @Test
  public void blockAgainstTheDtdIsRejected() {
    // One block has msgGroup before msgProcId, and the other uses a transport code outside the
    // allowed list; setControlBlock must throw UtException for each.
    String[] asBad = {
        // members out of order
        "<PeltaVanMsgCtrlBlock><msgGroup>DSA</msgGroup><msgProcId>1</msgProcId><msgOriginator>TP</msgOriginator>"
            + "<orgId>o</orgId><userId>u</userId><password>p</password><transMechanism code=\"HTTP\"/></PeltaVanMsgCtrlBlock>",
        // a code the DTD does not list
        "<PeltaVanMsgCtrlBlock><msgProcId>1</msgProcId><msgGroup>DSA</msgGroup><msgOriginator>TP</msgOriginator>"
            + "<orgId>o</orgId><userId>u</userId><password>p</password><transMechanism code=\"FTP\"/></PeltaVanMsgCtrlBlock>"};
    for (String sBad : asBad) {
      try {
        new UtRequestMessage().setControlBlock(sBad);
        fail("accepted " + sBad);
      } catch (UtException expected) {
      }
    }
  }

  @Test
  public void blankMemberIsRefusedWhenTheBlockIsBuilt() {
    // The password passed here is the empty string, the blank member that getControlBlock must
    // refuse.
    UtRequestMessage utreq = new UtRequestMessage("m", "1", 0L, "DSA", "TP", "org", "user", "", "HTTP");
    try {
      utreq.getControlBlock();
      fail("built a block without password");
    } catch (UtException expected) {
      assertTrue(expected.getMessage().contains("password is invalid"));
    }
  }
}
