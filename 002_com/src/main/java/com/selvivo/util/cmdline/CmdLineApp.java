package com.selvivo.util.cmdline;

import com.selvivo.util.contract.Contract;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * An abstract class that can be extended by applications that require
 * command line options and flags.
 */
public abstract class CmdLineApp implements CmdLineAppConstants {

    /**
     * Inner class for command line exceptions; when an application calls
     * processOptions() this exception will be thrown if an error or an
     * invalid command line option is encountered
     */
    public static class CmdLineException extends Exception {

	String exceptionName;

	/**
	 * excName is a short identifier such as "OptionNotFound", kept apart from the human-readable
	 * message.
	 */
	CmdLineException( String excName, String message ) {
	    super( message );
	    exceptionName = excName;
	}

	public String getName() { 
	    return exceptionName; 
	}
    }

    /**
     * Exception class thrown when an invalid command line option is
     * encountered during execution of processOptions().
     */
    public static class CmdLineInvalidOption extends CmdLineException {

	String optionName;

	CmdLineInvalidOption( String option, String excName, String message ) {
	    super( excName, message );
	    optionName = option;
	}
	public String getOption() { return optionName; }

    }

    /**
     * Inner class, so each instance needs an enclosing CmdLineApp; ArgumentParser creates them
     * through its cmdLineApp field.
     */
    public class RegisteredOption {
	protected String
	    option,
	    succExplain,
	    verbExplain;

	protected boolean
	    isFlag,
	    shouldDisplay;

	String getSuccinctExplanation() {
	    return succExplain;
	
	}
	boolean getIsBoolean() {
	    return isFlag;
	}
	RegisteredOption( String opt, String succinctExplain, String verboseExplain,
	    boolean isBoolean, boolean shouldDisplay ) {

	    option = opt;
	    succExplain = succinctExplain;
	    verbExplain = verboseExplain;
	    isFlag = isBoolean;

	    this.shouldDisplay = shouldDisplay;
	}
	String getOption() {
	    return option;
	}
	boolean getShouldDisplay() {
	    return shouldDisplay;
	}
	/**
	 * Equality looks only at the option string; explanations and the flag settings are ignored.
	 */
	public boolean equals( Object object ) {
	    if ( ( object instanceof RegisteredOption) &&
		( option.equals( ( (RegisteredOption)object).getOption() ) ) )
		return  true;
	    return false;
	}
	String getVerboseExplanation() {
	    return verbExplain;
	}
    }
	
    /**
     * Maps option name, without its "-", to its value string; a repeated option keeps the last
     * value. The registration list keeps registration order, which is the display order in
     * usageString and helpString.
     */
    public static final class ArgumentParser extends Hashtable {
	
	private Vector vectRegisteredValues;
        String[] remainingArgs;
	
	/**
	 * Needed because RegisteredOption is an inner class of CmdLineApp.
	 */
	final CmdLineApp cmdLineApp;

	// Registers an option unless it is already registered
	protected void registerOption( String opt, String succinctExplain, String verboseExplain,
	    boolean isBoolean ) {
	    // A duplicate registration is silently ignored, so the first registration's texts and
	    // flags win.
	    if ( 
		! isRegistered( opt ) )
		vectRegisteredValues.addElement( cmdLineApp.new
		    RegisteredOption( opt, succinctExplain, verboseExplain, isBoolean, true ) );
	}

	// Registers an option unless it is already registered, with optional 'shouldDisplay'
	protected void registerOption( String opt, String succinctExplain, String verboseExplain,
	    boolean isBoolean, boolean shouldDisplay ) {
	    if ( 
		! isRegistered( opt ) )
		vectRegisteredValues.addElement( cmdLineApp.new
		    RegisteredOption( opt, succinctExplain, verboseExplain, isBoolean, shouldDisplay ) );
	}

	public ArgumentParser( CmdLineApp cmdLineApp ) {
	    super();
	    this.cmdLineApp = cmdLineApp;
	    vectRegisteredValues = new Vector();
	}

	/**
	 * The option must be given without the leading "-" delimiter.
	 */
	public boolean isRegistered( String option ) {
	    RegisteredOption foundOption;
	    Object object;

	    for ( int i = 0; i < vectRegisteredValues.size(); i++ ) {
		object = vectRegisteredValues.elementAt( i );
		if ( object instanceof RegisteredOption ) {
		    foundOption = (RegisteredOption) object;
		    if ( foundOption != null ) { 
			if ( foundOption.getOption().equals( option ) )  return true;
		    }
		}
	    }
	    // Not found
	    return false;
	}

