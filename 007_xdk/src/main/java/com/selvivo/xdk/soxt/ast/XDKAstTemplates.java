/*
 * Supplies the AST module's event tables from XDKAstTemplateVariables to the XDKEventTemplates
 * base class. These are the error rows, their message texts, their parameter names, a module pair
 * built from module[0] and module[1], and English as the only language.
 */
package com.selvivo.xdk.soxt.ast;

import com.selvivo.xdk.base.message.XDKEventCatalogLoader;
import com.selvivo.xdk.base.message.XDKEventTemplates;

public final class XDKAstTemplates extends XDKEventTemplates implements XDKAstTemplateVariables {
	private static final String[] languages = {"en"};

	public XDKAstTemplates() {
		// The base class is given the number of rows in the errors table.
		super(XDKAstTemplateVariables.errors.length);
	}
	protected String[][] getMessages() {
		return XDKAstTemplateVariables.errorMsgs;
	}
	protected String[][] getErrors() {
		return XDKAstTemplateVariables.errors;
	}
	public XDKEventCatalogLoader.Pair moduleInfo() {
		return new XDKEventCatalogLoader.Pair(XDKAstTemplateVariables.module[0], XDKAstTemplateVariables.module[1]);
	}
	/**
	 * Builds the same pair as moduleInfo but needs no instance; each call makes a new Pair.
	 */
	public static XDKEventCatalogLoader.Pair staticModuleInfo() {
	    return new XDKEventCatalogLoader.Pair(XDKAstTemplateVariables.module[0], XDKAstTemplateVariables.module[1]);
	}
	protected String[][] getParameters() {
		return XDKAstTemplateVariables.parameters;
	}
	protected String[] languagesSupported()  {
     	return languages;
	}
}
