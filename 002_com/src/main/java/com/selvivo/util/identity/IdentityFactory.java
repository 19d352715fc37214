package com.selvivo.util.identity;

import com.selvivo.util.contract.Contract;

/**
 * IdentityFactory is a utility for creating
 * Identities
 * 
 */
public class IdentityFactory

{
  /**
   * create an identity from an unknown formatted String
   */
  public static Identity createIdentity(String str)
  {
    Contract.require(str != null);

    // Order matters: a UUID is tried first, then a decimal long, so "42" becomes a LongId and
    // never a StringIdentity.
    Uuid uuid = Uuid.internalize(str);
    
    if (uuid != null)
      return uuid;
    else
    {
      try
      {
        long val = Long.parseLong(str);
        return LongId.internalize(val);
      }
      catch (NumberFormatException e)
      {
        return new StringIdentity(str);
      }
    }

  }

  private IdentityFactory() {
  }

}
