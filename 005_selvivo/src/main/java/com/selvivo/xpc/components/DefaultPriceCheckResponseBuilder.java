package com.selvivo.xpc.components;

import com.selvivo.CBL.CBL_sox.BaseItemDetail;
import com.selvivo.CBL.CBL_sox.CurrencyCode;
import com.selvivo.CBL.CBL_sox.Decimal15_4;
import com.selvivo.CBL.CBL_sox.ListOfBaseItemDetail;
import com.selvivo.CBL.CBL_sox.ListOfPriceResultItem;
import com.selvivo.CBL.CBL_sox.ListOfPriceResultItemImpl;
import com.selvivo.CBL.CBL_sox.Price;
import com.selvivo.CBL.CBL_sox.PriceCheckHeader;
import com.selvivo.CBL.CBL_sox.PriceCheckRequest;
import com.selvivo.CBL.CBL_sox.PriceCheckResult;
import com.selvivo.CBL.CBL_sox.PriceCheckResultImpl;
import com.selvivo.CBL.CBL_sox.PriceCheckSummary;
import com.selvivo.CBL.CBL_sox.PriceCheckSummaryImpl;
import com.selvivo.CBL.CBL_sox.PriceImpl;
import com.selvivo.CBL.CBL_sox.PriceResultItem;
import com.selvivo.CBL.CBL_sox.PriceResultItemImpl;
import com.selvivo.CBL.CBL_sox.Quantity;
import com.selvivo.CBL.CBL_sox.QuantityRangeImpl;
import com.selvivo.CBL.CBL_sox.UOMCode;
import com.selvivo.CBL.CBL_sox.UnitOfMeasure;
import com.selvivo.CBL.CBL_sox.UnitOfMeasureImpl;
import com.selvivo.CBL.CBL_sox.UnitPrice;
import com.selvivo.CBL.CBL_sox.UnitPriceAttributes;
import com.selvivo.CBL.CBL_sox.UnitPriceImpl;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

/**
* Builds a default PriceCheckResult from a PriceCheckRequest.
* Unit price, currency and UOM can be set through config params; invalid values
* are logged and rethrown as a RuntimeException.
* 
*/
public class DefaultPriceCheckResponseBuilder extends  XPCAbstractComponent {
   /**
   * Process an incoming document (the PriceCheck request doclet) and generate a response.
   * @param dataMgr The data manager. Expect the PriceCheck request to be in the manager and this method will drop the PriceCheck response into the manager.
   * @exception java.lang.Exception
   */
    public XPCResult process(XPCDataMgr dataMgr) throws Exception {
        // Get the instance of the PriceCheckRequest doclet from the dataMgr.
        //
        PriceCheckRequest pcRequestDoc = (PriceCheckRequest)dataMgr.get("PriceCheckRequestDoc");

        // build the response
        Document pcResultDoc = buildResponse(pcRequestDoc);
        // The response is stored under the same name that getOutputList declares, so the two names
        // have to change together.
        dataMgr.set("DefaultPriceCheckResponse", pcResultDoc );

        // add a logging statement to see what happened
        //
        logMessage("PriceCheck: HANDLED");

        // create an result object so we can return some status and other info to whoever cares
        //
        XPCResult retRes = new XPCResult(0);
        retRes.setResultString("PriceCheck COMPLETE");
        return retRes;
    }

   /**
   * The component can have one or more input members. Each should have an expected class/interface.
   * This component is expecting a single DocumentObject.
   * @return A singleton array of XPCContractDescriptors. XPCContractDescriptors are used to declare both the (output) members of a contract, and the expected parameter types in the (input) method signature.
   */    

    public XPCContractDescriptor[] getInputList(String methodName) {
        XPCContractDescriptor[] deslist = new XPCContractDescriptor[1];
        // This key must match the name process passes to dataMgr.get. The class is loaded on first
        // use and cached in a static field that getOutputList also uses.
        deslist[0] =
            new XPCContractDescriptor(
                "PriceCheckRequestDoc",
                  documentObjectClass != null ? documentObjectClass : (documentObjectClass = loadClass( "com.selvivo.xdk.metadox.model.object.DocumentObject")));
        return deslist;

    }

   /**
   * The component can have one or more output members. Each should have an expected class/interface.
   * This component is expecting a single DocumentObject.
   * @return A singleton array of XPCContractDescriptors. XPCContractDescriptors are used to declare both the (output) members of a contract, and the expected parameter types in the (input) method signature.
   */     
    public XPCContractDescriptor[] getOutputList(String methodName) {
        XPCContractDescriptor[] deslist = new XPCContractDescriptor[1];
        deslist[0] =
            new XPCContractDescriptor(
                "DefaultPriceCheckResponse",
                  documentObjectClass != null ? documentObjectClass : (documentObjectClass = loadClass( "com.selvivo.xdk.metadox.model.object.DocumentObject")));
                
        return deslist;
    }


