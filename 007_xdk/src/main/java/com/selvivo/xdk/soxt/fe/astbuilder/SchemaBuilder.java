/*
 * Builds the schema root and owns a namespace scope for its lifetime: the constructor pushes a new
 * NamespaceInformation onto the manager, and remove pops it. Namespace builders add prefix
 * bindings to the top scope. Join builders make the front end load another schema, and a
 * session-wide set of processed namespaces lets each namespace be joined only once.
 * createNewSchema installs the root Schema on the first call and rejects later schemas with a
 * different namespace. Every failure is reported as an event to the manager's sink and stops the
 * console, which remove checks before attaching to a parent.
 */
package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.builder.IFrontEnd;
import com.selvivo.xdk.base.builder.ISessionContext;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.soxt.ast.SchemaImpl;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.soxt.ast.Schema;

/**
 * This builder class is responsible for building the AST out of schema statements.
 */
public abstract class SchemaBuilder extends ASTBuilder {
    protected SchemaBuilder(ASTBuilderManager manager,
                  IBuilderFactory factory,
                  int line,
                  int column,
                  EventController console,
                  String systemId) {
        super(manager, factory, line, column, console, systemId);
        // The new scope shares the manager's session, so processed namespaces carry across nested
        // schemas while prefix bindings do not; this push must be balanced by the pop in remove.
        manager.pushNamespaceInformation(new NamespaceInformation(manager.getSessionContext()));
    }
    /**
     * initBaseTypes, setup initial types that are included
     * for every schema
     */
   protected abstract void initBaseTypes(com.selvivo.xdk.swi.soxt.ast.Schema schema);

    /**
     * attachMe accepts an ElementTypeBuilder object and ignores it.
     */
    public void attachMe(ElementTypeBuilder elementTypeBuilder) {
        
    }

    /**
     * attachMe accepts a JoinBuilder object.
     */
    public void attachMe(JoinBuilder joinBuilder) {
        // Fetched before the try block because the join uses the front end only after the URI
        // checks pass.
        IFrontEnd frontend = getASTManager().getFrontEnd();
        try {
            ASTBuilderManager manager = (ASTBuilderManager)getASTManager();
            ISessionContext context = manager.getSessionContext();
            // The join's system id is treated as the namespace URI; if it cannot be parsed, the
            // catch below reports XDK_SIV_54 and stops the console.
            URI nsuri = new URI(((JoinBuilder) joinBuilder).getSystemId());
            // A namespace already in the session, including the root schema's own, is not joined
            // again; XDK_FE_43 is reported with the URI and the console keeps running.
            if (context.isNamespaceProcessed(nsuri)){
                ((ASTBuilderManager) getManager()).getSink().addEvent(
                    EventServices.makeXMLEvent("XDK_FE_43",
                                            getFactory().getCreator(),
                                            _systemId,
                                            new Integer(_line),
                                            new Integer(_column),
                                            new Object[] {nsuri}));
                // Returning here leaves the session unchanged and calls nothing on the front end.
                return;
            }
            // Recorded before joinSchema runs, so any join of the same namespace reached while it
            // runs finds it processed at the check above.
            manager.getSessionContext().addNamespaceProcessed(nsuri);
            // A false result means the join failed; the namespace stays marked processed, so a
            // later join of it is reported as already processed rather than retried.
            if (!frontend.joinSchema(nsuri, manager)) {
                // indicate we've had an error
                _console.stop();
                // Stopping the console also stops this builder's remove from attaching it to its
                // parent.
                return;
            }
        } catch (MalformedURIException e) {
            ((ASTBuilderManager) getManager()).getSink()
                .addEvent(EventServices.makeXMLEvent("XDK_SIV_54",
                                                     getFactory().getCreator(),
                                                     _systemId,
                                                     new Integer(_line),
                                                     new Integer(_column),
                                                     new Object[] {e.getURI()}));
            // indicate we've had an error
            _console.stop();
        }
    }
    /**
     * attachMe accepts a NamespaceBuilder object.
     */
    public void attachMe(NamespaceBuilder namespaceBuilder){
        try{
            ASTBuilderManager manager = (ASTBuilderManager)getASTManager();
            // Declarations go into the top scope, which is the one pushed by the innermost open
            // schema builder.
            NamespaceInformation nsinfo = manager.peekNamespaceInformation();
            URI nsuri = new URI(((NamespaceBuilder) namespaceBuilder).getNamespace());
            // A prefix already bound in this scope raises NamespaceAlreadyDefinedException, which
            // is reported below as XDK_FE_29 with the URI.
            nsinfo.addNamespaceDeclaration(
                                    (namespaceBuilder).getPrefix(),
                                    nsuri);
        }catch (MalformedURIException e) {
            ((ASTBuilderManager) getManager()).getSink()
                .addEvent(EventServices.makeXMLEvent("XDK_SIV_54",
                                                     getFactory().getCreator(),
                                                     _systemId,
                                                     new Integer(_line),
                                                     new Integer(_column),
                                                     new Object[] {e.getURI()}));
            // indicate we've had an error
            _console.stop();
        } catch (NamespaceAlreadyDefinedException e){
            ((ASTBuilderManager)getManager()).getSink().addEvent(
                EventServices.makeXMLEvent("XDK_FE_29",
                                        getFactory().getCreator(),
                                        _systemId,
                                        new Integer(_line),
                                        new Integer(_column),
                                        new Object[] {e.getNamespace()}));
            _console.stop();
        }
    }
    
    
    /**
     * createNewSchema generates an instance of a Schema object and
     * sets it into the manager as the root AST.
     *
     * <em>Parameters </em>
     * namespace - The namespace this schema uses.
     */
    public void createNewSchema(URI namespace) {
        // Only the first call per manager creates a schema; each later call checks compatibility
        // with it.
        ASTBuilderManager manager = (ASTBuilderManager) getManager();

        // does the schema exist?
        if (manager.getSchema() == null) { // no, create one
            // Base types are added before the schema is handed to the manager, and the namespace
            // is then marked processed so joining it later is reported as already done.
            Schema schema = new SchemaImpl(namespace, 1);
            initBaseTypes((Schema) schema);
            manager.setSchema(schema);
            manager.getSessionContext().addNamespaceProcessed(namespace);
        } else { // yes, is there a potential conflict?
            // A later schema must share the root's namespace; if it does, the call changes
            // nothing.
            URI root = new URI(manager.getSchema().getNamespace());
            if (!namespace.equals(root)) {
                ((ASTBuilderManager) getManager()).getSink()
                    .addEvent(EventServices.makeXMLEvent("XDK_FE_37",
                                                         getFactory().getCreator(),
                                                         _systemId,
                                                         new Integer(_line),
                                                         new Integer(_column),
                                                         new Object[] {namespace, root}));
                // indicate we've had an error
                _console.stop();

                // After a conflict the root schema stays as it was.
                return;
            }
        }

    }
    /**
     * remove is called by the XML frontend to indicate
     * that the element that triggered the 
     * creation of this builder element is done.
     */
    protected void remove() {
        ASTBuilder parent = (ASTBuilder) getParent();
        // A stopped console means an error was reported, so the partly built schema is not
        // attached.
        if (parent != null && _console.isAlive()) {
            parent.attachMe(this);
        }
        super.remove();
        ASTBuilderManager aMgr = (ASTBuilderManager)getASTManager();
        // Popped after attaching and after super.remove, so the scope this constructor pushed
        // stays on top until this builder has finished.
        aMgr.popNamespaceInformation();
    }

}
