package com.selvivo.xdk.swi.base;

/**
 * An event controller object used exclusively with the non-blocking event
 * mechanism. Object can be used to control the event generating thread.
 */

public interface EventController
{
   /** Stop the parsing */

   public boolean stop();

   /** Returns whether the event generating thread is alive or not */

   public boolean isAlive();
}
