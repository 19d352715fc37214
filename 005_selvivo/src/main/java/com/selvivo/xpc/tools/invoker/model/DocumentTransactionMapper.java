/*
 * Maps document type names to the display names of the transactions that carry them, records each
 * transaction's request mode and sync timeout, and turns a mode into envelope parameters. The
 * no-argument constructor fills every table with built-in defaults. The File constructor loads a
 * properties file and derives the tables from it, ending the process if loading throws. Two key
 * spaces are shared across methods: doc2tranTypes is keyed by document type, while doc2RequestMode
 * is keyed by a transaction display name plus ".requestMode" or ".sync.timeout".
 * getRequestModeByDocType and getRequestParams therefore need a display name such as "Price
 * Check", not a document type.
 */
package com.selvivo.xpc.tools.invoker.model;

import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertiesConstants;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.mail.internet.ParameterList;

/**
this class parses a doc-transaction mapping properties file and is responsible
for mapping docTypes to transactionTypes.
*/
public class DocumentTransactionMapper implements PropertiesConstants, Constants, EventConstants_INVOKER
{
    /**
     * Sync timeout used when none is configured for a transaction; it is public, static and
     * non-final, so it can be reassigned from anywhere.
     */
    public static String TIMEOUT = "-1";

    /**
     * doc2RequestMode holds "<display name>.requestMode" and "<display name>.sync.timeout"
     * entries; doc2tranTypes maps a document type to a Vector of display names.
     */
    Hashtable doc2RequestMode, doc2tranTypes;
    /**
     * requestTypes lists the document types treated as requests; tranTypes lists the transaction
     * display names in display order.
     */
    Vector requestTypes, tranTypes;
    /**
     * miscInfo holds the transaction keys for defaultTestMode and defaultProductionMode;
     * mOriginalProps is where those keys are resolved through "<key>.displayName".
     */
    Hashtable miscInfo;
    Properties mOriginalProps;
    Debug mDebug;

    /**
     * Splits a comma list of document types and appends displayKey to each type's list, so a type
     * named by several transactions collects all of them. Tokens are not trimmed, so "A, B" yields
     * the key " B".
     */
    private void setTransactionElements(String displayKey, String elements)
    {
        StringTokenizer strTok = new StringTokenizer( elements, "," );
        String key = null;

        while( strTok.hasMoreTokens() )
        {
            key = strTok.nextToken();
            // Get-or-create: the first transaction that names a document type creates its list,
            // and later ones append to it.
            Vector currentList = (Vector)doc2tranTypes.get( key );

            if ( currentList == null )
                currentList = new Vector();

            currentList.addElement( displayKey );
            doc2tranTypes.put( key, currentList );
        }
    }

    public Vector getTranTypes()
    {
        return tranTypes;
    }

    /**
    returns a Vector of Strings representing the transactions
    that are synchronous.
    */
    public Vector getSyncTrans()
    {
        // Each name in tranTypes goes through getRequestModeByDocType, which answers "sync" for
        // unknown names, so a transaction with no recorded mode counts as synchronous.
        Vector syncTranTypes = new Vector();
        Vector tranTypes = getTranTypes();

        for( int i = 0; i < tranTypes.size(); i++ )
        {
            String currentTranType = (String)tranTypes.elementAt( i );
            String currentTranMode = getRequestModeByDocType( currentTranType );

            if ( currentTranMode.equalsIgnoreCase( "sync" ) )
                syncTranTypes.addElement( currentTranType );
        }
        return syncTranTypes;
    }

    private void setTranTypes()
    {
        doc2tranTypes = new Hashtable();
        Vector defTranType = new Vector();
        // One Vector instance is shared by the three Price Check document types, so changing one
        // of their lists changes all three; the same sharing applies to each group below.
        defTranType.addElement( "Price Check" );

        doc2tranTypes.put( "PriceCheckRequest", defTranType );
        doc2tranTypes.put( "PriceCheckResult", defTranType );
        doc2tranTypes.put( "PriceCheckResponse", defTranType );

        defTranType = new Vector();
        defTranType.addElement( "Purchase Order" );

        doc2tranTypes.put( "PurchaseOrder", defTranType );
        doc2tranTypes.put( "PurchaseOrderResponse", defTranType );

        defTranType = new Vector();
        defTranType.addElement( "Availability Check" );

        doc2tranTypes.put( "AvailabilityCheckRequest", defTranType );
        doc2tranTypes.put( "AvailabilityCheckResult", defTranType );

        defTranType = new Vector();
        defTranType.addElement( "Order Status" );

        doc2tranTypes.put( "OrderStatusRequest", defTranType );
        doc2tranTypes.put( "OrderStatusResult", defTranType );

        defTranType = new Vector();

        defTranType.addElement( "Price Check" );
        defTranType.addElement( "Purchase Order" );
        defTranType.addElement( "Availability Check" );
        defTranType.addElement( "Order Status" );

        // "Error" belongs to all four transactions, so getTranType("Error") returns all four
        // display names.
        doc2tranTypes.put( "Error", defTranType );

        // This list sets the display order, which differs from the order in which the groups are
        // built above.
        tranTypes = new Vector();
        tranTypes.addElement( "Price Check" );
        tranTypes.addElement( "Purchase Order" );
        tranTypes.addElement( "Order Status" );
        tranTypes.addElement( "Availability Check" );

        mDebug.info("Set Default Transmission Types");
        EventContext ctx = new XPCComponentContext( getClass().toString() );
        EventGenerator.put( "INVOKER_LOGGENERIC", ctx , null, "Set Default Transmission Types" );
    }

