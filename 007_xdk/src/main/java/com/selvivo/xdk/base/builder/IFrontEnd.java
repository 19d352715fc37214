/*
 * Front-end services for builders: a parser cache, schema parsing from a URI with an optional
 * session context and reference-integrity flag, import handling that yields ImportResult, and
 * joining a schema into a manager.
 */
package com.selvivo.xdk.base.builder;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.util.Vector;

public interface IFrontEnd {
    public com.selvivo.xdk.swi.base.ParserCache getCache();

    public Schema parseSchema(URI uri);

    public Schema parseSchema(URI uri, ISessionContext ctx, boolean needRefIntegrity) ;

    public ImportResult addImportList(Schema clsSchema, Vector vUris);

    public boolean joinSchema(URI uri, BuilderManager bb);

    public ImportResult processImport(Schema clsSchema, URI uri, ISessionContext ctx);
}
