/*
 * Applies a string filter to envelopes and is bound to an envelope filter model.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

import com.selvivo.xpc.tools.invoker.swi.model.EnvelopeFilterModel;

public interface EnvelopeFilterListener {

    void filterBy(String filterString);

    void setModel(EnvelopeFilterModel model);
}
