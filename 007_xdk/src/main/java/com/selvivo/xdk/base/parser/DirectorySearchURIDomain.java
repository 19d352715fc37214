package com.selvivo.xdk.base.parser;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.util.MapURNtoLocation;
import com.selvivo.xdk.excp.base.EventIOException;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A <CODE>URIDomain</CODE> that resolves URIs by searching a list of
 * directories and zip files, optionally falling back on a delegate domain.
 *
 * @see URI
 * @see URIResult
 */
public class DirectorySearchURIDomain implements DelegatingURIDomain {

    /**
     * The Vector is stored by reference, so elements added after construction are not checked to
     * be Files.
     */
    private Vector directories; // list of directories to search (java.io.File objects)
    private String schema; // the domain these directories map to
    /**
     * May be null, in which case the whole domain identifier is taken as the path.
     */
    private String pathPrefix; // this prefix can optionally precede the path portion of the ccs URN
    private URIDomain delegateDomainHandler;
    // Decides which file extensions denote zip files.
    private ZipfileExtensionsTester zipTester;

    private char directoryDelim;

    private static final char DEFAULT_DIR_DELIMETER = ':';
    private static final char DEFAULT_VERSION_DELIMETER = '$';
    private static final char ESCAPE_CHARACTER = ';';
    private static final String DEFAULT_PREFIX = "x-selvivo:document:";

    // Sets the domain to fall back on.
    public void setDelegatingDomainHandler(URIDomain delegator)
    {
        delegateDomainHandler = delegator;
    }

    // Tells whether a relative path climbs above the directory it is joined to.
    private static boolean leavesBaseDirectory(String relativePath) {
        // Depth counts segments below the base. ".." lowers it and "." is ignored. Example:
        // "a/../../b" goes 1, 0, -1 and returns true at -1, while "./a/.." ends at 0 and returns
        // false. An empty path returns false.
        int depth = 0;
        // Both '/' and the platform separator split segments, so mixed separators are handled.
        StringTokenizer tokens = new StringTokenizer(relativePath, "/" + File.separatorChar);
        while (tokens.hasMoreTokens()) {
            String segment = tokens.nextToken();
            if (segment.equals("..")) {
                if (--depth < 0)
                    return true;
            }
            else if (!segment.equals(".")) {
                depth++;
            }
        }
        return false;
    }


