package com.selvivo.xdk.base.event;

/**
 * The <b>AbstractDelegator</b> class is a delegator that manages an event
 * processing delegation.
 */
public abstract class AbstractDelegator
{

/**
 * the vector containing the listeners.
 */
protected abstract java.util.Vector getListenersVector ();
/**
 * whether listeners should currently be notified.
 */
protected abstract boolean isAlive ();
/**
 * Notifies listeners of an event.
 *
 *@param  e            the event to notify listeners of.
 *@param  forwards     whether the listeners should be notified in forwards order.
 */
protected void notifyListeners (XMLEvent e, boolean forwards) {
  XMLListener l;
  java.util.Vector listeners = getListenersVector();
  // Nothing is delivered when there is no vector or when isAlive() is false.
  if (listeners != null && isAlive()) {
    int x = listeners.size();
    // y runs from 1 to x. Forwards reads index y-1 and backwards reads x-y, so with x=3 the order
    // is 0,1,2 or 2,1,0. The size is read once, so listeners added during delivery miss this
    // event.
    for (int y = 1; y <= x; y++) {
      if (forwards)
        l = (XMLListener) listeners.elementAt(y - 1);
      else
        l = (XMLListener) listeners.elementAt(x - y);
      // The type code picks both the callback and the cast, so the event's class must match its
      // code. Codes 5, 6 and 7 all go to data(), and unlisted codes are ignored.
      switch (e.getType()) {
        case 5:
        case 6:
        case 7:
          l.data((DataEvent) e);
          break;
        case 4:
          l.endTag((EndTagEvent) e);
          break;
        case 8:
          l.reference((ReferenceEvent) e);
          break;
        case 9:
          l.startEntity((StartEntityEvent) e);
          break;
        case 10:
          l.endEntity((EndEntityEvent) e);
          break;
        case 11:
          l.processingInstruction((ProcessingInstructionEvent) e);
          break;
        case 12:
          l.comment((CommentEvent) e);
          break;
        case 13:
          l.startDocument((StartDocumentEvent) e);
          break;
        case 14:
          l.endDocument((EndDocumentEvent) e);
          break;
        case 15:
          l.startDoctype((StartDoctypeEvent) e);
          break;
        case 16:
          l.endDoctype((EndDoctypeEvent) e);
          break;
        case 17:
          l.xmlPI((XMLPIEvent) e);
          break;
        case 18:
          l.startTag((StartTagEvent) e);
          break;
        case 19:
          l.normalizedData((NormalizedDataEvent) e);
          break;
        case 20:
          l.schemaEvent((SchemaEvent) e);
          break;
      }
    }
  }
}
}
