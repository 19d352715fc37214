/*
 * Builds a canned order-status response from a request document held in the data manager. process
 * fetches the request and passes it to buildResponse. buildResponse reads the Status config
 * parameter once through processConfig, then mirrors each detail request and each of its items
 * into results that all carry a status built from that single event code. process stores the
 * response and reports success. getInputList and getOutputList declare the two data manager names,
 * typed by a document class loaded lazily and cached in a static field shared by all instances.
 */
package com.selvivo.xpc.components;

import com.selvivo.CBL.CBL_sox.ListOfOrderStatusDetailRequest;
import com.selvivo.CBL.CBL_sox.ListOfOrderStatusDetailResult;
import com.selvivo.CBL.CBL_sox.ListOfOrderStatusDetailResultImpl;
import com.selvivo.CBL.CBL_sox.ListOfOrderStatusItem;
import com.selvivo.CBL.CBL_sox.ListOfOrderStatusItemResult;
import com.selvivo.CBL.CBL_sox.ListOfOrderStatusItemResultImpl;
import com.selvivo.CBL.CBL_sox.ListOfStatusReason;
import com.selvivo.CBL.CBL_sox.ListOfStatusReasonImpl;
import com.selvivo.CBL.CBL_sox.OrderStatusCheckSummary;
import com.selvivo.CBL.CBL_sox.OrderStatusCheckSummaryImpl;
import com.selvivo.CBL.CBL_sox.OrderStatusDetail;
import com.selvivo.CBL.CBL_sox.OrderStatusDetailRequest;
import com.selvivo.CBL.CBL_sox.OrderStatusDetailResult;
import com.selvivo.CBL.CBL_sox.OrderStatusDetailResultImpl;
import com.selvivo.CBL.CBL_sox.OrderStatusHeader;
import com.selvivo.CBL.CBL_sox.OrderStatusItem;
import com.selvivo.CBL.CBL_sox.OrderStatusItemResult;
import com.selvivo.CBL.CBL_sox.OrderStatusItemResultImpl;
import com.selvivo.CBL.CBL_sox.OrderStatusRequest;
import com.selvivo.CBL.CBL_sox.OrderStatusResult;
import com.selvivo.CBL.CBL_sox.OrderStatusResultImpl;
import com.selvivo.CBL.CBL_sox.Status;
import com.selvivo.CBL.CBL_sox.StatusEvent;
import com.selvivo.CBL.CBL_sox.StatusEventCode;
import com.selvivo.CBL.CBL_sox.StatusEventImpl;
import com.selvivo.CBL.CBL_sox.StatusImpl;
import com.selvivo.CBL.CBL_sox.StatusReason;
import com.selvivo.CBL.CBL_sox.StatusReasonCode;
import com.selvivo.CBL.CBL_sox.StatusReasonImpl;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

import java.util.Calendar;
import java.util.Date;

public final class DefaultOrderStatusResponseBuilder extends XPCAbstractComponent {

    /**
     * Data manager key for the incoming request, also declared by getInputList.
     */
    private String OS_REQ_DOC = "DefaultOrderStatusRequestDoc";
    /**
     * Data manager key for the built response, also declared by getOutputList.
     */
    private String RES_DOC = "DefaultOrderStatusResponse";

    /**
     * Loaded by the first contract call and reused afterwards by both list methods in every
     * instance.
     */
    private static Class documentObjectClass;

    public XPCResult process(final XPCDataMgr dataMgr) throws Exception {

        // ********************************************************************
        // Get the needed input objects from the dataMgr and process them...
        // ********************************************************************

        OrderStatusRequest osRequestDoc = (OrderStatusRequest) dataMgr.get(OS_REQ_DOC);
        // A missing entry gives null and fails on the first getter in buildResponse; an object of
        // another type fails the cast here.
        Document osResultDoc = buildResponse(osRequestDoc);
        // set throws IllegalArgumentException when a prototype rejects this name, so the success
        // result below is never built.
        dataMgr.set(RES_DOC, osResultDoc);
        logMessage("OrderStatus: HANDLED");

        // ********************************************************************
        // Set the XPCResult object with success
        // ********************************************************************
        XPCResult retRes = new XPCResult(XPCResult.SUCCESS);
        retRes.setResultString("OrderStatus COMPLETE");

        return retRes;
    }

