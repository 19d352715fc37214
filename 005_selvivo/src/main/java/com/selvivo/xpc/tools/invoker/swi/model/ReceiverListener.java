/*
 * Callback that takes one Envelope and declares no checked exceptions.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.xdk.swi.metadox.meta.Envelope;

public interface ReceiverListener
{
	public void receiveEnvelope(Envelope env);
}
