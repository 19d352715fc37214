package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Builder for DataType defintions.
 * 
 */
public abstract class DefinitionTypeBuilder extends ASTBuilder
{
	/**
	 * Occurrence bounds. A _max of -1 means no upper limit.
	 */
	private int _min;
	private int _max;
  private String _name;
  private String _type;
  private String _prefix;

  /**
   * Sets the occurance minimum
   * @param min the value to set the minimum occurance to
   */
  public void setMin(int min)
  {
    _min = min;
  }

  /**
   * Gets the minimum value
   * @return the minimum value
   */
  public int getMin()
  {
    return _min;
  }

  /**
   * Constructs this element from the passed in parameters. Will default
   * min occurs and max occurs to one.
   * @param factory Factory that created this builder
   * @param line line builder was started
   * @param column column builder started
   * @param console the console to send error notifications to
   * @param systemID the system builder was started on
   */
	protected DefinitionTypeBuilder(ASTBuilderManager manager,
                                  IBuilderFactory factory, int line,
                                  int column,
		                              EventController console, String systemId)
	{
		super(manager, factory, line, column, console, systemId);

		// Matches exactly one occurrence, the same result as an empty occurs string.
		_min = 1;
    _max = 1;
	}

  /**
   * Sets the maximum value
   * @param max the value to set the maximum to
   */
  public void setMax(int max)
  {
    _max = max;
  }

  /**
   * Gets the maximum value
   * @return the maximum value
   */
  public int getMax()
  {
    return _max;
  }

  /**
   * Sets the prefix
   * @param prefix prefix for the elements
   */
  public void setPrefix(String prefix)
  {
    _prefix = prefix;
  }

  /**
   * Gets the prefix
   * @return the prefix
   */
  public String getPrefix()
  {
    return _prefix;
  }

  /**
   * Sets the elements name
   * @param name name in string format
   */
  public void setName(String name)
  {
    _name = name;
  }

  /**
   * Gets the elements name
   * @return name
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Sets the elements type
   * @param type type in string format
   */
  public void setType(String type)
  {
    _type = type;
  }

  /**
   * Gets the elements type
   * @return type
   */
  public String getType()
  {
    return _type;
  }

  /**
   * Set the min and max to correspond to the passed in values
   * @param oc occurance string
   */
  public void parseOccurs(String oc) throws LocatedEventException
  {
    // A null string keeps the current bounds. An empty or blank string resets them to 1..1.
    if(oc == null)
    {
      return;
    }

    String toc = oc.trim();
    if(toc.length() == 0)
    {
      _min = 1;
      _max = 1;
    }
    else

    if(toc.equals("?"))
    {
      _min = 0;
      _max = 1;
    }
    else

    if(toc.equals("*"))
    {
      _min = 0;
      _max = -1;
    }
    else

    if(toc.equals("+"))
    {
      _min = 1;
      _max = -1;
    }
    else
    {
      // The explicit form is "min,max" or "min,*". For example, "2,5" gives 2..5 and "0,*" gives
      // 0..-1.
      int comma = toc.indexOf(',');
      try
      {
        if(comma <= -1)
        {
          // A lone number sets both bounds before the format error is thrown, and the caller sees
          // those values.
          _max = _min = Integer.parseInt(toc);
          LocatedEventException exp =
            new LocatedEventException("XDK_FE_24", "bad format for occurs");
          throw exp;
        }
        else
        {
          _min = Integer.parseInt(toc.substring(0, comma));
          if(_min < 0)
          {
            LocatedEventException exp =
              new LocatedEventException("XDK_FE_20", "min value is negative");
            exp.addParam(new Integer(_min));
            throw exp;
          }

          // A trailing comma, as in "3,", leaves _max at -1 when the error is thrown.
          if((comma + 1) >= toc.length())
          {
            _max = -1;
            LocatedEventException exp =
              new LocatedEventException("XDK_FE_23", "nothing after comma");
            throw exp;
          }

          String maxx = toc.substring(comma + 1);
          if(maxx.equals("*"))
          {
            _max = -1;
          }
          else
          {
            _max = Integer.parseInt(maxx);
            if(_max < 0)
            {
              LocatedEventException exp =
                new LocatedEventException("XDK_FE_21", "max value is negative");
              exp.addParam(new Integer(_max));
              throw exp;
            }

            // For example, "5,2" is rejected here. Both parsed values stay in the fields.
            if((_min > _max) && (_max > -1))
            {
              LocatedEventException exp =
                new LocatedEventException("XDK_FE_22", "min greater than max");
              exp.addParam(new Integer(_min));
              exp.addParam(new Integer(_max));
              throw exp;
            }
          }
        }
      }
      catch(NumberFormatException e)
      {
        // A non-numeric part, such as "a,3" or "2,b", resets the bounds to 1..1 before the format
        // error is reported.
        _min = 1;
        _max = 1;
        LocatedEventException exp =
          new LocatedEventException("XDK_FE_24", "bad format for occurs");
        throw exp;
      }
    }
  }
}
