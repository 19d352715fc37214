/*
 * Swing panel where the user picks the archive directory, either by typing a path or through a
 * directories-only file chooser, and confirms with the refresh button. Refresh validates the typed
 * path and offers to create it when it is missing. On success it passes the path to every
 * registered listener in registration order. The last path set through displayArchive is kept in
 * mDirectory; it is the chooser's start folder and the text restored after a rejected or cancelled
 * entry. Browse clicks the refresh button in code, so both routes run the same checks. In
 * production mode the path cannot be edited.
 */
package com.selvivo.xpc.tools.invoker.view;

import com.selvivo.xpc.tools.invoker.swi.controller.ArchiveSelectionListener;
import com.selvivo.xpc.tools.invoker.swi.controller.ModeListener;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;
import com.selvivo.xpc.tools.invoker.swi.view.ArchiveSelectionDisplay;
import com.selvivo.xpc.tools.invoker.swi.view.ModeDisplay;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class ArchiveSelectionPanel extends JPanel implements ArchiveSelectionDisplay, ActionListener, ModeDisplay, Constants {

    /**
     * Listeners registered through addArchiveSelectionListener; duplicates are kept, so a listener
     * added twice is notified twice.
     */
    Vector mArchiveSelectionListeners;

    JButton mRefreshBtn;
    JButton mBrowseBtn;

    /**
     * Holds the path the user types; only displayArchive updates mDirectory, so this text can run
     * ahead of the stored path.
     */
    JTextField mDirectoryTxtFld;

    Locale      mLocale = null;
    ResourceBundle mBundle;

    /**
     * Last path shown through displayArchive; null until then or after displayArchive(null).
     */
    File mDirectory = null;

    public void addArchiveSelectionListener(ArchiveSelectionListener adapter) {
        mArchiveSelectionListeners.addElement(adapter);
    }

    public void rmArchiveSelectionListener(ArchiveSelectionListener adapter) {
        // Vector.removeElement drops only the first matching entry.
        mArchiveSelectionListeners.removeElement(adapter);
    }

    public void displayMode(String mode) {
        // The mode is compared, ignoring case, with the localized production label; only that mode
        // locks the path, and the refresh button stays enabled in every mode.
        if (mode.equalsIgnoreCase(mBundle.getString("PRODUCTION_RAD_BTNTXT")))
        {
            mDirectoryTxtFld.setEditable(false);
            mBrowseBtn.setEnabled(false);
        }
        else
        {
            mDirectoryTxtFld.setEditable(true);
            mBrowseBtn.setEnabled(true);
        }
    }

    public ArchiveSelectionPanel(Locale locale) {
        mLocale = locale;
        mArchiveSelectionListeners = new Vector();

        // Runs after mLocale is set because createGUI loads the resource bundle for that locale.
        createGUI();
    }

    private void createGUI() {
        // Every label and dialog text in this panel comes from this bundle; getString throws
        // MissingResourceException for a missing key.
        mBundle = ResourceBundle.getBundle("com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",mLocale);

        mRefreshBtn = new JButton(mBundle.getString("REFRESH_ARCHIVE_BTNTXT"));
        mDirectoryTxtFld = new JTextField(30);
        mBrowseBtn = new JButton(mBundle.getString("ARCHIVE_BROWSE_BTNTXT"));

        // The panel handles both buttons itself and tells them apart by event source in
        // actionPerformed.
        mBrowseBtn.addActionListener(this);
        mRefreshBtn.addActionListener(this);

        add(new JLabel(mBundle.getString("ARCHIVE_DIRECTORYLBL")));
        add(mDirectoryTxtFld);
        add(mBrowseBtn);
        add(mRefreshBtn);
    }

    public void actionPerformed (ActionEvent ae) {
        if (ae.getSource().equals(mRefreshBtn))
        {

            String selectedDirectory = mDirectoryTxtFld.getText();

            // Blank input, such as a string of only spaces, is rejected with an invalid-name
            // message.
            if(selectedDirectory != null && !isEmpty(selectedDirectory))
            {

                File directoryFile = new File(selectedDirectory);

                if(directoryFile.exists())
                {
                    // An existing path is accepted only if it is a directory; a plain file is
                    // rejected and the field reverts to mDirectory.
                    if(directoryFile.isDirectory())
                    {
                        fireArchiveSelection(selectedDirectory);
                    }
                    else
                    {
                        JOptionPane.showMessageDialog(SwingUtilities.windowForComponent(this),
                                mBundle.getString("INVALID_DIRECTORY_PATH"),
                                mBundle.getString("DBOX_ERRORTXT"),
                                JOptionPane.INFORMATION_MESSAGE
                                );
                        mDirectoryTxtFld.setText(mDirectory.toString());
                    }
                }
                else
                {
                    // A missing path brings up an OK/Cancel confirmation before any directory is
                    // created.
                    int option = JOptionPane.showConfirmDialog(SwingUtilities.windowForComponent(this),
                                mBundle.getString("SELECTED_DIRECTORY_NOT_EXISTS_CREATE"),
                                mBundle.getString("DBOX_ERRORTXT"),
                                JOptionPane.OK_CANCEL_OPTION
                                );

                    // OK_OPTION and YES_OPTION are both 0, so pressing OK enters this branch.
                    if(option == JOptionPane.YES_OPTION) {
                        // mkdirs also creates missing parent folders and returns false when the
                        // directory already exists, so isDirectory still accepts a folder that
                        // appeared after the exists check.
                        if(directoryFile.mkdirs() || directoryFile.isDirectory())
                        {
                            fireArchiveSelection(selectedDirectory);
                        }
                        else
                        {
                            JOptionPane.showMessageDialog(SwingUtilities.windowForComponent(this),
                                    mBundle.getString("INVALID_DIRECTORY_PATH"),
                                    mBundle.getString("DBOX_ERRORTXT"),
                                    JOptionPane.INFORMATION_MESSAGE
                                    );
                            mDirectoryTxtFld.setText(mDirectory.toString());
                        }
                    }
                    else
                    {
                        // Cancelling or closing the confirmation leaves the file system unchanged
                        // and restores the previous path in the field.
                        JOptionPane.showMessageDialog(SwingUtilities.windowForComponent(this),
                                mBundle.getString("ARCHIVE_SELECTION_CANCELED"),
                                mBundle.getString("DBOX_ERRORTXT"),
                                JOptionPane.INFORMATION_MESSAGE
                                );
                        mDirectoryTxtFld.setText(mDirectory.toString());
                    }
                }

            }
            else
            {
                JOptionPane.showMessageDialog(SwingUtilities.windowForComponent(this),
                                mBundle.getString("INVALID_DIRECTORY_NAME"),
                                mBundle.getString("DBOX_ERRORTXT"),
                                JOptionPane.INFORMATION_MESSAGE
                                );

                mDirectoryTxtFld.setText(mDirectory.toString());
            }


        }
        else if(ae.getSource().equals(mBrowseBtn))
        {

            JFileChooser fileChooser = InvokerFrame.getFileChooser(mBundle);
            // The chooser opens at the last displayed directory.
            fileChooser.setCurrentDirectory(mDirectory);


            fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            fileChooser.setDialogTitle(mBundle.getString("BROWSE_DIALOG_ACCEPTANCE_TEXT"));
            fileChooser.setApproveButtonText(mBundle.getString("ARCHIVE_SELECTION_APPROVEBTNTXT"));
            fileChooser.setApproveButtonToolTipText(mBundle.getString("ARCHIVE_SELECTION_APPROVEBTN_TOOLTIPTXT"));


            int selectedOption = fileChooser.showDialog(
                                SwingUtilities.windowForComponent(this)
                                , mBundle.getString("ARCHIVE_SELECTION_APPROVEBTNTXT"));

            // Cancelling or closing the chooser, or a null selection, leaves the field and the
            // listeners untouched.
            if(selectedOption == JFileChooser.APPROVE_OPTION)
            {
                File chosenDirectory = fileChooser.getSelectedFile();
                if(chosenDirectory != null)
                {

                    displayArchive(chosenDirectory.toString());
                    // doClick runs the refresh branch synchronously, so a chosen folder is
                    // validated and fired exactly like a typed one. By then mDirectory already
                    // equals the choice, so a rejection would restore this same path.
                    mRefreshBtn.doClick();
                }
            }

        }
    }

    public void addModeListener(ModeListener adapter)
    {

    }

    public void rmModeListener(ModeListener adapter)
    {

    }

    /**
     * Notifies listeners in registration order on the calling thread; a listener that throws stops
     * the rest from being told.
     */
    private void fireArchiveSelection(java.lang.String archiveLocation) {
        for(int i=0;i < mArchiveSelectionListeners.size();i++)
        {
            ((ArchiveSelectionListener)mArchiveSelectionListeners.elementAt(i)).archiveSelected(archiveLocation);
        }
    }

    /* Checks if the String is empty. A String is empty
     * if it contains only spaces
     */
    public boolean isEmpty(String value)
    {
        // The default StringTokenizer delimiters are space, tab, newline, carriage return and form
        // feed, so all of these count as blank. Tokens are never empty, so any token makes the
        // result false. Example: "  \t" yields no tokens and returns true, while " a " yields "a"
        // and returns false.
        boolean empty = true;

        if(value == null)
        {
            return true;
        }

        // Shortcut for the empty string; equalsIgnoreCase behaves like equals for it.
        if(value.equalsIgnoreCase(""))
        {
            return true;
        }

        StringTokenizer strTok = new StringTokenizer(value);
        String currentToken = null;

        while(strTok.hasMoreTokens())
        {
            currentToken = strTok.nextToken();


            if(currentToken.length() > 0)
            {
                empty = false;
            }
        }

        return empty;
    }

    public void displayArchive(String archivePath) {
        // The field and mDirectory are both updated here, so they agree after this call; a null
        // path clears the field and the stored directory.
        mDirectoryTxtFld.setText(archivePath);

        if(archivePath != null)
        {
            mDirectory = new File(archivePath);
        }
        else
        {
            mDirectory = null;
        }

        revalidate();
        repaint();
    }
}
