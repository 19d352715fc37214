/*
 * Writes the contents of a CatalogReader as an XML catalog document, with one empty map element
 * per key that links a URI to its mapped value. Each toStream variant ends up in toXML, which
 * writes the XML declaration, an optional inline DTD, and then one map entry for each key in the
 * order that cat.keys() returns them.
 */
package com.selvivo.xdk.base.parser;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.SafeString;
import com.selvivo.xdk.excp.base.EventIOException;
import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.swi.base.CatalogReader;
import com.selvivo.xdk.swi.metadox.marshall.Marshaller;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;

/**
 * The catalog is passed to the constructor and then only read while writing.
 */
public class CatalogURIDomainMarshaller implements Marshaller {

	protected CatalogReader cat;

	public void toStream(OutputStream os) throws ProcessingException, IOException {
	    // This writer uses the platform default charset. It is flushed but not closed, so the
	    // caller's stream stays open and any buffered characters still reach it.
	    OutputStreamWriter osw = new OutputStreamWriter(os);
	    toXML(osw, true);
	    osw.flush();
	}

	public void toStream(OutputStream os, String encoding) throws ProcessingException, IOException {
	    OutputStreamWriter osw = new OutputStreamWriter(os,encoding);
	    toXML(osw, true);
	    osw.flush();
	}

	public CatalogURIDomainMarshaller(CatalogReader domain) {
		cat = domain;
	}

	public void toStream(Writer writer) throws ProcessingException, IOException {
		// Unlike the stream variants, this one does not flush, so flushing is left to the caller.
		toXML( writer, true);
	}

	private void writeInlineDoctype(Writer output) throws IOException {
	    output.write("<!DOCTYPE catalog [\n");
	    output.write("<!ELEMENT catalog ((map)*) >\n");
	    output.write("<!ELEMENT map EMPTY >\n");
	    output.write("<!ATTLIST map\n");
	    output.write("  uri CDATA #REQUIRED\n");
	    output.write("  to  CDATA #REQUIRED >\n");
	    output.write("]>\n");
	}

	private void writeMapEntry(URI from, Writer output) throws IOException {
	    Object to = cat.get(from);
	    // Both the key and its mapped value must be non-null. A key with no entry in the catalog
	    // fails this contract.
	    Contract.require(from!=null && to!=null);
	    // Both values are escaped for XML before they go inside the double-quoted attributes.
	    String fromXMLified = SafeString.toXMLString(from.toString());
	    String toXMLified = SafeString.toXMLString(to.toString());
	    output.write("<map uri=\"");
	    output.write(fromXMLified);
	    output.write("\" to=\"");
	    output.write(toXMLified);
	    output.write("\"/>\n");
	}

	protected void toXML(Writer output, boolean inlineDoctype) throws IOException {
	    try {
	        output.write("<?xml version=\"1.0\"?>\n");

	        if (inlineDoctype) {
	            writeInlineDoctype(output);
	        }

	        output.write("<catalog>\n");

	        for (Enumeration kys = cat.keys(); kys.hasMoreElements(); ) {
	            Object from = kys.nextElement();
	            // Every key must be a URI for the cast below to succeed.
	            Contract.require(from instanceof URI);
	            writeMapEntry((URI) from, output);
	        }

	        output.write("</catalog>\n");
	    }
	    catch (IOException e) {
	        // Any write failure in this method is rethrown as a file write error naming
	        // java.io.Writer.
	        throw EventIOException.createFileWriteErrorException("Could not write to Writer", "java.io.Writer");
	    }
	}
}
