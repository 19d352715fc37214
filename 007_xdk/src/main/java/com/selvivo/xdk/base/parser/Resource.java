package com.selvivo.xdk.base.parser;

import java.io.IOException;

/**
 * A Resource semantically is like a socket or file handle; it is
 * something which needs to be closed when it is finished.
 *
 */
public interface Resource {
	/**
	 * Closes the handle to this resource.
	 *
	 * @throws IOException Thrown if the close fails.
	 */
	public void close() throws IOException;
}
