/*
 * Models a month of user sign-in days. paresResp reads Notice, Continuous and Today, turns each
 * arDay entry into a SignInDay, and then works out whether today is already signed. setTodayStr
 * must run before the entries are built, because it fills theYear, theMonth and theDay from Today.
 * putBeanInfoIntoList passes those values to SignInDay.fromJson, and checkTodayClicked and
 * updateTodaySign use them to find today.
 */
package com.lorvotra.model;

import com.lorvotra.DateParser;
import com.lorvotra.SignInDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespUserSignInModel extends RespBaseModel {

	private static final long serialVersionUID = 1L;
	private String noticeStr;
	private int continuousNum=0;
	private String todayStr;
	private Date todayDate=null;
	private int theYear=2014;
	private int theMonth= 1;
	private int theDay=1;
	private boolean todayClicked=false;
	private ArrayList dateBean=new ArrayList();

	public RespUserSignInModel() {
		setCmd("ListUserSignIn");
	}
	/**
	 * Finds the first entry whose day of month equals theDay and sets todayClicked from its flag.
	 * With Today on the 15th, an entry dated the 15th with flag 1 gives true, and any other flag
	 * gives false. Only the day of month is compared, and if no entry matches, todayClicked keeps
	 * its earlier value.
	 */
	private void checkTodayClicked(){
		for (int i = 0; i < dateBean.size(); i++) {
			Calendar c=Calendar.getInstance();
			Date date=((SignInDay)dateBean.get(i)).getDate();
			c.setTime(date);
			int day=c.get(Calendar.DAY_OF_MONTH);
			if (day==theDay) {
				int flag=((SignInDay)dateBean.get(i)).getFlag();
				if (flag==1) {
					todayClicked=true;
				}else {
					todayClicked=false;
				}
				break;
			}
		}
	}

	public static RespUserSignInModel paresResp(String resp) {
		RespUserSignInModel model = new RespUserSignInModel();
		try {
			JSONObject jsonObj = new JSONObject(resp);
			// Any failing key here ends the rest of this block, so without Today the days are not
			// read and todayClicked stays false.
			try {
				String noticeStr = jsonObj.getString("Notice");
				model.setNoticeStr(noticeStr);
				int continuousNum = jsonObj.getInt("Continuous");
				model.setContinuousNum(continuousNum);
				String todayStr = jsonObj.getString("Today");
				model.setTodayStr(todayStr);
				JSONArray dayarray = jsonObj.getJSONArray("arDay");
				for (int j = 0; j < dayarray.length(); j++) {
					JSONObject member = (JSONObject) dayarray.get(j);
					if (member != null) {
						try {
							model.putBeanInfoIntoList(member);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				model.checkTodayClicked();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	public int getContinuousNum() {
		return continuousNum;
	}

	public ArrayList getDateBean() {
		return dateBean;
	}

	public String getNoticeStr() {
		return noticeStr;
	}

	public String getTodayStr() {
		return todayStr;
	}

	public boolean isTodayClicked() {
		return todayClicked;
	}

	public void putBeanInfoIntoList(JSONObject member) {
		SignInDay bean = SignInDay.fromJson(member,theYear,theMonth);
		dateBean.add(bean);
	}

	public void setContinuousNum(int continuousNum) {
		this.continuousNum = continuousNum;
	}

	public void setDateBean(ArrayList dateBean) {
		this.dateBean = dateBean;
	}

	public void setNoticeStr(String noticeStr) {
		this.noticeStr = noticeStr;
	}

	public void setTodayClicked(boolean todayClicked) {
		this.todayClicked = todayClicked;
	}

	public void setTodayStr(String todayStr) {
		this.todayStr = todayStr;
		this.todayDate=DateParser.parseDate(todayStr);
		Calendar c=Calendar.getInstance();
		c.setTime(todayDate);
		theYear=c.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so a Today in March stores 2 here.
		theMonth=c.get(Calendar.MONTH);
		theDay=c.get(Calendar.DAY_OF_MONTH);
	}
	/**
	 * Marks today as signed. It sets flag 1 on the entry whose day of month equals theDay, or
	 * appends a new SignInDay for todayDate when none exists, and then sets todayClicked to true
	 * either way.
	 */
	public void updateTodaySign(){
		boolean found=false;
		for (int i = 0; i < dateBean.size(); i++) {
			Calendar cakendar=Calendar.getInstance();
			Date dateInList=((SignInDay)dateBean.get(i)).getDate();
			cakendar.setTime(dateInList);
			int day=cakendar.get(Calendar.DAY_OF_MONTH);
			if (day==theDay) {
				((SignInDay)dateBean.get(i)).setFlag(1);
				found=true;
				break;
			}
		}
		if (!found) {
			SignInDay today=new SignInDay();
			today.setDate(todayDate);
			today.setFlag(1);
			dateBean.add(today);
		}
		todayClicked=true;
	}
}
