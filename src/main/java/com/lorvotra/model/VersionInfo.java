/*
 * Caches client configuration such as version and upgrade data, share texts, game IDs and download
 * links in the "SETTING_Infos" preferences under "VI", encrypted with HttpTransport.getKey(). save
 * turns the fields into JSON and stores it with a "TS2" time, load decrypts it and restores the
 * same fields, and clear empties the stored blob and drops walljson. getAbount builds the about
 * text shown to users from the cached fields.
 */
package com.lorvotra.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvotra.Logger;
import com.lorvotra.CipherUtil;
import com.lorvotra.HttpTransport;

import org.json.JSONObject;

public class VersionInfo {
	public int clientCode = 0;// 客户端代号
	public String version ;// 版本号
	public String releaseTime ;// 发布时间
	public String size ;// 大小
	 
	public String intro ;// 介绍
	public String downUrl ;// 下载地址 
	public String mustUpgrade = "" ;// 是否强制更新
	public int NewDataCode = 0;//游戏缓存刷新
	public String newsUrl ;// 新闻地址 
	public String about = "" ;//关于
	
	public String ShareTitle = "" ;// 分享标题
	public String ShareContent = "" ;// 分享内容
	public String shareDesc = "";
	public String shareUrl ="";
	public String shareInviteDesc ="";
	public String SignUpMessage = "" ;// 签到信息
	public String SignUpAlreadyMessage = "" ;// 已签到信息
	public long QBGameID;// QB游戏ID
	public long QBGameVolumeID;// QB游戏卷ID
	public long FavGameID;// 收藏游戏ID
	public long FavGameVolumeID;// 收藏游戏卷ID
	public long WIFICardID; // 点卡ID
	public long WIFICardValueID;//点卡金额ID
	public String FavGameTitle = ""; // 收藏游戏名称 
	public String SMSSpNumber = ""; // 短信支付接口号码
 	public String ClientIDList = "";
 	
 	public String MyApkUrl = "";// 下载地址
 	public String MyInviteApkUrl = ""; // 游戏大厅推广下载地址
 	public String MyInviteIpaUrl = ""; 
	public String IsCheckMobileNo = ""; 
	public String CheckMobileNoErrtext = "";
	public String upuser = "";
	public long upserNo = 0;
	
	
	public long RechargeNum = 0; //充值实际金额
	public int HelpCode = 0;
	
	public String RankTitle = "";// 排名名称
	
	public String HaveNewTask = "";//是否有新任务
	public String TipUrl = "";
	public String ImageUploadUrl = "";
	public String ShowSelfWall = "";//是否显示自己游戏墙
	
	public void clear(Context context) {
		Logger.log("clear versioninfo=");
		SharedPreferences preferences = context.getSharedPreferences("SETTING_Infos", Context.MODE_PRIVATE);
		// In-memory fields keep their values; only the stored blob and walljson are reset.
		preferences.edit().putString("VI", "").commit();
		walljson = null;
	}
	
	public String getAbount() {
		String about2 = this.about;
		// Appends the current user's No on a new line when Constant.user is set.
		if (Constant.user != null) {
			about2 += "\n" + Constant.user.No;
		}
		if(upuser != null)
		{
		}
		// 替换 about 中的 [minor] 占位符
		String minor = (upserNo > 0 ? "_no" + upserNo : "") + "_b223";
		
		// The brackets are escaped because replaceAll treats its first argument as a regex, where
		// [minor] would be a character class; every "[minor]" is replaced. With upserNo 12 the
		// inserted text starts with "_no12", while with 0 it is only the fixed suffix.
		return about2.replaceAll("\\[minor\\]", "".length() > 0 ? minor + "_" : minor); 
	}

	public String getMyApkUrl() {
		return MyApkUrl;
	} 
	public String getMyInviteApkUrl() {
		return MyInviteApkUrl;
	} 
	public String getMyInviteIpaUrl() {
		return MyInviteIpaUrl;
	} 

