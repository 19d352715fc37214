package com.selvivo.xdk.base.parser;

/**
 * Interface Encodable allows you to set the default encoding for
 * FileURIDomain type objects.
 * @see     Parser
 */
public interface Encodable {

    /**
     * Set the default encoding to use to read the XML document.  If an
     * entity explictly specifies an encoding, that will take precedence
     * over the default specified here.  If no default is specified, the
     * parser use the platform default encoding.  Setting the encoding
     * name to <CODE>null</CODE> removes any previously set default value.
     * @param encoding The encoding name (<CODE>null</CODE> for none).
     */
    public void setDefaultEncoding(String encoding);

    /**
     * Returns the default encoding to use while reading the XML document.
     * If no encoding is returned, then the parser will use the platform
     * default encoding.
     * @return The default encoding to use or <CODE>null</CODE> for none.
     */
    public String getDefaultEncoding();

} // interface Encodable
