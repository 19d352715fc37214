package com.selvivo.xpc.gedi;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.swi.metadox.marshall.Marshaller;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCConfigParams;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;

/**
 * <p>Title: GetAttachment</p>
 * <p>Description: This component is used to obtain the
 * attachment of the incoming GEDI message. The URI of the attachment
 * is taken from the URI config parameter, or a default URI is used.
 * The attachment is extracted from the envelope and passed as a stream to
 * another component.
 * </p>
 */
public class GetAttachment extends XPCAbstractComponent {
  /**
   * Used when config finds no URI parameter.
   */
  private static final String DEFAULT_URI =
      "x-selvivo:document:com:selvivo:gedi:attachment.zip$1.0";
  private static final String ENVELOPE = "GEDIEnvelope";
  private static final String INPUT_STREAM = "attachment";
  private static final String URI = "URI";
  /**
   * Java's name for ISO-8859-1, the encoding in which the attachment is written to the byte
   * stream.
   */
  private static final String ENCODING = "8859_1";

  private String m_URI;

/**
 * Process method to extract the attachment (of a specified URI) from a
 * GEDI envelope.
 *
 @param dataMgr XPCDataMgr to extract/update the document.
 * @throws Exception
 *@return XPCResult with error code set to zero.
 */

 public XPCResult process(XPCDataMgr dataMgr) throws
		  DocumentExchangeException, FileNotFoundException, IOException,
		  InterruptedIOException, StreamCorruptedException, ClassCastException, Exception {

	  //Initialize the input stream to be null.  Assignment will be made once
	  //the input data(envelope) is parsed.
	  InputStream is = null;

	  // ClassCastException arises here if the data manager entry is not an Envelope or the
	  // attachment is not a Marshaller. FileNotFoundException, InterruptedIOException and
	  // StreamCorruptedException must be caught before Exception, or the compiler rejects them as
	  // unreachable. Any other IOException reaches the general catch.
	  try {
		  //Get the Envelope object from the data manager.
		  Envelope GEDIEnv = (Envelope) dataMgr.get(ENVELOPE);

		  //Get the specified URI and create a specialized IO object from SWI
		  //API.
		  URI uri = new URI(m_URI);

		  //Extract the attachment of the specified URI from the saved attachments
		  //in the GEDI envelope.
		  Document attachment = GEDIEnv.getAttachment(uri);

		  //Create a ByteArrayOutputStream object and write the attachment
		  //to it through a marshaller object.  The marshall object is used to
		  //correctly extract the data.
		  ByteArrayOutputStream baos = new ByteArrayOutputStream();
		  ( (Marshaller) attachment).toStream(baos, ENCODING);

		  //Create a data input stream from the ByteArrayOutputStream.
		  is = new ByteArrayInputStream(baos.toByteArray());

	  }
	  catch (DocumentExchangeException dee) {
		  logError("An error occurred while exchanging documents: " +
				   dee.getMessage());
		  throw dee;
	  }
	  catch (FileNotFoundException fnfe) {
		  logError("Specified file was not found: " +
				   fnfe.getMessage());
		  throw fnfe;
	  }
	  catch (InterruptedIOException iioe) {
		  logError("An interruption in the IO occured: " +
				   iioe.getMessage());
		  throw iioe;
	  }
	  catch (StreamCorruptedException sce) {
		  logError("Stream was corrupted: " +
				   sce.getMessage());
		  throw sce;
	  }
	  catch (ClassCastException cce) {
		  logError("Cannot cast class: " +
				   cce.getMessage());
		  throw cce;
	  }
	  catch (Exception e) {
		  logError("General exception catch: " + e.getMessage());
		  throw e;

	  }
	  // Reached only on success, since every catch rethrows. The whole attachment is held in
	  // memory as a byte array.
	  dataMgr.set(INPUT_STREAM, is);
	  return new XPCResult(0);
  }
/**
 * Implementation of getInputList() method to specify the incoming data for this
 * component.
 *
 @param methodName
 * Name of the method that uses this component
 * @return XPCContractDescriptor[] array describing the input.
 */

 public XPCContractDescriptor[] getInputList(String methodName) {
	  XPCContractDescriptor[] inputDescriptor = {
		  new XPCContractDescriptor(ENVELOPE,
									GetAttachment.envelopeClass != null ?
									GetAttachment.envelopeClass :
									(GetAttachment.envelopeClass =
									 classForName("com.selvivo.xdk.swi." +
												  "metadox.meta.Envelope")))};
	  return inputDescriptor;
  }

/**
 * Implementation of the config method to specify the desired attachment's URI.
 *
 @param configParams
 * XPCConfigParam to access the required value
 * @return always true
 */

 public boolean config(XPCConfigParams configParams) {
	  //Extract the URI from configParams.
	  m_URI = configParams.getConfigParam(URI);

	  //Check if a URI was in default.prop, if not use the DEFAULT_URI as defined
	  //in the DEFAULT_URI constant.
	  if (m_URI == null) {
		  // Only a missing parameter selects the default; an empty string is kept and handed to
		  // the URI constructor in process.
		  m_URI = DEFAULT_URI;
		  logError(
			  "No attachment URI is specified in the default.prop for the " +
			  "GetAttachment component in DocumentService.SPCGediInbound.1_0.  " +
			  "The following default URI is being used: " +
			  DEFAULT_URI);
	  }

	  // Always true; a bad URI surfaces only when process runs.
	  return true;
  }

/**
 * Implementation of getOutputList() method specifying the outgoing data from
 * this component.
 *
 @param methodName
 * name of the method that uses this component
 * @return XPCContractDescriptor[] array describing the output.
 */

 public XPCContractDescriptor[] getOutputList(String methodName) {
	  // The output name "attachment" is the key the next component reads the stream from.
	  XPCContractDescriptor[] outputDescriptor =

		  {new XPCContractDescriptor(INPUT_STREAM,
									 GetAttachment.inputStreamClass != null ?
									 GetAttachment.inputStreamClass :
									 (GetAttachment.inputStreamClass =
									  classForName("java.io." + "InputStream"))
			  )
	  };
	  return outputDescriptor;
  }

  private static Class inputStreamClass;
  private static Class envelopeClass;

/**
 * Helper method to avoid having to catch ClassNotFoundException.
 *
 @param className
 * String of the class name to be loaded.
 * @return Class
 */

 private static Class classForName(String className) {
	  try {
		  return Class.forName(className);
	  }
	  catch (java.lang.ClassNotFoundException ex) {
		  throw new java.lang.NoClassDefFoundError(ex.getMessage());
	  }
  }
}
