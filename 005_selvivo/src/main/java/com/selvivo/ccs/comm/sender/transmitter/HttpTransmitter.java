/*
 * Sends envelopes to one HTTP server. handleDocument and processDocument both call post, which
 * opens a new connection on each call, writes the marshalled envelope and turns the response into
 * a reply envelope, null or an exception. The context is read again on every post, and
 * processDocument differs only in refusing a null result.
 */
package com.selvivo.ccs.comm.sender.transmitter;

import com.selvivo.ccs.excp.comm.sender.ConnectionException;
import com.selvivo.ccs.excp.comm.sender.ServerException;
import com.selvivo.ccs.excp.comm.sender.TransmitterPropertyException;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.excp.metadox.send.TransferException;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.swi.metadox.marshall.Marshaller;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.send.DocumentListener;
import com.selvivo.xdk.swi.metadox.send.DocumentResponder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Base64;
import java.util.Properties;

/**
 * Posts each envelope, as a MIME message, to the server at server_root. The server answers
 * a synchronous request with the reply envelope, an asynchronous one with 202; an error
 * status that carries an envelope is a ServerException with the server's error document.
 * Unless authpref is "cert", userid and password of the context go as basic credentials;
 * timeout (ms) bounds connecting and reading.
 */
public class HttpTransmitter implements DocumentListener, DocumentResponder
{
    /**
     * Used both as the request type and as the test that marks a response body as an envelope to
     * parse.
     */
    public static final String CONTENT_TYPE = "message/rfc822";

    private final URL m_url;
    private final Properties m_context;
    private final EnvelopeFactory m_factory;

    public HttpTransmitter(String serverRoot, Properties context, EntityManager entityManager)
        throws TransmitterPropertyException
    {
        try
        {
            m_url = new URL(serverRoot);
        }
        catch (MalformedURLException mue)
        {
            // A bad server_root fails here, when the transmitter is built, not on the first send.
            throw new TransmitterPropertyException("Bad server_root " + serverRoot + ": " + mue.getMessage());
        }
        m_context = context;
        m_factory = new EnvelopeFactory(entityManager);
    }

    public void handleDocument(Envelope envelope) throws DocumentExchangeException
    {
        post(envelope);
    }

    public Envelope processDocument(Envelope envelope) throws DocumentExchangeException
    {
        Envelope reply = post(envelope);
        if (reply == null)
        {
            // A 2xx answer without an envelope, such as 202, makes post return null, so a
            // synchronous call needs an envelope back.
            throw new TransferException("No reply envelope from " + m_url);
        }
        return reply;
    }

    /**
     * @return the envelope the server answered with, or null if it sent none
     */
    private Envelope post(Envelope envelope) throws DocumentExchangeException
    {
        HttpURLConnection conn = null;
        int status;
        InputStream body;
        try
        {
            conn = (HttpURLConnection) m_url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", CONTENT_TYPE);
            String timeout = m_context.getProperty("timeout");
            if (timeout != null)
            {
                // The same value, in milliseconds, bounds both connect and read; a non-numeric
                // value makes Integer.parseInt throw NumberFormatException, which is not an
                // IOException.
                conn.setConnectTimeout(Integer.parseInt(timeout));
                conn.setReadTimeout(Integer.parseInt(timeout));
            }
            String userid = m_context.getProperty("userid");
            if (userid != null && !"cert".equals(m_context.getProperty("authpref")))
            {
                // A missing password becomes empty: userid "a" gives "a:", sent as "Basic YTo=".
                String credentials = userid + ":" + m_context.getProperty("password", "");
                conn.setRequestProperty("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes("UTF-8")));
            }
            try (OutputStream os = conn.getOutputStream())
            {
                ((Marshaller) envelope).toStream(os);
            }
            status = conn.getResponseCode();
            // From 400 up getInputStream throws, so the body comes from getErrorStream, which may
            // be null when the server sent none.
            body = status < 400 ? conn.getInputStream() : conn.getErrorStream();
        }
        catch (IOException ioe)
        {
            if (conn != null)
            {
                conn.disconnect();
            }
            // Any I/O failure up to the status, whether connecting, writing or reading, becomes a
            // ConnectionException.
            throw new ConnectionException(m_url + ": " + ioe);
        }

        try
        {
            // Exact match: a content type with added parameters is not parsed and takes the text
            // path.
            if (CONTENT_TYPE.equals(conn.getContentType()))
            {
                Envelope reply = m_factory.createEnvelope(body);
                if (status >= 300)
                {
                    // For example, the 500 that ServiceManager sends with an Error envelope
                    // carries that Error document in the exception.
                    throw new ServerException(m_url + " answered " + status, reply.getDocument());
                }
                return reply;
            }
            String text = body == null ? "" : new String(body.readAllBytes(), "UTF-8");
            if (status >= 300)
            {
                throw new TransferException(status, m_url + " answered " + status + ": " + text);
            }
            // A status under 300 without an envelope, e.g. 202, means no reply.
            return null;
        }
        catch (IOException ioe)
        {
            throw new TransferException(m_url + ": " + ioe);
        }
        finally
        {
            // Runs on return and on each exception of this stage, so the connection is released in
            // every outcome here.
            conn.disconnect();
        }
    }
}
