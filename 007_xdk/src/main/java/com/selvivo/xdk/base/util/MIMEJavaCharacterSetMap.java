package com.selvivo.xdk.base.util;

import com.selvivo.util.contract.Contract;

import java.util.Hashtable;

/** A singleton providing bidirectional maps between MIME charset names and Java
 * char encoding names.
 */
public final class MIMEJavaCharacterSetMap
  implements MIMEtoJavaCharacterSetList // for default mappings
{
  /**
   * Built lazily by instance(). Because instance() is synchronized, concurrent first calls create
   * only one map.
   */
  private static MIMEJavaCharacterSetMap s_instance=null;
  /**
   * Keys in both tables are stored lowercased and values keep the table's spelling, so lookups
   * ignore case.
   */
  private final Hashtable m_JavaToMIME=new Hashtable();
  private final Hashtable m_MIMEToJava=new Hashtable();
  private static final String JAVA_VENDOR_KEY = "java.vendor";

  /** Create map */
  private MIMEJavaCharacterSetMap() {
    int i;

    for (i=0; i<MAPPING.length; i++) {
      Contract.require(MAPPING[i].length == 2);
      // MAPPING rows fill both directions. MIME_JAVA_ONLY fills only MIME-to-Java, so Java-to-MIME
      // keeps the preferred name, e.g. ASCII -> US-ASCII rather than "us".
      m_JavaToMIME.put(MAPPING[i][1].toLowerCase(), MAPPING[i][0]);
      m_MIMEToJava.put(MAPPING[i][0].toLowerCase(), MAPPING[i][1]);
    }

    for (i=0; i<MIME_JAVA_ONLY.length; i++) {
      Contract.require(MIME_JAVA_ONLY[i].length == 2);
      m_MIMEToJava.put(MIME_JAVA_ONLY[i][0].toLowerCase(), MIME_JAVA_ONLY[i][1]);
    }
  }

  /** Convert a MIME character set name to a Java encoding name...
    @return The corresponding Java encoding name from the mapping table,
    or <code>null</code> if not found.
  */
  public String mimeToJava (String mime_charset) {
    // A null argument throws NullPointerException from toLowerCase. An unknown name returns null.
    return (String) m_MIMEToJava.get(mime_charset.toLowerCase());
  }

  /** Return singleton's only instance. */
  public static synchronized MIMEJavaCharacterSetMap instance() {
    if (s_instance == null) s_instance = new MIMEJavaCharacterSetMap();
    return s_instance;
  }

  /** Convert a Java encoding name to a MIME character set name...
    @return The corresponding MIME charset name from the mapping table,
    or <code>null</code> if not found.
  */
  public String javaToMime (String java_charset) {
    return (String) m_JavaToMIME.get(java_charset.toLowerCase());
  }


  /** Add an encoding mapping to this instance. Any existing mapping for
   * either name is removed first, and in that case
   * <code>true</code> will be returned.
   *
   * @param javaEncoding a Java encoding charset (usually the normal encoding name)
   * @param mimeCharset the "official" MIME charset name
   * @return a flag true iff something was overwritten
   */
  public synchronized boolean addMap(String javaEncoding, String mimeCharset) {
    // Old pairings are removed on both sides before the put. Example: addMap("Cp1252",
    // "ISO-8859-1") drops 8859_1 -> ISO-8859-1, leaving iso-8859-1 -> Cp1252 and cp1252 ->
    // ISO-8859-1. Aliases that exist only in m_MIMEToJava are not removed.
    boolean overwrite=false;
    if (m_MIMEToJava.get(mimeCharset.toLowerCase()) != null) {
      String javaEncOld = (String) m_MIMEToJava.get(mimeCharset.toLowerCase());
      Contract.require(javaEncOld != null);
      m_JavaToMIME.remove(javaEncOld.toLowerCase());
      m_MIMEToJava.remove(mimeCharset.toLowerCase());
      overwrite = true;
    }
    if (m_JavaToMIME.get(javaEncoding.toLowerCase()) != null) {
      String mimeEncOld = (String) m_JavaToMIME.get(javaEncoding.toLowerCase());
      Contract.require(mimeEncOld != null);
      m_JavaToMIME.remove(javaEncoding.toLowerCase());
      m_MIMEToJava.remove(mimeEncOld.toLowerCase());
      overwrite = true;
    }
    m_MIMEToJava.put(mimeCharset.toLowerCase(), javaEncoding);
    m_JavaToMIME.put(javaEncoding.toLowerCase(), mimeCharset);

    return overwrite;
  }

}
