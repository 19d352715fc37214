package com.selvivo.xdk.base.event;

/**
 * Simply passes on every event received to every listener. 
 *
 * @see XMLListener
 * @see XMLEvent
 */  
public class ForwardingListener 
  extends EventGeneratorBase 
  implements XMLListener 
{
   // see com.selvivo.xdk.base.event.XMLListener
   public void endEntity(EndEntityEvent e) { notifyListeners(e,true); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void startDocument(StartDocumentEvent e) { notifyListeners(e,true); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void xmlPI(XMLPIEvent e) { notifyListeners(e,true); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void startTag(StartTagEvent e) { notifyListeners(e,true); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void startDoctype(StartDoctypeEvent e) { notifyListeners(e,true); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void data(DataEvent e) { notifyListeners(e,true); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void reference(ReferenceEvent e) { notifyListeners(e,true); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void endDoctype(EndDoctypeEvent e) { notifyListeners(e,true); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void normalizedData(NormalizedDataEvent e) {
	   // Every callback hands its event to notifyListeners with true as the second argument,
	   // except endTag, which passes false.
	   notifyListeners(e,true);
	}

   // see com.selvivo.xdk.base.event.XMLListener
   public void comment(CommentEvent e) { notifyListeners(e,true); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void endDocument(EndDocumentEvent e) { notifyListeners(e,true); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void schemaEvent(SchemaEvent e) { notifyListeners(e,true); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void endTag(EndTagEvent e) { notifyListeners(e,false); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void startEntity(StartEntityEvent e) { notifyListeners(e,true); }

   // see com.selvivo.xdk.base.event.XMLListener
   public void processingInstruction(ProcessingInstructionEvent e) { notifyListeners(e,true); }
}
