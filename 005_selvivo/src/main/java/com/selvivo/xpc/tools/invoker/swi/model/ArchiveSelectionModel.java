/*
 * Accepts a newly chosen archive as a String and lets an ArchiveSelectionManager be attached.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.xpc.tools.invoker.swi.controller.ArchiveSelectionManager;

public interface ArchiveSelectionModel 
{
	public void setNewArchive(String archive);
	public void setArchiveSelectionManager(ArchiveSelectionManager archiveSelectionManager);
}
