/*
 * Turns the start tag of each schema-language element into a configured builder for the schema
 * front end. makeBuilder is the single public entry: it maps an integer builder code to one
 * private maker. Each maker constructs its builder with the shared manager, this factory, the
 * event's location and its controller, then copies the tag's unqualified attributes into it and
 * fills defaults such as the string type. Attribute values that fail validation become located
 * error events, posted either on the new builder or on the manager's sink, and the event
 * controller is told to stop. The builder is still returned in that case, so the caller always
 * receives one.
 */
package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.builder.Builder;
import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.XMLEvent;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilder;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTConstants;
import com.selvivo.xdk.soxt.fe.astbuilder.ElementBuilder;
import com.selvivo.xdk.soxt.fe.astbuilder.ElementDataBuilder;
import com.selvivo.xdk.soxt.fe.astbuilder.JoinBuilder;
import com.selvivo.xdk.soxt.fe.astbuilder.NamespaceBuilder;
import com.selvivo.xdk.soxt.fe.astbuilder.ScalarTypeBuilder;
import com.selvivo.xdk.soxt.fe.astbuilder.VarcharTypeBuilder;

import java.util.Enumeration;

/**
 * Implements both constant interfaces so attribute names such as NAMEATT and PREFIX, and the
 * CREATOR label, can be used unqualified.
 */
class SOXBuilderFactory implements IBuilderFactory, SOXConstants, ASTConstants {
    
    /**
     * Assigned once by the constructor and handed to every builder created here; the makers also
     * use it to reach the namespace information and the event sink.
     */
    protected ASTBuilderManager _manager;
    
    
    /**
     * Reads uri, prefix and soxlang-version from the schema tag, matching each attribute by local
     * name with no namespace; other attributes are ignored, and a repeated one keeps its last
     * value. With no attributes or no uri, the builder is returned unconfigured and the version is
     * never checked. Otherwise the version must equal SOXVERSION exactly and the uri must parse;
     * then the prefix is declared and the schema is created on the builder.
     */
    private Builder makeSchemaBuilder(StartTagEvent e) {
        String prefix = null;
        String uri = null;
        String soxlangversion = null;
        
        // Created before any attribute is read, so every return path below, including both error
        // paths, hands back this same instance.
        SOXSchemaBuilder builder = 
          new SOXSchemaBuilder(_manager,
            this,
            e.getLine(),
            e.getColumn(),
            e.getEventController(),
            e.getSystemId());
        
        if( e.hasAttributes() ) {
            // we have attributes, process schema attributes
            Enumeration atts = e.attributes();
            while( atts.hasMoreElements() ) {
                Attribute att = (Attribute)atts.nextElement();
                QName sAttName = att.getName();
                
                // In an expression, URI resolves to the inherited SOXConstants field rather than
                // the imported URI class, so this compares against the local name "uri"; the class
                // is used further down only in type and constructor positions.
                if( sAttName.equals(new QName(null, null, URI)) ) {
                    // we have the uri att
                    uri = att.getStringValue();
                    continue;
                }
                
                if( sAttName.equals(new QName(null, null, PREFIX)) ) {
                    // we have the prefix att
                    prefix = att.getStringValue();
                    continue;
                }
                
                if( sAttName.equals(new QName(null, null, SOXVERSIONATT)) ) {
                    // we have a soxlang-version
                    soxlangversion = att.getStringValue();
                    continue;
                }
            } // end attribute loop
            
            if(uri == null) {
                //  this is legal, so just return the builder we have
                return builder;
            }
            
            // only V0.2.2 is understood
            if( !(soxlangversion != null && soxlangversion.equals(SOXVERSION)) ) {
                builder.addEvent(
                  EventServices.makeXMLEvent(
                    "XDK_FE_1",
                  CREATOR, 
                  e.getSystemId(),
                  new Integer(e.getLine()),
                  new Integer(e.getColumn()),
                  soxlangversion)
                  );
                
                // not V0.2.2  so bail
                e.getEventController().stop();
                return builder;
            }
            
            // if we make it down here, then we really have
            // a proper schema definition
            
            URI soxuri = null;
            try {
                // A malformed uri text throws here, before any namespace or schema registration,
                // and jumps to the XDK_FE_2 report, which carries the raw text and the exception
                // message.
                soxuri = new URI(uri);
                try {
                    // The declaration and the processed mark go to the namespace information
                    // returned by peekNamespaceInformation, and only when a prefix was given. Any
                    // exception from these two calls is discarded, so a failed declaration still
                    // lets the schema be created.
                    if( prefix != null ) {
                        _manager.peekNamespaceInformation().addNamespaceDeclaration(
                          prefix, 
                          soxuri
                        );
                        _manager.peekNamespaceInformation().addNamespaceProcessed(
                          soxuri
                        );
                    }
                }
                catch( Exception ex ) {
                    // swallow
                }
                
                // register this handle with the builder
                builder.createNewSchema(
                  soxuri
                );
                return(builder);
            }
            catch(MalformedURIException ex) {
                // Like XDK_FE_1, this error is posted on the builder itself rather than on the
                // manager's sink.
                builder.addEvent(
                  EventServices.makeXMLEvent(
                    "XDK_FE_2",
                  CREATOR, 
                  e.getSystemId(),
                  new Integer(e.getLine()),
                  new Integer(e.getColumn()),
                  uri,
                  ex.getMessage())
                  );           
                // stop parsing
                e.getEventController().stop();
                return(builder);
            }
        } 
        else {
            //  this is legal, so just return the builder we have
            return builder;
        }
    }
    
