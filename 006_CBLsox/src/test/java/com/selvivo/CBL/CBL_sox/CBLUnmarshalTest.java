/*
 * Reads hand-written CBL files from the test resources into bean trees with DocumentFactory,
 * writes them back, reads the result again and checks that broken variants of a document are
 * refused. schemaPath runs once before all tests: it initializes the XDK if needed and builds the
 * shared URIEntityManager from the directories that hold the schema DTD and CBL.sox. read opens a
 * file through that manager. values flattens the fields of interest into one string, so two bean
 * trees are compared with a single assertEquals. roundTrip chains read, values, marshal and a
 * temporary file.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.parser.DirectorySearchURIDomain;
import com.selvivo.xdk.base.parser.FileURIDomain;
import com.selvivo.xdk.base.parser.URIEntityManager;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.initialize.XDK;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.metadox.factory.DocumentFactory;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Job C and D: hand-written CBL documents read into beans through DocumentFactory, the schema
 * CBL.sox and the SOX schema DTD found on the class path's directories (as RoundTrip -p finds
 * them), then written back and read again.
 */
public class CBLUnmarshalTest {

    /**
     * Gives each test fresh files that are removed after it, so roundTrip and the rejection loop
     * can write files freely.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set only in schemaPath and shared by every test; read needs it built first.
     */
    static URIEntityManager em;

    @BeforeClass
    public static void schemaPath() throws Exception {
        // Initialization runs only when nothing earlier in the same JVM has done it.
        if (!XDK.isInitialized())
            XDK.init();
        Vector dirs = new Vector();
        for (String s : new String[] { "com/selvivo/xdk/xml/n1_0/schema.dtd", "com/selvivo/CBL/n1_0/CBL.sox" }) {
            // The resource's relative path is cut off the end of its file path to leave the class
            // path root. For example, /x/classes/com/selvivo/CBL/n1_0/CBL.sox minus the resource
            // name leaves /x/classes/.
            String file = new File(CBLUnmarshalTest.class.getClassLoader().getResource(s).toURI()).getPath();
            dirs.addElement(new File(file.substring(0, file.length() - s.length())));
        }
        em = new URIEntityManager();
        // One directory-search domain over both roots is the only domain added, so read can
        // resolve the schema and the DTD only through these directories.
        em.addDomain(new DirectorySearchURIDomain(dirs, "urn"));
    }

    static Object read(File f) throws Exception {
        // The file path becomes a URI that the shared manager opens. DocumentFactory builds the
        // bean tree and throws DocumentExchangeException for a document that breaks the model,
        // which the last test relies on.
        return new DocumentFactory().fromSource(em.open(FileURIDomain.toURI(f.getPath())));
    }

    static File resource(String name) throws Exception {
        // Test documents are looked up under cbl/ on the class path.
        return new File(CBLUnmarshalTest.class.getClassLoader().getResource("cbl/" + name).toURI());
    }

    static String marshal(Object bean) throws Exception {
        StringWriter w = new StringWriter();
        ((ElementTypeImpl) bean).toStream(w);
        return w.toString();
    }

    /** Reads the document, writes it out, reads that again: both bean trees give the same values. */
    Object roundTrip(String name, String values) throws Exception {
        // The values are checked after the first read and again after reading the tree's own
        // output. Writing the second tree must then give the same text as writing the first.
        Object first = read(resource(name));
        assertEquals(values, values(first));
        String out = marshal(first);
        File again = tmp.newFile();
        // The output goes to a real file because read takes a file path, not a string.
        Files.writeString(again.toPath(), out);
        Object second = read(again);
        assertEquals(values, values(second));
        assertEquals(out, marshal(second));
        return second;
    }

