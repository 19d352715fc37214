package com.selvivo.xpc.common;

import java.io.PrintStream;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * The XPCConfigParams class treats the entries in the configParams property of
 * the ComponentDescriptor mapping as a set of name-value pairs. Its methods
 * allow the values to be extracted using the relevant name.
 **/

public class XPCConfigParams {
    /**
     * The Properties object which represents the name-value pairs.
     */
    protected Properties m_prop;

    /**
     * Creates an XPCConfigParams object from a String representation of the
     * configparams.
     *
     * @param nameValueString
     *            a comma separated list of name-value pairs, with the name and
     *            value separated by an equals sign (=).
     *
     */
    public XPCConfigParams(String nameValueString) {
        // A null string gives an empty set, so every lookup returns null.
        m_prop = makeProperties(nameValueString);
    }

    /**
     * Creates an XPCConfigParams object from a Java Properties object. The
     * Properties object is cloned and the data are copied.
     *
     * @param prop
     *            the Properties object representing the configparams of a
     *            ComponentDescriptor mapping instance
     *
     */
    public XPCConfigParams(Properties prop) {
        // The clone keeps later changes to the caller's Properties out of this object. A null
        // argument throws NullPointerException.
        m_prop = (Properties) prop.clone();
    }

    /**
     * Lists the contents of this XPCConfigParams object on an output stream.
     * These can be retrieved from the internal Properties object.
     *
     * @param out
     *            The PrintStream on which the contents are to be listed
     * @see Properties
     */
    public void listContents(PrintStream out) {
        m_prop.list(out);
    }

    /**
     * Creates a Properties object from a String representation of name-value
     * pairs.
     *
     * @param args
     *            a comma separated list of name-value pairs, with the name and
     *            value separated by an equals sign (=).
     * @return a Properties object
     * @see Properties
     */
    private final Properties makeProperties(String args) {
        // Create a properties object from the config param string

        Properties prop = new Properties();
        if (args == null)
            return prop;
        // If the arguments are null just return an empty properties.

        StringTokenizer outer_st = new StringTokenizer(args, ",");
        while (outer_st.hasMoreTokens()) {
            // There are more tokens in the string buffer we are tokenizing
            String keyValuePair = outer_st.nextToken();
            // A trailing backslash escapes the comma, so "a\" and "b=c" rejoin as "a,b=c".
            // StringTokenizer skips empty tokens, so ",," or an empty string adds nothing.
            while (keyValuePair.endsWith("\\") && outer_st.hasMoreElements()) {
                keyValuePair = keyValuePair.substring(0, keyValuePair.length() - 1);
                keyValuePair += ",";
                keyValuePair += outer_st.nextToken();
            }

            // We get a key/value pair where they are separated by an '='
            // We confine ourselves to just converting key/value lines

            StringTokenizer inner_st = new StringTokenizer(keyValuePair, "=");
            // Create a tokenizer to tokenize around the equal sign.

            String key = inner_st.nextToken();
            // The first element before the = is the key, we pick that off the
            // front of the list

            String value = "";
            // The same escape applies to '=' in the key: "k\=x=v" gives key "k=x" and value "v".
            while (key.endsWith("\\") && inner_st.hasMoreElements()) {
                key = key.substring(0, key.length() - 1);
                key += "=";
                key += inner_st.nextToken();
            }

            // Value tokens are joined without the unescaped '=' between them: "k=a=b" gives "ab",
            // "k=a\=b" gives "a=b". A pair with no '=' stores "".
            while (inner_st.hasMoreElements()) {
                // There are more elements in out key value pair, so if there
                // were equal signs embedded in the value they will all be
                // returned in this code.

                value += inner_st.nextToken();
                if (value.endsWith("\\")) {
                    // To allow for escaping of embedded equal signs, we
                    // remove slashes. We compensate for the fact that we will
                    // have each time we escape added an extra equal sign,
                    // these are the ones that we get in the nextToken() list.
                    value = value.substring(0, value.length() - 1);
                    value += "=";

                }

            }

            // A repeated key overwrites the earlier value, so the last one wins.
            prop.put(key, value);
            // Add the value to the property mapping

        }

        return prop;
    }

    /**
     * Returns the value of a named parameter. This value has already been
     * extracted from the configparams
     *
     * @param key
     *            - The parameter to be retrieved
     * @return A String representing the value of the parameter. Null is returned
     *         if the parameter cannot be found.
     *
     */
    public String getConfigParam(String key) {
        return m_prop.getProperty(key);
    }
}
