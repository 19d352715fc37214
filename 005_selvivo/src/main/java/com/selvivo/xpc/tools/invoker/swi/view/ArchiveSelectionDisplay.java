/*
 * View contract for showing an archive location and registering listeners that are told when the
 * user selects one.
 */
package com.selvivo.xpc.tools.invoker.swi.view;

import com.selvivo.xpc.tools.invoker.swi.controller.ArchiveSelectionListener;

public interface ArchiveSelectionDisplay {
	
	public void addArchiveSelectionListener(ArchiveSelectionListener adapter);
	
	public void rmArchiveSelectionListener(ArchiveSelectionListener adapter); 
	
	public void displayArchive(String archiveLocation);
	
}
