package com.selvivo.ccs.comm.sender.transmitter;

import com.selvivo.ccs.excp.comm.sender.TransmitterPropertyException;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xpc.utils.mgr.SingletonEntityManager;

import java.util.Properties;

/**
 * What a transmitter needs from its properties: the entity manager that finds the schemas
 * of the documents it sends, searching the directories of "ccs.comm.em.fs.path".
 */
public class TransmitterInfo
{
    public static final String EM_FS_PATH = "ccs.comm.em.fs.path";

    private final SingletonEntityManager m_entityManager = new SingletonEntityManager();

    /**
     * @throws TransmitterPropertyException if "ccs.comm.em.fs.path" is not set
     */
    public TransmitterInfo(Properties props)
        throws TransmitterPropertyException
    {
        String path = props.getProperty(EM_FS_PATH);
        if (path == null)
        {
            throw new TransmitterPropertyException("Property " + EM_FS_PATH + " is not set");
        }
        m_entityManager.init(path);
    }

    public EntityManager getEntityManager()
    {
        return m_entityManager;
    }
}
