package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
  This class represents the Event triggered when the XML declaration
  (&lt;?xml version="1.0"?&gt;) is encountered. 
  The event type is XMLPI_EVENT. The <i>source</i> of the event is the
  <code>EventController</code> that sent the event.
*/
/*================================*
 *    Class XMLPIEvent            *
 *================================*/
public class XMLPIEvent extends XMLEvent {
    /**
     * Version and encoding may be null; getEncoding returns null when no encoding was declared.
     */
    private final Literal version;
    private final Literal encoding; 
    private final boolean standalone;

    /**
        @return <code>true</code> if the stand-alone flag is set.
        */
    public boolean isStandalone(){
        return standalone;
    }

    /**
        @return <code>Literal</code> containing the encoding name 
        or null.
        */
    public Literal getEncoding(){
        return encoding;
    }
    
    /**
      Constructs a XMLPIEvent with specific EventController, 
      system ID, column and line information, encoding, 
      version and stand-alone flag.
      <br>
      <b>REQUIRE:</b> source is not null<br>
      @param source the EventController that produced this event
      @param sysid System entity where this event occurred
      @param column column number signaling the start position
                   of this event in the System entity
      @param line line number signaling the start position
      @param version version of this XML PI
      @param encoding the encoding name
      @param standalone  <code>true</code> if the document is declared
        stand-alone
     */
    public XMLPIEvent( EventController source, String sysid, int column, int line, Literal version, 
            Literal encoding, boolean standalone){
        // Column and line are passed in the order this constructor receives them.
        super(source, XMLPI_EVENT, sysid, column, line);
        this.version = version;
        this.standalone = standalone;
        this.encoding = encoding;
    }
    
    /**
      Constructs a XMLPIEvent with specific EventController, 
      encoding, version and stand-alone flag.
      <br>
      <b>REQUIRE:</b> source is not null<br>
      @param source the EventController that produced this event
      @param version version of this XML PI
      @param encoding the encoding name
      @param standalone  <code>true</code> if the document is declared
        stand-alone
     */
    public XMLPIEvent( EventController source, Literal version, 
            Literal encoding, boolean standalone){
        super(source, XMLPI_EVENT);
        this.version = version;
        this.standalone = standalone;
        this.encoding = encoding;
    }
    
    /**
      Returns the String representation of this PI. <br>
      Returns
      <blockquote>
      <code>
          &lt;?xml version="1.0" encoding='ISO-8859-1' standalone='no'?&gt;
      </code>
      </blockquote>
      if an encoding is present. If 
      not, returns
      <blockquote>
      <code>
          &lt;?xml version="1.0" standalone='no'?&gt;
      </code>
      </blockquote>
      @return The String representation of this processing instruction.
      */
    public String toString(){
        // Version and encoding are appended through their own toString with no quotes added here.
        // Standalone is always written, quoted, as 'yes' or 'no'. A null version prints as "null".
        if (encoding != null){
            return new StringBuffer()
            .append("<?xml version=").append(version).append(" encoding=").append(encoding)
            .append(" standalone='").append((standalone ? "yes" : "no")).append("'").append("?>").toString();
        } else {
            // Without an encoding, the encoding pseudo-attribute is left out entirely rather than
            // written empty.
            return new StringBuffer()
            .append("<?xml version=").append(version).append(" standalone='")
            .append((standalone ? "yes" : "no")).append("'").append("?>").toString();
        }
    }
    
    /**
      Returns the version of this PI.
      @return The version of the tag or null
    */
    public Literal getVersion(){
        return version;
    }
}
/*----------------------------------------*
 *     End of class   XMLPIEvent          *
 *----------------------------------------*/
