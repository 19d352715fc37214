/*
 * Builds a TransportImpl for a single transport element from XML tag events. On the first start
 * tag it creates the object and turns a Direction attribute into a TransitDirection. It hands
 * other attributes to storeAttribute and records namespaces, while setup pushes eight
 * ContentElement listeners for the child elements. At the matching end tag, closeUp copies the
 * first value from each listener into the object and sets done, and getContents returns the object
 * only after that. curObj links these steps and must exist before attributes or namespaces are
 * processed.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jTransport  extends  ElementUnmarshaller   implements  Actor{
  
  
  /**
   * Child listeners, null until setup runs. closeUp reads all eight, so setup must precede it.
   */
  private ContentElement ModeListener = null;
  private ContentElement TransportModeOtherListener = null;
  private ContentElement MeanListener = null;
  private ContentElement TransportMeanOtherListener = null;
  private ContentElement CarrierListener = null;
  private ContentElement CarrierOtherListener = null;
  private ContentElement CustShippingContractNumListener = null;
  private ContentElement ShippingInstructionListener = null;
  
  /**
   * Transport being filled in. It is null until the first start tag, and null again after
   * getContents drops an unfinished object.
   */
  protected  TransportImpl curObj = null;
  
    /**
     * Pushes listeners from ShippingInstruction back to Mode, the reverse of closeUp's reading
     * order. Calling it again replaces all eight.
     */
    public  void  setup()   {
          
        ShippingInstructionListener =   new ContentElement("ShippingInstruction","String",null,3,1,0,1,this);
        getStack().push(ShippingInstructionListener);
        CustShippingContractNumListener =   new ContentElement("CustShippingContractNum","String",null,3,1,0,1,this);
        getStack().push(CustShippingContractNumListener);
        CarrierOtherListener =   new ContentElement("CarrierOther","String",null,3,1,0,1,this);
        getStack().push(CarrierOtherListener);
        CarrierListener =   new ContentElement("Carrier","CarrierCode",null,3,1,0,1,this);
        getStack().push(CarrierListener);
        TransportMeanOtherListener =   new ContentElement("TransportMeanOther","String",null,3,1,0,1,this);
        getStack().push(TransportMeanOtherListener);
        MeanListener =   new ContentElement("Mean","TransportMean",null,3,1,0,1,this);
        getStack().push(MeanListener);
        TransportModeOtherListener =   new ContentElement("TransportModeOther","String",null,3,1,0,1,this);
        getStack().push(TransportModeOtherListener);
        ModeListener =   new ContentElement("Mode","TransportMode",null,3,1,0,1,this);
        getStack().push(ModeListener);
        
    }
    
    /**
     * Claims an attribute only when its local name is Direction, its specification is 0 and its
     * data object is an SNMTOKEN. Such a value is wrapped in TransitDirection and set on curObj's
     * attribute set. For example, a Direction attribute with specification 1 returns false and
     * falls through to storeAttribute.
     */
    public  boolean  attribute(com.selvivo.xdk.base.event.Attribute e) throws ConstraintViolationException {
        boolean  isAttribute = false;
          String _attrName = e.getName().getLocalName();
          if (_attrName.equals("Direction") 
               && e.getSpecification() == 0 
               && ((com.selvivo.xdk.base.event.NormalizedDataImpl) e).getDataObject() instanceof com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN)   {
            curObj.getTransportAttributes().setDirection (new TransitDirection( ( com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN) ( (com.selvivo.xdk.base.event.NormalizedDataImpl) e).getDataObject() ,0) );
              isAttribute = true;
             return isAttribute;
          }
          
      return isAttribute;
    }
   
  /**
   * A failing attribute is recorded through addException. Since the whole loop sits inside the
   * try, any attributes after it are skipped.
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
   * Declarations are added one by one before the default namespace is set, and both go onto
   * curObj, which must not be null.
   */
  public   void processNamespaceDecls (StartTagEvent e) {
  	
      Enumeration _nsdecls = e.namespaceDecls();
      while (_nsdecls.hasMoreElements()) {
        NamespaceDecl _curdecl = (NamespaceDecl) _nsdecls.nextElement();
        curObj.addToNamespaceList(_curdecl); 
      } // endwhile
      
      curObj.setDefaultNamespace(e.getDefaultNamespace());
  } // endFun
  
  /**
   * Prepares this instance for another element with a fresh object and fresh listeners, then calls
   * resetDone. setPIUrn and setTypeInfo are not called here.
   */
  public   void  clearAll(StartTagEvent e)   {
    
      curObj = new   TransportImpl (e.getQualifiedName(), this.getIdentity() );
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      resetDone();
      
  }
  
    /**
     * Only the first start tag builds the object and sets its PI URN and type info. Every later
     * start event is passed to the superclass.
     */
    public   void   start(ActorState s, StartTagEvent e)  {
	    if (curObj == null) {
	      curObj = new   TransportImpl (e.getQualifiedName(), this.getIdentity());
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
  * When the superclass confirms this is the element's end, closeUp runs. A
  * ConstraintViolationException goes to addException, and done stays unset.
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
   * Mode, Mean and Carrier arrive as SNMTOKEN and are wrapped in TransportMode, TransportMean and
   * CarrierCode. The five text fields are SString values stored as Strings. An empty vector leaves
   * its field unset, and only the first of several values is used.
   */
  public  void   closeUp()    throws ConstraintViolationException   {
    
          if ( ModeListener.getVector().size() != 0 )   {
            curObj.setMode (new   TransportMode(  (SNMTOKEN) ModeListener.getVector().firstElement() ,0)    );
          }
          
          if ( TransportModeOtherListener.getVector().size() != 0 )   {
            curObj.setTransportModeOther (  ( (SString) TransportModeOtherListener.getVector().firstElement() ).getString()     );
          }
          
          if ( MeanListener.getVector().size() != 0 )   {
            curObj.setMean (new   TransportMean(  (SNMTOKEN) MeanListener.getVector().firstElement() ,0)    );
          }
          
          if ( TransportMeanOtherListener.getVector().size() != 0 )   {
            curObj.setTransportMeanOther (  ( (SString) TransportMeanOtherListener.getVector().firstElement() ).getString()     );
          }
          
          if ( CarrierListener.getVector().size() != 0 )   {
            curObj.setCarrier (new   CarrierCode(  (SNMTOKEN) CarrierListener.getVector().firstElement() ,0)    );
          }
          
          if ( CarrierOtherListener.getVector().size() != 0 )   {
            curObj.setCarrierOther (  ( (SString) CarrierOtherListener.getVector().firstElement() ).getString()     );
          }
          
          if ( CustShippingContractNumListener.getVector().size() != 0 )   {
            curObj.setCustShippingContractNum (  ( (SString) CustShippingContractNumListener.getVector().firstElement() ).getString()     );
          }
          
          if ( ShippingInstructionListener.getVector().size() != 0 )   {
            curObj.setShippingInstruction (  ( (SString) ShippingInstructionListener.getVector().firstElement() ).getString()     );
          }
          
     
    // Reached only when none of the conversions above threw.
    setDone();
    
  } // endFun
  
     /**
      * Returns null for an unfinished object and drops it, so the next start call begins a new
      * TransportImpl.
      */
     public Object   getContents()  {
     	if (!isDone()) {
          curObj = null;
       } //endif
	   return curObj;
     } // endfun

    /**
     * Returns the current object with no done check, even while it is still being filled.
     */
    public Object   internalGetContents()  {
	   return curObj;
     } // endfun
	
public  X2jTransport ()  {
   super();
}

    public X2jTransport ( ElementUnmarshaller parent)   				    {
	 super(parent);
    }
	
	/**
	 * Builds and fills the object from the given start tag at once; setPIUrn and setTypeInfo are
	 * not called on this path.
	 */
	public X2jTransport (ElementUnmarshaller parent,StartTagEvent e)  {
	  super(parent);
      curObj = new   TransportImpl (e.getQualifiedName(), this.getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
    }
}
