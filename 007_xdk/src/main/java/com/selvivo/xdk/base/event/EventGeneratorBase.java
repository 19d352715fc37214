package com.selvivo.xdk.base.event;

import java.util.Vector;

/**
 * Provides an implementation of the {@link EventGenerator}.
 * This provided implementation is suitable for most sources of events.
 *
 */
public class EventGeneratorBase extends AbstractDelegator 
  implements EventGenerator
{
  public void addListener(XMLListener el) {
    // Duplicates are not checked, so a listener added twice is registered twice.
    listeners.addElement(el);
  }

  /**
   * Sleeps (optionally do not deliver) all events.
   */
  public void sleep() {
    // This only clears the flag read by isAlive; nothing in this class checks it.
    alive = false;
  }

  /**
   * Wakes up (start delivering events again) a sleeping <code>EventGenerator</code>.
   */
  public void wakeup() {
    alive = true;
  }

  public EventGeneratorBase() { listeners = new Vector(); }

  /**
   * The given vector is used directly, not copied, so the caller's later changes affect this
   * generator.
   */
  public EventGeneratorBase(Vector li) { listeners = li; }

  /**
   * Returns the live vector that this generator uses.
   */
  protected Vector getListenersVector() { return listeners; }

  public void removeAllListeners() { listeners.removeAllElements(); }

  /**
   * Removes listener when listeners exists.
   */
  public void removeListener(XMLListener el) { listeners.removeElement(el); }

  /**
   * Gets whether the <code>EventGeneratorBase</code> is active.
   *
   * @return Whether the <code>EventGeneratorBase</code> is active.
   */
  public boolean isAlive() {
    return alive;
  }

  protected final Vector listeners;
  protected boolean alive = true;  /* false while sleeping */
}
