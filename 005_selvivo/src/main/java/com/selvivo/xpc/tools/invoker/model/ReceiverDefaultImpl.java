package com.selvivo.xpc.tools.invoker.model;

import com.selvivo.ccs.comm.sender.transmitter.TransmitterInfo;
import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.swi.model.Receiver;
import com.selvivo.xpc.tools.invoker.swi.model.ReceiverListener;
import com.selvivo.xpc.tools.invoker.swi.model.Transceiver;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Watches a folder for envelope files (".env") and hands each new one to the receiver listeners
 * and to the transceiver. In test mode the folder is the async reception folder, and a file is
 * deleted once handed on, because the model archives the envelope itself. In production mode the
 * folder is the production archive: the files found there when the path is set are taken as known,
 * and a file is handed on once, when it appears or changes. A null path watches nothing.
 */
public class ReceiverDefaultImpl implements Receiver, EventConstants_INVOKER
{
    /** milliseconds between two looks at the folder */
    static final long POLLINTERVAL = 1000;

    Transceiver     mTransceiver;
    String          mReceptionPath;
    String          mPath;
    boolean         mInTestMode = false;
    Vector          mListeners = new Vector();
    /** file name -> last modified time of the files already handed on or found unreadable */
    Hashtable       mSeen = new Hashtable();
    EnvelopeFactory mFactory;
    Thread          mThread = null;
    Debug           mDebug;

    /**
     * The test archive folder is not watched: envelopes received in test mode are archived by the
     * model into its current archive.
     */
    public ReceiverDefaultImpl(Transceiver transceiver, String receptionDir, String testArchiveDir,
                               TransmitterInfo info)
    {
        mDebug = Debug.getDefaultInstance();
        mTransceiver = transceiver;
        mReceptionPath = receptionDir;
        mFactory = new EnvelopeFactory(info.getEntityManager());
        setPath(receptionDir);
    }

    public boolean isInTestMode(boolean testMode)
    {
        return mInTestMode;
    }

    /**
     * Test mode watches the reception folder again; production mode watches nothing until the
     * production archive is set with setPath, so no archive file is ever taken as a reception.
     */
    public synchronized void setInTestMode(boolean testMode)
    {
        mInTestMode = testMode;
        setPath(testMode ? mReceptionPath : null);
    }

    public synchronized void setPath(String path)
    {
        mDebug.info("Receiver path: " + path + (mInTestMode ? " (test)" : " (production)"));
        mPath = path;
        mSeen.clear();
        if (!mInTestMode && path != null)
        {
            File[] files = listEnvelopes();
            for (int i = 0; i < files.length; i++)
            {
                mSeen.put(files[i].getName(), new Long(files[i].lastModified()));
            }
        }
    }

    public synchronized String getPath()
    {
        return mPath;
    }

    public void addReceiverListener(ReceiverListener receiverListener)
    {
        if (!mListeners.contains(receiverListener))
            mListeners.addElement(receiverListener);
    }

    public void rmReceiverListener(ReceiverListener receiverListener)
    {
        mListeners.removeElement(receiverListener);
    }

    public synchronized void startReceiver()
    {
        if (mThread != null) return;
        mThread = new Thread("ReceiverDefaultImpl")
        {
            public void run()
            {
                while (mThread == this)
                {
                    receive();
                    try
                    {
                        sleep(POLLINTERVAL);
                    }
                    catch (InterruptedException ex)
                    {
                    }
                }
            }
        };
        mThread.setDaemon(true);
        mThread.start();
    }

    public synchronized void stopReceiver()
    {
        Thread thread = mThread;
        mThread = null;
        if (thread != null) thread.interrupt();
    }

    private File[] listEnvelopes()
    {
        File[] files = null;
        if (mPath != null)
        {
            files = new File(mPath).listFiles();
        }
        if (files == null) return new File[0];
        Vector envelopes = new Vector();
        for (int i = 0; i < files.length; i++)
        {
            if (files[i].isFile() && files[i].getName().endsWith(".env"))
                envelopes.addElement(files[i]);
        }
        File[] result = new File[envelopes.size()];
        envelopes.copyInto(result);
        return result;
    }

    /**
     * One look at the folder: every envelope file not handed on yet is read and handed on.
     */
    synchronized void receive()
    {
        File[] files = listEnvelopes();
        for (int i = 0; i < files.length; i++)
        {
            File file = files[i];
            Long modified = new Long(file.lastModified());
            if (modified.equals(mSeen.get(file.getName()))) continue;
            mSeen.put(file.getName(), modified);

            Envelope envelope = null;
            InputStream is = null;
            try
            {
                is = new FileInputStream(file);
                envelope = mFactory.createEnvelope(is);
            }
            catch (Exception ex)
            {
                // A file still being written is read again once it has changed.
                mDebug.printStackTrace(ex);
                EventContext ctx = new XPCComponentContext(this.getClass().toString());
                EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, "Cannot read " + file + ": " + ex);
                continue;
            }
            finally
            {
                try
                {
                    if (is != null) is.close();
                }
                catch (Exception ex)
                {
                }
            }

            mDebug.info("Received: " + file);
            for (int j = 0; j < mListeners.size(); j++)
            {
                ((ReceiverListener)mListeners.elementAt(j)).receiveEnvelope(envelope);
            }
            mTransceiver.receiveEnvelope(envelope);

            if (mInTestMode)
            {
                file.delete();
                mSeen.remove(file.getName());
            }
        }
    }
}
