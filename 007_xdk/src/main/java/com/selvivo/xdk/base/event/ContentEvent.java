package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
 * Defines an event that contains normal data.
 */ 
public class ContentEvent extends DataEvent {

  /**
   * Constructs a content event that has been issued by the given source,
   * with text location information.
   *
   * @param source The original source of the event.
   * @param sysid The systemId of the text location, if any.
   * @param col The column number at which this event occurred, or -1
   * @param line The line number at which this event occurred, or -1
   * @param data The character data of this event.
   */ 
  public ContentEvent(EventController source, String sysid, int col, int line, String data) {
    // Public constructors fix the type code at 6. Only subclasses can choose another through the
    // protected constructor.
    super(source, 6, sysid, col, line, data);
  }

  /**
   * Constructs a data event of the specified type that has been issued by 
   * the given source.
   *
   * @param source The original source of the event.
   * @param eventType The type of this event.
   * @param data The character data of this event.
   */ 
  protected ContentEvent(
    EventController source, 
    int eventType, 
    String data
  ) {
    // For subclasses that need a type other than the plain content code.
    super( source, eventType, data );
  }

  /**
   * Constructs a content event that has been issued by the given source. 
   *
   * @param source The original source of the event.
   * @param data The character data of this event.
   */
  public ContentEvent(EventController source, String data) {
    super(source, 6, data);
  }

  // see com.selvivo.xdk.base.event.XMLEvent
  public XMLEvent deepClone() {
    String newSystemId = (getSystemId() == null) 
                       ? null 
                       : new String(getSystemId());
    // A null data stays null; otherwise the text is copied into a new String.
    String newData = (this.data == null)
                   ? null
                   : new String(this.data.toString());
      // The clone is always a ContentEvent of type 6. A subclass built with another type must
      // override this to keep its class and type. The controller is shared, not cloned.
      return new ContentEvent(getEventController(), 
                              newSystemId,
                              getColumn(), 
                              getLine(), 
                              newData );
  }
}
