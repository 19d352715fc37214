package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.AppendBuilder;
import com.selvivo.xdk.soxt.fe.astbuilder.ContentModelBuilder;
import com.selvivo.xdk.swi.base.EventController;

/** An AppendBuilder aware of SOX content model.
* Handles element, choice and sequence start tags.
*/
class SOXAppendBuilder extends AppendBuilder implements SOXConstants
{
/** Handles recognized start tags

@return true if StartTagEvent has been handled*/

    protected boolean processStartTag (StartTagEvent event)
    {
        // Tag names are matched exactly and case-sensitively, so a tag like "Element" is not
        // recognized here.
        final String tag = event.getName();

        if (tag.equals ("element")) {
            // An element gets builder kind 0 and needs no further setup once attached.
            getManager().attachBuilder (
                getFactory().makeBuilder (
                    0,
                    event));
            return true;
       }
       else if (tag.equals ("choice")) {
            // choice and sequence share the content model builder kind,
            // they differ only by connector
            ContentModelBuilder builder = (ContentModelBuilder)
                getFactory().makeBuilder (
                    2,
                    event);
           // The connector is set after attaching, so the builder is already attached when its
           // connector changes.
           getManager().attachBuilder (builder);
           builder.setConnector (1);
           return true;
       }
       else if (tag.equals ("sequence")) {
            // This uses the same kind 2 as choice. The cast throws ClassCastException if the
            // factory returns anything but a ContentModelBuilder for that kind.
            ContentModelBuilder builder = (ContentModelBuilder)
                getFactory().makeBuilder (
                    2,
                    event);
           getManager().attachBuilder (builder);
           // Connector 0 marks a sequence and 1 a choice; these are the only two values set here.
           builder.setConnector (0);
           return true;
       }
       // Returning false reports every other tag as not handled here, leaving it to the caller.
       return false;
   } /* processStartTag ()
    */
   
/**#PUBDOC-SECTION-BEGIN SOX Builder for AppendBuilder
   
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

/** Creates a SOX AppendBuilder */

    protected SOXAppendBuilder (ASTBuilderManager manager,
        IBuilderFactory factory,
        int line, int column,
        EventController console,
        String systemId)
    {
         super (manager, factory,
             line, column, console, systemId);
    }
}
