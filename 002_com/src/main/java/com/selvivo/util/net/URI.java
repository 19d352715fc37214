package com.selvivo.util.net;

import java.io.Serializable;
import java.net.URL;

/**
 * A URI consisting of a scheme and a scheme specific part.
 * Generic URIs are split lazily into authority, path and query.
 *
 */
public class URI implements Serializable {

    //
    // Data
    //

    /** Scheme. */
    String scheme;

    /** Part. */
    String part;

    // 0: not generic, 1: generic and split, -1: generic but not yet split
    byte   isGeneric;

    /** Authority. */
    String authority;

    /** Path. */
    String path;

    /** Query. */
    String query;

    /** Original URI */
    String original;

    /**
     * Splits a part that starts with "//": "//h:80/a/b?x=1" gives authority "h:80", path "/a/b"
     * and query "x=1". With no '/' after the authority, authority and path stay null. isGeneric
     * becomes 1 first, so the getters split only once.
     */
    private void initGeneric()
    {
      isGeneric = 1;

      int start;
      int index = part.indexOf( '/' , 2 );
      if (index >= 2)
      {
        authority = part.substring(2, index);
        start = index;

        // The search starts at the path's first '/'; everything after the first '?' from there is
        // the query.
        index = part.indexOf( '?' , index );
        if ( index >= 0 )
        {
          path = part.substring(start, index);
          query = part.substring(index+1);
        } else
        {
          path = part.substring(start);
        }      
      }
    }

    /**
     * Rebuilds part and original from the components, so toString() and getOriginalURI() agree for
     * URIs made this way.
     */
    private void setGeneric( String scheme , String authority , String path, String query )
    {
      isGeneric = 1;
      this.scheme    = scheme;
      if ( query == null )
      {
        part       = new StringBuffer().append("//").append(authority).append(path).toString();
      } else
      {
        part       = new StringBuffer().append("//").
                                        append(authority).
                                        append(path).
                                        append('?').
                                        append(query).toString();
      }

      this.authority = authority;
      this.path      = path;
      this.query     = query;
      original       = new StringBuffer().append(scheme).
                                          append(':').
                                          append(part).toString();
    }

    /**
     * Built from scheme and part. For a URI resolved against a base this is the resolved form,
     * while getOriginalURI() gives the text as passed.
     */
    public String toString()
    {
      return new StringBuffer().append(scheme).append(':').append(part).toString();
    }

    public URI(String uri) throws MalformedURIException
    {
      createURI( uri );
    }

    
    /**
     * URI constructor
     * @param scheme        - the scheme for the URI
     * @param part          - the scheme specific part
     *
     * @returns             - the constructed URI
     * @throws exception    - MalformedURIexception will be returned 
     *                        if this URI would not conform to the
     *                        specification
     */
    public URI( String scheme , String part ) throws MalformedURIException{

      // Fields are set before the checks so the exception can report original. The split into
      // authority, path and query waits for the first getter.
      this.original = new StringBuffer().append(scheme).append(":").append(part).toString();
      this.isGeneric = 0;
      this.scheme = scheme;
      this.part = part;
      if ( part.length() == 0 )
      {
        throw new MalformedURIException( original , "No scheme specific part has been specified." , MalformedURIException.NO_SCHEME_SPECIFIC_SPECIFIED );
      }
      authority = null;
      path = null;
      query = null;
      if (part.startsWith("//"))
      {
        isGeneric = -1;
        if (part.length() == 2)
        {
          throw new MalformedURIException( original , "No authority specified." , MalformedURIException.NO_AUTHORITY_SPECIFIED );
        }
      }
    }
    

/*
 * Grammar of URI references:
 *
 * URI-reference = [ absoluteURI | relativeURI ] [ "#" fragment ]
 * absoluteURI   = scheme ":" ( hier_part | opaque_part )
 * relativeURI   = ( net_path | abs_path | rel_path ) [ "?" query ]
 *
 * hier_part     = ( net_path | abs_path ) [ "?" query ]
 * opaque_part   = uric_no_slash *uric
 *
 * absoluteURI = scheme ":" ( hier_part | opaque_part )
 */

