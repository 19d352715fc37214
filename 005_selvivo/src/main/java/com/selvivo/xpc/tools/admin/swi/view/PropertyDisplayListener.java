/*
 * Callback told whenever a PropertyDisplay's editor value changes.
 */
package com.selvivo.xpc.tools.admin.swi.view;

import com.selvivo.xpc.tools.admin.view.PropertyDisplay;

public interface PropertyDisplayListener {

    public void propertyChanged(PropertyDisplay source);

}
