/*
 * Modal dialog that gathers keystore import settings and runs a certificate import with them. The
 * constructor builds a fixed group of five string properties, then the toolbar and an empty scroll
 * pane, then shows the group in a PropertiesPanel; populateDialog needs the scroll pane from
 * createGUI, so that order matters. Certify saves the field edits into the group's PropertyKey
 * objects and passes them as alternating flag and value arguments to
 * ImportCertificateToStore.main. Close hides the dialog as is, while Cancel first restores each
 * field.
 */
package com.selvivo.xpc.tools.admin.view;

import com.selvivo.ccs.security.admin.ImportCertificateToStore;
import com.selvivo.xpc.tools.admin.model.GroupKey;
import com.selvivo.xpc.tools.admin.model.PropertyKey;
import com.selvivo.xpc.tools.admin.swi.model.SetupConstants;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public class CertificateDialog extends JDialog
                               implements ActionListener, SetupConstants {

    ResourceBundle mBundle = null;
    Locale mLocale = null;

    JButton mCertifyBtn;
    JButton mCloseBtn;
    JButton mCancelBtn;

    SetupFrame mParent;
    JPanel mMainPnl;


    GroupKey mGroup = null;

    PropertiesPanel mPropPnl = null;

    JScrollPane mScrlPne = null;

    /**
     * The key names are the command-line flags sent on Certify and the values are the field
     * defaults; the order of addPropertyKey calls is the order of both the rows and the arguments.
     */
    private void createGroupKey() throws Exception {

        mGroup = new GroupKey(
                        mBundle.getString("CERTIFICATEDLG_GROUPNAME"),
                        new Vector());

        PropertyKey currentKey;

        // root
        currentKey =
            new PropertyKey("-root", "Root", String.class);
        currentKey.setValue(".");
        mGroup.addPropertyKey(currentKey);

        // name of the keystore.
        currentKey =
            new PropertyKey("-storename", "Store Name", String.class);
        currentKey.setValue("serverstore");
        mGroup.addPropertyKey(currentKey);

        // the password of the keystore
        currentKey =
            new PropertyKey("-storePassword", "Store Password", String.class);
        currentKey.setValue("admin");
        mGroup.addPropertyKey(currentKey);

        // the name of the store entry
        currentKey =
            new PropertyKey("-entryname", "Entry Name", String.class);
        currentKey.setValue("MS");
        mGroup.addPropertyKey(currentKey);

        // the certificate file name.
        currentKey =
            new PropertyKey("-addTrustedMarketSiteID", "Cert file", String.class);
        currentKey.setValue("ms_server.p7c");
        mGroup.addPropertyKey(currentKey);

    }

    private void populateDialog() throws Exception {
        populateDialog(mGroup);
    }


    /**
     *  Fills the dialog with the Property Key/Value Pairs of the group.
     */
    public void populateDialog(GroupKey gk) throws Exception {

        mGroup = gk;

        mPropPnl = null;

        if (mGroup != null) {
            // A new panel is built on each call, so field edits not yet saved into the keys are
            // dropped when a group is shown again.
            mPropPnl = 
                new PropertiesPanel(mParent, mGroup, mLocale);

            mScrlPne.setViewportView(mPropPnl);
            getContentPane().add(mScrlPne, BorderLayout.CENTER);

            // Height is 20 per member plus 20, capped at 700, then plus 30: 5 members give 5*20+20
            // = 120, so the size is 500 by 150; 35 or more members reach the cap and give 730, and
            // the scroll pane shows the rest.
            int elements = mGroup.getMembers().size();
            elements = elements * 20;
            elements = 20 + elements;
            if (elements > 700) elements = 700;
            setSize(500, elements + 30);
        }
    }

    public CertificateDialog(SetupFrame sf, GroupKey gk,
        Locale locale) throws Exception {
        // Passing true makes the dialog modal, so the setup frame takes no input while it is
        // shown.
        super(sf, true);

        mParent = sf;
        mLocale = locale;

        // The group title and button captions come from this bundle, so it must be loaded before
        // createGroupKey and createGUI run.
        mBundle = ResourceBundle.getBundle(
                    "com.selvivo.xpc.tools.admin.locale.SetupResourceBundle",
                    mLocale);

        createGroupKey();
        createGUI();
        populateDialog();
    }

    private void createGUI() {

        mCertifyBtn = new JButton(mBundle.getString(CERTIFICATEDLG_CERTIFYBTN));
        mCertifyBtn.addActionListener(this);

        mCloseBtn = new JButton(mBundle.getString(CERTIFICATEDLG_CLOSEBTN));
        mCloseBtn.addActionListener(this);

        mCancelBtn = new JButton(mBundle.getString(CERTIFICATEDLG_CANCELBTN));
        mCancelBtn.addActionListener(this);

        JToolBar toolBar = new JToolBar();

        toolBar.add(mCertifyBtn);
        toolBar.add(mCloseBtn);
        toolBar.add(mCancelBtn);

        getContentPane().add(toolBar, BorderLayout.SOUTH);

        mScrlPne = new JScrollPane();
        setResizable(true);
    }

    public void actionPerformed(ActionEvent ae) {

        if (mCertifyBtn.equals(ae.getSource())) {
            // Saving first copies each field's text into its PropertyKey, so the arguments carry
            // the user's edits rather than the defaults.
            mPropPnl.save();
            Vector members = mGroup.getMembers();

            // pass each key and its value as command line arguments
            String[] args = new String[members.size() * 2];
            PropertyKey currentKey = null;
            int index = 0;
            // Each member fills two slots, key then value; the five default keys give ten
            // arguments beginning -root . -storename serverstore.
            for (int i = 0; i< members.size(); i++){
                currentKey = (PropertyKey)members.elementAt(i);
                args[index] = currentKey.getKey();
                index++;
                args[index] = currentKey.getValue();
                index++;
            }

            try {
                // This runs on the event thread. The dialog stays open, and any failure is
                // printed to the error stream and shown to the user.
                ImportCertificateToStore.main(args);

            } catch (Exception ex) {
                ex.printStackTrace();
                JOptionPane.showMessageDialog(this, ex.toString(),
                                              mBundle.getString(ERRORDIALOG_TITLE_TXT),
                                              JOptionPane.ERROR_MESSAGE);
            }
        } else if (mCloseBtn.equals(ae.getSource())) {
            // Nothing is reset here, so unsaved edits are still in the fields when the dialog is
            // shown again.
            setVisible(false);
        } else if (mCancelBtn.equals(ae.getSource())) {
            // Each field goes back to the value from its last save, or to its key's value when it
            // was built.
            mPropPnl.reset();
            setVisible(false);
        }

    }

}
