/*
 * Builds and launches a Swing tool window that joins a set of view panels, controller adapters and
 * one InvokerModel. main reads command-line options and a properties file, then creates the
 * adapters, the model, the panels and the frame, in that order. It then links them: each adapter
 * gets its display panel and the model, each panel gets its listener adapter, and the model gets
 * every adapter. Only after that are the default archive directory and test mode set and the frame
 * shown. The frame lays out the panels handed to its constructor, ends the process when its window
 * closes, and can push one cursor down its whole component tree.
 */
package com.selvivo.xpc.tools.invoker.view;

import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.message.StandaloneEventInitializer;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.controller.ArchiveSelectionAdapter;
import com.selvivo.xpc.tools.invoker.controller.EnvelopeAdapterImpl;
import com.selvivo.xpc.tools.invoker.controller.EnvelopeFilterAdapter;
import com.selvivo.xpc.tools.invoker.controller.ModeAdapter;
import com.selvivo.xpc.tools.invoker.controller.StatusAdapterImpl;
import com.selvivo.xpc.tools.invoker.controller.TransactionArchiveDisplayAdapter;
import com.selvivo.xpc.tools.invoker.controller.TransactionFilterAdapterImpl;
import com.selvivo.xpc.tools.invoker.controller.TransactionFunctionAdapter;
import com.selvivo.xpc.tools.invoker.model.InvokerModel;
import com.selvivo.xpc.tools.invoker.swi.controller.EnvelopeAdapter;
import com.selvivo.xpc.tools.invoker.swi.controller.StatusAdapter;
import com.selvivo.xpc.tools.invoker.swi.controller.TransactionFilterAdapter;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;
import com.selvivo.xpc.tools.invoker.swi.view.StatusDisplay;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

/**
 * Main User interface entry point
<P>
*/
public class InvokerFrame extends javax.swing.JFrame implements java.awt.event.WindowListener, StatusDisplay, Constants, EventConstants_INVOKER {

	//references to the graphical panels (views)
	
	EnvelopePanel envPnl = null;
	TransactionTablePanel tranTablePnl = null;
	TransactionFilterPanel tranFilterPnl = null;
	ModePanel modePnl = null;
	EnvelopeFilterPanel envFilterPnl = null;
    ArchiveSelectionPanel archiveSelPnl = null;
    
	com.selvivo.ccs.comm.sender.transmitter.TransmitterInfo mTransmitterInfo = null;
    EnvelopeFactory mFactory = null;
	Locale mLocale = null;
	Debug mDebug = null;

    /**
     * Null until the first getFileChooser call creates it; after that every caller in the process
     * shares it, so its last directory and selection carry over between uses.
     */
    static JFileChooser mFileChooser; //only one filechooser needed
    
    /**
     * The fields must be assigned before createGUI, which reads them to build the layout. The
     * locale must be non-null, because ResourceBundle.getBundle throws NullPointerException for a
     * null locale.
     */
    public InvokerFrame(EnvelopePanel envPnl, TransactionTablePanel tranPnl, TransactionFilterPanel tranFilterPnl, ModePanel modePnl, 
                        EnvelopeFilterPanel envFilterPnl, ArchiveSelectionPanel archiveSelPnl, Locale locale)
    {
    
        mDebug = Debug.getDefaultInstance();
        mLocale = locale;
        this.envPnl = envPnl;
        this.tranTablePnl = tranPnl;
        this.tranFilterPnl = tranFilterPnl;
        this.modePnl = modePnl;
        this.envFilterPnl = envFilterPnl;
        this.archiveSelPnl = archiveSelPnl;
    
        createGUI();
    }


	/**
	 * Of the WindowListener callbacks, only windowClosing acts; the others are empty.
	 */
	public void windowDeactivated(java.awt.event.WindowEvent we) {}
    /**
     * Closing the window ends the whole JVM with status 0 rather than just disposing this frame.
     */
    public void windowClosing(java.awt.event.WindowEvent we) { System.exit(0);}    
    
    /**
     * Resets only this frame's own cursor; components given a cursor by displayCursor keep it
     * until displayCursor is called again.
     */
    public void clearStatus() {
    	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }//end clearStatus
    
	public void windowOpened(java.awt.event.WindowEvent we) {}
	public void windowClosed(java.awt.event.WindowEvent we) {}
	public void windowDeiconified(java.awt.event.WindowEvent we) {}
	
