/*
 * Holds one lazily created URI entity manager whose init adds a directory search domain built from
 * a path list. Each call to init adds another domain to the same instance.
 */
package com.selvivo.xpc.utils.mgr;

import com.selvivo.xdk.base.parser.DirectorySearchURIDomain;
import com.selvivo.xdk.base.parser.URIEntityManager;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

public class SingletonEntityManager extends URIEntityManager 
{
    private static SingletonEntityManager m_instance = null;

    public SingletonEntityManager() {}

    public void init(String searchPath)
    {
        Vector filePath = new Vector();
        // Splits on the platform path separator and drops empty tokens, so on Unix "a:b" yields
        // the directories a and b.
        StringTokenizer st = new StringTokenizer(searchPath, File.pathSeparator, false);

        while (st.hasMoreTokens())
        {
            filePath.addElement(new File (st.nextToken()));
        }

        DirectorySearchURIDomain searchDomain = 
            new DirectorySearchURIDomain(filePath, "urn");
        ((URIEntityManager) this).addDomain(searchDomain);
    }

    /**
     * The method is synchronized so that concurrent first calls create only one instance. The
     * public constructor still allows separate instances.
     */
    public static  synchronized SingletonEntityManager getInstance()
    {
        if (m_instance == null)
        {
            m_instance = new SingletonEntityManager();
        }

        return m_instance; 
    }
    
}
