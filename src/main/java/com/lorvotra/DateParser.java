/*
 * Date helpers built on SimpleDateFormat, plus a holder for separate date and time fields that
 * prints itself. Each static helper creates its own formatter on every call, and failures end in a
 * fallback value rather than an exception.
 */
package com.lorvotra;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateParser 
{
	public int year;
	/**
	 * Stored zero-based, as formatDate adds one when printing.
	 */
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int second;
	
	static private Calendar calendar=Calendar.getInstance();
	static private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	static private DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	static
	{
        dateFormat.setLenient(false);
        dateTimeFormat.setLenient(false);
	}
	
	/**
	 * Counts calendar days by formatting both dates to yyyy-MM-dd and parsing them back, which
	 * drops the time of day; e.g. 23:59 on one day to 00:01 on the next gives 1. If either step
	 * throws, for instance on a null date, the result is -999.
	 */
	public static long daysBetween(Date from, Date to)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		long l = -999L;
		Date fromDay;
		Date toDay;
		try 
		{
			fromDay = format.parse(format.format(from));
			toDay = format.parse(format.format(to));
			l = (toDay.getTime() - fromDay.getTime())/ 86400000L;
		}
		catch(Exception e)
		{
           
		}

		return l;
	}
	
	
    public static String format2(Date date, String fmt)
    {
        String result="";
        
        try
        {
        	// An empty pattern falls back to yyyy-MM-dd HH:mm:ss; a null date, a null pattern or
        	// an invalid pattern is swallowed and yields "".
        	if(fmt.length()==0)
        	{
        		fmt="yyyy-MM-dd HH:mm:ss";
        	}
            SimpleDateFormat format = new SimpleDateFormat(fmt);
            result=format.format(date);
        }
        catch (Exception e)
        {
       
        }
        return result;
    }
    
    public static Date parseDate(String dateString)
    {
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
      // Parsing with a ParsePosition returns null instead of throwing when the text does not
      // match, and text after the date is ignored.
      return formatter.parse(dateString, new ParsePosition(0));
    }
    
    public static String now()
    {
    	return format2(new Date(), "yyyy-MM-dd HH:mm:ss");
    }
	
	public String formatDate()
	{
		return (year+"-"+(month+1)+"-"+(day));
	}
	
	public String formatTime()
	{
		// Fields are not zero-padded, e.g. 9:5:3.
		return (hour+":"+(minute)+":"+(second));
	}
	
	public String toString()
	{
		return (formatDate()+" "+formatTime());
	}
}
