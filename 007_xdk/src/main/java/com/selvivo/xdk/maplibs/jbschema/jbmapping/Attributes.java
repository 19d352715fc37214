package com.selvivo.xdk.maplibs.jbschema.jbmapping;

import java.io.Serializable;

/**
 * <b>xdk-application</b><br>
 */
public interface Attributes extends Serializable {

}
