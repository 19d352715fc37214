/*
 * Connects the setup frame and property panels to the SetupModel, registering itself with the
 * model on construction. save converts a Vector of PropertyDisplay entries to Properties, passes
 * them to the model, then shows a localized reminder, so setDisplay must come before save.
 */
package com.selvivo.xpc.tools.admin.controller;

import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.xpc.cat.tools.setup.EventConstants_SETUP;
import com.selvivo.xpc.tools.admin.model.PropertyKey;
import com.selvivo.xpc.tools.admin.model.SetupModel;
import com.selvivo.xpc.tools.admin.swi.model.SetupConstants;
import com.selvivo.xpc.tools.admin.view.PropertiesPanel;
import com.selvivo.xpc.tools.admin.view.PropertyDisplay;
import com.selvivo.xpc.tools.admin.view.SetupFrame;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * <p>Title: Setup Adapter</p>
 * <p>Description: This class adapts the view and model to each other</p>
 * 
 */
public class SetupAdapter implements EventConstants_SETUP, SetupConstants {
    Vector mDisplays = null;
    SetupModel mModel = null;
    ResourceBundle mBundle = null;
    SetupFrame mDisplay;
    Debug mDebug = null;

    public void setDisplay(SetupFrame sf){
      mDisplay = sf;
    }

    public SetupAdapter(SetupModel model, Locale locale) {
        mDebug = Debug.getDefaultInstance();
        mDisplays = new Vector();
        mModel = model;
        mModel.setAdapter(this);
        // Loads the SetupResourceBundle family for the locale, for example
        // SetupResourceBundle_en_US for en_US.
        mBundle = ResourceBundle.getBundle("com.selvivo.xpc.tools.admin.locale.SetupResourceBundle", locale);
    }

    public void save(Vector vct) {
      Properties props = null;

      try {

        props = vector2Property(vct);
        mModel.saveProperties(props);

        if(mDisplay != null){
          mDisplay.displayMessage(mBundle.getString("SAVE_REMINDER_DIALOG_TXT"));
        }
        else{
          // Reached only after saveProperties has returned, so a missing frame reports an error
          // after the model has already taken the properties.
          throw new Exception("SetupFrame not set in adapter");
        }
      } catch (Exception ex) {
        // Every failure, whether from conversion, the model or the missing frame, is raised as a
        // SETUP_ERRORGENERIC event and logged with its stack trace; it is shown on the frame only
        // when one is set.
        EventContext ctx = new XPCComponentContext(getClass().toString()); 
        EventGenerator.put("SETUP_ERRORGENERIC", ctx, null, ex);
        if(mDisplay != null){
          mDisplay.displayError(ex.toString() + "\n" + ex.getMessage());
        }
        mDebug.printStackTrace(ex);
      }
    }

    public void addDisplay(PropertiesPanel pp) {
        mDisplays.addElement(pp);
        pp.setAdapter(this);
    }

    public void rmDisplay(PropertiesPanel pp) {
        mDisplays.removeElement(pp);
    }

    private Properties vector2Property(Vector vct) {
        Properties props = new Properties();
        PropertyDisplay currentPD = null;
        PropertyKey currentPK = null;

        for (int i = 0; i < vct.size(); i++) {
            currentPD = (PropertyDisplay) vct.elementAt(i);
            currentPK = currentPD.getKey();
            // Each display's key name maps to its value; a later entry with the same key
            // overwrites an earlier one, and a null key or value makes Properties.put throw.
            props.put(currentPK.getKey(), currentPD.getValue());
        }
        return props;
    }
}
