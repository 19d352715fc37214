package com.selvivo.xdk.base.cxp;

import com.selvivo.xdk.swi.base.EventController;

// This class represents a single reference to an entity, either a
// general reference (&name;) or a parameter reference (%name;),
// together with the position at which it occurred.
class EntityReference {

	EventController source;
	String systemId;
	int column;
	int line;
	String name;
	boolean isGeneral;

	public String getSystemId()
	{
	    return systemId;
	}

	public int getColumn()
	{
	    return column;
	}

	public boolean isGeneralReference()
	{
	    return isGeneral;
	}

	public int getLine()
	{
	    return line;
	}

	public String toString()
	{
	    if (isGeneral)
		return "&"+name+";";
	    else
		return "%"+name+";";
	}

	EntityReference(EventController source, 
			String sysid, int line, int col, 
			String name, boolean isGeneral)
	{
	    this.source = source;
	    systemId = sysid;
	    column = col;
	    this.line = line;
	    this.name = name;
	    this.isGeneral = isGeneral;
	}

	EntityReference(EventController source, 
			String name, boolean isGeneral)
	{
	    this.source = source;
	    this.name = name;
	    this.isGeneral = isGeneral;
	}

    // Return the name
    //
    public String getName()
    {
	return name;
    }

    // Return the event controller the reference came from
    //
    public EventController getSource()
    {
	return source;
    }
}
