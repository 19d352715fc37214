package com.selvivo.xpc.tools.invoker.view;

import com.selvivo.util.debug.Debug;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.model.Transaction;
import com.selvivo.xpc.tools.invoker.model.TransactionTableModel;
import com.selvivo.xpc.tools.invoker.swi.controller.ModeListener;
import com.selvivo.xpc.tools.invoker.swi.controller.TransactionArchiveDisplayListener;
import com.selvivo.xpc.tools.invoker.swi.controller.TransactionFunctionListener;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;
import com.selvivo.xpc.tools.invoker.swi.view.ModeDisplay;
import com.selvivo.xpc.tools.invoker.swi.view.TransactionArchiveDisplay;
import com.selvivo.xpc.tools.invoker.swi.view.TransactionFunctionDisplay;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Represents a panel with a table for the transactions.
 */
public class TransactionTablePanel extends JPanel implements TransactionArchiveDisplay, ListSelectionListener, ActionListener, TransactionFunctionDisplay, ModeDisplay, Constants, EventConstants_INVOKER {

    JTable mTranTable;
    Vector mTransactionArchiveListeners;
    JButton mNewBtn;
    JButton mSendBtn;
    JButton mDeleteBtn;
    TransactionFunctionListener mListener = null;
    ErrorDialog mError = null;
    Locale mLocale;
    Debug mDebug = null;
    ResourceBundle mBundle = null;
    Properties mProps = null;
    File mCurrentDirectory = null;

    /**
     * notify the selection
     */
    protected void notifySelection(int index) {
        Transaction selectedTransaction = null;
        TransactionTableModel model = (TransactionTableModel) mTranTable.getModel();
        selectedTransaction = model.getTransaction(index);
        if (selectedTransaction != null) {
            // Listeners are called in registration order over the live Vector. A listener that
            // adds or removes listeners during the callback changes this loop.
            for (int i = 0; i < mTransactionArchiveListeners.size(); i++) {
                ((TransactionArchiveDisplayListener) mTransactionArchiveListeners.elementAt(i)).transactionSelected(selectedTransaction);
            }
        }
    }

    /**
     * add a listener to handle TransactionSelections
     * @param listner listener to handle selection of transaction
     */
    public void addTransactionSelectionListener(TransactionArchiveDisplayListener listner) {
        // Duplicates are not checked, so a listener added twice is notified twice. removeElement
        // takes out only the first occurrence.
        mTransactionArchiveListeners.addElement(listner);
    }

    /**
     * remove the listener
     * @param listner the listener to remove
     */
    public void rmTransactionSelectionListener(TransactionArchiveDisplayListener listner) {
        mTransactionArchiveListeners.removeElement(listner);
    }

    /**
     * select the TableRow at the given index
     * @param index the row to be selected, -1 for none
     */
    public void selectTransaction(int index) {
        // Clearing first ensures only one row ends up selected. index must be below the row count,
        // or setRowSelectionInterval throws IllegalArgumentException.
        mTranTable.clearSelection();
        if (index != -1) {
            mTranTable.setRowSelectionInterval(index, index);
        }
    }

    /**
     * Called whenever the value of the selection changes.
     * @param e the event that characterizes the change.
     */
    public void valueChanged(ListSelectionEvent e) {
        mDebug.info("TransactionTablePanel.valueChanged(): " + e);
        // Intermediate events during a drag are skipped, so listeners hear only the final
        // selection. A cleared selection arrives as row -1.
        if (e.getValueIsAdjusting() == true) {
            return;
        } else {
            int selectedIndex = mTranTable.getSelectedRow();
            notifySelection(selectedIndex);
        }
    }

