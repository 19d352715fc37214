/*
 * Marker type for the attributes of a ListOfAttachment element.
 */
package com.selvivo.CBL.CBL_sox;

public interface ListOfAttachmentAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes {
}
