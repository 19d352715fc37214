package com.selvivo.xdk.instance.validation;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.soxt.ast.structures.AnonTypeImpl;
import com.selvivo.xdk.soxt.ast.structures.ElementDataImpl;
import com.selvivo.xdk.soxt.ast.structures.ElementTypeImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.structures.ContentModel;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Turns an element's AST content model into the state machine its children are validated against,
 * and validates its attributes.
 */
class ElementModelInfo extends SchemaModelInfo
{
   private AttributeGroupModelInfo attGroupInfo;
   private StringBuffer sPCDATA;
   private boolean _mixed = false;
   private boolean _hasContent = false;

   protected boolean isValidTransition(String key) throws LocatedEventException
   {
      return super.isValidTransition(key);
   }



   /**
    * The first model made becomes the root through setModel; every later one is attached beneath
    * its parent.
    */
   private Model makeSequence(Model parentModel, String key, Range range)
   {
      Model newModel = (Model) new SchemaModel(key,Model.SEQ,range);
      if (parentModel == null)
         setModel(newModel);
      else
         parentModel.addNext(newModel);
      return newModel;
   }



   protected void setHasContent(boolean hasContent)
   {
      _hasContent = hasContent;
   }



   protected boolean getHasContent()
   {
      return _hasContent;
   }



   public String toString()
   {
      if (getModel() == null)
         return "Model is null";
      else {
         return getModel().toString() + " type " + getTypeName();
      }
   }



   protected ElementModelInfo(SchemaEventGenerator session, ElementTypeImpl def,String name)
   {
      super(session,def,name);
   }



   protected ElementModelInfo(SchemaEventGenerator session, Model model,ElementTypeImpl def,String name)
   {
      super(session,model,def,name);
   }



   /**
    * Sends any buffered text as one normalized data event, only when the session wants events.
    */
   protected void flushPCDATA()
   {
      if (sPCDATA != null)
         try {
            if (getSchemaSession().getWantEvents())
               getSchemaSession()
                  .generateNormalizedDataEvent(getSchemaSession()._console,getSchemaSession()._sysid,
                  getSchemaSession()._col, getSchemaSession()._line,
                  new NormalizedDataImpl(sPCDATA.toString(),
                  5));
         }
         catch (ConstraintViolationException cve) {
            Contract.require(false,"Should not happen!!!");
         }
      // The buffer is cleared even when no event was sent, so text never carries over to the next
      // flush.
      sPCDATA = null;
   }



   //this will force the model to compile
   //explicate the document type and establish
   //the validation model

   protected void compile() throws Model.NonDeterministic
   {
      // A model passed in through the constructor is compiled here; if that gave a state, the AST
      // is not walked again.
      super.compile();
      //already compiled!
      if (hasState())
         return;

      //first create the document level model

      ContentModel content = ((ElementTypeImpl)getDefinition()).getModel();

      // An element with no content model gets an empty model as its root.
      if ((content == null) && (getModel() == null))
         makeOptional(null,getName());
      // The element's own content model is matched exactly once.
      compileContentModel(getModel(),getName(),content,new Range(1,1));
      // The model must be built before compile, or the start state would not cover the nested
      // groups.
      getModel().buildModel();

      //Debugging to print model
      if (getSchemaSession().getVerbose())
         Debug.log
            .info("Element: " + this);

      setCurrentState(getModel().compile());
   }



   /**
    * A bound of -1 means that bound is absent. For example (-1,-1) gives the default Range, (-1,5)
    * gives an upper bound of 5 only, (2,-1) gives 2 or more, and (0,1) gives 0 to 1.
    */
   protected Range createRangeFromASTRange(int min, int max)
   {
      if ((min == -1) && (max == -1))
         return new Range();
      else
         //no lower bound given
         if (min == -1)
            return new Range(true,max);
         else
            //n and above, with NO upper
            if (max == -1)
               return new Range(min,true);
            else
               return new Range(min,max);
   }



   //elements with text content may always terminate

   protected boolean canTerminate() throws LocatedEventException
   {
      // Once text content is flagged the element may always end, and the state machine is not
      // asked.
      if (getHasContent())
         return true;
      return super.canTerminate();
   }



   /**
    * A data model is built the same way as a sequence, with the SEQ connector and the given range.
    */
   private Model makeDataModel(Model parentModel, String key, Range range)
   {
      Model newModel = (Model) new SchemaModel(key,Model.SEQ,range);
      if (parentModel == null)
         setModel(newModel);
      else
         parentModel.addNext(newModel);
      return newModel;
   }