    /**
     * Creates a panel containing a control bar with some buttons.
     * @return the controlpanel
     */
    private JPanel createTranControlPnl() {
        GridBagLayout GBL = new GridBagLayout();
        GridBagConstraints GBC = new GridBagConstraints();
        JPanel envBtnPnl = new JPanel(new BorderLayout());
        mNewBtn = new JButton(mBundle.getString("NEW_BTNTXT"));
        mSendBtn = new JButton(mBundle.getString("SEND_BTNTXT"));
        mDeleteBtn = new JButton(mBundle.getString("DELETE_BTNTXT"));
        mNewBtn.addActionListener(this);
        mSendBtn.addActionListener(this);
        mDeleteBtn.addActionListener(this);
        envBtnPnl.setLayout(GBL);

        GBC.fill = GridBagConstraints.NONE;
        GBC.gridheight = GridBagConstraints.REMAINDER;
        // Each component in the row takes the full column height. GridBagLayout stores a copy of
        // GBC, so changing GBC afterwards does not affect mNewBtn.
        GBL.setConstraints(mNewBtn, GBC);

        envBtnPnl.add(mNewBtn);

        GBC.fill = GridBagConstraints.HORIZONTAL;
        // This filler still has gridheight REMAINDER from before. Its weightx 1 makes it absorb
        // spare width between New and Send.
        GBC.weightx = 1;
        JPanel mtPnl = new JPanel();
        GBL.setConstraints(mtPnl, GBC);

        envBtnPnl.add(mtPnl);

        // Fresh constraints reset weightx to 0, so Send keeps its preferred width.
        GBC = new GridBagConstraints();
        GBC.fill = GridBagConstraints.NONE;
        GBC.gridheight = GridBagConstraints.REMAINDER;
        GBL.setConstraints(mSendBtn, GBC);

        envBtnPnl.add(mSendBtn);

        GBC.fill = GridBagConstraints.HORIZONTAL;
        GBC.weightx = 1;
        // RELATIVE makes this filler the next-to-last cell in the row. Delete is then marked last
        // with REMAINDER.
        GBC.gridwidth = GridBagConstraints.RELATIVE;
        JPanel mt2Pnl = new JPanel();
        GBL.setConstraints(mt2Pnl, GBC);

        envBtnPnl.add(mt2Pnl);

        GBC.gridwidth = GridBagConstraints.REMAINDER;
        GBC.fill = GridBagConstraints.NONE;
        // Delete gets weight 0, so the two fillers share all the spare width and Delete stays at
        // the right edge.
        GBC.weightx = 0;

        GBL.setConstraints(mDeleteBtn, GBC);
        envBtnPnl.add(mDeleteBtn);

        return envBtnPnl;
    }

    /**
     * do possible ui changes for the new mode
     * @param mode current mode
     */
    public void displayMode(String mode) {
        // The mode is compared with the localized production label, so callers must pass text in
        // the same locale. Send stays enabled in every mode.
        if (mode.equalsIgnoreCase(mBundle.getString("PRODUCTION_RAD_BTNTXT"))) {
            mNewBtn.setEnabled(false);
            mDeleteBtn.setEnabled(false);
        } else {
            mNewBtn.setEnabled(true);
            mDeleteBtn.setEnabled(true);
        }
    }

    /**
     * Constructor.
     * Initializes the transaction list.
     * Creates the visual representation of this panel as table.
     * @param locale the locale, for internationalization
     * @param props the properties holding the template directory
     */
    public TransactionTablePanel(Locale locale, Properties props) {
        super();
        mDebug = Debug.getDefaultInstance();
        mLocale = locale;
        mTransactionArchiveListeners = new Vector();
        mProps = props;
        // The template directory property must be set. getProperty returns null otherwise, and new
        // File(null) throws NullPointerException.
        mCurrentDirectory = new File(mProps.getProperty("xpc.invoker.templateDirectory"));
        createGUI();
    }

    /**
     * Creates the GUI.
     */
    private void createGUI() {

        // Loaded before createTranControlPnl, which reads the button labels from it.
        mBundle = ResourceBundle.getBundle("com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle", mLocale);
        setLayout(new BorderLayout());
        mTranTable = new JTable(new TransactionTableModel(mLocale));

        JScrollPane scp = new JScrollPane(mTranTable);
        // With single selection, getSelectedRow is the only selected row.
        mTranTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mTranTable.getSelectionModel().addListSelectionListener(this);

        add(scp, BorderLayout.CENTER);
        add(createTranControlPnl(), BorderLayout.SOUTH);

    }

    /**
     * Updates the GUI.
     */
    public void update() {
        int index = mTranTable.getSelectedRow();
        // The selected transaction is kept before sorting so the selection can follow it to its
        // new row.
        Transaction obj = ((TransactionTableModel) mTranTable.getModel()).getTransaction(index);
        ((TransactionTableModel) mTranTable.getModel()).sort();
        int sortedIndex = ((TransactionTableModel) mTranTable.getModel()).getIndexOfTransaction(obj);
        // getIndexOfTransaction may return -1 when nothing was selected. The bounds check keeps
        // setRowSelectionInterval from throwing. Reselecting notifies the selection listeners
        // again.
        if (sortedIndex > -1 && sortedIndex < mTranTable.getRowCount()) {
            mTranTable.setRowSelectionInterval(sortedIndex, sortedIndex);
        }
        mTranTable.revalidate();
        mTranTable.repaint();
    }

