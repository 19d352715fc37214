/*
 * Contract for an object bound to an archive selection display and model, which can also be told
 * directly which archive string to use.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

import com.selvivo.xpc.tools.invoker.swi.model.ArchiveSelectionModel;
import com.selvivo.xpc.tools.invoker.swi.view.ArchiveSelectionDisplay;

public interface ArchiveSelectionManager {

    void setDisplay(ArchiveSelectionDisplay display);

    void setArchive(String archive);

    void setModel(ArchiveSelectionModel model);
 }
