/*
 * Connects a transaction filter display and model. Filters are passed as strings to apply, set,
 * add or remove, and filterBy takes a single filter parameter.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

import com.selvivo.xpc.tools.invoker.swi.model.TransactionFilterModel;
import com.selvivo.xpc.tools.invoker.swi.view.TransactionFilterDisplay;

public interface TransactionFilterAdapter {

    void setDisplay(TransactionFilterDisplay tfd);

    void filterBy(String filterParameter);

    void setFilter(String string);

    void addFilter(String filter);

    void rmFilter(String filter);

    void setModel(TransactionFilterModel tfm);
}
