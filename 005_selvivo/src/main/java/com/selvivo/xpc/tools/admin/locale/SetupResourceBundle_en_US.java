/*
 * US English strings for the setup tool: ResourceBundle picks this class when SetupAdapter asks
 * for SetupResourceBundle with an en_US locale, and getContents exposes key/value pairs looked up
 * by keys such as SAVE_REMINDER_DIALOG_TXT.
 */
package com.selvivo.xpc.tools.admin.locale;

import com.selvivo.xpc.tools.admin.swi.model.SetupConstants;

import java.util.ListResourceBundle;

/**
 * <p>Title: Resource Bundle SetupResourceBundle_en_US.java</p>
 * <p>Description: This is used to display strings according to a locale</p>
 *
 */
public class SetupResourceBundle_en_US extends ListResourceBundle implements SetupConstants {
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row pairs a lookup key with its text; keys must match those callers pass to getString, or
   * a MissingResourceException results.
   */
  static final Object[][] contents = {
    {"FRAMETITLE", "Configure XPC"},
    {"CLEARBTNTXT", "Clear"},
    {"SAVEBTNTXT", "Save"},
    {"RESETBTNTXT", "Reset"},
    {"EXITBTNTXT", "Exit"},
    {"SAVE_BTNMN", "a"},
    {"RESET_BTNMN", "r"},
    {"EXIT_BTNMN", "x"},
    {"CLEAR_BTNMN", "C"},
    {"CERTIFICATEBTNTXT", "Certificate"},
    {"PROPERTYBRDRTXT", "Properties"},
    {"ERRORDIALOG_TITLE_TXT", "Error"},
    {"MESSAGEDIALOG_TITLE_TXT", "Reminder:"},
    {"SAVE_REMINDER_DIALOG_TXT", "Properties have been saved. Please restart XPC."},
    {"DEFAULTGROUPNAME", "Properties"},
    {"CERTIFICATEDLG_CERTIFYBTN", "Certify"},
    {"CERTIFICATEDLG_CLOSEBTN", "Close"},
    {"CERTIFICATEDLG_CANCELBTN", "Cancel"},
    {"CERTIFICATEDLG_GROUPNAME", "Import Certificate To Store Parameters"}
  };
}
