/*
 * Types the order summary attribute set as mapping-library Attributes, adding no members.
 */
package com.selvivo.CBL.CBL_sox;

public interface OrderSummaryAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes {

}
