package com.selvivo.xdk.base.util;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.excp.base.InvalidURNEventIOException;

/**
 Class for mapping a URN to an appropriate Java package name or Java file path.

  The URN must end with the version delimiter followed by the supported version.
  Directory delimiters are replaced by the new directory delimiter, '.' characters
  become '_', escaped characters are unescaped, path elements starting with a digit
  are prefixed, and '%' hex escapes are decoded (escapes standing for '.', the new
  directory delimiter or a path separator are left as they are).
*/
public class MapURNtoLocation
{
  /**
   * Default version delimeter
  */
  private char versionDelim = '$';

  /**
	* Default directory and URN package name delimeter
  */
  private static final char DEFAULT_DIR_DELIMETER = ':';

  /**
	* Default lowest level file version delimeter
  */
  private static final char DEFAULT_VERSION_DELIMETER = '$';

  /**
  * Escape character
  */
  private static final char ESCAPE_CHARACTER = ';';

  /** 
	 * We support all package names that end with this version.
	 */
  private static final String VERSION_SUFFIX = "1.0";

  /**
	*  Path elements starting with a digit are prefixed by this character
	* (digits are invalid lead characters in Java/C/C++ identifiers).
  */
  private static final char DIGIT_PREFIX = 'n';

	private static final String DEFAULT_PREFIX = "x-selvivo:document:";

	/**
	 * Replaces each "%XX" with the char of hex value XX, e.g. "a%2Fb" -> "a/b". A '%' with fewer
	 * than two chars after it throws StringIndexOutOfBoundsException, and non-hex digits throw
	 * NumberFormatException.
	 */
	public static String decodeString(String inString)
	{
	  StringBuffer outStringBuffer = new StringBuffer(inString.length());
	  char testChar;
	  int pos = 0;
	  int plen = 2;
	  String s;

		while(pos < inString.length())
		{
		  testChar = inString.charAt(pos++);
			if(testChar == '%')
			{
			  s = inString.substring(pos, pos + plen);
			  testChar = (char)Integer.parseInt(s,16);
			  pos= pos+2;
			}
			outStringBuffer.append(testChar);
		}

		return new String(outStringBuffer);
	}

	/**
	 * Like decodeString, but escapes decoding to '.', '/', '\\' or newDir are kept as "%XX" so
	 * decoding cannot add separators. With newDir '.', "a%2Eb%41" -> "a%2EbA".
	 */
	private static String decodePathString(String inString, char newDir)
	{
	  StringBuffer outStringBuffer = new StringBuffer(inString.length());
	  int pos = 0;

		while(pos < inString.length())
		{
		  char testChar = inString.charAt(pos++);
			if(testChar == '%')
			{
			  String s = inString.substring(pos, pos + 2);
			  char decoded = (char)Integer.parseInt(s,16);
			  pos = pos + 2;
			  if (decoded == '.' || decoded == '/' || decoded == '\\' || decoded == newDir)
			  {
				outStringBuffer.append('%').append(s);
				continue;
			  }
			  testChar = decoded;
			}
			outStringBuffer.append(testChar);
		}

		return new String(outStringBuffer);
	}


	/*

		Gencode style encoding:
			o. ';' is encoded ';;'
			o. ':' is encoded ';:'
			o. '$' is encoded ';$'
			o. all other URN characters are taken to be what they are
	*/

  /**
   * Map the specified class name to a Java Package file path style or Url path style name.
   */
	public static String decodeGencodePath(
		String original, char dirDelim, char newDir, char escDelim, 
		char verDelim) throws InvalidURNEventIOException
	{
		// Defaults: the file name is appended and its dots become '_'.
		return decodeGencodePath(original, dirDelim, newDir, escDelim, verDelim,
		true /* append file name */, true /* escape final dot */);
	}
	
