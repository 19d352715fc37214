package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
  This class represents a tag Event triggered when a start tag or end 
  tag is encountered in the document.
  This class contains the LocalName and QualifiedName of the tag.
*/
/*================================*
 *    Class TagEvent              *
 *================================*/
public abstract class TagEvent extends XMLEvent {

    /**
     * Stored as passed. getName and StartTagEvent.toString dereference it, so a null qname fails
     * there.
     */
    protected final QName qname;

    /**
      Constructs an TagEvent with the specified EventController,
      ID event, and <i>QName</i> .
      @param source the <code>EventController</code> that produced this
        event
      @param id the event ID
      @param sysid System entity where this event occurred
      @param column column number signaling the start position
                   of this event in the System entity
      @param line line number signaling the start position
      @param qname the qualified name of this event
    */
    protected TagEvent(EventController source, int id, String sysid, 
                       int column, int line, QName qname) {
        // XMLEvent takes line before column, hence the reversed order relative to this
        // constructor's parameters.
        super(source, id, sysid, line, column);
        this.qname = qname;
    } 

    /**
      Constructs an TagEvent with the specified 
      <code>EventController</code>,
      and <i>QName</i> .
      @param source the <code>EventController</code> that produced this
        event
      @param id the event ID
      @param qname the qualified name of this event
      <br>
      <b>REQUIRE:</b> source is not null
    */
    protected TagEvent(EventController source, int id, QName qname) {
        super(source, id);
        this.qname = qname;
    }

    /**
      Returns the local name of this tag.
    */
    public String getName(){
        // Only the local part; the prefix comes from getQualifiedName.
        return qname.getLocalName();
    }
    
    public QName getQualifiedName() {
        return qname;
    }

}
/*----------------------------------------*
 *     End of class   TagEvent            *
 *----------------------------------------*/
