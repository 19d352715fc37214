package org.peltavan.ums;

import com.jalnozo.util.ExProperties;

/**
 * The properties of the messaging client. Defaults files named in them are loaded as UtProperties.
 */
public class UtProperties extends ExProperties
{
	public UtProperties()
	{
		super();
	}

	protected ExProperties newInstance()
	{
		return new UtProperties();
	}
}
