/*
 * Supplies the front end's event tables from XDKFeTemplateVariables to the XDKEventTemplates base
 * class. These are the error rows, their message texts, their parameter names, a module pair built
 * from module[0] and module[1], and English as the only language.
 */
package com.selvivo.xdk.soxt.fe;

import com.selvivo.xdk.base.message.XDKEventCatalogLoader;
import com.selvivo.xdk.base.message.XDKEventTemplates;

public final class XDKFeTemplates extends XDKEventTemplates implements XDKFeTemplateVariables {
	private static final String[] languages = {"en"};

	public XDKFeTemplates() {
		// The base class is given the number of rows in the errors table.
		super(XDKFeTemplateVariables.errors.length);
	}
	protected String[][] getMessages() {
		return XDKFeTemplateVariables.errorMsgs;
	}
	protected String[][] getErrors() {
		return XDKFeTemplateVariables.errors;
	}
	public XDKEventCatalogLoader.Pair moduleInfo() {
		return new XDKEventCatalogLoader.Pair(XDKFeTemplateVariables.module[0], XDKFeTemplateVariables.module[1]);
	}
	/**
	 * Builds the same pair as moduleInfo but needs no instance; each call makes a new Pair.
	 */
	public static XDKEventCatalogLoader.Pair staticModuleInfo() {
	    return new XDKEventCatalogLoader.Pair(XDKFeTemplateVariables.module[0], XDKFeTemplateVariables.module[1]);
	}
	protected String[][] getParameters() {
		return XDKFeTemplateVariables.parameters;
	}
	protected String[] languagesSupported()  {
     	return languages;
	}
}
