package com.selvivo.xdk.initialize;

import com.selvivo.event.eventcatalog.EventCatalogServices;
import com.selvivo.event.swi.eventgeneric.EventDelegator;
import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.message.XDKEventCatalogListLoader;
import com.selvivo.xdk.base.message.XDKEventCatalogLoader;
import com.selvivo.xdk.excp.initialize.AlreadyInitializedException;

import java.util.Vector;

/**
 * XDK.java
 *
 * This class is the entry point for the initialization of the XDK. The static, no-arg
 * init() function can be called safely multiple times, however only the first call
 * will initialize the XDK.
 */
public final class XDK
{
  /**
   * Set on the first init call before any catalog work, so later calls return true even if that
   * first call threw.
   */
  private static boolean s_HasBeenInitialized = false;

  public static boolean isInitialized()
  {
    return s_HasBeenInitialized;
  }

  /**
   * Not instantiable; use the static methods only. Construction fails the contract check.
   */
  private XDK()
  {
    Contract.require(false);
  }

  /**
   * Performs the initialization of the XDK.
   *
   * @param evtDelegator EventDelegator
   * @param evtSink EventSink
   * @param langList Vector:
   * @return true if the XDK had already been initialized
   */
  public static synchronized boolean init(EventDelegator evtDelegator,
                                          EventSink evtSink,
                                          Vector langList) throws
      AlreadyInitializedException
  {

    // Later calls ignore their arguments, even a different delegator, sink or language list.
    if (s_HasBeenInitialized)
    {
      return true;
    }

    s_HasBeenInitialized = true;

    // The event catalog was already initialized from elsewhere. Only the first call can detect
    // this, and the flag stays set afterwards.
    if (EventCatalogServices.initialized())
    {
      throw new AlreadyInitializedException();
    }

    // Pass the XDK-specific implementations of the EventCatalog Loaders as
    // well as any other necessary XDK specific data to the Event Catalog to
    // initialize the Catalog and the Event API's.
    //
    EventCatalogServices.initialize(new XDKEventCatalogLoader(),
                                    new XDKEventCatalogListLoader(),
                                    evtDelegator,
                                    evtSink,
                                    langList);

    // false tells the caller that this call did the initialization.
    return false;
  }

  /**
   * Performs the initialization of the XDK.
   *
   * @param evtDelegator EventDelegator
   * @param langList Vector:
   */
  public static synchronized boolean init(EventDelegator evtDelegator,
                                          Vector langList) throws
      AlreadyInitializedException
  {
    // Passes null for the omitted sink; the shorter overloads below also pass null for each
    // argument they omit.
    return init(evtDelegator, null, langList);
  }

  /**
   * Performs the initialization of the XDK.
   *
   * @param evtDelegator EventDelegator
   */
  public static synchronized boolean  init(EventDelegator evtDelegator) throws
      AlreadyInitializedException
  {
    return init(evtDelegator, null, null);
  }

  /**
   * Performs the initialization of the XDK.
   */
  public static synchronized boolean  init() throws AlreadyInitializedException
  {
    return init(null, null, null);
  }

}