    /**
     * Takes the type from the datatype attribute, or STRINGTYPE when the attribute is absent; a
     * present attribute's value is passed on as it is, with no separate null check on the value.
     */
    private Builder makeElementDataBuilder(StartTagEvent e) {
        ElementDataBuilder builder = 
          new ElementDataBuilder(_manager,
            this,
            e.getLine(),
            e.getColumn(),
            e.getEventController(),
            e.getSystemId());
        
        // there should only be the datatype att
        Attribute datatypeAtt = e.getAttribute(new QName(null, null, DATATYPE));
        
        if( datatypeAtt != null ) {
            builder.setType(datatypeAtt.getStringValue());
        }
        else {
            // default to string
            builder.setType(STRINGTYPE);
        }
        
        return builder;
    }

    
    /**
     * Copies the prefix and namespace attributes only when present; neither gets a default here.
     */
    private Builder makeNamespaceBuilder(StartTagEvent e) {
        NamespaceBuilder builder = new NamespaceBuilder(_manager,
            this,
            e.getLine(),
            e.getColumn(),
            e.getEventController(),
            e.getSystemId());
        
        Attribute namespaceAtt = e.getAttribute(new QName(null, null, SOXConstants.NAMESPACE));
        Attribute prefixAtt = e.getAttribute(new QName(null, null, PREFIX));
        
        if( prefixAtt != null ) {
            // set the prefix to use
            builder.setPrefix(prefixAtt.getStringValue());
        }
        if( namespaceAtt != null ) {
            // set the namespace to use
            builder.setNamespace(namespaceAtt.getStringValue());
        }
        return builder;
    }
    
    /**
     * The append builder takes nothing from the tag beyond its location, controller and system id.
     */
    private Builder makeAppendBuilder(StartTagEvent e) {
        SOXAppendBuilder builder = new SOXAppendBuilder(
          _manager,
          this,
          e.getLine(),
          e.getColumn(),
          e.getEventController(),
          e.getSystemId());
        
        return (Builder)builder;    
    }
    
