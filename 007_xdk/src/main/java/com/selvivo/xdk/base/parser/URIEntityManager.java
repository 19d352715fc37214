package com.selvivo.xdk.base.parser;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.excp.base.EventIOException;
import com.selvivo.xdk.excp.base.ParserEventIOException;
import com.selvivo.xdk.swi.base.Debuggable;

import java.io.IOException;
import java.io.Reader;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
* An EntityManager that opens entities by URI, delegating each URI
* to the URIDomain registered for its scheme.
*/


public class URIEntityManager implements EntityManager, Debuggable
{
    /**
     * Keys are scheme names. open() lower-cases the scheme before looking it up, so it only finds
     * domains stored under lower-case keys. getDomain, opensDomain and removeDomain use the key
     * exactly as given.
     */
    Hashtable schemeMap;
    private boolean m_Debug = false;

    /** Attempt to open a URI reference, and return an ExternalSource object for that object
    * for that URI, or raise an IOException with further details. Possible events that can 
    * be caught through this route include a generic IOException
    * 
    * @param sysid A reference to a URI which should be opened
    * @exception IOException When any I/O event occurs during opening the resource
    */
    public ExternalSource open(URI sysid) throws IOException
    {
        URIResult kidtree;
        IOException openfail = null;
        Vector uriList = new Vector();
        // The lower-casing makes "FILE:" and "file:" resolve to the same domain, as long as that
        // domain was registered under a lower-case key.
        String scheme = sysid.getDomainName().toLowerCase();
        
        URIDomain domain = (URIDomain) schemeMap.get(scheme);
        // An unregistered scheme fails before any domain is consulted. The exception carries both
        // the scheme and the full URI text.
        if(domain == null)
            throw ParserEventIOException.createInvalidDomainException(new String("Domain "+sysid.getDomainName()+" does not exist."), sysid.getDomainName(), sysid.toString());
        
        kidtree = domain.open(sysid);
        
        // Walks the chain that the domain returned. The first node with a Reader ends the search.
        // Unopened nodes are redirects, tried in chain order.
        for(URIResult currentpos = kidtree; currentpos != null; currentpos = currentpos.getNext())
        {
            if(currentpos.isOpened())
            {
                // A node with a Reader but no mapped URI is reported under the URI that was asked
                // for. A node with a mapped URI is reported under that URI.
                if(currentpos.getURI() == null)
                {
                    // When a Resource is attached, a ResourceExternalSource is used so that
                    // close() releases the Resource.
                    if(currentpos.getResource() == null)
                        return new URIExternalSource(this, sysid, currentpos.getReader());
                    else
                        return new ResourceExternalSource(this, sysid, currentpos.getReader(), currentpos.getResource());
                }
                else
                {
                    if(currentpos.getResource() == null)
                        return new URIExternalSource(this, currentpos.getURI(), currentpos.getReader());
                    else
                        return new ResourceExternalSource(this, currentpos.getURI(), currentpos.getReader(), currentpos.getResource());
                }
            }
            else
            {
                try
                {
                    // A node without a Reader must carry a redirect URI, otherwise there is
                    // nothing left to open.
                    Contract.require(currentpos.getURI() != null);
                    uriList.addElement(currentpos.getURI());
                    if(m_Debug)
                        Debug.log.debug("Resolving URI ["+sysid.toString()+"] to URI ["+currentpos.getURI().toString()+"]");
                    // The redirect goes back through open(), so it is resolved by the domain for
                    // its own scheme. A redirect may therefore cross schemes.
                    return this.open(currentpos.getURI());
                }
                catch(IOException exc)
                {
                    // A failed redirect does not stop the walk; the next node is tried. Only the
                    // last failure is kept, and it is rethrown once every node has failed.
                    openfail = exc;
                }
            }
        }

            //If here, all of the entities failed.

            if(openfail == null)
                throw EventIOException.createFileNotFoundException(new String("URI value '" + sysid.toString() + "' could not be opened."), sysid.toString());
            else
                throw openfail;
    }
    
    /**
     * Reports the URI an entity was actually read from, which can differ from the one requested
     * after a redirect.
     */
    static class URIExternalSource implements ExternalSource
    {
        Reader open;
        URI id;
        EntityManager em;

        /** Returns the system identifier for this object*/
        public String getSystemId()
        {
            // The system id is the URI's original text, not a normalized form.
            return id.getOriginalURI();
        }

        public void close() throws IOException
        {
            // A close that threw leaves the Reader null, so every later close throws. A close that
            // succeeded leaves the Reader set, so a second close calls close on the same Reader
            // again.
            if(open == null)
                throw new IOException();
            try
            {
                open.close();
            }
            catch(IOException ie)
            {
                open = null;
                throw ie;
            }
        }

      
        URIExternalSource(URIEntityManager em, URI id, Reader open)
        {
            this.id = id;
            this.open = open;
            this.em = em;
        }

        public Reader getReader()
        {
            return open;
        }