    /**
    no arg constructor...sets default values
    */
    public DocumentTransactionMapper()
    {
        // mDebug must be set first because each setter logs through it. setDefaultMiscInfo also
        // builds mOriginalProps so that the default-mode getters can resolve display names.
        mDebug = Debug.getDefaultInstance();
        setRequestTypes();
        setTranTypes();
        setDefaultRequestModes();
        setDefaultMiscInfo();
    }

    /**
    one arg constructor, determines which doctypes & transactionTypes from the file
    passed in. if the file cannot be read, the error is reported and the program exits.
    */
    public DocumentTransactionMapper( File file )
    {
        try
        {
            mDebug = Debug.getDefaultInstance();
            // The built-in modes are loaded first because setTypesFromFile writes into
            // doc2RequestMode; file entries then add to them or overwrite them.
            setDefaultRequestModes();
            DataInputStream dis = new DataInputStream( new FileInputStream( file ) );
            mOriginalProps = new Properties();
            try
            {
                mOriginalProps.load( dis );
            }
            finally
            {
                // The stream is closed in finally even when load throws; that exception then
                // reaches the outer catch.
                dis.close();
            }
            // setTypesFromFile falls back to the default types on its own errors. A missing
            // defaultTestMode or defaultProductionMode property makes setMiscInfo throw, which the
            // catch below turns into process exit.
            setTypesFromFile();
            setMiscInfo();
            mDebug.info( "requests: " + requestTypes );
            mDebug.info( "tranTypes: " + tranTypes );
            mDebug.info( "doc2tranTypes: " + doc2tranTypes );
            mDebug.info( "doc2RequestMode: " + doc2RequestMode );
            mDebug.info( "miscInfo: " + miscInfo );
            mDebug.info( "originalProps: " + mOriginalProps );
        }
        catch( Exception ex )
        {
            mDebug.printStackTrace(ex);
            EventContext ctx = new XPCComponentContext( getClass().toString() );
            EventGenerator.put( "INVOKER_ERRORGENERIC", ctx , null, ex );
            // Ends the process, so no half-built mapper ever reaches a caller from this
            // constructor.
            System.exit(0);
        }
    }

    /**
    default mode that the cxml document should be executed in
    */
    public String getDefaultTestMode()
    {
        // The stored value is a transaction key; its display name is read from "<key>.displayName".
        String defaultType = (String)miscInfo.get( "defaultTestMode" );
        // With the defaults, "PriceCheck" becomes "PriceCheck.displayName" and resolves to "Price
        // Check"; if the key is missing, the lookup is "null.displayName" and the result is null.
        String defaultKey = defaultType + ".displayName";
        return (String)mOriginalProps.get( defaultKey );
    }

    /**
    returns the displayable transType of the docType
    see tran property file for more information.
    */
    public Vector getTranType( String docType )
    {
        Vector tranTypes = null;

        // A null docType returns null. An unmapped type returns a new list holding only "Unknown",
        // which is not stored in doc2tranTypes.
        if ( docType != null )
        {
            tranTypes = ( Vector )doc2tranTypes.get( docType );

            if ( tranTypes == null )
            {
                tranTypes = new Vector();
                tranTypes.addElement("Unknown");
            }
        }
        return tranTypes;
    }

    /**
    returns true if the docType is in the defined list of possible requests.
    */
    public boolean isRequest( String docType )
    {
        return requestTypes.contains( docType );
    }

