/*
 * Bound to an envelope filter display and told which filter string to apply.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

import com.selvivo.xpc.tools.invoker.swi.view.EnvelopeFilterDisplay;

public interface EnvelopeFilterManager {

    void setDisplay(EnvelopeFilterDisplay display);

    void setEnvFilter(String filterString);
}
