package com.selvivo.xpc.tools.invoker.view;

/** EditableFieldListener listens for dirty flags. */
interface EditableFieldListener {

    public void dirty(Object source, boolean isDirty);

}