	/**
	* main frame layout
	*/
    private void createGUI()
    {
        // Any key missing from this bundle makes getString throw MissingResourceException, which
        // propagates out of the constructor.
        java.util.ResourceBundle bundle = ResourceBundle.getBundle("com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle", mLocale);
                // The image path is resolved against the process working directory, not the
                // classpath.
                java.awt.Image icon = java.awt.Toolkit.getDefaultToolkit().getImage("images/icon.gif");

                // UIManager.put changes process-wide defaults that a JFileChooser reads when it is
                // built. These lines therefore affect every chooser created afterwards, including
                // the shared one from getFileChooser.
                javax.swing.UIManager.put("FileChooser.lookInLabelText", bundle.getString("FileChooser.lookInLabelText"));
                javax.swing.UIManager.put("FileChooser.fileNameLabelText", bundle.getString("FileChooser.fileNameLabelText"));
                javax.swing.UIManager.put("FileChooser.filesOfTypeLabelText", bundle.getString("FileChooser.filesOfTypeLabelText"));
                javax.swing.UIManager.put("FileChooser.detailsViewButtonToolTipText", bundle.getString("FileChooser.detailsViewButtonToolTipText"));
                javax.swing.UIManager.put("FileChooser.newFolderToolTipText", bundle.getString("FileChooser.newFolderToolTipText"));
                javax.swing.UIManager.put("FileChooser.homeFolderToolTipText", bundle.getString("FileChooser.homeFolderToolTipText"));
                javax.swing.UIManager.put("FileChooser.upFolderToolTipText", bundle.getString("FileChooser.upFolderToolTipText"));
                javax.swing.UIManager.put("FileChooser.homeFolderToolTipText", bundle.getString("FileChooser.homeFolderToolTipText"));
                javax.swing.UIManager.put("FileChooser.cancelButtonText", bundle.getString("FILECHOOSER_CANCELTXT"));
                javax.swing.UIManager.put("FileChooser.cancelButtonToolTipText", bundle.getString("FILECHOOSER_CANCEL_TOOLTIPTXT"));
                javax.swing.UIManager.put("FileChooser.saveButtonText", bundle.getString("FILECHOOSER_SAVETXT"));
                javax.swing.UIManager.put("FileChooser.saveButtonToolTipText", bundle.getString("FILECHOOSER_SAVE_TOOLTIPTXT"));
                javax.swing.UIManager.put("FileChooser.openButtonText", bundle.getString("FILECHOOSER_OPENTXT"));
                javax.swing.UIManager.put("FileChooser.openButtonToolTipText", bundle.getString("FILECHOOSER_OPEN_TOOLTIPTXT"));

        //title bar icon
        setIconImage(icon);

        // Together with setResizable(false), the panels below must fit this fixed 1000x750 size.
        setSize(1000, 750);


        setTitle(bundle.getString("FRAMETITLE"));

        //set to false so that frame is not maximized
        setResizable(false);

        getContentPane().setLayout(new java.awt.BorderLayout());

        // Replaces the default glass pane with a plain panel, which stays hidden until something
        // makes it visible.
        JPanel glassPnl = new JPanel();
        setGlassPane(glassPnl);

        GridBagLayout GBL = new GridBagLayout();

        JPanel transactionPnl = new JPanel(GBL);
        // Stacks the envelope filter panel above the envelope panel; the envelope panel takes the
        // remaining height.
        JPanel docPnl = new JPanel(new BorderLayout());

		docPnl.add(envFilterPnl, BorderLayout.NORTH);
        docPnl.add(envPnl,BorderLayout.CENTER);

        GridBagConstraints GBC = new GridBagConstraints();


        // RELATIVE width makes the table panel the next-to-last cell in its row, and REMAINDER
        // height keeps everything in a single row. Equal weights of 1.0 for both cells split any
        // extra space evenly between the table and the document side.
        GBC.fill = GridBagConstraints.BOTH;
        GBC.weightx = 1.0;
        GBC.weighty = 1.0;
        GBC.gridwidth = GridBagConstraints.RELATIVE;
        GBC.gridheight = GridBagConstraints.REMAINDER;

        GBC.anchor = GridBagConstraints.WEST;
        // GridBagLayout.setConstraints stores a copy of GBC, so the same object can be changed and
        // reused for docPnl below.
        GBL.setConstraints(tranTablePnl, GBC);
        transactionPnl.add(tranTablePnl);

        // Fill and weights repeat the previous values. Only gridwidth changes, to REMAINDER so
        // docPnl ends the row, and anchor changes to EAST.
        GBC.fill = GridBagConstraints.BOTH;
        GBC.weightx = 1.0;
        GBC.weighty = 1.0;
        GBC.gridwidth = GridBagConstraints.REMAINDER;
        GBC.gridheight = GridBagConstraints.REMAINDER;
        GBC.anchor = GridBagConstraints.EAST;
        GBL.setConstraints(docPnl, GBC);

        transactionPnl.add(docPnl);

        //Install Mode panel
        JPanel mainModePnl = new JPanel(new BorderLayout());
        // The top strip puts the mode panel on the left, archive selection on the right and the
        // transaction filter along its bottom, inside one etched border.
        mainModePnl.setBorder(BorderFactory.createEtchedBorder());
        mainModePnl.add(modePnl, BorderLayout.WEST);
        mainModePnl.add(archiveSelPnl, BorderLayout.EAST);


		mainModePnl.add(tranFilterPnl,BorderLayout.SOUTH);

        // NORTH gets its preferred height; CENTER below takes all remaining space for the table
        // and document panels.
        getContentPane().add(mainModePnl,BorderLayout.NORTH);

        //Install Transaction panel
        getContentPane().add(transactionPnl,BorderLayout.CENTER);

        // Registering itself is what makes windowClosing run when the user closes the window.
        addWindowListener(this);
    }//end createGUI
    
