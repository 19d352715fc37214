/*
 * Registers the unmarshaller's one event through XDKEventTemplates.load: with prefix
 * "XDK_UNMARSHALLER_", code XDK_UNMARSHALLER_1 passes the module check, is defined as ERROR with
 * parameter method, and gets the "en" text "{method} was given null".
 */
package com.selvivo.xdk.maplibs.jbschema.jbmarshalling;

import com.selvivo.xdk.base.message.XDKEventCatalogLoader;
import com.selvivo.xdk.base.message.XDKEventTemplates;

public final class XDKUnmarshallerTemplates extends XDKEventTemplates implements XDKUnmarshallerTemplateVariables {
	private static final String[] languages = {"en"};

	public XDKUnmarshallerTemplates() {
		// errors has one row, so count is 1; because count comes from the same table, load's
		// length check cannot fail here.
		super(XDKUnmarshallerTemplateVariables.errors.length);
	}
	protected String[][] getMessages() {
		return XDKUnmarshallerTemplateVariables.errorMsgs;
	}
	protected String[][] getErrors() {
		return XDKUnmarshallerTemplateVariables.errors;
	}
	public XDKEventCatalogLoader.Pair moduleInfo() {
		return new XDKEventCatalogLoader.Pair(XDKUnmarshallerTemplateVariables.module[0], XDKUnmarshallerTemplateVariables.module[1]);
	}
	public static XDKEventCatalogLoader.Pair staticModuleInfo() {
	    return new XDKEventCatalogLoader.Pair(XDKUnmarshallerTemplateVariables.module[0], XDKUnmarshallerTemplateVariables.module[1]);
	}
	protected String[][] getParameters() {
		return XDKUnmarshallerTemplateVariables.parameters;
	}
	protected String[] languagesSupported()  {
     	return languages;
	}
}