    /**
     * Only the name attribute is read for an element type.
     */
    private Builder makeElementTypeBuilder(StartTagEvent e) {
        SOXElementTypeBuilder builder = new SOXElementTypeBuilder(
          _manager,
          this,
          e.getLine(),
          e.getColumn(),
          e.getEventController(),
          e.getSystemId());
        
        Attribute nameAtt = e.getAttribute(new QName(null, null, NAMEATT));

        if( nameAtt != null ) {
            // set the name
            builder.setName(nameAtt.getStringValue());
        }
        return builder;    
    }
    
    /**
     * Stores the manager shared by all builders; no builder is created until makeBuilder is
     * called.
     */
    public SOXBuilderFactory(ASTBuilderManager manager) {
        this._manager = manager;
    }
    
    /**
     * Copies the type and the prefix independently, so either may be absent.
     */
    private Builder makeExtendsBuilder(StartTagEvent e) {
        SOXExtendsBuilder builder = new SOXExtendsBuilder(
          _manager,
          this,
          e.getLine(),
          e.getColumn(),
          e.getEventController(),
          e.getSystemId());
        
        Attribute typeAtt = e.getAttribute(new QName(null, null, TYPEATT));
        Attribute prefixAtt = e.getAttribute(new QName(null, null, PREFIX));
        
        if( typeAtt != null ) {
          // set the type
          builder.setType(typeAtt.getStringValue());
        }
        if( prefixAtt != null ) {
            // set the prefix to use
            builder.setPrefix(prefixAtt.getStringValue());
        }
        return builder;    
    }

    /**
     * Same pattern as makeElementTypeBuilder: only the name attribute is read.
     */
    private Builder makeDataTypeBuilder(StartTagEvent e) {
        SOXDataTypeBuilder builder = new SOXDataTypeBuilder(
          _manager,
          this,
          e.getLine(),
          e.getColumn(),
          e.getEventController(),
          e.getSystemId());
        
        Attribute nameAtt = e.getAttribute(new QName(null, null, NAMEATT));

        if( nameAtt != null ) {
            // set the name
            builder.setName(nameAtt.getStringValue());
        }
        return builder;    
    }

    /**
     * Name and type are set before occurs is parsed because the error path reads them back. An
     * invalid occurs value gets the name, or the type when no name was given, appended as a
     * parameter; it is then located at the tag and posted on this builder before parsing is
     * stopped. The builder is returned either way.
     */
    private Builder makeContentModelBuilder(StartTagEvent e) {
        SOXContentModelBuilder builder = new SOXContentModelBuilder(
          _manager,
          this,
          e.getLine(),
          e.getColumn(),
          e.getEventController(),
          e.getSystemId());
        Attribute nameAtt = e.getAttribute(new QName(null, null, NAMEATT));
        Attribute typeAtt = e.getAttribute(new QName(null, null, TYPEATT));
        Attribute occursAtt = e.getAttribute(new QName(null, null, OCCURSATT));

        if( nameAtt != null ) {
            // set the name
            builder.setName(nameAtt.getStringValue());
        }
        if( typeAtt != null ) {
            // set the type
            builder.setType(typeAtt.getStringValue());
        }
        if( ((occursAtt != null) && (occursAtt.getStringValue() != null)) ) {
            String occurs = occursAtt.getStringValue();
            try {
                builder.parseOccurs(occurs);
            }
            catch( LocatedEventException exp ) {
                if( builder.getName() != null ) {
                    exp.addParam(builder.getName());
                }
                else {
                    // no name, so use type here
                    exp.addParam(builder.getType());
                }
                exp.setLocation(e.getSystemId(), e.getLine(), e.getColumn());

                // add this event
                builder.addEvent(
                exp.makeEvent(CREATOR));
                // stop it
                e.getEventController().stop();
            }
        }
        return builder;
    }
    
    /**
     * Label attached to the events this factory creates; the makers use CREATOR and getCreator()
     * interchangeably, and both yield the same constant.
     */
    public String getCreator() {
        return CREATOR;               
    }
    
