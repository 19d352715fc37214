/*
 * Extends StatusModel, so an envelope manager also exposes busy state and status text. It adds
 * envelope creation from a file, category, attachments and initial envelope; saving; access to the
 * current envelope; an edit check; a test-mode check; and a changed flag.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.tools.invoker.swi.controller.EnvelopeAdapter;

import java.io.File;
import java.util.Enumeration;

public interface EnvelopeManager extends StatusModel
{
	public void setEnvelopeAdapter(EnvelopeAdapter envelopeAdapter);
	public EnvelopeAdapter getEnvelopeAdapter();
	public void setEnvelopeChanged(boolean envelopeChanged);	
	public Envelope createEnvelope(File tempDoc, String DocumentCategory, Enumeration attachments, Envelope initialEnvelope) throws Exception;
	public Envelope getCurrentEnvelope();
	public void saveEnv(Envelope env) throws Exception;
	public boolean canEdit();
	public boolean isInTestMode();
	public boolean hasEnvelopeChanged();
}
