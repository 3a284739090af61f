/*
 * Holds one calendar day and its sign-in flag, which fromJson builds from a day entry together
 * with the year and month that the caller supplies.
 */
package com.lorvotra;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * 签到日
 */
public class SignInDay {
    private Date date;
    private int flag = -1;

    /**
     * month goes straight into Calendar.MONTH, which counts from 0, so 0 gives January. The time
     * of day keeps the current clock time.
     */
    public static SignInDay fromJson(JSONObject jo,int year, int month) {
        SignInDay model = new SignInDay();

        try {
            int dayNumber = jo.getInt("Day");
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, dayNumber);
            model.setDate(cal.getTime());
            // Flag arrives as a string and is parsed, so "1" gives 1; a non-numeric value leaves
            // the flag at -1 after the date has already been set.
            model.setFlag(Integer.valueOf(jo.getString("Flag")).intValue());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return model;
    }

    public Date getDate(){
        return date;
    }

    public  void setFlag(int flag){
        this.flag = flag;
    }

    public void setDate(Date date){
        this.date = date;
        System.out.println(date.toString());
    }

    public int getFlag(){
        return flag;
    }
}
