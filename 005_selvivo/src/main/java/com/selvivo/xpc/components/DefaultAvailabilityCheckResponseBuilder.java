/*
 * Builds a canned availability-check response from a request document held in the data manager.
 * process fetches the request under one name and passes it to buildResponse. buildResponse turns
 * each requested item into a result item whose unit and quantity come from the UOM and Quantity
 * config parameters when set, or else from that item's own quantity. process then stores the
 * result under a second name and reports success. getInputList and getOutputList declare those two
 * names, both typed by one lazily loaded document class cached in a static field.
 */
package com.selvivo.xpc.components;

import com.selvivo.CBL.CBL_sox.AvailabilityCheckHeader;
import com.selvivo.CBL.CBL_sox.AvailabilityCheckRequest;
import com.selvivo.CBL.CBL_sox.AvailabilityCheckResult;
import com.selvivo.CBL.CBL_sox.AvailabilityCheckResultImpl;
import com.selvivo.CBL.CBL_sox.AvailabilityCheckSummary;
import com.selvivo.CBL.CBL_sox.AvailabilityCheckSummaryImpl;
import com.selvivo.CBL.CBL_sox.AvailabilityResultItem;
import com.selvivo.CBL.CBL_sox.AvailabilityResultItemImpl;
import com.selvivo.CBL.CBL_sox.BaseItemDetail;
import com.selvivo.CBL.CBL_sox.Decimal15_3;
import com.selvivo.CBL.CBL_sox.ListOfAvailabilityResultItem;
import com.selvivo.CBL.CBL_sox.ListOfAvailabilityResultItemImpl;
import com.selvivo.CBL.CBL_sox.ListOfBaseItemDetail;
import com.selvivo.CBL.CBL_sox.Quantity;
import com.selvivo.CBL.CBL_sox.QuantityImpl;
import com.selvivo.CBL.CBL_sox.UOMCode;
import com.selvivo.CBL.CBL_sox.UnitOfMeasure;
import com.selvivo.CBL.CBL_sox.UnitOfMeasureImpl;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

public class DefaultAvailabilityCheckResponseBuilder extends XPCAbstractComponent {

    /**
     * Data manager key for the incoming request; getInputList declares the same name so the
     * executive knows where to place it.
     */
    private String AV_REQ_DOC = "DefaultAvailabilityCheckRequestDoc";
    /**
     * Data manager key under which process stores the built response, matching the name returned
     * by getOutputList.
     */
    private String RES_DOC = "DefaultAvailabilityCheckResponse";

    /**
     * DocumentObject class, loaded on the first contract call and then reused by both list methods
     * in every instance, since the field is static.
     */
    private static Class documentObjectClass;

    public XPCResult process(XPCDataMgr dataMgr) throws Exception {

        // ********************************************************************
        // Get the needed input objects from the dataMgr and process them...
        // ********************************************************************

        AvailabilityCheckRequest acRequestDoc = (AvailabilityCheckRequest) dataMgr.get(AV_REQ_DOC);
        // The cast fails with ClassCastException if the stored object is not an
        // AvailabilityCheckRequest; a missing entry yields null, which fails with
        // NullPointerException once buildResponse reads its header.
        Document acResultDoc = buildResponse(acRequestDoc);
        // If the data manager was built with a prototype that disallows this name, set throws
        // IllegalArgumentException and no success result is returned.
        dataMgr.set(RES_DOC, acResultDoc);
        logMessage("AvailabilityCheck: HANDLED");

        // ********************************************************************
        // Set the XPCResult object with success
        // ********************************************************************

        XPCResult retRes = new XPCResult(XPCResult.SUCCESS);
        retRes.setResultString("AvailabilityCheck COMPLETE");

        return retRes;
    }

    public XPCContractDescriptor[] getInputList(final String methodName) {
        XPCContractDescriptor[] deslist = new XPCContractDescriptor[1];
        // The conditional assigns the field only while it is still null, so loadClass normally
        // runs once; methodName is not consulted.
        deslist[0] = new XPCContractDescriptor(AV_REQ_DOC,
                documentObjectClass != null ? documentObjectClass : (documentObjectClass =
                        loadClass("com.selvivo.xdk.metadox.model.object.DocumentObject")));
        return deslist;
    }

    public XPCContractDescriptor[] getOutputList(final String methodName) {
        XPCContractDescriptor[] deslist = new XPCContractDescriptor[1];
        deslist[0] = new XPCContractDescriptor(RES_DOC,
                documentObjectClass != null ? documentObjectClass : (documentObjectClass =
                        loadClass("com.selvivo.xdk.metadox.model.object.DocumentObject")));
        return deslist;
    }

