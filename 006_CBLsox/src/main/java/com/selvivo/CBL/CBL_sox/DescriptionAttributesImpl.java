/*
 * Keeps the Lang attribute of a Description element along with a flag saying whether it has been
 * set. setLang keeps the flag in step with the value, and passing null clears it. The getters
 * throw EventNotDefinedException while the flag is false, and toStream hands the object to
 * DescriptionAttrMarshall for output.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

import java.io.IOException;
import java.io.Writer;

public class DescriptionAttributesImpl extends AttributeImpl implements DescriptionAttributes
{
    private LangCode Lang = null;
    /**
     * Presence code passed into AttributeInfo; nothing in this class changes it.
     */
    private int LangPresence = 2;
    private boolean LangDefined = false;

    public void setLang(LangCode l) 
        throws ConstraintViolationException
    {
        Lang = l;
        // Setting null clears the flag, so a later getLang throws instead of returning null.
        if (l != null)
            LangDefined = true;
        else
            LangDefined = false;
    }

    public LangCode getLang()
        throws NotDefinedException
    {
        if (LangDefined)
            return Lang;
        else
            throw new EventNotDefinedException("Lang is not defined", "DescriptionAttributesImpl", "getLang");
    }

    public String getLangToString() 
        throws ConstraintViolationException
    {
        if (LangDefined)
            return Lang.getToString();
        else
            throw new EventNotDefinedException("Lang is not defined", "DescriptionAttributesImpl", "getLangToString");
    }

    /**
     * Changes only the flag and leaves Lang as it is, so callers pair it with setLang to keep the
     * two consistent.
     */
    public void setLangDefined(boolean l)
    {
        LangDefined = l;
    }

    public boolean getLangDefined()
    {
        return LangDefined;
    } 

    public AttributeInfo getLangAttributeInfo()
        throws IllegalValueException
    {
        // Pairs the fixed presence code with the current defined flag, so the result changes after
        // setLang.
        return new AttributeInfo(LangPresence, LangDefined);
    }

    public void toStream(Writer osw) 
        throws ConstraintViolationException, IOException
    {
        DescriptionAttrMarshall.toStream(osw, this);
    }

    // DescriptionAttributesImpl Constructors

    public DescriptionAttributesImpl() 
    {
        try {
            Lang = null;
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException ciex) {}
    }

}
