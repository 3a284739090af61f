/*
 * Builds the JSON body for the Login command, either as a visitor auto-login or as a user login
 * that carries a phone number and password. The constructor keeps the Android Context, which
 * makeReqString later passes to Logger.getDeviceInfo. setUserInfo or setLoginType decide which
 * operator and which fields go out.
 */
package com.lorvotra.model;

import android.content.Context;

import com.lorvotra.AppStateManager;
import com.lorvotra.Logger;
import com.lorvotra.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqLoginModel extends ReqBaseModel {

	public static final int VISITOR_TYPE = 1;
	public static final int LOGINUSER_TYPE = 2;
	public static final String CMD = "Login";
	
	private String mobileNo;
	private String loginPass;

	// loginType类型：1游客,2登录用户
	private int loginType = VISITOR_TYPE;
	
	private Context context;
	
	public ReqLoginModel(Context cxt){
		this.setRequestCmd(CMD);
		this.context = cxt;
	}

	public String getLoginPass() {
		return loginPass;
	}

	public int getLoginType() {
		return loginType;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	/**
	 * Any loginType other than VISITOR_TYPE yields "Login", including values other than 1 and 2.
	 */
	public String getOperator() {
		String loginOperator = "";
		if (VISITOR_TYPE == loginType) {
			loginOperator = "AutoLogin";
		} else {
			loginOperator = "Login";
		}
		return loginOperator;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			json.put("sOperator", getOperator());
			json.put("DeviceInfo", Logger.getDeviceInfo(context));

			// PushToken is added only when the app state holds a non-empty app id; otherwise the
			// key is absent.
			if (StringUtils.isNotEmpty(AppStateManager.getInstance()
					.getAppId())) {
				json.put("PushToken", AppStateManager.getInstance().getAppId());
			}

			// Credentials go out only for LOGINUSER_TYPE. A visitor request carries just the
			// operator, device info and the optional push token.
			if (LOGINUSER_TYPE == this.loginType) {
				json.put("sMobileNo", getMobileNo());// 用户手机号码
				json.put("sPassword", getLoginPass());// 用户密码
			}

			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	/**
	 * Switches this request to a user login, using the user's name field as the mobile number.
	 */
	public void setUserInfo(User user) {
		this.mobileNo = user.name;
		this.loginPass = user.password;
		this.loginType = ReqLoginModel.LOGINUSER_TYPE;
	}
}
