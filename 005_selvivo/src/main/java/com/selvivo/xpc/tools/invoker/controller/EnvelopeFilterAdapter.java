/*
 * Relays envelope filter text between a model and a display: filterBy passes the user's filter to
 * the model, and setEnvFilter shows a filter on the display. Exceptions from the model are logged,
 * posted as an INVOKER_ERRORGENERIC event and shown on the display instead of propagating.
 */
package com.selvivo.xpc.tools.invoker.controller;

import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.swi.controller.EnvelopeFilterListener;
import com.selvivo.xpc.tools.invoker.swi.controller.EnvelopeFilterManager;
import com.selvivo.xpc.tools.invoker.swi.model.EnvelopeFilterModel;
import com.selvivo.xpc.tools.invoker.swi.view.EnvelopeFilterDisplay;
import com.selvivo.xpc.utils.event.XPCComponentContext;

public class EnvelopeFilterAdapter implements 
	EnvelopeFilterListener,
	EnvelopeFilterManager ,
	EventConstants_INVOKER
{
	EnvelopeFilterModel mEnvelopeFilterModel=null;	
	EnvelopeFilterDisplay mEnvelopeFilterDisplay =null;
	Debug mDebug=null;


	public void setDisplay(EnvelopeFilterDisplay display) {
		mEnvelopeFilterDisplay = display;
	}

	public EnvelopeFilterAdapter() {
		mDebug=Debug.getDefaultInstance();
	}

	/**
	 * setModel and setDisplay must both have run first: a null model is caught here like any other
	 * failure, and the error path then needs the display.
	 */
	public void filterBy(String filter) {
		//catch events here for now
		try {
			mEnvelopeFilterModel.setEnvelopeFilter(filter);
		} catch (Exception ex) {
			mDebug.printStackTrace(ex);
			EventContext ctx= new XPCComponentContext(getClass().toString());
			EventGenerator.put("INVOKER_ERRORGENERIC",ctx,null,ex);
			mEnvelopeFilterDisplay.displayError(ex.toString()+"\n"+ex.getMessage());
		}

	}
	
	public void setEnvFilter(String filter) {
		mDebug.info("setEnvFilter(): "+filter);
		mEnvelopeFilterDisplay.displayEnvFilter(filter);
	}

	/**
	 * @param model
	 */
	public void setModel(EnvelopeFilterModel model) {
		mEnvelopeFilterModel=model;
	}

}
