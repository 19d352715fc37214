/*
 * View contract for showing the current envelope filter, registering listeners for filter changes
 * and reporting errors.
 */
package com.selvivo.xpc.tools.invoker.swi.view;

import com.selvivo.xpc.tools.invoker.swi.controller.EnvelopeFilterListener;

public interface EnvelopeFilterDisplay {

	public void displayEnvFilter(String filter);

	public void addFilterListener (EnvelopeFilterListener adapter);

	public void rmFilterListener (EnvelopeFilterListener adapter) ;

	public void displayError(String error);

}