   /**
    * The range is not used here: the group is a non-mixed sequence with the OPT operator.
    */
   private Model makeOptional(Model parentModel, String key)
   {
      Model newModel = (Model) new SchemaModel(key,Model.SEQ,Model.OPT,false);
      if (parentModel == null)
         setModel(newModel);
      else
         parentModel.addNext(newModel);
      return newModel;
   }



   protected void addPCDATA(String data)
   {
      // The buffer is created lazily, so null means no pending text, which flushPCDATA relies on.
      if (sPCDATA == null) {
         sPCDATA = new StringBuffer(50);
         sPCDATA.append(data);
      }
      else
         sPCDATA.append(data);
   }



   protected String getHashCodePrefix()
   {
      return ModelCache.ELEMENT_NAMESPACE_HASH_PREFIX;
   }



   private Model makeChoice(Model parentModel, String key, Range range)
   {
      Model newModel = (Model ) new SchemaModel(key,Model.OR,range);
      if (parentModel == null)
         setModel(newModel);
      else
         parentModel.addNext(newModel);
      return newModel;
   }



   protected void validateAttributes(Vector atts) throws LocatedEventException
   {
      try {
         // Attribute models are cached per element name under the attribute prefix, so only the
         // first element with a given name compiles a fresh model.
         Model model = getSchemaSession().SchemaAST.getInformation().getModelCache()
            .getModel(ModelCache.ATTRIBUTE_NAMESPACE_HASH_PREFIX,getName());
         if (model == null) {
            attGroupInfo =
               new AttributeGroupModelInfo(
               getSchemaSession(),
               atts,
               (ElementTypeImpl) getDefinition(),
               getName());
            attGroupInfo.compile();
            // The name must be set before addModel, because the cache key is built from the
            // model's name.
            attGroupInfo.getModel().setName(getName());
            getSchemaSession().SchemaAST.getInformation().getModelCache().
               addModel(ModelCache.ATTRIBUTE_NAMESPACE_HASH_PREFIX,attGroupInfo.getModel());
         }
         else {
            attGroupInfo =
               new AttributeGroupModelInfo(
               getSchemaSession(),
               model,
               atts,
               (ElementTypeImpl) getDefinition(),
               getName());
            attGroupInfo.compile();
         }
      }
      catch (Model.NonDeterministic nd) {
         // A nondeterministic attribute model is treated as a broken contract.
         Contract.require(false);
      }
      attGroupInfo.validate();
   }



   /**
    * Marking an element as mixed also marks it as having content, so canTerminate then returns
    * true.
    */
   protected void setMixed(boolean mixed)
   {
      _mixed = mixed;
      setHasContent(true);
   }



   protected boolean getMixed()
   {
      return _mixed;
   }



   //model can be nested! This happens in the CHOICE to handle
   //#PCDATA.
   //OK this is the crux of the validation logic. We need to attach the content model for this element to
   //the FSA. We walk the AST and it is "by type" either SEQUENCE or CHOICE. We map these to a corresponding
   //model. This is the validation model that will be matched with events from the parser.

