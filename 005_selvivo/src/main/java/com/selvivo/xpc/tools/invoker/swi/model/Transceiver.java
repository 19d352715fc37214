/*
 * Publishes an Envelope and returns an Envelope, takes incoming envelopes through receiveEnvelope,
 * registers and removes TransceiverListener instances, and carries test-mode calls.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.xdk.swi.metadox.meta.Envelope;

public interface Transceiver
{
	public void addTransceiverListener(com.selvivo.xpc.tools.invoker.swi.model.TransceiverListener transceiverListener);
	public void rmTransceiverListener(TransceiverListener transceiverListener);
	public boolean isInTestMode(boolean testMode);
	public Envelope publish(Envelope envelope) throws Exception;
	public void receiveEnvelope(Envelope env);
	public void setInTestMode(boolean testMode);
}