    public URIResult open(URI sysid) throws IOException  {
        boolean isDir;
        boolean isZip;

        URIResult head = null;
        URIResult prev = null;

        // Callers must route only URIs of this domain's schema here.
        Contract.require(sysid.getDomainName().equals(schema));
        String path = sysid.getDomainIdentifier();
        // The prefix must be followed by at least one character. A path equal to the prefix alone
        // skips the local search and goes straight to the delegate.
        if (pathPrefix == null || (path.startsWith(pathPrefix) && path.length() > pathPrefix.length())) {
            
            String restOfPath;
            if (pathPrefix == null)
            {
                restOfPath = path;
            }
            else
            {
                restOfPath = path.substring(pathPrefix.length());
            }
            String correctSep = null;
            correctSep =
                MapURNtoLocation.decodeSchemaPath(restOfPath,
                                                  directoryDelim,
                                                  File.separatorChar,
                                                  ESCAPE_CHARACTER,
                                                  DEFAULT_VERSION_DELIMETER,
                                                  true /* Allow XDK Entries */,
                                                  false /* No file or proxy separator */);
            // Computed once per call. It only suppresses plain-directory candidates; zip
            // candidates are still built.
            boolean leavesBase = leavesBaseDirectory(correctSep);

            // Candidates follow the order of the directories Vector. Each new result is built from
            // the previous one, and head keeps the first.
            for (Enumeration dirEnum = directories.elements(); dirEnum.hasMoreElements();) {
                // Tracks whether the element is a directory or, if not,
                // whether it should be treated as a zip file.
                //
                isDir = true;
                isZip = false;
                File currDir = null;
                try {
                    currDir = (File) dirEnum.nextElement();
                    String dirName = currDir.getName();

                    // A file name whose extension the zip tester accepts is taken as a
                    // zip file. If the file name does not contain a '.', it is not a zip file.
                    //
                    int extensionLoc = dirName.lastIndexOf('.');
                    // Example: "schemas.zip" tests "zip". "archive." has nothing after the dot and
                    // "README" has no dot, so neither is a zip.
                    if (extensionLoc > -1 &&
                        (extensionLoc + 1) < dirName.length() &&
                        zipTester.isZipfileExtension(dirName.substring(extensionLoc + 1))) {

                        isDir = false;
                        isZip = true;
                    }
                }
                catch (ClassCastException castExcp) {
                    isDir = false;
                }

                if ( (isDir) && (currDir != null) ) {
                    if (leavesBase)
                        continue;
                    File possibleFile = new File(currDir, correctSep);
                    if (head == null) {
                        prev = new URIResult(FileURIDomain.toURI(possibleFile));
                        head = prev;
                    } else {
                        Contract.require(prev!=null);
                        prev = new URIResult(FileURIDomain.toURI(possibleFile), prev);
                    }
                }
                else if (isZip) {
                    // This will be executed only if isDir == false
                    // The zip entry path must start with the File.separatorChar character.
                    //
                    if (correctSep.charAt(0) != File.separatorChar)
                        correctSep = File.separatorChar + correctSep;

                    File zipEntry = new File(correctSep);
                    URI zipURI = ZipfileURIDomain.toURI(currDir, zipEntry);
                    if (head == null) {
                        prev = new URIResult(zipURI);
                        head = prev;
                    }
                    else {
                        Contract.require(prev!=null);
                        prev = new URIResult(zipURI, prev);
                    }
                }
            } // foreach directory
        } // if type matches

        if (delegateDomainHandler != null)
        {
            // With local candidates present, an opened delegate result replaces them. Otherwise
            // the delegate's result is appended after the last candidate, and a delegate
            // IOException is swallowed so the local candidates are still returned.
            if (head != null)
            {
                Contract.require(prev!=null);
                try {
                    URIResult res = delegateDomainHandler.open(sysid);
                    if (res.isOpened()) {
                        return res;
                    }
                    else {
                        prev.next = res;
                    }
                }
                // This not an error, just attempting to see if it *is* an error.
                catch (IOException ie) {}
            }
            else {
                // With no local candidates, the delegate's result is returned as is and its
                // IOException propagates.
                head = delegateDomainHandler.open(sysid);
            }
        }

        if (head != null)
        {
            return head;
        }
        else
        {
            // Reached only when neither the local search nor a delegate produced any result.
            throw EventIOException.createBadURIException(
                new String("Could not resolve URI " + sysid.toString()),
                sysid.toString());
        }
    } // open

    /**
     * Uses prefix "x-selvivo:document:" and ':' as the directory delimiter inside the URN
     * path.
     */
    public DirectorySearchURIDomain(Vector directories, String schema) {
        this(directories, schema, DEFAULT_PREFIX);
    }

    public DirectorySearchURIDomain(Vector directories, String schema, String pathPrefix) {
        this(directories, schema, pathPrefix, DEFAULT_DIR_DELIMETER);
    }

    /**
     * directorySepChar is the delimiter decodeSchemaPath treats as a directory break in the URN
     * path. Every element must be a File.
     */
    public DirectorySearchURIDomain(Vector directories, String schema, String pathPrefix, char directorySepChar){
        Contract.require(directories != null);
        Contract.require(schema != null);
        for (Enumeration enumeration = directories.elements(); enumeration.hasMoreElements(); )
        Contract.require(enumeration.nextElement() instanceof File);
        this.directories = directories;
        this.schema = schema;
        this.pathPrefix = pathPrefix;
        this.zipTester = new ZipfileExtensionsTester();
        this.directoryDelim = directorySepChar;
    }

    /*
     * Return the ZipfileExtensionsTester object for this DirectorySearchURIDomain.
     */
    public ZipfileExtensionsTester getExtensionTester() {
        return zipTester;
    }

    public String getName() {
        return schema;
    }
}
