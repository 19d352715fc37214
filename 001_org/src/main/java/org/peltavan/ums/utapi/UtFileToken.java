/*
 * File transport token that reports type "FILE" and reads its target directory and file name from
 * its properties.
 */
package org.peltavan.ums.utapi;

public class UtFileToken extends UtTransportToken
{
    protected String sTransportType = "FILE";

    public String getTransportType()
    {
	return(sTransportType);
    }

    public String getDirectory()
    {
	return(prop.getProperty("org.peltavan.ums.utapi.fileDirectory"));
    }

    public String getFileName()
    {
	return(prop.getProperty("org.peltavan.ums.utapi.fileName"));
    }
}