    /**
    returns true if the document type of the envelope is in the defined
    list of possible requests
    */
    public boolean isRequest( Envelope envelope )
    {
        // An envelope with no document type is never a request.
        PropertyValue pv = envelope.getDocumentType();
        String docType = null;

        if ( pv != null )
        {
            docType = pv.getValue();
            return isRequest( docType );
        }
        return false;
    }

    /**
    returns the default production mode
    */
    public String getDefaultProductionMode()
    {
        // With the defaults, "PurchaseOrder" resolves through "PurchaseOrder.displayName" to
        // "Purchase Order".
        String defaultType = (String)miscInfo.get( "defaultProductionMode" );
        String defaultKey = defaultType + ".displayName";
        return (String)mOriginalProps.get( defaultKey );
    }

    private void setTypesFromFile()
    {
        try
        {
            String propFileKey;
            String elementKey;
            String displayName;
            String displayKey;

            // The type tables are rebuilt, but doc2RequestMode is not reset, so the default modes
            // stay unless the file overrides them.
            doc2tranTypes = new Hashtable();
            tranTypes = new Vector();
            requestTypes = new Vector();

            // Expected layout: transactionTypes is a comma list of keys K, each with
            // K.displayName, K.elements, K.requestMode and optionally K.sync.timeout, plus a comma
            // list named requests. A missing required entry throws and lands in the catch below.
            String transactionTypes = mOriginalProps.getProperty( "transactionTypes" );

            StringTokenizer strTok = new StringTokenizer( transactionTypes, "," );

            while( strTok.hasMoreTokens() )
            {
                propFileKey = strTok.nextToken();
                displayKey = propFileKey + ".displayName";
                displayName = mOriginalProps.getProperty( displayKey );
                elementKey = propFileKey + ".elements";

                setTransactionElements( displayName, mOriginalProps.getProperty( elementKey ) );
                String requestModeKey = propFileKey + ".requestMode";
                String requestMode = mOriginalProps.getProperty( requestModeKey );
                // The mode is stored under the display name, not the file key; for example, key PC
                // with displayName "Price Check" is stored as "Price Check.requestMode".
                doc2RequestMode.put( displayName + ".requestMode", requestMode );

                // A timeout is read only for sync transactions; for example, "PC.sync.timeout=30"
                // is stored as "Price Check.sync.timeout" = "30".
                if( requestMode.equalsIgnoreCase( "sync" ) )
                {
                    StringBuffer strBuff = new StringBuffer( propFileKey );
                    strBuff.append( "." );
                    strBuff.append( "sync" );
                    strBuff.append( "." );
                    strBuff.append( "timeout" );
                    String timeoutKey = strBuff.toString();

                    String timeout = mOriginalProps.getProperty( timeoutKey );

                    if ( timeout != null )
                    {
                        strBuff = new StringBuffer( displayName );
                        strBuff.append( "." );
                        strBuff.append( "sync" );
                        strBuff.append( "." );
                        strBuff.append( "timeout" );
                        timeoutKey = strBuff.toString();

                        doc2RequestMode.put( timeoutKey, timeout );
                    }
                }

                tranTypes.addElement( displayName );
            }

            String requestList = mOriginalProps.getProperty( "requests" );

            strTok = new StringTokenizer( requestList, ",");

            while( strTok.hasMoreTokens() )
            {
                requestTypes.addElement( strTok.nextToken() );
            }
        }
        catch( Exception ex )
        {
            // The fallback rebuilds requestTypes, tranTypes and doc2tranTypes from the defaults,
            // but any modes already written to doc2RequestMode before the failure remain.
            mDebug.error( "error loading doc-transaction mapping file, loading system defaults" );
            mDebug.printStackTrace( ex );
            EventContext ctx = new XPCComponentContext( getClass().toString() );
            EventGenerator.put( "INVOKER_ERRORGENERIC", ctx , null, ex );
            setRequestTypes();
            setTranTypes();
        }
    }

    private void setDefaultMiscInfo()
    {
        miscInfo = new Hashtable();
        miscInfo.put( "defaultTestMode", "PriceCheck" );
        miscInfo.put( "defaultProductionMode", "PurchaseOrder" );
        // This replaces mOriginalProps with only the two display names that the default-mode
        // getters need.
        mOriginalProps = new Properties();
        mOriginalProps.put( "PriceCheck.displayName", "Price Check" );
        mOriginalProps.put( "PurchaseOrder.displayName", "Purchase Order" );
    }

    private void setMiscInfo()
    {
        miscInfo = new Hashtable();
        // Hashtable rejects null values, so a property absent from the file makes put throw
        // NullPointerException.
        miscInfo.put( "defaultTestMode", mOriginalProps.get( "defaultTestMode" ) );
        miscInfo.put( "defaultProductionMode", mOriginalProps.get( "defaultProductionMode" ) );
    }

