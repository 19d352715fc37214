/*
 * Wraps a Reader as a parser external source, using the fixed system id "DocumentFactory", a fixed
 * urn URI and the caller's entity manager.
 */
package com.selvivo.xdk.metadox.factory;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.base.parser.SimpleExternalSource;

import java.io.Reader;

public class FactoryExternalSource extends SimpleExternalSource {

   public FactoryExternalSource(Reader r, EntityManager em)  {
      super("DocumentFactory",FACTORY_URI, r, em);
   }

   private final static URI FACTORY_URI = new URI("urn", "x-selvivo", "com/selvivo/xdk/metadox/factory/FactoryExternalSource", null);

}
