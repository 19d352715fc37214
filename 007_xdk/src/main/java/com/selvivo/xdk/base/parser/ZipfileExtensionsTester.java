package com.selvivo.xdk.base.parser;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A class which takes the default zipfile extensions (as defined
 * by the ZipfileExtensions interface), and allows for a set of methods
 * which test an extension against the list of valid zipfile extensions.
 */

public class ZipfileExtensionsTester implements ZipfileExtensions {
    /**
     * Kept free of duplicates by addExtension; removeExtension still removes every copy in case
     * any are present.
     */
    private Vector extensionList = new Vector();
    /**
     * Add an extension to this object's member extension list.
     * An attempt to add an already-existing extension will
     * NO-OP, which is not an error condition.
     * @param extension Extension to add (Example: "zip").
     */
    public void addExtension(String extension) {
        // The duplicate check uses equals(), so case variants such as "Jar" and "jar" become
        // separate entries.
        if (!extensionList.contains(extension)) {
            extensionList.addElement(extension);
        }
    }

    /**
     * Same as calling the ZipfileExtensionsTester(boolean useDefaults)
     * constructor with a parameter of true
     */
    public ZipfileExtensionsTester() {
        this(true);
    }

    /**
     * Construct an object that is used to define and validate zipfiles
     * to be accepted by a given application. The actual use of this object
     * is accomplished by the isZipfileExtension() method of this object.  Additional
     * extensions can be added by the addExtension method.  If the list
     * of defaults is to be set to empty, pass in a false boolean.
     * @param useDefaults If true, the list of default zipfile extensions are
     * added here, and if false, the list of extensions is empty.
     */
    public ZipfileExtensionsTester(boolean useDefaults)
    {
        if (useDefaults) {
            // The defaults are copied into this instance's list, so removing one here leaves the
            // shared array and other testers unchanged.
            for (int i = 0; i < ZipfileExtensions.extensions.length; ++i) {
                extensionList.addElement(ZipfileExtensions.extensions[i]);
            }
        }
    }

    /**
     * Return an Enumeration of extensions. Each element is
     * in general of type String, but clients of this method should not 
     * rely on this being the case indefinitely.  An Enumeration is
     * returned to allow for immediate access to the Vector of extensions,
     * but hide actual implementation.
     */
    public Enumeration elements() {
        // The Enumeration walks the live list, not a copy, so additions or removals made while
        // enumerating can show up in it.
        return extensionList.elements();
    }

    /**
     * Test if a passed extension is valid for a zip file
     * @param extension The extension tested against the list of possible extensions
     * @return TRUE if the extension is a known zipfile extension, and FALSE otherwise
     */
    
    public boolean isZipfileExtension(String extension)
    {
        // Exact match with no dot stripping: pass "zip", not ".zip".
        return extensionList.contains(extension);
    }

    /**
     * Remove an extension from this object's member extension list.
     * If more than one entry exists in the member list, then more
     * than one will be removed. If the entry doesn't exist in the
     * list, however, then no error conditions occur.
     * @param extension extension to attempt to remove
     * @return true if the extension existed in the list, and false otherwise
     */
    
    public boolean removeExtension(String extension)
    {
      boolean existed = false;
        // removeElement drops only the first match, so the loop repeats until none are left.
        while (extensionList.removeElement(extension)) {
          existed = true;
        }
      return existed;
    }
}