    static String values(Object doc) throws Exception {
        StringBuilder b = new StringBuilder();
        // Only PurchaseOrder and Invoice are told apart; any other document fails the cast to
        // Invoice.
        if (doc instanceof PurchaseOrder) {
            PurchaseOrder po = (PurchaseOrder) doc;
            OrderHeader h = po.getOrderHeader();
            // Fields are joined by single spaces and groups by " | ", the layout the expected
            // strings in the tests use.
            b.append(h.getOrderCurrency().getToString()).append(' ').append(h.getOrderLanguage().getToString())
                .append(' ').append(h.getPOIssuedDate()).append(' ').append(h.getPartialShipmentAllowed())
                .append(' ').append(h.getOrderReference().getBuyerRefNum().getRefNum())
                .append(' ').append(h.getOrderParty().getSupplierParty().getPartyAttributes().getPartyID());
            // One group per order detail, in document order; the expected string for
            // PurchaseOrder.xml has two, for line items 1 and 2.
            for (OrderDetail d : po.getListOfOrderDetail().getOrderDetail()) {
                BaseItemDetail item = d.getBaseItemDetail();
                UnitPrice price = d.getBuyerExpectedUnitPrice().getUnitPrice();
                b.append(" | ").append(item.getLineItemNum()).append(' ').append(item.getSupplierPartNum().getPartID())
                    .append(' ').append(item.getQuantity().getQty()).append(' ')
                    .append(item.getQuantity().getUnitOfMeasure().getUOM().getToString()).append(' ')
                    .append(price.getDecimal15_4()).append(' ').append(price.getUnitPriceAttributes().getCurrencyToString());
            }
            // The last group is TotalAmount then TotalLineNum, e.g. "135.000 2".
            b.append(" | ").append(po.getOrderSummary().getTotalAmount()).append(' ').append(po.getOrderSummary().getTotalLineNum());
        } else {
            Invoice inv = (Invoice) doc;
            NameAddress buyer = inv.getInvoiceParties().getBuyer();
            // Only the first invoice detail is read, so any further details are not compared.
            InvoiceDetail d = inv.getListOfInvoiceDetail().getInvoiceDetail()[0];
            // The supplier's Identifier is appended as an object; the expected invoice string
            // shows "null" there, so that document's supplier has none.
            b.append(inv.getInvoiceHeader().getInvoiceCurrency().getToString())
                .append(' ').append(inv.getInvoiceHeader().getInvoiceDate())
                .append(' ').append(buyer.getIdentifier().getAgency().getAgencyAttributes().getAgencyIDToString())
                .append(' ').append(buyer.getIdentifier().getIdent())
                .append(' ').append(buyer.getName1()).append(' ').append(buyer.getCountry().getToString())
                .append(' ').append(inv.getInvoiceParties().getSupplier().getIdentifier())
                .append(" | ").append(d.getBaseItemDetail().getSupplierPartNum().getPartID())
                .append(' ').append(d.getInvoiceUnitPrice()).append(' ').append(d.getLineItemSubTotal())
                .append(" | ").append(inv.getInvoiceSummary().getTax().getTaxAttributes().getTypeToString())
                .append(' ').append(inv.getInvoiceSummary().getTax().getTaxAmount())
                .append(' ').append(inv.getInvoiceSummary().getTotal());
        }
        return b.toString();
    }

    @Test
    public void purchaseOrderReadsIntoBeansAndBack() throws Exception {
        // Two detail groups, then the summary; "2.5 KGM" shows the second line's quantity and unit
        // as read.
        roundTrip("PurchaseOrder.xml", "USD en 20240115T09:30:00 true PO-1001 SUP-1"
            + " | 1 W-100 10 EA 12.5000 USD | 2 B-7 2.5 KGM 4.0000 USD | 135.000 2");
    }

    /** An Invoice (X2jInvoice, X2jInvoiceDetail) whose buyer carries an Identifier (X2jIdentifier). */
    @Test
    public void invoiceWithIdentifierReadsIntoBeansAndBack() throws Exception {
        roundTrip("Invoice.xml", "EUR 20240220 EAN 4012345000009 Buyer GmbH DE null"
            + " | W-100 12.500 125.000 | VAT 23.750 148.750");
    }

    @Test
    public void documentsBreakingTheModelAreRejected() throws Exception {
        String po = Files.readString(resource("PurchaseOrder.xml").toPath());
        // Each case holds the text to find, its replacement and a word the error message must
        // contain. The cases are: OrderSummary removed, currency XYZ, a quantity with one more
        // decimal, and a Note element where LineItemNum stands.
        String[][] cases = {
            { "<OrderSummary><TotalAmount>135.000</TotalAmount><TotalLineNum>2</TotalLineNum></OrderSummary>", "", "OrderSummary" },
            { "<OrderCurrency>USD", "<OrderCurrency>XYZ", "OrderCurrency" },
            { "<Qty>2.5</Qty>", "<Qty>2.5001</Qty>", "decimals" },
            { "<LineItemNum>2</LineItemNum>", "<Note>2</Note>", "Note" },
        };
        for (String[] c : cases) {
            File f = tmp.newFile();
            // String.replace changes every occurrence. A find string missing from
            // PurchaseOrder.xml leaves the file unchanged, so the read succeeds and the test
            // fails.
            Files.writeString(f.toPath(), po.replace(c[0], c[1]));
            try {
                read(f);
                // The AssertionError from fail is not a DocumentExchangeException, so the catch
                // below does not swallow it.
                fail("accepted with " + c[1]);
            } catch (DocumentExchangeException e) {
                assertTrue(e.getMessage(), e.getMessage().contains(c[2]));
            }
        }
    }
}
