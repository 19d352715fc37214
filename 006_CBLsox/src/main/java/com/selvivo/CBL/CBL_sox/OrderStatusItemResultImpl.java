/*
 * Holds one OrderStatusItemResult: everything OrderStatusItemImpl holds, plus Status and ErrorInfo
 * children, with the attributes replaced by an OrderStatusItemResultAttributesImpl. toStream and
 * getMarshalDocument use OrderStatusItemResultDocument, so writing includes the extra children.
 * Its namespace and PI URN methods repeat the parent's and work on the same inherited protected
 * fields.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class OrderStatusItemResultImpl extends OrderStatusItemImpl implements  OrderStatusItemResult
{
    
    /**
     * Hides the parent's static field, so result items share one OrderStatusItemResultDocument,
     * separate from the one that plain items share.
     */
    private static OrderStatusItemResultDocument mdoc = null;

public OrderStatusItemResultAttributes getOrderStatusItemResultAttributes()
{
    // The cast holds because every constructor here replaces _attr with an
    // OrderStatusItemResultAttributesImpl after the parent constructor has set its own.
    return  (OrderStatusItemResultAttributes)_attr;
}

public Attributes getAttributes()
{
    return _attr;
}

//-- Content members
            private Status status = null;public void setStatus(Status status) { this.status = status; }

public Status getStatus()
{
     return status;
                   
}

//-- Content members
            private ErrorInfo errorInfo = null;public void setErrorInfo(ErrorInfo errorInfo) { this.errorInfo = errorInfo; }

/**
 * May be null; the document skips a null ErrorInfo rather than throwing.
 */
public ErrorInfo getErrorInfo()
{
     return errorInfo;
                   
}


public void toStream (Writer w) throws IOException, ConstraintViolationException
{
    OrderStatusItemResultDocument pd = new OrderStatusItemResultDocument(this);
    pd.toStream(w);
}

public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument()
{ 
   if (mdoc == null) {
      mdoc = new OrderStatusItemResultDocument();
    }
  return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument)mdoc;
}

    /**
     * Same behaviour as the inherited method: the vector is created on the first add.
     */
    public void addToNamespaceList(Object d) {
    
      if (_nsVector == null) {
          _nsVector = new Vector();
      }
      _nsVector.addElement(d);
    }
    
    public void setDefaultNamespace (String ns) {
        _defaultNS = ns;
    }

    public void setPIUrn (String s) {
        _piUrn = s;
    }

    public Vector getNamespaceDecls() {
        return _nsVector;
    }
    
    
    public String getDefaultNamespace() {
        return _defaultNS;
    }
    
    public String getPIUrn() {
        return _piUrn;
    }
    
    public OrderStatusItemResultImpl() {
        // The qualified DOC_TYPE gives the QName with local name OrderStatusItemResult. The parent
        // constructor first sets its own local type and attributes, which the next lines
        // overwrite.
        super(OrderStatusItemResult.DOC_TYPE, Uuid.create());
        setLocalType("OrderStatusItemResult");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new OrderStatusItemResultAttributesImpl();
    }

    public OrderStatusItemResultImpl(QName doc_type, Identity _identity) {
        super(doc_type,_identity);
        setLocalType("OrderStatusItemResult");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new OrderStatusItemResultAttributesImpl();
    }

    public OrderStatusItemResultImpl(QName doc_type, Identity _identity, BaseItemDetail baseItemDetail, VarianceQuantity varianceQuantity, Status status, ErrorInfo errorInfo)
        throws ConstraintViolationException
    {
        super(doc_type, _identity);
        setLocalType("OrderStatusItemResult");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        // Set after super so that the parent's attribute object is discarded; the four children
        // are stored as given, nulls included.
        _attr = new OrderStatusItemResultAttributesImpl();
        setBaseItemDetail(baseItemDetail);
        setVarianceQuantity(varianceQuantity);
        setStatus(status);
        setErrorInfo(errorInfo);
    
    }
}