	/**
	 * currArgNum is the index just after the option; returns the index of the next token for init
	 * to examine. For args {"-v","-o","out","f"} with v boolean: v="" and returns 1, o="out" and
	 * returns 3, and "f" starts the remaining arguments.
	 */
	private int handleArg( String flag, String[] args, int currArgNum ) {

	    StringBuffer val = new StringBuffer();
	    
	    // If this is the last arg, default to empty string and return
	    if ( ! (currArgNum < args.length) ) {
		this.put( flag, val.toString() );
		return currArgNum;
	    }
	    
	    // Does next arg start with "-"?
	    if ( args[ currArgNum ].startsWith( "-" ) ) {
		this.put( flag, val.toString() );
		return currArgNum;
	    }

	    // Is the flag a boolean?
	    if ( isBoolean( flag ) ) {
		this.put( flag, val.toString() );
		return currArgNum;
	    }
	    // Must be a normal flag:
	    val.append( args[ currArgNum ] );

	    currArgNum++;

	    this.put( flag, val.toString() );
	    return currArgNum;
	}

	public Vector getRegisteredValues() {
	    return vectRegisteredValues;
	}

	/**
	 * Parses the option and argument strings located in the
	 * passed in array for storage in this hash.  Option strings
	 * must be preceded by a "-".  An option takes at most one value,
	 * the following argument, unless that argument starts with "-"
	 * or the option is registered as boolean; otherwise its value is
	 * the empty string.  The first argument that is neither an option
	 * nor an option value starts the remaining arguments.
	 */

	public void init( String[] args ) {  
	    int tokenNum = 0;

	    // With null args, or with only options, remainingArgs stays null and processApplication
	    // receives null.
	    if (args == null) return;

	    while ( true ) {    
		if (tokenNum >= args.length) {
		    break;
		} else if ( args[ tokenNum ].startsWith( "-" ) ) {
		    // Only one leading "-" is stripped, so "--x" is stored as "-x" and a lone "-" as the
		    // empty option.
		    tokenNum = handleArg( args[ tokenNum ].substring( 1 ),
			args, tokenNum + 1 );
		} else {
		    // Non option/flags at the end of the command line are
		    // "returned"; they will not be processed as options
		    remainingArgs = new String[ args.length - tokenNum ];
		    System.arraycopy( args, tokenNum, remainingArgs, 0,
		       args.length - tokenNum );
		    // Ends the loop; nothing after this point is parsed as an option.
		    tokenNum = args.length;
		}
	    }
	}
	
	public boolean isBoolean( String option ) {
	    RegisteredOption foundOption;
	    Object object;

	    for (int i = 0; i < vectRegisteredValues.size(); i++) {

		object = vectRegisteredValues.elementAt( i );

		if ( object instanceof RegisteredOption) {

		    foundOption = (RegisteredOption) object;

		    if ( foundOption != null ) {
			if ( foundOption.getOption().equals( option ) ) {
			    return foundOption.getIsBoolean();
			}
		    }
		}
	    }
	    // Not found
	    return false;
	}

        public String[] getRemainingArgs() {
            return remainingArgs;
        }
    }

    /**
     * Created during field initialization, before the constructor body, so registration can happen
     * from the constructor on.
     */
    private ArgumentParser argumentParser = new ArgumentParser( this );

    /**
     * Register an option with the specified usage and explanation.  The left delimiter
     * must not be part of the flag and the flag must not be a duplicate of a
     * string that has already been defined
     */
    protected void registerOption( String opt, String succinctExplain,
	String verboseExplain, boolean isBoolean ) {
	
	argumentParser.registerOption( opt, succinctExplain, verboseExplain, isBoolean );
    }

    /**
     * Register an option flag with the specified usage and explanation.  The
     * flag must not contain any delimiters and must not  be a duplicate of a
     * string that has already been defined
     */
    protected void registerOption( String opt, String succinctExplain,
	String verboseExplain, boolean isBoolean, boolean shouldDisplay ) {
	
	argumentParser.registerOption( opt, succinctExplain, verboseExplain, isBoolean,
	    shouldDisplay );
    }

    private String appName;

    /**
     * The constructor which requires that the class name or invoked
     * script name be expressed as the parameter
     */
    public CmdLineApp( String name ) {
	super();
	appName = name;
	try {
	    // Both keys are read here so a missing string shows up at construction rather than in
	    // usageString or helpString.
	    displayBundle = ResourceBundle.getBundle( BUNDLE_CLASS, Locale.getDefault() );
	    // Make sure the bundle contains the needed strings
	    displayBundle.getString( USAGE_KEY );
            displayBundle.getString( OPTION_KEY );

	} catch (MissingResourceException mre) {
	    // If the strings are not found, fall back to the internal bundle
	    Contract.require( false, "Should not happen" );

	    // Internal English bundle, which always defines both keys.
	    displayBundle = new CmdLineAppBundle();
	}
    }

    /**
     * Return a true if the option has already been registered
     */
    public boolean isRegistered( String option ) {
	return argumentParser.isRegistered( option );
    }

