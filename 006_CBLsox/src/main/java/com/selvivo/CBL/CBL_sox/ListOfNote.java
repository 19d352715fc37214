/*
 * Contract for a ListOfNote element, which holds an array of Note children with per-index and
 * whole-array access plus its attributes. Both SYSTEM_ID and DOC_TYPE use the same URN string.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfNote extends ElementType{
    
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    public static final QName DOC_TYPE = new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfNote");
    
    public ListOfNoteAttributes getListOfNoteAttributes();
    
    public void setNote(Note note,int index)throws EventIllegalValueException;
    
    public Note getNote(int index)throws EventIllegalValueException;
    
    public void setNote(Note[] noteArray)throws EventIllegalValueException;
    
    public Note[] getNote();
    
    
    
}