        public EntityManager getEntityManager()
        {
            return em;
        }

        public URI getURI()
        {
            return id;
        }
    }

    /**
    * Get a URIDOMAIN object that has the given scheme type, if it exists. Otherwise,
    * return null
    * @param scheme The scheme type of the URIDOMAIN object to get
    * @returns the URIDOMAIN object with the given scheme, if it exists, and NULL otherwise
    */  
    
    public URIDomain getDomain(String scheme)
    {
        return (URIDomain) schemeMap.get(scheme);
    }
  
    /**
    * Set the default encoding on every managed domain that supports one.
    * @param newencoding The encoding to pass to each Encodable domain
    */ 
    public synchronized void setEncoding(String newencoding)
    {
        // Each domain is visited once per key. A domain registered under several schemes therefore
        // receives the encoding once for each of them.
        Enumeration e = schemeMap.elements();

        while(e.hasMoreElements())
        {
            Object currdomainobj = e.nextElement();
            // Every value in schemeMap must be a URIDomain. Domains that are not Encodable are
            // skipped without error.
            Contract.require(currdomainobj instanceof URIDomain);
            if(currdomainobj instanceof Encodable)
            {
                Encodable encdomain = (Encodable) currdomainobj;
                encdomain.setDefaultEncoding(newencoding);
            }
        }
    }

    /**
    * Construct a new URIEntityManager object with the default domains.
    */
    public URIEntityManager()
    {
        this(true);
    }

    /** Construct a new URIEntityManager object, with the default encoding set
        to the passed-in parameter*/
    
    public URIEntityManager(String defaultEncoding)
    {
        // Only the file domain receives the encoding here; the http domain is created as in the
        // default constructor.
        schemeMap = new Hashtable();
        this.addDomain(new FileURIDomain(defaultEncoding));
        this.addDomain(new HTTPURIDomain());
    }

    /**
    * Construct a new URIEntityManager object, with optional default
    * domains
    * @param useDefaultDomains Add the default domains, "file:" and "http:"
    * to the entity manager if true, or no domains when set to false. 
    */
    
    public URIEntityManager(boolean useDefaultDomains)
    {
        schemeMap = new Hashtable();

        if(useDefaultDomains)
        {
            this.addDomain(new FileURIDomain());
            this.addDomain(new HTTPURIDomain());
        }
    }

    /**
    * Remove a URIDOMAIN object named by <B>scheme</B> from the list of managed 
    * domains for this entity manager
    */ 
    public synchronized void removeDomain(String scheme)
    {
        Object domain = schemeMap.get(scheme);
        // Removing a scheme that is not registered does nothing.
        if(domain == null)
            return;
        schemeMap.remove(scheme);
    }
    /**
    * Remove a URIDOMAIN object from the list of managed domains
    * for this entity manager
    */
    public void removeDomain(URIDomain domain)
    {
        // Removes every scheme mapped to this domain, including aliases added with
        // addDomain(String, URIDomain). Matching uses equals().
        schemeMap.values().removeAll(Collections.singleton(domain));
        return;
    }
    /**Returns true if we are debugging!*/
    public boolean isDebug() {
      return this.m_Debug;
    }
    /**
    * Add a URIDomain object to the list of managed domains
    * for this entity manager
    * @param newdom The domain to add to the list of managed domains
    */ 
    public void addDomain(com.selvivo.xdk.base.parser.URIDomain newdom)
    {
        // Registers the domain under its own name and replaces any domain already registered under
        // that name.
        schemeMap.put(newdom.getName(), newdom);
    }

    /** Add a domain with an additional scheme*/
    public void addDomain(String scheme, URIDomain domain)
    {
        // The alias is stored as given, not lower-cased, so open() only reaches it if it is
        // already lower case.
        schemeMap.put(scheme, domain);
    }

    /** Returns true if the URIEntityManager opens the domain requested*/ 
    public boolean opensDomain(String domain)
    {
        // Exact key lookup, with no lower-casing, unlike open().
        if(schemeMap.get(domain) == null)
            return false;
        else return true;
    }

    /**
     * Turn debugging on or off.  If true, you will see messages
     * from the URIEntityManager for each URI that is resolved.
     */
    public void setDebug(boolean debug) { m_Debug = debug; }
    /**
     * Closing this source closes the Resource and not the Reader, which the Resource is expected
     * to own.
     */
    static class ResourceExternalSource extends URIExternalSource
    {
        Resource rsrc;

        public void close() throws IOException
        {
            if(rsrc == null)
                throw new IOException();
            try
            {
                rsrc.close();
            }
            catch(IOException ie)
            {
                // After a failed close both fields are cleared, so any later close throws
                // IOException.
                open = null;
                rsrc = null;
                throw ie;
            }
        }

        ResourceExternalSource(URIEntityManager em, URI id, Reader open, Resource rsrc)
        {
            super(em, id, open);
            this.rsrc = rsrc;
        }

    }

}
