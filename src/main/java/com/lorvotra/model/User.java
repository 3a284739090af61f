/*
 * Holds the signed-in user's profile in memory and persists it in the "SETTING_Infos" preferences.
 * save turns the fields into JSON, encrypts it with HttpTransport.getKey() and stores it under
 * "UI" with a time under "TS"; load reverses this only while that time is under a day old,
 * otherwise it calls clear. Birthday and sex go separately through the "info.out" object file, and
 * the fee through its own "UserFee" int key. parseMyView and updateInfo change only memory, so
 * save must follow for changes to outlast the process.
 */
package com.lorvotra.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvotra.Logger;
import com.lorvotra.ContextHelper;
import com.lorvotra.CipherUtil;
import com.lorvotra.HttpTransport;
import com.lorvotra.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class User {
	 
	
	/**
	 * Must be above zero, together with a non-empty AuthCode, for isLogin to return true; clear
	 * resets it to 0.
	 */
	public long userId = 0;
	public String title = ""; // 用户昵称
	public String signaTure = ""; // 用户签名 
	public String name = ""; // 用户帐号 
	public String phone = ""; // 电话号码
	public String password = ""; // 密码
	public String email = ""; // 邮箱地址
	public int userFee = 0;// 用户的钱
	public String address = ""; //详细地址 
	public String postcode = "";// 邮编
	public String city = ""; // 城市
	public String trueName = "";// 真实姓名
	public int percent = 0; //个人信息完善度
	public String PayMobileNo = ""; //支付平台绑定的手机号 
	public String IsPwdLogin = "";  //0: 帐户密码未保存过
	public String IsPwdPay = ""; //0: 支付平台密码未保存过
	public long No=0; //用户编号
	
	public int DownUser = 0; //推广的人数 
	public int DownUserAndroid = 0; //推广的人数 
	public int DownUseriOS = 0; //推广的人数 
	
	
	/**
	 * Package-private; read and written through getAuthCode and setAuthCode, and persisted under
	 * the "AC" key rather than its own name.
	 */
	String AuthCode = "";// 验证码
	public String QQ = "";
	public String Alipay = "";

	public String FaceUrl = "";
	public String CoverUrl = "";

	public int IsVip = 0;
	public long UserLevel;
	public long StarType;
	public long StarValue;
	public long StarFull;
	public long ExpTotal;
	public long ExpNeed;

	// private
	private String birthDay = null;
	/**
	 * Stays null until set; save writes info.out only when birthDay or sex is non-null.
	 */
	private String sex = null;
	public static final String HAVESETTHEPARAMETER="1";

	
	/**
	 * Defaults to "0", and its setter maps a value that StringUtils.isNotEmpty rejects back to "0"
	 * as well.
	 */
	private String IsModifiedTitle = "0" ;//1：已修改 
	private String IsModifiedFace = "0" ;//1：已修改 

	
	public User(){
	}
	
	/**
	 * Loads only userFee from its separate "UserFee" key; the rest of the profile needs an
	 * explicit call to load.
	 */
	public User(Context context) {
		loadusefee(context);
	}

	/**
	 * clear user information
	 * 
	 * @param context
	 */
	public void clear(Context context) {

		// Empties the stored blob and zeroes its timestamp, so a later load finds no blob and
		// takes the clearing branch again instead of decrypting.
		SharedPreferences preferences = context.getSharedPreferences(
				"SETTING_Infos", Context.MODE_PRIVATE);
		preferences.edit().putString("UI", "")
				.putLong("TS", 0).commit();

		// Only these fields are reset; title, signaTure, QQ, Alipay, FaceUrl, CoverUrl, the level
		// fields, birthDay, sex and others keep their in-memory values. Emptying userId and
		// AuthCode is what makes isLogin return false afterwards.
		userId = 0;
		name = "";
		phone = "";
		password = "";
		email = "";
		userFee = 0;
		address = ""; 
		postcode = "";
		city = "";
		trueName = "";
		percent = 0;
		PayMobileNo = ""; 
		IsPwdLogin = "";
		IsPwdPay = "";
		AuthCode = ""; 
		DownUser =0;
		No=0;
	}

	/**
	 * get authcode of user
	 * 
	 * @return authcode
	 */
	
	public String getAuthCode() {
		try {
			Logger.log("getAuthCode ," + this.toString());
			return AuthCode;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}
	public String getBirthDay() {
		return birthDay;
	}
	public String getIsModifiedFace() {
		return IsModifiedFace;
	}

	public String getIsModifiedTitle() {
		return IsModifiedTitle;
	}

	public String getSex() {
		return sex;
	}

	public boolean isLogin() {
		boolean jdg = (userId > 0 && AuthCode!=null && AuthCode.length()>0);
		return jdg;
	}

	public void load(Context context) {

		try {
			ContextHelper.init(context);
			SharedPreferences preferences = context.getSharedPreferences(
					"SETTING_Infos", Context.MODE_PRIVATE);
			String info = preferences.getString("UI", "");
			long ts = preferences.getLong("TS", 0);

			Logger.log("load userinfo=" + info);
			// 缓存的用户信息一天内有效
			if (System.currentTimeMillis() - ts < 1000 * 60 * 60 * 24
					&& info.length() > 0) {

				// Reached when TS is less than 86,400,000 ms (1000*60*60*24) old and a blob
				// exists; for example a save 23 hours ago loads, while after clear TS is 0, so the
				// age is the whole epoch time and the else branch runs.
				JSONObject json = null;
				String sjson = info;
				// Needs the same key that save encrypted with; a decrypt failure or a key missing
				// from the JSON throws, the catch below swallows it, and fields already assigned
				// stay set while the rest keep their old values.
				sjson = CipherUtil.decrypt(info, HttpTransport.getKey());
				json = new JSONObject(sjson);
				userId = json.getLong("userId");
				title = json.getString("title");
				signaTure = json.getString("signature");
				name = json.getString("name");
				phone = json.getString("phone");
				password = json.getString("password");
				email = json.getString("email");
				address = json.getString("address");
				postcode = json.getString("postcode");
				city = json.getString("city");
				trueName = json.getString("trueName");
				percent = json.getInt("percent");
				PayMobileNo = json.getString("PayMobileNo");
				IsPwdLogin = json.getString("IsPwdLogin");
				IsPwdPay = json.getString("IsPwdPay");
				// The auth code is read from the "AC" key and passed through setAuthCode, which
				// logs the call.
				setAuthCode(json.getString("AC"));
				No = json.getLong("No"); 
				DownUser =(int)json.getInt("DownUser");
				
				Alipay = json.getString("Alipay");
				QQ = json.getString("QQ"); 
				
				DownUserAndroid = (int)json.getInt("DownUserAndroid");
				DownUseriOS = (int)json.getInt("DownUseriOS");
				
				UserLevel = json.getInt("UserLevel");
				StarType = json.getInt("StarType");
				StarValue = json.getInt("StarValue");
				StarFull = json.getInt("StarFull");
				ExpTotal = json.getInt("ExpTotal");
				ExpNeed = json.getInt("ExpNeed");  
				FaceUrl =json.getString("FaceUrl");
				CoverUrl = json.getString("CoverUrl"); 
				IsVip = json.getInt("IsVip");
				setIsModifiedTitle(json.getString("IsModifiedTitle"));
				setIsModifiedFace(json.getString("IsModifiedFace"));

				SharedPreferences.Editor editor = preferences.edit();
				// Refreshing TS after each successful load makes the one-day window count from the
				// last load, not the last save.
				editor.putLong("TS", System.currentTimeMillis()).commit();
			} else {
				clear(context);
				Logger.log("clear userinfo");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after the try block, so birthDay and sex are restored from info.out even when the
		// main blob expired or failed to parse.
		loadExtraUserInfo(context);
	}

	public void loadExtraUserInfo(Context context)
	{
		try {
			String outfile = "info.out"; // 内部储存文件名
			// When this yields null, birthDay and sex keep their current values; a read or cast
			// failure is caught below.
			PrivateModel model =  (PrivateModel) Logger.readObject(context,outfile); 
		
			if (model != null) {
				setBirthDay( model.getBirthDay());
				setSex(model.getSex());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void loadaa(Context context) {


	}
	/**
	 * UserFee lives outside the encrypted blob, so neither clear nor the one-day expiry touches
	 * it.
	 */
	public void loadusefee(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("SETTING_Infos", Context.MODE_PRIVATE);
		userFee = preferences.getInt("UserFee", 0);
	}

	/**
	 * Maps server field names such as "MobileNo" and "Gender" onto the local fields; a missing key
	 * stops parsing at that field, leaving earlier ones already set. Nothing is persisted until
	 * save is called.
	 */
	public void parseMyView(String result) {
		try {

			JSONObject json = null;
			json = new JSONObject(result);
			phone = json.getString("MobileNo");
			title = json.getString("Title"); 
			email = json.getString("Email");
			city = json.getString("City");
			trueName = json.getString("TrueName");
			address = json.getString("Address");
			postcode = json.getString("PostCode");
			QQ = json.getString("QQ");
			Alipay = json.getString("Alipay");

			FaceUrl = json.getString("FaceUrl");
			setSex(json.getString("Gender"));
			setBirthDay(json.getString("Birthday"));
		
			signaTure = json.getString("Signature");
			percent = json.getInt("Percent");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

 
	/**
	 * 保存用户信息
	 * 
	 * @param context
	 */
	public void save(Context context) {

		try {

			JSONObject json = new JSONObject();
			json.put("userId", userId);
			json.put("title", title);
			json.put("signature", signaTure);
			json.put("name", name);
			json.put("phone", phone);
			json.put("password", password);
			json.put("email", email);
			json.put("address", address);
			json.put("postcode", postcode);
			json.put("city", city);
			json.put("trueName", trueName); 
			json.put("percent", percent);
			json.put("PayMobileNo", PayMobileNo);
			json.put("IsPwdLogin", IsPwdLogin);
			json.put("IsPwdPay", IsPwdPay);
			// Stored under "AC", the key load reads back into AuthCode.
			json.put("AC", getAuthCode());
			json.put("No", No);
			json.put("DownUser", DownUser);
			json.put("Alipay", Alipay);
			json.put("QQ", QQ);
			
			json.put("DownUserAndroid", DownUserAndroid);
			json.put("DownUseriOS", DownUseriOS);
			
			json.put("UserLevel", UserLevel);
			json.put("StarType", StarType);
			json.put("StarValue", StarValue);
			json.put("StarFull", StarFull);
			json.put("ExpTotal", ExpTotal);
			json.put("ExpNeed", ExpNeed);
			json.put("FaceUrl", FaceUrl);
			json.put("CoverUrl", CoverUrl);
			json.put("IsVip", IsVip);
			json.put("IsVip", IsVip);
			
			json.put("IsModifiedTitle", getIsModifiedTitle());
			json.put("IsModifiedFace", getIsModifiedFace());

			// The plain JSON is encrypted before storage; load must use the same
			// HttpTransport.getKey() to read it.
			String sjson = json.toString();
			Logger.log("save userinfo");
			sjson = CipherUtil.encrypt(sjson, HttpTransport.getKey());

			SharedPreferences preferences = context.getSharedPreferences(
					"SETTING_Infos", Context.MODE_PRIVATE);

			preferences.edit().putString("UI", sjson).commit();
			SharedPreferences.Editor editor = preferences.edit();
			// This timestamp is what load measures the one-day validity against.
			editor.putLong("TS", System.currentTimeMillis()).commit();

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// When both are null, any existing info.out is left as it is rather than overwritten.
		if(birthDay != null || sex != null)
		{
			saveExtraUserInfo(context,birthDay,sex);	
		}
	}
	
	/**
	 * Reads the stored model first, so the saved name and password are kept; with none stored
	 * yet, a new model holds the two values.
	 */
	public void saveExtraUserInfo(Context context,String birthDate, String sex)
	{
		// Writes to the same "info.out" file that loadExtraUserInfo reads, passing birthDate and
		// sex to the model as given.
		try {
			String outfile = "info.out"; // 内部储存文件名
			PrivateModel model  = (PrivateModel) Logger.readObject(context,outfile);
			
			if (model == null) {
				model = new PrivateModel();
			}
			model.setBirthDay(birthDate);
			model.setSex(sex);
			Logger.writeObject(context,outfile,model);
			

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void saveaa(Context context) {

		
	}
	
	public void saveuserfee(Context context) {

		// Commits only the fee under "UserFee", independent of save and the encrypted blob.
		SharedPreferences preferences = context.getSharedPreferences("SETTING_Infos", Context.MODE_PRIVATE);
		preferences.edit().putInt("UserFee", userFee).commit();
		
	}

	public void setAuthCode(String authcode) {
		try {
			
			Logger.log("setAuthCode ," + this.toString());
			AuthCode = authcode;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void setBirthDay(String birthDay) {
		this.birthDay = birthDay;
	}

	public void setIsModifiedFace(String isModifiedFace) {
		
		// A value that StringUtils.isNotEmpty rejects falls back to "0", so this setter never
		// leaves the flag empty.
		if (StringUtils.isNotEmpty(isModifiedFace)) {
			this.IsModifiedFace = isModifiedFace;
		} else {
			this.IsModifiedFace ="0";
		}
	}

	public void setIsModifiedTitle(String isModifiedTitle) {
		
		if (StringUtils.isNotEmpty(isModifiedTitle)) {
			this.IsModifiedTitle = isModifiedTitle;
		} else {
			this.IsModifiedTitle ="0";
		}
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void updateInfo(String Column, String Value) {

		// Column takes the same server names that parseMyView reads; an unknown name changes
		// nothing, and only in-memory fields are updated.
		if (StringUtils.isEqual("Title", Column)) {
			title = Value;
		} else if (StringUtils.isEqual("Signature", Column)) {
			signaTure = Value;
		} else if (StringUtils.isEqual("TrueName", Column)) {
			trueName = Value;
		} else if (StringUtils.isEqual("Birthday", Column)) {
			setBirthDay(Value);
		} else if (StringUtils.isEqual("Gender", Column)) {
			setSex(Value);
		} else if (StringUtils.isEqual("Email", Column)) {
			email = Value;
		} else if (StringUtils.isEqual("Address", Column)) {
			address = Value;
		}
	}

}
