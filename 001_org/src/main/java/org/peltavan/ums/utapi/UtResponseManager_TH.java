/*
 * Command-line harness that receives one test response over HTTP. It builds a request message and
 * attaches it, together with an empty response message and HTTP and error-log settings, to a
 * UtHTTPToken. It then runs UtResponseManager with a UtHTTPFactory, which has the factory's
 * response handler receive into the token. Unlike the request harness, a UtException is only
 * printed and the run carries on, so the response message text is printed either way.
 */
package org.peltavan.ums.utapi;

import org.peltavan.ums.UtException;
import org.peltavan.ums.UtProperties;
import org.peltavan.ums.UtRequestMessage;
import org.peltavan.ums.UtResponseMessage;
import org.peltavan.ums.UtToken;
import org.peltavan.ums.utapi.http.UtHTTPFactory;
import org.peltavan.ums.utapi.http.UtHTTPToken;

public class UtResponseManager_TH
{
    public static void main(String[] saArg)
    {
        UtRequestMessage utreqMessage = new UtRequestMessage("Message to test Response",
                                                             "msg10001",
                                                             0L,
                                                             "TP-utreqesman",
                                                             "DSA-utreqesman",
                                                             "acmeorg-utreqesman",
                                                             "testuser",
                                                             "tuser",
                                                             "HTTP");
                                                             
        UtProperties utpropHTTPProperties = new UtProperties();
    
        utpropHTTPProperties.put("org.peltavan.ums.utapi.http.server.name", "umshost.example");
        utpropHTTPProperties.put("org.peltavan.ums.utapi.http.server.port", "7001");    
        utpropHTTPProperties.put("org.peltavan.ums.utapi.http.timeout", "10000");    
        utpropHTTPProperties.put("org.peltavan.ums.utapi.http.clientclassname", "com.jalnozo.net.protocol.http.HTTPClient");    
        // This harness sets the response servlet path where the request harness sets the request
        // servlet path; the other settings match.
        utpropHTTPProperties.put("org.peltavan.ums.utapi.http.responseservlet","/UtSvResponseHandler");    
        utpropHTTPProperties.put("org.peltavan.ums.utapi.timeoutInMilliSeconds", "1000");    
        utpropHTTPProperties.put("org.peltavan.ums.errLogFileNameWOExt", "errorlog");
        utpropHTTPProperties.put("org.peltavan.ums.errLogDir", "\\\\c:\\utapi\\");
        
        
        UtToken uttokResources = new UtHTTPToken();
        uttokResources.setRequestMessage(utreqMessage);    
        // The response message is a fresh object with no control block copied in, unlike in the
        // request harness.
        uttokResources.setResponseMessage(new UtResponseMessage());    
    
        try
        {
            uttokResources.setProperties(utpropHTTPProperties);

	    UtHTTPFactory uthttpRequestFactory = new UtHTTPFactory();
            // UtResponseManager's constructor is package-private, so this harness has to sit in
            // the same package.
            UtResponseManager utresmanForTest = new UtResponseManager(uthttpRequestFactory);
            utresmanForTest.processResponse(uttokResources);
        }
        catch (UtException uteProcessResponseException)
        {
            System.out.println("RESULT:" + uteProcessResponseException.getMessage());
        }
        
        // The response message is read back from the token after receive, whether or not receive
        // threw.
        UtResponseMessage utresResult = uttokResources.getResponseMessage();

        System.out.println("RESULT:" + utresResult.getMessage());
    }
}