	/**
	 * Only clear sets it; neither save nor load touches it, so it does not outlive the process.
	 */
	public JSONObject walljson;
	public void load(Context context) {
		try {
			SharedPreferences preferences = context.getSharedPreferences("SETTING_Infos", Context.MODE_PRIVATE);
			String info = preferences.getString("VI", "");
			long TS2 = preferences.getLong("TS2", 0);
			
			// Unlike the user cache, any non-empty blob is loaded, however old it is.
			if(info.length()>0)
			{
				JSONObject json = null;
				// A decrypt failure or a missing key throws into the catch, leaving earlier fields
				// assigned, later ones unchanged and TS2 not refreshed.
				String sjson = CipherUtil.decrypt(info, HttpTransport.getKey());
				Logger.log("load versioninfo=" + sjson);
				json = new JSONObject(sjson);
				clientCode = json.getInt("clientCode");
				version = json.getString("version");
				releaseTime =json.getString("releaseTime");
				
				size = json.getString("size");
				intro = json.getString("intro");
				
				downUrl = json.getString("downUrl");
				
				
				mustUpgrade = json.getString("mustUpgrade");
				NewDataCode = json.getInt("NewDataCode");
				
				newsUrl = json.getString("newsUrl");
				about = json.getString("about");
				
				ShareTitle = json.getString("ShareTitle");
				ShareContent = json.getString("ShareContent");
				
				SignUpMessage = json.getString("SignUpMessage");
				SignUpAlreadyMessage = json.getString("SignUpAlreadyMessage");
				
				QBGameID = json.getLong("QBGameID");
			 	QBGameVolumeID = json.getLong("QBGameVolumeID");
			 	FavGameID = json.getLong("FavGameID");
			 	FavGameVolumeID = json.getLong("FavGameVolumeID");
			 	WIFICardID = json.getLong("WIFICardID");
			 	WIFICardValueID = json.getLong("WIFICardValueID");
			 	FavGameTitle = json.getString("FavGameTitle"); 
			 	SMSSpNumber = json.getString("SMSSpNumber");
			 	ClientIDList = json.getString("ClientIDList"); 
			 	MyApkUrl = json.getString("MyApkUrl");
			 	MyInviteApkUrl = json.getString("MyInviteApkUrl");
			 	MyInviteIpaUrl = json.getString("MyInviteIpaUrl"); 
			 	IsCheckMobileNo = json.getString("IsCheckMobileNo"); 
			 	CheckMobileNoErrtext = json.getString("CheckMobileNoErrtext");
			 	upuser = json.getString("upuser");
			 	upserNo = json.getLong("upserNo");
			 	
			 	RechargeNum = json.getLong("RechargeNum");
			 	HelpCode = json.getInt("HelpCode");
			 	
			 	RankTitle = json.getString("RankTitle");
			 	HaveNewTask = json.getString("HaveNewTask");
			 	TipUrl = json.getString("TipUrl");
			 	ImageUploadUrl = json.getString("ImageUploadUrl");
			 	ShowSelfWall = json.getString("ShowSelfWall") ;
				 
				SharedPreferences.Editor editor = preferences.edit();
				editor.putLong("TS2" , System.currentTimeMillis()).commit();
				
				
			}else
			{
				Logger.log("clear versioninfo");
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	public void save(Context context) {

		try {
			
			// shareDesc, shareUrl, shareInviteDesc and walljson are left out of this JSON, so
			// after a load they keep whatever they held before.
			JSONObject json = new JSONObject();
			json.put("clientCode", clientCode);
			json.put("version", version); 
			json.put("releaseTime", releaseTime); 
			json.put("size", size);
			json.put("intro", intro);
			json.put("downUrl", downUrl);
			json.put("mustUpgrade", mustUpgrade);
			json.put("NewDataCode", NewDataCode);
			json.put("newsUrl", newsUrl); 
			json.put("about", about);
			
			json.put("ShareTitle", ShareTitle);
			json.put("ShareContent", ShareContent);
			
			json.put("SignUpMessage", SignUpMessage);
			json.put("SignUpAlreadyMessage", SignUpAlreadyMessage);
			json.put("QBGameID", QBGameID);
			json.put("QBGameVolumeID", QBGameVolumeID);
			json.put("FavGameID", FavGameID);
			json.put("FavGameVolumeID", FavGameVolumeID);
			json.put("WIFICardID", WIFICardID);
			json.put("WIFICardValueID", WIFICardValueID);
			json.put("FavGameTitle", FavGameTitle); 
			json.put("SMSSpNumber", SMSSpNumber);
			json.put("ClientIDList", ClientIDList); 
			json.put("MyApkUrl", MyApkUrl);
			json.put("MyInviteApkUrl", MyInviteApkUrl);
			json.put("MyInviteIpaUrl", MyInviteIpaUrl); 
			json.put("IsCheckMobileNo", IsCheckMobileNo); 
			json.put("CheckMobileNoErrtext", CheckMobileNoErrtext);
			json.put("upuser", upuser);
			json.put("upserNo", upserNo);
			
			json.put("RechargeNum", RechargeNum);
			json.put("HelpCode", HelpCode);
			
			json.put("RankTitle", RankTitle);
			json.put("HaveNewTask", HaveNewTask);
			json.put("TipUrl", TipUrl);
			
			json.put("ImageUploadUrl", ImageUploadUrl); 
			json.put("ShowSelfWall", ShowSelfWall); 
			
			
			
			String sjson = json.toString();
			Logger.log("save versioninfo=" + sjson);
			// Encrypted with the key that load uses to decrypt.
			sjson = CipherUtil.encrypt(sjson, HttpTransport.getKey());
			
			
			
			SharedPreferences preferences = context.getSharedPreferences(
					"SETTING_Infos", Context.MODE_PRIVATE);
			preferences.edit().putString("VI", sjson).commit();
			SharedPreferences.Editor editor = preferences.edit();
			// TS2 records the save time; each successful load overwrites it again with the load
			// time.
			editor.putLong("TS2", System.currentTimeMillis()).commit();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
