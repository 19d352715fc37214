/*
 * Supplies Swedish help text for the same command-line options as a ListResourceBundle.
 * ResourceBundle lookup picks it for a Swedish locale through the _sv suffix on the base bundle's
 * name. Keys are built exactly as in the English bundle, from the option name plus the SUCCINCT or
 * VERBOSE constant. Each entry here therefore replaces the English entry with the same key, and a
 * key absent here is looked up in the base bundle instead.
 */
package com.selvivo.xdk.base.tools;

import java.util.ListResourceBundle;

public class cxpBundle_sv extends ListResourceBundle implements cxpConstants
{
	/**
	 * Returns the Swedish table, which, like the base bundle's, is read on the first key lookup.
	 */
	public Object[][] getContents() { return sv_contents; } //resman automatically calls this

	public static final Object[][] sv_contents = new Object[][]{

	{"c" + SUCCINCT, "katalogfilnamn"},
	{"c" + VERBOSE, "Anv\u00e4nder en URN katalog f\u00f6r att hitta schemafiler. " +
	"N\u00e4r denna option anv\u00e4nds s\u00e5 ignoreras \"schema path\" optionen."},
	{"p" + SUCCINCT, "schema path"},
	{"p" + VERBOSE,
			 "Lista av pather att anv\u00e4nda som roten f\u00f6r att hitta scheman. " +
			 "Den h\u00e4r optionen anv\u00e4nds ej n\u00e4r katalog optionen har anv\u00e4nts."},
	{"novalid" + SUCCINCT, "Ingen validering"},
	{"novalid" + VERBOSE, "Ingen validering av dokumentet utf\u00f6rs mot ett DTD eller schema."},
	
	{"Document(s):" + SUCCINCT, "dokumentlista"},
	{"Document(s):" + VERBOSE, "Dokument eller lista av dokument att parsa."},
	{"v" + SUCCINCT, "verbos information"},
	{"v" + VERBOSE, "Skriv ut verbosa meddelanden under parsning."},
	{"g" + SUCCINCT, "kanonisk form"},
	{"g" + VERBOSE, "Generera kanonisk form."},
	{"o" + SUCCINCT, "utskriftfil"},
	{"o" + VERBOSE, "Skickar utskrift till en fil."},
	{"e" + SUCCINCT, "Parsa entitet"},
	{"e" + VERBOSE, "Parsar en extern entitet."},
	{"enc" + SUCCINCT, "kodning"},
	{"enc" + VERBOSE, "S\u00e4tter kodningen f\u00f6r data. M\u00f6jliga v\u00e4rden \u00e4r " +
			"\"UTF8\" eller \"Unicode\"."},
	{"n" + SUCCINCT, "Parsa n g\u00e5nger"},
	{"n" + VERBOSE, "Parsa dokumentet/dokumenten n g\u00e5nger."},
	{"t" + SUCCINCT, "Tidtagning"},
	{"t" + VERBOSE, "Ta tid av parsning och skriv ut tidtagningsv\u00e4rden."},
	{"help" + SUCCINCT, "hj\u00e4lp"},
	{"help" + VERBOSE, "Visa detaljerad hj\u00e4lpsk\u00e4rm f\u00f6r kommandoradoptioner."},
	{"f" + SUCCINCT, "acceptera filer"},
	{"f" + VERBOSE, "Acceptera filer ist\u00e4llet f\u00f6r URI f\u00f6r dokument."},
	};

}
