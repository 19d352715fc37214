package com.selvivo.xdk.base.message;

import com.selvivo.event.eventcatalog.EventCatalog;
import com.selvivo.event.eventcatalog.StandaloneEventDelegator;
import com.selvivo.xdk.excp.initialize.AlreadyInitializedException;
import com.selvivo.xdk.initialize.XDK;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

/**
 * Starts the event framework for a program of its own: initializes the XDK with events going to
 * standard error, then loads the program's event definitions.
 * <p>
 * Event definitions are properties files: every class path resource named
 * {@value #RESOURCE}, then every *.properties file in each event property directory, in name
 * order. Each event has the lines
 * <pre>
 * KEY.type = INFO | WARNING | ERROR | CRITICAL | FATAL
 * KEY.parameters = name,name     (optional; the texts may also use {0}, {1}...)
 * KEY.text = text in the default language, with {name} or {0} for each parameter
 * </pre>
 */
public class StandaloneEventInitializer {
  public static final String RESOURCE = "events.properties";

  private final String[] eventPropDirs;

  public StandaloneEventInitializer() {
    this(new String[0]);
  }

  public StandaloneEventInitializer(String[] eventPropDirs) {
    this.eventPropDirs = eventPropDirs;
  }

  public void init() {
    // the catalog falls back to its default language and to English by itself
    Vector languages = new Vector();
    languages.addElement(Locale.getDefault().getLanguage());
    try {
      XDK.init(new StandaloneEventDelegator(), languages);
    } catch (AlreadyInitializedException aie) {
      // the catalog was set up by the program itself; the definitions are still added below
    }
    try {
      Enumeration resources = StandaloneEventInitializer.class.getClassLoader().getResources(RESOURCE);
      while (resources.hasMoreElements()) {
        URL url = (URL) resources.nextElement();
        load(url.openStream());
      }
    } catch (IOException ioe) {
      System.err.println(RESOURCE + ": " + ioe);
    }
    for (int i = 0; eventPropDirs != null && i < eventPropDirs.length; i++) {
      File[] files = new File(eventPropDirs[i]).listFiles();
      if (files == null) {
        System.err.println(eventPropDirs[i] + ": no event property directory");
        continue;
      }
      Arrays.sort(files);
      for (int f = 0; f < files.length; f++) {
        if (files[f].getName().endsWith(".properties")) {
          try {
            load(new FileInputStream(files[f]));
          } catch (IOException ioe) {
            System.err.println(files[f] + ": " + ioe);
          }
        }
      }
    }
  }

  /**
   * Defines the events of one properties file in the EventCatalog.
   */
  private static void load(InputStream in) throws IOException {
    Properties props = new Properties();
    try {
      props.load(in);
    } finally {
      in.close();
    }
    for (Enumeration keys = props.propertyNames(); keys.hasMoreElements();) {
      String key = (String) keys.nextElement();
      if (!key.endsWith(".type")) {
        continue;
      }
      String event = key.substring(0, key.length() - ".type".length());
      String params = props.getProperty(event + ".parameters");
      EventCatalog.define(event, props.getProperty(key).trim(),
                          params == null ? null : params.trim().split("\\s*,\\s*"));
      String text = props.getProperty(event + ".text");
      if (text != null) {
        EventCatalog.defineText(event, EventCatalog.getEventDefaultLanguage(), text);
      }
    }
  }
}
