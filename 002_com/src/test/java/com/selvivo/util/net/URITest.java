package com.selvivo.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.net.URL;

import com.selvivo.util.urn.URN;

import org.junit.Test;

public class URITest {

  /** A generic URI splits into authority, path and query; an opaque one keeps its part whole. */
  @Test
  public void parse() throws Exception {
    URI u = new URI("http://h:80/a/b?x=1");
    assertEquals("http", u.getDomainName());
    assertEquals("h:80", u.getAuthority());
    assertEquals("/a/b", u.getPath());
    assertEquals("x=1", u.getQuery());
    assertEquals(u, new URI("http", "//h:80/a/b?x=1"));

    URI urn = new URI("urn:isbn:123");
    assertFalse(urn.isGeneric());
    assertEquals("isbn:123", urn.getDomainIdentifier());

    try {
      new URI("no-scheme");
      fail();
    } catch (MalformedURIException e) {
      assertEquals(MalformedURIException.NO_SCHEME_SPECIFIED, e.getCode());
    }
  }

  /** Relative texts resolve against the base's directory, with "." and ".." removed and the query once. */
  @Test
  public void resolve() throws Exception {
    URI base = new URI("http://h/a/b");
    assertEquals("http://h/a/c?q=1", new URI(base, "c?q=1").toString());
    assertEquals("http://h/x?q=1", new URI(base, "/x?q=1").toString());
    assertEquals("q=1", new URI(base, "/x?q=1").getQuery());
    assertEquals("http://h/a/d", new URI(base, "c/.././d").toString());
    assertEquals("http://h/a/c", new URI(base, "c").toString());
    assertEquals("http://h/a/c?t=10:30", new URI(base, "c?t=10:30").toString());
    assertEquals("http://h/a/", new URI(base, "c/..").toString());
    assertEquals("http://other/y", new URI(base, "//other/y").toString());
    assertEquals("ftp://f/z", new URI(base, "ftp://f/z").toString());
  }

  /** A URL converts with its port, path and query; a URL with no path gives an empty path, read as the root. */
  @Test
  public void fromURL() throws Exception {
    URI u = new URI(new URL("http://host:8080/p/q.html?a=b"));
    assertEquals("host:8080", u.getAuthority());
    assertEquals("/p/q.html", u.getPath());
    assertEquals("a=b", u.getQuery());

    URI bare = new URI(new URL("http://host"));
    assertEquals("http://host", bare.toString());
    assertNull(bare.getQuery());
    assertEquals("http://host/x", new URI(bare, "x").toString());
  }

  /** Text encoded for a URN's NSS decodes back to the same text. */
  @Test
  public void urnEncodingReadsBack() throws Exception {
    assertEquals("100% sure", URN.decodeString(URN.encodeString("100% sure")));
    assertEquals("caf\u00e9 \u4e2d", URN.decodeString(URN.encodeString("caf\u00e9 \u4e2d")));
  }
}
