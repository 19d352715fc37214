/*
 * Hands one module's code, message and parameter tables to XDKEventTemplates.load, which checks
 * that each code starts with the moduleInfo prefix plus "_" before defining it in the
 * EventCatalog.
 */
package com.selvivo.xdk.base.parser;

import com.selvivo.xdk.base.message.XDKEventCatalogLoader;
import com.selvivo.xdk.base.message.XDKEventTemplates;

public final class XDKParserTemplates extends XDKEventTemplates implements XDKParserTemplateVariables {
	private static final String[] languages = {"en"};

	public XDKParserTemplates() {
		// Counting the errors table itself keeps load's count check true.
		super(XDKParserTemplateVariables.errors.length);
	}
	protected String[][] getMessages() {
		return XDKParserTemplateVariables.errorMsgs;
	}
	protected String[][] getErrors() {
		return XDKParserTemplateVariables.errors;
	}
	public XDKEventCatalogLoader.Pair moduleInfo() {
		return new XDKEventCatalogLoader.Pair(XDKParserTemplateVariables.module[0], XDKParserTemplateVariables.module[1]);
	}
	/**
	 * Builds the same Pair as moduleInfo, so the prefix and description can be read without
	 * creating the templates.
	 */
	public static XDKEventCatalogLoader.Pair staticModuleInfo() {
	    return new XDKEventCatalogLoader.Pair(XDKParserTemplateVariables.module[0], XDKParserTemplateVariables.module[1]);
	}
	protected String[][] getParameters() {
		return XDKParserTemplateVariables.parameters;
	}
	protected String[] languagesSupported()  {
     	return languages;
	}
}
