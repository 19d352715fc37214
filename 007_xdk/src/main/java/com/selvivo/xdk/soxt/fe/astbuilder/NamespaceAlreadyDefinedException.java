package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.excp.soxt.XMLProcessingException;

public class NamespaceAlreadyDefinedException extends XMLProcessingException
{
  URI ns;
  public NamespaceAlreadyDefinedException(URI namespace)
  {
    // The namespace text becomes the message. A null namespace throws NullPointerException here.
    super(namespace.toString());
    ns = namespace;
  }

  /**
   *get the namespace that was already defined.
   *@return the namespace
   */
  public URI getNamespace()
  {
    return ns;
  }
}
