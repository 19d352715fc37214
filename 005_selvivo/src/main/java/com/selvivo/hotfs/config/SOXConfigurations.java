package com.selvivo.hotfs.config;

import com.selvivo.xdk.base.parser.FileURIDomain;
import com.selvivo.xdk.metadox.factory.DocumentFactory;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xpc.utils.mgr.SingletonEntityManager;

/**
 * Reads XML documents into their SOX beans. The schema a document names in its soxtype
 * instruction is searched for in the directories of the given path.
 */
public class SOXConfigurations
{
    private final SingletonEntityManager m_entityManager = new SingletonEntityManager();

    /**
     * @param fsPath directories separated by File.pathSeparator
     */
    public SOXConfigurations(String fsPath)
    {
        m_entityManager.init(fsPath);
    }

    /**
     * @return the beans of the document in the file xmlFile
     */
    public Document toBeans(String xmlFile)
        throws Exception
    {
        return new DocumentFactory().fromSource(m_entityManager.open(FileURIDomain.toURI(xmlFile)));
    }
}
