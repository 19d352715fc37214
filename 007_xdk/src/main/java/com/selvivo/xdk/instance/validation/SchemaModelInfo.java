/*
 * Schema-specific ModelInfo that keeps the session typed as a SchemaEventGenerator, so subclasses
 * can call its schema methods, such as expanding mangled names. It also adds a helper that gathers
 * every descendant of a definition.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.xdk.soxt.ast.DefinitionTypeImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;

import java.util.Enumeration;
import java.util.Vector;

class SchemaModelInfo extends ModelInfo implements SchemaEventGeneratorConstants {

	/**
	 * The same session that is passed to super, kept here with its schema type; every constructor
	 * sets it.
	 */
	private SchemaEventGenerator _schemaSession;

	protected final SchemaEventGenerator getSchemaSession() {
		return _schemaSession;
		}

	protected SchemaModelInfo(SchemaEventGenerator session, String alias) {
		super(session, alias);
		this._schemaSession = session;
		}

	protected SchemaModelInfo(SchemaEventGenerator session, Model model, String alias) {
		super(session, model, alias);
		this._schemaSession = session;
		}

	protected SchemaModelInfo(SchemaEventGenerator session, DefinitionTypeImpl  definition, String alias) {
		super(session, definition, alias);
		this._schemaSession = session;
		}

	protected SchemaModelInfo(SchemaEventGenerator session, Model model, DefinitionTypeImpl definition, String alias) {
	super(session, model, definition, alias);
		this._schemaSession = session;
		}
	

	/**
	 * Walks depth-first, placing each child before all of its own descendants; the definition
	 * itself is not included, and a leaf gives an empty vector. Example: A with children B and C,
	 * where B has child D, gives B, D, C.
	 */
	protected Vector getSubtypes(DefinitionType definition) {
		Vector definitions = new Vector();
		DefinitionType [] subtypes = definition.getChildren();
		for (int y = 0; y < subtypes.length; y++) {
			definitions.addElement(subtypes[y]);
			Vector nested = getSubtypes(subtypes[y]);
			Enumeration enumeration = nested.elements();
			while (enumeration.hasMoreElements()) {
				DefinitionType next = (DefinitionType) enumeration.nextElement();
				definitions.addElement(next);
				}
			}
		return definitions;
		}
}
