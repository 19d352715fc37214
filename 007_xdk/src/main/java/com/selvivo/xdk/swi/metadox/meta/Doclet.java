package com.selvivo.xdk.swi.metadox.meta;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.swi.metadox.type.Type;

/**
 * Anything with an identity and a type.
 */
public interface Doclet {

  /**
   * Returns the identity.
   */
  Identity getIdentity();

  /**
   * Returns the type.
   */
  Type getType();
}
