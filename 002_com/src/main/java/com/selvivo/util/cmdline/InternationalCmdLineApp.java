package com.selvivo.util.cmdline;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * An abstract class that can be extended by applications that require
 * command line options and flags. 
 */
public abstract class InternationalCmdLineApp extends CmdLineApp {



    /**
     * Register an option with the specified usage and explanation.
     *
     * This function takes keys and resolves them with the resource
     * bundle passed in the constructor. If no match is returned, it 
     * does not register this option.
     * This function allows the API to be used for public, international
     * applications.
     */
    protected void registerOption( String opt, String succinctExplainKey,
	String verboseExplainKey, boolean isBoolean ) {

	// If either key is missing, the option is silently not registered, and passing it later fails
	// processOptions with OptionNotFound.
	try
	{
	    String succinctExplain = cmdBundle.getString( succinctExplainKey );
	    String verboseExplain = cmdBundle.getString( verboseExplainKey );
	    super.registerOption( opt, succinctExplain, verboseExplain, isBoolean );
	} catch (MissingResourceException mre) { /* ignore option */ }

    }

    /**
     * The constructor which requires the resource bundle
     * be expressed as the parameter
     */
    public InternationalCmdLineApp( String name, ResourceBundle cmdBundle ) {
	// cmdBundle is null until the next line, so registerOption or registerRemaining must not be
	// called before it is set.
	super( name );
	this.cmdBundle = cmdBundle;
    }


    /**
     * Register a meaning for the arguments
     * not pertaining to a registered flag, resolving the
     * explanation keys with the resource bundle.
     */
    protected void registerRemaining( String opt, String succinctExplainKey,
	String verboseExplainKey ) 
    {
	try {
	    // The meaning is set even if a lookup below fails; the explanations then keep their
	    // earlier values.
	    remainingMeaning = opt;
	    remainingExplainSuccinct = cmdBundle.getString( succinctExplainKey );
	    remainingExplainVerbose = cmdBundle.getString( verboseExplainKey );
	} catch (MissingResourceException mre) { /* ignore option */ }
    }

    private ResourceBundle cmdBundle;

    /**
     * This function sets the resource bundle later, if we change our
     * language after invoking a parser.
     */
    public void setResourceBundle( ResourceBundle bundle ) {
	// Affects only later registrations; texts already registered and the display bundle stay
	// unchanged.
	cmdBundle = bundle;
    }

}