   private void compileContentModel(Model parentModel, String key,
      ContentModel content, Range contentRange)
   throws Model.NonDeterministic
   {
      // A missing content model adds nothing beneath the parent.
      if (content == null)
         return;
      Model model = null;
      try {
         if (content.isSequence()) {
            //sequence
            model = (Model) makeSequence(parentModel,key,contentRange);
         }
         else
            //choice
            if (content.isChoice())
               model = (Model) makeChoice(parentModel,key,contentRange);
            else
               //data model
               if (content.isDataModel())
                  model = makeDataModel(parentModel,key,contentRange);
               else
                  //empty
                  if (content.isOptional()) {
                     model = makeOptional(parentModel,key);
                  }
                  else
                     throw new Model.NonDeterministic(getName(),
                        "Content model is neither CHOICE, " +
                           "nor SEQUENCE nor DATAMODEL");
      }
      catch (ASTException ast) {
         Contract.require(false,"Should not happen if the AST is valid!!: " +
            ast.getMessage());
      }

      //add each occurrence of the content model to the nested model
      Occurance[] occurances = content.getContents();
      // A missing contents array is rejected, while an empty array leaves the group with no
      // children.
      if (occurances == null)
         throw new Model.NonDeterministic(getName(),"Occurrances were not specified");
      for (int i = 0; i < occurances.length; i++) {

         try {
            Vector v = null;
            int minOccurance = occurances[i].getMinOccurance();
            int maxOccurance = occurances[i].getMaxOccurance();
            Range range = createRangeFromASTRange(minOccurance,maxOccurance);
            DefinitionType target = occurances[i].getTarget();
            QName qname = occurances[i].getQName();
            String[] struct = null;
            // Definitions are registered, and struct is filled, only when both the target and its
            // name are present; otherwise struct stays null.
            if ((target != null) && (qname != null)) {
               //test for Schemas like which enable the act of redefining the same element declared in different namespaces as different types
               //sf. <!ELEMENT adv (name)>
               // vs <!ELEMENT orgmember (name*)>
               // where name might be the same ElementType Name! but must be a separate tree!
               if ((target instanceof AnonTypeImpl) ||
                  !(target instanceof ElementTypeImpl) ||
                  qname.equals(target.getQType())) {
                  //will be used for creating the Schema definition
                  getSchemaSession().SchemaAST.getInformation()
                     .getDefinitionCache().addDefinitionType(
                     getSchemaSession().mangleName(qname), target);
                  // struct holds one mangled name per entry of v, in order, with null for an entry
                  // that has no QType, and the referencing name last. For example two entries give
                  // a struct of length 3.
                  v = getSubtypes(target);
                  struct = new String[v.size() + 1];
                  int k = 0;
                  //now make a struct with all the subtypes
                  for (Enumeration elements = v.elements(); elements
                     .hasMoreElements();) {
                     DefinitionType decl = (DefinitionType) elements
                        .nextElement();
                     struct[k++] = (decl.getQType() != null) ? getSchemaSession()
                        .mangleName(decl.getQType()) : null;
                  }
                  struct[k] = getSchemaSession()
                     .mangleName(qname); //namespace part of this element type

               }
               else {
                  // The element is referenced under a name other than its own type name, so it is
                  // registered under both names, and only its own type name is matched.
                  getSchemaSession().SchemaAST.getInformation()
                     .getDefinitionCache().addDefinitionType(
                     getSchemaSession().mangleName(target.getQType()),
                     target);
                  getSchemaSession().SchemaAST.getInformation()
                     .getDefinitionCache().addDefinitionType(
                     getSchemaSession().mangleName(qname), target);
                  struct = new String[1];
                  struct[0] = getSchemaSession().mangleName(
                     target.getQType());
               }
            }

            //cast AST to appropriate SAX event
            if (occurances[i] instanceof ContentModel) {
               //nested content models. CHOICE
               ContentModel model2 = (ContentModel) occurances[i];
               //path for MIXED #PCDATA
               if (model2.getMixedModel()) {
                  // A mixed group may repeat any number of times, so its own occurrence range is
                  // replaced by 0 or more.
                  compileContentModel(model,getSchemaSession().mangleName(qname),model2,
                     new Range(0,true));

               }
               else {
                  compileContentModel(model,getSchemaSession().mangleName(qname),model2,range);
               }

            }
            else
               if (target instanceof ElementDataImpl) {
                  //<;XYZ #PCDATA; */>
                  if (occurances.length == 1) {
                     model.addNext(
                        SchemaModel.SchemaSingleton.makeZeroOrMore("#PCDATA"));
                     setHasContent(true);

                  }
                  //either 1 and only 1 #PCDATA or #PCDATA in a choice group
                  //<!ELEMENT XYZ ( #PCDATA |A|B)*>
                  else {
                     // When #PCDATA appears alongside other particles it is one alternative token,
                     // and the element becomes mixed.
                     model.addNext(SchemaModel.SchemaSingleton
                        .makeOne("#PCDATA"));
                     setMixed(true);
                  }
               }
               else
                  //hierarchically insert the element below the current node.
                  if (target instanceof ElementTypeImpl) {
                     // More than one mangled name means the element info carries every alternative
                     // name, so any of them can match in this position.
                     if (struct.length > 1)

                        //hack, there are at least two mangled names!
                        model.addNext(SchemaModel.SchemaSingleton
                           .makeOcurranceRange(
                           new SchemaModel.SchemaElementInfo(getSchemaSession()
                           .mangleName(qname),struct),
                           range));

                     else
                        model.addNext(SchemaModel.SchemaSingleton
                           .makeOcurranceRange(
                           getSchemaSession().mangleName(qname),range));

                  }
                  else
                     if (target instanceof ContentModel) {
                        ContentModel model2 = (ContentModel) target;
                        if (model2.getMixedModel())
                           compileContentModel(model,getSchemaSession().mangleName(qname),model2,
                              new Range(0,true));
                        else
                           compileContentModel(model,getSchemaSession().mangleName(qname),model2,
                              range);
                     }
                     else
                        //must go last in chain to catch general default empty contentmodels
                        model.addNext(SchemaModel.SchemaSingleton.
                           makeOcurranceRange(getSchemaSession().mangleName(qname),range));

         }
         catch (ASTException ex) {
            // An AST error on any single occurrence is treated as a broken contract.
            Contract.require(false,"Should not happen if the AST is valid!!");
         }
      }
   }

}
