package com.selvivo.xdk.soxt.be.beglue;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.datatypes.BaseData;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Scalar;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Varchar;
import com.selvivo.xdk.swi.soxt.ast.datatypes.XmlEnum;
import com.selvivo.xdk.swi.soxt.ast.structures.AnonType;
import com.selvivo.xdk.swi.soxt.ast.structures.ContentModel;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementData;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;
import com.selvivo.xdk.swi.soxt.be.backend;
import com.selvivo.xdk.swi.soxt.be.backendAccess;
import com.selvivo.xdk.swi.soxt.be.backendFactory;

/**
 * The base implementation of backendAccess.
 * It implements the backendAccess method setFactory
 * and creates the backend lazily through the factory.
 *
 */
public class backendAccessImpl implements backendAccess {
    /**
     * Whether the factory is set
     */
    protected boolean initiated=false;
    /**
     * The current backend
     */
    protected backend beRef=null;
    /**
     * the backend factory
     */
    protected backendFactory beFactory;

    /**
     * Creates the backend for the given entity
     * @param    ba a backendAccessImpl: The entity to init the backend on
     */
    public void initBackend( backendAccessImpl ba){
        // The first matching test wins, so a type that is also an instance of a later-listed type
        // must stay above it. If ba matches none of these, beRef is left as it was. beFactory must
        // already be set by setFactory.
        if (ba instanceof ElementData) 	beRef = beFactory.newBackend((ElementData)ba);
        else	if (ba instanceof AnonType) 	beRef = beFactory.newBackend((AnonType)ba);
        else	if (ba instanceof ElementType) 	beRef = beFactory.newBackend((ElementType)ba);
        else	if (ba instanceof ContentModel) 	beRef = beFactory.newBackend((ContentModel)ba);
        else	if (ba instanceof Occurance) 	beRef = beFactory.newBackend((Occurance)ba);
        else	if (ba instanceof AttrDef) 	beRef = beFactory.newBackend((AttrDef)ba);
        else	if (ba instanceof BaseData) 	beRef = beFactory.newBackend((BaseData)ba);
        else	if (ba instanceof Scalar) beRef = beFactory.newBackend((Scalar)ba);
        else	if (ba instanceof Varchar) beRef = beFactory.newBackend((Varchar)ba);
        else	if (ba instanceof XmlEnum) beRef = beFactory.newBackend((XmlEnum)ba);
        else	if (ba instanceof Schema)beRef = beFactory.newBackend((Schema)ba);

    }
    /**
     * gets the backend on this entity
     * @return    backend  The backend on this entity
     */
    public backend getJbRef(){
	// setFactory must have been called first. The backend is created on the first call and reused
	// after that; if initBackend leaves it null, every later call tries again.
	Contract.require(initiated);
    	if (beRef == null) initBackend(this);
    	return beRef;
    }

    /**
     * Sets the factory responsible for creating
     * backend objects for the backendAccess colection (tree)
     */
    public void setFactory(backendFactory bef){
    	// Only the first call has any effect. initiated is set before the factory is passed on, so
    	// when a parent or target link leads back to this entity, that call returns at once
    	// instead of recursing without end.
    	if (!initiated){
    		beFactory=bef;
    		initiated=true;
    		//-- Propagate the factory to the related entities
    		if(this instanceof ContentModel){
			ContentModel et = (ContentModel)this;
			final Occurance[] occ=et.getContents();
			// No null check here, so getContents must return an array, which may be empty.
			for (int i=0; i < occ.length; i++) occ[i].setFactory(bef);
			if(this instanceof ElementType){
				final AttrDef[] attrdefs = ((ElementType)this).getAttributes();
				// Attributes may be null, which means there are none.
				for (int i=0; attrdefs != null && i < attrdefs.length; i++)
					attrdefs[i].setFactory(bef);
				final DefinitionType parent =((ElementType)this).getParent();
				if (parent != null)
					parent.setFactory(bef);
			}
			// This test is separate from the ElementType test, so an entity matching both gets
			// both propagations.
			if(this instanceof AnonType){
				final DefinitionType dt =((AnonType)this).getDataType();
				if (dt != null)
					dt.setFactory(bef);
			}
    		}else
    		if(this instanceof Occurance){
			final Occurance occ=(Occurance)this;
			try{
				final DefinitionType  target=occ.getTarget();
				// Only targets that are content models get the factory from here.
				if( target instanceof ContentModel)
					target.setFactory(bef);
			}catch(ASTException ae){
				// An ASTException from getTarget is treated as a broken contract, not as an error
				// to recover from.
				Contract.require(false, "backendAccessImpl::setFactory(): getTarget() cannot fail");
			}
    		}else
    		if(this instanceof AttrDef){
			final DefinitionType dt =((AttrDef)this).getParent();
			if (dt != null)
				dt.setFactory(bef);

    		}else
    		if(this instanceof DataType){
			final DefinitionType dt =((DataType)this).getParent();
			if (dt != null)
				dt.setFactory(bef);
    		}
    	}
    }
}
