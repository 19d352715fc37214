package com.selvivo.xpc.components;

import com.selvivo.CBL.CBL_sox.ActionRequestNotification;
import com.selvivo.CBL.CBL_sox.ListOfOrderDetail;
import com.selvivo.CBL.CBL_sox.ListOfOrderResponseDetail;
import com.selvivo.CBL.CBL_sox.ListOfOrderResponseDetailImpl;
import com.selvivo.CBL.CBL_sox.OrderDetail;
import com.selvivo.CBL.CBL_sox.OrderHeader;
import com.selvivo.CBL.CBL_sox.OrderResponseDetail;
import com.selvivo.CBL.CBL_sox.OrderResponseDetailImpl;
import com.selvivo.CBL.CBL_sox.OrderResponseHeader;
import com.selvivo.CBL.CBL_sox.OrderResponseHeaderImpl;
import com.selvivo.CBL.CBL_sox.OrderResponseSummary;
import com.selvivo.CBL.CBL_sox.OrderResponseSummaryImpl;
import com.selvivo.CBL.CBL_sox.OrderSummary;
import com.selvivo.CBL.CBL_sox.PurchaseOrder;
import com.selvivo.CBL.CBL_sox.PurchaseOrderResponse;
import com.selvivo.CBL.CBL_sox.PurchaseOrderResponseImpl;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

/**
* Accepts a PurchaseOrder and produces a PurchaseOrderResponse that copies the
* order header, details and summary, with the ActionRequestNotification value set to 2.
*/

public class DefaultPurchaseOrderResponseBuilder extends  XPCAbstractComponent {
    /**
     * Each name is used both as a data manager key and as a contract descriptor name, which keeps
     * process and the declared input and output in step.
     */
    private String PO_REQ_DOC = "DefaultPurchaseOrderRequestdoc";
    private String RES_DOC = "DefaultPurchaseOrderResponse";

    /**
    * Process an incoming document (the PurchaseOrder) and generate a response.
    * @param dataMgr The data manager. Expect the PurchaseOrder to be in the manager and this method will drop the PurchaseOrder response into the manager.
    * @exception java.lang.Exception
    */
    public XPCResult process(XPCDataMgr dataMgr) throws Exception {
        Document poResultDoc = null;
        // Get the instance of the PurchaseOrder doclet from the dataMgr.
        //
        PurchaseOrder poRequestDoc = (PurchaseOrder)dataMgr.get(PO_REQ_DOC);

        // build the response
        poResultDoc = buildResponse(poRequestDoc);
        // The response goes out under RES_DOC, the name getOutputList declares.
        dataMgr.set(RES_DOC, poResultDoc );

        // add a logging statement to see what happened
        //
        logMessage("PurchaseOrder: HANDLED");

        // create an result object so we can return some status and other info to whoever cares
        //
        XPCResult retRes = new XPCResult(0);
        retRes.setResultString("PurchaseOrder COMPLETE");
        return retRes;
    }

   /**
    * The component can have one or more input members. Each should have an expected class/interface.
    * This component is expecting a single Document.
    * @return A singleton array of XPCContractDescriptors. XPCContractDescriptors are used to declare both the (output) members of a contract, and the expected parameter types in the (input) method signature.
    */
   public XPCContractDescriptor[] getInputList(String methodName) {
      XPCContractDescriptor[] deslist = new XPCContractDescriptor[1];
      // The declared type is Document, while process casts the value to PurchaseOrder. Any other
      // Document subtype passes the contract but fails the cast.
      deslist[0] =
        new XPCContractDescriptor(PO_REQ_DOC,  documentClass != null ? documentClass : (documentClass = loadClass( "com.selvivo.xdk.swi.metadox.meta.Document")));
      return deslist;
   }
   
   /**
     * The component can have one or more output members. Each should have an expected class/interface.
     * This component is expecting a single Document.
     * @return A singleton array of XPCContractDescriptors. XPCContractDescriptors are used to declare both the (output) members of a contract, and the expected parameter types in the (input) method signature.
     */     
   public XPCContractDescriptor[] getOutputList(String methodName) {
      XPCContractDescriptor[] deslist = new XPCContractDescriptor[1];
      deslist[0] =
        new XPCContractDescriptor(RES_DOC, documentClass != null ? documentClass : (documentClass = loadClass( "com.selvivo.xdk.swi.metadox.meta.Document")));
      return deslist;
   }

