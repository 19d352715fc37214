package com.jalnozo.util;

import com.jalnozo.net.URLDecoder;
import com.jalnozo.text.StringManipulator;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/*
 * The class extends Properties to provide more functionalities.
 * ExProperties is more flexible than Properties in terms of providing various
 * mechanisms for adding properties, getting property values through level
 * controlled searches, and handling default values.
 * 
 */
public class ExProperties extends Properties {

	// default property files already being loaded along the current chain
	private transient Set setDefPropFilesInUse;


	// URL-decodes name and value (by default) while adding new property
	// String sQueryString = "a=b" -> return Properties with prop(a)=b
	// String sQueryString = "a" -> return return Properties with prop(a)=""
	// String sQueryString = null or "" -> return return Properties unchanged
   
	public static Properties addToPropertiesFromQueryStringParam(Properties prop,
			String sParam) {
		
		return addToPropertiesFromQueryStringParam(prop, sParam, true);
	}
	public static Properties addToPropertiesFromQueryStringParam(Properties prop,
			String sParam,
			boolean fDoURLDecoding) {
		if(StringManipulator.isBlank(sParam)) {
			return prop;
		}
		
		String sKey = StringManipulator.left(sParam, "=");
		String sValue;
		if (sKey != null) { // handle name=value case. Now, name = left(sParam,
							// "=")

			if (fDoURLDecoding)
				try { sKey=URLDecoder.decode(sKey); } catch (Exception e) {} // ignore }

			sValue = StringManipulator.right(sParam, "=");
			if (sValue != null)
			{
				if (fDoURLDecoding)
					try { sValue=URLDecoder.decode(sValue); } catch (Exception e) {} // ignore}
			} else {
				sValue = ""; // prevent sValue from being null
			}
		} else { // handle name only case
			sKey = sParam;
			if (fDoURLDecoding)
				try { sKey=URLDecoder.decode(sKey); } catch (Exception e) {} // ignore}
			sValue = "";
		}

		if (!StringManipulator.isEmpty(sKey))
			prop.put(sKey, sValue);

		return prop;
	}

	/*
	 * Construct a ExProperties including the default properties, if any
	 */
	public ExProperties() {
		this(null);
	}

	/*
	 * Construct a ExProperties including the default properties, if any
	 */
	public ExProperties(Properties propDefaults) {
		super(propDefaults);
	}

	/*
	 * add properties from an array, this is an extension of Properties to read
	 * properties from a query string its array representation is "a=b" , "c"
	 * means that there are two properties a -> b, and c -> ""
	 */
	public void addPropertiesFromArray(String[] as, String sKeyOfDefPropFile) {
		addPropertiesFromArray(as, sKeyOfDefPropFile, null);
	}

	/*
	 * add properties from an array, this is an extension of Properties to read
	 * properties from a query string its array representation is "a=b" , "c"
	 * means that there are two properties a -> b, and c -> ""
	 */
	public void addPropertiesFromArray(String[] as,
			String sKeyOfDefPropFile,
			Class classBase) {
		addPropertiesFromArray(as, sKeyOfDefPropFile, classBase, true);
	}

	
	public void addPropertiesFromArray(String[] as,
			String sKeyOfDefPropFile,
			Class classBase,
			boolean fDoURLDecoding
		) {
		for (int iIdx = 0; iIdx < as.length; iIdx++) {
			addToPropertiesFromQueryStringParam(this, as[iIdx], fDoURLDecoding);
		}

		setDefaults(sKeyOfDefPropFile, classBase);
	}

