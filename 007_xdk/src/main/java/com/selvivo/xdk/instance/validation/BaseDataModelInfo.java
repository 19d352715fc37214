/*
 * Checks the text content of an element or attribute against one built-in data type chosen when
 * the object is built. Each isValidTransition call appends more character data to _sTransitions
 * and accepts it without checking. canTerminate then tests the gathered text and stores a
 * NormalizedDataImpl built from it, so it must come after all the text has arrived. Along the way
 * it records ID values in the session's aIDHash, records IDREF and IDREFS values in its
 * aIDREFVector, and looks up ENTITY, ENTITIES and NOTATION values in the session's schema. A
 * failure is reported as a LocatedEventException that carries a message code and the offending
 * text.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.soxt.ast.datatypes.BaseDataImpl;
import com.selvivo.xdk.soxt.ast.dtdtypes.UnparsedEntityImpl;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.dtdtypes.Entity;

import java.util.StringTokenizer;

/**
 * Model of basic data types.
 *
 * For a given data definition which is actually a basic data type, this object
 * will function as the 'model', which is just a case statement determined
 * by the actual built-in XML or RX data type.
 */
class BaseDataModelInfo extends SchemaModelInfo
{
    /**
     * Type code that initDataType sets from the type's local name and canTerminate switches on.
     * Known names map to 0 through 19 (for example "int" gives 12 and "ID" gives 0), and a missing
     * or unknown name gives 20.
     */
    protected int dataTypeVal;
    /**
     * Character data gathered across isValidTransition calls, and the text that canTerminate
     * validates. It stays null until the first call, which canTerminate treats as empty text.
     */
    String _sTransitions;

   /**
    * Accepts every piece of text and only concatenates it, so validation waits for canTerminate.
    * For example, calls with "12" and then "3" leave "123".
    */
   protected boolean isValidTransition(String occurrance) throws com.selvivo.xdk.excp.instance.LocatedEventException
   {
      // IDLE transition, gather character data
      if(_sTransitions==null)
        _sTransitions = occurrance;
      else
        _sTransitions=_sTransitions+occurrance;
      return true;
   }

   /**
    * With no model, prints the element name and the type name; otherwise it defers to the model's
    * own text.
    */
   public String toString()
   {
      if (getModel() == null)
         return  "Datatype for "+getName()+" is "+getTypeName();
      else
         return getModel().toString();
   }

   /**
    * The type code comes from the local part of the definition's qualified type name, and a
    * definition without one gets code 20.
    */
   protected BaseDataModelInfo(SchemaEventGenerator session, BaseDataImpl definition, String alias)
   {
      super(session, definition, alias);
      initDataType( (definition.getQType() != null) ? definition.getQType().getLocalName() : null);

   }


   /**
    * Same as the other constructor but passes an existing model to the superclass; the type code
    * is derived in the same way.
    */
   protected BaseDataModelInfo(SchemaEventGenerator session, Model model, BaseDataImpl definition, String alias)
   {
      super(session, model, definition, alias);
      initDataType( (definition.getQType() != null) ? definition.getQType().getLocalName() : null);
   }


   protected void compile() throws Model.NonDeterministic
   {
      super.compile();

      if (hasState())
         return;

   }

