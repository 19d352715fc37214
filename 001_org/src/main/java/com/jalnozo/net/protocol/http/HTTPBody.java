package com.jalnozo.net.protocol.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * <p>Interface representing the body of an HTTP request or response.
 *
 * <p>Implementors of this interface are requested to support the ability to
 * write themselves to binary or character streams because it is necessary to <i>push</i> the content of the HTTP body when built and <i>pull</i> the content of the HTTP body when parsed.
 *
 * <p>Moreover, this interface has been designed to meet the following goals:
 *
 * <ol>
 *   <li>Body content can change without forcing the overall <code>HTTPMessage</code> to be invalidated</li>
 *   <li>It should have minimal requirements in terms of the data it works with so that subclasses can tailor their implementations to unique needs</li>
 *   <li>No fancy parsing is implied by this interface.  Concrete implementations might later <i>specialize</i> this interface for HTTP messages with specially parsed bodies.</li>
 * </ol>
 *
 * @see HTTPRequest
 * @see HTTPResponse
 */
public interface HTTPBody {

    /**
     * <p>Clears this <code>HTTPBody</code> and resets its <a href="#getLength()"><code>getLength()</code></a> method to return <code>0</code>.
     */
    void clear();

    /**
     * <p>Returns the <code>Writer</code> this <code>HTTPBody</code> prefers for writing a request on the given stream, or <code>null</code> if it has no preference.
     *
     * @param os the stream the request is written to
     *
     * @return the preferred <code>Writer</code>, or <code>null</code>
     */
    Writer createPreferredRequestWriter(OutputStream os);

    /**
     * <p>Returns the <code>Reader</code> this <code>HTTPBody</code> prefers for reading a response from the given stream, or <code>null</code> if it has no preference.
     *
     * @param is the stream the response is read from
     *
     * @return the preferred <code>Reader</code>, or <code>null</code>
     */
    Reader createPreferredResponseReader(InputStream is);

    /**
     * <p>Returns a reference to an internal representation of this class which can be worked on directly for sophisticated situations.  Since this is only
     * an internal representation, the object returned here may not be perfectly synchronized with the result of other methods of this class until
     * all changes made to it have been atomically reflected in this object by way of, perhaps, invoking {@link #setContent(Object)}.
     *
     * <p>This method may return <code>null</code> if this object does not possess an internal presence.
     *
     * @return a reference to an object representing this class with its internal elements in a state that can be safely worked on via an independent, external object
     */
    Object getContent();

    /**
     * <p>Returns the length of this <code>HTTPBody</code> if it has a pre-computed length associated with it.  This method should be expected to be
     * relatively fast.
     *
     * @return a value of <code>0</code> or more to indicate that this object has an associated pre-computed length.  A return value of
     *         <code>-1</code> indicates that this object does not know what its length actually is.
     */
    int getLength();

    /**
     * <p>Reads data from the passed in <code>Reader</code> and/or <code>InputStream</code> and appends it to this <code>HTTPBody</code>.
     * The <code>Reader</code> may be <code>null</code> if no character-based reading is available.
     *
     * @param reader the character-based source of HTTP body content, possibly <code>null</code>
     * @param is the <code>InputStream</code> from which the HTTP body is to be read
     * @param iRemainingContentLength the number of bytes expected to be read in the form of this HTTP body.  A negative value means that the
     *        HTTP body continues until the end of the stream.
     *
     * @throws IOException if there is a problem reading from the passed-in <code>InputStream</code> and/or <code>Reader</code>
     */
    void readFrom(Reader reader, InputStream is, int iRemainingContentLength) throws IOException;

    /**
     * <p>Associates this <code>HTTPBody</code> with a given object.  This method should be used in conjunction with <a href="#getContent()"><code>getContent()</code></a> where the return type of <code>getContent()</code> matches the argument type of this method.
     *
     * @param content an object which this <code>HTTPBody</code> is to be associated with.  This object's type depends on the subclass.
     *
     * @see #getContent()
     */
    void setContent(Object content);

    /**
     * <p>Writes the byte or character representation of this <code>HTTPBody</code> to the passed in <code>Writer</code> and/or <code>OutputStream</code>.
     *
     * @param writer the character-based <code>Writer</code> to which character-based content is to be written
     * @param os the binary-based <code>OutputStream</code> to which byte-based content is to be written
     *
     * @throws IOException if there is a problem writing the contents of this <code>HTTPBody</code> to the passed in <code>Writer</code> and/or
     *         <code>OutputStream</code> argument
     */
    void writeTo(Writer writer, OutputStream os) throws IOException;

}