    /**
     * Returns the usage string of this command line application.
     */
    public String usageString() {

        // Example: option "o" with succinct text "file" gives "Usage is: app [-o file] ...".
        String useString = displayBundle.getString( USAGE_KEY )+ getAppName() + " ";
	RegisteredOption tupel;
	Object object;
    
	Enumeration enumKeys = argumentParser.getRegisteredValues().elements();
	while (enumKeys.hasMoreElements()) {
	    object =  enumKeys.nextElement();
	    if( ( object instanceof RegisteredOption) ) {

		tupel = (RegisteredOption) object;
		if (tupel.getShouldDisplay()) {

		    useString += "[-" + tupel.getOption() + " " + 
			tupel.getSuccinctExplanation() + "] ";
		}
	    }
    	}

	// The remaining-arguments part appears only when both its meaning and succinct text are set.
	if ( (getRemainingMeaning() != null) && (getRemainingSuccinct() != null) ) {
	    useString += "[" + getRemainingMeaning() + " " + getRemainingSuccinct() + "]\"";
	} else {
	    useString  += "\"";
	}

        return (useString);
    }

    /**
     * Returns the help string of this command line application.
     */
    public String helpString() {

	RegisteredOption tupel;
	Object object;
        StringBuffer strbuf;
	String useString = displayBundle.getString( OPTION_KEY )+ getAppName() +
	    "\n";

	// First, find the longest option string
	int MaxLength = 0;
	Enumeration enumKeys = argumentParser.getRegisteredValues().elements();
	while (enumKeys.hasMoreElements()) {
	    object =  enumKeys.nextElement();
	    if (object instanceof RegisteredOption) {
		tupel = (RegisteredOption)object;
		if (tupel.getShouldDisplay() && MaxLength < tupel.getOption().length()) MaxLength =
		    tupel.getOption().length();
	    }
	}

	// Now, display everything with a appropriate padding:
	Enumeration enumKeys2 = argumentParser.getRegisteredValues().elements();
	while (enumKeys2.hasMoreElements()) {
	    object =  enumKeys2.nextElement();
 	    if (object instanceof RegisteredOption) {
		tupel = (RegisteredOption)object;
		if (tupel.getShouldDisplay()) {
		    strbuf = new StringBuffer();
		    // Pads to the longest name plus 3. With "o" and "out", "o" gets 5 spaces and "out" 3,
		    // so the explanations line up.
		    int iPad =  MaxLength - tupel.getOption().length() + 3;
		    for ( int x = 0; x < iPad; x++ )
			strbuf.append( ' ' );

		    useString += "[-" + tupel.getOption() + strbuf + tupel.getSuccinctExplanation()
			+ ": " + tupel.getVerboseExplanation() + "]" + "\n";
		}
	    }
	}
	// The remaining-arguments line needs both the meaning and the verbose text.
	if ( (getRemainingMeaning() != null) && (getRemainingVerbose() != null) ) {
	    useString += "[" + getRemainingMeaning() + " " + getRemainingVerbose() + "]";
	} 
        return useString;
    }

    protected String remainingMeaning;
    protected void registerRemaining( String Meaning, String succinctExplain, String verboseExplain ) {
	remainingMeaning = Meaning;
	remainingExplainSuccinct = succinctExplain;
	remainingExplainVerbose = verboseExplain;
    }

    public String getAppName() {
	return appName;
    }

    protected String remainingExplainSuccinct;
    protected String getRemainingVerbose() {
	return remainingExplainVerbose;
    }

    protected String remainingExplainVerbose;
    protected String getRemainingMeaning() {
	return remainingMeaning;
    }

    /**
     * Checks that all parsed options are registered, then passes each
     * option and its value to processOption().
     */
    public final void processOptions() throws CmdLineException {
    
	// With nothing parsed, processOption is never called.
	if ( argumentParser == null || argumentParser.isEmpty() ) return;

	Enumeration enumKeys = argumentParser.keys();
	String option, value;
	
	// First check for illegal options:
	while( enumKeys.hasMoreElements() ) {
	    option = (String)enumKeys.nextElement();
	    
	    if ( !( option instanceof String ) )
		throw new CmdLineException( "BadOptionType", "Options must be of type string" );

	    if ( ! isRegistered( option ) )
		throw new CmdLineInvalidOption( option, "OptionNotFound", "Invalid option specified" );

	}
	// Process the options:
	enumKeys = argumentParser.keys();
	while ( enumKeys.hasMoreElements() ) {		
	    option = (String)enumKeys.nextElement();
	    // The value is "" for boolean options and for options given without a value.
	    value = (String)argumentParser.get( option );

	    if ( !( option instanceof String ) )
		throw new CmdLineException( "BadOptionType", "Options must be of type string" );

	    if ( !( value instanceof String ) )
		throw new CmdLineException( "BadValueType", "Values must be of type string" );

	    processOption( option, value );
	}
    }

    public abstract void processOption( String option, String value );
    public abstract void processApplication( String[] args );

    /**
     * Parses the arguments, processes the options and then runs the
     * application with the remaining arguments.
     */
    public final void run( String[] args ) throws CmdLineException {
	// Order matters: parse, then validate and process the options, then run the application. A
	// CmdLineException skips processApplication.
	argumentParser.init( args );
	processOptions();
	
        processApplication( argumentParser.getRemainingArgs() );
    }

    protected String getRemainingSuccinct() {
	return remainingExplainSuccinct;
    }

    private ResourceBundle displayBundle;

}
