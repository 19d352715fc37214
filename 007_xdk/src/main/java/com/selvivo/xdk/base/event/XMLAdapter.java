package com.selvivo.xdk.base.event;

import com.selvivo.util.contract.Contract;

/**
  Adapter to XMLListener.
  <br>
  Every method does nothing except require that the event is not null.
*/
/*================================*
 *    Class XMLAdapter            *
 *================================*/
public class XMLAdapter implements XMLListener {
    /**
      Receive notification of the end of an entity.
      @param  e the event that will be processed.
      */
    public void endEntity(EndEntityEvent e){
    	// Each method only checks that the event is non-null. Subclasses override the
    	// notifications they need and inherit this handling for the rest. A null event fails the
    	// Contract check instead of being ignored, and overrides that call super keep that check.
    	Contract.require(e!=null);
    }
    /**
      Receive notification of the start of a document.
      @param  e the event that will be processed.
     */
    public void startDocument(StartDocumentEvent e){
    	Contract.require(e!=null);
    }     

    /**
      Receive notification of an XMLPI event.
      @param  e the event that will be processed.
     */
    public void xmlPI(XMLPIEvent e){
    	Contract.require(e!=null);
    }     

    /**
      Receive notification of the start of an element.
      @param  e the event that will be processed.
     */
    public void startTag(StartTagEvent e){
    	Contract.require(e!=null);
    }     
    /**
      Receive notification on  the startDoctype.
      @param  e the event that will be processed.
     */
    public void startDoctype(StartDoctypeEvent e){
    	Contract.require(e!=null);
    }     
    /**
      Receive notification of  data.
      @param  e the event that will be processed.
     */
    public void data(DataEvent e){
    	Contract.require(e!=null);
    }     
    /**
      Receive information about a Reference.
      @param  e the event that will be processed.
     */
    public void reference(ReferenceEvent e){
    	Contract.require(e!=null);
    }     
  
    /**
      Receive notification of the end of the DOCTYPE declaration.
      @param  e the event that will be processed.
    */
    public void endDoctype(EndDoctypeEvent e){
    	Contract.require(e!=null);
    }     

    /**
      Receive notification of normalized data.
      @param  e the event that will be processed.
    */
    public void normalizedData(NormalizedDataEvent e){
    	Contract.require(e!=null);
    }     
  
    /**
      Receive interpreted comment.
      @param  e the event that will be processed.
    */
    public void comment(CommentEvent e){
    	Contract.require(e!=null);
    }

    /**
      Receive a signal that the document has ended.
      @param  e the event that will be processed.
    */
    public void endDocument(EndDocumentEvent e){
    	Contract.require(e!=null);
    }     

    /**
     * Same null check as the other notifications, though the parameter is named differently.
     */
    public void schemaEvent(SchemaEvent event) {
    	Contract.require(event != null);
    }
  
    /**
      Receive end of Element.
      @param  event the event that will be processed.
      */
    public void endTag(EndTagEvent event){
    	Contract.require(event!=null);
    }
    /**
      Receive notification of the start of an entity.
      @param  e the event that will be processed.
    */
    public void startEntity(StartEntityEvent e){
    	Contract.require(e!=null);
    }     

    /**
      Receive notification of a processing instruction.
      @param  e the event that will be processed.
    */
    public void processingInstruction(ProcessingInstructionEvent e){	
    	Contract.require(e != null);
    }
}          
/*----------------------------------------*
 *     End of class   XMLAdapter          *
 *----------------------------------------*/
