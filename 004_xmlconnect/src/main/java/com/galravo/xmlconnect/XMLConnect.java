/*
 * Loads a native client library chosen by operating system, then wraps native calls so that
 * failures become XMLConnectException. A caller constructs the object to obtain a native handle,
 * sets inputs, calls sendRequest, and reads results with getResult; finalize releases the native
 * side.
 */
package com.galravo.xmlconnect;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class XMLConnect
{
	static
	{
		String javaversion = "";
		String cslib = "";
        String jrelib = "";
		String envvar, str;
		BufferedReader reader;
		String osname = System.getProperty("os.name");
		osname = osname.toLowerCase();
		if (osname.indexOf("windows") != -1)
		{
			System.loadLibrary("EbxJNIClient");
		}
		else if (osname.indexOf("sunos") != -1)
		{
			Process p;
            try
            {
                // Look up CENTERSTAGE in the output of "env" to locate the native library
                p = Runtime.getRuntime().exec("env");
                reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
                envvar = "";
                while ((str=reader.readLine()) != null) {
                	// Both '=' and whitespace split, so CENTERSTAGE=/opt/cs yields CENTERSTAGE
                	// then /opt/cs.
                	StringTokenizer st = new StringTokenizer(str, "= \t\n\r\f");
                	if (st.hasMoreTokens()) {
                		String token = st.nextToken();
                		if (token.equalsIgnoreCase("centerstage")) {
                			if (st.hasMoreTokens())
                				envvar = st.nextToken();
                			else
                				System.err.println("CENTERSTAGE environment variable has no value defined");
                			// Breaking leaves str non-null, so the "not defined" message appears
                			// only when no line matched.
                			break;
                		}
                	}
                }
                
                if (str == null)
                	System.err.println("CENTERSTAGE environment variable is not defined");
                reader.close();
                // When no value was found, envvar stays as initialised and the path is only this
                // suffix.
                cslib = envvar + "/lib/EbxJNIClient.so";
                System.load(cslib);
            } catch(IOException e) {
                e.printStackTrace();
            }
		}
		else
		{
			// Other platforms load no library here.
			System.err.println("Unsupported Platform: " + osname);
		}
	}
	private long cppObject_;
	/**
	 * Called by the garbage collector, so native release through Destroy happens only then.
	 */
	protected void finalize()
	{
		Destroy();
	}
	private long resultCount_;
	public long sendRequest(String id) throws XMLConnectException
	{
		if (! Request(id))
			throw new XMLConnectException( "Request Error");
		
		// No Java code here assigns resultCount_; it is returned as it stands after Request
		// succeeds.
		return resultCount_;
	}
	public void getResult(StringBuffer name, StringBuffer buffer)
		throws XMLConnectException
	{
		String[] result = GetResult();
		if (result != null && result.length == 2) {
			String resultName = result[0];
			String resultBuffer = result[1];
			if (resultName == null)
				throw new XMLConnectException("Cannot get result name");
			// The name is overwritten before the value is checked, so a missing value still leaves
			// name changed.
			name.setLength(0);
			name.append(resultName);
			if (resultBuffer == null)
				throw new XMLConnectException("Cannot get result value");
			buffer.setLength(0);
			buffer.append(resultBuffer);
		} else
			throw new XMLConnectException("Cannot get result");
	}
	public void setInput(String var, String value) throws XMLConnectException
	{
		if (! SetInput(var, value))
			throw new XMLConnectException("Cannot set input");
	}
	public XMLConnect()
	{
		cppObject_ = NewObject();
	}
	native long NewObject();
	native boolean Request(String request);
	native void Destroy();
	native String[] GetResult();
	native boolean SetInput(String var, String value);
}
