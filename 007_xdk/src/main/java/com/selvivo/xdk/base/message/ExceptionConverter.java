package com.selvivo.xdk.base.message;

import com.selvivo.event.excp.eventgeneric.AbstractEventException;
import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.util.net.MalformedURIException;
import com.selvivo.xdk.excp.base.EventIOException;
import com.selvivo.xdk.excp.base.InvalidURNEventIOException;
import com.selvivo.xdk.excp.base.ParserEventIOException;
import com.selvivo.xdk.excp.instance.EventException;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.location.Location;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Turns exceptions into catalog events.
 * <ul>
 * <li>An EventIOException of code n gives XDK_IO_n, a MalformedURIException of code n gives
 * XDK_IO_30n and any other IOException XDK_IO_0. Their parameters are named in
 * XDKIoTemplateVariables; those the exception does not have are left off the end.
 * <li>An ASTException of code n gives XDK_AST_1nn (101 to 121).
 * <li>Any other exception gives XDK_RUNTIME_3 (exception class, message).
 * </ul>
 */
public final class ExceptionConverter {
  private ExceptionConverter() {
  }

  public static Event convertIOException(IOException e, String creator) {
    Vector p = new Vector();
    String code;
    XDKEventContext context;
    p.addElement(e.getMessage());
    if (e instanceof EventIOException) {
      EventIOException eio = (EventIOException) e;
      code = "XDK_IO_" + eio.getCode();
      p.addElement(eio.getFilename());
      p.addElement(eio.getURI());
      StringBuffer uris = new StringBuffer();
      for (Enumeration en = eio.getURIs(); en.hasMoreElements();) {
        uris.append(uris.length() == 0 ? "" : " ").append(en.nextElement());
      }
      p.addElement(uris.toString());
      if (e instanceof ParserEventIOException) {
        ParserEventIOException pe = (ParserEventIOException) e;
        p.addElement(pe.getURL());
        p.addElement(pe.getEncoding());
        p.addElement(pe.getDomain());
        p.addElement(pe.getExpDomain());
        p.addElement(pe.getPath());
        p.addElement(pe.getEscapeCharacter());
      }
      if (e instanceof InvalidURNEventIOException) {
        p.addElement(((InvalidURNEventIOException) e).getURN());
      }
      context = contextFor(eio.getCode(), creator);
    } else if (e instanceof MalformedURIException) {
      code = "XDK_IO_30" + ((MalformedURIException) e).getCode();
      p.addElement(null);
      p.addElement(((MalformedURIException) e).getURI());
      context = new XDKEventContext(creator);
    } else {
      code = "XDK_IO_0";
      context = new IORetryEventContext(creator);
    }
    return EventServices.makeXMLEvent(code, context, p);
  }

  /**
   * Reading and writing failures may pass on a retry; a missing file, an unsupported encoding or
   * domain, or an unresolvable location is a fault of the environment; the rest (bad URIs and
   * URNs) are faults of the document.
   */
  private static XDKEventContext contextFor(int code, String creator) {
    switch (code) {
      case EventIOException.FILE_WRITE_ERROR:
      case EventIOException.FILE_OPEN_ERROR:
      case ParserEventIOException.COULD_NOT_OPEN_CONNECTION:
      case ParserEventIOException.COULD_NOT_GET_INPUTSTREAM:
      case ParserEventIOException.COULD_NOT_CLOSE_INPUTSTREAM:
        return new IORetryEventContext(creator);
      case EventIOException.FILE_NOT_FOUND:
      case EventIOException.COULD_NOT_RESOLVE:
      case ParserEventIOException.ENCODING_NOT_SUPPORTED:
      case ParserEventIOException.INVALID_DOMAIN:
      case ParserEventIOException.UNEXPECTED_DOMAIN:
        return new MisconfigEnvEventContext(creator);
      default:
        return new XDKEventContext(creator);
    }
  }

  public static Event convertASTException(ASTException e, String creator) {
    Vector p = new Vector();
    Location loc = e.getLocation();
    p.addElement(loc == null ? null : loc.getSysid());
    p.addElement(loc == null ? null : loc.getLine());
    p.addElement(loc == null ? null : loc.getColumn());
    p.addElement(e.getName());
    p.addElement(e.getSecondName());
    p.addElement(e.getType());
    p.addElement(e.getSecondType());
    p.addElement(e.getValue());
    p.addElement(e.getSecondValue());
    p.addElement(e.getRestriction());
    p.addElement(e.getEntity());
    p.addElement(e.getNotation());
    p.addElement(e.getMessage());
    return EventServices.makeXMLEvent("XDK_AST_" + (100 + e.getCode()), new XDKEventContext(creator), p);
  }

  public static Event convertException(Exception e, String creator) {
    if (e instanceof IOException) {
      return convertIOException((IOException) e, creator);
    }
    if (e instanceof ASTException) {
      return convertASTException((ASTException) e, creator);
    }
    if (e instanceof AbstractEventException) {
      return ((AbstractEventException) e).getEvent();
    }
    if (e instanceof EventException) {
      return ((EventException) e).makeEvent(creator);
    }
    return EventServices.makeXMLEvent("XDK_RUNTIME_3", creator, e.getClass().getName(), e.getMessage());
  }
}
