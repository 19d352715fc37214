/*
 * Holds one of two alternative values for a product attribute, a CodedValue or a LangString, and
 * hands serialization to ProdAttributeChoiceDocument. setChoice checks the type before storing
 * into the inherited _currChoice slot, and getChoice returns that slot. toStream wraps this object
 * in a fresh document that writes it to a Writer. getMarshalDocument instead returns one lazily
 * created document shared by every instance, for callers that pass the element in explicitly.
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

public class ProdAttributeChoiceImpl 
    extends              ChoiceImpl
    implements           ProdAttributeChoice
{
    public Object getChoice()
    {
        return super._currChoice;
    }

    public String [] availableChoices()
    {
        return ProdAttributeChoice.typenames;
    }

    /**
     * Only CodedValue or LangString instances are stored. Any other type leaves the current choice
     * unchanged and throws EventInvalidChoiceException naming the rejected class. A null argument
     * fails both instanceof tests and reaches getClass, which throws NullPointerException.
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
        throw new EventInvalidChoiceException ("Invalid type " + e.getClass().getName() + " argument to setChoice.", 
                                                "setChoice", 
                                                e.getClass().getName());
    }

    private static ProdAttributeChoiceDocument mdoc = null;

    public void toStream (Writer w) throws IOException, ConstraintViolationException
    {
        ProdAttributeChoiceDocument pd = new ProdAttributeChoiceDocument(this);
        pd.toStream (w);
    }
    public MarshalDocument getMarshalDocument()
    {
        if (mdoc == null)
            mdoc = new ProdAttributeChoiceDocument();
        return (MarshalDocument) mdoc;
    }
    public ProdAttributeChoiceImpl()
    {
        super (ProdAttributeChoice.DOC_TYPE,
               Uuid.create());
        setLocalType ("ProdAttributeChoice");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
    }

    public ProdAttributeChoiceImpl (QName doc_type, Identity _identity)
    {
        super(doc_type, _identity);
        setLocalType ("ProdAttributeChoice");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
    }
}