	/**
	 * Example with ':' mapped to '.': "com:foo:1bar:My.xsc:default$1.0" ->
	 * "com.foo.n1bar.My_xsc.default".
	 */
	public static String decodeGencodePath(
		String original, char dirDelim, char newDir, char escDelim, 
		char verDelim, boolean appendFileName, boolean escapeFileName) 
		throws InvalidURNEventIOException
  {
    StringBuffer newString = new StringBuffer();
    char[] originalAr = original.toCharArray();
    int verDelimLoc;
    int lastDirDelim=-1;
    int atEnd;
    
    // The char plus String concatenates, so with '$' the required ending is "$1.0".
    if ( ! original.endsWith(verDelim + VERSION_SUFFIX)) {
		throw InvalidURNEventIOException.createNoVersionAtEndException(
			"URN " + original + " did not end with a version.", original);
    }
    // Both atEnd and verDelimLoc start at the version delimiter, which is length minus 4.
    atEnd = original.length() - (1 + VERSION_SUFFIX.length());
    lastDirDelim = -1;
    verDelimLoc = original.length() - (1 + VERSION_SUFFIX.length());
    Contract.require(originalAr[verDelimLoc] == verDelim);
    // Scans back for the last dirDelim not directly preceded by escDelim. A delimiter at index 0
    // counts. Only one preceding char is checked, so the ':' in ";;:" is also skipped.
    while (atEnd >= 0 && lastDirDelim < 0) {
		if (originalAr[atEnd] == dirDelim) {
			if (atEnd == 0) { 
				lastDirDelim = atEnd;
			}
			else if (originalAr[atEnd - 1] != escDelim) { 
				lastDirDelim = atEnd;
			}
		}
		atEnd--;
    }
    
    // At least one char must lie between the last delimiter (or -1) and the version delimiter, so
    // "$1.0" or "a:$1.0" throws.
    if (verDelimLoc - lastDirDelim < 2) {
		throw InvalidURNEventIOException.createNoFilenameException(
		  "No filename was provided in urn " + original, original);
    }
    
		boolean atBeginningOfDir = true;
		// With no directory part and appendFileName false, the result is "".
		if (lastDirDelim < 0 && !appendFileName) {
			return newString.toString();
		}
		
		for (int i = 0; i < verDelimLoc; i++) {
			// With appendFileName false, output stops before the last delimiter, giving only the
			// directory part: "com:foo:Bar$1.0" -> "com.foo".
			if (i == lastDirDelim && !appendFileName) {
				return newString.toString();
			}
			
			if(originalAr[i] == dirDelim)
			{
				newString.append(newDir);
				atBeginningOfDir = true;
			}
			else if(originalAr[i] == '.' && (i < lastDirDelim || escapeFileName))
			{
				// Dots in directory names always become '_'. Dots in the file name become '_' only
				// when escapeFileName is true.
				newString.append('_');
				atBeginningOfDir = false;
			}
			else if(originalAr[i] == escDelim)
			{
				// After an escaped ';', ':' or '$', i++ skips the escaped char so it is not read
				// again as a delimiter. The escaped ':' is written as ':' and does not start a new
				// segment.
				if (i+1 < originalAr.length)
				{
					
					if (originalAr[i+1] == escDelim)
					{
						// escaped escape character
						newString.append(escDelim);
						i++;
					} else if (originalAr[i+1] == dirDelim) {
						// escaped directory delimiter
						newString.append(dirDelim);
						i++;
					} else if (originalAr[i+1] == verDelim) {
						// escaped version delimiter
						newString.append(verDelim);
						i++;
					} else {
						// stand alone escape character
						newString.append(escDelim);
					}
				} else {
					// final escape character
					newString.append(escDelim);
				}
				atBeginningOfDir = false;
			}
			else if(Character.isDigit(originalAr[i]) && atBeginningOfDir)
			{
				// Only the first char of a segment is checked, e.g. "2go" -> "n2go".
				newString.append(DIGIT_PREFIX);
				newString.append(originalAr[i]);
				atBeginningOfDir = false;
			}
			else
			{
				newString.append(originalAr[i]);
				atBeginningOfDir = false;
			}
		}
      
		// %-decoding runs last, so "%3A" becomes a literal ':' rather than a separator.
		return decodePathString(newString.toString(), newDir);
  }
  
 /**
   * Map the specified class name to a Java Package file path style or Url path style name.
   * The version suffix is inserted as a directory before the file name, or at the
   * start of the path if the urn has no directory part.
   */
	public static String decodeSchemaPath(
			String original, char dirDelim, char newDir, char escDelim, 
			char verDelim) throws InvalidURNEventIOException
  {
	// Defaults: the file name is appended and its dots are kept.
	return decodeSchemaPath(original, dirDelim, newDir, escDelim, verDelim,
		true /* append file name */, false /* don't escape final dot */);
  }
  
