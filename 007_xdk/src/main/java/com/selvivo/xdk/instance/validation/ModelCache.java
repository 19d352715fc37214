/*
 * Keeps Models in one table keyed by a namespace prefix, a colon and the model's name, so element
 * and attribute models of the same name stay apart.
 */
package com.selvivo.xdk.instance.validation;

import java.util.Hashtable;

public class ModelCache
{
    /**
     * With the element prefix, a model named "a:1" is stored under "&:a:1".
     */
    public static final String ELEMENT_NAMESPACE_HASH_PREFIX   = "&";
    public static final String ATTRIBUTE_NAMESPACE_HASH_PREFIX = "?";

    private Hashtable nodes;

    public ModelCache()
    {
	nodes = new Hashtable();
    }



    public boolean addModel(String namespacePrefix, Model model)
    {
	// The new model always replaces any entry under the same key; false signals that one was
	// already there.
	if (nodes.put(namespacePrefix + ":" + model.getName(),model) == null) {
		return true;
	}
	return false;
    }



    /**
     * @param alias
     *    This node must be "mangled" with the namespace ordinal IE {Localname}:{ordinal}
     */
    public Model getModel(String namespacePrefix, String alias)
    {
	return (Model) nodes.get(namespacePrefix + ":" + alias);
    }
}