    /**
     * Copies the system and public identifier attributes into the join builder when present.
     */
    private Builder makeJoinBuilder(StartTagEvent e) {
        JoinBuilder builder = new JoinBuilder(_manager,
            this,
            e.getLine(),
            e.getColumn(),
            e.getEventController(),
            e.getSystemId());
        
        Attribute systemIdAtt = e.getAttribute(new QName(null, null, SYSTEMIDATT));
        Attribute publicIdAtt = e.getAttribute(new QName(null, null, PUBLICIDATT));

        if( systemIdAtt != null ) {
            // set the system id
            builder.setSystemId(systemIdAtt.getStringValue());
        }
        if( publicIdAtt != null ) {
            // set the public id
            builder.setPublicId(publicIdAtt.getStringValue());
        }
        return builder;
    }
    
    /**
     * The type defaults to STRINGTYPE when the datatype attribute or its value is missing.
     * maxlength is read as an integer through SInt: text SInt rejects, such as "ten", raises
     * ConstraintViolationException and reports XDK_FE_34 with the length left unset, while a
     * parsed negative such as "-5" reports the same code. Errors here go to the manager's sink,
     * not to the builder.
     */
    private Builder makeVarcharBuilder(StartTagEvent e) {
        VarcharTypeBuilder builder = new VarcharTypeBuilder(
          _manager,
          this,
          e.getLine(),
          e.getColumn(),
          e.getEventController(),
          e.getSystemId());
        
        Attribute datatypeAtt = e.getAttribute(new QName(null, null, DATATYPE));
        Attribute prefixAtt = e.getAttribute(new QName(null, null, PREFIX));
        Attribute maxlengthAtt = e.getAttribute(new QName(null, null, MAXLENGTHATT));

        if( datatypeAtt != null && datatypeAtt.getStringValue() != null) {
            builder.setType(datatypeAtt.getStringValue());
        }
        else {
            builder.setType(STRINGTYPE);
        }
        if( prefixAtt != null && prefixAtt.getStringValue() != null) {
            builder.setPrefix(prefixAtt.getStringValue());
        }
        if( maxlengthAtt != null && maxlengthAtt.getStringValue() != null) {
            try {
                SInt intData = new SInt();
                intData.fromString(maxlengthAtt.getStringValue());
                int maxl = intData.getValue();
                if( maxl < 0 ) {
                   _manager.getSink().addEvent(
                     EventServices.makeXMLEvent("XDK_FE_34",
                     this.getCreator(), 
                     e.getSystemId(),
                     new Integer(e.getLine()),
                     new Integer(e.getColumn()),
                     maxlengthAtt.getStringValue()
                     )
                   );
                  // stop parsing
                  e.getEventController().stop();
                }
                builder.setMaxLength(maxl);
            }
            catch(ConstraintViolationException ex) {
               _manager.getSink().addEvent(
                 EventServices.makeXMLEvent("XDK_FE_34",
                   this.getCreator(), 
                   e.getSystemId(),
                   new Integer(e.getLine()),
                   new Integer(e.getColumn()),
                   maxlengthAtt.getStringValue()
                   )
               );
              // stop parsing
              e.getEventController().stop();
            }
        }
        return builder;
    }
    
