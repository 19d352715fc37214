/*
 * Serializes an ErrorInfo element by walking it with visitors. A first pass with
 * NamespaceImportMarshaller collects namespaces, then a Marshaller pass writes to the Writer.
 * acceptVisitor sends a begin event, the attribute set, the children in fixed order, then an end
 * event. CompletionCode, CompletionMsg and Severity are required and throw
 * EventNotDefinedException when null; the other three children are skipped when absent. Nested
 * complex children are written by their own MarshalDocument, so the same visitor descends into
 * them.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class ErrorInfoDocument extends MarshalDocument {

	/**
	 * The element that toStream(Writer) writes; it stays null after the no-argument constructor,
	 * which is the form ErrorInfoImpl caches for acceptVisitor calls.
	 */
	private ErrorInfo obj=null;
	private String instanceName = null;

	public String getInstanceName() {
		return instanceName;
	}

	public void toStream(Writer osw)
		throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		// The namespace pass must run first, because beginDocument below needs the namespaces it
		// collects.
		acceptVisitor(ns_visitor, obj, getInstanceName());

		MarshalVisitor	visitor = new Marshaller(osw);
		// A processing-instruction URN set on the element takes precedence; otherwise the
		// element's own URN opens the document.
		if (((ErrorInfoImpl)obj).getPIUrn()!=null)
			visitor.beginDocument(((ErrorInfoImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
		else
			visitor.beginDocument(((ErrorInfoImpl)obj).getURN(), ns_visitor.getNamespaces());

		acceptVisitor(visitor, obj, getInstanceName());
	}

	/**
	 * Collects namespaces but never calls beginDocument. It also writes the element with a null
	 * instance name, while the namespace pass uses the stored one.
	 */
	public void toStream(Writer osw, ErrorInfo obj)
		throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());

		MarshalVisitor	visitor = new Marshaller(osw);
		acceptVisitor(visitor, obj, null);
	}

	public void acceptVisitor(MarshalVisitor visitor, ElementType eobj, String instanceName)
		throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{

		// A null element produces no events and no error.
		if (eobj == null) {
			return;
		}

		// This cast and the Impl casts below work only for elements built from those classes; any
		// other implementation fails with ClassCastException.
		ErrorInfo obj = (ErrorInfo)eobj;

		/* begin complex Element: ErrorInfo */

		visitor.visit((ErrorInfoImpl)obj, instanceName, 2);

		/* Process Attributes of: ErrorInfo */

		visitor.visit((ErrorInfoAttributesImpl)obj.getErrorInfoAttributes(), null, 4);

		/* Process Children: ErrorInfo */

		if (obj.getCompletionCode() != null) {	// Required Element
			// Process Element: CompletionCode

			
			visitor.visit(obj.getCompletionCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CompletionCode", 1);

			/* End Simple Element: CompletionCode */

		} else {
			// Checking stops at the first missing required child. By then the begin and attribute
			// events have already reached the visitor, so output can be partial.
			throw new EventNotDefinedException("getCompletionCode: Required value is null", "getCompletionCode");
		}

		// Delegated to the child's own marshal document, with the CompletionMsg instance name
		// passed along.
		if ((LangStringImpl)obj.getCompletionMsg() != null) {	// Required Element
			// Process Element: CompletionMsg

			
			((LangStringImpl)obj.getCompletionMsg()).getMarshalDocument().acceptVisitor(visitor, obj.getCompletionMsg(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CompletionMsg");

			/* End Complex Element: CompletionMsg */

		} else {
			throw new EventNotDefinedException("getCompletionMsg: Required value is null", "getCompletionMsg");
		}

		if (obj.getSeverity() != null) {	// Required Element
			// Process Element: Severity

			
			visitor.visit(obj.getSeverity(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Severity", 1);

			/* End Simple Element: Severity */

		} else {
			throw new EventNotDefinedException("getSeverity: Required value is null", "getSeverity");
		}

		// Delegated like CompletionMsg but with a null instance name.
		if ((ListOfParameterImpl)obj.getListOfParameter() != null) {
			// Process Element: ListOfParameter

			
			((ListOfParameterImpl)obj.getListOfParameter()).getMarshalDocument().acceptVisitor(visitor, obj.getListOfParameter(), null);

			/* End Complex Element: ListOfParameter */

		}

		// Checked by flag rather than by value, so an explicit setMinRetrySecs(0) is written while
		// an untouched 0 is not.
		if (obj.MinRetrySecsIsDefined()) {
			// Process Element: MinRetrySecs

			
			visitor.visit(obj.getMinRetrySecs(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^MinRetrySecs", 1);

			/* End Simple Element: MinRetrySecs */

		}

		if (obj.getSwVendorErrorRef() != null) {
			// Process Element: SwVendorErrorRef

			
			visitor.visit(obj.getSwVendorErrorRef(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SwVendorErrorRef", 1);

			/* End Simple Element: SwVendorErrorRef */

		}


		/* End complex Element: ErrorInfo */

		visitor.visit((ErrorInfoImpl)obj, instanceName, 3);

	}

	public ErrorInfoDocument() {
		obj = null;
	}

	public ErrorInfoDocument(ErrorInfo obj) {
		this.obj = obj;
	}

	/**
	 * nm becomes the instance name used by both passes of toStream(Writer).
	 */
	public ErrorInfoDocument(ErrorInfo obj, String nm) {
		this.obj = obj;
		this.instanceName = nm;
	}

}
