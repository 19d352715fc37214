package com.selvivo.xpc.tools.admin.model;

import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.xpc.cat.tools.setup.EventConstants_SETUP;
import com.selvivo.xpc.tools.admin.controller.SetupAdapter;
import com.selvivo.xpc.tools.admin.swi.model.SetupConstants;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

//****************************************************************************
/**
 * <b>What:</b>handles business logic for the setup tool
 * <p>
 * <b>Why:</b>allows user to edit operational variables
 * <p>
 * <b>How:</b>handles reading properties from files as well as writing properties
 * back to the file, then restores the saved set and runs the configuration.
 * <p>
 */
public class SetupModel
    implements SetupConstants,
               EventConstants_SETUP {
    // information about the file we are working on
    /**
     * there are 2 files we work with.  The file we read in variable names and views from
     */
    File mFile     = null;
    File mKeyFile  = null;


    /**
     * vector to hold the keys from the file and models.
     */
    Vector mKeyDisplayMap = null;

    Properties mOProperty     = null;
    Properties mOrigRelProperty     = null;
    Properties mRelProperty     = null;

    /**
     * variable denoting whether the user has edited any properties
     */
    boolean mPropertiesEdited = false;

    SetupAdapter mAdapter = null;

    mspconfig mMspConfig = null;
    String mRoot;
    String mName;
    String mConfig;
    ResourceBundle mBundle;
    
    // Names of the default views that are options in the include key
	public static String GEDINAME = "GEDI";
	public static String PORNAME = "XPCPOR";

    /**
     * holds the key/value pairs found in the setup:variables block of the setup config file.
     */
    Hashtable mProps = null;

    Debug mDebug = null;

    //**************************************************************************
    // Private Constants
    //**************************************************************************

    private static Class booleanClass;
    private static Class passwordFieldClass;
    private static Class stringClass;

    /**
     * returns the groups of property keys read from the setup config file.
     */
    public Vector getWorkingProperties() {
        return mKeyDisplayMap;
	}

    //**************************************************************************
    // Public Methods
    //**************************************************************************
	
    /**
     * sole constructor sets the default path and filename in the constructor
     * sets vectors
     */
    public SetupModel(String pathToFile, String pathToSetupConfig, String root, String name, String config, Locale locale)
        throws Exception {
        mDebug = Debug.getDefaultInstance();

        // Locale influenced stuff
        mBundle = ResourceBundle.getBundle("com.selvivo.xpc.tools.admin.locale.SetupResourceBundle",
                                            locale);
		
        mRoot = root;
        mName = name;
        mConfig = config;
        
        // which file do we actually look at?
        mFile = new File(pathToFile);
        mKeyFile = new File(pathToSetupConfig);

        // Must run before createVectorFromFile, which looks up each key's current value in
        // mOProperty.
        mOProperty     = createPropertyFromFile(mFile, " ");

        // Also fills mProps from the setup:variables block, so the mProps check below must come
        // after it.
        mKeyDisplayMap = createVectorFromFile(mKeyFile);

        mDebug.info("default.vars: " + mOProperty);
        mDebug.info("Setup.prop values: " + mKeyDisplayMap);

        if(mProps != null){
            // These names are static, so the values read here apply to every SetupModel.
            GEDINAME = (String)mProps.get("GEDI");
            PORNAME = (String)mProps.get("PurchaseOrderResponse");
        }

        mMspConfig = new mspconfig();
    }

    /**
     * write the new changes to file and perform the cleanup for operation
     */
    protected void writePropertiesToFile(Properties properties, File file) throws Exception
    {    
        // get line from file
        mDebug.info("Write Properties to file");

        InputStreamReader isr = new InputStreamReader(new FileInputStream(file));
        BufferedReader in = new BufferedReader(isr);
        String currentLine = null;
        Vector fileLines = new Vector();
        Vector keys = new Vector();
        String currentKey = null;
        String serviceVar = "";

        // The whole file is held in memory because the same path is deleted and rewritten below.
        while ((currentLine = in.readLine()) != null) {
            fileLines.addElement(currentLine);
        }

        // get the keys
        Enumeration propKeys = properties.keys();
        // Keys are copied so findKey can remove each one once matched. Each property therefore
        // replaces at most one line, the first non-comment line containing it.
        while(propKeys.hasMoreElements()){
            keys.addElement(propKeys.nextElement());
        }

        currentLine = null;
        String filePath = file.toString();
        in.close();

        // delete the file and create a new file with the same name
        file.delete();

        // now we have to replace the original file
        File outFile = new File(filePath);
        FileWriter fw = new FileWriter(outFile);
        BufferedWriter bw = new BufferedWriter(fw);
        String outString = null;
        // now write the new file

        for(int i = 0; i < fileLines.size(); i++){
            String currentValue = "";
            currentKey = null;
            StringBuffer newLine = new StringBuffer();
            currentLine = (String)fileLines.elementAt(i);
            // find a key
            currentKey = findKey(currentLine, keys);

            // now if we found a key then we must replace this line with an updated one
            // remove the key from the available keys if found.

            if ( currentKey != null)
            {
                // The line becomes key, one space, value, which matches the space delimiter used
                // when reading. Anything else on the original line is dropped.
                newLine.append(currentKey);
                newLine.append(" ");
                currentValue = (String)properties.get(currentKey);
                newLine.append(currentValue);

            }
            else if(currentLine.indexOf("connector:services") > -1){
                currentKey = "connector:services";
                String gediVal = (String)properties.get("include:GEDI");
                String PORVal = (String)properties.get("include:PurchaseOrderResponse");
                // The starting list comes from the vars read at construction, not from the text of
                // the line being replaced.
                String presentValue = (String)mOProperty.get(currentKey);

                if(presentValue == null) // this is only the case if there is no variable set
                {
                    presentValue = "";
                }

                serviceVar = ""; // this is the right thing as we must build from scratch each time.

                // Boolean.valueOf(String) is true only for "true" in any case. A null or any other
                // flag counts as off and removes the name.
                if(Boolean.valueOf(gediVal))
                {
                    // GEDINAME is added only when it is missing. The comma depends on
                    // presentValue, so "A" becomes "A" + ",GEDI".
                    if(presentValue.indexOf(GEDINAME) < 0)
                        if(presentValue.length() > 0)
                            serviceVar += ("," + GEDINAME);
                        else
                            serviceVar = GEDINAME;
                }
                else
                {
                    // Example of removal: "A,GEDI,B" finds GEDI at index 2, keeps "A" without its
                    // comma, then appends ",B" to give "A,B". With GEDI first, "GEDI,B" becomes
                    // ",B", and the comma is stripped further down.
                    int index = presentValue.indexOf(GEDINAME);
                    if(index > -1)
                    {
                        // take out this string components
                        String tmpString;
                        if(index > 0)
                            tmpString = presentValue.substring(0, index - 1); // drop the preceding comma
                        else// wont have a trailing comma in this case
                            tmpString = presentValue.substring(0, index);

                        if(presentValue.length() > index) // there is stuff afterwards and the string must contain , on end
                        {
                            index += GEDINAME.length();
                            tmpString += presentValue.substring(index, presentValue.length());
                            presentValue = tmpString; // update the presentValue
                        }
                    }
                }

                if(Boolean.valueOf(PORVal))
                {
                    if(presentValue.indexOf(PORNAME) < 0)
                    {
                        if(serviceVar.length() > 0) // there is something before it.
                            serviceVar += ("," + PORNAME);
                        else if (presentValue.length() > 0)
                            serviceVar += ("," + PORNAME);
                        else
                            serviceVar = PORNAME;
                    }
                }
                else
                {
                    int index = presentValue.indexOf(PORNAME);
                    if(index > -1)
                    {
                        // take out this string components
                        String tmpString;
                        if(index > 0)
                            tmpString = presentValue.substring(0, index - 1); // drop the preceding comma
                        else// wont have a trailing comma in this case
                            tmpString = presentValue.substring(0, index);

                        if(presentValue.length() > index) // there is stuff afterwards and the string must contain , on end
                        {
                            index += PORNAME.length();
                            tmpString += presentValue.substring(index, presentValue.length());
                            presentValue = tmpString; // update the presentValue
                        }
                    }
                }

                // start off with the original values
                presentValue += serviceVar;
                // Strips at most one leading comma, left when the first entry was removed or when
                // presentValue was empty. For example ",B" becomes "B".
                if(presentValue.indexOf(",") == 0)
                {
                    presentValue = presentValue.substring(1, presentValue.length());
                }

                newLine.append(currentKey);
                newLine.append(" ");
                newLine.append(presentValue);
                currentKey = null;
            }
            else
                newLine.append(currentLine);

            mDebug.info("To File: " + newLine.toString());
            // now the line has been correctly constructed
            // send write line to File
            outString = newLine.toString();
            bw.write(outString, 0 , outString.length());
            bw.newLine();
            bw.flush();

        }
        // Every line was flushed through bw, so closing the underlying FileWriter loses nothing.
        fw.close();
    }


    /**
     * my little helper for creating a Vector from a file....this does not perform
     * any validation other than to make sure that the keys on the left hand get
     * assigned as a key and the value is put into a StringBuffer to retrieve
     * the value again.
     */
    protected Vector createVectorFromFile(File file) throws Exception{
        // Returns a Vector of GroupKey, each holding PropertyKey members. Lines are
        // key[,type][,required]=displayValue. A "group:name=X" line opens a group, and the
        // setup:variables begin/end pair brackets raw settings kept in mProps.
        Vector keys = new Vector();

        mDebug.info("Get values from file: " + file);

        InputStreamReader isr = new InputStreamReader(new FileInputStream(file));
        BufferedReader in = new BufferedReader(isr);
        String currentLine = null;
        StringTokenizer tokens = null;
        String currentKey = null;
        String currentValue = null;
        String currentGroup = null;
        String type = null;
        boolean isRequired = false;
        PropertyKey currentPropertyKey = null;
        GroupKey currentGroupKey = null;

        while ((currentLine = in.readLine()) != null) {
            currentKey = null;
            currentValue = null;
            currentGroup = null;
            type = null;
            currentPropertyKey = null;
            String currentDefaultValue = null;
            isRequired = false;

            mDebug.info("currentLine: " + currentLine);
            // A "#" anywhere in the line, not only at the start, skips the whole line.
            if(currentLine.indexOf("#") > -1)
                continue;

            // Blank lines yield no tokens and are skipped. Text after a second "=" is not kept. A
            // key line with no value makes nextToken throw NoSuchElementException, which ends
            // loading.
            tokens = new StringTokenizer(currentLine, "=");
            if(tokens.hasMoreTokens()){
                // consider token[0] to be key token[1] to be value.
                currentKey = tokens.nextToken();
                // Any value other than "begin" closes the block. currentGroupKey becomes null, so
                // later ungrouped lines go to a fresh default group.
                if("setup:variables".equalsIgnoreCase(currentKey)){
                    // then we are either beginning or finishing the storing of these
                    // properties so set something.
                    if("begin".equalsIgnoreCase(tokens.nextToken()))
                        currentGroupKey = new GroupKey("setupUI_props", new Vector());
                    else
                        currentGroupKey = null;
                    continue;
                }
                else if(currentGroupKey != null && "setupUI_props".equalsIgnoreCase(currentGroupKey.getDisplayName())){
                    if(mProps == null) // first time encountering this.
                        mProps = new Hashtable();
                    // A later duplicate key overwrites the earlier one.
                    mProps.put(currentKey, tokens.nextToken());
                    continue;
                }

                // determine if this key delimits a group?
                else if("group:name".equalsIgnoreCase(currentKey)){
                    // Group names are compared ignoring case, and a repeat aborts loading with an
                    // exception.
                    currentGroup = tokens.nextToken();
                    // check first to make sure we do not have a group repeated.
                    if(!groupExists(keys, currentGroup)){
                        currentGroupKey = new GroupKey(currentGroup, new Vector());
                        keys.addElement(currentGroupKey);
                        continue;
                    }
                    else
                        throw new Exception("Configuration Error, Group Name occurs twice!");
                }
                // havent found a group yet but this may be a newly added setup file that
                // does not have the group delimiters yet, throw this value under a default group
                else if(currentGroupKey == null){
                    // Created once. Ungrouped lines keep landing here until a group:name line
                    // appears.
                    currentGroupKey = new GroupKey(mBundle.getString("DEFAULTGROUPNAME"), new Vector());
                    keys.addElement(currentGroupKey);
                }


                // this must be a PropertyKey so value will always be present.
                currentValue = tokens.nextToken();

                // check first if there is a comma in the key
                tokens = new StringTokenizer(currentKey, ",");
                // get the first key and see if there is a type then, "required" modifier if there is then this is set.
                currentKey = tokens.nextToken();
                // After the name, modifiers may come in any order. "required" sets the flag, and
                // any other token is taken as the type, with the last one winning. For example
                // "port,required,boolean".
                while(tokens.hasMoreTokens())
                {
                    String currentToken = tokens.nextToken();

                    if("required".equalsIgnoreCase(currentToken)) // this is a mandatory variable
                        isRequired = true;
                    else // assume this is the value type.
                        type = currentToken;

                }

                if(type == null) // then set to string as default
                    type = "string";

                Class typeObj = null; // make a Class object to give to the PropertyKey.

                // Unknown types fall back to String. The Class objects are cached in statics after
                // the first lookup.
                if("boolean".equalsIgnoreCase(type))
                    typeObj = booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"));
                else if ("password".equalsIgnoreCase(type))
                    typeObj = passwordFieldClass != null ? passwordFieldClass : (passwordFieldClass = classForName("javax.swing.JPasswordField"));
                else
                    typeObj = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));

                // get the value from OProperties
                currentDefaultValue = (String)mOProperty.get(currentKey);

                // The current value is null when the vars file lacks this key.
                currentPropertyKey = new PropertyKey(currentKey, currentValue, typeObj);
                currentPropertyKey.setValue(currentDefaultValue);
                // set flag to indicate if this is a mandatory variable
                currentPropertyKey.setIsRequired(isRequired);

                // add to Vector at the specified group
                currentGroupKey.getMembers().addElement(currentPropertyKey);
            }
        }
        in.close();
        mDebug.info("Keys found: " + keys);
        return keys;
    }

    /**
     * Turns ClassNotFoundException into an Error so callers need not declare it. Only java.lang
     * and javax.swing classes are looked up here.
     */
    private static Class classForName(String className)
    {
        try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * saveProperties just updates the properties file on disk from the
     * user entered values at method call time.  Leaves properties edited flag unchanged.
     */
    public void saveProperties(Properties props) throws Exception {
        mDebug.info("Save Properties: " + props);

        // this is calling our save method which stores properties back to disk with user edited data
        writePropertiesToFile(props, mFile);
        // Order matters: the edited vars are written first, then the save set named mName is
        // restored, then mConfig is reapplied using default.vars.
        mRelProperty = props;

        // restore the saved set before running the configuration
        mMspConfig.r(mName, mRoot);


        EventContext ctx = new XPCComponentContext(getClass().toString());
        EventGenerator.put ( "SETUP_LOGGENERIC", ctx, null, "mspconfig.restore" );
        mDebug.info("called MSPCONFIG.Restore!");

        // mspconfig only prints its failures, so this method returns normally even when restore or
        // config failed.
        mMspConfig.config(mConfig, mRoot, "default");

        ctx = new XPCComponentContext( getClass().toString() );
        EventGenerator.put ( "SETUP_LOGGENERIC", ctx, null, "mspconfig.config" );
        mDebug.info("called MSPCONFIG.Config!");
    }
	

    private boolean groupExists(Vector groups, String name){
        for(int i = 0; i < groups.size(); i++){
            GroupKey currentGroupKey = (GroupKey)groups.elementAt(i);
            if(name.equalsIgnoreCase(currentGroupKey.getDisplayName()))
                return true;
        }
        return false;
    }

    /**
     * Removes the matched key from the caller's vector. Lines containing "#" never match.
     */
    protected String findKey(String line, Vector keys){
        // is there any key in current line that matches one of the parameter keys?
        // if so return the key and remove it from the keys value.
        String keyFound = null;
        String currentKey = null;
        for(int i = 0; i < keys.size(); i++){
            currentKey = (String)keys.elementAt(i);
            if( line.indexOf(currentKey) > -1){
                // ensure that this isnt a commented line
                if( line.indexOf("#") < 0){
                    keyFound = currentKey;
                    keys.removeElement(keyFound);
                    break;
                }
            }
        }
        return keyFound;
    }
	
    public void setAdapter(SetupAdapter adapter){
        mAdapter = adapter;
    }

    public boolean isEdited(){
        return mPropertiesEdited;
    }

    /**
     * Tokens after the first are joined without a separator, so "key a b" gives "ab". A key alone
     * maps to "". A later duplicate key overwrites the earlier one.
     */
    protected Properties createPropertyFromFile(File file, String keyValueDelimiter) throws Exception {
        mDebug.info("Read Vars from file: " + file);

        Properties tmpProperties = new Properties();
        InputStreamReader isr = new InputStreamReader(new FileInputStream(file));
        BufferedReader in = new BufferedReader(isr);
        String currentLine = null;
        StringTokenizer tokens = null;
        String currentKey = null;
        StringBuffer currentValue = null;

        while ((currentLine = in.readLine()) != null) {
            currentKey = null;
            currentValue = null;
            if(currentLine.indexOf("#") > -1) // excludes commented lines. which are identified locally.
                continue;

            tokens = new StringTokenizer(currentLine, keyValueDelimiter);
            Vector lineValues = new Vector();

            while(tokens.hasMoreTokens()){
                lineValues.addElement(tokens.nextToken());
            }
            int i = 0;

            if(lineValues.size() > 0){
                currentKey = (String)lineValues.elementAt(0);
                currentValue = new StringBuffer();
                if(lineValues.size() > 1)
                    for(i = 1; i < lineValues.size(); i++)
                        currentValue.append((String)lineValues.elementAt(i));
                else
                    currentValue.append("");

                tmpProperties.put(currentKey, currentValue.toString());
            }
        }
        in.close();
        mDebug.info("Vars From File: " + tmpProperties);
        return tmpProperties;
    }
}
