/*
 * Feeds the XDKDapTemplateVariables tables (errors, errorMsgs, parameters and module) to
 * XDKEventTemplates through the overridden getters it calls, offering English as the only language
 * for this module's event texts.
 */
package com.selvivo.xdk.base.cxp;

import com.selvivo.xdk.base.message.XDKEventCatalogLoader;
import com.selvivo.xdk.base.message.XDKEventTemplates;

public final class XDKDapTemplates extends XDKEventTemplates implements XDKDapTemplateVariables {
	private static final String[] languages = {"en"};

	public XDKDapTemplates() {
		super(XDKDapTemplateVariables.errors.length);
	}
	protected String[][] getMessages() {
		return XDKDapTemplateVariables.errorMsgs;
	}
	protected String[][] getErrors() {
		return XDKDapTemplateVariables.errors;
	}
	public XDKEventCatalogLoader.Pair moduleInfo() {
		return new XDKEventCatalogLoader.Pair(XDKDapTemplateVariables.module[0], XDKDapTemplateVariables.module[1]);
	}
	/**
	 * Gives the same pair as moduleInfo, made from module entries 0 and 1, without needing an
	 * instance.
	 */
	public static XDKEventCatalogLoader.Pair staticModuleInfo() {
	    return new XDKEventCatalogLoader.Pair(XDKDapTemplateVariables.module[0], XDKDapTemplateVariables.module[1]);
	}
	protected String[][] getParameters() {
		return XDKDapTemplateVariables.parameters;
	}
	protected String[] languagesSupported()  {
     	return languages;
	}
}
