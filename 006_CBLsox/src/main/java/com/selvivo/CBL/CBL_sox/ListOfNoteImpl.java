/*
 * Holds one ListOfNote element: its Note array, an attributes object, namespace declarations, a
 * default namespace and a PI URN. Every constructor sets the local type, URN and package and
 * installs a new ListOfNoteAttributesImpl as _attr. toStream hands this element to a fresh
 * ListOfNoteDocument, which reads it back through getNote, getPIUrn and getURN while writing.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * Element implementation holding the list of Note subelements.
 */

public class ListOfNoteImpl extends ElementTypeImpl implements ListOfNote {
	/**
	 * Shared by all instances and built on the first getMarshalDocument call. It has no bound
	 * element, so the element is passed to its acceptVisitor instead.
	 */
	private static ListOfNoteDocument mdoc = null;

	/**
	 *  Subelements
	 */
	private Note[] notes = null;
	/**
	 * Stays null until addToNamespaceList first runs, so getNamespaceDecls can return null.
	 */
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;


	public ListOfNoteAttributes getListOfNoteAttributes() {
		return (ListOfNoteAttributes) super._attr;
	}

	public Attributes getAttributes() {
		return (Attributes)super._attr;
	}


	public void setNote(final Note note, final int index) 
        throws EventIllegalValueException {
		// Needs an array already set by setNote(Note[]) and an index from 0 to length-1. For a
		// three-slot array, both 3 and -1 raise EventIllegalValueException.
		if(notes != null && index < notes.length && index >= 0){
			notes[index] = note;
		}else{
			String msg = "Array index "+index+"out of bounds.";
			throw new EventIllegalValueException(msg, "setNote", index);
		}
	}


	public Note getNote(final int index) 
        throws EventIllegalValueException {
		// Uses the same bounds rule as the indexed setter; an in-range slot may still hold null.
		if(notes != null && index < notes.length && index >= 0){
			return(notes[index]);
		}else{
			String msg = "Array index "+index+"out of bounds.";
			throw new EventIllegalValueException(msg, "getNote", index);
		}
	}




	public void setNote(final Note[] notes) throws EventIllegalValueException {
	// Rejects only null. The given array is stored as is, so an empty array is accepted and later
	// changes the caller makes show through.
	if ( notes == null) {
		throw new EventIllegalValueException("Array length out of bounds.", "setNote", "*", 1);
	}
	else this.notes = notes;
	}

	public Note[] getNote(){                                                                                                                                            
        	// Returns the stored array itself, or null before any array was set;
        	// ListOfNoteDocument reports null as a missing required value.
        	return(notes);                                                                                                                                              
	} 

	
		
	
	public void toStream(Writer w) throws IOException,  
			       ConstraintViolationException {
		// Each call makes a new document bound to this element, unlike the unbound shared one.
		ListOfNoteDocument pd = new ListOfNoteDocument(this);
		pd.toStream(w);
	}

	public MarshalDocument getMarshalDocument() {
		if (mdoc == null)
	    		mdoc = new ListOfNoteDocument();
		return (MarshalDocument)mdoc;
   	}

		public void addToNamespaceList(Object decl) {
		if(_nsVector == null) {
	    		_nsVector = new Vector();
		}
		_nsVector.addElement(decl);
		}

		public void setDefaultNamespace(String ns) {
			_defaultNS = ns;
		}

		public void setPIUrn(String s) {
			_piUrn = s;
		}

		public Vector getNamespaceDecls() {
			return(_nsVector);
		}

		public String getDefaultNamespace() {
			return(_defaultNS);
		}

		public String getPIUrn() {
			return(_piUrn);
		}


	// convenience constructors

	public ListOfNoteImpl() {
		super(ListOfNote.DOC_TYPE, Uuid.create());
		setLocalType("ListOfNote");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		_attr = new ListOfNoteAttributesImpl();
	}

	public ListOfNoteImpl(final QName doc_type, final Identity identity){
		super(doc_type, identity);
		setLocalType("ListOfNote");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		this._attr = new ListOfNoteAttributesImpl();
	}


	public ListOfNoteImpl(final QName doc_type,
				final Identity identity,
				final Note[] t_notes
                        	)throws ConstraintViolationException {

		super(doc_type, identity);
		setLocalType("ListOfNote");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		this._attr = new ListOfNoteAttributesImpl();
		// A null array makes construction fail with the exception raised by setNote.
		setNote(t_notes);
	}

		
}