    /**
     * URI constructor
     * @param base          - the base URI
     * @param relative      - the URI that is relative to the base
     *
     * @returns             - the constructed URI
     * @throws exception    - MalformedURIexception will be returned
     *                        if this URI would not conform to the
     *                        specification
     */
    public URI(URI base, String _relative) throws MalformedURIException {

        String relative = _relative;
        original = relative;

        // A network path "//host/..." keeps only the base's scheme and is split lazily, like a
        // parsed URI.
        if ( relative.startsWith("//") )
        {
          this.scheme      = base.getDomainName();
          isGeneric  = -1;
          part       = relative;

        } else
        {
          // parse relative
          int index = relative.indexOf(':');
          int firstSlash = relative.indexOf('/');
          int firstQuest = relative.indexOf('?');
          if ( ( firstSlash >= 0 && firstSlash < index ) || ( firstQuest >= 0 && firstQuest < index ) )
          {
            index = -1;
          }
          // No colon before the first '/' or '?' means relative text, which can only be resolved
          // against a generic base.
          if ( index < 0 )
          {
            // A relative has been submitted to this constructor

            scheme = base.getDomainName();

            // relative path:
            if ( base.isGeneric() )
            {
              isGeneric = 1;
              // The query is taken from the relative text, everything after its first '?'; the
              // path is built from the text before it. A query on the base is not carried over.
              int quest = relative.indexOf('?');
              String relPath = quest < 0 ? relative : relative.substring(0, quest);
              // Look for scheme specific part:
              if ( relPath.startsWith("/") )
              {
                if ( relative.startsWith("//") )
                {
                  int nextSlash = relative.indexOf('/', 2);
                  if ( nextSlash < 0 )
                  {
                    throw new MalformedURIException( relative , "No schem specific part", MalformedURIException.NO_SCHEME_SPECIFIC_SPECIFIED);
                  }
                  if ( nextSlash < 3 )
                  {
                    throw new MalformedURIException( relative , "No authority specified" , MalformedURIException.NO_AUTHORITY_SPECIFIED );
                  }
                  if ( nextSlash >= (relative.length()-1) )
                  {
                    throw new MalformedURIException( relative , "No scheme specific part" , MalformedURIException.NO_SCHEME_SPECIFIC_SPECIFIED );
                  }
                  authority  = relative.substring(2, nextSlash);
                  path       = relative.substring(nextSlash);
                } else
                {
                  // Take over part 1:1 from the argument
                  path = relPath;
                  // An absolute path keeps the base authority and replaces the base path.
                  authority = base.getAuthority();
                }

              } else
              {
                authority = base.getAuthority();
                path = base.getPath();
                // Cut the base path back to its directory: base "/a/b/c" with "d" gives "/a/b/d".
                // A base path ending in '/' is used whole, and one with no later '/' becomes "/".
                if (path.length() == 0 || path.charAt( path.length()-1 ) != '/')
                {
                  int slash = path.lastIndexOf('/');

                  // if slash == 0 => root
                  if( slash > 0 )
                  {
                    path = path.substring( 0 , slash + 1 );
                  } else
                  {
                    path = "/";
                  }

                }

                path       = new StringBuffer().append(path).append(relPath).toString();
                query = null;

              }


              // We have built a path.
              // Now normalize the path.

              // the path contains all information in relation to the filesystem
              // where to find the requested object from this host

              // normalize the Path. This means to replace all occurences of
              // '/./' -> '/'
              // '/dir/../' -> '/'
              // a '/../' at the beginning of the path is kept


              char[] pathArray = new char[ path.length() ];
              path.getChars( 0 , path.length() , pathArray , 0 );
              StringBuffer newPath = new StringBuffer();
              
              int i = 0;
              while ( i < pathArray.length )
              {
                // Drop each "./" that starts the path or follows a '/': "/a/./b" becomes "/a/b".
                if ( ( i == 0 || pathArray[i-1] == '/' ) &&
                     pathArray[i] == '.' &&
                     ( i < pathArray.length-1 &&
                       pathArray[i+1] == '/' ) 
                   )
                {
                   i++; i++;
                }
                else
                {
                   newPath.append(pathArray[i]);
                   i ++;
                }

              }

              // A final '.' segment is dropped as well, so "/a/." becomes "/a/"; a final ".."
              // segment gets a '/', so "/a/b/.." becomes "/a/b/../".
              if (newPath.length()>0 && newPath.charAt(newPath.length()-1) == '.')
              {
                // correct final period
                int len = newPath.length();
                if ( len == 1 || newPath.charAt(len-2) == '/' )
                {
                  newPath.setLength(len-1);
                } else if ( len >= 3 && newPath.charAt(len-2) == '.' && newPath.charAt(len-3) == '/' )
                {
                  newPath.append('/');
                }
              }
              path = newPath.toString();

              // Now resolve all /dir/../ -> /

              boolean finishedUpDirs = false;
              int upDirStart = -1;

              // Each pass removes one "dir/../" pair: "/a/b/../c" becomes "/a/c". A "/../" at
              // index 0 ends the loop and is kept.
              while ( ! finishedUpDirs )
              {
                upDirStart = path.indexOf("/../");
                if ( upDirStart > 0 /* withhold /.. at the beginning of the Path */ )
                {
                  int lastSlash = path.lastIndexOf('/', upDirStart-1);
                  if ( lastSlash > -1 )
                  {
                    path = new StringBuffer().append( path.substring(0, lastSlash+1) )
                                             .append( path.substring(upDirStart + 4) ).toString();
                  }

                } else
                {
                  finishedUpDirs = true;
                }
              }

              // it is a generic relative URI
              // let's see if we have a scheme specific part
              if ( quest < 0 )
              {
                part = new StringBuffer().append("//").append(authority).append(path).toString();
              } else
              {
                query = relative.substring(quest+1);
                part = new StringBuffer().append("//").
                                          append(authority).
                                          append(path).
                                          append('?').
                                          append(query).toString();
              }

            } else {
              throw new MalformedURIException( relative , "Cannot create a URI where base is non-generic and relative does not have an authority" , MalformedURIException.BASE_NON_GENERIC_AND_RELATIVE_NO_AUTHORITY);
            }

          }
          else if ( index == 0 )
          {
            // No scheme specified
            throw new MalformedURIException(relative, "No scheme specified.",MalformedURIException.NO_SCHEME_SPECIFIED);
          } else
          {
            // Absolute text: same checks as createURI, and original keeps the text as given.
            // isGeneric keeps its default 0 unless part starts with "//".
            scheme = relative.substring(0,index);
            part = relative.substring(index+1);
            if ( part.length() == 0 )
            {
              throw new MalformedURIException( relative , "No scheme specific part has been specified." , MalformedURIException.NO_SCHEME_SPECIFIC_SPECIFIED );
            }
            authority = null;
            path = null;
            query = null;
            if (part.startsWith("//"))
            {
              isGeneric = -1;
              if (part.length() == 2)
              {
                throw new MalformedURIException( relative , "No authority specified." , MalformedURIException.NO_AUTHORITY_SPECIFIED );
              }
            
              int slashIndex = part.indexOf('/',2);
              if ( slashIndex < 2 )
              {
                throw new MalformedURIException( relative , "No scheme specific slash has been specified." , MalformedURIException.NO_SCHEME_SPECIFIC_SPECIFIED );
              }
            }
          }
        }
    }

