package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * The &quot;get&quot; methods return the SOX value, since
 * SOX strings can have other datatypes implementing
 * the String interface.
 *
 * Some &quot;get&quot; methods return the String representation of the SOX
 * value (sometimes it is important to use the String as an index to
 * a Collection, and return types-implementing-String don't work in cases
 * like this).
 *
 * The "setXXX" methods also mimic the SOX API.
 *
 * Enumerations include a "get" method, returning the SOX value for
 * the enumeration (all enumerations are implemented as String-based data
 * types in SOX), and an "int getIndex()" method that returns the index
 * of the particular enumeration.
 *
 */
public interface Payment extends ElementType 
{
  /**
   * Payment attributes carry no members.
   */
  public PaymentAttributes getPaymentAttributes();

  public void setPaymentMean( PaymentMeanCode value );
  public PaymentMeanCode getPaymentMean();

  public void setPaymentMeanOther( String value );
  public String getPaymentMeanOther();

  public void setPaymentTerm( PaymentTermCode value );
  public PaymentTermCode getPaymentTerm();

  public void setPaymentTermOther( String value );
  public String getPaymentTermOther();

  public void setDiscountPercent( Decimal10_4 value );
  public Decimal10_4 getDiscountPercent();

  /**
   * An int cannot be null, so DiscountDaysDueIsDefined is the way to tell whether a value is
   * present.
   */
  public void setDiscountDaysDue( int value );
  public int getDiscountDaysDue();
  public boolean DiscountDaysDueIsDefined();

  public void setDiscountTimeRef( PaymentTimeReference value );
  public PaymentTimeReference getDiscountTimeRef();

  public void setDiscountTimeRefOther( String value );
  public String getDiscountTimeRefOther();

  public void setDiscountDueDate( SDateTime value );
  public SDateTime getDiscountDueDate();

  /**
   * NetDaysDueIsDefined plays the same role for NetDaysDue.
   */
  public void setNetDaysDue( int value );
  public int getNetDaysDue();
  public boolean NetDaysDueIsDefined();

  public void setNetTimeRef( PaymentTimeReference value );
  public PaymentTimeReference  getNetTimeRef();

  public void setNetTimeRefOther( String value );
  public String getNetTimeRefOther();

  public void setCardInfo( CardInfo value );
  public CardInfo getCardInfo();

  /**
   * The namespace URN is the same as SYSTEM_ID, and the local name is "Payment".
   */
  public final static QName DOC_TYPE =
    new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Payment");
  public final static String SYSTEM_ID =
    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

}
