/*
 * Provides one module's event definitions, in English only, for XDKEventTemplates.load;
 * XDKEventCatalogLoader creates an instance when this class's name is given as the catalog name.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.xdk.base.message.XDKEventCatalogLoader;
import com.selvivo.xdk.base.message.XDKEventTemplates;

public final class XDKSivTemplates extends XDKEventTemplates implements XDKSivTemplateVariables {
	/**
	 * A single language means load defines only column 1 of each message row; a row with no text
	 * after its code defines nothing.
	 */
	private static final String[] languages = {"en"};

	public XDKSivTemplates() {
		super(XDKSivTemplateVariables.errors.length);
	}
	protected String[][] getMessages() {
		return XDKSivTemplateVariables.errorMsgs;
	}
	protected String[][] getErrors() {
		return XDKSivTemplateVariables.errors;
	}
	public XDKEventCatalogLoader.Pair moduleInfo() {
		return new XDKEventCatalogLoader.Pair(XDKSivTemplateVariables.module[0], XDKSivTemplateVariables.module[1]);
	}
	public static XDKEventCatalogLoader.Pair staticModuleInfo() {
	    return new XDKEventCatalogLoader.Pair(XDKSivTemplateVariables.module[0], XDKSivTemplateVariables.module[1]);
	}
	protected String[][] getParameters() {
		return XDKSivTemplateVariables.parameters;
	}
	protected String[] languagesSupported()  {
     	return languages;
	}
}
