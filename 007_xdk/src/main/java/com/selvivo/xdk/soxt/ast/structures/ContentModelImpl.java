package com.selvivo.xdk.soxt.ast.structures;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.DefinitionTypeImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.structures.AnonType;
import com.selvivo.xdk.swi.soxt.ast.structures.ContentModel;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;

import java.util.Vector;

/**
 * Implementation of a content model.
 *
 */
public
class ContentModelImpl
extends DefinitionTypeImpl
implements ContentModel
{

    /**
     * local reference for resolved occurance contents.
     */
    private Vector occurance = null; //< Vector of Occurances

    /**
     * connector which indicates the type of contentmodel:
     * 0 for a sequence, 1 for a choice.
     */
    private int connector = 0;

    /**
     * this flag indicates whether any of the occurances is a data model.
     */
    private boolean dataModel = false;

    /**
     *  the element type associated with the content model.
     */
    private ElementType eType = null;

    /**
     *  indicates the content model is the outer model of a complex type.
     */
    private boolean isOuterModel = false;

    /**
     *  indicates the content model has base which is a mixed type.
     */
    private boolean isMixedModel = false;

    /**
     * the cached first set of this content model.
     */
    private Vector mFirstSet = null;

    /**
     * retrieves the ocurrances in a contentmodel
     * which havent been inherited
     *
     * @return the occurances
     * @throws   ASTException
     */
    public Occurance[] getDirectContents() throws ASTException
    {                 
        // Counts first so the array is exact size, then fills it in vector order.
        int numDirect = 0;
        for ( int i = 0; i < occurance.size(); i++ )
        {
            if ( ! ( (Occurance)occurance.elementAt( i ) ).isInherited() )
            {
                numDirect++;
            }
        }
                
        Occurance[] ret = new Occurance[numDirect];
        numDirect = 0;
        for( int i = 0; i < occurance.size(); i++ )
        {
            if( !( (Occurance)occurance.elementAt( i ) ).isInherited() )
            {
                ret[numDirect++] = (Occurance)occurance.elementAt( i );
            }
        }
            
        return ret;
    }

    /**
     * retrieves the ocurrances in a contentmodel
     * which have been inherited
     *
     * @return the occurances
     */
    public Occurance[] getInheritedContents()
    {
        // Same two-pass scheme as getDirectContents, selecting inherited occurrences.
        int x = 0;
        for( int y = 0; y < occurance.size(); y++ )
        {
            if( ( (Occurance)occurance.elementAt( y ) ).isInherited() )
            {
                x++;
            }
        }
            
        Occurance[] ret = new Occurance[x];
        x = 0;
        for ( int y = 0; y < occurance.size(); y++ )
        {
            if ( ( (Occurance)occurance.elementAt(y) ).isInherited() )
                ret[x++] = (Occurance)occurance.elementAt(y);    
        }
            
        return ret;
    }

    /**
     * retrieves a content by the specified index
     *
     * @param  index the index of the content which will be returned.
     *
     * @return   the occurance at the specified index, null if there's no
     *           Occurance with the specified index
     */
    public Occurance getContent( int index )
    {
        // An out-of-range index gives null rather than an exception.
        if ( ( index >= 0 ) && ( index < occurance.size() ) )    
            return (Occurance)occurance.elementAt( index );
        else
            return null;    
    }

    /**
     * Each occurrence is copied through copyAndInherit, in order. initializeType uses this to take
     * over a parent model's contents.
     */
    public Occurance[] copyContentsAndInherit()
    throws ASTException    
    {
        Occurance[] ret = new Occurance[occurance.size()];
        for( int x = 0; x < occurance.size(); x++ )
        {
            ret[x] = ( (Occurance)occurance.elementAt(x) ).copyAndInherit();
        }
        return ret;
    }

    /**
     * adds the first set of the model to the given vector,
     * taken from the first sets of its occurances.
     */
    public void addFirstSet( Vector firstSet )
    throws ASTException
    {
        // A null target vector is ignored.
        if ( firstSet == null )
        {
            return;
        }

        // The sequence must hold at least one occurrence, since element 0 is read unconditionally.
        // The loop adds each next occurrence while the one before it has minOccurance 0. For
        // example, mins 0, 0, 1, 2 add the first sets of occurrences 0, 1 and 2.
        if ( isSequence() )
        {
            int x;
            // the first set of a sequence is the first set of its first
            // occurance, plus the first set of each following occurance
            // as long as the ones before it are optional.

            // add the first element in the first set
            ((Occurance)occurance.elementAt(0)).addFirstSet( firstSet );

            // then if the first element is optional add the Occurances
            // following it
            for( x = 1;
                 ((Occurance)occurance.elementAt(x-1)).getMinOccurance() == 0 &&
                 x < occurance.size();
                 x++
            )
            {
                // and add them to the set
                ((Occurance)occurance.elementAt(x)).addFirstSet( firstSet );
            }
            return;
        }

        // Any connector other than 0 or 1 adds nothing.
        if( isChoice() )
        {
            // choice is an "or" of all the occurances firstSets
            // S1 = X | Y | Z
            // First(S1) = First(X) OR First(Y) OR First(Z)
            
            for( int x = 0; x < occurance.size(); x++ )
            {
                // add all the occurance information to the set
                ((Occurance)occurance.elementAt(x)).addFirstSet( firstSet );
            }
        }
        return;
    }

    /**
     * Initializes the contentmodel type.
     *
     * @throws   ASTException
     */
    public void initializeType() throws ASTException
    {
        // Runs once; later calls return at once.
        if ( isInitialized() )
        {
            return;
        }
    
        super.initializeType();

        ContentModel dt = null;
        // An explicit parent model is initialized first, so its contents already include what it
        // inherited before they are copied.
        if ( parent != null && parent.getType() != null )
        {
            dt = (ContentModel)parent.getType();
            if ( dt != null )
            {
                 dt.initializeType();
            }
        }
        else
        {
            // the outer model inherits the model of the element type's parent
            if ( eType != null && isOuterModel )
            {
                eType.initializeType();
                ElementType p = (ElementType)eType.getParent();
                if(p != null)
                {
                    setParent( p.getModel() );
                    dt = p.getModel();
                }
            }
        }
        
        if ( dt != null )
        {
            // Inherited copies come first and the model's own occurrences follow, renumbered after
            // them. With 2 inherited and 3 own, the own positions become 2, 3 and 4.
            Occurance[] hold = new Occurance[occurance.size()];
        
            occurance.copyInto( hold );
            
            setContents( dt.copyContentsAndInherit() );
            int originalSize = occurance.size();
            for( int i = 0; i < hold.length; i++ )
            {
                hold[i].setPosition( originalSize + i );
                occurance.addElement( hold[i] );
            }

            // The parent's connector overrides any connector set on this model.
            connector = dt.getConnector();

            // Covers inherited and own occurrences alike. In a choice, two targets with the same
            // target name throw. setContents set dataModel from the inherited part; own
            // occurrences can only turn it on.
            for ( int x = 0; x < occurance.size(); x++ )
            {
                // checking that in a choice the ContentModel type does not contain duplicate occurances;
                if ( isChoice() )
                {
                    String contentType = ((Occurance)occurance.elementAt(x)).getTargetName();
                    for ( int idx = 0; idx < x; idx++ )
                    {
                        if ( contentType.compareTo( ((Occurance)occurance.elementAt(idx)).getTargetName() ) == 0 )
                        {
                            throw ASTException.createDuplicateTypeInChoiceException(
                                "ContentModelImpl::setContent: choice contained duplicate element type " +
                                contentType, null, contentType );
                        }
                    }
                }

                ( (Occurance)occurance.elementAt(x) )
                    .getTarget().initializeType();
                
                if( ((Occurance)occurance.elementAt(x)).isDataModel() )
                {
                    dataModel = true; 
                }
            }
        }

        // Runs with or without a parent. Any two named occurrences sharing a name throw, whether
        // inherited or own. Unnamed occurrences are neither checked nor initialized here.
        for ( int x = 0; x < occurance.size(); x++ )                        
        {
            Occurance oc = (Occurance)occurance.elementAt( x );

            if ( oc.getName() != null )
            {
                for ( int y = 0; y < x; y++ )
                {
                    Occurance noc = (Occurance)occurance.elementAt(y);
                    if( (noc.getName() != null ) &&
                        noc.getName().equals( oc.getName() ) )
                    {
                        throw ASTException.createNameReusedOnLevelException(
                        "Name " + noc.getName() + " used twice at same level in a content model.",
                         null, noc.getName() );                         
                    }
                }

                if ( !oc.isDataModel() )
                {
                    oc.getTarget().initializeType();
                }
            }
        }

        return;
    }

    public void addContent( Occurance content )
    throws ASTException
    {        
        Contract.require( content != null );
        // Keeps each occurrence's position equal to its index in the vector.
        content.setPosition( occurance.size() );
        occurance.addElement( content );
    }


    /**
     * Constructor
     *
     * @param    candidate   the schema which contains the component.
     */
    public ContentModelImpl( Schema candidate )
    {
        super( candidate );
        // connector starts at 0, so new models are sequences.
        occurance = new Vector();
    }

    /**
     * Constructor
     *
     * @param    candidate   the schema which contains the component.
     * @param    et          the associated element type of the content model.
     */
    public ContentModelImpl( Schema candidate, ElementType et )
    {
        super( candidate );
        Contract.require( et != null );
        eType = et;
        occurance = new Vector();
    }

    /**
     * Constructor
     *
     * @param    candidate     the schema which contains the component.
     * @param    et            the associated element type of the content model.
     * @param    root          whether the model is the outer model
     */
    public ContentModelImpl( Schema candidate, ElementType et, boolean root )
    {
        super( candidate );
        Contract.require( et != null );
        isOuterModel = root;
        eType = et;
        occurance = new Vector();
    }

    public ContentModelImpl( ContentModel parent, Schema env  )
    throws ASTException    {
        super( parent, env );
        occurance = new Vector();
    }

    /**
     * Constructor
     *
     * @param    parentName the name of the parent
     * @param    e          the schema which contains the component.
     */
    public ContentModelImpl( String parentName, Schema e )
    throws ASTException
    {
        super( parentName, e );
        occurance = new Vector();
    }

    public ContentModelImpl( QName parentName, Schema e )
    throws ASTException
    {
        super( parentName, e );
        occurance = new Vector();
    }
    
    public Occurance[] getContents()
    {
        // The array is a copy, but the Occurance objects in it are shared.
        Occurance[] temp = new Occurance[occurance.size()];
        occurance.copyInto( temp );
        return temp;
    }

    public void setContents( Occurance[] arg )
    throws ASTException
    {
        Contract.require( arg != null );
        
        // dataModel is recomputed from arg alone. Positions in arg are left as they are.
        dataModel = false;
        for ( int x = 0; x < arg.length; x++ )
        {
            if ( arg[x].isDataModel() )
            {
                dataModel = true;
            }
        }

        occurance = new Vector();
        for ( int i = 0; i < arg.length; i++ )
        {
            occurance.addElement( arg[i] );
        }
    }

    public Occurance[] copyContents()
    throws ASTException
    {
        Occurance[] ret = new Occurance[occurance.size()];
        for(int x = 0; x < occurance.size(); x++)
        {
            ret[x] = ( (Occurance)occurance.elementAt(x) ).copy();
        }

        return ret;
    }

    public void setContentAt( int index, Occurance content )
    throws ASTException
    {
        Contract.require( content != null );
        // Index -1, or any index at or past the end, appends instead of replacing.
        Contract.require( index >= -1 );

        if( ( index >= 0 ) && ( index < occurance.size() ) )    
        {
            content.setPosition( index );
            occurance.setElementAt( content, index );
        }
        else
        {
            content.setPosition( occurance.size() );
            occurance.addElement( content );
        }        
    }

    public void setConnector( int candidate )
    {
        // Values other than 0 (sequence) and 1 (choice) are ignored.
        if( ( candidate == 0 ) || ( candidate == 1 ) )
        connector = candidate;
    }

    public int getConnector()
    {
        return connector;
    }

    public ContentModel copy()
    throws ASTException    
    {
        // The copy gets this model as its parent and deep copies of the occurrences. eType and the
        // cached first set are not carried over.
        ContentModelImpl cp = new ContentModelImpl( this, getSchema() );
        cp.setConnector( connector );
        Occurance[] temp = copyContents();
        for ( int i = 0; i < temp.length; i++ )
        {
            cp.occurance.addElement( temp[i] );
        }
    
        cp.dataModel     = dataModel;
        cp.isOuterModel  = isOuterModel;
        cp.isMixedModel  = isMixedModel;

        return cp;
    }

    public boolean isChoice()
    {
        if( connector == 1 )
            return true;
        else 
            return false;
    }

    public boolean isDataModel()
    throws ASTException
    {
        // Unlike the dataModel field, this is true only for a choice. It needs an AnonType target,
        // or a nested ContentModelImpl that is itself a data model, checked recursively.
        if ( connector != 1 )
        {
            return false;
        }

        for ( int x = 0; x<occurance.size(); x++ )
        {
            if ( 
           ((Occurance)occurance.elementAt(x) ).getTarget() instanceof AnonType ||
           (( ((Occurance)occurance.elementAt(x) ).getTarget() instanceof ContentModelImpl ) &&
                 ((ContentModelImpl)((Occurance)occurance.elementAt(x) ).getTarget()).isDataModel() ) )
            {
                return true;
            }
        }
        return false;
    }

    public boolean isOptional()
    throws ASTException
    {
        // A sequence is optional when the sum of minimums is 0; with non-negative minimums that
        // means all are 0. A choice is optional when the product is 0, meaning any one is 0. For
        // example, choice mins 1, 0, 2 give 0 and are optional, while sequence mins 0, 1 give 1
        // and are not. An empty sequence is optional; an empty choice is not.
        int y = 0;

        if( isSequence() )
        {
            // a sequence of occurances is min(0/0) if each element is (0/0)
            for( int x = 0;
                 x < occurance.size();
                 x++ )
            {
                // get the value of the occurance
                y += ((Occurance)occurance.elementAt(x)).getMinOccurance();
            }
        }

        // a choice is min(0/0) is any of the elements are min(0/0)
        if( isChoice() )
        {
            // start with a 1 value, because if (1 * anything) == anything
            y = 1;
            for( int x = 0;
                 x < occurance.size();
                 x++
            )
            {
                // get the value of the occurance
                y *= ((Occurance)occurance.elementAt(x)).getMinOccurance();
            }
        }

        if( y == 0 )
        {
            return true;
        }

        return false;
    }

    public ElementType getElementType()
    {
        return eType;
    }

    public void setElementType( ElementType et )
    {
        eType = et;
    }

    public Vector getFirstSet()
    throws ASTException
    {
        // Computed once and cached. Later changes to the contents or connector are not reflected.
        // The constructor argument is only a capacity hint.
        if ( mFirstSet == null )
        {
            mFirstSet = 
                new Vector( 
                    ( connector == 0 ) ? 
                        1 : occurance.size() );            
            addFirstSet( mFirstSet );
        }
        return mFirstSet;
    }

    /**
     * Matches direct targets only, by identity; nested models are not searched.
     */
    public boolean containsQ( DefinitionType candidate, int searchCriteria )
    throws ASTException
    {
        if ( candidate != null )
        {
            for ( int x = 0; x < occurance.size(); x++ )
            {
                if ( ( (Occurance)occurance.elementAt(x) ).getTarget() == candidate )
                {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isSequence()
    {
        if ( connector == 0 )
        {
            return true;
        }
        return false;
    }

    public boolean isMixedModel()
    throws ASTException
    {
        return isMixedModel;
    }

    public String toString()
    {        
        int x = 0;
        StringBuffer sb = new StringBuffer();
        
        sb.append( "ContentModel " + type + ( (connector == 1 ) ? " choice " : " sequence " ) + "\n" );
        
        try
        {
            if ( parent != null && parent.getType() != null )
            {
                sb.append("   parent is " + parent.getType().getQType() + "\n" );
            }                             
            else
            {        
                sb.append("   no parent\n");
            }
        }
        catch  ( ASTException ex )
        {    
            sb.append( "   unable to verify parent\n" );
        }
        sb.append( "children are:\n" );
        for (x = 0; x < children.length; x++) 
            sb.append( children[x].getQType().getLocalName() + "\n" );
        
        sb.append( "occurances are:\n" );
        for(x = 0; x < occurance.size(); x++)
            sb.append( ( (Occurance)occurance.elementAt(x) ).toString() + "\n" );
    
        return sb.toString();
    } 

    
    /**
     *  Checks the occurances and the names they associate with their targets.
     */
    public void checkRI()
    throws ASTException
    {
        // Every occurrence target is resolved before its name is checked.
        super.checkRI();

        if ( occurance != null )
        {
            Occurance curOcc = null;
            for ( int x = 0; x < occurance.size(); x++ )
            {
                curOcc = (Occurance)occurance.elementAt(x);
                curOcc.initializeTarget();
                DefinitionType dt = curOcc.getTarget();
                String name       = curOcc.getName();

                if ( name != null )
                {
                    // The first use of a name registers its target schema-wide. Later uses must
                    // resolve to the same target, or for two anonymous types to the same data
                    // type.
                    DefinitionType assoc = getSchema().getAssociation( name );
                    if ( assoc == null )
                    {
                        getSchema().addAssociation( name, dt );
                    }
                    else
                    {
                        if ( (assoc instanceof AnonType) && (dt instanceof AnonType) )
                        {
                            if ( ((AnonType)assoc).getDataType() != ((AnonType)dt).getDataType() )
                            {                                                                
                                throw ASTException.createNameReusedForDifferentTypesException(
                                    "The name " + name + " was used by elements to " + 
                                    "reference both " + ((AnonType)dt).getDataType() +
                                    " and " + ((AnonType)assoc).getDataType(),
                                    environment.getLocationStorage().getLocation(assoc),
                                    name,
                                    ((AnonType)dt).getDataType().getQType().getLocalName(),
                                    ((AnonType)assoc).getDataType().getQType().getLocalName());

                            }
                        }
                        else
                        if ( dt != assoc )
                        {
                            throw ASTException.createNameReusedForDifferentTypesException(
                                "The name " + name + " has been used to reference " +
                                "both " + dt.getQType() +
                                " and " + assoc.getQType(),
                                environment.getLocationStorage().getLocation(dt),
                                name,
                                dt.getQType().getLocalName(),
                                assoc.getQType().getLocalName() );
                        }
                    }
                }
                
                // Recurses only into nested content models and anonymous types.
                if ( ( dt instanceof ContentModelImpl ) || ( dt instanceof AnonType ) )
                {
                    dt.checkRI();
                }
            }
        }
    }

    public void setMixedModel( boolean mixed )
    {
        isMixedModel = mixed;
    }
    
    public boolean getMixedModel()
    {
        return isMixedModel;
    }

    
    public QName getQType()
    {
        // When no type was set, a name is derived from the element type and connector. For
        // example, element "Order" gives "OrderSequence" or "OrderChoice". Without an element type
        // the local name is just "Sequence" or "Choice", in the schema namespace. The derived name
        // is not stored, so each call builds a new QName. Any other connector gives null.
        QName ret = super.getQType();
        if ( ret == null )
        {
            if ( connector == 0 )
            {
                if ( eType != null )
                {
                    ret = new QName( 
                        eType.getQType().getPrefix(),
                         eType.getQType().getNamespace(), 
                         eType.getQType().getLocalName() + "Sequence" );
                }
                else
                {
                    ret = new QName( 
                        null, 
                        environment.getNamespace().toString(),
                        "Sequence" );
                }
            }
            else
            if ( connector == 1 )
            {
                if ( eType != null )
                {
                    ret = new QName( 
                        eType.getQType().getPrefix(),
                         eType.getQType().getNamespace(), 
                         eType.getQType().getLocalName() + "Choice" );
                }
                else
                {
                    ret = new QName( 
                        null, 
                        environment.getNamespace().toString(),
                        "Choice" );
                }
            }            
        }
        
        return ret;
    }
}