	/**
	 * Example with ':' mapped to '/': "com:foo:Bar.xsd$1.0" -> "com/foo/n1_0/Bar.xsd". Without a
	 * directory, "Bar.xsd$1.0" -> "n1_0/Bar.xsd".
	 */
	public static String decodeSchemaPath(
			String original, char dirDelim, char newDir, char escDelim, 
			char verDelim, boolean appendFileName, boolean escapeFileName)
					throws InvalidURNEventIOException
  {
    StringBuffer newString = new StringBuffer();
    char[] originalAr = original.toCharArray();
    int verDelimLoc;
    int lastDirDelim=-1;
    int atEnd;
    
    if ( ! original.endsWith(verDelim + VERSION_SUFFIX)) {
		throw InvalidURNEventIOException.createNoVersionAtEndException(
			"URN " + original + " did not end with a version.", original);
    }
    atEnd = original.length() - (1 + VERSION_SUFFIX.length());
    lastDirDelim = -1;
    verDelimLoc = original.length() - (1 + VERSION_SUFFIX.length());
    Contract.require(originalAr[verDelimLoc] == verDelim);
    while (atEnd >= 0 && lastDirDelim < 0) {
		if (originalAr[atEnd] == dirDelim) {
			if (atEnd == 0) { 
				lastDirDelim = atEnd;
			}
			else if (originalAr[atEnd - 1] != escDelim) { 
				lastDirDelim = atEnd;
			}
		}
		atEnd--;
    }
    
    if (verDelimLoc - lastDirDelim < 2) {
		throw InvalidURNEventIOException.createNoFilenameException(
		  "No filename was provided in urn " + original, original);
    }
    
		boolean atBeginningOfDir = true;
		if (lastDirDelim < 0) {
			// "1.0" becomes "1_0" and then "n1_0", the same digit rule applied to path segments.
			String modifiedSuffix = VERSION_SUFFIX.replace('.','_');
			if (Character.isDigit(modifiedSuffix.charAt(0))) {
				modifiedSuffix = DIGIT_PREFIX + modifiedSuffix;
				}
			
			newString.append(modifiedSuffix);
			// With no directory part and appendFileName false, the result is just "n1_0".
			if (!appendFileName) { return newString.toString();	}
			newString.append(newDir);
		}
		
		for (int i = 0; i < verDelimLoc; i++) {
			// The version directory goes in just before the last delimiter, which is still mapped
			// below. With appendFileName false, "com:foo:Bar$1.0" returns "com/foo/n1_0".
			if (i == lastDirDelim) {
				String modifiedSuffix = VERSION_SUFFIX.replace('.', '_');
				if (Character.isDigit(modifiedSuffix.charAt(0))) {
				modifiedSuffix = DIGIT_PREFIX + modifiedSuffix;
				}
				modifiedSuffix = newDir + modifiedSuffix;
				newString.append(modifiedSuffix);
				if (!appendFileName) { 
					return newString.toString(); 
				}
				
			}
			
			if(originalAr[i] == dirDelim)
			{
				newString.append(newDir);
				atBeginningOfDir = true;
			}
			else if(originalAr[i] == '.' && (i < lastDirDelim || escapeFileName))
			{
				newString.append('_');
				atBeginningOfDir = false;
			}
			else if(originalAr[i] == escDelim)
			{
				if (i+1 < originalAr.length)
				{
					
					if (originalAr[i+1] == escDelim)
					{
						// escaped escape character
						newString.append(escDelim);
						i++;
					} else if (originalAr[i+1] == dirDelim) {
						// escaped directory delimiter
						newString.append(dirDelim);
						i++;
					} else if (originalAr[i+1] == verDelim) {
						// escaped version delimiter
						newString.append(verDelim);
						i++;
					} else {
						// stand alone escape character
						newString.append(escDelim);
					}
				} else {
					// final escape character
					newString.append(escDelim);
				}
				atBeginningOfDir = false;
			}
			else if(Character.isDigit(originalAr[i]) && atBeginningOfDir)
			{
				newString.append(DIGIT_PREFIX);
				newString.append(originalAr[i]);
				atBeginningOfDir = false;
			}
			else
			{
				newString.append(originalAr[i]);
				atBeginningOfDir = false;
			}
		}
      
		return decodePathString(newString.toString(), newDir);
  }

}
