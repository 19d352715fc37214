package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
  A <code>ReferenceEvent</code> represents a general or parameter
  entity reference encountered within the document.
  <code>ReferenceEvent</code>&nbsp;s are passed as a payload to the
  {@link XMLListener#reference reference}
  method of
  {@link XMLListener XMLListener}.<br>
  The event type is
  {@link XMLEvent#REFERENCE_EVENT REFERENCE_EVENT}.
  @see EventController
  @see XMLEvent
*/
/*================================*
 *    Class ReferenceEvent        *
 *================================*/
public class ReferenceEvent extends XMLEvent {
    /**
     * The entity name without its leading "&" or "%" and without the trailing ";". Those
     * delimiters are added only by toString.
     */
    protected final String name;
    private final boolean isGeneral;

    /**
      Returns the String representation of this reference,
      i.e. &quot;&amp;name;&quot; for a general entity reference
      and &quot;%name;&quot; for a parameter entity reference.
      @return The String representation
      */
    public String toString() {
        // The flag alone picks the prefix. For name "signature", a general reference gives
        // "&signature;" and a parameter reference gives "%signature;". A null name prints as
        // "&null;" or "%null;".
        if (isGeneral) {
            return new StringBuffer()
            .append("&").append(name).append(";").toString();
        } else {
            return new StringBuffer()
            .append("%").append(name).append(";").toString();
        }
    }
    /**
      Constructs a ReferenceEvent with specific EventController, 
      system ID, column and line information.
      <br>
      <b>REQUIRE:</b> source is not null<br>
      @param       source the EventController that produced this event
      @param sysid System entity where this event occurred
      @param       column column number signaling the start position
                   of this event in the System entity
      @param line line number signaling the start position
      @param  name the name of the entity represented by 
                   this reference
      @param isGeneral <code>true</code> if this is a general (names begin with 
                    &quot;&amp;&quot;) entity reference <code>false</code> if this 
                    is a parameter entity reference (names begin 
                    with &quot;%&quot;).
     */
    public ReferenceEvent(EventController source, String sysid, int column, int line, String name,boolean isGeneral) {
        // The XMLEvent constructor rejects a null source and checks that REFERENCE_EVENT lies
        // within the allowed event code range.
        super(source, REFERENCE_EVENT,sysid,line,column);
        this.name = name;
        this.isGeneral = isGeneral;
    }
    
    /**
      Constructs a ReferenceEvent with the specified EventController.
      <br>
      <b>REQUIRE:</b> source is not null<br>
      @param       source the EventController that produced this event
      @param  name the name of the entity represented by 
                   this reference
      @param isGeneral <code>true</code> if this is a general (names begin with 
                    &quot;&amp;&quot;) entity reference <code>false</code> if this 
                    is a parameter entity reference (names begin 
                    with &quot;%&quot;).
     */
    public ReferenceEvent(EventController source, String name, boolean isGeneral) {
        // Without position data the event reports a null system ID, and line and column 0.
        super(source, REFERENCE_EVENT);
        this.name = name;
        this.isGeneral = isGeneral;        
    }
    
    /**
      Returns the Name of the entity referenced 
      by this entity reference. <br>
      The Name does not include the leading &quot;&amp;&quot; 
      and the trailing &quot;;&quot; so the Name for the 
      reference &quot;&amp;signature;&quot; will be returned as 
      &quot;signature&quot;.
        */
    public String getName() {
        return name;
    }
    
    /**
      Returns <code>true</code> if this reference represents 
      a general entity reference. Returns <code>false</code> if this 
      is a parameter entity reference.  A general entity reference 
      always begins with &quot;&amp;&quot; and the name ends with 
      &quot;;&quot; whereas a parameter entity 
      reference always begins with &quot;%&quot; and the name ends with 
      &quot;;&quot;.
        */
    public boolean isGeneralReference(){
        return isGeneral;
    }
}
/*----------------------------------------*
 *     End of class   ReferenceEvent      *
 *----------------------------------------*/
