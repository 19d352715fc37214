/*
 * Loads or creates a keystore file, reads every certificate from a given file with the X.509
 * CertificateFactory, adds each one as a trusted certificate entry and writes the whole keystore
 * back to the same file. All options are parsed before any file is opened. The keystore is loaded
 * before the certificates are added, so its existing entries are kept. It is saved last, with the
 * same password used to load it.
 */
package com.selvivo.ccs.security.admin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collection;
import java.util.Iterator;

/**
 * Imports the certificates of a PKCS#7 (.p7c) or X.509 file as trusted entries into the keystore
 * <root>/<storename>, creating the keystore when it does not exist yet.
 * Options: -root, -storename, -storePassword, -entryname, -addTrustedMarketSiteID <file>.
 * The first certificate is stored under the entry name, the next ones under the entry name
 * followed by their position (MS, MS1, MS2, ...).
 */
public class ImportCertificateToStore
{
    public static void main(String[] args) throws Exception
    {
        String root = ".";
        String storeName = "serverstore";
        String storePassword = "admin";
        String entryName = "MS";
        String certFile = null;

        // Arguments are read as name/value pairs. Stopping at length - 1 means a trailing name
        // with no value is skipped rather than read past the end: with 3 arguments only the first
        // pair is used. Option names are matched ignoring case.
        for (int i = 0; i < args.length - 1; i += 2) {
            if (args[i].equalsIgnoreCase("-root")) {
                root = args[i + 1];
            } else if (args[i].equalsIgnoreCase("-storename")) {
                storeName = args[i + 1];
            } else if (args[i].equalsIgnoreCase("-storePassword")) {
                storePassword = args[i + 1];
            } else if (args[i].equalsIgnoreCase("-entryname")) {
                entryName = args[i + 1];
            } else if (args[i].equalsIgnoreCase("-addTrustedMarketSiteID")) {
                certFile = args[i + 1];
            } else {
                // An unknown option stops the tool before any file is touched.
                throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        // The certificate file is the only option without a default.
        if (certFile == null) {
            throw new IllegalArgumentException(
                "Usage: ImportCertificateToStore [-root DIR] [-storename NAME] [-storePassword PW]"
                + " [-entryname NAME] -addTrustedMarketSiteID CERTFILE");
        }

        File store = new File(root, storeName);
        char[] password = storePassword.toCharArray();
        // The type comes from the JVM's keystore.type setting, so an existing store file must be
        // of that type to load.
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        if (store.exists()) {
            InputStream in = new FileInputStream(store);
            try {
                // Loading with the password checks the store's integrity, so a wrong password
                // throws here and nothing is written.
                keyStore.load(in, password);
            } finally {
                in.close();
            }
        } else {
            // A KeyStore must be loaded before entries can be set; load(null, ...) gives an empty
            // one.
            keyStore.load(null, password);
        }

        Collection certificates;
        InputStream in = new FileInputStream(certFile);
        try {
            // generateCertificates returns every certificate in the stream, so a PKCS#7 bundle
            // gives several and a single X.509 certificate gives one.
            certificates = CertificateFactory.getInstance("X.509").generateCertificates(in);
        } finally {
            in.close();
        }
        // An empty file fails here, before the store is rewritten.
        if (certificates.isEmpty()) {
            throw new Exception("No certificate in " + certFile);
        }

        int index = 0;
        for (Iterator it = certificates.iterator(); it.hasNext(); index++) {
            // With the default entry name, position 0 gives "MS", 1 gives "MS1" and 2 gives "MS2".
            // A trusted entry already under that alias is replaced.
            String alias = index == 0 ? entryName : entryName + index;
            keyStore.setCertificateEntry(alias, (Certificate) it.next());
            System.out.println("Certificate added to " + store + " as trusted entry " + alias);
        }

        // FileOutputStream truncates the file, and the whole store, old and new entries, is
        // written back.
        OutputStream out = new FileOutputStream(store);
        try {
            keyStore.store(out, password);
        } finally {
            out.close();
        }
    }
}
