/*
 * Supplies English help text for a command-line parser tool's options as a ListResourceBundle.
 * Each option has two entries whose keys join the option name with the SUCCINCT or VERBOSE
 * constant from cxpConstants. A caller builds the key the same way to fetch either the short label
 * or the longer description.
 */
package com.selvivo.xdk.base.tools;

import java.util.ListResourceBundle;

public class cxpBundle extends ListResourceBundle implements cxpConstants
{
	/**
	 * ListResourceBundle reads this array the first time a key is looked up and builds its key
	 * table from it. Because this base bundle has no locale suffix, ResourceBundle lookup falls
	 * back to it for any locale without its own bundle.
	 */
	public Object[][] getContents() { return eng_contents; } //resman automatically calls this

	/**
	 * Each row pairs a key with its text: "o" + SUCCINCT maps to "output file", and "o" + VERBOSE
	 * maps to the full sentence. Keys must stay unique, and the Swedish bundle must use identical
	 * keys to replace them.
	 */
	public static final Object[][] eng_contents = new Object[][]{

	{"c" + SUCCINCT, "catalog-system-id"},
	{"c" + VERBOSE, "Loads a URN catalog. When this parameter is specified, the " +
	"\"schema path\" parameter is ignored."},
	{"p" + SUCCINCT, "schema path"},
	{"p" + VERBOSE,
			 "Semicolon delimited list of paths to use as root for schema search. " +
			 "This parameter is ignored when a catalog is specified. " +
			 "See URN mapping document for details of how URNs are mapped " +
			 "to schemas in the filesystem."},
	{"novalid" + SUCCINCT, "no validation"},
	{"novalid" + VERBOSE, "Do not validate the document against a DTD or schema."},
	
	{"Document(s):" + SUCCINCT, "document list"},
	{"Document(s):" + VERBOSE, "Document or list of documents to parse."},
	{"v" + SUCCINCT, "verbose output"},
	{"v" + VERBOSE, "Output verbose messages during parse."},
	{"g" + SUCCINCT, "canonical form"},
	{"g" + VERBOSE, "Generate the canonical form."},
	{"o" + SUCCINCT, "output file"},
	{"o" + VERBOSE, "Sends the output to a file."},
	{"e" + SUCCINCT, "parse entity"},
	{"e" + VERBOSE, "Parses an external entity."},
	{"enc" + SUCCINCT, "encoding"},
	{"enc" + VERBOSE, "Sets the encoding for the data stream. Some possible values are " +
			"\"UTF8\" or \"Unicode\"."},
	{"n" + SUCCINCT, "parse n times"},
	{"n" + VERBOSE, "Parse the document(s) n times."},
	{"t" + SUCCINCT, "timing info"},
	{"t" + VERBOSE, "Output parse timing information."},
	{"help" + SUCCINCT, "help screen"},
	{"help" + VERBOSE, "Show detailed help information."},
	{"f" + SUCCINCT, "accept files"},
	{"f" + VERBOSE, "Accept files rather than URIs when specifying documents."},
	};

}