   /**
    * Every case except string (5) first trims whitespace at both ends, so "  42 " is checked as
    * "42" for int but kept as "  42 " for string. The result is true when the text fits the type,
    * false for code 20, and otherwise an exception. Each case builds a NormalizedDataImpl with the
    * same code and stores it with setNormalizedData before any further checks.
    */
   protected boolean canTerminate() throws com.selvivo.xdk.excp.instance.LocatedEventException
   {
      // make sure transitions is not null, may have been an empty element

      if (_sTransitions==null)
        _sTransitions="";

      // need to trim leading blanks, ignore strings for this.
      if(dataTypeVal != 5)
          _sTransitions=_sTransitions.trim();

      // Shared holder for the exceptions that most cases build and throw.
      LocatedEventException ev = null;

      // determine type
      try
      {
         // The case labels match the codes set in initDataType. Code 20 matches no case and
         // reaches the final return false.
         switch (dataTypeVal){
         case 0:
            {
               // Stays null unless the put below returns an earlier reference for the same ID
               // value.
               LocatedReference duplicate = null;
               try
               {
                  SchemaEventGenerator eg = getSchemaSession();
                  // Normalizing first means a value that is not an NMTOKEN throws before anything
                  // is put into aIDHash.
                  NormalizedDataImpl idData = new NormalizedDataImpl( _sTransitions,0 );
                  setNormalizedData( idData );

                  // The value is stored with its location. A null result means the ID is new, and
                  // the method returns true. Any other result means the ID was already seen and
                  // falls through to the duplicate error.
                  if ((duplicate = (LocatedReference)getSchemaSession().aIDHash.put(_sTransitions,eg.makeLocatedReference(_sTransitions))) == null)
                  {
                     return true;
                  }

               }
               catch(ConstraintViolationException e)
               {
                  // XDK_SIV_27 reports an ID that the NormalizedDataImpl constructor rejected.
                  LocatedEventException idException = new LocatedEventException("XDK_SIV_27", "id not NMTOKEN");

                  idException.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
                  throw idException;
               }

               // found duplicate
               LocatedEventException duplicateException = new LocatedEventException("XDK_SIV_26", "duplicate ID");

               duplicateException.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               // The second parameter is the reference stored earlier for the same ID, so the
               // message can point to both places.
               duplicateException.addParam( duplicate);
               throw duplicateException;

            }
         case 1:
            try
            {
               SchemaEventGenerator eg = getSchemaSession();

               NormalizedDataImpl idrefData = new NormalizedDataImpl( _sTransitions,1 );
               setNormalizedData( idrefData );
               // The reference is only recorded, with its location; this method does not check
               // whether a matching ID exists.
               getSchemaSession().aIDREFVector.addElement(eg.makeLocatedReference(_sTransitions));
               return true;
            }
            catch(ConstraintViolationException e)
            {
               ev = new LocatedEventException("XDK_SIV_28","IDREF not NMTOKEN");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 2:
            try
            {
               SchemaEventGenerator eg = getSchemaSession();

               NormalizedDataImpl idrefsData = new NormalizedDataImpl( _sTransitions,2 );
               setNormalizedData( idrefsData );
               // StringTokenizer splits on spaces, tabs and line breaks, so "a  b\tc" records
               // three references: a, b and c. If normalization throws, the loop never runs and
               // nothing is recorded.
               StringTokenizer tokenizer = new StringTokenizer(_sTransitions);
               while (tokenizer.hasMoreElements())
               {
                  String sToken = (String)tokenizer.nextElement();
                  getSchemaSession().aIDREFVector.addElement(eg.makeLocatedReference(sToken));
               }
               return true;
            }
            catch(ConstraintViolationException e)
            {
               ev = new LocatedEventException("XDK_SIV_28","IDREF not NMTOKEN");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 3:
            try
            {
               // NMTOKEN, and NMTOKENS below, need nothing beyond successful normalization.
               NormalizedDataImpl nmtokenData = new NormalizedDataImpl( _sTransitions,3 );
               setNormalizedData( nmtokenData );
               return true;
            }
            catch(ConstraintViolationException e)
            {
               ev = new LocatedEventException("XDK_SIV_31","nmtoken not valid");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 4:
            try
            {
               NormalizedDataImpl nmtokensData = new NormalizedDataImpl( _sTransitions,4 );
               setNormalizedData( nmtokensData );
               return true;
            }
            catch(ConstraintViolationException e)
            {
               ev = new LocatedEventException("XDK_SIV_43","nmtokens not valid");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 5:
            {
               // The string case has no try of its own, so a ConstraintViolationException here
               // reaches the outer catch and yields false instead of a located error.
               NormalizedDataImpl stringData = new NormalizedDataImpl( _sTransitions,5 );
               setNormalizedData( stringData );
               return true;
            }
         case 6:
            try
            {
               NormalizedDataImpl dateData = new NormalizedDataImpl( _sTransitions,6 );
               setNormalizedData( dateData );
               return true;
            }
            catch (ConstraintViolationException nex)
            {
               ev = new LocatedEventException("XDK_SIV_53","date not valid");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 7:
            try
            {
               // The byte, float, double and long cases differ from the others only in their codes
               // and in using a local exception variable.
               NormalizedDataImpl byteData = new NormalizedDataImpl( _sTransitions,7 );
               setNormalizedData( byteData );
               return true;
            }
            catch(ConstraintViolationException e)
            {
               LocatedEventException byteException = new LocatedEventException("XDK_SIV_33","byte not valid");
               byteException.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw byteException;
            }
         case 8:
            try
            {
               NormalizedDataImpl booleanData = new NormalizedDataImpl( _sTransitions,8 );
               setNormalizedData( booleanData );
               return true;
            }
            catch(ConstraintViolationException e)
            {
               ev = new LocatedEventException("XDK_SIV_52","boolean not valid");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 9:
            try
            {
               NormalizedDataImpl floatData = new NormalizedDataImpl( _sTransitions,9 );
               setNormalizedData( floatData );
               return true;
            }
            catch(ConstraintViolationException e)
            {
               LocatedEventException floatException = new LocatedEventException("XDK_SIV_34","float not valid");
               floatException.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw floatException;
            }
         case 10:
            try
            {
               NormalizedDataImpl doubleData = new NormalizedDataImpl( _sTransitions,10 );
               setNormalizedData( doubleData );
               return true;
            }
            catch(ConstraintViolationException e)
            {
               LocatedEventException doubleException = new LocatedEventException("XDK_SIV_32","double not valid");
               doubleException.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw doubleException;
            }
         case 11:
            try
            {
               NormalizedDataImpl longData = new NormalizedDataImpl( _sTransitions,11 );
               setNormalizedData( longData );
               return true;
            }
            catch(ConstraintViolationException e)
            {
               LocatedEventException longException = new LocatedEventException("XDK_SIV_29","long not valid");
               longException.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw longException;
            }
         case 12:
            try {
                NormalizedDataImpl intData = new NormalizedDataImpl( _sTransitions,12 );
                setNormalizedData( intData );
                return true;
            }
            catch(ConstraintViolationException e)
            {
               ev = new LocatedEventException("XDK_SIV_30","int not valid");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 13:
            try
            {
                NormalizedDataImpl entityData = new NormalizedDataImpl( _sTransitions,13 );
                setNormalizedData( entityData );
                // The schema AST must be present, because the entity lookup goes through it.
                Contract.require(getSchemaSession().SchemaAST != null);
                // check that the type is an unparsed entity
                if(validateUnparsedEntity(getSchemaSession().SchemaAST.getInformation().getSchema(), _sTransitions) == false)
                {
                    // Raised when the value is a valid name but the schema declares no entity by
                    // that name, or declares it as something other than an unparsed entity.
                    ev = new LocatedEventException("XDK_SIV_63","ENTITY value not unparsed entity");
                    ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
                    throw ev;
                }
                return true;
            }
            catch(ConstraintViolationException e)
            {
               ev = new LocatedEventException("XDK_SIV_48","ENTITY value not valid name");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 14:
            try
            {
                NormalizedDataImpl entitiesData = new NormalizedDataImpl( _sTransitions,14 );
                setNormalizedData( entitiesData );
                Contract.require(getSchemaSession().SchemaAST != null);
                // check that the types are unparsed entities
                String[] entityRefs = entitiesData.getEntities().getDistinctEntities();
                for(int i = 0; i < entityRefs.length; i++)
                {
                    if(validateUnparsedEntity(getSchemaSession().SchemaAST.getInformation().getSchema(), entityRefs[i]) == false)
                    {
                        ev = new LocatedEventException("XDK_SIV_64","ENTITIES value not unparsed entity");
                        ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
                        throw ev;
                    }
                }
                return true;
            }
            catch(ConstraintViolationException e)
            {
               ev = new LocatedEventException("XDK_SIV_49","ENTITIES value not valid name");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 15:
            try
            {
               NormalizedDataImpl notationData = new NormalizedDataImpl( _sTransitions,15 );
               setNormalizedData( notationData);
               Contract.require(getSchemaSession().SchemaAST != null);
               // check that there is a notation with this name
                if (getSchemaSession().SchemaAST.getInformation().getSchema().getNotation(_sTransitions) == null)
                {
                    ev = new LocatedEventException("XDK_SIV_65","NOTATION value not notation");
                    ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
                    throw ev;
                }
                return true;
            }
            catch(ConstraintViolationException e)
            {
               ev = new LocatedEventException("XDK_SIV_50","Notation value not valid name");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 16:
            try
            {
                NormalizedDataImpl datetimeData = new NormalizedDataImpl( _sTransitions,16 );
                setNormalizedData( datetimeData);
                return true;
            }
            catch (ConstraintViolationException nex)
            {
               ev = new LocatedEventException("XDK_SIV_56","datetime not valid");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 17:
            try
            {
                NormalizedDataImpl timeData = new NormalizedDataImpl( _sTransitions,17 );
                setNormalizedData( timeData );
                return true;
            }
            catch (ConstraintViolationException nex)
            {
               ev = new LocatedEventException("XDK_SIV_55","time not valid");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 18:
            try
            {
               NormalizedDataImpl uriData = new NormalizedDataImpl( _sTransitions,18 );
               setNormalizedData( uriData);
               return true;
            }
            catch (ConstraintViolationException nex)
            {
               ev = new LocatedEventException("XDK_SIV_54","URI not valid");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
         case 19:
            try
            {
               // Unlike the other cases, this one returns after the try block, which gives the
               // same result.
               NormalizedDataImpl numberData = new NormalizedDataImpl( _sTransitions,19 );
               setNormalizedData( numberData);
            }
            catch (ConstraintViolationException nex)
            {
               ev = new LocatedEventException("XDK_SIV_57","number not valid");
               ev.addParam( (_sTransitions==null) ? "-anonymous-" : _sTransitions);
               throw ev;
            }
            return true;
      }
      }
      catch (ConstraintViolationException cve)
      {
          // Catches any ConstraintViolationException that no case handled, such as one from the
          // string case, and turns it into a false result.
          return false;
      }

      // Not a type we understand
      return false;
   }


   protected String getHashCodePrefix() { return "&"; }

   /**
    * Names match exactly and case-sensitively, so "String" or "INT" gets code 20 and later fails
    * canTerminate with false.
    */
   private void initDataType(String alias)
   {
      // no type name: treat as a type we do not understand
      if (alias == null)
      {
         dataTypeVal = 20;
         return;
      }
      // define DataType too
       if (alias.equals("string")) dataTypeVal = 5;
       else if (alias.equals("int")) dataTypeVal = 12;
       else if (alias.equals("NMTOKEN")) dataTypeVal = 3;
       else if (alias.equals("NMTOKENS"))dataTypeVal = 4;
       else if (alias.equals("long")) dataTypeVal = 11;
       else if (alias.equals("double")) dataTypeVal = 10;
       else if (alias.equals("byte")) dataTypeVal = 7;
       else if (alias.equals("float")) dataTypeVal = 9;
       else if (alias.equals("boolean")) dataTypeVal = 8;
       else if (alias.equals("date")) dataTypeVal = 6;
       else if (alias.equals("URI")) dataTypeVal = 18;
       else if (alias.equals("time")) dataTypeVal = 17;
       else if (alias.equals("datetime")) dataTypeVal = 16;
       else if (alias.equals("number")) dataTypeVal = 19;
       else if (alias.equals("ID")) dataTypeVal = 0;
       else if (alias.equals("IDREF")) dataTypeVal = 1;
       else if (alias.equals("IDREFS")) dataTypeVal = 2;
       else if (alias.equals("ENTITY")) dataTypeVal = 13;
       else if (alias.equals("ENTITIES")) dataTypeVal = 14;
       else if (alias.equals("NOTATION")) dataTypeVal = 15;
       else dataTypeVal = 20;
   }

    /**
     * False when the schema has no entity by that name, and also when the entity exists but is not
     * an UnparsedEntityImpl.
     */
    private boolean validateUnparsedEntity(Schema schema, String entityName)
    {
        Entity candidate = schema.getEntity(entityName);
        if (candidate == null)
            return false;

        return (candidate instanceof UnparsedEntityImpl);
    }

    /**
     * Returns the code chosen by initDataType, in the range 0 to 20.
     */
    protected int getDataType()
    {
       return dataTypeVal;
    }

}
