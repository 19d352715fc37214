/*
 * Writes a ListOfStatusReason tree by walking it with marshalling visitors. toStream first runs a
 * NamespaceImportMarshaller over the tree to gather namespaces. It then calls beginDocument with
 * getPIUrn when set, or else the element's URN, and walks the tree again with a Marshaller.
 * acceptVisitor visits the element and its attributes, then each StatusReason child through that
 * child's own MarshalDocument, and ends with a closing visit.
 */
package com.selvivo.CBL.CBL_sox;

public class ListOfStatusReasonDocument 
	extends com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument
	{ 

  /**
   * Null when built with the no-argument constructor, which is the form getMarshalDocument in
   * ListOfStatusReasonImpl creates; that document needs an element passed to acceptVisitor.
   */
  private ListOfStatusReason obj;
  private String instanceName = null;
  public java.lang.String getInstanceName() {
       return instanceName;
  }
  public void toStream(java.io.Writer osw) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller ns_visitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();
    // The namespace pass has to finish first, because beginDocument receives the namespaces it
    // gathered.
    this.acceptVisitor(ns_visitor, this.obj, this.getInstanceName());
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    // The casts need obj to be a ListOfStatusReasonImpl; a null obj fails here even though
    // acceptVisitor tolerates null.
    if ((((ListOfStatusReasonImpl)this.obj).getPIUrn()) != null) {
      v.beginDocument(((ListOfStatusReasonImpl)this.obj).getPIUrn(), ns_visitor.getNamespaces());
    }
    else {
      v.beginDocument(((ListOfStatusReasonImpl)this.obj).getURN(), ns_visitor.getNamespaces());
    }
    this.acceptVisitor(v, this.obj, this.getInstanceName());

  }
  /**
   * Works on the argument rather than the field. The marshalling pass gets a null instance name,
   * and this overload makes no beginDocument call.
   */
  public void toStream(java.io.Writer osw, ListOfStatusReason obj) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller ns_visitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();
    this.acceptVisitor(ns_visitor, obj, this.getInstanceName());
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    this.acceptVisitor(v, obj, null);
  }

  public void acceptVisitor(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v, com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType eobj, java.lang.String instanceName) throws java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    // A null element produces no visits at all.
    if (eobj == null) {
      return;}
    ListOfStatusReason obj = (ListOfStatusReason)eobj;
    v.visit(((ListOfStatusReasonImpl)obj),instanceName, 2);
    v.visit(((ListOfStatusReasonAttributesImpl)obj.getListOfStatusReasonAttributes()),null, 4);
 
    com.selvivo.CBL.CBL_sox.StatusReason [] _tmp = obj.getStatusReason();
    // If the array is null, the opening visit and the attribute visit have already run when
    // EventNotDefinedException is thrown.
    if (_tmp != null) {
      for (int i=0; i<_tmp.length; i++) {
        // Null entries are skipped. For example, four entries with one null give three child
        // passes, and an empty array gives none.
        if (_tmp[i] != null) {
          ((StatusReasonImpl)obj.getStatusReason()[i]).getMarshalDocument().acceptVisitor(v,_tmp[i], null);
        }
      }
    // The closing visit uses the same element and instance name as the opening one, with code 3
    // instead of 2.
    v.visit(((ListOfStatusReasonImpl)obj),instanceName, 3);
    }
    else {
      throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getStatusReason: Required value is null", "getStatusReason");}
    }

    public ListOfStatusReasonDocument() { obj = null; }
 
    public ListOfStatusReasonDocument(ListOfStatusReason obj) { this.obj = obj; }
    public ListOfStatusReasonDocument(ListOfStatusReason obj, java.lang.String nm) { this.obj = obj; this.instanceName = nm; }
}
