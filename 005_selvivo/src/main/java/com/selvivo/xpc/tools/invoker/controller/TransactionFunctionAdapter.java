/*
 * Turns the view's create, delete and send commands into model calls. Each command first checks
 * its input: a null template file or a missing selected transaction shows a localized message from
 * the locale's bundle instead. Any exception from the model is logged, published as an error event
 * and shown in the view. The model can also enable or disable view functions through this adapter.
 * setModel and setDisplay must be called before the commands run.
 */
package com.selvivo.xpc.tools.invoker.controller;

import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.model.Transaction;
import com.selvivo.xpc.tools.invoker.swi.controller.TransactionFunctionListener;
import com.selvivo.xpc.tools.invoker.swi.controller.TransactionFunctionManager;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;
import com.selvivo.xpc.tools.invoker.swi.model.TransactionFunctionModel;
import com.selvivo.xpc.tools.invoker.swi.view.TransactionFunctionDisplay;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

public class TransactionFunctionAdapter implements TransactionFunctionListener, TransactionFunctionManager, EventConstants_INVOKER, Constants{
	TransactionFunctionModel mModel=null;
	TransactionFunctionDisplay mDisplay=null;
	ResourceBundle mBundle=null;
	Debug mDebug=null;
	
	public void setDisplay(TransactionFunctionDisplay display){mDisplay=display;}
	
	public TransactionFunctionAdapter(Locale locale){
		mDebug=Debug.getDefaultInstance();
		// getBundle looks for the most specific class or properties file for the locale: for en_US
		// it tries InvokerResourceBundle_en_US, then _en, then the base name, and throws
		// MissingResourceException when none exists.
		mBundle=ResourceBundle.getBundle("com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",locale);
	}

	public void displayError(String message){
			mDisplay.displayError(message);
	}

	/**
	 * The function flag is passed to the view unchanged.
	 */
	public void enable(int functionFlag){
		mDisplay.enable(functionFlag);
	}

	public void disable(int functionFlag){
		mDisplay.disable(functionFlag);
	}
	
	public void createNewTransaction(File selectedFile){
		try{
			// A null file never reaches the model; the user sees the SELECTED_TEMPLATE_NULL text
			// instead.
			if(selectedFile!=null)
				mModel.createTransaction(selectedFile);
			else
				displayError(mBundle.getString("SELECTED_TEMPLATE_NULL"));
		}
		catch(Exception ex){
			mDebug.printStackTrace(ex);
			EventContext ctx = new XPCComponentContext(this.getClass().toString());
			// The error goes through displayError, so it reaches the same view that shows the
			// validation messages.
			EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, ex);
			displayError(ex.toString()+"\n"+ex.getMessage());
		}
	}

	public void delete(){
		try{
			// The model decides which transaction is selected; when it returns null, nothing is
			// deleted and the MUST_SELECT_TRAN_FOR_DELETION message is shown.
			Transaction selectedTransaction=mModel.getSelectedTransaction();
			if(selectedTransaction!=null)
				mModel.delete(selectedTransaction);
			else
				displayError(mBundle.getString("MUST_SELECT_TRAN_FOR_DELETION"));
		}
		catch(Exception ex){
			mDebug.printStackTrace(ex);
			EventContext ctx = new XPCComponentContext(this.getClass().toString());
			EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, ex);
			displayError(ex.toString()+"\n"+ex.getMessage());
		}
	}

	public void send(){
		try{
			// As with delete, sending needs a selected transaction from the model; with none, the
			// MUST_SELECT_TRAN_FOR_SENDING message is shown instead.
			Transaction selectedTransaction=mModel.getSelectedTransaction();
			if(selectedTransaction!=null)
				mModel.send(selectedTransaction);
			else
				displayError(mBundle.getString("MUST_SELECT_TRAN_FOR_SENDING"));
		}
		catch(Exception ex){
			mDebug.printStackTrace(ex);
			EventContext ctx = new XPCComponentContext(this.getClass().toString());
			EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, ex);
			displayError(ex.toString()+"\n"+ex.getMessage());
		}
	}

	public void setModel(TransactionFunctionModel model){
		mModel=model;
	}
}
