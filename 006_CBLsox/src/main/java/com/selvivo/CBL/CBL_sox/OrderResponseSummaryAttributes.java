/*
 * Types order response summary attributes, adding no members to the order summary attributes.
 */
package com.selvivo.CBL.CBL_sox;

public  interface OrderResponseSummaryAttributes extends OrderSummaryAttributes  {
}
