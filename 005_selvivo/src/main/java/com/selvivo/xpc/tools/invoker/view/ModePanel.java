package com.selvivo.xpc.tools.invoker.view;

import com.selvivo.xpc.tools.invoker.swi.controller.ModeListener;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;
import com.selvivo.xpc.tools.invoker.swi.view.ModeDisplay;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
* User panel to display whether Invoker was set off in production or non-production mode
<P>
*/
public class ModePanel extends javax.swing.JPanel implements java.awt.event.ActionListener, ModeDisplay, Constants {

        JRadioButton mProductionRadBtn;
        JRadioButton mTestRadBtn;
        Vector mModeListeners;
        ButtonGroup mBtnGrp;
        Locale mLocale;

        /**
         * Display the mode that is passed in.
         *
         * @param mode Mode.
         */
        public void displayMode(String mode)
        {
                // compute jradiobutton
                JRadioButton button = modeToButton(mode);
                // doClick selects the button and fires actionPerformed, so displaying a mode also
                // notifies every mode listener. A null mode throws in modeToButton.
                button.doClick();
        }

        /**
         * ModePanel constructor comment.
         * Takes some widgets & wires them up, placing them in panel.
         *
         * @param locale Locale not null.
         */
        public ModePanel(Locale locale)
        {
                super();
                mLocale = locale;
                mModeListeners = new Vector();
                createGUI();
        }

        private void createGUI()
        {

                java.util.ResourceBundle bundle = ResourceBundle.getBundle("com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle", mLocale);


                // The group keeps at most one button selected, and none is selected until a mode
                // is displayed or clicked.
                mBtnGrp = new ButtonGroup();

                setLayout(new java.awt.BorderLayout());

                JPanel runModePnl = new JPanel();

                mProductionRadBtn = new JRadioButton(bundle.getString("PRODUCTION_RAD_BTNTXT"));
                mTestRadBtn = new JRadioButton(bundle.getString("TEST_RAD_BTNTXT"));

                mTestRadBtn.addActionListener(this);
                mProductionRadBtn.addActionListener(this);

                // assign the buttons to this button group
                mBtnGrp.add(mProductionRadBtn);
                mBtnGrp.add(mTestRadBtn);

                // Test is added first so it appears to the left of Production.
                runModePnl.add(mTestRadBtn);
                runModePnl.add(mProductionRadBtn);

                add(runModePnl, java.awt.BorderLayout.WEST);
        }

        /**
        * Method is not to be called directly
         *
         * @param ae java.awt.event.ActionEvent not null.
         */
        public void actionPerformed(java.awt.event.ActionEvent ae)
        {

                // compute the mode from the action event source
                String mode = buttonToMode((AbstractButton) ae.getSource());
                // notify listeners
                for (int i = 0; i < mModeListeners.size(); ++i)
                        ((ModeListener) mModeListeners.elementAt(i)).modeChange(mode);
        }

        /**
         * Registers a listener to be notified when the mode changes.
         *
         * @param adapter ModeListener not null.
         *
         */
	public void addModeListener(ModeListener adapter) {

                // Listeners are called in registration order, and one added twice is called twice.
                mModeListeners.addElement(adapter);

	}//end addModeListener

	public void rmModeListener(ModeListener adapter) {

	        // Removes the first equal entry only; a listener that was never added is ignored.
	        mModeListeners.removeElement(adapter);
	}//end rmModeListener


        private String buttonToMode(AbstractButton button)
        {
                // The mode is the button's localized label, so listeners get locale-dependent
                // text. Clicking an already selected button reports the same mode again.
                return button.getText();
        }

        private JRadioButton modeToButton(String mode)
        {
                // The match against the Production label ignores case; any other text, including
                // an unknown mode, selects Test.
                if (mode.equalsIgnoreCase(mProductionRadBtn.getText()))
                        return mProductionRadBtn;
                else
                        return mTestRadBtn;
        }

}
