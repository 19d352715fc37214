/*
 * Resolves a document type name to a fully qualified generated class name. A single static
 * Properties map is built on first use. It starts with built-in entries, then is overlaid from
 * class-map.prop in the working directory. addToClassMap merges further entries on top, and
 * getFullClassName joins the mapped package, "X2j" and the flattened type name.
 */
package com.selvivo.xdk.soxt.doclet;

import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

public class ClassMap {

    /**
     * Shared by all callers; it stays null until the first getMap call fills it.
     */
    private static Properties s_package_map = null;


    /*
     * This function goes through the passed in property set and copies them
     * in to our package map.
     */
    public static void addToClassMap( Properties props ) {

        // Fetching the map first ensures built-in and file entries exist before these are merged,
        // so keys given here replace them.
        Properties map = getMap();

        Enumeration e = props.keys();

        while (e.hasMoreElements())
        {
            String    key = (String)e.nextElement();

            map.put( key, props.get(key) );
        }

    }

    private static Properties getMap() {

        if ( s_package_map == null ) {
            s_package_map = new Properties();
            s_package_map.put( "NodeProfileRequest", "com.selvivo.ccs.doclet.security.generated" );
            s_package_map.put( "NodeProfileResponse", "com.selvivo.ccs.doclet.security.generated" );
            s_package_map.put( "ServiceProfileRegistrationRequest", "com.selvivo.ccs.doclet.security.generated" );
            s_package_map.put( "ServiceProfileRegistrationResponse", "com.selvivo.ccs.doclet.security.generated" );
            s_package_map.put( "ServiceRegistrationResponse", "com.selvivo.ccs.doclet.security.generated" );
            s_package_map.put( "EnvelopeAuthorization", "com.selvivo.ccs.doclet.security.generated" );
            s_package_map.put( "EnvelopeAuthorizationStatus", "com.selvivo.ccs.doclet.security.generated" );

            s_package_map.put( "Ping", "com.selvivo.ccs.doclet.ping.generated" );
            s_package_map.put( "Pong","com.selvivo.ccs.doclet.pong.generated" );

            s_package_map.put( "Error","com.selvivo.ccs.doclet.error.generated" );

            /*
             * Load properties from class-map.prop
             */

            try ( FileInputStream props = new FileInputStream( "class-map.prop") ) {
                // Loaded after the built-in puts, so file entries override matching keys; an open
                // or read failure is ignored, and entries set so far remain.
                s_package_map.load( props );
            }
            catch ( Exception e )
            {
            }

        }
        return s_package_map;
    }

  static public String toClassName(String in)
    {
        // Hyphens become underscores, then dots and colons are dropped: "a-b.c:d" becomes
        // "a_b.c:d", tokens a_b, c and d, giving "a_bcd".
        String rest2 = in.replace('-','_');
        StringTokenizer st = new StringTokenizer(rest2,".:");
        int max = st.countTokens();
        StringBuffer sout = new StringBuffer(); 
        for(int x=0; x < max; x++)
            {
                String sa = st.nextToken();
                sout.append(sa);
            }
        String outer = sout.toString();
        return outer;
        
    }

  static public String getFullClassName(String doc_type) {

        Properties prop = getMap();

        // "Ping" yields "com.selvivo.ccs.doclet.ping.generated.X2jPing"; an unmapped type gets the
        // "NOT IN MAP!" package text instead of failing.
        return prop.getProperty(doc_type,"NOT IN MAP!")+"." + "X2j"+toClassName(doc_type);
    }
}
