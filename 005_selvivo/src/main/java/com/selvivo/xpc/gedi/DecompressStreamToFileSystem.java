package com.selvivo.xpc.gedi;

import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCConfigParams;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/**
* DecompressStreamToFileSystem component is used to decompress an input stream, which is a Zip file.
* 
* Input list
* {@link  #getInputList}
* 
* Output list
* {@link  #getOutputList}
* 
*/

public class DecompressStreamToFileSystem extends XPCAbstractComponent {
	
	// component variables
	private static final String EDI = ".EDI";
	private static final String PRINT_ERROR = "Exception Error: ";
	private static final String INPUT_STREAM = "attachment";
	private static final String FILENAME = "filename";
	private static final String DIRECTORY = "fileDir";
	/**
	 * Already ends with "/", which is why config does not append a separator when it falls back to
	 * this value.
	 */
	private static final String DEFAULT_DIRECTORY = "C:/DecompressedFiles/";
	private static final int BUFF_SIZE = 4000;	
	private String m_DirectoryToStore = null;
	
	/**
	 * Decompresses the stream that is a zip file, and stores the file in the directory configured in the DecompessStreamToFileSystem.
	 * 
	 * @param dataMgr - container with attachment input stream and filename to decompressStream 
	 * 
	 * @return XPCResult
	 * 
	 * @throws IOException
	 * @throws Exception
	 * 
	 */
	public XPCResult process(XPCDataMgr dataMgr) throws IOException, Exception {

		// retrieves the attachment from the data manager...
		InputStream is = (InputStream) dataMgr.get(INPUT_STREAM);
		String fileName = (String) dataMgr.get(FILENAME);
		// Example: fileDir "/data/gedi" becomes "/data/gedi/", so filename "A1" gives
		// "/data/gedi/A1.EDI".
		String filePathName = m_DirectoryToStore + fileName + EDI;

		// creates the streams...		
		ZipInputStream zInFile = null;
		FileOutputStream outFile = null;
		
		try{
			// creates the outputstream...
			outFile = new FileOutputStream(resolveInDirectory(m_DirectoryToStore, filePathName));
			
			// creates a new ZipInputStream...
			zInFile = new ZipInputStream(is);		
 					
			// skip to the next entry, since there is only one	
			zInFile.getNextEntry();  
						
			// reads the bytes in from the stream for each entry...
			byte b[] = new byte[BUFF_SIZE];
			int n;
			while ((n = zInFile.read(b)) != -1){
				outFile.write(b, 0, n);
				}
			// close the streams...
			outFile.close();
			zInFile.close();
			is.close();
		} 
		catch (ZipException ze) {
			logError(PRINT_ERROR + ze.getMessage());
			throw ze;			 
		}
		catch (IOException ioe){
			logError(PRINT_ERROR + ioe.getMessage());	
			throw ioe;
		}
		catch (Exception e) {
			logError(PRINT_ERROR + e.getMessage());	
			throw e;
		}
		finally {
			if (outFile != null) {
				try { outFile.close(); } catch (IOException ignored) { }
			}
			if (zInFile != null) {
				try { zInFile.close(); } catch (IOException ignored) { }
			}
			if (is != null) {
				try { is.close(); } catch (IOException ignored) { }
			}
		}
		
		return new XPCResult(0);
	}

	/**
	 * Provides list of input parameters required for the DecompressStreamToFileSystem component.
	 *    
	 * @return inputDescriptor
	 *
	 */
	public XPCContractDescriptor[] getInputList(String methodName){	
		XPCContractDescriptor [] inputDescriptor = new XPCContractDescriptor[2];	       	
		inputDescriptor[0] = new XPCContractDescriptor(INPUT_STREAM, loadClass("java.io.InputStream"));
		inputDescriptor[1] = new XPCContractDescriptor(FILENAME, loadClass("java.lang.String"));
		return inputDescriptor;
	}

	/**
	 * Configures the DecompressStreamToFileSystem component by loading the file storage directory.
	 * 
	 * @param configParams
	 * 
	 * @return true
	 *
	 */
	public boolean config(XPCConfigParams configParams){	
		// retrieves the directoryfrom the component parameters...
		m_DirectoryToStore = configParams.getConfigParam(DIRECTORY);		
		if (m_DirectoryToStore == null || m_DirectoryToStore.length() == 0){
			m_DirectoryToStore = DEFAULT_DIRECTORY;
			logError("No directory is specified in the default.prop for the DecompessStreamToFileSystem component in DocumentService.SPCDocumentService.SPCGediInbound.1_0.  The following default directory is being used:" + DEFAULT_DIRECTORY);
			}
		else {
			// The separator is appended here so that fileName is joined as a child of the
			// directory rather than onto its last name segment.
			m_DirectoryToStore = m_DirectoryToStore + File.separator;
		}
		return true;
	}

	/**
	 * Provides the output parameter from the DecompressStreamToFileSystem component.
	 * 
	 * @return outputDescriptor
	 *
	 */
	public XPCContractDescriptor[] getOutputList(String methodName){	
		XPCContractDescriptor [] outputDescriptor = new XPCContractDescriptor[0];	       	
		return outputDescriptor;
	}
	
	private static Class  loadClass( String s )  {
		try  {
			return Class.forName( s );
		} catch (java.lang.ClassNotFoundException e)  {
			throw  new NoClassDefFoundError(e.getMessage());
		} /*end catch*/
	} /*end loadClass*/
	
	/**
	 * Canonical paths resolve ".." and links before the prefix test. For example, filename "../x"
	 * becomes "/data/x.EDI" and is rejected with an IOException.
	 */
	private static File resolveInDirectory(String directory, String filePathName) throws IOException {
		String basePath = new File(directory).getCanonicalFile().getPath();
		// The trailing separator stops a sibling such as "/data/gedi2" from matching the prefix
		// "/data/gedi".
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		// filePathName already includes the directory, so it is canonicalized as a whole and not
		// re-joined with basePath.
		File target = new File(filePathName).getCanonicalFile();
		if (!target.getPath().startsWith(basePath)) {
			throw new IOException("File name resolves outside the storage directory: " + filePathName);
		}
		return target;
	}
	
}
