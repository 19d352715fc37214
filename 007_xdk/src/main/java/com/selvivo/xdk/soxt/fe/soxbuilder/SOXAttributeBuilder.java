package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.AttributeBuilder;
import com.selvivo.xdk.soxt.fe.astbuilder.PresenceBuilder;
import com.selvivo.xdk.swi.base.EventController;

/** An AttributeBuilder aware of SOX presence.
* Extends AttributeBuilder by presence declarations.
* Default type is string, default presence is implied.
*/
class SOXAttributeBuilder extends AttributeBuilder implements SOXConstants
{
/** Handles recognized start tags

@return true if StartTagEvent has been handled*/

    protected boolean processStartTag (StartTagEvent event)
    {
        // All four presence tags build kind 16 and differ only in the presence value: implied 0,
        // default 1, required 2, fixed 3.
        if (event.getName().equals ("required")){
            PresenceBuilder builder = (PresenceBuilder)
                getFactory().makeBuilder (
                    16,
                    event);
            // Presence is set before attaching, so the builder already holds it when the manager
            // takes it over.
            builder.setPresence (2);
            getManager().attachBuilder (builder);
            return true;
        }
        else if (event.getName().equals ("implied")){
            PresenceBuilder builder = (PresenceBuilder)
                getFactory().makeBuilder (
                    16,
                    event);
            builder.setPresence (0);
            getManager().attachBuilder (builder);
            return true;
        }
        else if (event.getName().equals ("default")){
            PresenceBuilder builder = (PresenceBuilder)
                getFactory().makeBuilder (
                    16,
                    event);
            builder.setPresence (1);
            getManager().attachBuilder (builder);
            return true;
        }
        else if (event.getName().equals ("fixed")){
            PresenceBuilder builder = (PresenceBuilder)
                getFactory().makeBuilder (
                    16,
                    event);
            builder.setPresence (3);
            getManager().attachBuilder (builder);
            return true;
        }
        else if (event.getName().equals ("enumeration")){
            // Enumeration, scalar and varchar each get their own builder kind (8, 10, 11) and need
            // no further setup.
            getManager().attachBuilder (
                getFactory().makeBuilder (
                    8,
                    event));
            return true;
        }
        else if (event.getName().equals ("scalar")){
            getManager().attachBuilder (
                getFactory().makeBuilder (
                    10,
                    event));
            return true;
        }
        else if (event.getName().equals ("varchar") ){
            getManager().attachBuilder (
                getFactory().makeBuilder (
                    11,
                    event));
            return true;
        }
        else {
            // any other tag gets an untyped builder
            getManager().attachBuilder (
                getFactory().makeBuilder (
                    -1,
                    event));
            // Unknown tags are consumed with a kind -1 builder. This method therefore never
            // returns false, and no start tag reaches the caller.
            return true;
        }
   } /* processStartTag ()
    */
   
/**#PUBDOC-SECTION-BEGIN SOX Builder for AttributeBuilder
   
@param manager
        control object for attached builders

@param factory
        the factory to obtain builders

@param line
        input line of the start tag

@param column
        input column of the start tag

@param console
        The event controller to notify in case of errors

@param systemId
        system identifier of the input

#PUBDOC-SECTION-END */

/** Creates a SOX AttributeBuilder */

    protected SOXAttributeBuilder (ASTBuilderManager manager,
        IBuilderFactory factory,
        int line, int column,
        EventController console,
        String systemId)
    {
         super (manager, factory,
             line, column, console, systemId);

	 	 /* default representation of an attribute is just a string
	  	 */
         setType     ("string");
         // Presence 0 is the value the "implied" tag sets, so an attribute without a presence tag
         // counts as implied.
         setPresence (0);
    }
}
