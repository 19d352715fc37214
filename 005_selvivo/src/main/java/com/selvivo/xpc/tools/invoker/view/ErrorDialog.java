/*
 * Modal dialog that shows an error message in a read-only, scrollable text area with a single OK
 * button. One instance can be reused: each showErrorDialog call replaces the title and text,
 * centers the dialog on its owner frame and blocks until OK hides it.
 */
package com.selvivo.xpc.tools.invoker.view;

import com.selvivo.xpc.tools.invoker.swi.model.Constants;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ErrorDialog extends JDialog implements ActionListener, Constants {

    JTextArea mLbl=null;
    JButton okBtn;

    Locale mLocale;
    ResourceBundle mBundle;
    Frame mFrame;
    String mLastMessage;

    JScrollPane mScp;

    public ErrorDialog(Frame frame,Locale locale) {
        // true makes the dialog modal, so show in showErrorDialog blocks the caller until the
        // dialog is hidden.
        super(frame,true);
        mLocale = locale;
        mBundle = ResourceBundle.getBundle("com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",mLocale);
        mFrame = frame;
        createGUI();
    }

    private void createGUI() {
        if(mLocale != null)
        {
            mBundle = ResourceBundle.getBundle("com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",mLocale);
        }
        getContentPane().setLayout(new BorderLayout());

        JPanel btnPnl = new JPanel();

        if(mBundle != null)
        {
            okBtn = new JButton(mBundle.getString("OK_BTNTXT"));
        }

        okBtn.addActionListener(this);

        btnPnl.add(okBtn);

        // A read-only text area rather than a label, so multi-line messages keep their line breaks
        // and can be scrolled and selected.
        mLbl = new JTextArea();
        mLbl.setEditable(false);

        mScp = new JScrollPane(mLbl);

        getContentPane().add(btnPnl,"South");
        getContentPane().add(mScp,"Center");

        // Fixed size; messages larger than 600 by 300 pixels scroll instead of growing the dialog.
        setSize(600,300);
    }

    public void showErrorDialog(String title,String message) {
        setTitle(title);

        mLbl.getPreferredSize();

        mLbl.setText(message);

        mLbl.revalidate();
        mLbl.repaint();

        // Centered on the owner frame; a null owner centers it on the screen.
        setLocationRelativeTo(mFrame);
        // Because the dialog is modal, this call returns only after OK or closing the window hides
        // it.
        show();
    }

    public void actionPerformed(ActionEvent ae) {
        if(ae.getSource().equals(okBtn)) {
            // Hiding rather than disposing keeps the dialog ready for the next call.
            setVisible(false);
        }
    }

}
