package com.selvivo.ccs.blox.abs;

import com.selvivo.xdk.swi.metadox.send.DocumentResponder;

/**
 * A service that subscribes to no documents; other services find it in the registry and
 * call it directly.
 */
public abstract class AbstractAuxiliaryService extends AbstractService implements DocumentResponder
{
}
