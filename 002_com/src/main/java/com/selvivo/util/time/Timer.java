package com.selvivo.util.time;

/** 
* A simple Timer class to measure elapsed time. 
*/ 
public class Timer {
    private long m_start_time = 0;
    private long m_lapsed_time = 0;

    /** 
    * Constructor for Timer. 
    */ 
    public Timer() {
        reset();
    }

    /** 
    * Starts the timer. 
    */ 
    public void start() {
        // Calling start again before stop discards the earlier start time.
        m_start_time = currentTimeMillis();
    }

    /** 
    * Stops the timer and updates the elapsed time. 
    */ 
    public void stop() {
        // Adds to the running total, so several start/stop intervals accumulate until reset.
        m_lapsed_time += (currentTimeMillis() - m_start_time);
        m_start_time = 0;
    }

    /** 
    * Returns the amount of time accumulated by the completed
    * start/stop intervals. 
    * 
    * @return the amount of time in milliseconds. 
    */ 
    public long getLapsedTime() {
        return m_lapsed_time;
    }

    /** 
    * Resets the timer. 
    */ 
    public void reset() {
        m_lapsed_time = 0;
        m_start_time = 0;
    }

    private long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
