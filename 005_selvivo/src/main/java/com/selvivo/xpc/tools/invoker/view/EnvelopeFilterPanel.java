/*
 * Swing panel offering two mutually exclusive radio buttons, request and response, as an envelope
 * filter. The filter value exchanged with listeners is the localized button label itself.
 * Selecting a button, by the user or through displayEnvFilter, calls filterBy on every registered
 * listener in registration order. As a result, showing a filter from the controller also echoes it
 * back to the listeners. Errors appear in a modal ErrorDialog created on first use.
 */
package com.selvivo.xpc.tools.invoker.view;

import com.selvivo.util.debug.Debug;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.swi.controller.EnvelopeFilterListener;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;
import com.selvivo.xpc.tools.invoker.swi.view.EnvelopeFilterDisplay;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

public class EnvelopeFilterPanel extends JPanel implements EnvelopeFilterDisplay, ActionListener, Constants, EventConstants_INVOKER {

    JRadioButton requestRadBtn=null;
    JRadioButton responseRadBtn=null;

    ButtonGroup docBtnGrp=null;

    /**
     * Registered filter listeners, notified in insertion order; a listener added twice is notified
     * twice.
     */
    Vector mEnvelopeFilterAdapters=null;

    Locale mLocale;
    ResourceBundle mBundle;

    /**
     * Created lazily by displayError and reused for every later error.
     */
    ErrorDialog mError=null;

    Debug mDebug = Debug.getDefaultInstance();

    public EnvelopeFilterPanel(Locale locale) {
        mLocale = locale;
        mEnvelopeFilterAdapters = new Vector();

        createGUI();
    }

    public void displayEnvFilter(String filter){
        mDebug.info("EnvelopeFilterPanel.displayEnvFilter(): "+filter);
        JRadioButton selectedFilter = getButtonByFilter(filter);
        // doClick selects the button and fires actionPerformed, so listeners hear of the filter
        // even when that button was already selected.
        selectedFilter.doClick();
    }

    public void addFilterListener (EnvelopeFilterListener adapter) {
        mEnvelopeFilterAdapters.addElement(adapter);
    }

    public void rmFilterListener (EnvelopeFilterListener adapter) {
        mEnvelopeFilterAdapters.removeElement(adapter);
    }

    private void createGUI(){
        mBundle = ResourceBundle.getBundle("com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",mLocale);

        requestRadBtn = new JRadioButton(mBundle.getString("REQUEST_RAD_BTNTXT"));
        responseRadBtn = new JRadioButton(mBundle.getString("RESPONSE_RAD_BTNTXT"));

        // The ButtonGroup makes the two buttons exclusive; neither is selected until the first
        // click or displayEnvFilter call.
        docBtnGrp = new ButtonGroup();
        docBtnGrp.add(requestRadBtn);
        docBtnGrp.add(responseRadBtn);

        requestRadBtn.addActionListener(this);
        responseRadBtn.addActionListener(this);

        add (requestRadBtn);
        add (responseRadBtn);
    }

    public void actionPerformed(ActionEvent ae) {
        mDebug.info("EnvelopeFilterPanel.actionPerformed(): "+ae);

        // Only the two radio buttons register this panel as action listener, so the cast of the
        // source holds.
        String filter = getFilterByButton((JRadioButton)ae.getSource());

        for(int i=0;i < mEnvelopeFilterAdapters.size();i++)
        {
            ((EnvelopeFilterListener)mEnvelopeFilterAdapters.elementAt(i)).filterBy(filter);
        }
    }

    public void displayError(String error) {
        // The panel must sit inside a Frame, since its window is cast to Frame when the dialog is
        // first built.
        if(mError == null)
            mError = new ErrorDialog((Frame)SwingUtilities.windowForComponent(this),mLocale);

        mError.showErrorDialog(mBundle.getString("DBOX_ERRORTXT"),error);
    }

    private JRadioButton getButtonByFilter(String filter)
    {
        // The filter must be non-null, since equalsIgnoreCase is called on it. Matching ignores
        // case, and any value other than the response label selects the request button.
        if(filter.equalsIgnoreCase(responseRadBtn.getText())) return responseRadBtn;
        return requestRadBtn;
    }

    private String getFilterByButton(JRadioButton button)
    {
        // Compared by identity, so any button other than the response one maps to the request
        // label.
        if(button==responseRadBtn)
        {
            return responseRadBtn.getText();
        }
        else
        {
            return requestRadBtn.getText();
        }
    }

}
