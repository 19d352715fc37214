package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Attachment element
 */
public interface Attachment extends ElementType {

    /* NODOC */
    QName DOC_TYPE  = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Attachment" );  

    /* NODOC */
    static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /* NODOC */
    AttachmentAttributes getAttachmentAttributes();

    /**
     * Set the Purpose
     *
     * @param String$ Purpose
     */
    public void setPurpose(String Purpose);

    /**
     * Get the Purpose
     * 
     * @return String$ Purpose
     */
    public String getPurpose();

    /**
     * Set the FileName
     *
     * @param String$ FileName
     */
    public void setFileName(String FileName);

    /**
     * Get the FileName
     * 
     * @return String$ FileName
     */
    public String getFileName();

    /**
     * Set the Title
     *
     * @param String$ Title
     */
    public void setTitle(String Title);

    /**
     * Get the Title
     * 
     * @return String$ Title
     */
    public String getTitle();

    /**
     * Set the Language
     *
     * @param LangCode Language
     */
    public void setLanguage(LangCode Language);

    /**
     * Get the Language
     * 
     * @return LangCode Language
     */
    public LangCode getLanguage();

}
