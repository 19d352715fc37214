/*
 * Binds one PropertyKey to a label and an editor chosen by the key's type: a check box for
 * Boolean, a password field when the type is JPasswordField, a text field otherwise. Values travel
 * as strings: getValue reads the editor, save writes that into the key and remembers it, reset
 * puts the remembered value back and clear empties the editor. Password values are kept encrypted
 * in the key and shown decrypted in the field. Only required keys get editor listeners, which
 * forward every edit to the registered PropertyDisplayListeners.
 */
package com.selvivo.xpc.tools.admin.view;

import com.selvivo.util.debug.Debug;
import com.selvivo.util.security.DataEncrypter;
import com.selvivo.xpc.tools.admin.model.PropertyKey;
import com.selvivo.xpc.tools.admin.swi.view.PropertyDisplayListener;

import iaik.security.provider.IAIK;

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PropertyDisplay implements DocumentListener, ChangeListener {

        JLabel mLabel;
        JComponent mValue;
        PropertyKey mKey;
        /**
         * Listeners called by notifyListeners; each is held at most once.
         */
        Vector mPropertyListeners;
        /**
         * Key value at construction, replaced on each save; reset restores it.
         */
        String mOriginalValue;
        DataEncrypter mEncrypter = null;
        Debug mDebug = null;

        public JComponent getValueFld() {
            return(mValue);
        }

        public void addPropertyDisplayListener(PropertyDisplayListener pdl) {

            // contains uses equals, so adding the same listener twice leaves one entry.
            if (!mPropertyListeners.contains(pdl)) {
                mPropertyListeners.addElement(pdl);
            }

        }

        public void rmPropertyDisplayListener(PropertyDisplayListener pdl) {

            if (mPropertyListeners.contains(pdl)) {
                mPropertyListeners.removeElement(pdl);
            }

        }

        public void insertUpdate(DocumentEvent de) {
            notifyListeners();
        }

        public String getValue() {

            if ((Boolean.class).equals(mKey.getType())) {

                if (((JCheckBox)mValue).isSelected()) {
                    return("true");
                } else {
                    return("false");
                }

            }

            if ((JPasswordField.class).equals(mKey.getType())) {

                String result = String.copyValueOf(((JPasswordField)mValue).getPassword());

                // Text already in encrypted form is returned unchanged, so saving twice does not
                // encrypt the value twice.
                if (!mEncrypter.isEncrypted(result)) {

                    result = mEncrypter.encrypt(result);

                }

                return(result);

            } else {
                return(((JTextField)mValue).getText());
            }
        }

        public void setValue(String newValue) {

            if ((Boolean.class).equals(mKey.getType())) {

                // Boolean.valueOf is true only for "true" in any letter case, so "TRUE" checks the
                // box while "yes", "1" or null clear it.
                if (Boolean.valueOf(newValue).booleanValue()) {
                    ((JCheckBox)mValue).setSelected(true);
                } else {
                    ((JCheckBox)mValue).setSelected(false);
                }

            } else if ((JPasswordField.class).equals(mKey.getType())) {

                ((JPasswordField)mValue).setText(newValue);
            } else {
                ((JTextField)mValue).setText(newValue);
            }

        }

        public void reset() {
            String value = mOriginalValue;
            // If decryption fails the failure is logged and the stored encrypted text itself is
            // put in the field.
            if ((JPasswordField.class).equals(mKey.getType()) && mEncrypter.isEncrypted(value)) {
                try {
                    value = mEncrypter.decrypt(value);
                } catch (Exception e) {
                    mDebug.info(mKey.getDisplayName() + " could not be decrypted on reset");
                }
            }
            // On a field with a document listener, replacing the text can fire remove and insert
            // events, so reset may notify listeners.
            setValue(value);
        }

        public void changedUpdate(DocumentEvent ae) {
            notifyListeners();
        }

        public void stateChanged(ChangeEvent e) {
                notifyListeners();
        }

        public PropertyDisplay(PropertyKey key) throws Exception {

            mDebug = Debug.getDefaultInstance();

            // fire up the encrypter just in case we are encrypting
            // the password
            IAIK.addAsProvider(false);
            mEncrypter = new DataEncrypter();

            mKey = key;
            mPropertyListeners = new Vector();

            Class infoType = key.getType();

            if ((Boolean.class).equals(infoType)) {

                mValue = new JCheckBox();

                // Listeners are attached only for required keys, so edits to optional fields
                // notify no one.
                if (mKey.isRequired()) {
                    ((JCheckBox)mValue).addChangeListener(this);
                }

                // The box starts unchecked and is checked only when the key's value parses as
                // true.
                if ((Boolean.valueOf(mKey.getValue())).booleanValue()) {
                    ((JCheckBox)mValue).setSelected(true);
                }

            } else if ((JPasswordField.class).equals(infoType)) {

                mValue = new JPasswordField();
                if (mKey.isRequired()) {
                    ((JPasswordField)mValue).getDocument().addDocumentListener(this);
                }
                String text = mKey.getValue();
                if (mEncrypter.isEncrypted(text)) {

                    // Unlike reset, a decrypt failure here is not caught and makes the constructor
                    // throw.
                    text = mEncrypter.decrypt(text);

                }
                ((JPasswordField)mValue).setText(text);

            } else {

                mValue = new JTextField();
                // setText runs after the listener is attached, but mPropertyListeners is still
                // empty then, so nothing is notified.
                if (mKey.isRequired()) {
                    ((JTextField)mValue).getDocument().addDocumentListener(this);
                }
                ((JTextField)mValue).setText(key.getValue());

            }


            // This is the raw stored value. reset puts it back in the field; for a password that
            // is encrypted text, reset shows it decrypted as the constructor does.
            mOriginalValue = mKey.getValue();

            mLabel = new JLabel();
            mLabel.setText(mKey.getDisplayName());

            mDebug.info(mKey.getDisplayName() + " is required? " + mKey.isRequired());
            // Password defaults are masked in the log; other defaults are logged as they are.
            mDebug.info(mKey.getDisplayName() + " default Value: "
                    + ((JPasswordField.class).equals(infoType) ? "********" : mOriginalValue));
        }

        public void removeUpdate(DocumentEvent de) {
            notifyListeners();
        }

        public void save() {

            // For a password getValue may encrypt here, so the key receives encrypted text.
            mOriginalValue = getValue();
            mKey.setValue(mOriginalValue);

        }

        public PropertyKey getKey() {
            return(mKey);
        }

        public void clear() {

            // The else branch also serves password fields, since JPasswordField extends
            // JTextField; the text is emptied without going through the encrypter.
            if (mKey.getType().equals(Boolean.class)) {
                ((JCheckBox)mValue).setSelected(false);
            } else {
                ((JTextField)mValue).setText("");
            }
        }

        private void notifyListeners() {

            mDebug.info("notifyListeners by " + mKey.getDisplayName());

            // Listeners are called in the order they were added, each receiving this display.
            for (int i = 0; i < mPropertyListeners.size(); i++) {
                ((PropertyDisplayListener)mPropertyListeners.elementAt(i)).
                                propertyChanged(this);
            }
        }

        public JLabel getLabel() {
            return(mLabel);
        }
}
