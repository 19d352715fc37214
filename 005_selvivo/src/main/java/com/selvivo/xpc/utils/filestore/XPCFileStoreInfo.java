/*
 * Describes one stored file by directory, file name and a type code. XPCFileStoreManager uses the
 * code to choose how the file is written and read.
 */
package com.selvivo.xpc.utils.filestore;

import java.io.File;

public class XPCFileStoreInfo
{
    /**
     * Type codes that readStore switches on; any other value makes readStore return null.
     */
    public static final int STREAM = 0;
    public static final int DOCUMENT = 1;
    public static final int ENVELOPE = 2;
    public static final int OBJECT = 3;

    private String mFileName = null;
    private String mDirectoryPath = null;
    private int m_type = 0;

    private File m_file;

    public boolean fileExists()
    {
        return m_file.exists();
    }

    public String getDirectoryPath()
    {
        return mDirectoryPath;
    }

    public XPCFileStoreInfo(String directoryPath, String fileName, int type)
    {
        mDirectoryPath = directoryPath;
        mFileName = fileName;
        // The File is resolved once here, while fileExists checks the disk on every call.
        m_file = new File(mDirectoryPath, mFileName);
        m_type = type;
    }

    public XPCFileStoreInfo(File directory, String fileName, int type)
    {
        // The directory's path string is stored, so both constructors build m_file the same way.
        mDirectoryPath = directory.getPath();
        mFileName = fileName;
        m_file = new File(mDirectoryPath, mFileName);
        m_type = type;
    }

    public String getFullPath()
    {
        return m_file.getPath();
    }

    public int getType()
    {
        return m_type;
    }

    public File getFile()
    {
        return m_file;
    }

    public String getFileName()
    {
        return mFileName;
    }
    
}
