/*
 * Passes transaction filter text between a view and a filter model. filterBy sends the filter to
 * the model, while setFilter, addFilter and rmFilter update the view. setModel and setDisplay must
 * be called before these.
 */
package com.selvivo.xpc.tools.invoker.controller;

import com.selvivo.xpc.tools.invoker.swi.controller.TransactionFilterAdapter;
import com.selvivo.xpc.tools.invoker.swi.model.TransactionFilterModel;
import com.selvivo.xpc.tools.invoker.swi.view.TransactionFilterDisplay;

public class TransactionFilterAdapterImpl implements TransactionFilterAdapter{
	TransactionFilterModel mModel;
	TransactionFilterDisplay mDisplay;
	
	public void setDisplay(TransactionFilterDisplay display){mDisplay=display;}
	
	public void filterBy(String filter){
		mModel.setTransactionFilter(filter);
	}
	public void setFilter(String filter){
		mDisplay.displayFilter(filter);
	}
	public void addFilter(String filter){
		mDisplay.addFilter(filter);
	}
	public void rmFilter(String filter){
		mDisplay.rmFilter(filter);
	}

	public void setModel(TransactionFilterModel model){
		mModel=model;
	}
}