    /**
     * Builds a response which is made up of the request details along with some canned information
     * in the response details.
     * 
     * @throws ConstraintViolationException
     */
    protected Document buildResponse(Document pAvailabilityCheckRequest)
            throws ConstraintViolationException {

        UOMCode uom = null;

        // header element of the original request
        AvailabilityCheckHeader header = ((AvailabilityCheckRequest) pAvailabilityCheckRequest).getAvailabilityCheckHeader();

        // detail elements related to the sub line items
        ListOfBaseItemDetail listOfBaseItemDetails = ((AvailabilityCheckRequest) pAvailabilityCheckRequest).getListOfBaseItemDetail();
        // An empty array gives an empty result list, while the request header is still carried
        // into the response unchanged.
        BaseItemDetail[] baseItemDetailArray = listOfBaseItemDetails.getBaseItemDetail();

        // Result slots line up one to one with request items, so item i of the response reflects
        // item i of the request.
        AvailabilityResultItemImpl[] impls = new AvailabilityResultItemImpl[baseItemDetailArray.length];

        for (int i = 0; i < baseItemDetailArray.length; i++) {

            BaseItemDetail baseItemDetail = baseItemDetailArray[i];

            // add uom /qty to the response elements converting them to appropriate types.
            String uomValue = getConfigParam("UOM");
            // The UOM parameter is read inside the loop for each item and, when present, overrides
            // the item's own unit; an invalid code is logged and aborts the whole response.
            if (uomValue != null) {
                try {
                    uom = new UOMCode(uomValue);
                } catch (ConstraintViolationException e) {
                    logError("Invalid UOM code " + e.toString());
                    // Rethrown unchecked with only the message text, so the original exception is
                    // not attached as a cause.
                    throw new RuntimeException(e.toString());
                }

            } else {
                // uom was not set in properties file - set it to the uom of the request, assumed to
                // be present
                Quantity quantity = baseItemDetail.getQuantity();
                UnitOfMeasure unitOfMeasure = quantity.getUnitOfMeasure();
                // Without the parameter the item's own unit is reused, so each request item must
                // carry a quantity with a unit of measure or this chain throws
                // NullPointerException.
                uom = unitOfMeasure.getUOM();
            }

            Decimal15_3 qua;
            // Quantity follows the same rule as UOM: a configured value replaces every item's
            // amount, otherwise each item keeps its requested amount.
            String quantityValue = getConfigParam("Quantity");
            if (quantityValue != null) {
                try {
                    qua = new Decimal15_3(quantityValue);
                } catch (ConstraintViolationException e) {
                    logError(" Invalid Quantity." + e.toString());
                    throw new RuntimeException(e.toString());
                }
            } else {
                Quantity quantity = baseItemDetail.getQuantity();
                qua = quantity.getQty();
            }
            // Wraps the chosen amount and unit in new Decimal15_3, UOMCode and Impl objects, each
            // Impl given a fresh Uuid; a ConstraintViolationException from these constructors is
            // not caught and leaves buildResponse.
            Quantity quantity = new QuantityImpl(Quantity.DOC_TYPE, Uuid.create(),
                    new Decimal15_3(qua), new UnitOfMeasureImpl(UnitOfMeasure.DOC_TYPE, Uuid
                            .create(), new UOMCode(uom), null));

            // Each result item carries the original request item plus the new quantity, and null
            // for its last argument.
            impls[i] = new AvailabilityResultItemImpl(AvailabilityResultItem.DOC_TYPE, Uuid
                    .create(), baseItemDetail,
                    quantity, // Quantity
                    null
                    );

        }

        ListOfAvailabilityResultItem listOfAvailabilityResultItems = new ListOfAvailabilityResultItemImpl(
                ListOfAvailabilityResultItem.DOC_TYPE, Uuid.create(),
                (AvailabilityResultItem[]) impls);

        // The summary is fixed, with 0 and null for its last two arguments, regardless of how many
        // items were processed.
        AvailabilityCheckSummary summary = new AvailabilityCheckSummaryImpl(
                AvailabilityCheckSummary.DOC_TYPE,
                Uuid.create(),
                0,
                null
                );

        // The result reuses the request's header object and is returned as a Document for process
        // to store.
        AvailabilityCheckResult result = new AvailabilityCheckResultImpl(AvailabilityCheckResult.DOC_TYPE,
                Uuid.create(), header, listOfAvailabilityResultItems, summary);

        return result;
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     * 
     * @param className
     *            - Name of the Class to look for.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an Error rather than a checked exception, so the list
            // methods need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
