/*
 * Turns the events of one element into a ListOfPriceCatActionImpl holding every PriceCatAction
 * child found inside it. The object is created from the opening tag, and that tag's attributes and
 * namespace declarations are copied onto it. setup then registers a ContentElement listener for
 * PriceCatAction that gathers the children. When the closing tag is recognised, closeUp moves them
 * into a typed array on the object and sets the done flag that getContents checks before returning
 * it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

public class X2jListOfPriceCatAction extends ElementUnmarshaller implements Actor {
   /**
    * Public and rebuilt on every setup call; its vector is the only source closeUp reads the
    * children from.
    */
   public ContentElement PriceCatActionListener0=null;
   protected ListOfPriceCatActionImpl curObj=null;

   /**
    * The numeric arguments are passed to ContentElement unchanged; this unmarshaller is handed in
    * as its owner.
    */
   public void setup() {
      PriceCatActionListener0=new ContentElement(null,"PriceCatAction","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                         2,
                                        1, 1,
                                        2, this);
    getStack().push(PriceCatActionListener0);
   }
   public boolean attribute(Attribute _attr) throws ConstraintViolationException {
    boolean ret=false;
    return ret;
   }
   /**
    * Unrecognised attributes are kept through storeAttribute rather than dropped, and a constraint
    * error is recorded instead of aborting the start tag.
    */
   public void processAttributes(StartTagEvent _s) {
       java.util.Enumeration _atts=_s.attributes();
       try {
       while(_atts.hasMoreElements()) {
            Attribute _curattr=(Attribute)_atts.nextElement();
          boolean _attrMatched=false;
          _attrMatched=attribute(_curattr);
          if (!_attrMatched) storeAttribute(_curattr);
       }
       } catch(ConstraintViolationException _pe) {
            addException(_pe);
       }
   }
   public  void processNamespaceDecls(StartTagEvent _s) {
        java.util.Enumeration _nsdecls=_s.namespaceDecls();
       while (_nsdecls.hasMoreElements()) {
          NamespaceDecl _curdecl=(NamespaceDecl)_nsdecls.nextElement();
          curObj.addToNamespaceList(_curdecl);}
       curObj.setDefaultNamespace(_s.getDefaultNamespace());
   }
   /**
    * Rebuilds the object and listener for reuse and clears the done flag, but unlike start it does
    * not call setPIUrn or setTypeInfo.
    */
   public void clearAll(StartTagEvent _s) {
        curObj=new ListOfPriceCatActionImpl(_s.getQualifiedName(),getIdentity());
        setup();
        processAttributes(_s);
        processNamespaceDecls(_s);

        resetDone();
    }
   /**
    * Only the first tag, while curObj is null, gets the processing-instruction URN and type
    * information set from the event.
    */
   public void start(ActorState _s, StartTagEvent _e) {
      if (curObj==null) {
         curObj=new ListOfPriceCatActionImpl(_e.getQualifiedName(),getIdentity());
         setup();
         processAttributes(_e);
         processNamespaceDecls(_e);
         setPIUrn(curObj);
         setTypeInfo(curObj,_e);
   } else {
      super.start(_s,_e);
   }
   }
   /**
    * Errors from closeUp are recorded, not thrown; if one is raised before setDone, the flag stays
    * unset and getContents later returns null.
    */
   public void end(ActorState _s, EndTagEvent _e) {
       if (super.isEnd(_s,_e)) {
          try {
            closeUp();
         } catch (ConstraintViolationException _pe) {
            addException(_pe);
          }
        }
   }
   public void closeUp() throws ConstraintViolationException {

      // Zero gathered children leave the object's PriceCatAction property untouched, since the
      // setter is never called.
      if ( PriceCatActionListener0.getVector().size()!=0) {
      PriceCatAction[] _tmp=(PriceCatAction[])new PriceCatAction[ PriceCatActionListener0.getVector().size()];
      int l= PriceCatActionListener0.getVector().size();
      for (int i=0;i<l;i++) {
         _tmp[i]=(PriceCatAction)PriceCatActionListener0.getVector().elementAt(i);
      }
            curObj.setPriceCatAction(_tmp);
   }
        setDone();
    }
   /**
    * The partial object is discarded here rather than exposed, so callers see either a finished
    * list or null.
    */
   public Object getContents() {
      if (!isDone()) {
          curObj=null;
      }
      return curObj;
   }
   public Object internalGetContents() {
      return curObj;
   }
   public X2jListOfPriceCatAction() { super(); }
   public X2jListOfPriceCatAction(ElementUnmarshaller _parent) { super(_parent); }
   public X2jListOfPriceCatAction(ElementUnmarshaller _parent, StartTagEvent _e) {
      super(_parent);
      curObj=new ListOfPriceCatActionImpl(_e.getQualifiedName(),getIdentity());
      setup();
      processAttributes(_e);
      processNamespaceDecls(_e);
   }
}
