/*
 * Supplies the metadox module's event tables from XDKMetadoxTemplateVariables to the
 * XDKEventTemplates base class. These are the error rows, their message texts, their parameter
 * names, a module pair built from module[0] and module[1], and English as the only language.
 */
package com.selvivo.xdk.metadox.factory;

import com.selvivo.xdk.base.message.XDKEventCatalogLoader;
import com.selvivo.xdk.base.message.XDKEventTemplates;

public final class XDKMetadoxTemplates extends XDKEventTemplates implements XDKMetadoxTemplateVariables {
	private static final String[] languages = {"en"};

	public XDKMetadoxTemplates() {
		// The base class is given the number of rows in the errors table.
		super(XDKMetadoxTemplateVariables.errors.length);
	}
	protected String[][] getMessages() {
		return XDKMetadoxTemplateVariables.errorMsgs;
	}
	protected String[][] getErrors() {
		return XDKMetadoxTemplateVariables.errors;
	}
	public XDKEventCatalogLoader.Pair moduleInfo() {
		return new XDKEventCatalogLoader.Pair(XDKMetadoxTemplateVariables.module[0], XDKMetadoxTemplateVariables.module[1]);
	}
	/**
	 * Builds the same pair as moduleInfo but needs no instance; each call makes a new Pair.
	 */
	public static XDKEventCatalogLoader.Pair staticModuleInfo() {
	    return new XDKEventCatalogLoader.Pair(XDKMetadoxTemplateVariables.module[0], XDKMetadoxTemplateVariables.module[1]);
	}
	protected String[][] getParameters() {
		return XDKMetadoxTemplateVariables.parameters;
	}
	protected String[] languagesSupported()  {
     	return languages;
	}
}
