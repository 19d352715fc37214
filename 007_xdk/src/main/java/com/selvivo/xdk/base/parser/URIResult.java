package com.selvivo.xdk.base.parser;

import com.selvivo.util.net.URI;

import java.io.Reader;

/** This class is used for a series of linked lists, where each
 *  linked list contains a resolved URI (or more precisely, a string-
 * ified, normalized URI). Each node on the linked list refers
 * to a URI that must be opened later, in order to resolve
 * the original System Identifier.
 *
 * If the current node has a non-null <B>open</B> reference on
 * it, then the Reader object can be used for parsing. Otherwise, 
 * the <B>mapped</B> URI should be re-entered to the URIEntityManager
 * to attempt to obtain a Reader, and pass that Reader into the Parser.
 * 
 * Note that URIResult does not perform any checking as to whether
 * the domain or URI that it deals with are the same, or not. Also,
 * no checking for continuous redirections is done at this point.
 * 
 */

public class URIResult
{
  /**
   * A node that can be read directly and was not redirected.
   */
  public URIResult(Reader x)
  {
    source = x;
    mapped = null;
    next = null;
  }
  
	/**
	 * The Resource is only attached here. Releasing it is left to whoever closes the
	 * ExternalSource built from this node.
	 */
	public URIResult(Reader x, Resource r)
	{
    this(x);
    resource = r;
  }
	
	public Resource getResource()
	{
			return resource;
	} 

  /**Used to combine a redirected URI with a reader */
   public URIResult(Reader x, URI y)
   {
      // Both readable and redirected: URIEntityManager reads from x but reports y as the entity's
      // URI.
      source = x;
      mapped = y;
      next = null;
  }

  public URIResult(Reader x, Resource r, URI y)
  {
    this(x, y);
    resource = r;
  }
  
  /**
   * @param y The URI that the referenced value maps to.  There are
   *  no static tests in place to make sure that the code referenced by this
   *  constructor is even in the right URIDomain (e.g. a HTTP --> File mapping
   *  within the HttpURIDomain should not occur) - this needs to be enforced
   *  in the individual URIDomains.  
   */
  public URIResult(URI y)
  {
    // A redirect-only node. isOpened() is false, so URIEntityManager reopens y.
    source = null;
    mapped = y;
    next = null;
  }
  /**Used to combine a redirected URI with a result */
  public URIResult(URI y, URIResult addto)
  {
    // Appends this node after addto and replaces any node already following addto. This node's own
    // next stays null.
    source = null;
    mapped = y;
    addto.next = this;
  }
  
 /**Used to combine a redirected URI with a following result */
  public URIResult(URIResult uriRes, URI y)
  {
    // Prepends this node to uriRes, keeping the rest of that chain intact.
    source = null;
    mapped = y;
    next = uriRes;
  }
  
  public URIResult getNext()
  {
    return next;
  }
  
  public Reader getReader()
  {
    return source;
  }
  
  public URI getURI()
  {
    return mapped;
  }
  
  public boolean isOpened()
  {
    // isOpened depends only on the Reader; a node with both a Reader and a mapped URI counts as
    // opened.
    if(source == null)
      return false;
    else
     return true;
  }

  Reader source;
  URI mapped;
  URIResult next;
  private Resource resource;
}
