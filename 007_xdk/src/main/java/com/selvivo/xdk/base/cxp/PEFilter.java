package com.selvivo.xdk.base.cxp;

import antlr.Token;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.parser.ExternalSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Stack;

/** Token filter over the DTD lexer.  Parameter entity references found
 *  inside markup declarations (outside literals) are expanded by pushing
 *  a new lexer over the entity's replacement text, internal or external.
 *  Nested entities are handled with a lexer stack; the entity stack of
 *  the parser state is used to detect recursive references.
 */
class PEFilter implements XMLParser.Lexer
{
    private static final String CREATOR = "XML Lexer";
   // end of input flag
   static final int EOF=1;

   // instance values
   XMLLexer lexer;	// work token lexers
   Stack lexerStack;   
   XMLParserState state;	// manages parser wide information
   int elevel;		// entity processing level
   boolean inDecl;	// true if inside a construction supporting
			// parameter entity processing
   boolean inLiteral;	// true if inside a literal
   Token [] cache;	// token cache
   int cacheIndex;	// last token cache element.
   Token eofFound;	// eof pushback item


    public String getSystemId()
    {
        // Return the URI of the executing entity
        return lexer.getSystemId();
	
    }

    public void stop() 
    {
    }

    public void pushback(Token tk)
    {
        cache[++cacheIndex] = tk;
    }
    
    public int getLine()
    {
        // Return the line of the executing entity
        return lexer.getLine();
    }

   public Token nextToken() 
   {
       Token tk;

       // Tokens already in the cache are returned first.  Otherwise the
       // next token is read from the current lexer; a parameter entity
       // reference inside a declaration switches to a lexer over the
       // entity's text.

		if (cacheIndex < 0)
		{
		  // normal path of processing - we ask the stream for
		  // its next token.
		  if (eofFound == null)
		      tk = lexer.nextToken();
		  else
		  {
		      tk = eofFound;
		      eofFound = null;
		  }
		  // end of a nested entity: close it and continue with the
		  // enclosing lexer
		  if (tk.getType() == EOF && !lexerStack.empty())
		  {
		      tk = handleEOF();
		  }
                  //---------------------------------------------------------
                  // Track whether the previous token was a space.
                  if (tk.getType() == DTDTokenTypes.S)
                      this.lastWasSpace = true;
                  else
                      if (tk.getType() != DTDTokenTypes.PERO)
                          this.lastWasSpace = false;
                  //---------------------------------------------------------

		  switch (tk.getType())
		  {
		    case DTDTokenTypes.MDC:
			inDecl = false;
			break;
		    case DTDTokenTypes.IGNOREOPEN:
		    case DTDTokenTypes.ELEMENT:
		    case DTDTokenTypes.ATTLIST:
		    case DTDTokenTypes.NOTATION:
		    case DTDTokenTypes.ENTITYDEC:
			inDecl = true;
			break;
                    case DTDTokenTypes.LIT:
   	            case DTDTokenTypes.LITA:
			inLiteral = !inLiteral;
			break;

		    case DTDTokenTypes.PERO:
			// stream not in parameter entity processing zone
			if (!inDecl || inLiteral)
			{
			     break;
			}

			cache[1] = lexer.nextToken();
			cache[0] = lexer.nextToken();

			// not a reference: return the PERO and then
			// the two tokens read ahead
			if (cache[1].getType()!=DTDTokenTypes.NAME || cache[0].getType()!=DTDTokenTypes.REFC)
			{
			    cacheIndex = 1;
			    break;
			}
			
			// get the entity definition
			String nm = cache[1].getText();
			ParameterEntityDeclaration edecl=
				(ParameterEntityDeclaration)state.getParameterEntities().get(nm);
			if (edecl == null)
			{
                            state.getSink().addEvent(
                                EventServices.makeXMLEvent(
                                    "XDK_DAP_22",CREATOR,
                                    lexer.getSystemId(),
                                    new Integer(lexer.getLine()),
                                    new Integer(lexer.getColumn()),
                                    nm));
			    tk = nextToken();
			    break;
			}

			// recursive reference
			if (state.getEntityStack().search(nm) >= 0)
			{
                            state.getSink().addEvent(
                                EventServices.makeXMLEvent(
                                    "XDK_DAP_5",CREATOR,
                                    lexer.getSystemId(),
                                    new Integer(lexer.getLine()),
                                    new Integer(lexer.getColumn()),
                                    nm));
			    break;
			}
			state.getEntityStack().push(nm);
			
			// get the external source
			String sysid = null;
			try
			{
			  ExternalSource source = null;
			  ExternalSource current = lexer.getExternalSource();
			  if (edecl.isExternal())
			  {
			    sysid = 
edecl.getExternalId().getSystemId().getValue();
			    URI usysid = new URI(
				current.getURI(),sysid);
			    source = 
				current.getEntityManager().open(
				   usysid);
			  }
			  else
			  {
			    sysid = "<internal:"+nm+">";
			    source = 
				new StringExternalSource(
					edecl.getText().getValue(),
					current.getEntityManager(),
					sysid,
					current.getURI());
			
			  }
			  lexerStack.push(lexer);
			  lexer = new XMLLexer(
				state.getEventGenerator(),
				state.getSink(),
				state.getEventController(),
				source,
				lexer);
			  if (lastWasSpace)
			  {
			      // A space was already sent: skip leading spaces
			      // of the entity text, closing exhausted entities.
			      do
			      {
				tk = lexer.nextToken();
				  if (tk.getType() == EOF)
				  {
				      tk = handleEOF();
				  }
			      } while (tk.getType() == DTDTokenTypes.S);
			      this.lastWasSpace = false;
			  }
			  else
			  {
			      // Send a space in place of the reference.
			      lastWasSpace = true;
			      tk = new XMLToken(DTDTokenTypes.S," ");
			  }
			}
			catch (FileNotFoundException ex)
			{
                            state.getSink().addEvent(
                                EventServices.makeXMLEvent(
                                    "XDK_DAP_6",CREATOR,
                                    lexer.getSystemId(),
                                    new Integer(tk.getLine()),
                                    new Integer(tk.getColumn()),
                                    nm,sysid));
			    state.getEntityStack().pop();
			}
			catch (IOException ex)
			{
                            state.getSink().addEvent(
                                EventServices.makeXMLEvent(
                                    "XDK_DAP_7",CREATOR,
                                    lexer.getSystemId(),
                                    new Integer(tk.getLine()),
                                    new Integer(tk.getColumn()),
                                    nm,sysid,ex.getMessage()));
			    state.getEntityStack().pop();
			}
                        break;
		    default:
			break;
		  }
		  return tk;
		}

       return cache[cacheIndex--];
   }

