/*
 * Takes a filter String, whose setter may throw, and an EnvelopeFilterAdapter from the controller
 * package.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.xpc.tools.invoker.controller.EnvelopeFilterAdapter;

public interface EnvelopeFilterModel 
{
	public void setEnvelopeFilter(String filter) throws Exception;
	public void setEnvelopeFilterAdapter(EnvelopeFilterAdapter envelopeFilterAdapter);
}