    /**
     * Code -1, and any code without a case, gets a plain ASTBuilder; codes 4 and 16 build the root
     * and presence builders directly from the event. Every other code casts the event to
     * StartTagEvent, so for those codes the caller must pass a start tag or the cast throws
     * ClassCastException. Example: makeBuilder(11, tag) reaches makeVarcharBuilder, while
     * makeBuilder(42, tag) falls through to the fallback below.
     */
    public Builder makeBuilder(int builderType, XMLEvent e) {
        switch(builderType) {
            case -1:
                return new ASTBuilder(_manager,
                  this,
                  e.getLine(),
                  e.getColumn(),
                  e.getEventController(),
                  e.getSystemId());
            
            case 0:
                return makeElementBuilder((StartTagEvent)e);
            
            case 1:
                return makeSchemaBuilder((StartTagEvent)e);
            
            case 2: 
                return makeContentModelBuilder((StartTagEvent)e);   
            
            case 3:
                return makeAttributeBuilder((StartTagEvent)e);
            
            case 4:
                return new SOXRootBuilder(_manager,
                  this,
                  e.getLine(),
                  e.getColumn(),
                  e.getEventController(),
                  e.getSystemId());
            
            case 5:
              return makeElementTypeBuilder((StartTagEvent)e);
            case 6:
              return makeElementDataBuilder((StartTagEvent)e);
            case 7:
              return makeDataTypeBuilder((StartTagEvent)e);
            case 8:
              return makeEnumTypeBuilder((StartTagEvent)e);
            case 9:
              return makeOptionBuilder((StartTagEvent)e);
            case 10:
              return makeScalarBuilder((StartTagEvent)e);
            case 11:
              return makeVarcharBuilder((StartTagEvent)e);    
            case 12:
                return makeJoinBuilder((StartTagEvent)e);
            
            case 13:
                return makeNamespaceBuilder((StartTagEvent)e);
            
            case 14:
              return makeExtendsBuilder((StartTagEvent)e);
            case 15:
              return makeAppendBuilder((StartTagEvent)e);
            
            case 16:
                return new SOXPresenceBuilder(_manager,
                  this,
                  e.getLine(),
                  e.getColumn(),
                  e.getEventController(),
                  e.getSystemId());
                
        } // end of switch
        // Fallback for codes outside -1 to 16, built the same way as case -1.
        return new ASTBuilder(_manager,
          this,
          e.getLine(),
          e.getColumn(),
          e.getEventController(),
          e.getSystemId());
        
    }  
    
    /**
     * Sets the name, then the type, then checks that the two differ: a definition with name="item"
     * and type="item" posts XDK_FE_41 with the name to the manager's sink and stops parsing. The
     * prefix follows, then occurs, whose parse errors are handled as in makeContentModelBuilder,
     * but without first checking the value for null.
     */
    private Builder makeElementBuilder(StartTagEvent e) {
        ElementBuilder builder = new ElementBuilder(_manager,
            this,
            e.getLine(),
            e.getColumn(),
            e.getEventController(),
            e.getSystemId());
        Attribute nameAtt = e.getAttribute(new QName(null, null, NAMEATT));
        Attribute typeAtt = e.getAttribute(new QName(null, null, TYPEATT));
        Attribute occursAtt = e.getAttribute(new QName(null, null, OCCURSATT));
        Attribute prefixAtt = e.getAttribute(new QName(null, null, PREFIX));

        if( nameAtt != null ) {
            builder.setName(nameAtt.getStringValue());
        }
        if( typeAtt != null ) {
            builder.setType(typeAtt.getStringValue());
            // we cannot have a name equals to the type
            // for an element definition
            if( builder.getName() != null && builder.getName().equals(builder.getType()) ) {
               _manager.getSink().addEvent(
                 EventServices.makeXMLEvent("XDK_FE_41",
                   this.getCreator(), 
                   e.getSystemId(),
                   new Integer(e.getLine()),
                   new Integer(e.getColumn()),
                   builder.getName()
                   )
               );
               // stop parsing
               e.getEventController().stop();               
            }
        }
        if( prefixAtt != null ) {
            builder.setPrefix(prefixAtt.getStringValue());
        }
        if( occursAtt != null ) {
            String occurs = occursAtt.getStringValue();
            try {
              builder.parseOccurs(occurs);
            }
            catch( LocatedEventException exp ) {
                if( builder.getName() != null ) {
                    exp.addParam(builder.getName());
                }
                else {
                    // no name, so use type here
                    exp.addParam(builder.getType());
                }
                exp.setLocation(e.getSystemId(), e.getLine(), e.getColumn());
                
                // add this event
                builder.addEvent(
                  exp.makeEvent(CREATOR));
                  // stop it
                  e.getEventController().stop();
            }
        }
        return builder;
        
    }
    
