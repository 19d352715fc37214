/*
 * Command-line harness that sends one test request over HTTP. It builds a request message, copies
 * its control block into an empty response message, loads HTTP and error-log settings into a
 * UtProperties, attaches all three to a UtHTTPToken, and runs UtRequestManager with a
 * UtHTTPFactory. A UtException from the request exits the process with status -1; otherwise the
 * token's status is printed.
 */
package org.peltavan.ums.utapi;

import org.peltavan.ums.UtException;
import org.peltavan.ums.UtProperties;
import org.peltavan.ums.UtRequestMessage;
import org.peltavan.ums.UtResponseMessage;
import org.peltavan.ums.UtToken;
import org.peltavan.ums.utapi.http.UtHTTPFactory;
import org.peltavan.ums.utapi.http.UtHTTPToken;

public class UtRequestManager_TH
{
    public static void main(String[] saArg)
    {
        UtRequestMessage utreqMessage = new UtRequestMessage("Message to test UtRequestManager",
                                                             "msg10001",
                                                             0L,
                                                             "TP-utreqesman",
                                                             "DSA-utreqesman",
                                                             "acmeorg-utreqesman",
                                                             "testuser",
                                                             "tuser",
                                                             "HTTP");
        UtResponseMessage utresMessage = new UtResponseMessage();
        
        try
        {
            // The response message takes the request's control block; a failure here is only
            // printed, and the run continues.
            utresMessage.setControlBlock(utreqMessage.getControlBlock());
        }
        catch(UtException ute)
        {
            System.out.println("Error: " + ute.getMessage());
        }

        UtProperties utpropHTTPProperties = new UtProperties();
    
        utpropHTTPProperties.put("org.peltavan.ums.utapi.http.server.name", "umshost.example");
        utpropHTTPProperties.put("org.peltavan.ums.utapi.http.server.port", "7001");    
        utpropHTTPProperties.put("org.peltavan.ums.utapi.http.timeout", "10000");    
        utpropHTTPProperties.put("org.peltavan.ums.utapi.http.clientclassname", "com.jalnozo.net.protocol.http.HTTPClient");    
        utpropHTTPProperties.put("org.peltavan.ums.utapi.http.requestservlet","/UtSvRequestHandler");    
        utpropHTTPProperties.put("org.peltavan.ums.utapi.timeoutInMilliSeconds", "1000");    
        utpropHTTPProperties.put("org.peltavan.ums.errLogFileNameWOExt", "errorlog");
        utpropHTTPProperties.put("org.peltavan.ums.errLogDir", "\\\\c:\\utapi\\");
    
        UtToken uttokResources = new UtHTTPToken();
        uttokResources.setRequestMessage(utreqMessage);    
        uttokResources.setResponseMessage(utresMessage);    
    
        try
        {
            // Properties are set before the manager runs; setProperties can throw UtException,
            // which the same catch handles.
            uttokResources.setProperties(utpropHTTPProperties);

	    UtHTTPFactory uthttpRequestFactory = new UtHTTPFactory();
	    // On each processRequest call the manager asks the factory for a fresh request handler and
	    // passes the token to that handler's send.
	    UtRequestManager utreqmanForTest = new UtRequestManager(uthttpRequestFactory);
            utreqmanForTest.processRequest(uttokResources);
            
        }
        catch (UtException uteProcessRequestException)
        {
            System.out.println("RESULT:"+uteProcessRequestException.getMessage());
    	    System.exit(-1);
        }
    
        // Reached only when processRequest returns normally.
        System.out.println("Message Sent, Status Code: " + uttokResources.getStatus());
    }
}
