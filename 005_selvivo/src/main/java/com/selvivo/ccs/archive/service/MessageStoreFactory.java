package com.selvivo.ccs.archive.service;

import com.selvivo.ccs.archive.storage.FileMessageStorage;
import com.selvivo.ccs.archive.storage.NullMessageStorage;
import com.selvivo.ccs.swi.archive.MessageStorage;
import com.selvivo.ccs.swi.config.Config;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;

import java.io.File;

/**
 * Creates the message store named by a label: "none" stores nothing, "file" stores each
 * envelope as a file under the configured "directory".
 */
public class MessageStoreFactory
{
    public static final String NONE = "none";
    public static final String FILE = "file";
    public static final String DIRECTORY_KEY = "directory";

    /**
     * @throws IllegalArgumentException for an unknown label, or for "file" without a
     *         configured directory
     */
    public static MessageStorage createMessageStore(EnvelopeFactory ef, String label, Config conf)
    {
        if (label.equals(NONE))
        {
            return new NullMessageStorage();
        }
        if (label.equals(FILE))
        {
            String dir = conf.get(DIRECTORY_KEY);
            if (dir == null)
            {
                throw new IllegalArgumentException("Message store \"file\" needs \"" + DIRECTORY_KEY + "\"");
            }
            return new FileMessageStorage(ef, new File(dir));
        }
        throw new IllegalArgumentException("Unknown message store: " + label);
    }
}
