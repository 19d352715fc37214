package com.selvivo.xdk.base.event;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.swi.base.EventController;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * Serializes parse events to the writer: start and end tags, attributes sorted by local name,
 * escaped character data, references and processing instructions. Comments, doctype, entity
 * boundaries and the XML declaration produce no output. On an IOException each handler stops the
 * source controller and logs the message.
 */
public class CanonicalListener implements XMLListener {
  public CanonicalListener(Writer writer) {
    _writer = writer;
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void xmlPI(XMLPIEvent e) {
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void endEntity(EndEntityEvent e) {
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void startDocument(StartDocumentEvent e) {
    // nothing of a document that was stopped carries over
    elementStack.removeAllElements();
    inDoc = false;
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void startTag(StartTagEvent e) {

    // Data events are written only while this is true and an element is open, so text before the
    // first start tag or after the document ends is dropped.
    inDoc = true;
    try {
      _writer.write("<" + e.getQualifiedName().toString());
      // Only the stack's emptiness is read; it tells data() whether text lies inside an element.
      elementStack.push(e);

      if (e.hasAttributes()) {
	// The comparator orders by local name and then by qualified name, so attributes that share a
	// local name are all kept.
	TreeSet sortedAttSet = new TreeSet(new AttributeComparator());

	Enumeration atts = e.attributes();

	while (atts.hasMoreElements()) {
	  Attribute att = (Attribute) atts.nextElement();
	  sortedAttSet.add(att);
	}

	Iterator iter = sortedAttSet.iterator();
	while (iter.hasNext()) {
	  Attribute att = (Attribute) iter.next();
	  String value = att.getStringValue();

	  // An attribute with a null value is not written at all.
	  if (value != null) {
	    // Escape markup characters, turn newlines and tabs into spaces
	    // and drop carriage returns
	    String[] delims     = {"&", "<", ">", "\"", "\n", "\t","\r"};
	    // The carriage-return entry maps to itself so that the filter below drops it. "&" must
	    // come first; any later pass would re-escape the "&" in entities already produced.
	    String[] charents   = {"&amp;", "&lt;", "&gt;", "&quot;", " ", " ","\r"};
	    String newvalue = null;

	    // One pass per delimiter. For example, for a<b the "<" pass splits into "a", "<", "b" and
	    // joins them as a&lt;b.
	    for( int x = 0; x < charents.length; x++) {
	      // use StringTokenizer with delims to convert values to
	      // charents
	      StringTokenizer tokenizer =
		new StringTokenizer(value, delims[x], true);
	      // Stays null if the pass yields no tokens, as for an empty value, or only dropped
	      // carriage returns.
	      newvalue = null;

	      while (tokenizer.hasMoreTokens()) {
		String nextToken = tokenizer.nextToken();
		if (nextToken.equals(delims[x])) {
		  nextToken = charents[x];
		}

		// A token that is exactly a carriage return is dropped in any pass; one embedded in a
		// longer token is split out and dropped in the last pass.
		if (!nextToken.equals("\r")) {
		  if (newvalue == null) {
		    newvalue = nextToken;
		  }
		  else {
		    newvalue += nextToken;
		  }
		}
	      }

	      // set to variable so we can test it for null
	      value = newvalue;

	      // Once null, later passes cannot add anything, so the loop stops and the attribute is
	      // written with an empty value.
	      if (value == null) {
		break;
	      }
	    }

	    _writer.write(" " + att.getName() + "=\"" + (value == null ? "" : value) + "\"");
	  }
	}
      }

      // Always a plain ">", and endTag always writes a full closing tag, so <a/> comes out as
      // <a></a>.
      _writer.write(">");
    } catch (IOException ex) {
      // The event's source must be an EventController for the stop call below.
      Contract.require(e.getSource() instanceof EventController);
      ((EventController) e.getSource()).stop();
      Debug.log.error(ex.getMessage());
    }

  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void startDoctype(StartDoctypeEvent e) {
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void data(DataEvent e) {
    // Text outside the root element, such as whitespace between prolog items or after the root
    // closes, is skipped.
    if (inDoc && !elementStack.empty()) {
      String data = e.getData();

      if (data != null) {
	// Escape markup characters, write newlines and tabs as character
	// references and drop carriage returns
	String[] delims     = {"&", "<", ">", "\"", "\n", "\t","\r"};
	// Unlike attribute values, newlines and tabs become character references here. The
	// carriage-return reference is only a marker for the filter below.
	String[] charents =
	  {"&amp;", "&lt;", "&gt;", "&quot;", "&#10;", "&#9;","&#13;"};
	String newvalue = null;

	for( int x = 0; x < charents.length; x++) {
	  // use StringTokenizer with delims to convert values to
	  // charents
	  StringTokenizer tokenizer =
	    new StringTokenizer(data, delims[x], true);
	  newvalue = null;

	  while (tokenizer.hasMoreTokens()) {
	    String nextToken = tokenizer.nextToken();
	    if (nextToken.equals(delims[x])) {
	      nextToken = charents[x];
	    }

	    // This compares against the substituted reference, not a raw "\r". Because "&" was escaped
	    // in the first pass, only a substituted carriage return can equal "&#13;".
	    if (!nextToken.equals("&#13;")) {
	      if (newvalue == null) {
		newvalue = nextToken;
	      }
	      else {
		newvalue += nextToken;
	      }
	    }
	  }

	  // set to variable so we can test it for null
	  data = newvalue;

	  // Data that is empty or made only of carriage returns ends as null and writes nothing.
	  if (data == null) {
	    break;
	  }
	}
      }

      try {
	if (data != null)
	  _writer.write(data);
      } catch (IOException ex) {
	Contract.require(e.getSource() instanceof EventController);
	((EventController) e.getSource()).stop();
	Debug.log.error(ex.getMessage());
      }
    }
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void reference(ReferenceEvent e) {
    try {
      // Character references, the predefined entities among them, are written as their character,
      // escaped as in data(); newline, tab and carriage return are written as references.
      if (e instanceof CharacterReferenceEvent) {
	char c = ((CharacterReferenceEvent) e).getCharacter();
	int x = "&<>\"\n\t\r".indexOf(c);
	_writer.write(x < 0 ? String.valueOf(c)
		      : new String[] {"&amp;", "&lt;", "&gt;", "&quot;", "&#10;", "&#9;", "&#13;"}[x]);
      }
      else if (e.getName().equals("lt") ||
	       e.getName().equals("gt") ||
	       e.getName().equals("amp") ||
	       e.getName().equals("quot")) {
	_writer.write("&" + e.getName() + ";");
      }
      else if (e.getName().equals("apos")) {
	_writer.write("'");
      }
    } catch (IOException ex) {
      Contract.require(e.getSource() instanceof EventController);
      ((EventController) e.getSource()).stop();
      Debug.log.error(ex.getMessage());
    }
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void endDoctype(EndDoctypeEvent e) {
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void normalizedData(NormalizedDataEvent e) {
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void comment(CommentEvent e) {
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void endDocument(EndDocumentEvent e) {
    // Any data that follows is ignored until the next start tag sets this again.
    inDoc = false;
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void schemaEvent(SchemaEvent e) {
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void endTag(EndTagEvent e) {
    try {
      // This is written even when the end tag came from an empty-element tag.
      _writer.write("</" + e.getQualifiedName().toString() + ">");

      // The guard keeps an unmatched end tag from throwing EmptyStackException.
      if (!elementStack.empty()) {
	elementStack.pop();
      }
    } catch (IOException ex) {
      Contract.require(e.getSource() instanceof EventController);
      ((EventController) e.getSource()).stop();
      Debug.log.error(ex.getMessage());
    }
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void startEntity(StartEntityEvent e) {
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void processingInstruction(ProcessingInstructionEvent e) {
    try {
      String data = e.getData();
      // Target and data are trimmed and joined by exactly one space. Processing-instruction data
      // must be non-null here.
      _writer.write("<?" + e.getTarget().trim() + " " + data.trim() + "?>");
    } catch (IOException ex) {
      Contract.require(e.getSource() instanceof EventController);
      ((EventController) e.getSource()).stop();
      Debug.log.error(ex.getMessage());
    }
  }

  Stack   elementStack = new Stack();
  Writer  _writer;
  boolean inDoc	       = false;

  /**  Comparator that sorts attributes alphabetically by their
       local name.
  */
  public class AttributeComparator implements Comparator {
    /**
     * Comparison carries no state, so every instance of this comparator is equal to every other.
     */
    public boolean equals(Object o) {
      if (o instanceof AttributeComparator) {
	return true;
      }
      else {
	return false;
      }
    }
    /**
     * Local names decide the order; the qualified name breaks ties between equal local names.
     */
    public int compare(Object o1, Object o2) {

      if (o1 instanceof Attribute && o2 instanceof Attribute) {
	int r = (((Attribute)o1).getName().getLocalName()).
	 compareTo(((Attribute)o2).getName().getLocalName());
	if (r != 0) {
	  return r;
	}
	return ((Attribute)o1).getName().toString().
	 compareTo(((Attribute)o2).getName().toString());
      }

      // This is thrown when either argument is not an Attribute.
      throw new ClassCastException("Can only compare Attributes with one another");
    }
  }
} // eof of class CanonicalListener
