/*
 * Reads a GEDI XML document into its bean classes through SOXConfigurations, using a schema search
 * path built from the class path. schemaPath() finds each schema resource, cuts its relative name
 * off the end to get the class-path directory that holds it, and joins those directories with the
 * platform path separator. FileStoreTest uses the same path to set up its entity manager. The
 * event initializer runs once before any test.
 */
package com.selvivo.hotfs.config;

import static org.junit.Assert.assertEquals;

import com.selvivo.xdk.base.message.StandaloneEventInitializer;
import com.selvivo.xpc.gedi.GEDI_sox.EDIStandardCode;
import com.selvivo.xpc.gedi.GEDI_sox.GEDI;
import com.selvivo.xpc.gedi.GEDI_sox.TransactionSet;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * XML files read into their beans, the schemas found on the class path's directories.
 */
public class SOXConfigurationsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The directories holding the SOX schema DTD and the CBL, GEDI and Error schemas. */
    public static String schemaPath() throws Exception {
        // Each directory is added with a leading separator, and the substring(1) at the end drops
        // the first one; two directories /a/ and /b/ give ":/a/:/b/" and then "/a/:/b/".
        String path = "";
        String[] schemas = {"com/selvivo/xdk/xml/n1_0/schema.dtd", "com/selvivo/CBL/n1_0/CBL.sox",
            "com/selvivo/xpc/gedi/n1_0/GEDI.sox", "com/selvivo/ccs/doclet/error/n1_0/Error.sox"};
        for (String s : schemas) {
            // new File(URI) needs a file: URI, so this works only while the schemas are plain
            // files on disk, not entries inside a jar.
            String file = new File(SOXConfigurationsTest.class.getClassLoader().getResource(s).toURI()).getPath();
            // The kept part ends with a separator: "/x/classes/com/selvivo/CBL/n1_0/CBL.sox" minus
            // the length of "com/selvivo/CBL/n1_0/CBL.sox" leaves "/x/classes/".
            path += File.pathSeparator + file.substring(0, file.length() - s.length());
        }
        return path.substring(1);
    }

    @BeforeClass
    public static void events() {
        new StandaloneEventInitializer().init();
    }

    @Test
    public void gediDocumentReadsIntoGediBeans() throws Exception {
        File f = tmp.newFile();
        // The soxtype processing instruction names the GEDI.sox schema and its version that the
        // document follows.
        Files.writeString(f.toPath(), "<?xml version=\"1.0\"?>\n"
            + "<?soxtype urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0?>\n"
            + "<GEDI><TransactionCount>2</TransactionCount><SenderId>S1</SenderId>"
            + "<EDIStandard>EDIFACT</EDIStandard><ListOfTransactionSet>"
            + "<TransactionSet><TransactionCode>ORDERS</TransactionCode><Count>1</Count></TransactionSet>"
            + "<TransactionSet><TransactionCode>INVOIC</TransactionCode><Count>1</Count></TransactionSet>"
            + "</ListOfTransactionSet></GEDI>");
        GEDI gedi = (GEDI) new SOXConfigurations(schemaPath()).toBeans(f.getPath());
        assertEquals(2, gedi.getTransactionCount());
        assertEquals("S1", gedi.getSenderId().toString());
        // The element text EDIFACT is checked through the enumeration's index, not as a string.
        assertEquals(EDIStandardCode._EDIFACT, gedi.getEDIStandard().getIndex());
        TransactionSet[] sets = gedi.getListOfTransactionSet().getTransactionSet();
        assertEquals(2, sets.length);
        // The transaction sets keep document order, so index 1 is the INVOIC set.
        assertEquals("INVOIC", sets[1].getTransactionCode().toString());
    }
}
