/*
 * Holds a key together with the system id, line and column where it was seen; toString joins them
 * as key:sysid:line:col.
 */
package com.selvivo.xdk.instance.validation;

class LocatedReference
{
   protected String getSysId()
   {
      return _sysid;
   }



   protected int getCol()
   {
      return _col;
   }



   protected int getLine()
   {
      return _line;
   }



   public String toString()
   {
      return getKey() + ":" + getSysId() + ":" + getLine() + ":" + getCol();
   }



   /**
    * Arguments come line before col, so callers must pass them in that order.
    */
   protected LocatedReference(String key, String sysid, int line, int col)
   {
      _key = key;
      _sysid = sysid;
      _col = col;
      _line = line;
   }

   private int _col, _line;
   private String _key,_sysid;



   protected String getKey()
   {
      return _key;
   }
}
