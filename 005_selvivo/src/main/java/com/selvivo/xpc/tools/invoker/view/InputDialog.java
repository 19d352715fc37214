/*
 * Modal dialog with a message label, a text field and OK and Cancel buttons. The caller prepares
 * it with setDefaultText and setMessage, shows it, and after setVisible returns reads answerOk and
 * getText. OK records the typed text; Cancel discards it and clears the field. setDefaultText
 * wipes the previous answer, so calling it before each reuse keeps an old OK from carrying over.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * InputDialog can be used to get some input from the caller.
 * The caller displays the dialog and waits until the dialog has been
 * set invisible. It can then check whether or not the input is
 * o.k by calling answerOk().
 */


public class InputDialog extends JDialog implements ActionListener, Constants
{
	JTextField mTxtFld=null;
	JLabel mLbl=null;
	JButton okBtn;
    JButton cancelBtn;
    
    String value;
    String originalValue;
    
    Locale mLocale;
    
    /**
     * True only after OK; reset by Cancel and by setDefaultText.
     */
    boolean mOk;
    
    public boolean answerOk()
    {
		return mOk;
    }
    
    public InputDialog(Frame frame,String title,Locale locale)
    {
		// true makes the dialog modal, so setVisible(true) blocks the caller until an OK or Cancel
		// click hides it.
		super(frame,title,true); 
		mLocale = locale;
		createGUI();
    }
    public void setMessage(String message)
    {
		mLbl.setText(message); 
		// pack resizes the dialog to fit the new message length.
		pack();
		
		repaint();
    }
    private void createGUI()
    {
		ResourceBundle bundle = ResourceBundle.getBundle("com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",mLocale);
		
		getContentPane().setLayout(new BorderLayout());
		
		JPanel btnPnl = new JPanel();
		okBtn = new JButton(bundle.getString("OK_BTNTXT"));
		okBtn.addActionListener(this); 
		
		cancelBtn = new JButton(bundle.getString("CANCEL_BTNTXT"));
		cancelBtn.addActionListener(this);
		
		btnPnl.add(okBtn); 
		btnPnl.add(cancelBtn);
		
		JPanel inputPnl = new JPanel();
		inputPnl.setLayout(new BorderLayout());
		mLbl = new JLabel();
		
		mTxtFld = new JTextField(30);
		inputPnl.add(mLbl,BorderLayout.NORTH);
		inputPnl.add(mTxtFld,BorderLayout.SOUTH);
		getContentPane().add(btnPnl,BorderLayout.SOUTH);
		getContentPane().add(inputPnl,BorderLayout.CENTER);
		pack();
		
    }
    public void actionPerformed(ActionEvent ae)
    {
		if(ae.getSource().equals(okBtn))
		{
			// The text is read when OK is pressed; an empty field gives an empty string, not null.
			value = mTxtFld.getText();
			mOk=true;
			setVisible(false);
		}
		else if(ae.getSource().equals(cancelBtn))
		{
			mOk=false;
			// Cancel clears the stored answer and the field, so getText returns null afterwards.
			value = null;
			originalValue=null;
			setDefaultText(null);
			setVisible(false);
		}
	} 
	public void setDefaultText(String defText)
	{
		// Clears any earlier answer so that a reused dialog does not report the last OK.
		mOk=false;
		originalValue = defText;
		value = null;
		mTxtFld.setText(defText); 
		mTxtFld.revalidate();
		pack();  
		repaint();
	}
	public String getText()
	{
		// Null after setDefaultText or Cancel; holds the typed text only when OK was the last
		// button pressed.
		return value;
	}
}