    /**
     * The argument must be a PurchaseOrder whose header, detail list and summary are all present,
     * because each one is dereferenced without a check.
     */
    protected Document buildResponse(Document pPurchaseOrder)
             throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        // The response header copies the order header field by field and adds a fixed
        // ActionRequestNotification of 2.
        OrderHeader orderHeader =  ((PurchaseOrder)pPurchaseOrder).getOrderHeader();
        ListOfOrderDetail listOfOrderDetail = ((PurchaseOrder) pPurchaseOrder).getListOfOrderDetail();
        OrderSummary orderSummary = ((PurchaseOrder) pPurchaseOrder).getOrderSummary();

        // build the response header from the order header
        OrderResponseHeader orderResponseHeader = new OrderResponseHeaderImpl(OrderResponseHeader.DOC_TYPE,Uuid.create(),
            orderHeader.getPOIssuedDate(), orderHeader.getRequestedDeliveryDate(),
            orderHeader.getShipByDate(), orderHeader.getOrderReference(),orderHeader.getOrderParty(),
            orderHeader.getTax(), orderHeader.getOrderCurrency(), orderHeader.getOrderLanguage(),
            orderHeader.getPayment(),orderHeader.getListOfAllowOrCharge(),orderHeader.getPartialShipmentAllowed(),
            orderHeader.getSpecialHandlingNote(), orderHeader.getGeneralNote(),orderHeader.getPartLocation(),
            orderHeader.getTransport(),orderHeader.getTermOfDelivery(),orderHeader.getOrderHeaderAttachment(),
            new ActionRequestNotification(2),"");

        // There is one response detail per order detail, at the same index. An order with no
        // details produces an empty list.
        OrderDetail orderDetail[] = listOfOrderDetail.getOrderDetail();
        OrderResponseDetailImpl[] orderResponseDetailImpl = new OrderResponseDetailImpl[orderDetail.length];

        for (int i = 0; i<orderDetail.length; i++) {
            // Item data, notes, dates, tax, charges and the buyer expected unit price pass through
            // unchanged. The four response-only fields are left null.
            orderResponseDetailImpl[i] = new OrderResponseDetailImpl(OrderResponseDetail.DOC_TYPE,Uuid.create(),
                orderDetail[i].getBaseItemDetail(), orderDetail[i].getSpecialHandlingNote(),
                orderDetail[i].getGeneralNote(),orderDetail[i].getRequestedDeliveryDate(),
                orderDetail[i].getShipByDate(),orderDetail[i].getTax(),orderDetail[i].getListOfAllowOrCharge(),
                orderDetail[i].getBuyerExpectedUnitPrice(),orderDetail[i].getOrderDetailAttachment(),
                null, null, null, null,"");
        }

        ListOfOrderResponseDetail listOfOrderResponseDetails =
             new ListOfOrderResponseDetailImpl(ListOfOrderResponseDetail.DOC_TYPE,Uuid.create(),orderResponseDetailImpl);

        // Totals are copied from the order summary and are not recomputed from the details.
        OrderResponseSummary orderResponseSummary = new OrderResponseSummaryImpl(OrderResponseSummary.DOC_TYPE, Uuid.create(),
            orderSummary.getTotalAmount(), orderSummary.getTotalLineNum(), null);

        // create orderResponse doclet.
        return new PurchaseOrderResponseImpl(PurchaseOrderResponse.DOC_TYPE, Uuid.create(), orderResponseHeader,
            listOfOrderResponseDetails, orderResponseSummary);
    }
    
    /**
     * This class is cached on first use and shared by getInputList and getOutputList.
     */
    private static Class documentClass;
    
    /**
     * A missing class surfaces as NoClassDefFoundError rather than a checked exception.
     */
    private static Class loadClass(String s) {
    	try {
    		return Class.forName(s);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }
    
}
