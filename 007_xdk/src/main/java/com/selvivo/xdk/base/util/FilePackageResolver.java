package com.selvivo.xdk.base.util;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.excp.base.InvalidURNEventIOException;

/**
 * This class resolves the package name from a URN. This is only implemented
 for URNs which have the GENCODE ALGORITHM applied to them delimiting packages with '.'.
 You call the method and pass it a Namespace URI, and it returns the package
 represented by the namespace.
*/
public class FilePackageResolver
{

	/**
	 * Prefix for commerce one path-like urns. eg for a urn like
	 * "urn:x-selvivo:document:com:selvivo:server:Foo.xsc:default$1.0"  
	 * the prefix would be "urn:x-selvivo:document:"
	 */
	private final static String PACKAGE_SOXTYPE_PREFIX = "urn:x-selvivo:document:";

	/**
	 * Namespace hierarchy elements are separated by this char
	 */
	private final static char PACKAGE_SOXTYPE_DELIMETER = ':';

	/**
	 * Java namespace delimiter
	 */
	private final static char PACKAGE_DELIMITER = '.';

	/**
	 * Delimiter between the name and the version
	 */
	private final static char VERSION_DELIMITER = '$';


	/**
	 * Escape character used in the URN.
	 */
	private final static char PACKAGE_SOXTYPE_ESCAPE = ';';

	
	/** 
	 * We support all package names that end with this version.
	 */
	private static final String REQUIRED_VERSION = "1.0";
  




	/*  return something like com.selvivo.server  */
  /**
	  Return the package name implied by <code>namespace</code> according to
		the encoding used to generate namespaces for packages and .xsc files.
	*/
	public static String getPackageName(
		String namespace ) 
	{
		// Preconditions: namespace is non-null and starts with PACKAGE_SOXTYPE_PREFIX. The length
		// check is already implied by startsWith.
		Contract.require( namespace != null ) ;
		Contract.require( namespace.length() >=
										  PACKAGE_SOXTYPE_PREFIX.length() ) ;
		Contract.require( namespace.startsWith( PACKAGE_SOXTYPE_PREFIX ) ) ;

		// Example: "urn:x-selvivo:document:com:selvivo:server:Foo.xsc:default$1.0" returns
		// "com.selvivo.server.Foo_xsc.default".
		int begin= PACKAGE_SOXTYPE_PREFIX.length();

		//drop prefix
		String pth= namespace.substring( begin  );

		// The remainder must end with "$1.0" and have a non-empty name after the last unescaped
		// ':'. Otherwise decodeGencodePath throws.
		try {
			//gencode decode
			pth = MapURNtoLocation.decodeGencodePath(  pth,
					PACKAGE_SOXTYPE_DELIMETER,
					PACKAGE_DELIMITER,
					PACKAGE_SOXTYPE_ESCAPE,
					VERSION_DELIMITER,
					true,
					true );
		} catch(InvalidURNEventIOException ex) {
			// The return of null is reached only if Contract.require(false) returns.
			Contract.require(false, "Invalid URN format");
			return null;	
		}

		return pth;
	}

}
