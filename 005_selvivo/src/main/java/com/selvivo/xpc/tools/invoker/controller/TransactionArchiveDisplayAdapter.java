/*
 * Connects an archive view to a transaction model. It remembers which vector of transactions the
 * view is showing and sends archives to the view, either as a new display or as an in-place
 * refresh. It maps a chosen transaction object to its row index in that vector, and passes user
 * selections on to the model. When the model call fails, it logs the error, publishes an error
 * event and shows the message in the view. setDisplay must be called before any archive or
 * selection method, and setManager before transactionSelected, because these methods use those
 * references without null checks.
 */
package com.selvivo.xpc.tools.invoker.controller;

import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.model.Transaction;
import com.selvivo.xpc.tools.invoker.swi.controller.TransactionArchiveDisplayListener;
import com.selvivo.xpc.tools.invoker.swi.controller.TransactionDisplayManager;
import com.selvivo.xpc.tools.invoker.swi.model.TransactionModel;
import com.selvivo.xpc.tools.invoker.swi.view.TransactionArchiveDisplay;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.util.Vector;

public class TransactionArchiveDisplayAdapter implements TransactionArchiveDisplayListener,TransactionDisplayManager, EventConstants_INVOKER{	
	TransactionArchiveDisplay mDisplay=null;
	TransactionModel mModel=null;
	Vector currentDisplayedArchive;
	/**
	 * Shared empty vector that fireArchiveChange uses in place of a null archive, so repeated null
	 * calls after the first find it already displayed and only refresh.
	 */
	Vector mtArchive=new Vector();
	Debug mDebug=null;
	
	public void selectTransaction(Transaction transactionForSelection){
		// Stays -1 when the transaction is not in the displayed vector, and that -1 is passed to
		// the view as the index.
		int selection=-1;
		// With no archive displayed yet, nothing is searched and the view is not told anything.
		if(currentDisplayedArchive!=null){
			// Locking the vector keeps size() and elementAt() consistent with each other while the
			// loop scans, for code that also locks this vector.
			synchronized(currentDisplayedArchive){
				for(int i=0;i<currentDisplayedArchive.size();i++){
					// Matches by reference, not equals(), so an equal but different Transaction
					// object is not found.
					if(transactionForSelection==currentDisplayedArchive.elementAt(i)){
						selection=i;
						break;
					}
				}
				mDisplay.selectTransaction(selection);
			}
		}
	}
	
	public void setDisplay(TransactionArchiveDisplay newDisplay){
		mDisplay=newDisplay;
	}
	
	public TransactionArchiveDisplayAdapter(){
		mDebug=Debug.getDefaultInstance();
	}
	
	public void setArchive(Vector newArchive){
		currentDisplayedArchive=newArchive;
		mDisplay.displayArchive(newArchive);
	}
	
	public void fireArchiveChange(Vector archive){
		if(archive==null) archive=mtArchive;
		// Compared by reference: the same vector that is already shown gets an update() refresh,
		// while any other vector replaces what is shown.
		if(archive==currentDisplayedArchive)
			mDisplay.update();
		else{
			currentDisplayedArchive=archive;
			mDisplay.displayArchive(currentDisplayedArchive);
		}
	}
	
	public void transactionSelected(Transaction selection){
		mDebug.info("transaciton selected: "+selection);
		try{
			mModel.selectTransaction(selection);
		}
		catch(Exception ex){
			mDebug.printStackTrace(ex);
			// The error event carries this class's name as its context, and the view gets the
			// exception text followed by its message.
			EventContext ctx = new XPCComponentContext(this.getClass().toString());
			EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, ex);
			mDisplay.displayError(ex.toString()+"\n"+ex.getMessage());
		}
	}

	public void setManager(TransactionModel newModel){
		mModel=newModel;
	}

	public void clearArchive(){
		// A fresh vector is used rather than clearing the current one, so the caller's vector
		// keeps its contents.
		currentDisplayedArchive=new Vector();
		mDisplay.displayArchive(currentDisplayedArchive);
	}
}
