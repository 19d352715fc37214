/*
 * Links a status display and status model; callers set or show a busy flag and push status text
 * for display.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

import com.selvivo.xpc.tools.invoker.swi.model.StatusModel;
import com.selvivo.xpc.tools.invoker.swi.view.StatusDisplay;

public interface StatusAdapter {

    void setBusy(boolean busy);

    void setDisplay(StatusDisplay sd);

    void displayStatus(String status);

    void setModel(StatusModel model);

    void displayBusy(boolean busy);
}
