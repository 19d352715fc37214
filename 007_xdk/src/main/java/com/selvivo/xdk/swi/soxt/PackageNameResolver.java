package com.selvivo.xdk.swi.soxt;

import com.selvivo.util.net.URI;

/***
 * This interface defines methods used for resolving package names from namespaces and vice versa
 ***/
public interface PackageNameResolver {
  /**
   * Gets the namespace from packageName.
   * @param packageName package name
   * @return namespace
   **/
  URI getNamespace(String packageName);

  /**
   * Gets the package name from namespace.
   * @param namespace namespace
   * @return package name
   **/
  String getPackageName(URI namespace);
}
