/*
 * View contract for a status line and the mouse cursor.
 */
package com.selvivo.xpc.tools.invoker.swi.view;

import java.awt.Cursor;

public interface StatusDisplay {

	public void clearStatus ();

	public void displayCursor(Cursor cursor);

	public void setStatus(String status);

}
