/*
 * Declares how envelopes are saved as files, named, deleted by Identity or by envelope, and read
 * back by file name. init takes the archive directory, a reception directory and an
 * EnvelopeFactory. setArchiveDirectory takes the same two directories, so both can be changed
 * after setup.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

import java.io.File;

public interface ArchiveManager
{
	/**
	 * Fixed to "#". As an interface field it is implicitly static and final, and every implementer
	 * shares it.
	 */
	public final static String METASEPERATOR = "#";
	public String saveEnvelope(Envelope envelope) throws Exception;
	public String buildFileName(Envelope envelope);
	public void deleteEnvelope(Identity id) throws Exception;
	public void deleteEnvelope(Envelope envelope) throws Exception;
	public void init(File archiveDirectory, File receptionDirectory, EnvelopeFactory envelopeFactory) throws Exception;
	public File getArchiveDirectory();
	public void setArchiveDirectory(File archiveDirectory, File receptionDirectory) throws Exception;
	public Envelope retrieveEnvelope(String fileName) throws Exception;
}
