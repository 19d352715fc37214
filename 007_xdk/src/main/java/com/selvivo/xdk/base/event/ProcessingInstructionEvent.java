/*
 * Represents one processing instruction as an immutable XMLEvent holding a target and its data,
 * passing the constant 11 to XMLEvent in both constructors.
 */
package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

public class ProcessingInstructionEvent extends XMLEvent
{
    private final String target;
    private final String pidata;

    public String getTarget()
    {
        return target;
    }

    public String toString()
    {
        // Joins the parts with no separator, so pidata must carry its own leading space: target
        // "a" with pidata " b" gives "<?a b?>".
        return "<?"+target+pidata+"?>";
    }

    public ProcessingInstructionEvent(EventController source,
                                      String sysid, int col, int line,
                                      String target, String pidata)
    {
        // Passes line before col, the reverse of this constructor's parameter order.
        super(source, 11, sysid, line, col);
        this.target = target;
        this.pidata = pidata;
    }
                                      
    public ProcessingInstructionEvent(EventController source,
                                      String target, String pidata)
    {
        super(source, 11);
        this.target = target;
        this.pidata = pidata;
    }

    public String getData()
    {
        return pidata;
    }

}
