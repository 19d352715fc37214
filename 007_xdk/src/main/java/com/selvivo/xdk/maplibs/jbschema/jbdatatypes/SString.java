/*
 * Holds an unrestricted string with no trimming or validation. setString, the String constructor
 * and fromString all store the input exactly as given. The initial value is the empty string, and
 * equality and hashing compare the stored string.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

public class SString extends DatatypeImpl
{
	/**
	 * Starts empty rather than null, so a freshly built object returns "" from toString.
	 */
	private String mString = "";
	public String toString()
	{
		return (this.getString());
	}

	public SString()
	{
	}

	public SString (String str)
	{
		this.setString (str);
	}

	public int hashCode()
	{
		return(mString.hashCode());
	}

	public void setString (String str)
	{
		mString = str;
	}

	public String getString ()
	{
		return (mString);
	}

	public boolean equals (Object other)
	{
		if (other instanceof SString)
		{
			return(mString.equals(((SString)other).getString()));
		}		
		else
		{
			return(false);
		}
	}

	public void fromString (String d)
	{
		this.setString(d);
	}
}
