/*
 * Callback that takes one received Envelope and declares no checked exceptions.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.xdk.swi.metadox.meta.Envelope;

public interface TransceiverListener
{
	public void envReceived(Envelope env);
}
