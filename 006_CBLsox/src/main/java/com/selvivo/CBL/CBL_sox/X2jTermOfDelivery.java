/*
 * Builds a TermOfDeliveryImpl for one element from a stream of XML start and end tag events. The
 * first start tag creates the object in curObj. A TODFunction_a attribute is copied onto the
 * object, other attributes go to storeAttribute, and namespace declarations are recorded. setup
 * pushes one ContentElement listener per child element onto the inherited stack. At the element's
 * end tag, closeUp copies the first value each listener collected into the object and sets done,
 * and getContents hands the object out only after that. curObj must exist before attributes or
 * namespaces are processed.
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

public class X2jTermOfDelivery  extends  ElementUnmarshaller   implements  Actor{
  
  
  /**
   * Per-child listeners that stay null until setup runs; closeUp reads every one of them, so setup
   * must come before it.
   */
  private ContentElement CodeListener = null;
  private ContentElement TODCodeOtherListener = null;
  private ContentElement FOBCityListener = null;
  private ContentElement FOBLocationListener = null;
  private ContentElement FOBInstructionListener = null;
  private ContentElement ShippingPaymentMethodListener = null;
  private ContentElement ShippingPaymentMethodOtherListener = null;
  private ContentElement TODFunctionOtherListener = null;
  
  /**
   * Object being filled. Null means the element's own start tag has not been taken yet, and start
   * relies on this to tell that tag from later ones.
   */
  protected  TermOfDeliveryImpl curObj = null;
  
    /**
     * Pushes new listeners in the reverse of closeUp's reading order, so Code is pushed last. Each
     * call replaces all eight fields with fresh listeners.
     */
    public  void  setup()   {
          
        TODFunctionOtherListener =   new ContentElement("TODFunctionOther","String",null,3,1,0,1,this);
        getStack().push(TODFunctionOtherListener);
        ShippingPaymentMethodOtherListener =   new ContentElement("ShippingPaymentMethodOther","String",null,3,1,0,1,this);
        getStack().push(ShippingPaymentMethodOtherListener);
        ShippingPaymentMethodListener =   new ContentElement("ShippingPaymentMethod","ShippingPaymentMethodCode",null,3,1,0,1,this);
        getStack().push(ShippingPaymentMethodListener);
        FOBInstructionListener =   new ContentElement("FOBInstruction","String",null,3,1,0,1,this);
        getStack().push(FOBInstructionListener);
        FOBLocationListener =   new ContentElement("FOBLocation","String",null,3,1,0,1,this);
        getStack().push(FOBLocationListener);
        FOBCityListener =   new ContentElement("FOBCity","String",null,3,1,0,1,this);
        getStack().push(FOBCityListener);
        TODCodeOtherListener =   new ContentElement("TODCodeOther","String",null,3,1,0,1,this);
        getStack().push(TODCodeOtherListener);
        CodeListener =   new ContentElement("Code","TODCode",null,3,1,1,1,this);
        getStack().push(CodeListener);
        
    }
    
    /**
     * Claims an attribute only if its local name is TODFunction_a, its specification is 0 and its
     * data object is an SNMTOKEN. Such a value is wrapped in a TODFunction, set on curObj's
     * attribute set, and true is returned. Because the cast to NormalizedDataImpl runs before the
     * type test, a matching name with specification 0 must come as that class. Every other case
     * returns false, and curObj must already be built.
     */
    public  boolean  attribute(com.selvivo.xdk.base.event.Attribute e) throws ConstraintViolationException {
        boolean  isAttribute = false;
          String _attrName = e.getName().getLocalName();
          if (_attrName.equals("TODFunction_a") 
               && e.getSpecification() == 0 
               && ((com.selvivo.xdk.base.event.NormalizedDataImpl) e).getDataObject() instanceof com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN)   {
            curObj.getTermOfDeliveryAttributes().setTODFunction_a (new TODFunction( ( com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN) ( (com.selvivo.xdk.base.event.NormalizedDataImpl) e).getDataObject() ,0) );
              isAttribute = true;
             return isAttribute;
          }
          
      return isAttribute;
    }
   
  /**
   * Attributes that attribute claims land on curObj, and the rest go to storeAttribute. The try
   * encloses the whole loop, so a ConstraintViolationException is recorded by addException and any
   * attributes after the failing one are skipped.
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
   * Adds each namespace declaration on the tag to curObj, then sets the tag's default namespace.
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
   * Reuses this unmarshaller for a new element: a new object, new listeners, attributes and
   * namespaces from the tag, then resetDone. Unlike start, it does not call setPIUrn or
   * setTypeInfo.
   */
  public   void  clearAll(StartTagEvent e)   {
    
      curObj = new   TermOfDeliveryImpl (e.getQualifiedName(), this.getIdentity() );
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      resetDone();
      
  }
  
    /**
     * A null curObj marks the element's own start tag, so the object is built here. Any start
     * event after that goes to the superclass.
     */
    public   void   start(ActorState s, StartTagEvent e)  {
	    if (curObj == null) {
	      curObj = new   TermOfDeliveryImpl (e.getQualifiedName(), this.getIdentity());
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
  * closeUp runs only when the superclass reports that this event ends the element. A constraint
  * failure is recorded rather than thrown, which skips the setDone at the end of closeUp.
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
   * Each block copies a child value only if its listener collected one, so an absent element
   * leaves that field unset. Values after the first are ignored. Code and ShippingPaymentMethod
   * arrive as SNMTOKEN and are wrapped in their code types, while the other six are SString values
   * stored as plain Strings.
   */
  public  void   closeUp()    throws ConstraintViolationException   {
    
          if ( CodeListener.getVector().size() != 0 )   {
            curObj.setCode (new   TODCode(  (SNMTOKEN) CodeListener.getVector().firstElement() ,0)    );
          }
          
          if ( TODCodeOtherListener.getVector().size() != 0 )   {
            curObj.setTODCodeOther (  ( (SString) TODCodeOtherListener.getVector().firstElement() ).getString()     );
          }
          
          if ( FOBCityListener.getVector().size() != 0 )   {
            curObj.setFOBCity (  ( (SString) FOBCityListener.getVector().firstElement() ).getString()     );
          }
          
          if ( FOBLocationListener.getVector().size() != 0 )   {
            curObj.setFOBLocation (  ( (SString) FOBLocationListener.getVector().firstElement() ).getString()     );
          }
          
          if ( FOBInstructionListener.getVector().size() != 0 )   {
            curObj.setFOBInstruction (  ( (SString) FOBInstructionListener.getVector().firstElement() ).getString()     );
          }
          
          if ( ShippingPaymentMethodListener.getVector().size() != 0 )   {
            curObj.setShippingPaymentMethod (new   ShippingPaymentMethodCode(  (SNMTOKEN) ShippingPaymentMethodListener.getVector().firstElement() ,0)    );
          }
          
          if ( ShippingPaymentMethodOtherListener.getVector().size() != 0 )   {
            curObj.setShippingPaymentMethodOther (  ( (SString) ShippingPaymentMethodOtherListener.getVector().firstElement() ).getString()     );
          }
          
          if ( TODFunctionOtherListener.getVector().size() != 0 )   {
            curObj.setTODFunctionOther (  ( (SString) TODFunctionOtherListener.getVector().firstElement() ).getString()     );
          }
          
     
    setDone();
    
  } // endFun
  
     /**
      * Before closeUp has finished, this returns null and discards the partly built object, so the
      * next start call builds a fresh one.
      */
     public Object   getContents()  {
     	if (!isDone()) {
          curObj = null;
       } //endif
	   return curObj;
     } // endfun

    /**
     * Returns the object as it stands, without the done check.
     */
    public Object   internalGetContents()  {
	   return curObj;
     } // endfun
	
public  X2jTermOfDelivery ()  {
   super();
}

    public X2jTermOfDelivery ( ElementUnmarshaller parent)   				    {
	 super(parent);
    }
	
	/**
	 * Builds the object from the given start tag at once, as start would, but skips setPIUrn and
	 * setTypeInfo. Because curObj is then set, later start events go to the superclass.
	 */
	public X2jTermOfDelivery (ElementUnmarshaller parent,StartTagEvent e)  {
	  super(parent);
      curObj = new   TermOfDeliveryImpl (e.getQualifiedName(), this.getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
    }
}
