/*
 * Declares start and stop calls, ReceiverListener registration, a path setting, and test-mode
 * calls, one of which is named isInTestMode yet takes a boolean.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

public interface Receiver
{
	public boolean isInTestMode(boolean testMode);
	public void startReceiver();
	public void stopReceiver();
	public void addReceiverListener(ReceiverListener receiverListener);
	public void rmReceiverListener(ReceiverListener receiverListener);
	public void setPath(String path);
	public String getPath();
	public void setInTestMode(boolean testMode);
}
