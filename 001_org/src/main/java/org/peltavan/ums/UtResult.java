package org.peltavan.ums;

/**
 * Holds the outcome of a transport call: the status code (see UtConstants) and its description.
 */
public class UtResult
{
	protected int iStatus;
	protected String sStatusDescription;

	public UtResult()
	{
	}

	public int getStatus()
	{
		return iStatus;
	}

	public void setStatus(int iStatus)
	{
		this.iStatus = iStatus;
	}

	public String getStatusDescription()
	{
		return sStatusDescription;
	}

	public void setStatusDescription(String sStatusDescription)
	{
		this.sStatusDescription = sStatusDescription;
	}
}