    /**
     * The prefix is copied when present; the datatype defaults to STRINGTYPE only when the
     * attribute itself is absent.
     */
    private Builder makeEnumTypeBuilder(StartTagEvent e) {
        SOXEnumBuilder builder = new SOXEnumBuilder(
          _manager,
          this,
          e.getLine(),
          e.getColumn(),
          e.getEventController(),
          e.getSystemId());
        
        // there should be the datatype att
        Attribute datatypeAtt = e.getAttribute(new QName(null, null, DATATYPE));
        Attribute prefixAtt = e.getAttribute(new QName(null, null, PREFIX));
        if( prefixAtt != null ) {
            builder.setPrefix(prefixAtt.getStringValue());
        }

        if( datatypeAtt != null ) {
            // set the datatype
            builder.setType(datatypeAtt.getStringValue());
        }
        else {
            // default to string
            builder.setType(STRINGTYPE);
        }
        return builder;
    }
    
    /**
     * The option builder takes nothing from the tag beyond its location, controller and system id.
     */
    private Builder makeOptionBuilder(StartTagEvent e) {
        SOXOptionBuilder builder = new SOXOptionBuilder(
          _manager,
          this,
          e.getLine(),
          e.getColumn(),
          e.getEventController(),
          e.getSystemId());
        
        return builder;
    }
    
