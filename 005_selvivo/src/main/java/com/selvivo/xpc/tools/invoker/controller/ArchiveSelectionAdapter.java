/*
 * Relays archive selections in both directions: archiveSelected passes a chosen name to the model,
 * and setArchive shows a name on the display. setModel and setDisplay must run first, since both
 * fields start null and are not checked.
 */
package com.selvivo.xpc.tools.invoker.controller;

import com.selvivo.xpc.tools.invoker.swi.controller.ArchiveSelectionListener;
import com.selvivo.xpc.tools.invoker.swi.controller.ArchiveSelectionManager;
import com.selvivo.xpc.tools.invoker.swi.model.ArchiveSelectionModel;
import com.selvivo.xpc.tools.invoker.swi.view.ArchiveSelectionDisplay;

public class ArchiveSelectionAdapter implements 
				ArchiveSelectionListener,
				ArchiveSelectionManager
{

	ArchiveSelectionModel mModel=null;
	ArchiveSelectionDisplay mDisplay = null;
	
	public void setDisplay(ArchiveSelectionDisplay display){
		mDisplay=display;
	}

	public void setArchive(String str) {
		mDisplay.displayArchive(str);
	}

	public void archiveSelected(String str) {
			mModel.setNewArchive(str);
	}

	public void setModel(ArchiveSelectionModel model) {
		mModel = model;
	}


}
