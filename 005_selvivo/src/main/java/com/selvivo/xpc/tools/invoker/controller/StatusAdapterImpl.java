/*
 * Forwards busy state to the status model and renders status on the display: setBusy updates the
 * model, displayStatus shows text, and displayBusy shows the wait cursor for true and the default
 * cursor for false.
 */
package com.selvivo.xpc.tools.invoker.controller;

import com.selvivo.xpc.tools.invoker.swi.controller.StatusAdapter;
import com.selvivo.xpc.tools.invoker.swi.model.StatusModel;
import com.selvivo.xpc.tools.invoker.swi.view.StatusDisplay;

import java.awt.Cursor;

public class StatusAdapterImpl implements
			StatusAdapter
{

	StatusDisplay mDisplay=null;
	StatusModel mModel=null;

	/**
	 * @param isBusy
	 */
	public void setBusy(boolean isBusy) {
		// setModel must run before this, and setDisplay before the display methods, as both fields
		// start null.
		mModel.setIsBusy(isBusy);
	}

	/**
	 * @param sd
	 */
	public void setDisplay(StatusDisplay sd) {
		mDisplay=sd;
	}

	/**
	 * @param status
	 */
	public void displayStatus(String status) {
		mDisplay.setStatus(status);
	}

	/**
	 * @param sm
	 */
	public void setModel(StatusModel sm) {
		mModel=sm;
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xpc.tools.invoker.swi.controller.StatusAdapter#displayBusy(boolean)
	 */
	public void displayBusy(boolean busy) {
		if(busy){
			mDisplay.displayCursor(
				Cursor.getPredefinedCursor(
					Cursor.WAIT_CURSOR
				)
			 );
		}else {
			mDisplay.displayCursor(
				Cursor.getPredefinedCursor(
					Cursor.DEFAULT_CURSOR
				)
			);
		}
	}

}
