package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Choice;

/**
 * Choice with exactly two alternatives, PriceCatDetail or CatalogDelete, named by the class-name
 * strings below.
 */
public interface PriceCatAction extends Choice
    {
    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PriceCatAction");
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    // supports 2 alternative(s)


    /** 
    * Returns the attributes for this object. 
    */
    PriceCatActionAttributes getPriceCatActionAttributes();


    //
    // Constant definitions for the Type-names
    // that this choice may instanciate
    //

    static final String _cc_PriceCatDetail = "com.selvivo.CBL.CBL_sox.PriceCatDetail";
    /**
     * These strings must equal the fully qualified class names. Renaming or moving either class
     * would break them, as would changing the package. typenames lists both alternatives.
     */
    static final String _cc_CatalogDelete = "com.selvivo.CBL.CBL_sox.CatalogDelete";

    /**
     * A collection of the Fully Qualified Names of the
     * choice classes that may be instantiated by this interface
     */
    public static final String[] typenames =
        {
        _cc_PriceCatDetail,
        _cc_CatalogDelete
        };
    }
