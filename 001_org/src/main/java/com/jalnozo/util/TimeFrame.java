package com.jalnozo.util;

import com.jalnozo.text.StringManipulator;

import java.util.Enumeration;

/**
 * A class that stores time frames of the form: HH:mm-HH:mm. It allows,
 * for example, getting the closest time at which a given number
 * of minutes (<code>iTimeInMinutes</code>) is within or is closest to
 * the supplied <code>StrSortedVector</code> time frame object (<code>svecTimeFrames</code>).
 */
public
class TimeFrame
{
    // Instance Fields
    //

    private
    int iBeginMinutes;
    
    private
    int iEndMinutes;
    
    private
    String sMinutesStr;

    // Constructors
    //

    public
    TimeFrame()
    {
        super();
        
        iBeginMinutes = iEndMinutes = 0;
        // This is the same form updateMinutesStr produces when begin and end are 0.
        sMinutesStr = "0000-0000";
    }

    /**
     * Constructs a <code>TimeFrame</code> object from an <code>String</code>
     * <code>HH:mm-HH:mm</code> representation of a time frame.
     *
     * @param sTimeFrame the time frame String in the above format. If only one
     *          <code>HH:mm</code> entry is supplied, the time represents a
     *          single minute at which the time frame is valid.
     */
    public
    TimeFrame(String sTimeFrame)
    {
        super();

        init(sTimeFrame);
    }

    // Methods
    //

    /**
     * Checks if <code>iTimeInMinutes</code> is within this
     * <code>TimeFrame</code> object.
     *
     * @param iTimeInMinutes the custom time to check in minutes.
     * @return <code>true</code> if <code>iTimeInMinutes</code> is in hour
     *         range; <code>false</code> otherwise.
     */
    public
    boolean doesContainTime(int iTimeInMinutes)
    {
        // Both ends are inclusive. Begin is not checked against end, and if begin > end no time is
        // contained.
        boolean fBelongs = ((iTimeInMinutes >= getBeginMinutes()) && (iTimeInMinutes <= getEndMinutes()));
        
        return (fBelongs);
    }

    /**
     * Returns the beginning time for this time frame.
     *
     * @return the beginning time, as represented in minutes.
     */
    public
    int getBeginMinutes()
    {
        return (iBeginMinutes);
    }
    
    /**
     * Returns the closest number of minutes, at or after
     * <code>iTimeInMinutes</code>, that lies within the supplied time frames:
     *
     * <ul>
     * <li>If a time frame contains <code>iTimeInMinutes</code>,
     *     <code>iTimeInMinutes</code> itself is returned.</li>
     * <li>Otherwise the beginning of the first time frame that starts
     *     after <code>iTimeInMinutes</code> is returned.</li>
     * <li>If no time frame starts after <code>iTimeInMinutes</code>, the
     *     beginning of the first time frame is returned (or 0 if that
     *     is negative).</li>
     * <li>If no time frames are supplied, 0 is returned.</li>
     * </ul>
     *
     * @param svecTimeFrames the sorted vector of time frames to get the time
     *                       from.
     * @param iTimeInMinutes the time in minutes, assuming a 24-hour clock.
     * 
     * @return the closest number of minutes as described above.
     */
    public static
    int getClosestMinutesInTimeFrames(StrSortedVector svecTimeFrames,
                                      int iTimeInMinutes)
    {
        // -1 marks no match. A negative iTimeInMinutes contained in a frame also ends up in the
        // fallback.
        int iClosestMinutes = -1;

        // Holding the vector's lock keeps it unchanged between the enumeration and the fallback
        // sortedElementAt(0).
        synchronized (svecTimeFrames)
        {
            TimeFrame tframe;
            int iTimeFrameBeginMinutes;

            // Timeframes are sorted in sortedAddElement,
            // so we can use the sorted elements function.
            Enumeration e = svecTimeFrames.sortedElements();

            // Relies on ascending order, where frames come by increasing begin minutes. With
            // 480-720 and 780-1020, time 600 returns 600, 750 returns 780, and 1100 finds nothing
            // and falls back to 480.
            while (e.hasMoreElements())
            {
                tframe = (TimeFrame) e.nextElement();
                
                if (tframe.doesContainTime(iTimeInMinutes) == true)
                {
                    iClosestMinutes = iTimeInMinutes;

                    break;
                }
                else if ((iTimeFrameBeginMinutes = tframe.getBeginMinutes()) >= iTimeInMinutes)
                {
                    iClosestMinutes = iTimeFrameBeginMinutes;

                    break;
                }
            }

            if (iClosestMinutes < 0)
            {
                if (svecTimeFrames.size() > 0)
                {
                    tframe = (TimeFrame) svecTimeFrames.sortedElementAt(0);

                    iClosestMinutes = tframe.getBeginMinutes();

                    if (iClosestMinutes < 0)
                        iClosestMinutes = 0;
                }
                else
                    iClosestMinutes = 0;
            }

            return (iClosestMinutes);
        }
    }
    
    /**
     * Returns the ending time for this time frame.
     *
     * @return the ending time, as represented in minutes.
     */
    public
    int getEndMinutes()
    {
        return (iEndMinutes);
    }

