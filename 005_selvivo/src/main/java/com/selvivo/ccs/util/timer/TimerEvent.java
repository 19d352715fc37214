package com.selvivo.ccs.util.timer;

import java.util.EventObject;

/**
 * Sent by a timer each time it expires.
 */
public class TimerEvent extends EventObject
{
    public TimerEvent(Object source)
    {
        super(source);
    }
}
