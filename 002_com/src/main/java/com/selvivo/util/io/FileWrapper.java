package com.selvivo.util.io;

import java.io.File;
import java.util.Date;

/**
 * FileWrapper extends standard Java File by a field that
 * indicates the time of creation of the file
 *
 */
public class FileWrapper extends File
{
  /**
   * Set only at construction and never read from the file system. It may be null and need not
   * match the file's own timestamps.
   */
  private final Date m_Created;

    //--------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------

    /*
     * construct a FileWrapper from a filename and a timestamp
     * @param filename - the name of the underlying file
     * @param timeCreated - the time the file was created
     */
    public FileWrapper( String filename, Date timeCreated )
    {
        super( filename );
        m_Created = timeCreated;
    }

    /*
     * construct a FileWrapper from a path, a filename and a timestamp
     * @param path - the path to the underlying file
     * @param filename - the name of the underlying file
     * @param timeCreated - the time the file was created
     */
    public FileWrapper( String path , String filename , Date timeCreated )
    {
        // Path and name are joined as File(String, String) joins them; the timestamp is stored
        // unchanged.
        super( path , filename );
        m_Created = timeCreated;
    }

    //--------------------------------------------------------------------------
    // Instance methods 
    //--------------------------------------------------------------------------

    /**
     * return the time the file was created
    */
    public Date getTimeCreated()
    {
        // Returns the same Date object given to the constructor, not a copy.
        return m_Created;
    }


}
