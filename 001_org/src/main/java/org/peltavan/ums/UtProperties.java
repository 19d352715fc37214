package org.peltavan.ums;

import com.jalnozo.util.ExProperties;

import java.util.Properties;

/**
 * The properties of the messaging client. Defaults files named in them are loaded as UtProperties.
 */
public class UtProperties extends ExProperties
{
	public UtProperties()
	{
		super();
	}

	public UtProperties(Properties propDefaults)
	{
		super(propDefaults);
	}

	protected ExProperties newInstance()
	{
		return new UtProperties();
	}
}
