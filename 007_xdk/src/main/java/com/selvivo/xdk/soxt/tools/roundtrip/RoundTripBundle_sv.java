/*
 * Swedish messages for the roundtrip options. ResourceBundle.getBundle chooses this table when the
 * default locale's language is sv. It uses the same option-plus-SUCCINCT or option-plus-VERBOSE
 * keys as the English base bundle. Any key missing here is looked up in the base RoundTripBundle,
 * which acts as its parent.
 */
package com.selvivo.xdk.soxt.tools.roundtrip;

import java.util.ListResourceBundle;

/**
 * Bundle for commandline messages.
 */

public class RoundTripBundle_sv extends ListResourceBundle implements RoundTripConstants {
  /**
   * Returns the Swedish table for ListResourceBundle to index.
   */
  public Object[][] getContents() {
    return sv_contents;
  }
  // Localizable Messages
  /**
   * Messages for command line tool roundtrip
   */
  public static final Object[][] sv_contents = {
    {HELP_FLAG + SUCCINCT, "hjälp infomration"},
    {HELP_FLAG + VERBOSE, "Visa detaljerad hjälpskärm för kommandoradoptioner"},
    {QUESTION_FLAG + SUCCINCT, "användande"},
    {QUESTION_FLAG + VERBOSE, "Visa kommandoradanvändande"},

    {INPUT_OPTION + SUCCINCT, "XML Instans"},
    {INPUT_OPTION + VERBOSE, "Fullständigt namn på XML instansfil att använda som input"},

    {ITER_OPTION + SUCCINCT, "Antal iterationer"},
    {ITER_OPTION + VERBOSE, "Antal gånger instansen skall köras igenom en roundtrip (default är 1 gång)"},

    {OUTFILE_OPTION + SUCCINCT, "skriv ut instans"},
    {OUTFILE_OPTION + VERBOSE, "Fil att skriva ut instans till"},
      
    {SCHEMA_PATH + SUCCINCT, "schema path"},
    {SCHEMA_PATH + VERBOSE, "Path till rot av directory för lokalisering av scheman"},

    {ENVELOPE_FLAG + SUCCINCT, "läs/skriv till Envelope"},
    {ENVELOPE_FLAG + VERBOSE, "läs/skriv till Envelope istället för dokument"},

    {ENVELOPE_BEAN_FLAG + SUCCINCT, "Unmarshalla javaböna från Envelope"},
    {ENVELOPE_BEAN_FLAG + VERBOSE, "Ummarshalla javabönan från en Envelope (enbart användbart med -env optionen)"},

    {TIME_FLAG + SUCCINCT, "Tidsinformation"},
    {TIME_FLAG + VERBOSE, "Mät hur lång tid en full roundtrip tar och skriv ut tidsinfomration till skärmen"},

    {VERBOSE_FLAG + SUCCINCT, "verbos"},
    {VERBOSE_FLAG + VERBOSE, "Skriv ut verbos information"}
  }; /* sv_contents */
} /* class RoundTripBundle_sv */
