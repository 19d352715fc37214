/*
 * Creates an Email subclass from its fully qualified class name by reflection, using its
 * no-argument constructor.
 */
package com.jalnozo.mail;

public class EmailFactory
{
  public static Email create(String sEmailClassName)
    throws ClassNotFoundException, IllegalAccessException, InstantiationException
  {
    return (Email)(Class.forName(sEmailClassName).newInstance());
  }
}
