/*
 * Turns command-line options into a Properties table of settings and fills in defaults for any
 * option not given. The constructor first seeds the defaults (repeat 1, verbose 0, wait 0, timeout
 * "none", the OS user as user ID, PriceCheckRequest as document type, debug level 2 and an output
 * file path). It then walks the arguments. Each option is chosen by its second character alone
 * and, except for verbose, takes the next argument as its value. A malformed or unknown option
 * prints the usage table and ends the process with status 1. Callers read results through
 * getProperty with the public key constants.
 */
package com.selvivo.xpc.tools.invoker.model;

import java.util.Properties;

public final class Context
{
	public static final String    PROG="program";
	public static final String    REPEAT="repeat";
	public static final String    VERBOSE="verbose";
	public static final String    WAIT="wait";
	public static final String    TIMEOUT="timeout";
	public static final String    USERID="userid";
	public static final String    AUTHPREF="authpref";
	public static final String    PASSWORD="password";
	public static final String    CERTFILE="certfile";
	public static final String	   DESTINATION="destination";
	public static final String	   RECIPIENT="recipient";
	public static final String	   MARKETPARTICIPANTID="marketparticipantid";
	public static final String    DOCTYPE = "DOCTYPE";
	
	public static final String DEBUGLEVEL_KEY = "debuglevel";
	public static final String DEFAULT_DEBUG_LEVEL = "2";

    public static final String FILEOUTPUT = "fileoutput";
    public static final String DEFAULT_FILEOUTPUT = "C:\\pcr.out";
    
    private Properties m_prop;

	/**
	 * Entries come in pairs of flag text and description; usage consumes two per loop pass, so the
	 * array length must stay even.
	 */
	private final String[] options=
	{
		"-repeat  <number>\t",          "No. of iterations",
		"-wait    <msec>\t",            "Number of Miliseconds to wait",
		"-verbose\t\t",                 "Gives a more verbose output",		
		"-latereply\t\t",               "Late (Peer to peer) messages",
		"-timeout\t\t",                 "Request Timeout",
		"-authpref\t\t",				"Authentication preference ( \"cert\" OR \"uidpswd\" )",
		"-userid\t\t",                  "User ID",
		"-password\t\t",                "Password",
		"-marketparticipantid\t\t",		"TradingPartnerID ( marketparticipantid)",
		"-destination\t",               "Destination (short TP name)",			
		"-recipient\t\t",               "Recipient (Trading Partner name)",
		"-certfile\t\t",                "Certificate file",
		"-infolevel\t\t",               "Debug Level",
        "-fileoutput              ",                "file to dump reply document(e.g.C:\\commerceone\\pcr.out)",
		"-?\t\t\t",                     "This message"
	};

	private final void usage()
	{
		System.out.println("usage: ./"+m_prop.get(PROG)+" [-options]");
		for (int i=0; i<options.length; )
		{
			System.out.print("    ");
			System.out.print(options[i++]);
			System.out.print("   ");
			System.out.println(options[i++]);
		}
		// Ends the JVM, so the constructor never returns after a bad argument.
		System.exit(1);
	}

	public final String getProperty(String s) { return m_prop.getProperty(s); }

	public Context(String prog, String args[])
	{
		m_prop = new Properties();

		m_prop.put(PROG,prog);
		m_prop.put(REPEAT,"1");
		m_prop.put(VERBOSE,"0");
		m_prop.put(WAIT,"0");
		m_prop.put(TIMEOUT,"none");
		// The default user ID is the JVM's user.name system property.
		m_prop.put(USERID,(String)System.getProperty("user.name"));

	  //default doctype (if not specified) is price check request
		m_prop.put(DOCTYPE, "PriceCheckRequest"); 
		m_prop.put(DEBUGLEVEL_KEY, DEFAULT_DEBUG_LEVEL);
		m_prop.put(FILEOUTPUT,DEFAULT_FILEOUTPUT);

		for ( int i=0; i<args.length; i++ )
		{
			// A value taken with args[++i] is skipped by the loop, so only option words are
			// checked for the leading '-'.
			if (args[i].charAt(0)!='-')
				usage();

			// Every option except -v/-V needs a following value; for example "-wait" given as the
			// last argument prints usage.
			if (i+1 >= args.length && args[i].length() > 1 && "vV".indexOf(args[i].charAt(1)) < 0)
				usage();

			switch (args[i].charAt(1))
			{
			case 'r':
			// Both -repeat and -recipient start with 'r', so the fourth character decides:
			// "-repeat" has 'p' at index 3 and sets REPEAT, while "-recipient" has 'c' and sets
			// RECIPIENT.
			case 'R':	if((args[i].charAt(3) == 'p')||(args[i].charAt(3) == 'P'))
					m_prop.put(REPEAT, args[++i]);
				else
					m_prop.put(RECIPIENT, args[++i]);
				break;

			case 'v':
			case 'V':	m_prop.put(VERBOSE,"1");
				break;

			case 'w':
			case 'W':	m_prop.put(WAIT, args[++i]);
				break;

			case 'u':
			case 'U':	m_prop.put(USERID, args[++i]);
				break;

			case 'a':
			case 'A':	m_prop.put(AUTHPREF, args[++i]);
				break;

			// Only the second character matters, so "-p", "-pw" and "-password" all set PASSWORD
			// from the next argument.
			case 'p':
			case 'P':	m_prop.put(PASSWORD, args[++i]);
				break;

			case 'c':
			case 'C': m_prop.put(CERTFILE, args[++i]);
				break;

			case 'd':
			case 'D': m_prop.put(DESTINATION, args[++i]);
				break;

			case 'm':
			case 'M': m_prop.put(MARKETPARTICIPANTID, args[++i]);
				break;
					
			case 't':
			case 'T': m_prop.put(TIMEOUT, args[++i]);
				break;

			// The -infolevel option fills DEBUGLEVEL_KEY, overriding the default "2".
			case 'i':
			case 'I': m_prop.put(DEBUGLEVEL_KEY, args[++i]);
				break;
                
            case 'f':
            case 'F': m_prop.put(FILEOUTPUT, args[++i]);
                break;
                
			// Any other second character, including '?', prints usage and exits.
			default:	usage();
			}
		}
	}
}
