package com.selvivo.xdk.base.util;

/** A read-only list of<br><em>MIME name</em><code>-to-</code><em>Java encoding
name</em> mappings. Java name-to-MIME name mappings are derived automatically.<br>
If you find these mappings don't work for you, use {@link MIMEJavaCharacterSetMap#addMap}.
*/
public interface MIMEtoJavaCharacterSetList {

  /**
   * Rows are {MIME name, Java name} and must have exactly two entries. Java names should be unique
   * here, since the reverse table keeps only the last row per Java name.
   */
  public static final String[][] MAPPING = {
    // Preferred MIME names followed by corresponding Java encoding names

    {"UTF-8", "UTF8"},
    {"Shift_JIS" , "SJIS"},
    {"ISO-8859-1", "8859_1"},
    {"US-ASCII", "ASCII"},
    {"UNICODE-1-1", "Unicode"},
    {"Big5", "Big5"},
    {"GB_2312-80", "GB2312"}, //this MUST be GB2312, not GBK
    {"KS_C_5601-1987", "KSC5601"},
    {"TIS-620", "Cp874"},
    {"ISO_8859-15", "8859_15"},
    
    {"JIS_Encoding", "JIS"},
  };

  /**
   * MIME-to-Java aliases only. Their Java names may repeat. MIME names are compared lowercased, so
   * two names differing only in case overwrite each other.
   */
  public static final String[][] MIME_JAVA_ONLY = {
    // Java encoding names for further MIME
    // character set names or aliases (MIME-to-Java direction only).

    {"ISO-10646-UCS-2", "Unicode"},
    {"UTF-16", "Unicode"},

    {"MS_Kanji" , "SJIS"},
    {"csShiftJIS" , "SJIS"},

    {"ANSI_X3.4-1968", "ASCII"},
    {"iso-ir-6", "ASCII"},
    {"ISO_646.irv:1991", "ASCII"},
    {"ASCII", "ASCII"},
    {"ISO646-US", "ASCII"},
    {"us", "ASCII"},
    {"IBM367", "ASCII"},
    {"cp367", "ASCII"},
    {"csASCII", "ASCII"},

    {"csBig5", "Big5"},

    {"iso-ir-58", "GB2312"},
    {"chinese", "GB2312"},
    {"csISO58GB231280", "GB2312"},

    {"korean", "KSC5601"},
    {"csKSC56011987", "KSC5601"},

    {"csUnicode11", "Unicode"},

    {"csJISEncoding", "JIS"}
  };
}
