package com.selvivo.ccs.doclet.registration.Registration_sox;

/**
 * A transport of a registered party: the address documents are sent to and the quality of
 * service asked for.
 */
public class TransportPriorityList
{
    private String destinationAddress = null;
    private String qos = null;

    public void setDestinationAddress(String destinationAddress)
    {
        this.destinationAddress = destinationAddress;
    }

    public String getDestinationAddress()
    {
        return destinationAddress;
    }

    public String getQOS()
    {
        return qos;
    }
}
