package com.selvivo.xdk.base.event;

/**
 * Defines the methods required of a <i>source</i> of {@link XMLEvent} objects.
 * Specifically, <code>EventSource</code>s may be asked to begin
 * and end event generation.  They also provide access to an 
 * {@link EventGenerator} that can be configured to send events to
 * application  logic.
 * 
 *
 * @see EventGenerator
 */
public interface EventSource {
  /**
   * Stops this source from generating events 
   * (asynchronously if necessary).
   *
   * @see #hadErrors()
   */
  public boolean stop();

  /**
   * Starts active generation of events (possibly in a separate thread).
   *
   * @see #stop()
   */
  public void start();

  /**
   * Returns whether the processor has encountered errors.  This is
   * non-blocking.
   *
   * @return <code>true</code> if the source has encountered errors; 
   *         <code>false</code> otherwise.
   */
  public boolean hadErrors();

  /**
   * Gets the EventGenerator of this source.
   */
  public EventGenerator getEventGenerator();
}
