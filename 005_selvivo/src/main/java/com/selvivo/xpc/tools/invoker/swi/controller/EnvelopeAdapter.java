/*
 * Contract linking an envelope display to an envelope manager. Implementations hold an envelope
 * whose retrieval may throw, track dirty and edit state, switch the document, add or remove
 * attachments by string and save.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.tools.invoker.swi.model.EnvelopeManager;
import com.selvivo.xpc.tools.invoker.swi.view.EnvelopeDisplay;

public interface EnvelopeAdapter {

    public Envelope getEnvelope() throws Exception;

    public void setDisplay(EnvelopeDisplay display);

    public void setDirty(boolean isDirty);

    public void edit(boolean isEdit);

    public void changeDoc(String document);

    public void disableEnvelopeEdit(boolean disable);

    public void addAttachment(String attachment);

    public void rmAttachment(String attachment);

    public void setManager(EnvelopeManager envManager);

    public void saveEnv();

    void setEnvelope(Envelope env);
}
