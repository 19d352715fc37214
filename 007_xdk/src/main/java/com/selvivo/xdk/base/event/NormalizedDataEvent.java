package com.selvivo.xdk.base.event;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.swi.base.EventController;

/*
 * Defines:
 * com.selvivo.xdk.base.event.NormalizedDataEvent
 */
 
public class NormalizedDataEvent extends com.selvivo.xdk.base.event.XMLEvent
{
    /**
     * This field is assigned exactly once in every constructor. It stays null only when the
     * NormalizedDataImpl constructor is handed null.
     */
    private final NormalizedDataImpl _nd;

    /**
     * Returns a string representation of the normalized data of this instance.  Exactly the same as  <CODE>toString()</CODE>.
     *
     * @return The normalized data as a string.
     */
    public String getData()
    {
        // Keep this in step with toString(), which documents itself as returning exactly the same
        // result.
        return (_nd.getDataObject().toString());
    }
    public com.selvivo.xdk.swi.base.NormalizedData getNormalizedData()
    {
        // Returns the internal object itself, not a copy.
        return (_nd);
    }
    /**
     * Returns a string representation of the normalized data of this instance.  Exactly the same as  <CODE>getData()</CODE>.
     *
     * @return The normalized data as a string.
     */
    public String toString()
    {
        return (_nd.getDataObject().toString());
    }


    //CONSTRUCTORS

    /**
     * Convenience constructor for  <CODE>NormalizedDataEvent</CODE>  which stores a string in the normalized data, converted to the given type.
     *
     * @param data The normalized data of this instance, as a string.
     * <br>
     * @param data_type The type of the data passed in the data parameter.  This is the type that is returned by the  <CODE>getDataType()</CODE>  method of the normalized data.
     * <br>
     *
     * @exception com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException Thrown if the data cannot be deserialized into the specified type.
     */
    public NormalizedDataEvent(EventController eventController, String data, int data_type) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    { 
        // Every constructor passes the same event code, 19, so all instances report one event
        // kind. A new constructor must pass the same code to stay consistent.
        super(eventController, 19);
        // Only the constructors that take a separate data_type convert the string and can throw
        // ConstraintViolationException. The single-argument String constructors declare no checked
        // exception.
        _nd = new NormalizedDataImpl(data, data_type);
    }

