package com.selvivo.ccs.blox.abs;

import com.selvivo.ccs.util.timer.TimerEvent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A service woken by a timer: from start to stop, timerExpired is called at once and then
 * every "interval" milliseconds (init argument, default 10000) after the last call began; a
 * call that takes longer delays the next one until it has ended.
 */
public abstract class AbstractTimedService extends AbstractService
{
    public static final String INTERVAL_KEY = "interval";
    private static final String DEFAULT_INTERVAL = "10000";

    private Timer m_timer;

    public abstract void timerExpired(TimerEvent e);

    public void start()
    {
        super.start();
        long interval = Long.parseLong(getInitArgs().getProperty(INTERVAL_KEY, DEFAULT_INTERVAL));
        m_timer = new Timer(getServiceName(), true);
        m_timer.schedule(new TimerTask() {
            public void run()
            {
                timerExpired(new TimerEvent(AbstractTimedService.this));
            }
        }, 0, interval);
    }

    public void stop()
    {
        if (m_timer != null)
        {
            m_timer.cancel();
            m_timer = null;
        }
        super.stop();
    }
}