    /**
     * Returns a <code>TimeFrame</code> sorted vector based on the
     * time frame format:
     * <br><br>
     * <code>
     * HH:mm-HH:mm,...,HH:mm-HH:mm
     * </code>
     * <br><br>
     * A single <code>HH:mm-HH:mm</code> entry is also accepted.
     * <br>
     * @param sTimeFrames the time frames string
     * 
     * @return the time frame vector representation.
     */
    public static
    StrSortedVector getTimeFrames(String sTimeFrames)
    {
        StrSortedVector svecTimeFrames = new StrSortedVector();
        String sTFrame;

        while (sTimeFrames != null)
        {
            // A null from left is taken to mean there is no further comma, so the rest is the last
            // frame, and a null from right ends the loop. A null sTimeFrames gives an empty
            // vector.
            if ((sTFrame = StringManipulator.left(sTimeFrames, ",")) == null)
                sTFrame = sTimeFrames;

            // Add time frame.
            svecTimeFrames.sortedAddElement(new TimeFrame(sTFrame));
            sTimeFrames = StringManipulator.right(sTimeFrames, ",");
        }

        return (svecTimeFrames);
    }

    /**
     * Returns the supplied number of minutes as an <code>HH:mm</code> string.
     * 
     * @param iTimeInMinutes the time, in minutes.
     * @return a String representation of the time, as <code>HH:mm</code>.
     */
    public static
    String getTimeAsString(int iTimeInMinutes)
    {
        // Hours are not wrapped at 24: 545 gives 09:05, and 1500 gives 25:00.
        int iHours = iTimeInMinutes / 60;
        int iMinutes = iTimeInMinutes - iHours * 60;
        
        return (StringManipulator.padL(String.valueOf(iHours), '0', 2) + ":" +
                StringManipulator.padL(String.valueOf(iMinutes), '0', 2));
    }
    
    /**
     * Returns the number of minutes as an integer given a valid time
     * String that follows the format: HH:mm.
     * 
     * @param sTime the custom time.
     * @return the time, as represented in minutes.
     */
    public static
    int getTimeInMinutes(String sTime)
    {
        int iMinutes = 0;
        String sHour = StringManipulator.left(sTime, ":");
        String sMin;

        if (sHour == null)
            sHour = "0";
        
        sMin = StringManipulator.right(sTime, ":");

        if (sMin == null)
            sMin = "0";
        
        try
        {
            // Hours are added before the minutes are parsed, so a bad minute part keeps the hours
            // ("08:xx" gives 480), while a bad hour part gives 0. For example, 08:30 gives 510.
            iMinutes += (Integer.parseInt(sHour.trim()) * 60);
            iMinutes += Integer.parseInt(sMin.trim());
        }
        catch (NumberFormatException nfe)
        {
        }

        return (iMinutes);
    }

    /**
     * Initializes a <code>TimeFrame</code> object from an <code>String</code>
     * <code>HH:mm-HH:mm</code> representation of a time frame.
     * 
     * @param sTimeFrame the time frame String in the above format. If only one
     *          <code>HH:mm</code> entry is supplied, the time represents a
     *          single minute at which the time frame is valid.
     */
    public
    void init(String sTimeFrame)
    {
        String sTime = StringManipulator.left(sTimeFrame, "-");

        if (sTime == null)
            sTime = sTimeFrame;
        
        iBeginMinutes = getTimeInMinutes(sTime);

        sTime = StringManipulator.right(sTimeFrame, "-");

        // Without a '-' the end equals the begin, giving a one-minute frame.
        iEndMinutes = ((sTime != null) ? getTimeInMinutes(sTime) : iBeginMinutes); 

        updateMinutesStr();
    }

    void
    updateMinutesStr()
    {
        // This string is the sort key in StrSortedVector. Padding to four digits makes string
        // order match numeric order for 0 to 9999, so 480 and 720 give 0480-0720. It must be
        // rebuilt after every change to begin or end, and a frame already in a vector is not
        // re-sorted.
        sMinutesStr =
            (StringManipulator.padL(Integer.toString(getBeginMinutes()), '0', 4)
             + "-" +
             StringManipulator.padL(Integer.toString(getEndMinutes()), '0', 4));
    }

    /**
     * Sets the beginning time for this time frame.
     *
     * @param iBeginMinutes the beginning time, as represented in minutes. The
     *        minutes must be less than or equal to the ending minutes.
     */
    public
    void setBeginMinutes(int iBeginMinutes)
    {
        this.iBeginMinutes = iBeginMinutes;

        updateMinutesStr();
    }
    
    /**
     * Sets the ending time for this time frame.
     *
     * @param iEndMinutes the ending time, as represented in minutes. The
     *        minutes must be greater or equal to the beginning minutes.
     */
    public
    void setEndMinutes(int iEndMinutes)
    {
        this.iEndMinutes = iEndMinutes;

        updateMinutesStr();
    }

    /**
     * Returns a string representation of this time frame: the beginning
     * and ending minutes, each zero-padded to four digits, separated by
     * <code>-</code>.
     * 
     * @return a String representation of the time frame.
     */
    public
    String toString()
    {
        return (sMinutesStr);
    }
}
