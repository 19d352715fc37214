package com.selvivo.xdk.base.parser;

import com.selvivo.util.net.URI;

import java.io.IOException;

/**
 * A URIDomain should delegate resources it is unable to locate. AbstractDelegatingURIDomain adds the behavior needed.
 */
public abstract class AbstractDelegatingURIDomain implements DelegatingURIDomain
{
    /**
     * Subclasses supply the name of the domain.
     * <p>
     * <a href="#method_getName">Specified by URIDomain.getName()</a>
     */
    public abstract String getName();

    /**
     * Implements logic to actually get the resource. THIS DOES NOT AGGREGATE INFORMATION FROM DELEGATED
     * RESOURCES.
     */
    public abstract URIResult openActualResource( URI sysid ) throws java.io.IOException;

    /**
     * <a href="#method_open">Specified by URIDomain.open(URI)</a>
     *
     */
    public URIResult open( URI sysid ) throws java.io.IOException
    {
        URIResult resolved = null;
        URIResult delegateResolvedTo = null;
        try {
            // A result that opens is returned alone. The delegate is consulted only when opening
            // throws or the result is not opened.
            resolved = openActualResource( sysid );
            if (resolved.isOpened()){
                return resolved;
            }
        }
        catch (java.io.IOException ie) {
            // On failure the delegate's result is returned in place of ours. If the delegate also
            // throws, the original exception is rethrown, not the delegate's.
            if (delegateTo != null) {
                try {
                    delegateResolvedTo = delegateTo.open( sysid);
                    return delegateResolvedTo;
                }
                catch (java.io.IOException innere) {
                }
            }
            //we don't have anything to aggregate - rethrow
            throw ie;
        }

        // Reached only with a local result that exists but is not opened. The delegate's result,
        // or null when it threw, is chained after it.
        try {
            if (delegateTo != null) {
                delegateResolvedTo = delegateTo.open( sysid);
            }
        }
        catch (java.io.IOException ie) {
            //we don't have anything to aggregate
        }

        // append the delegate's result to the end of the result chain
        URIResult currIter = null;
        // Walk to the last link so any results already chained onto resolved stay ahead of the
        // delegate's.
        for (currIter = resolved; currIter.getNext()!= null ;currIter = currIter.getNext()) {
        }
        currIter.next = delegateResolvedTo;

        return resolved;
    }

    /**
     * Domain that unresolved resources are delegated to.
     *
     */
    private URIDomain delegateTo = null;

    /**
     * <a href="#method_setDelegatingDomainHandler">Specified by DelegatingURIDomain.setDelegatingDomainHandler(URIDomain)</a>
     *
     */
    public void setDelegatingDomainHandler( URIDomain delegator)
    {
        delegateTo = delegator;
    }

}