    /**
     * Validates and applies the scalar facets in a fixed order: type and prefix, decimals, the two
     * exclusive flags, the min and max values, the range, and last the digits, which are checked
     * against the already parsed minimum. Each invalid facet posts its own error code to the
     * manager's sink and stops parsing, but later facets are still processed, so one tag can
     * produce several events.
     */
    private Builder makeScalarBuilder(StartTagEvent e) {
       // Each bound stays null when its attribute is absent or fails to parse, and the range
       // branches below depend on that.
       SNumber minVal = null;
       SNumber maxVal = null;
       // Both flags stay false when their attribute is absent.
       boolean minexclusive = false;
       boolean maxexclusive = false;
        
        ScalarTypeBuilder builder = new ScalarTypeBuilder(
          _manager,
          this,
          e.getLine(),
          e.getColumn(),
          e.getEventController(),
          e.getSystemId());
        
        Attribute datatypeAtt = e.getAttribute(new QName(null, null, DATATYPE));
        Attribute prefixAtt = e.getAttribute(new QName(null, null, PREFIX));
        Attribute digitsAtt = e.getAttribute(new QName(null, null, DIGITSATT));
        Attribute decimalsAtt = e.getAttribute(new QName(null, null, DECIMALSATT));
        Attribute minValueAtt = e.getAttribute(new QName(null, null, MINVALUEATT));
        Attribute maxValueAtt = e.getAttribute(new QName(null, null, MAXVALUEATT));
        Attribute minexclusiveAtt = e.getAttribute(new QName(null, null, MINEXCLUSIVEATT));
        Attribute maxexclusiveAtt = e.getAttribute(new QName(null, null, MAXEXCLUSIVEATT));

        if( datatypeAtt != null && datatypeAtt.getStringValue() != null ) {
            builder.setType(datatypeAtt.getStringValue());
        }
        else {
            builder.setType(STRINGTYPE);
        }
        if( prefixAtt != null && prefixAtt.getStringValue() != null ) {
            builder.setPrefix(prefixAtt.getStringValue());
        }
        
        // Decimals text that SInt rejects reports XDK_FE_30 and leaves the decimals unset.
        if(  decimalsAtt != null && decimalsAtt.getStringValue() != null ) {
            try {
                // preliminary validation
                SInt intData = new SInt();
                intData.fromString(decimalsAtt.getStringValue());
                builder.setDecimals(intData.getValue());
            }
            catch(ConstraintViolationException ex) {
               _manager.getSink().addEvent(
                 EventServices.makeXMLEvent("XDK_FE_30",
                   this.getCreator(), 
                   e.getSystemId(),
                   new Integer(e.getLine()),
                   new Integer(e.getColumn()),
                   decimalsAtt.getStringValue()
                   )
               );
              // stop parsing
              e.getEventController().stop();
            }
        }
        
        // Only the exact, case-sensitive text "false" clears the flag; any other present value,
        // such as "yes" or "FALSE", sets it.
        if( maxexclusiveAtt != null && maxexclusiveAtt.getStringValue() != null) {
            String value = maxexclusiveAtt.getStringValue();
            if( value.equals(FALSE) ) {
                maxexclusive = false;
            }
            else if( value.equals(TRUE) ) {
                maxexclusive = true;
            }
            else{
                // unknown values count as true
                maxexclusive = true;
            }
        }
        
        // Same rule as for maxexclusive.
        if( minexclusiveAtt != null && minexclusiveAtt.getStringValue() != null) {
            String value = minexclusiveAtt.getStringValue();
            if( value.equals(FALSE) ) {
                minexclusive = false;
            }
            else if( value.equals(TRUE) ) {
                minexclusive = true;
            }
            else{
                // unknown values count as true
                minexclusive = true;
            }
        }
        
        // An unparseable bound reports XDK_FE_32 for the minimum or XDK_FE_33 for the maximum and
        // stays null, so the range below is built as if that attribute were absent.
        if( ((minValueAtt != null && minValueAtt.getStringValue() != null) ||
             (maxValueAtt != null && maxValueAtt.getStringValue() != null)) ) 
        {
            if( minValueAtt != null && minValueAtt.getStringValue() != null) {
                // set the minvalue
                try {
                  minVal = new SNumber(minValueAtt.getStringValue());
                }
                catch(ConstraintViolationException ex) {
                 _manager.getSink().addEvent(
                   EventServices.makeXMLEvent("XDK_FE_32",
                     this.getCreator(), 
                     e.getSystemId(),
                     new Integer(e.getLine()),
                     new Integer(e.getColumn()),
                     minValueAtt.getStringValue()
                     )
                 );
                // stop parsing
                e.getEventController().stop(); 
                }
            }
            if( maxValueAtt != null && maxValueAtt.getStringValue() != null) {
                // set the maxvalue
                try {
                  maxVal = new SNumber(maxValueAtt.getStringValue());
                }
                catch(ConstraintViolationException ex) {
                 _manager.getSink().addEvent(
                   EventServices.makeXMLEvent("XDK_FE_33",
                     this.getCreator(), 
                     e.getSystemId(),
                     new Integer(e.getLine()),
                     new Integer(e.getColumn()),
                     maxValueAtt.getStringValue()
                     )
                 );
                // stop parsing
                e.getEventController().stop(); 
                }
            }
        }
        
        // With both bounds, minvalue="10" and maxvalue="5" compares 10 with 5, gets a positive
        // result and reports XDK_FE_22 with both texts and the word "scalar"; equal bounds pass.
        if( minVal != null && maxVal != null ) {
          if( minVal.getValue().compareTo(maxVal.getValue()) > 0 ) {
              // error,  perhaps the values were reversed
              _manager.getSink().addEvent(
                EventServices.makeXMLEvent("XDK_FE_22",
                  this.getCreator(), 
                  e.getSystemId(),
                  new Integer(e.getLine()),
                  new Integer(e.getColumn()),
                  minValueAtt.getStringValue(),
                  maxValueAtt.getStringValue(),
                  "scalar"
                  )
              );
              // stop parsing
              e.getEventController().stop(); 
          }
          builder.setRange(
            minVal.getValue(), 
            maxVal.getValue(),
            minexclusive,
            maxexclusive
            );
        }
        else if( minVal != null ) {
          // When only one bound parsed, true is passed in place of the missing one, and with no
          // bounds both positions get true; the two exclusive flags are passed in every branch,
          // whether or not their bound exists.
          builder.setRange(
            minVal.getValue(), true,
            minexclusive,
            maxexclusive
            );
        }
        else if( maxVal != null ) {
          builder.setRange(
             true,maxVal.getValue(),
             minexclusive,
             maxexclusive
            );
        }
        else {
          builder.setRange(true, true,
            minexclusive,
            maxexclusive
            );            
        }
                
        // Digits text that SInt rejects, or a failure while building the comparison number below,
        // reports XDK_FE_31.
        if( digitsAtt != null && digitsAtt.getStringValue() != null) {
            try {
                SInt intData = new SInt();
                intData.fromString(digitsAtt.getStringValue());
                builder.setDigits(intData.getValue());
                
                // the minimum value must fit in the given number of digits
                if ( minVal != null ){
                  // Spells the largest number with builder.getDigits() digits as that many nines:
                  // digits="3" gives "999", and minvalue="1000" then compares above it and reports
                  // XDK_FE_39 with "3", "999" and "1000". Only the minimum is compared this way.
                  StringBuffer minDigitValue = new StringBuffer();
                  for (int digits = builder.getDigits(); digits > 0; digits--) {
                    minDigitValue.append('9');
                  }                  
                  SNumber minToCompare = new SNumber(minDigitValue.toString());
                  if ( minVal.getValue().compareTo(minToCompare.getValue()) > 0 ) {
                   _manager.getSink().addEvent(
                     EventServices.makeXMLEvent("XDK_FE_39",
                       this.getCreator(), 
                       e.getSystemId(),
                       new Integer(e.getLine()),
                       new Integer(e.getColumn()),
                       digitsAtt.getStringValue(),
                       minDigitValue.toString(),
                       minValueAtt.getStringValue()
                       )
                  );
                  // stop parsing
                  e.getEventController().stop(); 
                  }
                  // Returns the same builder that the final return would, so this early exit skips
                  // no further step.
                  return builder;
                }
            }
            catch(ConstraintViolationException ex) {
              _manager.getSink().addEvent(
                EventServices.makeXMLEvent("XDK_FE_31",
                  this.getCreator(), 
                  e.getSystemId(),
                  new Integer(e.getLine()),
                  new Integer(e.getColumn()),
                  digitsAtt.getStringValue()
                  )
              );
              // stop parsing
              e.getEventController().stop();
            }
        }
        return builder;
    }
    
    
    /**
     * Reads the type from the datatype attribute, not the type attribute, and only when a name is
     * present: the type and _hadDatatype are set together when there is a name and a non-null
     * datatype value. A nameless attribute definition therefore gets neither, while the prefix is
     * copied regardless of the name.
     */
    private Builder makeAttributeBuilder(StartTagEvent e) {
        SOXAttributeBuilder builder = new SOXAttributeBuilder(
          _manager,
          this,
          e.getLine(),
          e.getColumn(),
          e.getEventController(),
          e.getSystemId());
        
        Attribute nameAtt = e.getAttribute(new QName(null, null, NAMEATT));
        Attribute typeAtt = e.getAttribute(new QName(null, null, DATATYPE));
        Attribute prefixAtt = e.getAttribute(new QName(null, null, PREFIX));
        
        if ( nameAtt != null ) {
          builder.setName(nameAtt.getStringValue());
            if ( typeAtt != null && typeAtt.getStringValue() != null ) {
               builder.setType(typeAtt.getStringValue());
               builder._hadDatatype = true;
            }
        }
        if ( prefixAtt != null ) {
            builder.setPrefix(prefixAtt.getStringValue());
        }
        return builder;
    }

}
