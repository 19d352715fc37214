/*
 * Builds a minimal PurchaseOrder bean tree in code, writes it with toStream into a StringWriter
 * and checks the XML text. The helpers reference, party and item each build one subtree, and
 * purchaseOrder assembles them under a header, a detail list and a summary. Each test calls
 * purchaseOrder afresh, so a test that changes its tree cannot affect another. One test checks the
 * leading processing instruction and the order of the fragments. The other removes a required
 * child and expects writing to fail with an EventNotDefinedException that names the missing
 * getter.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.StringWriter;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Job A and B: CBL documents built in code and written out through their MarshalDocument.
 */
public class CBLMarshalTest {

    /**
     * The first test matches this with startsWith, so the writer must emit it before the root
     * element.
     */
    static final String PI = "<?soxtype urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0?>";

    static Reference reference(String num) {
        Reference r = new ReferenceImpl();
        r.setRefNum(num);
        return r;
    }

    /**
     * ID and agency go through the holder from getPartyAttributes, so they are written as
     * attributes of Party; the ordered check expects PartyID="BUY-1" and
     * AgencyID="AssignedByBuyer".
     */
    static Party party(String id, int agency) throws ConstraintViolationException {
        Party p = new PartyImpl();
        p.getPartyAttributes().setPartyID(id);
        p.getPartyAttributes().setAgencyID(new AgencyCode(agency));
        return p;
    }

    /**
     * The part number's agency is always supplier-assigned and the unit always EA. The quantity
     * arrives as text, so "10" is expected back as <Qty>10</Qty>.
     */
    static BaseItemDetail item(int line, String partId, String qty) throws ConstraintViolationException {
        Agency agency = new AgencyImpl();
        agency.getAgencyAttributes().setAgencyID(new AgencyCode(AgencyCode._AssignedBySupplier));
        PartNum part = new PartNumImpl();
        part.setAgency(agency);
        part.setPartID(partId);
        UnitOfMeasure uom = new UnitOfMeasureImpl();
        uom.setUOM(new UOMCode("EA"));
        Quantity quantity = new QuantityImpl();
        quantity.setQty(new Decimal15_3(qty));
        quantity.setUnitOfMeasure(uom);
        BaseItemDetail detail = new BaseItemDetailImpl();
        detail.setLineItemNum(line);
        detail.setSupplierPartNum(part);
        detail.setQuantity(quantity);
        return detail;
    }

    /** A PurchaseOrder with the required parts only, as Appendix A of the notes writes it. */
    static PurchaseOrderImpl purchaseOrder() throws ConstraintViolationException {
        // The first test expects exactly these values in the output, so a value changed here must
        // be changed in its expected fragments too.
        OrderReference ref = new OrderReferenceImpl();
        ref.setAccountCode(reference("ACC-7"));
        ref.setBuyerRefNum(reference("PO-1001"));
        OrderParty parties = new OrderPartyImpl();
        parties.setBuyerParty(party("BUY-1", AgencyCode._AssignedByBuyer));
        parties.setSupplierParty(party("SUP-1", AgencyCode._AssignedBySupplier));
        OrderHeader header = new OrderHeaderImpl();
        header.setPOIssuedDate(new SDateTime(2024, 1, 15));
        header.setRequestedDeliveryDate(new SDateTime(2024, 2, 1));
        header.setOrderReference(ref);
        header.setOrderParty(parties);
        header.setOrderCurrency(new CurrencyCode("USD"));
        header.setOrderLanguage(new LangCode("en"));
        header.setPartialShipmentAllowed(true);

        UnitPrice unitPrice = new UnitPriceImpl();
        unitPrice.setDecimal15_4(new Decimal15_4("12.5000"));
        unitPrice.getUnitPriceAttributes().setCurrency(new CurrencyCode("USD"));
        Price price = new PriceImpl();
        price.setUnitPrice(unitPrice);
        OrderDetail detail = new OrderDetailImpl();
        detail.setBaseItemDetail(item(1, "W-100", "10"));
        detail.setBuyerExpectedUnitPrice(price);
        ListOfOrderDetail details = new ListOfOrderDetailImpl();
        // A one-element array gives one OrderDetail element under ListOfOrderDetail.
        details.setOrderDetail(new OrderDetail[] { detail });

        OrderSummary summary = new OrderSummaryImpl();
        summary.setTotalAmount(new Decimal18_3("125.000"));

        PurchaseOrderImpl po = new PurchaseOrderImpl();
        po.setOrderHeader(header);
        po.setListOfOrderDetail(details);
        po.setOrderSummary(summary);
        return po;
    }

    /**
     * Each fragment is searched from the end of the previous match, so fragments must appear in
     * the given order and cannot overlap. For "<a><b>" with parts "<a", "<b": "<a" is found at 0
     * and at becomes 2, then "<b" is found at 3 and at becomes 5. A failure message names the
     * fragment, the offset and the whole text.
     */
    static void assertInOrder(String xml, String... parts) {
        int at = 0;
        for (String part : parts) {
            int next = xml.indexOf(part, at);
            assertTrue(part + " after offset " + at + " in\n" + xml, next >= 0);
            at = next + part.length();
        }
    }

    @Test
    public void purchaseOrderMarshalsInModelOrder() throws Exception {
        StringWriter w = new StringWriter();
        purchaseOrder().toStream(w);
        String xml = w.toString();
        assertTrue(xml, xml.startsWith(PI));
        // Fragments such as "<Reference" and "<Party" occur more than once; because the search
        // only moves forward, each must turn up in its own place, e.g. "<RefNum>ACC-7" only after
        // "<AccountCode".
        assertInOrder(xml, "<PurchaseOrder", "<OrderHeader", "<POIssuedDate>2024", "<RequestedDeliveryDate>",
            "<OrderReference", "<AccountCode", "<Reference", "<RefNum>ACC-7</RefNum>", "<BuyerRefNum",
            "<RefNum>PO-1001</RefNum>", "<OrderParty", "<BuyerParty", "<Party", "PartyID=\"BUY-1\"",
            "AgencyID=\"AssignedByBuyer\"", "<SupplierParty", "<OrderCurrency>USD</OrderCurrency>",
            "<OrderLanguage>en</OrderLanguage>", "<PartialShipmentAllowed>true</PartialShipmentAllowed>",
            "</OrderHeader>", "<ListOfOrderDetail", "<OrderDetail", "<BaseItemDetail", "<LineItemNum>1</LineItemNum>",
            "<SupplierPartNum", "<PartNum", "<Agency", "AgencyID=\"AssignedBySupplier\"", "<PartID>W-100</PartID>",
            "<Quantity", "<Qty>10</Qty>", "<UOM>EA</UOM>", "<BuyerExpectedUnitPrice", "<Price", "<UnitPrice",
            "Currency=\"USD\"", "12.5000", "</ListOfOrderDetail>", "<OrderSummary",
            "<TotalAmount>125.000</TotalAmount>", "</PurchaseOrder>");
    }

    @Test
    public void missingRequiredChildIsRefused() throws Exception {
        PurchaseOrderImpl po = purchaseOrder();
        // The required child is cleared after the tree is built, so the refusal has to come from
        // writing, not from a setter.
        po.getOrderHeader().getOrderParty().setSupplierParty(null);
        try {
            po.toStream(new StringWriter());
            // Reached only if toStream returns normally; the catch then checks that the message
            // names the getter of the missing child.
            fail("a PurchaseOrder without SupplierParty was written");
        } catch (EventNotDefinedException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("getSupplierParty") >= 0);
        }
    }
}
