package com.selvivo.xdk.soxt.ast.structures;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.DefinitionRefImpl;
import com.selvivo.xdk.soxt.ast.DefinitionTypeImpl;
import com.selvivo.xdk.soxt.util.StringOrderedMap;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Environment;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.structures.AttrSet;
import java.util.AbstractMap;
import java.util.Iterator;

/**
 * Attribute set (attribute group). Locally defined attributes live in attrdef, referenced sets
 * live in implemented, and initializeType merges both into allAttributes.
 */
public class AttrSetImpl
extends DefinitionTypeImpl
implements AttrSet
{
    /**
     * Keyed by attribute local name. Only initializeType fills it: the constructors leave it empty
     * and setDefinition does not touch it. Until then getAllAttributes, getAttribute,
     * getDefinition and isDefined see nothing.
     */
    private AbstractMap allAttributes;
    
    /**
     * Only the first numAttrdefs slots hold attributes; the rest are spare capacity.
     */
    protected AttrDef[] attrdef;
    private int         numAttrdefs = 0;
    
    /**
     * Only the first numImplemented slots are in use. The add methods grow this array, and
     * setImplements replaces it with one of exact size.
     */
    protected DefinitionRefImpl[] implemented;
    private int                   numImplemented = 0;

    /**
     * Used only to name the set in the defined-twice error.
     */
    private final String AttributeGroupName;
    
    private static final String NO_NAME = "NA";

    /**
     * Returns all the attributes for an attributegroup .
     * Combines the previously defined(by implementation and inheritance)
     * and attributes contained locally
     *
     * @return  Array of AttrDef objects.
     */
    public AttrDef[] getAllAttributes()
    {
        // Relies on the map's iterator yielding exactly size() values, in insertion order.
        AttrDef[] ad = new AttrDef[allAttributes.size()];
        Iterator    en = allAttributes.values().iterator();
        for ( int x = 0; x < ad.length; x++ )
        {
            ad[x] = (AttrDef)en.next();
        }
        return ad;
    }


    /**
     * Returns one attribute by name.
     *
     * @param    att the name of the attribute.
     *
     * @return  Single AttrDef object.
     */
    public AttrDef getAttribute( String att )
    {
        return (AttrDef)allAttributes.get( att );
    }

    /**
     *  Methods used for test
     */
    public String toString()
    {        
        StringBuffer sb = new StringBuffer();
    
        sb.append( "AttrSet " + type + "\n" );
        if ( parent != null )
        {
            try
            {
                if ( (parent.getType() != null) && ( parent.getType().getQType() != null ) )                                    
                    sb.append( "   parent is " + parent.getType()
                                                        .getQType()
                                                        .getLocalName() + "\n" );                                                                
                else                                                    
                    sb.append( "   no parent\n" );                                    
            }
            catch ( ASTException e )
            {
                sb.append( "   parent is undefined \n" );
            }
        }
    
        sb.append( "there are " + allAttributes.size() + " private attributes\n" );
         Iterator  en = allAttributes.values().iterator();
         while( en.hasNext()  )
         sb.append( en.next() .toString() + "\n" );
    
         return sb.toString();
    }

    /**
     * Adds one attribute set which this attribute set is 
     * implemented upon.
     * 
     *
     * @param    candidate    one AttrSet to be associated with the attribute 
     *                        set.
     */    
    public void setImplement(AttrSet candidate)
    {                    
        Contract.require( candidate != null );        
        // Growth is (n + 1) * 1.4, truncated. The +1 makes an empty array grow too: capacities go
        // 0, 1, 2, 4, 7, 11.
        if ( numImplemented == implemented.length )
        {
            DefinitionRefImpl[] tmpImplemented =
                new DefinitionRefImpl[(int)( ( numImplemented + 1 )* 1.4 )];
            
            System.arraycopy( implemented, 0, tmpImplemented, 0, numImplemented );
            implemented = tmpImplemented;
        }
            
        // Only a reference is stored here. It is resolved through getType() later, in
        // initializeType, getImplements and checkRI.
        implemented[numImplemented++] =  new DefinitionRefImpl( candidate, getSchema() );
    }

   
    /**
     * Adds one attribute set which this attribute set is 
     * implemented upon.
     * 
     *
     * @param    candidate    the name of one AttrSet to be associated 
     *                        with the attribute
     *                        set.
     */
    public void setImplement(String candidate)
    {
        Contract.require( candidate != null );
        
        if ( numImplemented == implemented.length )
        {
            DefinitionRefImpl[] tmpImplemented =
                new DefinitionRefImpl[(int)( ( numImplemented + 1 )* 1.4 )];
            System.arraycopy( implemented, 0, tmpImplemented, 0, numImplemented );
                
            implemented = tmpImplemented;        
        } 
        
        implemented[numImplemented++] =  new DefinitionRefImpl( candidate, getSchema() );
    }

    
    /**
     * Adds one attribute set which this attribute set is implemented upon.
     * 
     *
     * @param    candidate    qualified name of the AttrSet to be associated
     *                        with the attribute set.
     */
    public void setImplement(QName candidate)
    {
        Contract.require( candidate != null );

        if ( numImplemented == implemented.length )
        {
            DefinitionRefImpl[] tmpImplemented =
                new DefinitionRefImpl[(int)( ( numImplemented + 1 )* 1.4 )];
            System.arraycopy( implemented, 0, tmpImplemented, 0, numImplemented );
                
            implemented = tmpImplemented;        
        } 

        implemented[numImplemented++] = new DefinitionRefImpl( candidate, getSchema() );
    }

    public Environment getParentEnvironment()
    {
        return null;
    }


    /**
     * Constructor
     *
     * @param    name         the name of the attribute set.
     * @param    schema       the schema in which the component is defined.
     */
    public AttrSetImpl( String name,Schema schema )
    {
        super( schema );
        Contract.require( name != null );

        // Any exception from setType is swallowed, so the type may stay unset. The name is still
        // kept below for messages.
        try
        {
            setType( name );
        }
        catch ( Exception ex ) {}

        allAttributes = new StringOrderedMap();
        attrdef       = new AttrDef[0];
        implemented   = new DefinitionRefImpl[0];                
        AttributeGroupName = name;        
    }

    /**
     * Constructor
     *
     * @param    schema       the schema in which the component is defined.
     * @param    proxyFor     the name of proxy object.
     */
    public AttrSetImpl( Schema schema, String proxyFor )
    {
        // Unlike the named constructor, this one never calls setType; proxyFor is only used as the
        // set's name.
        super( schema );
        Contract.require( proxyFor != null );

        allAttributes = new StringOrderedMap();
        attrdef       = new AttrDef[0];
        implemented   = new DefinitionRefImpl[0];        
        AttributeGroupName = proxyFor;        
    }

    /**
     * Constructor
     *
     * @param    schema       the schema in which the component is defined.
     */
    public AttrSetImpl( Schema schema )
    {
        super( schema );

        allAttributes = new StringOrderedMap();
        attrdef       = new AttrDef[0];
        implemented   = new DefinitionRefImpl[0];        
        // Sets built without a name report "NA" in error messages.
        AttributeGroupName = NO_NAME;        
    }

    /**
     * Returns the attributes defined locally in this attribute set.
     */
    public AttrDef[] getAttributes() 
    {
        // Returns a copy trimmed to the used slots, so callers never see spare null entries.
        AttrDef[] retAttrdefs = new AttrDef[numAttrdefs];

        System.arraycopy( attrdef, 0, retAttrdefs, 0, numAttrdefs );
        return retAttrdefs;
    }    

    /**
     * Initialize the type for AttrSets which this AttributeSet 
     * implement upon
     *
     * @throws   ASTException.
     */
    public void initializeType() throws ASTException
    {
        // Runs once; later calls return at once.
        if(isInitialized())
        {
            return;
        }

        super.initializeType();

        // The merge is built in a fresh map and swapped in only at the end. If an exception is
        // thrown part way, allAttributes keeps its previous contents.
        AbstractMap newAllAttrs = new StringOrderedMap();
        AttrDef[] attrl;

        // Inherited attributes go in first, in the order the sets were added. A later set's
        // attribute with the same local name replaces the earlier one, and this is only logged. An
        // AttrSetImpl's getAllAttributes is filled only by its own initializeType.
        for ( int idx = 0; idx < numImplemented; idx++ )
        {            
            attrl = ((AttrSet)implemented[idx].getType()).getAllAttributes();            
            for ( int jdx = 0; jdx < attrl.length; jdx++ )
            {
                if ( newAllAttrs.get( attrl[jdx].getQType().getLocalName() )!= null )
                Debug.log.error( "Repeating of attribute " + attrl[jdx].getQType().getLocalName()+ " for attrset " );
                newAllAttrs.put( attrl[jdx].getQType().getLocalName(), attrl[jdx] );
            }
        }

        // Local attributes are added after the inherited ones. The check also sees earlier local
        // entries, so two local attributes with one name throw as well, but only when
        // getSchemaType() returns 1. Otherwise the local definition silently replaces the earlier
        // entry.
        for( int idx = 0; idx < numAttrdefs; idx++ )
        {
            if( newAllAttrs.get( attrdef[idx].getQType().getLocalName() ) != null
                && getSchema().getSchemaType() == 1 )
            {
                throw ASTException.createAttributeDefinedTwiceException(
                    "Attribute [" + attrdef[idx].getQType().getLocalName()+ "] "+
                    "defined twice in [" +AttributeGroupName + "]", null, 
                    attrdef[idx].getQType().getLocalName(), AttributeGroupName );
            }

            // Keyed by local name only, so attributes differing only by namespace collide.
            newAllAttrs.put( attrdef[idx].getQType().getLocalName(), attrdef[idx] );
        }

        allAttributes = newAllAttrs;

        // Initializes every merged attribute, inherited ones included, after the swap.
        Iterator   en = allAttributes.values().iterator();
        AttrDef    ad = null;
        while( en.hasNext()  )
        {
            ad = ( AttrDef ) en.next() ;
            ad.initializeType();
        }

        return;
    }

    /* 
    Gets the attribute sets which this one is is implemented upon.

    @return  Array of AttrSet objects.
     * @throws   ASTException
    */
    public AttrSet[] getImplements()
    throws ASTException
    {
        // getType() may throw if a reference cannot be resolved.
        AttrSet[] retval = new AttrSet[numImplemented];

        for ( int x = 0; x < numImplemented; x++ )
        retval[x] = (AttrSet)implemented[x].getType();

        return retval;
    }

    /**
     * Sets the attributeset(s) which this one is implemented upon.
     * 
     *
     * @param    candidates    Array of AttrSet objects.
     */
    public void setImplements(AttrSet[] candidates)
    {
        // Discards all references added earlier; later setImplement calls grow from this
        // exact-size array.
        Contract.require( candidates != null );
        int l = candidates.length;
        implemented = new DefinitionRefImpl[l];
        for ( int x = 0; x < l; x++ )
        {
            implemented[x] = new DefinitionRefImpl( candidates[x], getSchema() );
        }
        numImplemented = l;
    }

    /**
     * Set the array of attribute sets which this attribute set is 
     * implemented upon.
     * 
     *
     * @param    candidates  Array of names(Strings) of
     *                       AttrSet objects.
     */
    public void setImplements(String[] candidates)
    {
        Contract.require( candidates != null );
        
        int l = candidates.length;       
        implemented = new DefinitionRefImpl[l];
        for ( int x = 0; x < l; x++ )
        {
            implemented[x] = new DefinitionRefImpl( candidates[x], getSchema() );            
        }
        numImplemented = l;
    }

    /**
     * Sets the attribute sets which this one is implemented upon.
     * 
     *
     * @param    candidates    Array of QNames.
     */
    public void setImplements(QName[] candidates)
    {
        Contract.require( candidates != null );
        int l = candidates.length;
        implemented = new DefinitionRefImpl[l];
        
        for ( int x = 0; x < l; x++ )
        {
            implemented[x] = new DefinitionRefImpl( candidates[x], getSchema() );
        }
        numImplemented = l;
    }

    /**
     * @param  candidate the name of the candidate attribute
     * @return     The attributedefinition, null if not found.
     */
    public DefinitionType getDefinition(String candidate)
    {        
        // Looks up by local name in the merged map; null when absent.
        Contract.require( candidate != null );
        if ( allAttributes.get( candidate ) != null )
        {
            return (DefinitionType)allAttributes.get( candidate );
        }
        return null;
    }

    /**
     * defines an attribute whithin an attributeset.
     *
     * @param candidate The attribute to be set.
     */
    public void setDefinition( DefinitionType candidate )
    throws ASTException
    {        
        Contract.require( candidate != null );
        
        // Same 1.4 growth as the implemented array. The attribute reaches allAttributes only at
        // the next initializeType.
        if ( numAttrdefs == attrdef.length )
        {
            AttrDef[] tmpAttrdefs = 
                new AttrDef[(int)( ( numAttrdefs + 1 )* 1.4 )];

            System.arraycopy( attrdef, 0, tmpAttrdefs, 0, numAttrdefs );
                
            attrdef = tmpAttrdefs;        
        } 

        // A DefinitionType that is not an AttrDef throws ClassCastException here.
        attrdef[numAttrdefs++] = (AttrDef)candidate;
    }

    /**
     * Retrieves the attributes of the attribute set.
     * @return Array of attributes contained in the attribute set.
     */
    public DefinitionType[] getDefinitions()
    {
        return getAttributes();
    }

    /**
     * Checks if an attribute set implement another attribute set.
     * 
     *
     * @param  candidate    the candidate attrset
     *
     * @return                   whether it implements the passed in attrset.
     */
    public boolean doesImplement( AttrSet candidate )
    {
        Contract.require( candidate != null );

        for ( int idx = 0; idx < numImplemented; idx++ )
        {
            try
            {
                if ( implemented[idx].getType() == candidate )
                    return true;
            }
            catch ( ASTException e ) {}
        }
        
        return false;
    }

    /**
     * Checks if the specified Attribute set is implemented by this one.
     * 
     *
     * @param  candidate     the local name of the candidate attrset
     *
     * @return                 whether it is implemented by
     *                         this attrset.
     */
    public boolean doesImplement(String candidate)
    throws ASTException    
    {
        Contract.require( candidate != null );

        // Compares the local name of each resolved set; resolution may throw.
        for ( int idx = 0; idx < numImplemented; idx++ )
        {
            if ( implemented[idx].getType().getQType().getLocalName().equals(candidate) )
            return true;
        }
        return false;
    }

    /**
     * Checks whether an attribute has been defined within an attribute set.
     *
     * @param  candidate    the name of the candidate attribute
     *
     * @return                   whether it is defined
     *                           within this attribute set.
     */
    public boolean isDefined( String candidate )
    {
        Contract.require( candidate != null );

        if ( allAttributes.get( candidate ) != null )
        {
            return true;
        }
        
        return false;
    }

    /**
     * Checks whether an Attribute has been defined on in an attribute set.
     *
     * @param   candidate the attribute to look for

     * @return whether the attribute is defined within this attribute set.
     */       
    public boolean isDefined( DefinitionType candidate )
    {
        Contract.require( candidate != null );
        
        // Matches by object identity, not equals().
        Iterator   en = allAttributes.values().iterator();
        
        while( en.hasNext() )
        {
            if( en.next() == candidate )
            return true;            
        }
        
        return false;
    }

    /**
     * Checks and initializes the relationships in Attribute set.
     * 
     * @throws ASTException
     */
    public void checkRI()
    throws ASTException
    {
        // The flag is set before any recursion, so sets that reference each other stop here
        // instead of recursing forever.
        if(isRIchecked)
        {
            return;
        }
        isRIchecked = true;
        
        // Registers this set as a child of its resolved parent.
        if ( parent != null )
        {
            if ( parent.getType() != null )
            {
                parent.getType().addChild( this );
            }
        }
        
        if ( implemented != null )
        {
            // Referenced sets are checked before the local attributes.
            for ( int x = 0; x < numImplemented; x++ )
            {
                implemented[x].getType().checkRI();
            }
        }
        
        if ( attrdef != null ) 
        {
            for ( int x = 0; x < numAttrdefs; x++ )
            {                               
                attrdef[x].checkRI();
            }
        }
        return;
    }
}
