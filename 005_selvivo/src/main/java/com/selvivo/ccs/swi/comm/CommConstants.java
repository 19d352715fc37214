package com.selvivo.ccs.swi.comm;

/**
 * Constants of the communication layer.
 */
public interface CommConstants
{
}
