/*
 * Supplies one module's event tables to XDKEventTemplates.load; XDKEventCatalogLoader creates it
 * by name through the public no-argument constructor.
 */
package com.selvivo.xdk.base.message;

public final class XDKIoTemplates extends XDKEventTemplates implements XDKIoTemplateVariables {
	private static final String[] languages = {"en"};

	public XDKIoTemplates() {
		// Taking the count from the errors table itself keeps load's row count check true.
		super(XDKIoTemplateVariables.errors.length);
	}
	protected String[][] getMessages() {
		return XDKIoTemplateVariables.errorMsgs;
	}
	protected String[][] getErrors() {
		return XDKIoTemplateVariables.errors;
	}
	public XDKEventCatalogLoader.Pair moduleInfo() {
		return new XDKEventCatalogLoader.Pair(XDKIoTemplateVariables.module[0], XDKIoTemplateVariables.module[1]);
	}
	public static XDKEventCatalogLoader.Pair staticModuleInfo() {
	    return new XDKEventCatalogLoader.Pair(XDKIoTemplateVariables.module[0], XDKIoTemplateVariables.module[1]);
	}
	protected String[][] getParameters() {
		return XDKIoTemplateVariables.parameters;
	}
	/**
	 * With only "en", load defines just the first text after each message's code.
	 */
	protected String[] languagesSupported()  {
     	return languages;
	}
}
