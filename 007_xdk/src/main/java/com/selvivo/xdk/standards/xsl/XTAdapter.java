package com.selvivo.xdk.standards.xsl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.ParserAdapter;

/**
 * Applies an XSL stylesheet to an XML document read through a given SAX parser, with the XSLT
 * processor that javax.xml.transform finds.
 */

public class XTAdapter
{
  private TransformerFactory factory;

  /**
   * Class constructor. The XSLT processor is the one named by the system property
   * javax.xml.transform.TransformerFactory, else the platform's own; loading a named class can
   * fail in the ways declared.
   */

  public XTAdapter() throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    String name = System.getProperty("javax.xml.transform.TransformerFactory");

    if (name == null)
      factory = TransformerFactory.newInstance();
    else
      factory = (TransformerFactory)Class.forName(name).newInstance();
  }

  /**
   * Transforms the XML file with the XSL file
   *
   * @param parser the SAX parser that reads the XML file
   * @param xml name of the XML file
   * @param xsl name of the XSL file
   * @param out name of the result file, or null for the standard output
   * @param params the stylesheet's parameters, by name
   * @return true once the result has been written
   */

  public boolean transform(Parser parser, String xml, String xsl, String out, Properties params) throws SAXException, IOException
  {
    XMLReader reader = (parser instanceof XMLReader) ? (XMLReader)parser : new ParserAdapter(parser);
    // The result is held until the transform has succeeded, so a failed one writes nothing.
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    TransformerHandler handler;

    try
    {
      handler = ((SAXTransformerFactory)factory).newTransformerHandler(new StreamSource(new File(xsl)));
    }
    catch (TransformerException excp)
    {
      throw new SAXException(excp.getMessageAndLocation(), excp);
    }

    for (Enumeration names = params.propertyNames(); names.hasMoreElements(); )
    {
      String name = (String)names.nextElement();
      handler.getTransformer().setParameter(name, params.getProperty(name));
    }
    handler.setResult(new StreamResult(result));

    // The parser reads the XML file by the name given and feeds its events to the processor.
    reader.setContentHandler(handler);
    reader.parse(xml);

    OutputStream os = (out == null) ? System.out : new FileOutputStream(out);
    try
    {
      result.writeTo(os);
    }
    finally
    {
      if (out == null)
        os.flush();
      else
        os.close();
    }

    return true;
  }
}
