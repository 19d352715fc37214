package com.selvivo.xdk.base.event;

/**
   Listens to XMLEvents for processing.
*/
/*================================*
 *    Class XMLListener           *
 *================================*/
public interface XMLListener {
	/**
      Receive notification of the end of an entity.
      @param  event the event that will be processed.
	  */
	public void endEntity(EndEntityEvent event);
	/**
      Receive notification of the start of a document.
      @param  event the event that will be processed.
     */
    public void startDocument(StartDocumentEvent event);
	/**
      Receive notification of an XMLPI event.
      @param  event the event that will be processed.
     */
    public void xmlPI(XMLPIEvent event);

	/**
	  Receive notification of the start of an element.
      @param  event the event that will be processed.
     */
	public void startTag(StartTagEvent event);
	/**
	  Receive notification on  the startDoctype.
      @param  event the event that will be processed.
     */
	public void startDoctype(StartDoctypeEvent event);
	/**
	  Receive notification of  data.
      @param  event the event that will be processed.
	 */
	public void data (DataEvent event);
	/**
	  Receive information about a Reference.
      @param  event the event that will be processed.
     */
	public void reference(ReferenceEvent event);
  
	/**
	  Receive notification of the end of the DOCTYPE declaration.
      @param  event the event that will be processed.
	*/
	public void endDoctype (EndDoctypeEvent event);
	/**
      Receive notification of normalized data.
      @param  event the event that will be processed.
	*/
	public void normalizedData (NormalizedDataEvent event);

	/**
	  Receive interpreted comment.
      @param  event the event that will be processed.
	*/
	public void comment(CommentEvent event);

	/**
	  Receive a signal that the document has ended.
      @param  event the event that will be processed.
	*/
	public void endDocument(EndDocumentEvent event);

	/**
	  Receive a schema event.
      @param  event the event that will be processed.
	*/
	public void schemaEvent(SchemaEvent event);
  
	/**
	  Receive end of Element.
      @param  event the event that will be processed.
	  */
    public void endTag(EndTagEvent event);

    /**
      Receive notification of the start of an entity.
      @param  event the event that will be processed.
	*/
	public void startEntity(StartEntityEvent event);

	/**
      Receive notification of a processing instruction.
      @param  event the event that will be processed.
	*/
    public void processingInstruction (ProcessingInstructionEvent event);	
}        
/*----------------------------------------*
 *     End of class   XMLListener         *
 *----------------------------------------*/
