package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.util.Vector;

public class SStringUtil
{

	// Returns true iff the character is one of the white space characters defined by
	// section 2.3 of the XML Recommendation
	// [3]  S    ::=    (#x9 | #xA | #xD | #x20)+

	private static boolean isSpace(char ch)
	{
		// Only the four XML whitespace characters count. Other Unicode spaces, such as no-break
		// space, are neither trimmed nor split on.
		return ((ch == ' ') || (ch == '\t') || (ch == '\r') || (ch == '\n'));
	}

	protected static boolean isNmtoken (String nmtoken)
	{
		// An empty string is never a token.
		if ((nmtoken == null) || (nmtoken.length() < 1))
		{
			return (false);
		}
		else
		{
			char[] charArr = nmtoken.toCharArray();
			for (int charNum = 0; charNum < charArr.length; charNum++)
			{
				// isUnicodeIdentifierPart accepts letters, digits, '_' and identifier-ignorable
				// characters. Only '.', '-' and ':' are added to that set.
				if (!Character.isUnicodeIdentifierPart (charArr[charNum]) &&
					(charArr[charNum] != '.') && (charArr[charNum] != '-') &&
					(charArr[charNum] != ':'))
				{
					return (false);
				}
			}

		}
		return (true);
	}

	/**
	 * Trims XML whitespace from both ends only; inner whitespace is kept. Null and all-whitespace
	 * values come back unchanged, and an untrimmed input returns the same instance.
	 */
	protected static String normalizeString (String datatypevalue)
	{
		if (datatypevalue == null)
		{
			return (datatypevalue);
		}

		char[] charArr = datatypevalue.toCharArray();	// useable string

		// Index of first nonspace char in string
		int firstNonSpace = -1;

		// Search the beginning of the string for spaces
		for (int i=0; ((i<charArr.length)&&(firstNonSpace<0)); i++)
		{
			if (!isSpace (charArr[i]))
			{
				firstNonSpace = i;
			}
		}

		// If there are no nonspace characters in the string,
		// return the string.  This string was unchanged, so the
		// user will get the exact string back
		if (firstNonSpace < 0)
		{
			return (datatypevalue);
		}

		// Search the right-hand side of the string for spaces.
		int lastNonSpace = firstNonSpace;
		// This scan keeps the last non-space index. For "  ab c ", first is 2 and last is 5, which
		// gives "ab c".
		for (int i=lastNonSpace+1; i<charArr.length; i++)
		{
			if (!isSpace (charArr[i]))
			{
				lastNonSpace = i;
			}
		}

		// If the first non-space char in the string is the first character and
		// the last non-space char is the last character, the string is already
		// normalized.  Return the string so that the original format remains
		// intact.
		if ((firstNonSpace <= 0) && (lastNonSpace >= (charArr.length-1)))
		{
			return (datatypevalue);
		}

		// The string was not already normalized, so return
		// a substring that has no white space on the left or right side of it.
		return (datatypevalue.substring (firstNonSpace, lastNonSpace+1));
	}

	/**
	 * Splits on runs of XML whitespace. Null gives null, and "" gives one empty word. Input must
	 * not end in whitespace, because the last word runs from beginWord to the end: "a b " gives
	 * "a" and "b ".
	 */
	protected static String[] breakUpIntoWords(String id) throws ConstraintViolationException
	{
		if (id == null)
		{
			return (null);
		}
		if (id.length() == 0)
		{
			String[] wrd = new String[1];
			wrd[0] = ("");
			return (wrd);
		}
		Vector vWords = new Vector ();
		char[] charArr = id.toCharArray();
		int currCharNum=0;

		// Verify that the first character is not whitespace
		if (isSpace(charArr[0]))
		{
			// Class, method and datatype are left null for the caller to fill in.
			throw (EventConstraintViolationException.createInvalidWhiteSpaceException
				("Word started with white space",
				null, null, null));
		}

		int beginWord = 0;
		boolean isInWord = true;		// charArr[0] is not whitespace

		for (currCharNum=1; currCharNum<charArr.length; currCharNum++)
		{
			if (isInWord && isSpace(charArr[currCharNum]))
			{
				// If we're in a word and encounter
				// the first character of whitespace
				// from a set of contiguous whitespace
				// characters, add the word to the vector
					String adde = id.substring(beginWord, currCharNum);
					vWords.addElement(adde);
					isInWord = false;
			}
			else
			{
				if (!isInWord && !isSpace(charArr[currCharNum]))
				{
					beginWord = currCharNum;
					isInWord = true;
				}
			}
		}
		// The contiguous-whitespace checker routines will not
		// add the last word in a token to the vector because they do
		// not check for EOF characters themselves, so we'll do it
		// manually
		vWords.addElement(id.substring(beginWord, charArr.length));

		// vWords contains all of the words from the id parameter
		// in the order in which they appeared in id

		// Convert all of the elements from vWords into wrds
		String[] wrds = new String[vWords.size()];
		for (int i=0; i<vWords.size(); i++)
		{
			wrds[i] = (String)vWords.elementAt(i);
		}
		return (wrds);
	}

	protected static boolean isName (String nam)
	{
		if ((nam == null) || (nam.length() == 0))
		{
			return (false);
		}
		else
		{
			char[] charArr = nam.toCharArray();

			// The first character must be a Unicode identifier start character
			if (!Character.isUnicodeIdentifierStart(charArr[0]))
			{
				return (false);
			}
			// After the first character, the rules match isNmtoken. '_', digits, '.', '-' and ':'
			// cannot start a name.
			for (int charNum = 1; charNum < charArr.length; charNum++)
			{
				if (!Character.isUnicodeIdentifierPart (charArr[charNum]) &&
					(charArr[charNum] != '.') && (charArr[charNum] != '-') &&
					(charArr[charNum] != ':'))
				{
					return (false);
				}
			}
		}
		return (true);
	}
}