    /**
     * Reacts to actions.
     * @param ae the event that trigger the action
     */
    public void actionPerformed(ActionEvent ae) {
        // The cast assumes only the three buttons register this listener.
        mDebug.info("TransactionTablePanel.actionPerformed(): " + ((JButton) ae.getSource()).getText());
        // handle real interaction over the buttons
        if (ae.getSource() == mNewBtn) {
            File selectedFile = null;
            JFileChooser fileChooser = InvokerFrame.getFileChooser(mBundle);
            fileChooser.setCurrentDirectory(mCurrentDirectory);
            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            fileChooser.setDialogTitle(mBundle.getString("SELECTDOC_DIALOG_ACCEPTANCE_TEXT"));
            fileChooser.setApproveButtonText(mBundle.getString("SELECTDOC_DIALOG_APPROVEBTN_TEXT"));
            fileChooser.setApproveButtonToolTipText(mBundle.getString("SELECTDOC_DIALOG_APPROVEBTN_TOOLTIPTXT"));
            int approoved = fileChooser.showDialog(SwingUtilities.windowForComponent(this), mBundle.getString("SELECTDOC_DIALOG_APPROVEBTN_TEXT"));
            if (approoved == JFileChooser.APPROVE_OPTION) {
                selectedFile = fileChooser.getSelectedFile();
                // setTransactionFunctionListener must have been called before any button is
                // clicked.
                mListener.createNewTransaction(selectedFile);
            }
            // Saved even on cancel, so the next dialog opens in the directory the user last
            // browsed.
            mCurrentDirectory = fileChooser.getCurrentDirectory();
        } else if (ae.getSource() == mSendBtn) {
            mListener.send();
        } else if (ae.getSource() == mDeleteBtn) {
            mListener.delete();
        }
    }

    /**
     * Display the passed message 
     * @param message the message to be shown.
     */
    public void displayError(String message) {
        if (mError == null) {
            // Created on the first error and reused afterwards. The cast requires the panel's
            // window to be a Frame.
            mError = new ErrorDialog((Frame) SwingUtilities.windowForComponent(this), mLocale);
        }
        mError.showErrorDialog(mBundle.getString("DBOX_ERRORTXT"), message);
    }

    /**
     * disable the specified button
     * @param key the button to be disabled (as defined in the constants)
     */
    public void disable(int key) {
        setEnabled(key, false);
    }

    /**
     * enable the specified button
     * @param key the button to be enabled (as defined in the constants)
     */
    public void enable(int key) {
        setEnabled(key, true);
    }

    /**
     * sets the passed listener as TransactionFunctionListener
     * @param listener the listener to be set
     */
    public void setTransactionFunctionListener(TransactionFunctionListener listener) {
        mListener = listener;
    }

    /**
     * not implemented
     */
    public void addModeListener(ModeListener adapter) {
    }

    /**
     * not implemented
     */
    public void rmModeListener(ModeListener adapter) {
    }

    /**
     * Does the real enabling/disabling of the buttons.
     * @param key the button to be en/disabled
     * @param enabled the state
     */
    protected void setEnabled(int key, boolean enabled) {
        // Keys are 0 for New, 1 for Delete and 2 for Send. Any other key is ignored. This overload
        // is separate from Component.setEnabled(boolean).
        switch (key) {
            case 0:
                mNewBtn.setEnabled(enabled);
                break;
            case 1:
                mDeleteBtn.setEnabled(enabled);
                break;
            case 2:
                mSendBtn.setEnabled(enabled);
                break;
        }

    }

    /**
     * puts the given archive at the display
     */
    public void displayArchive(Vector newArchive) {
        // Clearing before the data changes keeps update from restoring a row of the old archive. A
        // null archive only clears the selection.
        mTranTable.clearSelection();
        if (newArchive != null) {
            TransactionTableModel currentmodel = (TransactionTableModel) mTranTable.getModel();
            currentmodel.setData(newArchive);
            update();
        }

    }

}