    public XPCContractDescriptor[] getInputList(final String methodName) {
        XPCContractDescriptor[] deslist = new XPCContractDescriptor[1];
        // methodName is not consulted; the field is assigned only while it is still null, so the
        // class is normally loaded once.
        deslist[0] = new XPCContractDescriptor(OS_REQ_DOC,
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

    protected Document buildResponse(final Document pOrderStatusRequest)
            throws ConstraintViolationException {

        // Obtain the StatusEventCode enumeration value from the configuration
        int eventCode = -1;
        // The -1 start value is never used, since processConfig either returns a code or throws,
        // and a throw leaves this method.
        try {
            // The config is read once per response, not per item. An unrecognised name throws
            // here, so no status is built from it.
            eventCode = processConfig();
        } catch (ConstraintViolationException e) {
            logError("Invalid StatusEventCode in OrderStatus default.prop" + e.toString());
            // A bad Status name reaches callers as a RuntimeException carrying only the message
            // text, not as the declared ConstraintViolationException and without the original as
            // its cause.
            throw new RuntimeException(e.toString());
        }

        // The request header is passed through unchanged into the response.
        OrderStatusHeader header = ((OrderStatusRequest) pOrderStatusRequest).getOrderStatusHeader();

        // Get the list of order status detail requests
        ListOfOrderStatusDetailRequest listOfOrderStatusDetailRequest = ((OrderStatusRequest) pOrderStatusRequest)
                .getListOfOrderStatusDetailRequest();

        // The request must carry a detail list; an empty array yields an empty detail result list.
        OrderStatusDetailRequest[] orderStatusDetailRequestArray = listOfOrderStatusDetailRequest
                .getOrderStatusDetailRequest();

        // set up the array for OrderStatusDetailResultImpls
        OrderStatusDetailResultImpl[] impls = new OrderStatusDetailResultImpl[orderStatusDetailRequestArray.length];

        // Detail result i corresponds to detail request i, keeping the request's order.
        for (int i = 0; i < orderStatusDetailRequestArray.length; i++) {
            OrderStatusDetailRequest orderStatusDetailRequest = orderStatusDetailRequestArray[i];
            ListOfOrderStatusItem listOfOrderStatusItem = orderStatusDetailRequest
                    .getListOfOrderStatusItem();

            ListOfOrderStatusItemResult listOfOrderStatusItemResult = null;
            // A detail without an item list gets a null item result list rather than an empty one,
            // and that null is passed straight into its detail result.
            if (listOfOrderStatusItem != null) {
                OrderStatusItem[] orderStatusItemArray = listOfOrderStatusItem
                        .getOrderStatusItem();
                OrderStatusItemResultImpl[] itemResultImpls = new OrderStatusItemResultImpl[orderStatusItemArray.length];
                for (int j = 0; j < orderStatusItemArray.length; j++) {
                    OrderStatusItem orderStatusItem = orderStatusItemArray[j];
                    // Each item gets its own status objects with fresh Uuids, so nothing is shared
                    // between items or with the detail status built below.
                    StatusReason[] myStatusReason = new StatusReason[1];

                    // The reason is fixed: code 0 and an empty description, independent of the
                    // configuration.
                    myStatusReason[0] = new StatusReasonImpl(StatusReason.DOC_TYPE, Uuid.create(),
                            new StatusReasonCode(0), "");

                    // Only the event code varies with configuration; the status text is a single
                    // space and the event text is empty.
                    Status status = new StatusImpl(Status.DOC_TYPE, Uuid.create(), " ",
                            new StatusEventImpl(StatusEvent.DOC_TYPE, Uuid.create(),
                                    new StatusEventCode(eventCode), ""),
                            new ListOfStatusReasonImpl(ListOfStatusReason.DOC_TYPE, Uuid.create(),
                                    myStatusReason));

                    // The item result echoes the request item's base detail and variance quantity,
                    // with null for its last argument.
                    itemResultImpls[j] = new OrderStatusItemResultImpl(
                            OrderStatusItemResult.DOC_TYPE,
                            Uuid.create(),
                            orderStatusItem.getBaseItemDetail(),
                            orderStatusItem.getVarianceQuantity(), status, null);
                }

                listOfOrderStatusItemResult = new ListOfOrderStatusItemResultImpl(
                        ListOfOrderStatusItemResult.DOC_TYPE,
                        Uuid.create(),
                        itemResultImpls);
            }

            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Build the status for the detail result.
            StatusReason[] myStatusReason = new StatusReason[1];
            // The detail-level status repeats the item-level construction with the same event
            // code, so details and their items always report the same event.
            myStatusReason[0] = new StatusReasonImpl(StatusReason.DOC_TYPE, Uuid.create(),
                    new StatusReasonCode(0), "");

            Status status = new StatusImpl(Status.DOC_TYPE, Uuid.create(), " ",
                    new StatusEventImpl(StatusEvent.DOC_TYPE, Uuid.create(), new StatusEventCode(
                            eventCode), ""),
                    new ListOfStatusReasonImpl(ListOfStatusReason.DOC_TYPE, Uuid.create(),
                            myStatusReason));

            // The detail request is cast to OrderStatusDetail to read its order reference and
            // date, and a request of another type throws ClassCastException; a new SDateTime fills
            // the slot between the order date and the status.
            impls[i] = new OrderStatusDetailResultImpl(OrderStatusDetailResult.DOC_TYPE,
                    Uuid.create(), ((OrderStatusDetail) orderStatusDetailRequest).getOrderReference(),
                    ((OrderStatusDetail) orderStatusDetailRequest).getOrderDate(), new SDateTime(), status,
                    null, listOfOrderStatusItemResult);
        }

        ListOfOrderStatusDetailResult listOfOrderStatusDetailResult = new ListOfOrderStatusDetailResultImpl(
                ListOfOrderStatusDetailResult.DOC_TYPE,
                Uuid.create(),
                (OrderStatusDetailResult[]) impls);

        // The summary is fixed, with 0 and null for its last two arguments, whatever the number of
        // details.
        OrderStatusResult osResponseDoc = new OrderStatusResultImpl(OrderStatusResult.DOC_TYPE,
                Uuid.create(),
                header,
                listOfOrderStatusDetailResult,
                new OrderStatusCheckSummaryImpl(OrderStatusCheckSummary.DOC_TYPE, Uuid.create(), 0,
                        null));

        return osResponseDoc;
    }

    /**
     * Maps the Status parameter, compared case-insensitively, to a StatusEventCode value; for
     * example "processing" gives 5 and "Completed" gives 6.
     */
    private int processConfig() throws ConstraintViolationException {
        String configValue = null;
        // The -1 start value never escapes, because each branch below assigns a code or throws.
        int statusValue = -1;
        // set Status in the response
        configValue = getConfigParam("Status");
        if (configValue != null) {
            // Valid enumerations:Accepted|Cancelled|Completed|NewOrder|Processing|NoInfo|NotAccepted|Other|PaymentPrequired
            if (configValue.equalsIgnoreCase("Accepted")) {
                statusValue = 3;
            } else if (configValue.equalsIgnoreCase("Cancelled")) {
                statusValue = 7;
            } else if (configValue.equalsIgnoreCase("Completed")) {
                statusValue = 6;
            } else if (configValue.equalsIgnoreCase("NoInfo")) {
                statusValue = 1;
            } else if (configValue.equalsIgnoreCase("NotAccepted")) {
                statusValue = 4;
            } else if (configValue.equalsIgnoreCase("NewOrder")) {
                statusValue = 2;
            } else if (configValue.equalsIgnoreCase("Processing")) {
                statusValue = 5;
            } else if (configValue.equalsIgnoreCase("Other")) {
                statusValue = 0;
            } else if (configValue.equalsIgnoreCase("PaymentPrequired")) {
                // Matching is against this exact spelling, ignoring case, and the error message
                // below lists the same spelling.
                statusValue = 8;
            } else {
                // An unrecognised name is logged and rejected.
                String msg = "Status in Default.prop must be one of the following:"
                        + "Accepted,Cancelled,Completed,NewOrder,Processing,NoInfo,NotAccepted,Other,PaymentPrequired";
                logError(msg);
                // Any other value, such as a misspelled name, is logged and thrown, and
                // buildResponse then turns it into a RuntimeException.
                throw new ConstraintViolationException(msg);
            }
        } else {
            // With no Status parameter the code is 4, the same value NotAccepted produces.
            statusValue = 4;
        }

        return statusValue;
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
            // methods declare no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
