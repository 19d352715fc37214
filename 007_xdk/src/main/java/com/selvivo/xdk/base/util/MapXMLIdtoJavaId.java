package com.selvivo.xdk.base.util;

/** Maps an XML identifier to a Java identifier by examining
 * each char with Character.isJavaIdentifierPart(char), replacing '.', '-' and ':'
 * with "_dot_", "_dash_" and "_colon_" and each other non-Java ID
 * character with a simple underscore "_" (ASCII 0x5f).
 * This class does not ensure uniqueness, and may provide a few collisions and
 * multiple-prefixed names, but should be generally useful.
 * This simple implementation does not provide much help with remembering what the
 * source XML name was, but has the advantage of being terse, and being very
 * similar to the XML identifier from which it came.<P>
 * This class is a utility with only static methods.
 *
 */
public class MapXMLIdtoJavaId
{
  /** Map an XML identifier string to a Java identifier string.
	* @param name The XML identifier String
	* @return a Java identifier, or <code>null</code> if name is <code>null</code>
	*/
  public static String mapToJava(String name)
  {
	int idx;
	char charArray[];
	String newName = "";

	// null gives null, and "" gives "".
	if (name==null) { return null; }
	charArray = name.toCharArray();
	for (idx=0; idx<name.length(); idx++)
	  {
		// Each char is mapped on its own, so results can collide: "a.b" and "a_dot_b" both give
		// "a_dot_b". '$' and '_' pass isJavaIdentifierPart and are kept.
		if (!Character.isJavaIdentifierPart(charArray[idx]))
		  {
		if ( charArray[idx] == '.' ) {
		  newName += new String("_dot_");
		} else if ( charArray[idx] == '-' ) {
		  newName += new String("_dash_");
		} else if ( charArray[idx] == ':' ) {
		  newName += new String("_colon_");
		} else {
		  newName = newName + "_";
		}
	  }
	else	{ newName = newName + String.valueOf(charArray[idx]); }
  }

	return newName;
  }
}