    /**
     * URI constructor
     * @param URI           - the URI that needs to be copied
     *
     * @returns             - the copied URI
     */
    public URI( URI originalU ) {
      // Non-generic URIs copy scheme and part unchanged. Generic ones are rebuilt through the
      // getters, which forces the lazy split of the source URI.
      if ( !originalU.isGeneric() ) {
        this.scheme   = originalU.getDomainName();
        this.part     = originalU.getDomainIdentifier();
        original      = new StringBuffer().append(scheme).append(':').append(part).toString();
        isGeneric     = 0;
       } else {
        setGeneric( originalU.getDomainName() , originalU.getAuthority() , originalU.getPath() , originalU.getQuery() );
       }
    }
   
    /**
     * URI constructor
     * @param scheme        - the scheme, e.g. http
     * @param authority     - the authority, e.g. host:port
     * @param path          - the path. The path needs to start with a '/'. a '/' at the 
     *                        end of the path signals a directory
     *
     * @returns             - the constructed URI
     */
    public URI( String scheme , String authority , String _path,
               String query)
    {
      String path;

      // A missing leading '/' is added: "a/b" becomes "/a/b". The path must not be empty.
      if ( _path.charAt(0) != '/' )
        path = new StringBuffer().append("/").append(_path).toString();
      else
        path = _path;

      setGeneric( scheme , authority , path , query );
    }