   // true if the last token passed on was a space
 private boolean lastWasSpace = false;

   // parameterized constructor
   PEFilter (XMLLexer lexer,XMLParserState state)
   {
     this.lexer = lexer;
     this.state = state;
     elevel = 0;
     inDecl = false; 
     inLiteral = false;
     cache = new Token[2];
     cacheIndex = -1;
     lexerStack = new Stack();
     eofFound = null;
   }

   public ExternalSource getExternalSource()
   { 
      return lexer.getExternalSource(); 
   }
   
   public XMLLexer getXMLLexer() 
   { 	
      return lexer;
   }

    public String getUnprocessedBufferAndEmpty()
    {
	return null;
    }

   // The current entity has been exhausted: close it and continue with
   // the enclosing lexers until a token other than EOF is found or the
   // stack is empty.
   private Token handleEOF() 
   {
      Token tk = null;

    do 
    {
      // close the reader for the entities used
      try
      {
          lexer.getExternalSource().getReader().close();
      }
      catch (IOException ex)
      {
          state.getSink().addEvent(
              EventServices.makeXMLEvent(
          	    "XDK_CXPL_4",CREATOR,lexer.getSystemId(),
                    new Integer(lexer.getLine()),
                    new Integer(lexer.getColumn()),
                    ex.getMessage()));
      }

      // now pop them off the stack
      XMLLexer top = (XMLLexer)lexerStack.pop();
      state.getEntityStack().pop();
      top.transferMode(lexer);
      lexer = top;
      do
      {
          tk = lexer.nextToken();
      } while (this.lastWasSpace && tk.getType() == DTDTokenTypes.S);
    } while (tk.getType() == EOF && !lexerStack.empty());

    return tk;
   }
   
   // Return the column of the executing entity
   public int getColumn() 
   { 
       return lexer.getColumn(); 
   }
}