    public void setStatus(String newStatus) {
    
    }//end setStatus

    
    /**
     * Startup order matters. Event initialization, then controllers, model, panels and frame, then
     * wiring, then defaults, and only then is the frame made visible.
     */
    public static void main(String argv[])
    {

        com.selvivo.util.debug.Debug.initDebug();
        Debug debug = Debug.getDefaultInstance();
        try
        {

            // FileOutputStream truncates any existing ./InvokerDebug, so each run starts a fresh
            // debug log.
            File debugFile = new File ("./InvokerDebug");
            FileOutputStream fout = new FileOutputStream(debugFile);
            PrintWriter pw = new PrintWriter(fout);
            debug.setLogWriter(pw);

            int whichGUI = 1;
            String propPath = "./client.prop";
            String docMapPath = "./tranMap.prop";
            Vector knownTranTypes = null;
            // Without -lang or -country the locale is en_US.
            String country = "US";
            String language = "en";
            String variant = null;
            int level = 0;
            // Initialized before the first EventGenerator.put call below.
            StandaloneEventInitializer eventInit = new StandaloneEventInitializer();
            eventInit.init();

            // Flags match case-insensitively, and each reads the next argument as its value, e.g.
            // "-lang fr -country FR" gives fr_FR. Because i advances by one, that value is also
            // checked as a flag on the next pass. A non-numeric -w or -level value throws
            // NumberFormatException, which the catch turns into a logged exit.
            for (int i = 0; i < argv.length; ++i)
            {
                if (argv[i].equalsIgnoreCase("-w"))
                    whichGUI = Integer.parseInt(argv[i + 1]);
                else if (argv[i].equalsIgnoreCase("-prop"))
                    propPath = argv[i + 1];
                else if (argv[i].equalsIgnoreCase("-dmap"))
                    docMapPath = argv[i + 1];
                else if (argv[i].equalsIgnoreCase("-lang"))
                    language = argv[i + 1];
                else if (argv[i].equalsIgnoreCase("-country"))
                    country = argv[i + 1];
                else if (argv[i].equalsIgnoreCase("-variant"))
                    variant = argv[i + 1];
                else if (argv[i].equalsIgnoreCase("-level"))
                    level = Integer.parseInt(argv[i + 1]);
            }
            //create locale
            Locale locale = null;
            // A variant adds a third part, e.g. "-variant X" with the defaults gives en_US_X.
            if (language != null && country != null)
                if (variant != null)
                    locale = new Locale(language, country, variant);
                else
                    locale = new Locale(language, country);
            debug.info("locale specified: " + locale);
            debug.info("client.prop Path: " + propPath);
            debug.info("tranMap.prop Path: " + docMapPath);

            // -prop, or ./client.prop without it, must name a readable properties file, or opening it
            // throws and main exits.
            FileInputStream fis = new FileInputStream(propPath);
            Properties tranProps = new Properties();

            // The stream is only needed for loading and is closed right after.
            tranProps.load(fis);
            fis.close();
            if (tranProps == null)
            {
                debug.error("properties could not be loaded");
                System.exit(0);
            }

            // document mapping file handed to the model

            File docMapFile= new File(docMapPath);

            //////////////////////////////////////////////////
            ///////// CREATE THE CONTROLLERS /////////////////
            //////////////////////////////////////////////////

            EnvelopeAdapter envPnlAdapter = new EnvelopeAdapterImpl(locale, tranProps);
            TransactionArchiveDisplayAdapter tranArchiveAdapter = new TransactionArchiveDisplayAdapter();
            TransactionFunctionAdapter tranFunctionAdapter = new TransactionFunctionAdapter(locale);
            TransactionFilterAdapter tranFilterAdapter = new TransactionFilterAdapterImpl();
            ModeAdapter modeAdapter = new ModeAdapter(locale);
            EnvelopeFilterAdapter envFilterAdapter = new EnvelopeFilterAdapter();
            ArchiveSelectionAdapter archSelAdapter = new ArchiveSelectionAdapter();
            StatusAdapter statusAdapter = new StatusAdapterImpl ();

		    EventContext ctx = new XPCComponentContext ("Invoker Main");
    		EventGenerator.put ( "INVOKER_LOGGENERIC", ctx, null,"Controllers Created" );

            //// CREATE THE MODEL
        InvokerModel mainModel = new InvokerModel(tranProps, docMapFile, locale);

		    ctx = new XPCComponentContext ("Invoker Main");
		    EventGenerator.put ( "INVOKER_LOGGENERIC", ctx, null,"Model Created" );

            // This list of transaction types is what the transaction filter panel is constructed
            // with.
            knownTranTypes = mainModel.getFilters();

            ///////////////////////////////////////////////////
            ////////// CREATE THE GUI ////////////////////////
            //////////////////////////////////////////////////

            //Create the Panels
            EnvelopePanel envPnl = new EnvelopePanel(locale,tranProps);
            TransactionTablePanel tranPnl = new TransactionTablePanel(locale, tranProps);
            TransactionFilterPanel tranFilterPnl = new TransactionFilterPanel(locale,knownTranTypes);
            ModePanel modePnl = new ModePanel(locale);
            EnvelopeFilterPanel envFilPnl = new EnvelopeFilterPanel(locale);
            ArchiveSelectionPanel archSelPnl = new ArchiveSelectionPanel(locale);

            //Create the Frame
    		InvokerFrame tf = new InvokerFrame(envPnl,tranPnl,tranFilterPnl,modePnl,envFilPnl,archSelPnl, locale);

		    ctx = new XPCComponentContext ("Invoker Main");
		    EventGenerator.put ( "INVOKER_LOGGENERIC", ctx, null,"GUI Created" );

            //////////////////////////////////////////////////
            //////////// CONFIGURE THE CONTROLLERS ////////////
            //////////////////////////////////////////////////
            envPnlAdapter.setDisplay(envPnl);
            // Each adapter gets a view to update and the model to call, which is the controller
            // half of the model-view wiring.
            envPnlAdapter.setManager(mainModel);

            tranArchiveAdapter.setDisplay(tranPnl);
            tranArchiveAdapter.setManager(mainModel);

            tranFunctionAdapter.setDisplay(tranPnl);
            tranFunctionAdapter.setModel(mainModel);

            tranFilterAdapter.setDisplay(tranFilterPnl);
            tranFilterAdapter.setModel(mainModel);

            // One mode adapter fans out to four displays, so a mode change reaches the mode,
            // envelope, transaction table and archive selection panels.
            modeAdapter.setModel(mainModel);
            modeAdapter.addModeDisplay(modePnl);
            modeAdapter.addModeDisplay(envPnl);
            modeAdapter.addModeDisplay(tranPnl);
            modeAdapter.addModeDisplay(archSelPnl);

            envFilterAdapter.setModel(mainModel);
            envFilterAdapter.setDisplay(envFilPnl);

            archSelAdapter.setModel(mainModel);
            archSelAdapter.setDisplay(archSelPnl);

            statusAdapter.setModel (mainModel);
            // The frame itself is the status display, through its StatusDisplay methods.
            statusAdapter.setDisplay (tf);

            //set up the GUI
            envPnl.setEnvelopeManager(envPnlAdapter);
            tranPnl.addTransactionSelectionListener(tranArchiveAdapter);
            tranPnl.setTransactionFunctionListener(tranFunctionAdapter);
            tranFilterPnl.setAdapter(tranFilterAdapter);
            modePnl.addModeListener(modeAdapter);
            envFilPnl.addFilterListener(envFilterAdapter);
            archSelPnl.addArchiveSelectionListener(archSelAdapter);

            //////////////////////////////////////////////////
            ////////// CONFIGURE THE MODEL ////////////////////
            //////////////////////////////////////////////////
            mainModel.setEnvelopeAdapter(envPnlAdapter);
            mainModel.setTransactionArchiveDisplayAdapter(tranArchiveAdapter);
            mainModel.setTransactionFunctionManager(tranFunctionAdapter);
            mainModel.setModeManager(modeAdapter);
            mainModel.setEnvelopeFilterAdapter(envFilterAdapter);
            mainModel.setTranFilterAdapter(tranFilterAdapter);
            mainModel.setArchiveSelectionManager(archSelAdapter);
            mainModel.setStatusAdapter (statusAdapter);

		    ctx = new XPCComponentContext ("Invoker Main");
		    EventGenerator.put ( "INVOKER_LOGGENERIC", ctx, null,"GUI INIT DONE" );

            //SET THE DEFAULTS !
            String archiveDirectory = tranProps.getProperty("xpc.invoker.test.archiveDirectory");
            if (archiveDirectory == null)
                archiveDirectory = "./archive";
            // Defaults are applied only after all wiring is complete.
            mainModel.setNewArchive(archiveDirectory);
            mainModel.setInTestMode(true);

		    ctx = new XPCComponentContext ("Invoker Main");
		    EventGenerator.put ( "INVOKER_LOGGENERIC", ctx, null,"INVOKER DEFAULT SET" );

            // The frame is shown only after everything is built, linked and defaulted.
            tf.setVisible(true);

        } catch (Exception ex)
        {
		    // Any exception during startup, including a missing properties file or a bad numeric
		    // flag, is reported and ends the process with status 0.
		    EventContext ctx = new XPCComponentContext ("Invoker Main");
		    EventGenerator.put ( "INVOKER_ERRORGENERIC", ctx, null, ex);

            debug.printStackTrace(ex);
            System.exit(0);
        }
    }//end Main

