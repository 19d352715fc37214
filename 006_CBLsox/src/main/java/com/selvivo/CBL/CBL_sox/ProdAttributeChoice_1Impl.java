/*
 * Holds one value chosen from CodedValue, LangString or Measurement, the three types listed in
 * ProdAttributeChoice_1.typenames, and hands serialization to ProdAttributeChoice_1Document.
 * setChoice checks the type before storing into the inherited _currChoice, and getChoice returns
 * it unchanged. toStream wraps this object in a new document and writes it to a Writer.
 * getMarshalDocument returns one document created on first use and shared by all instances; its
 * acceptVisitor is given the element explicitly, so the empty document it holds is not read on
 * that path.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventInvalidChoiceException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ChoiceImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;

public class ProdAttributeChoice_1Impl 
    extends              ChoiceImpl
    implements           ProdAttributeChoice_1
{
    public Object getChoice()
    {
        return super._currChoice;
    }

    public String [] availableChoices()
    {
        return ProdAttributeChoice_1.typenames;
    }

    /**
     * Any type outside the three leaves the stored value as it was and throws
     * EventInvalidChoiceException carrying the class name. A null argument instead throws
     * NullPointerException from getClass.
     */
    public void setChoice (Object e)
        throws EventInvalidChoiceException
    {
        if (e instanceof CodedValue) {
            super._currChoice = e;
            return;
        }
        if (e instanceof LangString) {
            super._currChoice = e;
            return;
        }
        if (e instanceof Measurement) {
            super._currChoice = e;
            return;
        }
        throw new EventInvalidChoiceException ("Invalid type " + e.getClass().getName() + " argument to setChoice.", 
                                                "setChoice", 
                                                e.getClass().getName());
    }

    private static ProdAttributeChoice_1Document mdoc = null;

    public void toStream (Writer w) throws IOException, ConstraintViolationException
    {
        ProdAttributeChoice_1Document pd = new ProdAttributeChoice_1Document(this);
        pd.toStream (w);
    }
    public MarshalDocument getMarshalDocument()
    {
        if (mdoc == null)
            mdoc = new ProdAttributeChoice_1Document();
        return (MarshalDocument) mdoc;
    }
    public ProdAttributeChoice_1Impl()
    {
        super (ProdAttributeChoice_1.DOC_TYPE,
               Uuid.create());
        setLocalType ("ProdAttributeChoice_1");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
    }

    public ProdAttributeChoice_1Impl (QName doc_type, Identity _identity)
    {
        super(doc_type, _identity);
        setLocalType ("ProdAttributeChoice_1");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
    }
}
