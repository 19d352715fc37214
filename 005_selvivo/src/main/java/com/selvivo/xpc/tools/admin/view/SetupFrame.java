/*
 * Builds and runs a Swing window for editing setup properties. main turns command-line flags into
 * file paths, a locale and a debug level, then builds a SetupModel and a SetupAdapter, creates the
 * frame, hands the frame to the adapter, fills it with one PropertiesPanel per group key and shows
 * it. The toolbar buttons either call the same action on every panel (save, reset, clear), open a
 * certificate dialog, or exit. propertyChanged keeps two vectors in step. Required fields with
 * blank values keep Save disabled, and edited fields are collected for the adapter's save.
 */
package com.selvivo.xpc.tools.admin.view;

import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.message.StandaloneEventInitializer;
import com.selvivo.xpc.cat.tools.setup.EventConstants_SETUP;
import com.selvivo.xpc.tools.admin.controller.SetupAdapter;
import com.selvivo.xpc.tools.admin.model.GroupKey;
import com.selvivo.xpc.tools.admin.model.SetupModel;
import com.selvivo.xpc.tools.admin.swi.model.SetupConstants;
import com.selvivo.xpc.tools.admin.swi.view.PropertyDisplayListener;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

/*
 *	Defines the GUI display for the setup configurator utility.
 */
