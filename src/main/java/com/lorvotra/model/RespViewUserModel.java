/*
 * Carries a user profile reply. The static paresResp parses a JSON string into a new instance,
 * copies twelve keys in through the setters and hands the instance back typed as RespBaseModel.
 * The constructor tags the instance with the ViewUser command. Counters are kept as strings, with
 * "0" as their default.
 */
package com.lorvotra.model;

import org.json.JSONObject;

public class RespViewUserModel extends RespBaseModel {
	private static final long serialVersionUID = 1L;
	private String userTitle;
	private String userFaceUrl;
	private String userCoverUrl;
	private String signature;
	private String gender;
	private String birthday;

	private int isFriend = 0;// 是否为好友
	private int isAttention = 0;// 是否已关注
	/**
	 * Filled from the JSON key MedalCount.
	 */
	private String medalCound = "0";// 勋章数量
	private String pictureCount = "0";// 照片数量
	private String myFriendCount = "0";// 我的好友数量
	private String beFriendCount = "0";// 喜欢我的好友数量

	public RespViewUserModel() {
		super();
		setCmd("ViewUser");
	}

	/**
	 * Always returns an object, never null. Malformed JSON leaves every field at its default.
	 * Otherwise the keys are read in order and the first missing or mistyped one stops the rest.
	 * For example, with no Gender key, title, face, cover and signature are set, gender and
	 * birthday stay null, and the counts stay "0". Callers that need the concrete type must cast.
	 */
	public static RespBaseModel paresResp(String data) {
		RespViewUserModel obj = new RespViewUserModel();
		try {
			JSONObject jObj = new JSONObject(data);
			try {
				obj.setUserTitle(jObj.getString("UserTitle"));
				obj.setUserFaceUrl(jObj.getString("UserFaceUrl"));
				obj.setUserCoverUrl(jObj.getString("UserCoverUrl"));
				obj.setSignature(jObj.getString("Signature"));
				obj.setGender(jObj.getString("Gender"));
				obj.setBirthday(jObj.getString("Birthday"));
				// getInt throws here if IsFriend is not numeric, which also skips every later key.
				obj.setIsFriend(jObj.getInt("IsFriend"));
				obj.setIsAttention(jObj.getInt("IsAttention"));
				obj.setMedalCound(jObj.getString("MedalCount"));
				obj.setPictureCount(jObj.getString("PictureCount"));
				obj.setMyFriendCount(jObj.getString("MyFriendCount"));
				obj.setBeFriendCount(jObj.getString("BeFriendCount"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public String getBeFriendCount() {
		return beFriendCount;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getGender() {
		return gender;
	}

	public int getIsAttention() {
		return isAttention;
	}

	public int getIsFriend() {
		return isFriend;
	}

	public String getMedalCound() {
		return medalCound;
	}

	public String getMyFriendCount() {
		return myFriendCount;
	}

	public String getPictureCount() {
		return pictureCount;
	}

	public String getSignature() {
		return signature;
	}

	public String getUserCoverUrl() {
		return userCoverUrl;
	}

	public String getUserFaceUrl() {
		return userFaceUrl;
	}

	public String getUserTitle() {
		return userTitle;
	}

	public void setBeFriendCount(String beFriendCount) {
		this.beFriendCount = beFriendCount;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setIsAttention(int isAttention) {
		this.isAttention = isAttention;
	}

	public void setIsFriend(int isFriend) {
		this.isFriend = isFriend;
	}

	public void setMedalCound(String medalCound) {
		this.medalCound = medalCound;
	}

	public void setMyFriendCount(String myFriendCount) {
		this.myFriendCount = myFriendCount;
	}

	public void setPictureCount(String pictureCount) {
		this.pictureCount = pictureCount;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setUserCoverUrl(String userCoverUrl) {
		this.userCoverUrl = userCoverUrl;
	}

	public void setUserFaceUrl(String userFaceUrl) {
		this.userFaceUrl = userFaceUrl;
	}

	public void setUserTitle(String userTitle) {
		this.userTitle = userTitle;
	}
}
