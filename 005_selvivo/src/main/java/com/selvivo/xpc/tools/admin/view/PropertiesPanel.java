/*
 * Lays out one GroupKey as a titled grid of label and editor rows, one PropertyDisplay per
 * PropertyKey, and applies save, reset and clear to all displays in row order. populatePanel
 * builds the rows and keeps the displays in mFields, which the bulk methods walk. When a
 * SetupFrame is set before the rows are built, each new display is passed to it once and then
 * reports later edits to it as a listener.
 */
package com.selvivo.xpc.tools.admin.view;

import com.selvivo.util.debug.Debug;
import com.selvivo.xpc.cat.tools.setup.EventConstants_SETUP;
import com.selvivo.xpc.tools.admin.controller.SetupAdapter;
import com.selvivo.xpc.tools.admin.model.GroupKey;
import com.selvivo.xpc.tools.admin.model.PropertyKey;
import com.selvivo.xpc.tools.admin.swi.model.SetupConstants;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PropertiesPanel extends JPanel implements SetupConstants,
                                   EventConstants_SETUP {

    GroupKey mProperties = null;
    GridBagLayout mGBL;
    SetupAdapter mAdapter;
    JPanel mPropsPnl;
    Vector mFields;

    Locale mLocale;
    ResourceBundle mBundle = null;
    SetupFrame mFrame = null;

    Debug mDebug = Debug.getDefaultInstance();

    /**
     * gridx -1 is RELATIVE, so adding the label and then the value field with the same gridy
     * places the field just right of the label.
     */
    private GridBagConstraints getConstraints() {

        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(0, 3, 0, 3);

        c.gridx = -1;
        c.gridy = 0;
        c.gridheight = 1;
        c.gridwidth = 1;

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weighty = 0.0;
        c.weightx = 0.0;

        // Labels keep weight 0 and sit at the right of their cell; populatePanel switches the
        // value field to weight 1 and WEST so it takes the spare width.
        c.anchor = GridBagConstraints.EAST;

        return(c);
    }

    public void reset() {
        PropertyDisplay pd = null;

        for (int i = 0; i < mFields.size(); i++) {
            pd = (PropertyDisplay)mFields.elementAt(i);
            pd.reset();
        }
    }

    public PropertiesPanel(SetupFrame sf, GroupKey props, Locale locale) throws Exception {
    
        mLocale = locale;
        mFields = new Vector();
        mProperties = props;
        mFrame = sf;

        createGUI();

    }

    /**
     * Only displays built after this call are wired to the new frame; existing rows keep the
     * listener they already had.
     */
    public void setFrame(SetupFrame sf) {
        mFrame = sf;
    }

    private void createGUI() throws Exception {

        mBundle = ResourceBundle.getBundle(
                    "com.selvivo.xpc.tools.admin.locale.SetupResourceBundle",
                    mLocale);

        mPropsPnl = new JPanel();

        mGBL = new GridBagLayout();
        mPropsPnl.setLayout(mGBL);

        populatePanel(mProperties);
        
        setLayout(new BorderLayout());
        add(mPropsPnl, BorderLayout.CENTER);

    }

    public void save() {

        PropertyDisplay pd = null;

        for (int i = 0; i < mFields.size(); i++) {
            pd = (PropertyDisplay)mFields.elementAt(i);
            pd.save();
        }

    }

    /**
     * Rebuilds every row from the new group, dropping the old displays and any unsaved edits in
     * them.
     */
    public void setProperties(GroupKey props) throws Exception {
        mProperties = props;
        populatePanel(mProperties);
    }

    public void setAdapter(SetupAdapter sa) {
        mAdapter = sa;
    }

    public void clear() {
        PropertyDisplay pd = null;

        for (int i = 0; i < mFields.size(); i++) {
            pd = (PropertyDisplay)mFields.elementAt(i);
            pd.clear();
        }
    }

    private void populatePanel(GroupKey gKey) throws Exception {

        Vector props = gKey.getMembers();

        mPropsPnl.setBorder(BorderFactory.createTitledBorder
            (BorderFactory.createEtchedBorder(), gKey.getDisplayName()));

        // Emptying both the display list and the panel first keeps repeated calls from doubling
        // the rows; revalidate and repaint redraw the emptied panel.
        mFields.removeAllElements();
        mPropsPnl.removeAll();
        mPropsPnl.revalidate();
        mPropsPnl.repaint();

        // With no member vector only the titled border is shown.
        if (props != null) {

            String currentValue = null;
            PropertyDisplay currentDisplay = null;
            PropertyKey currentPropertyKey = null;
            JComponent currentValueGUIFld = null;
            JLabel currentKeyLbl = null;
            GridBagConstraints GBC = null;
            int i = 0;

            for (int j = 0; j < props.size(); j++) {
                Object element = props.elementAt(j);

                if (element instanceof PropertyKey) {
                    currentPropertyKey = (PropertyKey) element;
                    currentDisplay = new PropertyDisplay(currentPropertyKey);
                    currentValue = currentPropertyKey.getValue();

                    // The frame is called with each new display before it is registered as a
                    // listener, so it is told once about the starting state without any edit.
                    if (mFrame != null) {
                        mFrame.propertyChanged(currentDisplay);
                    }

                    mFields.addElement(currentDisplay);

                    if (mFrame != null) {
                        currentDisplay.addPropertyDisplayListener(mFrame);
                    }

                    currentValueGUIFld = currentDisplay.getValueFld();

                    currentKeyLbl = currentDisplay.getLabel();

                    // one row per property: label on the left, value field on the right
                    GBC = getConstraints();
                    // Rows start at gridy 1 and rise by one per property, so the third property
                    // sits in row 3.
                    GBC.gridy = ++i;

                    mGBL.setConstraints(currentKeyLbl, GBC);
                    mPropsPnl.add(currentKeyLbl);

                    // setConstraints stores a copy, so changing GBC here affects only the value
                    // field and not the label added above.
                    GBC.weightx = 1.0;
                    GBC.anchor = GridBagConstraints.WEST;
                    mGBL.setConstraints(currentValueGUIFld, GBC);
                    mPropsPnl.add(currentValueGUIFld);

                } else {
                    // Rows added before the bad element stay in the panel and in mFields when this
                    // is thrown.
                    throw new Exception("Unexpected type in Properties Vector:" +
                                        element);
                }
            }
        }

    }

}
