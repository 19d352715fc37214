package com.selvivo.xpc.components;

import static org.junit.Assert.assertEquals;

import com.selvivo.ccs.doclet.error.Error_sox.Error;
import com.selvivo.ccs.doclet.error.Error_sox.SeverityCode;
import com.selvivo.hotfs.config.SOXConfigurations;
import com.selvivo.hotfs.config.SOXConfigurationsTest;
import com.selvivo.xdk.base.message.StandaloneEventInitializer;
import com.selvivo.xpc.common.XPCDataMgr;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExceptionHandlerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void exceptionBecomesErrorDocumentThatReadsBack() throws Exception {
        new StandaloneEventInitializer().init();
        XPCDataMgr data = new XPCDataMgr();
        data.set("exception", new IllegalStateException("disk full"));
        data.set("componentName", "FileStore");

        assertEquals(0, new ExceptionHandler().process(data).getResultCode());

        Error error = (Error) data.get("replyDocument");
        File f = tmp.newFile("error.xml");
        try (OutputStream os = new FileOutputStream(f)) {
            error.toStream(os);
        }
        Error read = (Error) new SOXConfigurations(SOXConfigurationsTest.schemaPath()).toBeans(f.getPath());

        assertEquals("XPC_COMP_9001_ERRORGENERIC", read.getCode());
        assertEquals(SeverityCode._Error, read.getSeverity().getIndex());
        assertEquals("component error: java.lang.IllegalStateException: disk full",
            read.getDefaultMessage().getMessageString());
        assertEquals("en", read.getDefaultMessage().getLanguageCode());
    }
}
