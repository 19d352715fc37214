package com.selvivo.xdk.swi.metadox.marshall;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Something that can write itself to a byte stream: documents, body part factories and MIME
 * factories. The encoding is a Java encoding name.
 */
public interface Marshaller {

  /**
   * Write to the stream in the default encoding.
   */
  void toStream(OutputStream os) throws DocumentExchangeException, IOException;

  /**
   * Write to the stream in the given Java encoding.
   */
  void toStream(OutputStream os, String javaEncoding) throws DocumentExchangeException, IOException;
}
