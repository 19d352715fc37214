/*
 * Restricts an SNMTOKEN to twelve fixed reason names, settable by index, by name or from another
 * token. Each int constant is the position of its name in values, so set(int) and getIndex convert
 * through that array. The validating setters throw EventIllegalValueException on any other input.
 * setNonValidating, and the constructor that uses it, instead leave an unknown value unset. The
 * chosen name is kept in _attrMember and also passed to the inherited fromString, and getToString
 * fails until a setter has succeeded.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
<FONT SIZE=+2><CENTER>StatusReasonCode</CENTER></FONT>
<P>
 This class defines the type StatusReasonCode.
 <P>
 It allows the following values:
<P>
     String StatusReasonCode =
     {
         Other;
         CustomsRefusal;
         EmptyOnInspection;
         DestinationIncorrect;
         ExportRestrictions;
         ImportRestrictions;
         PaymentNotReceived;
         DeliveryDifferentDate;
         DeliveryTooLate;
         IncidentAttributedToSeller;
         IncidentAttributedToTheBuyer;
         IncidentAttributedToTheCarrier;
     }
     <P>
 <B>Example</B><BR>
 To use a StatusReasonCode object, call its constructor, set
 the wanted value and call its getToString method. For example:<P>
<PRE CLASS="code">
     StatusReasonCode obj = new StatusReasonCode(  );
               obj.set( StatusReasonCode._Other );
     // or obj.set( "Other" );
               String s = obj.getToString();
</PRE>
 *
 */
public class StatusReasonCode extends SNMTOKEN
{
     public static final int _Other = 0;
     public static final int _CustomsRefusal = 1;
     public static final int _EmptyOnInspection = 2;
     public static final int _DestinationIncorrect = 3;
     public static final int _ExportRestrictions = 4;
     public static final int _ImportRestrictions = 5;
     public static final int _PaymentNotReceived = 6;
     public static final int _DeliveryDifferentDate = 7;
     public static final int _DeliveryTooLate = 8;
     public static final int _IncidentAttributedToSeller = 9;
      public static final int _IncidentAttributedToTheBuyer = 10;
      public static final int _IncidentAttributedToTheCarrier = 11;
     /**
      * Order must match the constants above; for example _DestinationIncorrect is 3 and values[3]
      * is "DestinationIncorrect".
      */
     private static final String[] values = {
         "Other",
         "CustomsRefusal",
         "EmptyOnInspection",
         "DestinationIncorrect",
         "ExportRestrictions",
         "ImportRestrictions",
         "PaymentNotReceived",
         "DeliveryDifferentDate",
         "DeliveryTooLate",
         "IncidentAttributedToSeller",
          "IncidentAttributedToTheBuyer",
          "IncidentAttributedToTheCarrier" 
      };
     /**
      * Name chosen by the last successful setter; null until then.
      */
     private String _attrMember = null;

 synchronized
 public int getIndex()
 {
          // Linear search by name: after set("PaymentNotReceived") it returns 6, and while the
          // value is unset the loop condition fails at once and -1 is returned.
          int count = values.length;
          for( int i=0; _attrMember != null && i < count; i++ )
              if ( values[i].compareTo( _attrMember ) == 0 )
                  return i;

          return -1;
 }

 synchronized
 public String getToString()
 throws
	 NotDefinedException
 {
     // An unset value throws EventNotDefinedException instead of returning null.
     if( _attrMember != null )
         return _attrMember;

     else
         throw new EventNotDefinedException("Enumeration choice not set", "StatusReasonCode", "get");
 }


 public boolean valid(int s)
 throws
				ConstraintViolationException
 {
						// The bound 11 is values.length - 1 written out, so valid(12) and
						// valid(-1) are false; it must change whenever the array does, because
						// set(int) indexes values with any number it accepts.
						if( s >=0 && s <= 11 )
								return true;
						else
								return false;
	}

	public boolean valid(String s)
	throws
					ConstraintViolationException
	{
			 // Exact, case-sensitive match against the twelve names, so "other" is rejected; a
			 // null argument throws NullPointerException at compareTo.
			 String text = ((String)(s));

			 int count = values.length;
			 for( int i=0; i < count; i++ )
				 if ( text.compareTo( values[i] ) == 0 )
				 return true;

				return false;
	}

	public boolean valid(SNMTOKEN s)
	 throws
							ConstraintViolationException
	{
							// Matches the token's toString text, so s must be non-null.
							String text = s.toString();

							int count = values.length;
							for( int i=0; i < count; i++ )
								if ( text.compareTo( values[i] ) == 0 )
								return true;

							 return false;
	}


 synchronized
 public void set(int s)
 throws
				ConstraintViolationException
 {

						// set(3) stores "DestinationIncorrect", while set(12) throws
						// EventIllegalValueException and keeps the earlier value.
						if( valid(s) )
						{
								_attrMember = values[s];

								 String text = values[s];
								 fromString( text );

								 return;
						}
						else
								throw new EventIllegalValueException("Invalid argument to set.", "StatusReasonCode", "set");

 }

 synchronized
	 public void set(String s)
	 throws
	 ConstraintViolationException
	 {
							if(valid(s))
							{
									 String text = ((String) (s));

									 int count = values.length;

									 // The search repeats valid's scan to find the name to store;
									 // an unknown name skips it and reaches the throw below.
									 for( int i=0; i < count; i++ )
										 if ( text.compareTo( values[i] ) == 0 )
										 {
												 _attrMember = text;
												 fromString( text );

												 return;
										 }
							}
							throw new EventIllegalValueException("Invalid argument to set.", "StatusReasonCode", "set");
	 }

	 synchronized
		 public void set(SNMTOKEN s)
		 throws
		 ConstraintViolationException
		 {
								if( valid(s) )
								{
										String text = s.toString();


									 int count = values.length;

									 // The same two-step pattern as set(String), working on the
									 // token's text.
									 for( int i=0; i < count; i++ )
										 if ( text.compareTo( values[i] ) == 0 )
										 {
												 _attrMember = text;
												 fromString( text );

												 return;
										 }
								}
								throw new EventIllegalValueException("Invalid argument to set.", "StatusReasonCode", "set");
		 }



   synchronized
   public void setNonValidating(SNMTOKEN s)
   throws
      ConstraintViolationException
   {
         // With no validity check, unknown text leaves the loop without an exception and any
         // earlier value stays in place.
         String text = s.toString();

           int count = values.length;

           for( int i=0; i < count; i++ )
               if ( text.compareTo( values[i] ) == 0 )
               {
                   _attrMember = text;
                   fromString( text );

                   return;
               }


   }

	 /**
	  * Leaves the value unset, so getToString throws until a setter is called.
	  */
	 public StatusReasonCode()
	   throws ConstraintViolationException
	 {super();
			 setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	 }

	 public StatusReasonCode(int i)
		 throws
						ConstraintViolationException
	 {
						super();
						setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
						set(i);
	 }

	 public StatusReasonCode(String i)
		 throws
						ConstraintViolationException
	 {
						super();
						setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
						set(i);
	 }

	 public StatusReasonCode(SNMTOKEN i)
		 throws
						ConstraintViolationException
	 {
						super();
						setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
						set(i);
	 }

	 public StatusReasonCode(SNMTOKEN i, int n)
		 throws
					 ConstraintViolationException
	 {
					 super();
					 setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
					 // Goes through setNonValidating, so an unknown token yields an object with no
					 // value instead of an exception.
					 setNonValidating(i);
	 }

}
