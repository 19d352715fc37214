package com.selvivo.xpc.tools.admin.swi.model;

/**
 * Constants shared by implementing classes, which use the names unqualified. Values from
 * FRAMETITLE down are keys into the resource bundle, not display text. The bundle must define each
 * key that is used, since ResourceBundle.getString throws MissingResourceException for an absent
 * key. Renaming a value here breaks its lookup unless the bundle changes too.
 */
public interface SetupConstants {
    /**
     * These are literal labels, not bundle keys, so they are not localized. Each one pairs by name
     * with the KEY constant of the same prefix, for example MARKETSITEADDRESSDISPLAYNAME with
     * MARKETSITEADDRESSKEY.
     */
    public static final String MARKETSITEADDRESSDISPLAYNAME = "Marketsite Address";
    public static final String MARKETSITEPARTICPANTIDDISPLAYNAME = "MarketSite Id";
    public static final String TRADINGPARTERNAMEDISPLAYNAME = "Org Name For TradingPartner";
    public static final String DEBUGLEVELDISPLAYNAME = "Debug Level";
    public static final String HTTPSPORTDISPLAYNAME = "HTTPS Port";
    public static final String PASSWORDDISPLAYNAME = "Password";
    public static final String ARCHIVEDIRECTORYDISPLAYNAME = "XCC Archive Directory";
    public static final String MMPIDDISPLAYNAME = "My mpid";

    /**
     * Property keys for the settings named above, in the same order. The connector: prefix is part
     * of each key.
     */
    public static final String MARKETSITEADDRESSKEY = "connector:marketsite";
    public static final String MARKETSITEPARTICPANTIDKEY = "connector:MPID";
    public static final String TRADINGPARTERNAMEKEY = "connector:tpshortname";
    public static final String DEBUGLEVELKEY = "connector:debuglevel";
    public static final String HTTPSPORTKEY = "connector:httpsport";
    public static final String PASSWORDKEY = "connector:mypassword";
    public static final String ARCHIVEDIRECTORYKEY = "connector:archivedirectory";
    /**
     * This key is distinct from MARKETSITEPARTICPANTIDKEY: connector:myMPID and connector:MPID are
     * two separate keys.
     */
    public static final String MMPIDKEY = "connector:myMPID";    
    
    
    /**
    *  A strings that identifies the title of the frame
    **/
    public static final String FRAMETITLE = "FRAMETITLE";
    /**
    *  A strings that identifies the text for the clear button
    **/
    public static final String CLEAR_BTNTXT = "CLEARBTNTXT";
    /**
    *  A strings that identifies the text for the save button
    **/
    public static final String SAVE_BTNTXT = "SAVEBTNTXT";
    /**
    *  A strings that identifies the text for the reset button
    **/
    public static final String RESET_BTNTXT = "RESETBTNTXT";
    /**
    *  A strings that identifies the text for the exit button
    **/
    public static final String EXIT_BTNTXT = "EXITBTNTXT";
    /**
    *  A strings that identifies the text for the property Border
    **/
    public static final String PROPERTY_BRDR_TXT = "PROPERTYBRDRTXT";

    /**
    *  A strings that identifies the text for the error dialog title
    **/
    public static final String ERRORDIALOG_TITLE_TXT = "ERRORDIALOG_TITLE_TXT";
    /**
    *  A strings that identifies the text for the message dialog title
    **/
    public static final String MESSAGEDIALOG_TITLE_TXT = "MESSAGEDIALOG_TITLE_TXT";

    /**
    *  A strings that identifies the text for the save reminder dialog title
    **/
    public static final String SAVE_REMINDER_DIALOG_TXT = "SAVE_REMINDER_DIALOG_TXT";

    /**
    *  A key into a message string, the text is used as the default group name
    **/
    public static final String DEFAULTGROUPNAME = "DEFAULTGROUPNAME";

    /**
    *  A strings that is the keyboard mneumonic for the clear button
    **/
    public static final String CLEAR_BTNMN = "CLEAR_BTNMN";
    /**
    *  A strings that is the keyboard mneumonic for the save button
    **/
    public static final String SAVE_BTNMN = "SAVE_BTNMN";
    /**
    *  A strings that is the keyboard mneumonic for the reset button
    **/
    public static final String RESET_BTNMN = "RESET_BTNMN";
    /**
    *  A strings that is the keyboard mneumonic for the exit button
    **/
    public static final String EXIT_BTNMN = "EXIT_BTNMN";

    /**
     * A key into the message resource bundle,
     * the returning text is the close button text.
     */
    public static final String CERTIFICATEDLG_CLOSEBTN = "CERTIFICATEDLG_CLOSEBTN";
    /**
     * A key into the message resource bundle,
     * the returning text is the cancel button text.
     */
    public static final String CERTIFICATEDLG_CANCELBTN = "CERTIFICATEDLG_CANCELBTN";
    /**
     * A key into the message resource bundle,
     * the returning text is the Certify button text.
     */
    public static final String CERTIFICATEDLG_CERTIFYBTN = "CERTIFICATEDLG_CERTIFYBTN";
    /**
     * A key into the message resource bundle,
     * the returning text is the certificate dialog title.
     */
    public static final String CERTIFICATEDLG_TITLE = "CERTIFICATEDLG_TITLE";
    /**
     * A key into the message resource bundle,
     * the returning text is the certificate group display name.
     */
    public static final String CERTIFICATEDLG_GROUPNAME = "CERTIFICATEDLG_GROUPNAME";
}