    /**
    returns the requestMode of displayable docType
    */
    public String getRequestModeByDocType( String docType )
    {
        // An unknown name falls back to "sync". With the defaults, "Purchase Order" gives
        // "peer-peer" and "Price Check" gives "sync".
        String requestMode = (String)doc2RequestMode.get( docType + ".requestMode" );

        if ( requestMode == null )
        {
            requestMode = "sync";
        }
        return requestMode;
    }

    private void setRequestTypes()
    {
        requestTypes = new Vector();
        requestTypes.addElement( "PriceCheckRequest" );
        requestTypes.addElement( "PurchaseOrder" );
        requestTypes.addElement( "AvailabilityCheckRequest" );
        requestTypes.addElement( "OrderStatusRequest" );
        mDebug.info("Set Default Request Types");
        EventContext ctx = new XPCComponentContext( getClass().toString() );
        EventGenerator.put( "INVOKER_LOGGENERIC", ctx , null, "Set Default Request Types" );
    }

    private void setDefaultRequestModes()
    {
        doc2RequestMode = new Hashtable();
        doc2RequestMode.put( "Price Check" + ".requestMode", "sync" );
        doc2RequestMode.put( "Availability Check" + ".requestMode", "sync" );
        doc2RequestMode.put( "Order Status" + ".requestMode", "sync" );
        // Purchase Order gets no timeout entry because timeouts are read only on the sync path.
        doc2RequestMode.put( "Purchase Order" + ".requestMode", "peer-peer" );
        doc2RequestMode.put( "Price Check" + "." + "sync" + "." + "timeout", TIMEOUT );
        doc2RequestMode.put( "Availability Check" + "." + "sync" + "." + "timeout", TIMEOUT );
        doc2RequestMode.put( "Order Status" + "." + "sync" + "." + "timeout", TIMEOUT );
        mDebug.info("Set Default Request Modes and Parameters");
        EventContext ctx = new XPCComponentContext( getClass().toString() );
        EventGenerator.put( "INVOKER_LOGGENERIC", ctx , null, "Set Default Request Modes and Parameters" );
    }

    /**
    returns an EnvelopePropertyValue corresponding to the request mode of the docType
    */
    public EnvelopePropertyValue getRequestParams( String docType )
    {
        // peer-peer and oneway both get ack=yes. Every other mode, including the fallback "sync",
        // gets ack=no plus a timeout; for example, "Price Check" builds the key "Price
        // Check.sync.timeout" and, with the defaults, gets "-1".
        ParameterList modeParams = new ParameterList();
        EnvelopePropertyValue ep = null;
        String mode = getRequestModeByDocType( docType );

        if ( mode.equalsIgnoreCase( "peer-peer" ) )
        {
            modeParams.set( "ack", "yes" );
            ep = new EnvelopePropertyValue( "peer-peer", modeParams );
        }
        else if ( mode.equalsIgnoreCase( "oneway" ) )
        {
            modeParams.set( "ack", "yes" );
            ep = new EnvelopePropertyValue( "oneway", modeParams );

        }
        else
        {
            StringBuffer strBuff = new StringBuffer( docType );
            strBuff.append( "." );
            strBuff.append( mode );
            strBuff.append( "." );
            strBuff.append( "timeout" );
            String timeoutKey = strBuff.toString();

            String timeout = (String)doc2RequestMode.get( timeoutKey );

            if ( timeout == null )
                timeout = TIMEOUT;

            modeParams.set( "timeout", timeout );
            modeParams.set( "ack", "no" );
            // In this branch the envelope mode is always the literal "sync", whatever mode string
            // was looked up.
            ep = new EnvelopePropertyValue( "sync", modeParams );
        }
        return ep;
    }

    /**
     * Pairs a transaction key with its display name. toString returns the display name for
     * rendering in lists, and equals compares only the keys, ignoring case.
     */
    class TranInfo
    {
        String mTranType = null;
        String mDisplayName = null;

        public String toString()
        {
            return getDisplayName();
        }

        public TranInfo( String tranType, String displayName )
        {
            mTranType = tranType;
            mDisplayName = displayName;
        }

        public String getTranType()
        {
            return mTranType;
        }

        public boolean equals(Object obj)
        {
            if ( !(obj instanceof TranInfo) )
                return false;

            if( mTranType.equalsIgnoreCase( ((TranInfo)obj).getTranType() ) )
                return true;

            return false;
        }

        public String getDisplayName()
        {
            return mDisplayName;
        }
    }
}
