package com.selvivo.xdk.swi.base;

import com.selvivo.xdk.swi.soxt.ast.Schema;

/**
 * A SchemaInformation object which currently exposes the
 * schema for a parser.
 *
 */

public interface SchemaInformation
{

   /**
    * This is the only member, so the parsed schema is reached solely through it.
    */
   public Schema getSchema();

}
