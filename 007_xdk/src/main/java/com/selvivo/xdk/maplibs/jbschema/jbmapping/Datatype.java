/*
 * Contract for schema datatype values: a text form plus a settable URN string.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmapping;

import java.io.Serializable;

public interface Datatype extends Serializable {

   public String toString();

   public void setURN(String urn);
   public String getURN();
}
