/*
 * Supplies the cxp module's event templates to the template base, taking messages, errors,
 * parameters and module identity from the constant arrays in XDKCxpTemplateVariables, with English
 * as the only language.
 */
package com.selvivo.xdk.base.cxp;

import com.selvivo.xdk.base.message.XDKEventCatalogLoader;
import com.selvivo.xdk.base.message.XDKEventTemplates;

public final class XDKCxpTemplates extends XDKEventTemplates implements XDKCxpTemplateVariables {
	private static final String[] languages = {"en"};

	public XDKCxpTemplates() {
		// The base is sized by the number of rows in the errors array.
		super(XDKCxpTemplateVariables.errors.length);
	}
	protected String[][] getMessages() {
		return XDKCxpTemplateVariables.errorMsgs;
	}
	protected String[][] getErrors() {
		return XDKCxpTemplateVariables.errors;
	}
	public XDKEventCatalogLoader.Pair moduleInfo() {
		return new XDKEventCatalogLoader.Pair(XDKCxpTemplateVariables.module[0], XDKCxpTemplateVariables.module[1]);
	}
	/**
	 * Builds the same pair as moduleInfo, but needs no instance.
	 */
	public static XDKEventCatalogLoader.Pair staticModuleInfo() {
	    return new XDKEventCatalogLoader.Pair(XDKCxpTemplateVariables.module[0], XDKCxpTemplateVariables.module[1]);
	}
	protected String[][] getParameters() {
		return XDKCxpTemplateVariables.parameters;
	}
	protected String[] languagesSupported()  {
     	return languages;
	}
}
