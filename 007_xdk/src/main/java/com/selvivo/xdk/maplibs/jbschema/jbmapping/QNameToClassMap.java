/*
 * Builds the fully qualified JavaBean class name for an XML element or type by resolving the
 * namespace to a package and the local name to a Java identifier.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmapping;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.util.FilePackageResolver;
import com.selvivo.xdk.base.util.MapXMLIdtoJavaId;

/**
 * maps between QName and JavaBean class name
 */
public class QNameToClassMap {

    private static final String GENERATED_PREFIX = "X2j";

    public static String toClassName(QName element) {
        return toClassName(element.getNamespace(), element.getLocalName());
    }

    public static String toClassName(String namespace, String localPart) {
        String packageName = FilePackageResolver.getPackageName(namespace);
        String classSuffix = MapXMLIdtoJavaId.mapToJava(localPart);
        // For a namespace resolving to package P and a local name mapping to S, the result is
        // "P.X2jS".
        String className = packageName + "." + GENERATED_PREFIX + classSuffix;
        return className;
    }

}
