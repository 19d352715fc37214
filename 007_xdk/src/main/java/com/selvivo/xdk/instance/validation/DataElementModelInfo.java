/*
 * Represents an element whose content is a data type and hands the value work to a separate data
 * model. compile builds that model from the stored data definition, choosing a BaseDataModelInfo,
 * XmlEnumModelInfo, ScalarModelInfo or VarcharModelInfo by the definition's class, and compiles
 * it. The normalized data accessors, isValidTransition and canTerminate all forward to that model.
 * Because _datamodel stays null until compile runs, compile must come before any of these.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.soxt.ast.datatypes.BaseDataImpl;
import com.selvivo.xdk.soxt.ast.datatypes.ScalarImpl;
import com.selvivo.xdk.soxt.ast.datatypes.VarcharImpl;
import com.selvivo.xdk.soxt.ast.datatypes.XmlEnumImpl;
import com.selvivo.xdk.soxt.ast.structures.ElementTypeImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;

/**
 * Model of instance of elements declared as data types.
 */
class DataElementModelInfo extends ElementModelInfo
{

   /**
    * The definition of the element's content type, which must be non-null. compile uses it to pick
    * and build the data model.
    */
   private DefinitionType _datadefinition;
   /**
    * Built by compile, and receives every forwarded call afterwards.
    */
   private ModelInfo _datamodel;

   protected NormalizedDataImpl getNormalizedData()
   {
      return _datamodel.getNormalizedData();
   }

   protected void setNormalizedData(NormalizedDataImpl data)
   {
      _datamodel.setNormalizedData(data);
   }

   /**
    * Character data is passed straight to the data model, which decides whether to gather it or
    * check it.
    */
   protected boolean isValidTransition(String transition)
          throws com.selvivo.xdk.excp.instance.LocatedEventException
   {
      return _datamodel.isValidTransition(transition);
   }

   protected ModelInfo getDataModel()
   {
      return _datamodel;
   }

   /**
    * Requires a non-null data definition; building the data model waits until compile.
    */
   protected DataElementModelInfo(SchemaEventGenerator session, ElementTypeImpl definition, DefinitionType datadefinition, String alias)
   {
      super(session, definition, alias);
      Contract.require(datadefinition != null);
      _datadefinition = datadefinition;
   }

   protected DataElementModelInfo(SchemaEventGenerator session, Model model, ElementTypeImpl definition, DefinitionType datadefinition, String alias)
   {
      super(session, model, definition, alias);
      Contract.require(datadefinition!=null);
      _datadefinition = datadefinition;
   }

   /**
    * The instanceof tests run in a fixed order, and the first match picks the model kind. The
    * element's own name is passed on as the data model's alias.
    */
   protected void compile() throws Model.NonDeterministic
   {

      if(_datadefinition instanceof BaseDataImpl)
         _datamodel = new BaseDataModelInfo(getSchemaSession(), (BaseDataImpl)_datadefinition, getName());
      else if(_datadefinition instanceof XmlEnumImpl)
         _datamodel = new XmlEnumModelInfo(getSchemaSession(), (XmlEnumImpl)_datadefinition, getName());
      else if(_datadefinition instanceof ScalarImpl)
         _datamodel = new ScalarModelInfo(getSchemaSession(), (ScalarImpl)_datadefinition, getName());
      else if(_datadefinition instanceof VarcharImpl)
         _datamodel = new VarcharModelInfo(getSchemaSession(), (VarcharImpl)_datadefinition, getName());
      else
      // This should not get called, the parser must have allowed something it should not
      {
         Contract.require(false, "Should not happen!!");
      }

      // Compiling the data model here prepares it before canTerminate is ever forwarded to it.
      _datamodel.compile();
   }

   /**
    * The element can end only when its gathered text is a valid value of its data type, as the
    * data model judges it.
    */
   protected boolean canTerminate() throws com.selvivo.xdk.excp.instance.LocatedEventException
   {

      return _datamodel.canTerminate();
   }

}