	/*
	 * add properties from a file on disk
	 */
	public void addPropertiesFromFile(String sFileName, String sKeyOfDefPropFile) {
		InputStream is = null;
		try {
			is = new FileInputStream(sFileName);
			addPropertiesFromInputStream(is, sKeyOfDefPropFile);
		} catch (IOException ioe) { // ignore method
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException ioe) {
				}
				is = null;
			}
		}
	}

	/*
	 * add properties from a resource file found relative to classBase, or on
	 * disk when classBase is null
	 */
	public void addPropertiesFromFile(String sFileName,
			String sKeyOfDefPropFile,
			Class classBase) {
		if (classBase == null) {
			addPropertiesFromFile(sFileName, sKeyOfDefPropFile);
			return;
		}

		// get InputStream from the file
		InputStream is = classBase.getResourceAsStream(sFileName);
		if (is == null) {
			ClassLoader classloader = classBase.getClassLoader();
			if (classloader != null) {
				is = classloader.getResourceAsStream(sFileName);
			}
		}

		try {
			addPropertiesFromInputStream(is, sKeyOfDefPropFile, classBase);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException ioe) {
				}
				is = null;
			}
		}
	}

	/*
	 * add properties from a InputStream parse the defaults properties if there
	 * are any the parameter sKeyOfDefPropFile is the String that identifies the
	 * default property file
	 */
	public void addPropertiesFromInputStream(InputStream is,
			String sKeyOfDefPropFile) {
		addPropertiesFromInputStream(is, sKeyOfDefPropFile, null);
	}

	/*
	 * add properties from a InputStream parse the defaults properties if there
	 * are any the parameter sKeyOfDefPropFile is the String that identifies the
	 * default property file
	 */
	public void addPropertiesFromInputStream(InputStream is,
			String sKeyOfDefPropFile,
			Class classBase) {
		if (is == null) {
			return;
		}

		try {
			// load the inputstream to this Properties
			load(is);

			setDefaults(sKeyOfDefPropFile, classBase);
		} catch (IOException ioe) {
		}
	}

	/*
	 * Extract the defaults properties if there are any into this object and
	 * add properties specified in sQueryString into this object sQueryString
	 * must be URL-encoded the method can take a query string of the format
	 * my.prop.file=/path/to/Book.properties&input.log=/path/to/input.log
	 * parameters must be separated into this object and add defaults the
	 * parameter sKeyOfDefPropFile is the String that identifies the default
	 * property file
	 */
	public void addPropertiesFromQueryString(String sQueryString,
			String sKeyOfDefPropFile) {
		addPropertiesFromQueryString(sQueryString, sKeyOfDefPropFile, null);
	}

	/*
	 * Extract the defaults properties if there are any into this object and
	 * add properties specified in sQueryString into this object sQueryString
	 * must be URL-encoded the method can take a query string of the format
	 * my.prop.file=/path/to/Book.properties&input.log=/path/to/input.log
	 * parameters must be separated into this object and add defaults the
	 * parameter sKeyOfDefPropFile is the String that identifies the default
	 * property file
	 */
	public void addPropertiesFromQueryString(String sQueryString,
			String sKeyOfDefPropFile,
			Class classBase) {
		String sAmp = "&";

		while (sQueryString != null) {
			// each parameter is separated by "&"
			String s = StringManipulator.left(sQueryString, sAmp);

			// another "&" follows: keep the rest of sQueryString for the next round
			if (s != null)
				sQueryString = StringManipulator.right(sQueryString, sAmp);
			else { // last parameter: it's all in s, so stop after this one
				s = sQueryString;
				sQueryString = null;
			}

			addToPropertiesFromQueryStringParam(this, s);
		}

		setDefaults(sKeyOfDefPropFile, classBase);
	}

	/*
	 * Retrieves the defaults for this ExProperties
	 */
	public Properties getDefaults() {
		return defaults;
	}

	/*
	 * Returns the value for the key; if that value is itself a key, its
	 * value is returned instead, recursively
	 */
	public String getProperty(String sKey) {
		return getResolvedProperty(sKey, new HashSet());
	}

	private String getResolvedProperty(String sKey, Set setVisited) {
		String sValue = super.getProperty(sKey);

		// value for the key is found and the key was not seen yet
		if (sValue != null && setVisited.add(sKey)) {
			// try to get property further
			String sRecursiveValue = getResolvedProperty(sValue, setVisited);
			if (sRecursiveValue != null)
				sValue = sRecursiveValue;
		}

		return sValue;
	}

	/*
	 * Returns the value for the key, or the default value; if that value is
	 * itself a key, its value is returned instead, recursively
	 */
	public String getProperty(String sKey, String sDefaultValue) {
		String sValue = super.getProperty(sKey, sDefaultValue);

		// new value is found
		if (sValue != null) {
			// try to get property further
			String sRecursiveValue = getProperty(sValue);
			if (sRecursiveValue != null)
				sValue = sRecursiveValue;
		}

		return sValue;
	}

	/*
	 * Writes this property list (key and element pairs) in a fully traverse
	 * manner, including all properties and default properties to the specified
	 * output stream.
	 */
	public void listFully(PrintWriter psOut) {
		psOut.println("-- listing properties --");
		Enumeration e = propertyNames();
		while (e.hasMoreElements()) {
			String sKey = (String) e.nextElement();
			String sVal = getProperty(sKey);
			psOut.println(sKey + "=" + sVal);
		}
	}

	/*
	 * create a new instance of ExProperties. subclass should override this
	 * method
	 */
	protected ExProperties newInstance() {
		return new ExProperties();
	}

	/*
	 * Set the defaults for this ExProperties to the specified argument.
	 */
	public synchronized void setDefaults(Properties defaults) {
		this.defaults = defaults;
	}
	public void setDefaults(String sKeyOfDefPropFile, Class classBase) {
		if (sKeyOfDefPropFile == null)
			return;
		// extract defaults from sKeyOfDefPropFile
		String sDefPropFileName = getProperty(sKeyOfDefPropFile);
		if (sDefPropFileName != null) {
			Set setInUse = (setDefPropFilesInUse != null) ? setDefPropFilesInUse : new HashSet();
			if (!setInUse.add(sDefPropFileName))
				return;
			ExProperties epropDefaults = newInstance();
			epropDefaults.setDefPropFilesInUse = setInUse;
			epropDefaults.addPropertiesFromFile(sDefPropFileName, sKeyOfDefPropFile, classBase);
			epropDefaults.setDefPropFilesInUse = null;
			if (!epropDefaults.isEmpty()) {
				this.setDefaults(epropDefaults);
			}
		}
	}
	/*
	 * Add a property key to this
	 * ExProperties. NOTE: This helper routine is easier to read instead of the
	 * Java generated put().
	 * 
	 * @returns The previous element we used.
	 */
	public synchronized Object setProperty(String sKey, String sValue) {
		return put(sKey, sValue);
	}
}
