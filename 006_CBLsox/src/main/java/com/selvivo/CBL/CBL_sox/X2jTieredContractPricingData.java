/*
 * Builds a TieredContractPricingDataImpl from tag events by extending the X2jPricingData
 * unmarshaller. This class adds listeners for a Contract child and four tier fields, and leaves
 * attribute matching to the superclass. curObj is not declared here but inherited, so each access
 * to the subclass fields casts it to TieredContractPricingDataImpl. The first start tag builds the
 * object. The element's end tag triggers closeUp, which fills the inherited fields through
 * super.closeUp before the tier fields and then sets done.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDouble;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jTieredContractPricingData  extends  X2jPricingData  implements  Actor{
  
  /**
   * Unlike the other listeners, it is public and is built with a null first argument and a
   * namespace string. closeUp takes its first item as a Contract object directly, with no
   * wrapping.
   */
  public ContentElement ContractListener0=null;
  private ContentElement TierTypeListener = null;
  private ContentElement MinimumThresholdListener = null;
  private ContentElement MaximumThresholdListener = null;
  private ContentElement TierPriceModifierListener = null;
  

  
    /**
     * Pushes this class's five listeners, then calls super.setup so the superclass pushes its own
     * after them.
     */
    public  void  setup()   {
          
        TierPriceModifierListener =   new ContentElement("TierPriceModifier","double",null,3,1,1,1,this);
        getStack().push(TierPriceModifierListener);
        MaximumThresholdListener =   new ContentElement("MaximumThreshold","double",null,3,1,1,1,this);
        getStack().push(MaximumThresholdListener);
        MinimumThresholdListener =   new ContentElement("MinimumThreshold","double",null,3,1,1,1,this);
        getStack().push(MinimumThresholdListener);
        TierTypeListener =   new ContentElement("TierType","TierTypeOptions",null,3,1,1,1,this);
        getStack().push(TierTypeListener);
        ContractListener0 =   new ContentElement(null,"Contract","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,1,2,this);
        getStack().push(ContractListener0);
        
        super.setup();
        
    }
    
    /**
     * Adds no attribute matching of its own; the result is whatever the superclass's attribute
     * returns.
     */
    public  boolean  attribute(com.selvivo.xdk.base.event.Attribute e) throws ConstraintViolationException {
        boolean  isAttribute = super.attribute(e);
        
        return isAttribute  ;
    }
   
  /**
   * Unmatched attributes go to storeAttribute. One ConstraintViolationException is recorded and
   * ends the loop, leaving later attributes unprocessed.
   */
  public   void   processAttributes(StartTagEvent e)   {     
        Enumeration  _atts = e.attributes();
        try   {
          while (_atts.hasMoreElements())   {
          	
            Attribute _curattr = (Attribute)_atts.nextElement();
            boolean _attrMatched = false;
            _attrMatched = attribute(_curattr);
            if (!_attrMatched)   {
              storeAttribute(_curattr);
            } // endif
          } // endWhile
        }  // endTry
        catch (ConstraintViolationException _pe) {
          addException(_pe);
        }
        
  } // endFun
  
  /**
   * Both calls cast curObj, so it must already hold a TieredContractPricingDataImpl.
   */
  public   void processNamespaceDecls (StartTagEvent e) {
  	
      Enumeration _nsdecls = e.namespaceDecls();
      while (_nsdecls.hasMoreElements()) {
        NamespaceDecl _curdecl = (NamespaceDecl) _nsdecls.nextElement();
        ((TieredContractPricingDataImpl)curObj).addToNamespaceList(_curdecl); 
      } // endwhile
      
      ((TieredContractPricingDataImpl) curObj).setDefaultNamespace(e.getDefaultNamespace());
  } // endFun
  
  /**
   * Resets for a new element with an object of this subclass type. Because setup also reruns the
   * superclass setup, both sets of listeners are rebuilt before resetDone.
   */
  public   void  clearAll(StartTagEvent e)   {
    
      curObj = new   TieredContractPricingDataImpl (e.getQualifiedName(), this.getIdentity() );
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      resetDone();
      
  }
  
    /**
     * curObj is null only before the first start tag or after getContents dropped an unfinished
     * object. Every other start event goes to X2jPricingData's start.
     */
    public   void   start(ActorState s, StartTagEvent e)  {
	    if (curObj == null) {
	      curObj = new   TieredContractPricingDataImpl (e.getQualifiedName(), this.getIdentity());
            setup();
		    processAttributes(e);
		    processNamespaceDecls(e);
		    setPIUrn(curObj);
		    setTypeInfo(curObj,e);
      } else   {
        super.start(s,e);
		
      } // endElse
    } // endFun
  
 /**
  * A ConstraintViolationException from either closeUp level is recorded, and setDone is then not
  * reached.
  */
 public  void  end(ActorState s, EndTagEvent e)   {
    if (super.isEnd(s,e)) {
      try   {
        closeUp();
      }  // endTry
      catch (ConstraintViolationException _pe)   {
        addException(_pe);
      } // endCatch
    } // endIf
     
  } // endFun
  
  /**
   * If super.closeUp throws, none of the tier fields below are set.
   */
  public  void   closeUp()    throws ConstraintViolationException   {
    
    //  *** Call closeup of super
    super.closeUp();
    
          // Contract is stored as collected, and TierType's SString is wrapped in TierTypeOptions.
          // The three numeric fields take the double held by each SDouble. A listener with an
          // empty vector leaves its field unset.
          if ( ContractListener0.getVector().size() != 0 )   {
            ((TieredContractPricingDataImpl)curObj).setContract( (Contract) ContractListener0.getVector().firstElement() );
          }
          
          if ( TierTypeListener.getVector().size() != 0 )   {
            ((TieredContractPricingDataImpl)curObj).setTierType ( new   TierTypeOptions((SString) TierTypeListener.getVector().firstElement() ,0)   );
          }
          
          if ( MinimumThresholdListener.getVector().size() != 0 )   {
            ((TieredContractPricingDataImpl)curObj).setMinimumThreshold (  ( (SDouble) MinimumThresholdListener.getVector().firstElement() ).getValue()     );
          }
          
          if ( MaximumThresholdListener.getVector().size() != 0 )   {
            ((TieredContractPricingDataImpl)curObj).setMaximumThreshold (  ( (SDouble) MaximumThresholdListener.getVector().firstElement() ).getValue()     );
          }
          
          if ( TierPriceModifierListener.getVector().size() != 0 )   {
            ((TieredContractPricingDataImpl)curObj).setTierPriceModifier (  ( (SDouble) TierPriceModifierListener.getVector().firstElement() ).getValue()     );
          }
          
     
    setDone();
    
  } // endFun
  
     /**
      * Clears curObj while not done, so an unfinished object is never handed out and the next
      * start builds a new one.
      */
     public Object   getContents()  {
     	if (!isDone()) {
          curObj = null;
       } //endif
	   return curObj;
     } // endfun

    public Object   internalGetContents()  {
	   return curObj;
     } // endfun
	
public  X2jTieredContractPricingData ()  {
   super();
}

    public X2jTieredContractPricingData ( ElementUnmarshaller parent)   				    {
	 super(parent);
    }
	
	/**
	 * Fills the new object from the tag straight away, without the setPIUrn and setTypeInfo calls
	 * that start makes.
	 */
	public X2jTieredContractPricingData (ElementUnmarshaller parent,StartTagEvent e)  {
	  super(parent);
      curObj = new   TieredContractPricingDataImpl (e.getQualifiedName(), this.getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
    }
}