    public void windowIconified(java.awt.event.WindowEvent we) { }
    public void windowActivated(java.awt.event.WindowEvent we) { }



    /**
     * A JFrame's only direct child is its root pane, so recursing from getComponents reaches the
     * content pane, the glass pane and every panel inside them.
     */
    public void displayCursor(Cursor cursor)
    {
        setCursor(cursor);
        Component[] children = getComponents();

        for (int i = 0; i < children.length; i++)
        {
            Component currentChild = children[i];
            setChildCursor(currentChild, cursor);
        }
    }

    private void setChildCursor(Component child, Cursor cursor)
    {

        // Each node is set before its children, depth-first; for example frame, root pane, layered
        // pane, content pane, mode strip, mode panel, then its radio buttons.
        child.setCursor(cursor);

        // Every Swing component is a Container, so the recursion continues down to leaf buttons
        // and text fields.
        if (child instanceof Container)
        {
            Component[] children = ((Container)child).getComponents();

            for(int i = 0; i <children.length; i++)
            {
                Component currentChild = children[i];
                setChildCursor(currentChild, cursor);
            }
        }
    }

    /**
     * Being static and synchronized, two threads cannot both see null and build two choosers. The
     * single instance is created once with single selection and files only.
     */
    public static synchronized JFileChooser getFileChooser(ResourceBundle bundle)
    {

        if (mFileChooser == null)
        {
            mFileChooser = new JFileChooser();
            mFileChooser.setMultiSelectionEnabled(false);
            mFileChooser.setFileSelectionMode(javax.swing.JFileChooser.FILES_ONLY);

        }

        return mFileChooser;
    }

}//end InvokerFrame
