/*
 * Supplies the tool runtime's event tables from XDKRuntimeTemplateVariables to XDKEventTemplates.
 * These are three ERROR events, XDK_RUNTIME_1 to XDK_RUNTIME_3, whose message placeholders such as
 * {file} match their parameter names, the pair ("XDK_RUNTIME", "tool runtime"), and English only.
 */
package com.selvivo.xdk.soxt.tools;

import com.selvivo.xdk.base.message.XDKEventCatalogLoader;
import com.selvivo.xdk.base.message.XDKEventTemplates;

public final class XDKRuntimeTemplates extends XDKEventTemplates implements XDKRuntimeTemplateVariables {
	private static final String[] languages = {"en"};

	public XDKRuntimeTemplates() {
		// The errors table has three rows, so the base class is given 3.
		super(XDKRuntimeTemplateVariables.errors.length);
	}
	protected String[][] getMessages() {
		return XDKRuntimeTemplateVariables.errorMsgs;
	}
	protected String[][] getErrors() {
		return XDKRuntimeTemplateVariables.errors;
	}
	public XDKEventCatalogLoader.Pair moduleInfo() {
		return new XDKEventCatalogLoader.Pair(XDKRuntimeTemplateVariables.module[0], XDKRuntimeTemplateVariables.module[1]);
	}
	/**
	 * Builds the same pair as moduleInfo but needs no instance.
	 */
	public static XDKEventCatalogLoader.Pair staticModuleInfo() {
	    return new XDKEventCatalogLoader.Pair(XDKRuntimeTemplateVariables.module[0], XDKRuntimeTemplateVariables.module[1]);
	}
	protected String[][] getParameters() {
		return XDKRuntimeTemplateVariables.parameters;
	}
	protected String[] languagesSupported()  {
     	return languages;
	}
}
