/*
 * Checked exception with no message or cause, built without arguments.
 */
package com.selvivo.util.identity;

/**
 * IllegalFormatException
 * 
 */
public class IllegalFormatException extends Exception
{
  public IllegalFormatException ()
  {}
}
