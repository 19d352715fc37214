/*
 * Callback interface that is handed an archive string when one is selected.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

public interface ArchiveSelectionListener {

    void archiveSelected(String archive);

 }
