package com.selvivo.xdk.base.parser;

/**
 * An interface whose data members define a set of strings that define which
 * file extensions denote zipfiles.  This interface acts solely as a declaration
 * of the default list of extensions to use.
 */
public interface ZipfileExtensions
{
    /**
     * Extensions have no leading dot and are matched exactly, so "ZIP" does not match "zip".
     */
    public static final String [] extensions = {
        "zip", "jar"
    };
}