    /**
     * The argument must be a PriceCheckRequest with a header and a list of base item details, or
     * the cast or the first getter call fails. Each request item yields one result item at the
     * same index. Every item gets the same configured price, currency and UOM.
     */
    protected Document buildResponse(Document pPriceCheckRequest) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        // get the header from the request and reuse it
        PriceCheckHeader header = ((PriceCheckRequest)pPriceCheckRequest).getPriceCheckHeader();
        // get the list of base item detail to copy from the request. This is again reused
        ListOfBaseItemDetail listOfBaseItemDetails = ((PriceCheckRequest)pPriceCheckRequest).getListOfBaseItemDetail();

        // so now it is time to loop over the baseItemDetails to create a list of priceresultItems.
        // first of all create an array of PriceresultItems with the same size as the number of BaseItemDetails
        BaseItemDetail[] baseItemDetailArray = listOfBaseItemDetails.getBaseItemDetail();            
        // The array is sized to the item count so that impls[i] pairs with baseItemDetailArray[i].
        // A request with zero items gives an empty result list rather than an error.
        PriceResultItemImpl[] impls = new PriceResultItemImpl[baseItemDetailArray.length];            

        for (int i = 0; i<baseItemDetailArray.length; i++)
        {   
            BaseItemDetail baseItemDetail = baseItemDetailArray[i];
            
            // get the unit price from config param
            Decimal15_4 priceValue = null;
            // The parameter is read again for every item. A missing UnitPrice gives every item a
            // price of -1.
            String unitPrice = getConfigParam("UnitPrice");
            if (unitPrice != null)
            {
                try
                {
                    priceValue = new Decimal15_4(unitPrice);
                }
                catch (ConstraintViolationException e)
                {
                    logError("Invalid Unit Price in PriceCheck default.prop.");
                    // A malformed value aborts the whole response, so no partial list is built.
                    // Only the text of the original exception is carried into the
                    // RuntimeException.
                    throw new RuntimeException(e.toString());
                }
            }
            else
                // if the config params are not available,  just set it to -1.
                priceValue = new Decimal15_4("-1");
        
        
            // get the currency from config param
            CurrencyCode currency = null;
            // When Currency is not configured, the currency comes from the request header, so
            // every item shares it.
            String currencyValue = getConfigParam("Currency");
            if (currencyValue != null)
            {
                try
                {
                    currency = new CurrencyCode(currencyValue);
                }
                catch (ConstraintViolationException e)
                {
                    logError("Invalid Currency code in PriceCheck default.prop."+e.toString());
                    throw new RuntimeException(e.toString());
                }
            }
            else
                // if the config params are not available,  just get the currency from the request
                currency = header.getCurrency();

            // create the unitprice with the supplied values
            UnitPrice myPrice = new UnitPriceImpl(UnitPrice.DOC_TYPE, Uuid.create(), 
                new Decimal15_4(priceValue)
                );


            // set the currency on the unit price attributes
            UnitPriceAttributes att = myPrice.getUnitPriceAttributes();
            // The currency set here travels inside myPrice into the Price built below.
            att.setCurrency(currency);


            // get the UOM from config param
            UOMCode uom = null;
            // When UOM is not configured, the fallback reads the item's Quantity and
            // UnitOfMeasure. Both must then be present on every item.
            String uomValue = getConfigParam("UOM");
            if (uomValue != null)
            {
                try
                {
                    uom = new UOMCode(uomValue);
                }
                catch (ConstraintViolationException e)
                {
                    logError("Invalid UOM code in PriceCheck default.prop "+e.toString());
                    throw new RuntimeException(e.toString());
                }
            }
            else
                // if the config params are not available,  just get the UOM from the request
            {
                Quantity quantity = baseItemDetail.getQuantity();
                UnitOfMeasure unitOfMeasure = quantity.getUnitOfMeasure();
                uom = unitOfMeasure.getUOM();
            }        

            //		and set the  uom in the price object                
            Price price = new PriceImpl(Price.DOC_TYPE, Uuid.create(),
            myPrice,
                new UnitOfMeasureImpl(UnitOfMeasure.DOC_TYPE, Uuid.create(),
                    new UOMCode(uom),
                    null),
                null, 
                null, 
                 new QuantityRangeImpl() 
            );


            // Create a PriceResultItem object and set it in the array
            impls[i] = 
                new PriceResultItemImpl(PriceResultItem.DOC_TYPE, Uuid.create(), 
            baseItemDetail,
                    // pass in the price   
                    price,
                    null);                        
        }

        // now create the list of result items and set it in the PriceCheckResult
        ListOfPriceResultItem listOfPriceResultItems = 
            new ListOfPriceResultItemImpl(ListOfPriceResultItem.DOC_TYPE, Uuid.create(), impls); 

        // create the summary
        PriceCheckSummary summary = new PriceCheckSummaryImpl(PriceCheckSummary.DOC_TYPE, Uuid.create(), /*no of items in error*/ 0, null);

        // 	finally create the pricecheckresult
        return new PriceCheckResultImpl(PriceCheckResult.DOC_TYPE, Uuid.create(), 
            header,
            listOfPriceResultItems, 
            summary);
    }
    
	/**
	 * This cache is shared by getInputList and getOutputList across all instances.
	 */
	private static Class documentObjectClass;
	
	/**
	 * ClassNotFoundException is rethrown as NoClassDefFoundError, an Error, so callers that catch
	 * Exception do not see it.
	 */
	private static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch ( ClassNotFoundException e ) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