    /**
     * The constructors that take no system identifier, column or line call the two-argument
     * XMLEvent constructor, so any location information comes only from that class.
     */
    public NormalizedDataEvent(EventController eventController, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SID data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(EventController eventController, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREF data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(EventController eventController, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREFS data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(EventController eventController, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(EventController eventController, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKENS data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(EventController eventController, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    /**
     * This overload and the located one that takes a String with no type pass the string to
     * NormalizedDataImpl unconverted. The typed overloads convert the string according to
     * data_type.
     */
    public NormalizedDataEvent(EventController eventController, String data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(EventController eventController, byte data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    /**
     * Convenience constructor for setting the normalized data.
     *
     * @param data The normalized data of this instance.
     */
    public NormalizedDataEvent(EventController eventController, boolean data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(EventController eventController, float data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(EventController eventController, double data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(EventController eventController, long data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(EventController eventController, int data)
    {
        super(eventController, 19);
        _nd = new NormalizedDataImpl(data);
    }

    /**
     * Full constructor for  <CODE>NormalizedDataEvent</CODE>  which stores a string in the normalized data, converted to the given type.
     *
     * @param data The normalized data of this instance, as a string.
     * <br>
     * @param data_type The type of the data passed in the data parameter.  This is the type that is returned by the  <CODE>getDataType()</CODE>  method of the normalized data.
     * @param data_col The column of the data, in the document, that is reported by this event.
     * <br>
     * @param data_sysid The system identifier of the data, in the document, that is reported by this event.
     * @param data_line The line number of the data, in the document, that is reported by this event.
     * <br>
     * <br>
     *
     * @exception com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException Thrown if the data cannot be deserialized into the specified type.
     */
    public NormalizedDataEvent(
            EventController event_controller,
            String data_sysid, int data_col, int data_line, String data,
            int data_type
    ) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    { 
        super(event_controller, 19, data_sysid, data_line, data_col);
        _nd = new NormalizedDataImpl(data, data_type);
    }

    public NormalizedDataEvent(
            EventController event_controller,
            String data_sysid, int data_col, int data_line, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SID data
    )
    {
        super(event_controller, 19, data_sysid, data_line, data_col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController event_controller,
            String data_sysid, int data_col, int data_line, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREF data
    )
    {
        super(event_controller, 19, data_sysid, data_line, data_col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController event_controller,
            String data_sysid, int data_col, int data_line, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREFS data
    )
    {
        super(event_controller, 19, data_sysid, data_line, data_col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController event_controller,
            String data_sysid, int data_col, int data_line, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN data
    )
    {
        super(event_controller, 19, data_sysid, data_line, data_col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController event_controller,
            String data_sysid, int data_col, int data_line, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKENS data
    )
    {
        super(event_controller, 19, data_sysid, data_line, data_col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController event_controller,
            String data_sysid, int data_col, int data_line, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SENTITY data
    )
    {
        super(event_controller, 19, data_sysid, data_line, data_col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController event_controller,
            String data_sysid, int data_col, int data_line, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SENTITIES data
    )
    {
        super(event_controller, 19, data_sysid, data_line, data_col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController event_controller,
            String data_sysid, int data_col, int data_line, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNOTATION data
    )
    {
        super(event_controller, 19, data_sysid, data_line, data_col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController event_controller,
            String data_sysid, int data_col, int data_line, String data
    )
    {
        super(event_controller, 19, data_sysid, data_line, data_col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController event_controller,
            String data_sysid, int data_col, int data_line, byte data
    )
    {
        super(event_controller, 19, data_sysid, data_line, data_col);
        _nd = new NormalizedDataImpl(data);
    }

    /**
     * Full constructor which uses the given normalized data object as is.
     *
     * @param data The normalized data of this instance.
     * <br>
     * @param col The column of the data, in the document, that is reported by this event.
     * <br>
     * @param sysID The system identifier of the data, in the document, that is reported by this event.
     * @param line The line number of the data, in the document, that is reported by this event.
     * <br>
     */
    public NormalizedDataEvent(
            EventController eventController,
            String sysID, int col, int line, NormalizedDataImpl data
    )
    {
        super(eventController, 19, sysID, line, col);
        // The given object is stored by reference, not copied, so the caller and this event share
        // it. Passing null leaves _nd null, and getData() and toString() then throw
        // NullPointerException.
        _nd = data;
    }
    public NormalizedDataEvent(
            EventController eventController,
            String sysID, int col, int line, boolean data
    )
    {
        super(eventController, 19, sysID, line, col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController eventController,
            String sysID, int col, int line, float data
    )
    {
        super(eventController, 19, sysID, line, col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController eventController,
            String sysID, int col, int line, double data
    )
    {
        super(eventController, 19, sysID, line, col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController eventController,
            String sysID, int col, int line, long data
    )
    {
        super(eventController, 19, sysID, line, col);
        _nd = new NormalizedDataImpl(data);
    }

    public NormalizedDataEvent(
            EventController eventController,
            String sysID, int col, int line, int data
    )
    {
        super(eventController, 19, sysID, line, col);
        _nd = new NormalizedDataImpl(data);
    }


    /**
    * Creates a <CODE>NormalizedDataEvent</CODE> with identical values to this
    * one.  The system identifier and the data are copied into new strings, and
    * the data is converted again to the current data type.
    */
    public NormalizedDataEvent deepClone()
    {
        try
        {
            // The copy is built from the string form and the current data type, not from the value
            // object, so the value goes through the string conversion again. The copy therefore
            // holds what parsing getData() yields, and the conversion can throw.
            return new NormalizedDataEvent(
                getEventController(),
                getSystemId() == null ? null : new String(getSystemId()),
                getColumn(),
                getLine(),
                getData() == null ? null : new String(getData()),
                _nd.getDataType());
        }
        catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException cve)
        {
            // The exception is never null inside this catch, so the condition passed to
            // Contract.require is always false. The null return below is reached only if that call
            // returns normally.
            Contract.require(cve == null);
            return null;
        }


    }
}
