package com.selvivo.xpc.gedi;

import com.selvivo.xdk.metadox.model.stream.DocumentStream;
import com.selvivo.xdk.metadox.model.stream.ReaderDataSource;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

/**
* CompressStream component is used to compress the file into a zip file.  It takes an input stream of the file as input and converts it into a document object.
* 
* Input list
* {@link  #getInputList}
* 
* Output list
* {@link  #getOutputList}
* 
*/
public class CompressStream extends XPCAbstractComponent {

	/**
	 * The key names below must match the names other components use for the same data manager
	 * entries. For example, CreateGEDIEnvelope reads "zipDocument".
	 */
	private static final String PRINT_ERROR = "Exception Error: ";
	private static final String ZIP_ENTRY = "Interchange.EDI";
	private static final String DOCUMENT = "zipDocument";
	private static final String INPUT_STREAM = "inputStream";
	private static final int BUFF_SIZE = 4000;
	/**
	 * ISO-8859-1 maps each byte to exactly one char and back, so the binary zip bytes pass through
	 * the Reader without change.
	 */
	private static final String ENCODING = "8859_1";
	
	/**
	 * Converts the file into given input stream into a zipped document object.
	 * 
	 * @param dataMgr - data manager containing input stream object and null placeholder for resultant document object.
	 * 
	 * @return XPCResult
	 * 
	 * @throws IOException
	 * @throws Exception
	 * @throws ZipException
	 *
	 */	
	public XPCResult process(XPCDataMgr dataMgr) throws IOException, Exception, ZipException {
		InputStream is = null;
		ZipOutputStream zos = null;
		
		// retrieves the inputstream from the data manager...
		is = (InputStream) dataMgr.get(INPUT_STREAM);
		
		// creates a new byte array output stream for writing to...
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		Document document = null;
		try{
			// creates a new ZipOutputStream with the ByteArrayOutputStream...    
			zos = new ZipOutputStream(bos);
			
			// add zip entry to output stream...
			ZipEntry ze = new ZipEntry(ZIP_ENTRY);
			zos.putNextEntry(ze);
			
			// transferring bytes from the input file to the zip file...
			int n=0;			
			byte b[] = new byte[BUFF_SIZE];
			// read may return fewer than BUFF_SIZE bytes, so only the first n bytes of each read
			// are written.
			while ((n = is.read(b)) != -1) {
				zos.write(b, 0, n);
			}			
			
			// close the entry and finish the stream...
			zos.closeEntry();
			// finish must run before toByteArray below. The zip central directory is written only
			// here, and without it the bytes are not a readable zip.
			zos.finish();
		}
		catch (ZipException ze) {
			logError(ze.getMessage());
			throw ze;			 
		}
		catch (IOException ioe){
			logError(ioe.getMessage());	
			throw ioe;
		}
		catch (Exception e){
			logError(e.getMessage());	
			throw e;
		}
		finally{
			// The input stream is closed whether or not compression succeeded.
			is.close();		
			if(zos != null) {
				zos.close();
			}
		}
		
		try{
			// creates an input stream from the ByteArrayOutputStream...
			ByteArrayInputStream bais = new ByteArrayInputStream(bos.toByteArray());
			
			// writes out the stream object to a reader source...
				InputStreamReader isr = new InputStreamReader(bais, ENCODING);
			
			// creates a new ReaderDataSource object...
			ReaderDataSource rds = new ReaderDataSource(isr);
			
			// creates a new Document object...
			DocumentStream dStream = new DocumentStream(rds);
			document = dStream;	
		}
		catch (IOException ioe){
			logError(PRINT_ERROR + ioe.getMessage());
			throw ioe;
		}
		catch (Exception e){
			logError(PRINT_ERROR + e.getMessage());
			throw e;
		}			
 		
		dataMgr.set(DOCUMENT, document);
		return new XPCResult(0);
	}

	/**
	 * Provides list of input parameters to the CompressStream component.
	 * 
	 * @return inputDescriptor 
	 *
	 */
	public XPCContractDescriptor[] getInputList(String methodName){	
		XPCContractDescriptor [] inputDescriptor = new XPCContractDescriptor[1];	       	
		inputDescriptor[0] = new XPCContractDescriptor(INPUT_STREAM, 
													   loadClass("java.io.InputStream"));
		return inputDescriptor;
	}

	/**
	 * Provides output parameter from the CompressStream component.
	 *
	 * @return outputDescriptor
	 *     
	 */	
	public XPCContractDescriptor[] getOutputList(String methodName){	
		XPCContractDescriptor [] outputDescriptor = new XPCContractDescriptor[1];	       	
		outputDescriptor[0] = new XPCContractDescriptor(DOCUMENT,
														loadClass("com.selvivo.xdk.swi.metadox.meta.Document"));
		return outputDescriptor;
	}	
	private static Class  loadClass( String s )  {
		try  {
			return Class.forName( s );
		} catch (java.lang.ClassNotFoundException e)  {
			throw  new NoClassDefFoundError(e.getMessage());
		} /*end catch*/
	} /*end loadClass*/
		
}
