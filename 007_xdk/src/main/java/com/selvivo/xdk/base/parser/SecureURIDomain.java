package com.selvivo.xdk.base.parser;

/**
 * Interface for URIDomain implementations for which a user may supply
 * credentials to gain access to resources for this domain.<p>
 *
 */
public interface SecureURIDomain
    extends URIDomain
{

    /**
     * Interface constants are implicitly public, static and final, so every implementation and
     * caller sees these same values.
     */
    public final static String DEFAULT_USER_NAME = "ccs_user";

    public final static String DEFAULT_USER_PASSWORD = "<default-password>";

    /**
     * Use the default credentials when authenticating.
     */
    public void useDefaultUserCredentials();


    /**
     * Set the credentials to use for authenticating against resources
     * in this domain.
     * @param username The user to authenticate as.
     * @param password The password to use when authenticating.
     */
    public void setUserCredentials(String username, String password);
}
