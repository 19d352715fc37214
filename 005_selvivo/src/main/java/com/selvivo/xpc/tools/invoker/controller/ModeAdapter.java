/*
 * Maps the mode between a boolean in the model and localized labels on any number of registered
 * displays. setMode(true) sends the test label to every display and false sends the production
 * label. modeChange goes the other way, comparing ignoring case: only the production label selects
 * production, and any other string, including the test label, selects test mode. The labels are
 * loaded once in the constructor, so displays and incoming strings must use the same locale.
 */
package com.selvivo.xpc.tools.invoker.controller;

import com.selvivo.xpc.tools.invoker.swi.controller.ModeListener;
import com.selvivo.xpc.tools.invoker.swi.controller.ModeManager;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;
import com.selvivo.xpc.tools.invoker.swi.model.ModeModel;
import com.selvivo.xpc.tools.invoker.swi.view.ModeDisplay;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *       ======  event =========    ===== setMode(boolean) ===========  Vector of displays  ======
 *       = mode =             = displays available modes = 
 * model = mode = controller = models notifications       =     displays = Display          =
 *       ========              =            =              ============                    ======
 */
public class ModeAdapter implements 
	ModeListener ,
	ModeManager ,
	Constants
{

	ModeModel mModel=null;
	Vector mDisplays;
	String prodString;
	String testString;
	Locale mLocale;
	
	
	/**
	 * @param md
	 */
	public void addModeDisplay(ModeDisplay md) {
		// Null displays are ignored, so notifyDisplays never calls through a null entry.
		if(md != null) {
			mDisplays.addElement(md);
		}
	}

	/**
	 * @param md
	 */
	public void rmModeDisplay(ModeDisplay md) {
		if (md != null) {
			mDisplays.removeElement(md);
		}
	}
	


	public ModeAdapter(
						Locale locale
					) {
		mLocale= locale;
		ResourceBundle bundle = ResourceBundle.getBundle(
			"com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",
		 	mLocale
		);
		
		prodString = bundle.getString("PRODUCTION_RAD_BTNTXT");
		testString = bundle.getString("TEST_RAD_BTNTXT");
		
		mDisplays=new Vector();
		
	}

	/**
	 * @param mode
	 */
	public void setMode(boolean mode) {
		String modeStr;
		if(mode) {
			modeStr =testString;
		}else {
			modeStr =prodString;
		}
		
		notifyDisplays(modeStr);
		
	}
	
	private void notifyDisplays(String mode) {
		
		for(int i=0;i<mDisplays.size(); i ++	) {
			((ModeDisplay)mDisplays.elementAt(i)).displayMode(mode);
		}
	
	}

	/**
	 * @param mode
	 */
	public void modeChange(String mode) {
		// A null mode throws NullPointerException here before the model is touched.
		if(mode.equalsIgnoreCase(prodString)) {
		mModel.setInTestMode(false);
		}else {
		mModel.setInTestMode(true);
		}
			
	}

	/**
	 * @param model
	 */
	public void setModel(ModeModel model) {
		mModel=model;
	}

}
