package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Element holding six optional part-number lists. RelatedPartsDocument skips any list that is
 * null.
 */
public interface RelatedParts extends ElementType
{
/**
 * DOC_TYPE uses SYSTEM_ID as its namespace, and the Impl constructors set the same URN.
 */
final static QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "RelatedParts");
final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    
    /**
     * The implementation returns the attributes object created in its constructor, a type that
     * declares no attributes.
     */
    RelatedPartsAttributes getRelatedPartsAttributes();


        /**
        *  method 
        * @param s ListOfPartNum object
        */
        public void setAdditionalIDs(ListOfPartNum s) ;
        /**
        *  method to get object
        * @return ListOfPartNum object
        */
        public ListOfPartNum getAdditionalIDs();

        /**
        *  method 
        * @param s ListOfPartNum object
        */
        public void setCanSubstituteBy(ListOfPartNum s) ;
        /**
        *  method to get object
        * @return ListOfPartNum object
        */
        public ListOfPartNum getCanSubstituteBy();

        /**
        *  method 
        * @param s ListOfPartNum object
        */
        public void setSubstituteBy(ListOfPartNum s) ;
        /**
        *  method to get object
        * @return ListOfPartNum object
        */
        public ListOfPartNum getSubstituteBy();

        /**
        *  method 
        * @param s ListOfPartNum object
        */
        public void setSubstituteFor(ListOfPartNum s) ;
        /**
        *  method to get object
        * @return ListOfPartNum object
        */
        public ListOfPartNum getSubstituteFor();

        /**
        *  method 
        * @param s ListOfPartNum object
        */
        public void setCrossRef(ListOfPartNum s) ;
        /**
        *  method to get object
        * @return ListOfPartNum object
        */
        public ListOfPartNum getCrossRef();

        /**
        *  method 
        * @param s ListOfRelatedPartNum object
        */
        public void setOtherPartNums(ListOfRelatedPartNum s) ;
        /**
        *  method to get object
        * @return ListOfRelatedPartNum object
        */
        public ListOfRelatedPartNum getOtherPartNums();


 }