    public URI(URL from) {
        scheme = from.getProtocol();
        isGeneric = 1;
        int port = from.getPort();
        // getPort() gives -1 when the URL names no port, so the authority is then just the host.
        if (port != -1)
        {
          authority =
            new StringBuffer().append(from.getHost()).append(":").append(port).toString();
        } else
        {
          authority = from.getHost();
        }

        // getFile() includes the query, which is split off below.
        String file = from.getFile();

        if( file.length()>1 && file.charAt(0) != '/')
        {
         file = "/" + file;
        }

        int queryIndex = file.indexOf('?');
        if (queryIndex >= 0)
        {
          query = file.substring(queryIndex+1);
          file = file.substring(0,queryIndex);
        }

        String anchor = from.getRef();
        // The fragment stays on the path after '#': "/x?q#f" gives path "/x#f" and query "q".
        if (anchor != null) {
          file = new StringBuffer().append(file).append("#").append(anchor).toString();
        }
        path = file;
        if (query == null)
          part = new StringBuffer().append("//").append(authority).append(path).toString();
        else {
          part = new StringBuffer().append("//").append(authority).append(path).append('?').append(query).toString();
        }
        original = new StringBuffer().append(scheme).append(':').append(part).toString();

    }
    
    public String getQuery()
    {
      if (isGeneric < 0)
      {
        initGeneric();
      }
      return query;
    }
    
    /**
     * Uses part only. Equal URIs share part, so this agrees with equals().
     */
    public int hashCode()
    {
      return part.hashCode();
    }

    public String getDomainIdentifier()
    {
      return  part;
    }

    /**
     * Both 1 and -1 mean generic; -1 only means the split has not happened yet.
     */
    public boolean  isGeneric()
    {
      if (isGeneric == 0) return false;
      else return true;
    }

    
    /**
     * Compares scheme and part as exact strings, case included; original is not compared.
     */
    public boolean equals(Object obj) {
      if (obj instanceof URI) {
        URI compareTo = (URI) obj;
        if ( (this.scheme.equals(compareTo.getDomainName()))
           && (this.part.equals(compareTo.getDomainIdentifier())))
          return true;
        }
        return false;
    }

    public String  getPath()
    {
      if (isGeneric < 0)
      {
        initGeneric();
      }
      return path;
    }

    public String getDomainName()
    {
      return scheme;
    }


    public String getOriginalURI()
    {
       return original;
    }

    public static boolean isAbsolute( String sysid )
    {
      // A colon at index 0, no colon, or a '/' or '?' before the first colon means no scheme:
      // "http:x" is absolute, while ":x", "a/b" and "c?t=10:30" are not.
      int index = sysid.indexOf(':');
      if ( index <= 0 || sysid.lastIndexOf('/', index) >= 0 || sysid.lastIndexOf('?', index) >= 0 )
      {
        return false;
      } else
      {
        return true;
      }
    }

    public String getAuthority()
    {
      if (isGeneric < 0)
      {
        initGeneric();
      }
      return authority;
    }


    protected void createURI(String uri) throws MalformedURIException
    {

        String newScheme = null;
        String newPart = null;


        // First split string into domain/domain_part:
        int index = uri.indexOf(':');
        // The first ':' ends the scheme; an empty scheme is rejected.
        if ( index <= 0 )
        {
          throw new MalformedURIException( uri , "No scheme has been specified." , MalformedURIException.NO_SCHEME_SPECIFIED );

        } else
        {
            newScheme = uri.substring(0,index);
            newPart = uri.substring(index+1);
            if ( newPart.length() == 0 )
            {
              throw new MalformedURIException( uri , "No scheme specific part has been specified." , MalformedURIException.NO_SCHEME_SPECIFIC_SPECIFIED );
            }

            if (newPart.startsWith("//"))
            {

              if (newPart.length() == 2)
              {
                throw new MalformedURIException( uri , "No authority specified." , MalformedURIException.NO_AUTHORITY_SPECIFIED );
              }
            
              int slashIndex = newPart.indexOf('/',2);
              if ( slashIndex < 2 )
              {
                throw new MalformedURIException( uri , "No scheme specific slash has been specified." , MalformedURIException.NO_SCHEME_SPECIFIC_SPECIFIED );
              }
              // The split into authority, path and query waits for the first getter.
              isGeneric = -1;
            } else
            {
              isGeneric = 0;
            }
        }
        // Fields are assigned only after every check has passed, so a throw leaves this object
        // unchanged.
        original = uri;
        scheme = newScheme;
        part = newPart;
        authority = null;
        path = null;
        query = null;

   }



}