public class SetupFrame extends JFrame 
							implements SetupConstants, EventConstants_SETUP,
									   WindowListener, ActionListener, 
									   PropertyDisplayListener {

	PropertiesPanel				mDisplay = null;
	Locale						mLocale;
	SetupAdapter				mAdapter = null;
	/**
	 * Panels created by populateFrame, one per group key and in the same order; the save, reset
	 * and clear handlers loop over it.
	 */
	Vector						mPropPnls;
	/**
	 * Properties reported through propertyChanged that should be saved: required ones with a
	 * non-blank value, and optional ones with any value; mAdapter.save receives this vector.
	 */
	Vector						mEditedFlds;
	/**
	 * Required properties whose latest reported value is blank; it starts empty, so Save stays
	 * enabled until a blank required value is reported.
	 */
	Vector						mNeedsEdting;
	ResourceBundle				mBundle = null;

	JScrollPane		mScPane;
	JButton			mExitBtn;
	JButton			mSaveBtn;
	JButton			mResetBtn;
	JButton			mClearBtn;
	JButton			mCertificateBtn;

	Debug			mDebug = null;

	/**
	 * Returns a new object on each call, so when populateFrame sets gridy for one panel it does
	 * not move the others; gridy 0 is only a default that the caller overrides.
	 */
	private GridBagConstraints getConstraints() {
		GridBagConstraints c = new GridBagConstraints();

		c.insets = new Insets(0, 3, 0, 3);
		c.gridx = GridBagConstraints.RELATIVE;
		c.gridy = 0;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weighty = 0;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.EAST;

		return c;
	}
	
	/**
	 * Needs mBundle, so it works only after the constructor has run; a missing title key throws
	 * MissingResourceException.
	 */
	public void displayMessage(String message) {
		JOptionPane.showMessageDialog(this, message, 
			mBundle.getString("MESSAGEDIALOG_TITLE_TXT"), 
			JOptionPane.INFORMATION_MESSAGE);
	}
	
	/**
	 * Called for each edited property; it sorts the property by whether it is required and whether
	 * its value is blank (see isEmpty), then updates Save. Example: a required field cleared to "
	 * " moves into mNeedsEdting, leaves mEditedFlds and disables Save; typing "abc" reverses all
	 * three.
	 */
	public void propertyChanged(PropertyDisplay property) {
		mDebug.info("Property edited: " + property.getKey());
		String					value = null;
		value = property.getValue();
		
		boolean		isRequired = property.getKey().isRequired();
		boolean		isEmptyValue = isEmpty(value);	
		
		mDebug.info("value: " + value + " is Empty " + isEmptyValue);
		
		if(isRequired){		
			if(isEmptyValue){
				// The contains checks keep each property in each vector at most once, so repeated
				// events for one field do not grow the lists.
				if(!mNeedsEdting.contains(property))
					mNeedsEdting.addElement(property);
				if(mEditedFlds.contains(property)){
					mEditedFlds.removeElement(property);
				}
			} else{
				if(mNeedsEdting.contains(property))
					mNeedsEdting.removeElement(property);
				if(!mEditedFlds.contains(property))
					mEditedFlds.addElement(property);
			}
			mDebug.info("mNeedsEdting.size(): " + mNeedsEdting.size());
			// Save is re-enabled only once no required field is blank; edits to optional fields
			// never change the button state.
			if(mNeedsEdting.size() == 0){
				mSaveBtn.setEnabled(true);
			}else{
				mSaveBtn.setEnabled(false);
			}
		}else{
			// Optional fields are recorded even when blank, so clearing an optional value is still
			// passed to the adapter on save.
			if(!mEditedFlds.contains(property))
				mEditedFlds.addElement(property);
		}
	}
	
	/**
	 * The bundle must load before createGUI because every button label comes from it; the vectors
	 * must exist before populateFrame or propertyChanged use them.
	 */
	public SetupFrame(SetupAdapter adapter, Locale locale) throws Exception {
		mDebug = Debug.getDefaultInstance();
		mLocale = locale;
		mBundle = ResourceBundle.getBundle(
                    "com.selvivo.xpc.tools.admin.locale.SetupResourceBundle", mLocale);
		mAdapter = adapter;
		mPropPnls = new Vector();
		mEditedFlds = new Vector();
		mNeedsEdting = new Vector();
		createGUI();
	}
	
	public void windowDeactivated(WindowEvent we){};
	public void windowClosing(WindowEvent we) {
		// Closing the window ends the JVM at once; nothing is saved on this path.
		System.exit(0);
	}

    /*
    *	Create frame GUI. Has a toolbar for clear, save, reset and exit.
    *
    */
    private void createGUI() throws Exception {
    	// The icon path is resolved against the working directory, not the classpath.
    	Image icon = Toolkit.getDefaultToolkit().getImage("images/icon.gif");
    	setIconImage(icon);
        setSize(500, 300);
        setTitle(mBundle.getString("FRAMETITLE"));
        addWindowListener(this);

        JToolBar 	btnPnl = new JToolBar();
        char[]		mnemonicARR = null;
        char		mnemonic;
        
        mClearBtn = new JButton(mBundle.getString("CLEARBTNTXT"));
        mClearBtn.addActionListener(this);
        // Only the first character of the mnemonic resource is used; an empty resource leaves the
        // button without a mnemonic.
        mnemonicARR = mBundle.getString("CLEAR_BTNMN").toCharArray();
        if(mnemonicARR != null && mnemonicARR.length > 0){
        	mnemonic = mnemonicARR[0];
        	mClearBtn.setMnemonic(mnemonic);
        }
        
        mSaveBtn = new JButton(mBundle.getString("SAVEBTNTXT"));
        mSaveBtn.addActionListener(this);
        mnemonicARR = mBundle.getString("SAVE_BTNMN").toCharArray();
        if(mnemonicARR != null && mnemonicARR.length > 0){
        	mnemonic = mnemonicARR[0];
        	mSaveBtn.setMnemonic(mnemonic);
        }
        
        mResetBtn = new JButton(mBundle.getString("RESETBTNTXT"));
        mResetBtn.addActionListener(this);
        mnemonicARR = mBundle.getString("RESET_BTNMN").toCharArray();
        if(mnemonicARR != null && mnemonicARR.length > 0){
        	mnemonic = mnemonicARR[0];
        	mResetBtn.setMnemonic(mnemonic);
        }
        
        mExitBtn = new JButton(mBundle.getString("EXITBTNTXT"));
        mExitBtn.addActionListener(this);
        mnemonicARR = mBundle.getString("EXIT_BTNMN").toCharArray();
        if(mnemonicARR != null && mnemonicARR.length > 0){
        	mnemonic = mnemonicARR[0];
        	mExitBtn.setMnemonic(mnemonic);
        }
        
        
        // Unlike the other four buttons, the certificate button gets no mnemonic.
        mCertificateBtn = new JButton(mBundle.getString("CERTIFICATEBTNTXT"));
        mCertificateBtn.addActionListener(this);

        btnPnl.add(mClearBtn);
        btnPnl.add(mSaveBtn);
        btnPnl.add(mResetBtn);
        btnPnl.add(mCertificateBtn);
        btnPnl.add(mExitBtn);
                
        // The toolbar sits in a scroll pane so a narrow window can scroll its buttons;
        // populateFrame reads this pane's preferred height to size the window.
        mScPane = new JScrollPane(btnPnl);
        
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mScPane, BorderLayout.SOUTH);

    }

    /**
     * Entry point: sets up logging and events, reads flags, checks the locale parts, then wires
     * model, adapter and frame. Any exception is logged, reported as SETUP_ERRORGENERIC and ends
     * the process.
     */
    public static void main(String[] argv) {

		Debug.initDebug();
		Debug			debug = Debug.getDefaultInstance();

        try {
			// The debug log goes to ./Debug.Default in the working directory; FileOutputStream
			// truncates any earlier log.
			File 			file = new File("./Debug.Default");
			FileOutputStream		fout = new FileOutputStream(file);
			PrintWriter				pw = new PrintWriter(fout);

			debug.setLogWriter(pw);
        	
        	StandaloneEventInitializer	eventInit = new StandaloneEventInitializer();
        	eventInit.init();
        
        	/*	Set defaults.  */
        	String 		config = "default";
        	String 		name = "factory";
        	String 		root = ".";
        				
			String 		pathToFile = null;
			String 		pathToSetupConfig = "./setup.prop";
			String 		country = "US";
			String 		language = "en";
			
			String		currentParam = null;
			String 		variant = null;
			int			level = 4;
            		
			/*
			*	Handle input arguments.
			*/
			try {
				// Flags are matched case-insensitively and each one takes the next argument.
				// Unknown arguments are skipped, and a flag value is also checked as a flag. A
				// flag given as the last argument makes argv[i + 1] throw, and a non-numeric
				// -level throws NumberFormatException; both reach the catch below and exit.
				for (int i = 0; i < argv.length; i++) {
					currentParam = argv[i];
					if (currentParam.equalsIgnoreCase("-config")) {
						config = argv[i + 1];
					} else if (currentParam.equalsIgnoreCase("-name")) {
						name = argv[i + 1];
					} else if (currentParam.equalsIgnoreCase("-root")) {
						root = argv[i + 1];
					} else if (currentParam.equalsIgnoreCase("-pathToVars")) {
						pathToFile = argv[i + 1];
					} else if (currentParam.equalsIgnoreCase("-pathToSetup")) {
						pathToSetupConfig = argv[i + 1];
					} else if (currentParam.equalsIgnoreCase("-lang")) {
						language = argv[i + 1];
					} else if (currentParam.equalsIgnoreCase("-country")) {
						country = argv[i + 1];
					} else if (currentParam.equalsIgnoreCase("-variant")) {
						variant = argv[i + 1];
					} else if (currentParam.equalsIgnoreCase("-level")) {
						level = Integer.parseInt(argv[i + 1]);
					} 					
				}
			} catch (Exception ex) {
				debug.printStackTrace(ex);
				EventContext ctx = new XPCComponentContext("SETUP MAIN");
				EventGenerator.put("SETUP_ERRORGENERIC", ctx, null, ex);
				System.exit(0);
			}	
			
			// Save writes the vars file that mspconfig.config reads: <root>/etc/config/default.vars.
			if(pathToFile == null){
				pathToFile = root + "/etc/config/default.vars";
			}

			debug.setLevel(level);
			
			Locale		locale = null;
			if(language == null){
				throw new Exception("Language not specified for application.");			
			}
			if(country == null){
				throw new Exception("Country not specified for application.");			
			}
			
			// The variant is used only when -variant was given; otherwise the locale has just
			// language and country.
			if(variant != null){
				locale = new Locale(language, country, variant);
			}else{
				locale = new Locale(language, country);
			}
			debug.info("Locale: " + locale.toString());
        	/*	Create business logic objects. */
        
        	SetupModel sm = new SetupModel(pathToFile, pathToSetupConfig, root,
            							name, config, locale);
            EventContext ctx = new XPCComponentContext("SETUP MAIN");
			EventGenerator.put("SETUP_LOGGENERIC", ctx, null, "Model created");							
            ctx = new XPCComponentContext("SETUP MAIN");
			EventGenerator.put("SETUP_LOGGENERIC", ctx, null, "Adapter created");
            SetupAdapter sa = new SetupAdapter(sm, locale);
            ctx = new XPCComponentContext("SETUP MAIN");
			EventGenerator.put("SETUP_LOGGENERIC", ctx, null, 
				"Properties Panel Created");
            // The frame needs the adapter, and the adapter gets the frame through setDisplay
            // before populateFrame runs, because populateFrame registers each panel with the
            // adapter.
            SetupFrame sf = new SetupFrame(sa, locale);
            sa.setDisplay(sf);            
            // Panels are built from the model's working properties before the frame is shown, so
            // the first layout already includes them.
            sf.populateFrame(sm.getWorkingProperties());
            sf.setVisible(true);            
            
		} catch (Exception ex) {
			debug.printStackTrace(ex);
			EventContext ctx = new XPCComponentContext("SETUP MAIN");
			EventGenerator.put("SETUP_ERRORGENERIC", ctx, null, ex);
			System.exit(0);
		}
    }
    
	public void windowOpened(WindowEvent we){};
	public void windowIconified(WindowEvent we){};
	public void windowClosed(WindowEvent we){};
	public void windowDeiconified(WindowEvent we){};
	public void windowActivated(WindowEvent we){};
    
    /*
    *	Listens for button presses.
    *
    */
    public void actionPerformed(ActionEvent ae) {
    	// Each panel saves first, then the adapter receives the collected edited fields.
    	if(ae.getSource().equals(mSaveBtn)){
			PropertiesPanel 	pp = null;
        	for(int i=0; i<mPropPnls.size(); i++){
        		pp = (PropertiesPanel)mPropPnls.elementAt(i);
        		pp.save();
        	}
        	mAdapter.save(mEditedFlds);
        } else if(ae.getSource().equals(mResetBtn)){
        	// Only reset and the certificate dialog catch exceptions here and show an error
        	// dialog; reset also raises a SETUP_ERRORGENERIC event.
        	try{
        		PropertiesPanel 	pp = null;
        		for(int i=0; i<mPropPnls.size(); i++){
        			pp = (PropertiesPanel)mPropPnls.elementAt(i);
        			pp.reset();
        		}
        	}catch(Exception ex){
        		EventContext ctx = new XPCComponentContext(getClass().toString());
				EventGenerator.put("SETUP_ERRORGENERIC", ctx, null, ex);
				mDebug.printStackTrace(ex);
				displayError(ex.toString());
        	}
        } else if(ae.getSource().equals(mClearBtn)){
        	PropertiesPanel 	pp = null;
        	for(int i=0; i<mPropPnls.size(); i++){
        		pp = (PropertiesPanel)mPropPnls.elementAt(i);
        		pp.clear();
        	}
        	
        } else if(ae.getSource().equals(mCertificateBtn)){
        	try{
        		// The dialog gets this frame as its owner and the frame's locale.
        		new CertificateDialog(this, null, mLocale).setVisible(true);
        	}catch(Exception ex){
        		mDebug.printStackTrace(ex);
        		displayError(ex.toString());
        	}
        } else if(ae.getSource().equals(mExitBtn)){
        	System.exit(0);
        }
    }
    
    /*
    *	Displays an error popup with the given error message.
    */
    public void displayError(String message) {
		JOptionPane.showMessageDialog(this, message, 
			mBundle.getString("ERRORDIALOG_TITLE_TXT"), 
			JOptionPane.ERROR_MESSAGE);    
    }

    /*
    *	Populates this frames central display with user interface components.
    *
    */
	public void populateFrame(Vector groupKeys) throws Exception {
        // Lays out one PropertiesPanel per group key in a single column, puts the column in a
        // scroll pane in the center, and sizes the window from the number of groups and members.
        GridBagLayout		GBL = new GridBagLayout();
        GridBagConstraints	GBC = null;
        JPanel				mainPnl = new JPanel(GBL);
        PropertiesPanel 	pp = null;
		int					elements = 0;
		int					groups = 0;

			
		// Clearing the list first stops the button handlers from acting on panels from an earlier
		// call; adding to CENTER below replaces any earlier center component.
		mPropPnls.removeAllElements();
		GroupKey			currentGroupKey = null;
		int					row = 0;
        for(int i=0; i<groupKeys.size(); i++){
        	currentGroupKey = (GroupKey)groupKeys.elementAt(i);
        	groups++;
        	elements += currentGroupKey.getMembers().size();
        	pp = new PropertiesPanel(this, currentGroupKey, mLocale);
        	mAdapter.addDisplay(pp);
        	mPropPnls.addElement(pp);
			GBC = getConstraints();
			// row is incremented before use, so the first panel goes in grid row 1 and row 0 stays
			// empty.
			row++;
			GBC.gridy = row;
            GBL.setConstraints(pp, GBC);
            mainPnl.add(pp);
        }
        JScrollPane	scp = new JScrollPane(mainPnl);
        getContentPane().add(scp, BorderLayout.CENTER);
        /*
		 * Figure out how many elements we're dealing with. If too many, the screen
		 * should scroll, not the elements.  
		 */
		elements *= 20; 
		// The height estimate is 20 pixels per member plus 20 per group. Example: 3 groups with 10
		// members give 10*20 + 3*20 = 260. The cap of 700 makes larger sets scroll inside the
		// pane, not grow the window.
		elements += (groups * 20);

		if(elements > 700)elements = 700;

		/*
		*	Set the window height. Max window height is 700 + toolbar height + 30,
		*	unless there are fewer elements. 
		*/
		int		height = mScPane.getPreferredSize().height;
		// The width stays 500; the height adds the toolbar pane's preferred height and a 30-pixel
		// margin to the estimate.
		setSize(500, elements + height + 30);	
		
    }
    
    /**
     * Returns true for null, for "", or for a value made only of StringTokenizer's default
     * delimiters (space, tab, newline, carriage return, form feed). Example: " \t " gives no
     * tokens and is empty; " a " gives the token "a" and is not empty.
     */
    public boolean isEmpty(String value){
		boolean					empty = true;
		if(value == null) return true;
		if(value.equalsIgnoreCase("")) return true;
				
		StringTokenizer 	strTok = new StringTokenizer(value);
		String				currentToken = null;
		while(strTok.hasMoreTokens()){
			currentToken = strTok.nextToken();
			if(currentToken.length() > 0) empty = false;
		}
		return empty;
	}

}
