/*
 * Prints a snapshot of all live threads through the default Debug instance three times: from the
 * main thread, from a thread in a new group capped at priority 7, and from a thread that first
 * thread starts.
 */
package com.selvivo.util.thread;

import com.selvivo.util.debug.Debug;

public class ThreadDump
{
  public static void main (String[] argv)
  {
    out();
    ThreadGroup tg = new ThreadGroup("Hippie");
    tg.setMaxPriority(7);
    Thread t1 = new Thread(tg, "Bosse")
    {
      public void run()
      {
        out();
        Thread t2 = new Thread("Hepp")
        {
          public void run()
          {
            out();
          }
        };
        t2.setPriority(7);
        t2.start();
      }
    };
    t1.setPriority(6);
    t1.start();
  }

  public static synchronized void out()
  {
    Thread self = Thread.currentThread();
    int count = Thread.activeCount();
    // Twice the active count gives room for threads started meanwhile, since enumerate stores at
    // most the array length and returns the number stored.
    Thread[] threads = new Thread[count*2];
    int a_count = Thread.enumerate(threads);
    Debug dbg = Debug.getDefaultInstance();
    dbg.debug("");
    dbg.debug("Current " + self);
    dbg.debug("Active Count=" + count + ", Actual Count=" + a_count);
    for (int i=0; i<a_count; i++)
    {
      Thread t = threads[i];
      dbg.debug(t + " alive?=" + t.isAlive() + " daemon?=" + t.isDaemon() +
             " intptd?=" + t.isInterrupted());
    }
  }
}
