/*
 * Declares one attachMe overload for each builder kind, so that a receiving builder can handle
 * each kind of child separately. Java picks the overload from the argument's compile-time type.
 */
package com.selvivo.xdk.soxt.fe.astbuilder;

/**
 * Defines the AST nodes that can be attached to a Builder
 * 
 */
public interface IASTAttachables
{
  public void attachMe(ASTBuilder astBuilder);
  
  public void attachMe(SchemaBuilder schemaBuilder);

  public void attachMe(AttributeBuilder attributeBuilder);
	
  /**
   * ElementTypeBuilder is abstract, and its remove passes itself typed as ElementTypeBuilder, so
   * this one overload serves all of its subclasses.
   */
  public void attachMe(ElementTypeBuilder elementTypeBuilder);

  public void attachMe(ElementDataBuilder elementDataBuilder);

  public void attachMe(ContentModelBuilder contentModelBuilder);

  public void attachMe(DataTypeBuilder dataTypeBuilder);

  public void attachMe(EnumBuilder enumBuilder);

  public void attachMe(OptionBuilder optionBuilder);

  public void attachMe(ScalarTypeBuilder scalarTypeBuilder);

  public void attachMe(VarcharTypeBuilder varcharTypeBuilder);

  public void attachMe(JoinBuilder joinBuilder);

  public void attachMe(NamespaceBuilder namespaceBuilder);

  /**
   * ExtendsBuilder extends ContentModelBuilder, so an argument typed as ExtendsBuilder resolves to
   * this more specific overload instead of the ContentModelBuilder one.
   */
  public void attachMe(ExtendsBuilder extendsBuilder);

  public void attachMe(AppendBuilder appendBuilder);

}
