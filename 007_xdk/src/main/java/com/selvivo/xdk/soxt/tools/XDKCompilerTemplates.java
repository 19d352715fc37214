/*
 * Supplies the schema compiler's event tables from XDKCompilerTemplateVariables to the
 * XDKEventTemplates base class. These are the error rows, their message texts, their parameter
 * names, a module pair built from module[0] and module[1], and English as the only language.
 */
package com.selvivo.xdk.soxt.tools;

import com.selvivo.xdk.base.message.XDKEventCatalogLoader;
import com.selvivo.xdk.base.message.XDKEventTemplates;

public final class XDKCompilerTemplates extends XDKEventTemplates implements XDKCompilerTemplateVariables {
	private static final String[] languages = {"en"};

	public XDKCompilerTemplates() {
		// The base class is given the number of rows in the errors table, so that table and its
		// messages must stay in step.
		super(XDKCompilerTemplateVariables.errors.length);
	}
	protected String[][] getMessages() {
		return XDKCompilerTemplateVariables.errorMsgs;
	}
	protected String[][] getErrors() {
		return XDKCompilerTemplateVariables.errors;
	}
	public XDKEventCatalogLoader.Pair moduleInfo() {
		return new XDKEventCatalogLoader.Pair(XDKCompilerTemplateVariables.module[0], XDKCompilerTemplateVariables.module[1]);
	}
	/**
	 * Builds the same pair as moduleInfo but needs no instance; each call makes a new Pair.
	 */
	public static XDKEventCatalogLoader.Pair staticModuleInfo() {
	    return new XDKEventCatalogLoader.Pair(XDKCompilerTemplateVariables.module[0], XDKCompilerTemplateVariables.module[1]);
	}
	protected String[][] getParameters() {
		return XDKCompilerTemplateVariables.parameters;
	}
	protected String[] languagesSupported()  {
     	return languages;
	}
}
