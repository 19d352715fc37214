package com.selvivo.xpc.gedi;

import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCConfigParams;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Maps a receiver ID to a receiver TPID using a properties file loaded once in config.
 */
public class StringMapper extends XPCAbstractComponent {
  private static final String MAPFILE = "mapFile";
  private static final String RECID = "receiverID";
  private static final String RECTPID = "receiverTPID";
  private static final String BLANKSPACE = "";
  private static final String NULLTPIDMESSG = "The RecipientTPID is null";
  private static final String FILENOTFOUND = "Mapping File was not found";
  private String tpidFile = null;
  /**
   * Shared by every process call. A second config call loads into the same table, adding keys and
   * overriding repeated ones.
   */
  Properties props = new java.util.Properties();

/**
 * This method query's the config section in order to determine where
 * the map file is located, and loads it.
 *
 @param configParams XPCConfigParams variable that will be used to obtain
 * the value for pathname of mapFile.
 * @return boolean value of success.
 */
 public boolean config(XPCConfigParams configParams) {
	  tpidFile = configParams.getConfigParam(MAPFILE);

	  //Checking if the tpidFile variable is null.
	  if ( (tpidFile == null) || (tpidFile.equals(BLANKSPACE))) {
		  logError(FILENOTFOUND);
		  return false;
	  }
	  else {
		  InputStream is = null;

		  try {
			  is = new FileInputStream(tpidFile);
			  // Entries are key=value pairs; the key is the receiver ID and the value the TPID.
			  props.load(is);
			  return true;
		  }
		  catch (NullPointerException npe) {
			  logError(npe.getMessage());
			  return false;
		  }
		  catch (FileNotFoundException fnfe) {
			  logError(fnfe.getMessage());
			  return false;
		  }
		  catch (IOException ioe) {
			  logError(ioe.getMessage());
			  return false;
		  }
		  catch (Exception ex) {
			  logError(ex.getMessage());
			  return false;

		  }
		  finally {
			  // A return in finally overrides the try's result, so a close failure makes config
			  // return false even after a successful load.
			  try {
				  if (is != null)
					  is.close();
			  }
			  catch (IOException resetException) {
				  logError(resetException.getMessage());
				  return false;
			  }
		  }
	  }
  }

/**
 * The process method determines the receiver TPID of a company given
 * the ID from a map file.
 *
 @param dataMgr XPCDataMgr which is used for intermediary storage
 * of data. It also serves as a carrier of data from one component to another.
 * @throws Exception
 *@return XPCResult object indicated success in the process method.
 */

 public XPCResult process(XPCDataMgr dataMgr) throws Exception {
	  String companyID = null;
	  String recTPID = null;
	  // A value that is not a String throws ClassCastException here, outside the try, so it is not
	  // logged.
	  companyID = (String) dataMgr.get(RECID);

	  try {
		  // Keys must match exactly, case included. A null companyID makes getProperty throw
		  // NullPointerException, which is logged and rethrown.
		  recTPID = props.getProperty(companyID);

		  // A missing mapping is an error rather than an empty output.
		  if (recTPID == null)
			  throw new Exception(NULLTPIDMESSG);
	  }
	  catch (Exception e) {
		  logError(e.getMessage());
		  throw e;
	  }
	  // Set only after a TPID was found, so RECTPID is never null.
	  dataMgr.set(RECTPID, recTPID);

	  return new XPCResult(0);
  }

/**
 * The getInput list for StringMapper.
 *
 @param methodName The process method which is used to call this method.
 * @return XPCContractDescriptor array containing descriptions of inputs.
 */

 public XPCContractDescriptor[] getInputList(String methodName) {
	  XPCContractDescriptor[] inputDescriptor = {
		  new XPCContractDescriptor(RECID,
									StringMapper.stringClass != null ?
									StringMapper.stringClass :
									(StringMapper.stringClass =
									 classForName("java.lang.String")))};

	  return inputDescriptor;
  }

/**
 * The getOutput list for StringMapper.
 *
 @param methodName The process method which is used to call this method.
 * @return XPCContractDescriptor array containing descriptions of outputs.
 */

 public XPCContractDescriptor[] getOutputList(String methodName) {
	  XPCContractDescriptor[] outputDescriptor = {
		  new XPCContractDescriptor(RECTPID,
									StringMapper.stringClass != null ?
									StringMapper.stringClass :
									(StringMapper.stringClass =
									 classForName("java.lang.String")))};

	  return outputDescriptor;
  }


 private static Class stringClass;

 private static Class classForName(String className) {
	  try {
		  return Class.forName(className);
	  }
	  catch (java.lang.ClassNotFoundException ex) {
		  throw new java.lang.NoClassDefFoundError(ex.getMessage());
	  }
  }

}
