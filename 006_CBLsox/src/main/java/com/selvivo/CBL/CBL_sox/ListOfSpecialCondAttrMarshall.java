/*
 * Writes a ListOfSpecialCondAttributes to a Writer. Both toStream methods wrap the writer in a
 * Marshaller and pass it, with the attributes, to acceptVisitor. The instance method uses the
 * object given at construction, and the static one uses its argument.
 */
package com.selvivo.CBL.CBL_sox;

public class ListOfSpecialCondAttrMarshall {

    private ListOfSpecialCondAttributes obj;

    public void toStream(java.io.Writer osw) 
	throws java.io.IOException, 
	       com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
	com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor  v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
	acceptVisitor(v, obj, null);
    } 

    public static void toStream(java.io.Writer osw, ListOfSpecialCondAttributes obj) 
	throws java.io.IOException, 
	       com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
	com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
	acceptVisitor(v, obj, null);
   }

    public static void acceptVisitor(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor  v, 
	com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes obj, 
	java.lang.String name) 
        throws java.io.IOException,
	 	com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException 
    {
	// This cast is the only step. An Attributes object of another implementation fails here with
	// ClassCastException, while null passes the cast.
	ListOfSpecialCondAttributesImpl aobj = 
	    (ListOfSpecialCondAttributesImpl)obj; 
    }

    /**
     * With this constructor obj stays null, so the instance toStream hands null to acceptVisitor.
     */
    public ListOfSpecialCondAttrMarshall() { obj = null; }
    public ListOfSpecialCondAttrMarshall(ListOfSpecialCondAttributes obj){ this.obj = obj; } 

}
