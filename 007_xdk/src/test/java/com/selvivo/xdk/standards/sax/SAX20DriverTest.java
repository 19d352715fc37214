package com.selvivo.xdk.standards.sax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class SAX20DriverTest {

  @Test
  public void validationErrorsReachTheErrorHandlerWithTheirPlaceAndFailTheParse() throws Exception {
    final List<SAXParseException> errors = new ArrayList<SAXParseException>();
    SAX20Driver driver = new SAX20Driver();
    driver.setForceFile(true);
    driver.setErrorHandler(new DefaultHandler() {
      public void error(SAXParseException e) {
        errors.add(e);
      }

      public void fatalError(SAXParseException e) {
        errors.add(e);
      }
    });
    try {
      driver.parse(new File(getClass().getResource("/com/example/note/n1_0/bad.xml").toURI()).getPath());
      fail("the invalid document was accepted");
    } catch (SAXParseException e) {
      assertSame(errors.get(0), e);
      assertTrue(e.getSystemId(), e.getSystemId().endsWith("/bad.xml"));
      assertEquals(4, e.getLineNumber());
      assertTrue(e.getMessage(), e.getMessage().startsWith("element from is not allowed here"));
    }
  }
}
