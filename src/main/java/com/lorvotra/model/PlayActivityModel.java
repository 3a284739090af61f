/*
 * Holds one play-activity record that the static parse method fills from a JSON object, with an
 * operType code choosing which keys are read. Each layout sets only some of the fields, and the
 * fields it does not touch keep their previous values or their defaults. Layout 5 also builds
 * PlayActivityUserModel entries into lstUser. Layout 7 builds PlayActivityRankModel entries into
 * lstRank and plain strings into lstAward. The remaining methods are plain accessors over the same
 * fields.
 */
package com.lorvotra.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayActivityModel {

	long ID;
	String Title="";
	String IconUrl="";
	String CoverUrl="";
	String Type="";
	String ActivityCode="";
	String EndTimeDesc="";
	String Desc="";
	String DateRange="";
	String AwardDesc="";
	String CS="";
	String JumpType="";
	String JumpData="";
	String JumpOptionData="";
	String Statement="";
	int BgColor=0;
	int SepColor=0;
	String PlayActivityCode="";
	String IsRunning="";
	int OpenCount=0;
	String ShareDesc="";
	String ShareUrl="";
	String ShakeDesc="";
	int ShakeLeft=0;
	String IsHit="";
	long UserToDoID=0;
	String HitDesc="";
	String MyPosi="";
	String MyScore="";
	String MyBestPosi="";
	String MyBestScore="";
	String PlayName="";
	String Name="";
	String DownUrl="";
	String Form="";
	String Award="";
	long PlayID;
	int ClientPlayID;
	/**
	 * The three lists are raw and start empty. lstRank holds PlayActivityRankModel entries,
	 * lstAward holds String entries and lstUser holds PlayActivityUserModel entries.
	 */
	List lstRank =new ArrayList();
	List lstAward = new ArrayList();
	List lstUser = new ArrayList();

	/**
	 * The constructor fills this same instance through parse. Any parse failure is swallowed, so
	 * construction always succeeds, possibly with only some fields set.
	 */
	public PlayActivityModel(JSONObject json,int operType){
		parse(this,json,operType);
	}
	
	// operType selects which response layout the JSON object follows
	public static PlayActivityModel parse(PlayActivityModel model,JSONObject json,int operType){
		try{
			// Layout 1 reads the record from its "ID" key. PlayActivityResultModel uses this
			// layout for each of its list items.
			if(operType==1){
				model.ID=json.getLong("ID");
				model.Title=json.getString("Title");
				model.IconUrl=json.getString("IconUrl");
				model.CoverUrl=json.getString("CoverUrl");
				model.Type=json.getString("Type");
				model.ActivityCode=json.getString("ActivityCode");
				model.EndTimeDesc=json.getString("EndTimeDesc");
			}else if(operType==2){
				model.Title=json.getString("Title");
				model.CoverUrl=json.getString("CoverUrl");
				model.ActivityCode=json.getString("ActivityCode");
				model.Desc=json.getString("Desc");
				model.DateRange=json.getString("DateRange");
				model.AwardDesc=json.getString("AwardDesc");
				model.CS=json.getString("CS");
				model.JumpType=json.getString("JumpType");
				model.JumpData=json.getString("JumpData");
				model.JumpOptionData=json.getString("JumpOptionData");
				model.Statement=json.getString("Statement");
				// Both colours are stored as the received int minus 16777216. A received 16777216
				// is stored as 0, and 16777215 is stored as -1.
				model.BgColor=json.getInt("BgColor")-16777216;
				model.SepColor=json.getInt("SepColor")-16777216;
				model.PlayActivityCode=json.getString("PlayActivityCode");
				model.IsRunning=json.getString("IsRunning");
				// Layouts 2 and 7 take the record ID from "PlayActivityID" rather than "ID".
				model.ID=json.getLong("PlayActivityID");
				model.PlayID=json.getLong("PlayID");
			}else if(operType==3){
				model.OpenCount=json.getInt("OpenCount");
				model.ShareDesc=json.getString("ShareDesc");
				model.ShareUrl=json.getString("ShareUrl");
				model.IconUrl=json.getString("IconUrl");
				model.CoverUrl=json.getString("CoverUrl");
				model.Title=json.getString("Title");
			}else if(operType==4){
				model.ShareDesc=json.getString("ShareDesc");
				model.ShareUrl=json.getString("ShareUrl");
			}else if(operType==5){
				model.Title=json.getString("Title");
				model.ShakeDesc=json.getString("ShakeDesc");
				model.ShakeLeft=json.getInt("ShakeLeft");
				// The users sit in the "Data" array inside the "DTUser" object. New users are
				// appended to lstUser without clearing it, so parsing layout 5 twice into the same
				// model gives duplicate entries.
				JSONArray array=json.getJSONObject("DTUser").getJSONArray("Data");
				for(int i=0;i<array.length();i++){
					model.lstUser.add(new PlayActivityUserModel(array.getJSONObject(i),0));
				}
			}else if(operType==6){
				model.ShakeLeft=json.getInt("ShakeLeft");
				model.IsHit=json.getString("IsHit");
				model.HitDesc=json.getString("HitDesc");
				model.UserToDoID=json.getLong("UserToDoID");
			}else if(operType==7){
				model.MyPosi=json.getString("MyPosi");
				model.MyScore=json.getString("MyScore");
				model.MyBestPosi=json.getString("MyBestPosi");
				model.MyBestScore=json.getString("MyBestScore");
				model.PlayName=json.getString("PlayName");
				model.IconUrl=json.getString("IconUrl");
				model.CoverUrl=json.getString("CoverUrl");
				model.DownUrl=json.getString("DownUrl");
				model.Form=json.getString("Form");
				model.Name=json.getString("Name");
				model.Desc=json.getString("Desc");
				model.DateRange=json.getString("DateRange");
				model.Award=json.getString("Award");
				model.AwardDesc=json.getString("AwardDesc");
				model.Statement=json.getString("Statement");
				// Award strings are appended to lstAward without clearing it first, unlike lstRank
				// further down.
				JSONArray array=json.getJSONArray("arAward");
				for(int i=0;i<array.length();i++){
					model.lstAward.add(array.getString(i));
				}
				model.ClientPlayID=json.getInt("ClientPlayID");
				model.ShareDesc=json.getString("ShareDesc");
				model.ShareUrl=json.getString("ShareUrl");
				model.ActivityCode=json.getString("ActivityCode");
				model.PlayActivityCode=json.getString("PlayActivityCode");
				model.IsRunning=json.getString("IsRunning");
				model.ID=json.getLong("PlayActivityID");
				model.PlayID=json.getLong("PlayID");
				// lstRank is emptied before it is filled, so parsing layout 7 again replaces the
				// ranks instead of adding to them.
				model.lstRank.clear();
				// The rank rows sit in the "Data" array inside the "DTPosi" object.
				JSONArray array1=json.getJSONObject("DTPosi").getJSONArray("Data");
				for(int i=0;i<array1.length();i++){
					JSONObject json1=array1.getJSONObject(i);
					model.lstRank.add(new PlayActivityRankModel(json1,0));
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
	
	
	public String getActivityCode() {
		return ActivityCode;
	}
	public String getAward() {
		return Award;
	}
	public String getAwardDesc() {
		return AwardDesc;
	}
	public int getBgColor() {
		return BgColor;
	}
	public String getCS() {
		return CS;
	}
	public int getClientPlayID() {
		return ClientPlayID;
	}
	public String getCoverUrl() {
		return CoverUrl;
	}
	public String getDateRange() {
		return DateRange;
	}
	public String getDesc() {
		return Desc;
	}
	public String getDownUrl() {
		return DownUrl;
	}
	public String getEndTimeDesc() {
		return EndTimeDesc;
	}
	public String getForm() {
		return Form;
	}
	public String getHitDesc() {
		return HitDesc;
	}
	public long getID() {
		return ID;
	}
	public String getIconUrl() {
		return IconUrl;
	}
	public String getIsHit() {
		return IsHit;
	}
	public String getIsRunning() {
		return IsRunning;
	}
	public String getJumpData() {
		return JumpData;
	}
	public String getJumpOptionData() {
		return JumpOptionData;
	}
	public String getJumpType() {
		return JumpType;
	}
	/**
	 * The list getters return the model's own list objects, so a caller that changes a returned
	 * list changes the model. The list setters replace the reference that later parses append to.
	 */
	public List getLstAward() {
		return lstAward;
	}

	public List getLstRank() {
		return lstRank;
	}

	public List getLstUser() {
		return lstUser;
	}

	public String getMyBestPosi() {
		return MyBestPosi;
	}
	public String getMyBestScore() {
		return MyBestScore;
	}
	public String getMyPosi() {
		return MyPosi;
	}
	public String getMyScore() {
		return MyScore;
	}
	public String getName() {
		return Name;
	}
	public int getOpenCount() {
		return OpenCount;
	}
	public String getPlayActivityCode() {
		return PlayActivityCode;
	}
	public long getPlayID() {
		return PlayID;
	}
	public String getPlayName() {
		return PlayName;
	}
	public int getSepColor() {
		return SepColor;
	}
	public String getShakeDesc() {
		return ShakeDesc;
	}
	public int getShakeLeft() {
		return ShakeLeft;
	}
	public String getShareDesc() {
		return ShareDesc;
	}
	public String getShareUrl() {
		return ShareUrl;
	}
	public String getStatement() {
		return Statement;
	}
	public String getTitle() {
		return Title;
	}
	public String getType() {
		return Type;
	}
	public long getUserToDoID() {
		return UserToDoID;
	}
	public void setActivityCode(String activityCode) {
		ActivityCode = activityCode;
	}
	public void setAward(String award) {
		Award = award;
	}
	public void setAwardDesc(String awardDesc) {
		AwardDesc = awardDesc;
	}
	public void setBgColor(int bgColor) {
		BgColor = bgColor;
	}
	public void setCS(String cS) {
		CS = cS;
	}
	public void setClientPlayID(int clientPlayID) {
		ClientPlayID = clientPlayID;
	}
	public void setCoverUrl(String coverUrl) {
		CoverUrl = coverUrl;
	}
	public void setDateRange(String dateRange) {
		DateRange = dateRange;
	}
	public void setDesc(String desc) {
		Desc = desc;
	}
	public void setDownUrl(String downUrl) {
		DownUrl = downUrl;
	}
	public void setEndTimeDesc(String endTimeDesc) {
		EndTimeDesc = endTimeDesc;
	}
	public void setForm(String form) {
		Form = form;
	}
	public void setHitDesc(String hitDesc) {
		HitDesc = hitDesc;
	}
	public void setID(long iD) {
		ID = iD;
	}
	public void setIconUrl(String iconUrl) {
		IconUrl = iconUrl;
	}
	public void setIsHit(String isHit) {
		IsHit = isHit;
	}
	public void setIsRunning(String isRunning) {
		IsRunning = isRunning;
	}
	public void setJumpData(String jumpData) {
		JumpData = jumpData;
	}
	public void setJumpOptionData(String jumpOptionData) {
		JumpOptionData = jumpOptionData;
	}
	public void setJumpType(String jumpType) {
		JumpType = jumpType;
	}
	public void setLstAward(List  lstAward) {
		this.lstAward = lstAward;
	}
	public void setLstRank(List  lstRank) {
		this.lstRank = lstRank;
	} 
	public void setLstUser(List  lstUser) {
		this.lstUser = lstUser;
	}
 
	public void setMyBestPosi(String myBestPosi) {
		MyBestPosi = myBestPosi;
	}
	public void setMyBestScore(String myBestScore) {
		MyBestScore = myBestScore;
	}
	public void setMyPosi(String myPosi) {
		MyPosi = myPosi;
	}
	public void setMyScore(String myScore) {
		MyScore = myScore;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setOpenCount(int openCount) {
		OpenCount = openCount;
	}
	public void setPlayActivityCode(String playActivityCode) {
		PlayActivityCode = playActivityCode;
	}
	public void setPlayID(long playID) {
		PlayID = playID;
	}
	public void setPlayName(String playName) {
		PlayName = playName;
	}
	public void setSepColor(int sepColor) {
		SepColor = sepColor;
	}
	public void setShakeDesc(String shakeDesc) {
		ShakeDesc = shakeDesc;
	}
	public void setShakeLeft(int shakeLeft) {
		ShakeLeft = shakeLeft;
	}
	public void setShareDesc(String shareDesc) {
		ShareDesc = shareDesc;
	}
	public void setShareUrl(String shareUrl) {
		ShareUrl = shareUrl;
	}
	public void setStatement(String statement) {
		Statement = statement;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public void setType(String type) {
		Type = type;
	}
	public void setUserToDoID(long userToDoID) {
		UserToDoID = userToDoID;
	}
}
