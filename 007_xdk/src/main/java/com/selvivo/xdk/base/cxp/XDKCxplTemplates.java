/*
 * Supplies the XDKCxplTemplateVariables tables (errors, errorMsgs, parameters and module) to
 * XDKEventTemplates by overriding its getters, so the superclass reads this module's catalog data
 * through them, with English as the only language offered.
 */
package com.selvivo.xdk.base.cxp;

import com.selvivo.xdk.base.message.XDKEventCatalogLoader;
import com.selvivo.xdk.base.message.XDKEventTemplates;

public final class XDKCxplTemplates extends XDKEventTemplates implements XDKCxplTemplateVariables {
	private static final String[] languages = {"en"};

	public XDKCxplTemplates() {
		super(XDKCxplTemplateVariables.errors.length);
	}
	protected String[][] getMessages() {
		return XDKCxplTemplateVariables.errorMsgs;
	}
	protected String[][] getErrors() {
		return XDKCxplTemplateVariables.errors;
	}
	public XDKEventCatalogLoader.Pair moduleInfo() {
		return new XDKEventCatalogLoader.Pair(XDKCxplTemplateVariables.module[0], XDKCxplTemplateVariables.module[1]);
	}
	/**
	 * Builds the same pair as moduleInfo from module entries 0 and 1, for callers that hold no
	 * instance.
	 */
	public static XDKEventCatalogLoader.Pair staticModuleInfo() {
	    return new XDKEventCatalogLoader.Pair(XDKCxplTemplateVariables.module[0], XDKCxplTemplateVariables.module[1]);
	}
	protected String[][] getParameters() {
		return XDKCxplTemplateVariables.parameters;
	}
	protected String[] languagesSupported()  {
     	return languages;
	}
}
