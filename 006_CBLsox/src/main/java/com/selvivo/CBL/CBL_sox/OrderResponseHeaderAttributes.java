package com.selvivo.CBL.CBL_sox;

/**
 * Public interface for attributes only.
 *
 */

public interface OrderResponseHeaderAttributes extends com.selvivo.CBL.CBL_sox.OrderHeaderAttributes { }
