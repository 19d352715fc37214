package com.selvivo.xdk.swi.base;

import com.selvivo.xdk.base.parser.Parser;

/**
 * This interface handles cases where a single factory instance must be
 * used to produce a series of equivalent hierarchies.
 */

public interface ParserPrototype
{
   /**
    * Return a new parser that can be started again.
    */

   public Parser makeParser();
}
