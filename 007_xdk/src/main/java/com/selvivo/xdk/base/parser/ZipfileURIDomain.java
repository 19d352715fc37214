package com.selvivo.xdk.base.parser;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.excp.base.ParserEventIOException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** This class handles the reading of a particular subfile in
 *  a Zip archive, addressed through the zipfile: scheme.
 * 
 */
public class ZipfileURIDomain implements URIDomain,
Encodable
{
    private String fileEncoding;
    private static final String ZIPFILE_SCHEME = "zipfile";
    /**
     * Separates the archive path from the entry path, e.g. "/data/a.zip;zipentry/doc.xml".
     */
    private static final String ZIPFILE_DELIM  = ";zipentry";
    private static final String DEFAULT_ENCODING = "UTF8"; 

    /** Attempts to open the passed-in URI object up for reading. Will
    * either return the Interface reference to a URIResult, or, raise
    * an IOException containing further details why the resource could not
    * be opened.
    * @param uri URI to open
    * @exception IOException thrown when any I/O event occurs 
    */
    
    public URIResult open(URI uri) throws IOException
    {
        if(!uri.isGeneric())
            throw ParserEventIOException.createZipfileNotGeneric(new StringBuffer().append("Zipfile [").append(uri.toString()).append("] not generic").toString(), 
                uri.toString());
            
        Contract.require(uri.getPath() != null);
        // The path is unescaped before the delimiter search, so escaped characters in either part
        // are matched and opened in their plain form.
        String path = FileURIDomain.unescape(uri.getPath());
        int zipdelim = path.indexOf(ZIPFILE_DELIM);
        // The delimiter must be present and must not start the path, so the archive name is never
        // empty. At least two characters must follow it: for "/a.zip;zipentry/x", 6 + 9 + 1 = 16 <
        // 17 passes, while "/a.zip;zipentry/" (16) fails.
        if(zipdelim <= 0)
            throw new IOException();
        else
        {
            //This makes sure there is something at the end of this delimiter
            if(zipdelim + ZIPFILE_DELIM.length() + 1 >= path.length())
                throw new IOException();
        }
        
        String zipfile = path.substring(0, zipdelim);
        String zipfileentry = path.substring(zipdelim + ZIPFILE_DELIM.length()); //cut out the delimiter 
        
        if(zipfileentry.length() <= 0)
            throw new IOException();
        
        // toURI always puts '/' before the entry, but ZipFile entry names are stored without one,
        // so a single leading slash is dropped.
        if(zipfileentry.charAt(0) == '/')
        {
            zipfileentry = zipfileentry.substring(1);
        }
        ZipFile zipped = null;
        ZipEntry zipentry = null;
        try
        {
            // The ZipFile is left open because the entry stream can only be read while its ZipFile
            // is open.
            zipped = new ZipFile(zipfile);
            zipentry = zipped.getEntry(zipfileentry);
        }
        catch(IOException ie)
        {
            throw ie;
        }
        // An archive that opens but lacks the entry fails with a FileNotFoundException that
        // carries no message.
        if(zipentry == null)
        {
            zipped.close();
            throw new FileNotFoundException();
        }
        try
        {
            InputStream ir = zipped.getInputStream(zipentry);
            // A null encoding, e.g. after setDefaultEncoding(null), falls back to the platform
            // default charset.
            if(fileEncoding != null)
                return new URIResult(new InputStreamReader(ir, fileEncoding));
            else
                return new URIResult(new InputStreamReader(ir));
        }
        catch(UnsupportedEncodingException uee)
        {
            zipped.close();
            throw uee;
        }
        catch(IOException ie)
        {
            throw ie;
        }
    }

    /**
    * Sets the default encoding setting for parsing Zip file entries. By default,
    * this is set to UTF8.
    * @param defaultEncoding
    */
    
    public synchronized void setDefaultEncoding(final String defaultEncoding)
    {
        fileEncoding = defaultEncoding;
    }

    public String getDefaultEncoding()
    {
        return fileEncoding;
    }
    
    /** Constructs a default ZipfileURIDomain object, reading
    entries with the UTF8 encoding.*/
    public ZipfileURIDomain()
    {
        // "UTF8" is the Java charset name for UTF-8.
        fileEncoding = DEFAULT_ENCODING;
    }

    public ZipfileURIDomain(String newEncoding)
    {
        fileEncoding = newEncoding;
    }
    
    /** Gives a representation of a zip file entry in a URI form.
    */
    public static URI toURI(File zipfile, File zipfileentry)
    throws MalformedURIException
    {
        URI value;
        String path = zipfile.getAbsolutePath();
        String zippath = zipfileentry.getPath();
        
        // On Windows, "C:\data\a.zip" becomes "C:/data/a.zip" here and "/C:/data/a.zip" after the
        // next step.
        if (File.separatorChar != '/') {
          path    = path   .replace(File.separatorChar, '/');
          zippath = zippath.replace(File.separatorChar, '/');
        } 
        
        if(path.charAt(0) != '/')
            path = new StringBuffer().append('/').append(path).toString();
        
        if(zippath.charAt(0) != '/')
            zippath = new StringBuffer().append('/').append(zippath).toString();
                
 
        // For /data/a.zip and /doc.xml this gives "/data/a.zip;zipentry/doc.xml", which open()
        // splits back into "/data/a.zip" and "doc.xml".
        path =  new StringBuffer().append(path).append(ZIPFILE_DELIM).append(zippath).toString();
        value = new URI(ZIPFILE_SCHEME,
                        "",
                        path,
                          null);

        return value;
    }

    /**
     * addDomain(URIDomain) registers this domain under this name.
     */
    public String getName()
    {
        return ZIPFILE_SCHEME;
    }
}
