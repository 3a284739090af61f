/*
 * Holds the parsed reply to a play-view request: display details of a game, the caller's own
 * scores, share texts, paging counters and a ranked list of GameUserModel entries. The constructor
 * tags the reply with a command string built from the play id, and setters fill the fields one by
 * one. The string-taking setters for form type and orientation map server tokens onto the int
 * constants declared here. The JSONArray overload of setGameUserList turns each array entry into a
 * ranked GameUserModel through getGameUserModelByJson and appends it to the shared list.
 */
package com.lorvotra.model;

import com.lorvotra.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RespViewPlayModel extends RespBaseModel {
	private static final long serialVersionUID = 1L;
	/**
	 * Values for formtype; setFormtype(String) picks HTML5FORM only for the token Html5.
	 */
	public static final int NATIVEFORM = 0;
	public static final int HTML5FORM = 1;

	public static final int PORTRAIT = 0;// 纵向
	public static final int LANDSCREEN = 1;// 横向

	/**
	 * Starts as 1, that is HTML5FORM, until a setter runs; setFormtype(String) with any other
	 * token switches it to NATIVEFORM.
	 */
	private int formtype = 1;

	private String packageName;

	private String downloadUrl;

	private int dtPageNo = 0;
	/**
	 * Starts at -1 rather than 0 and keeps that until setDtPageSize is called.
	 */
	private int dtPageSize = -1;
	private int dtPageCount = 0;
	private int dtRowCount = 0;
	private int dtRsCount = 0;
	private int dtColumnCount = 0;

	private String iconUrl;
	private String title;

	private String intro;
	private String coverUrl;

	/**
	 * Raw list of GameUserModel items. Both putGameUserIntoList and the JSONArray overload of
	 * setGameUserList append to it, so call clearGameUserList first to replace the ranking rather
	 * than extend it.
	 */
	private ArrayList gameUserList = new ArrayList();

	private String myBestScore;
	private String myBestPosi;
	private String myScore;
	private String myPosi;

	private int clientPlayId = 0;
	private boolean isFav = false;
	private int android = 1;

	private String shareUrl;
	private String shareDesWin;
	private String shareDescLost;
	private String shareDesc;

	private String usAge = null;// 游戏受限年龄

	/**
	 * Only setOrientation(String) changes this, and an unrecognised token leaves the current
	 * value, so a fresh object stays PORTRAIT.
	 */
	private int orientation = PORTRAIT;

	public RespViewPlayModel(int playId) {
		super();
		// The command carries the id, e.g. playId 42 gives "ViewPlay42".
		setCmd("ViewPlay" + playId);
	}

	public void clearGameUserList() {
		this.gameUserList.clear();
	}

	public int getAndroid() {
		return android;
	}

	public int getClientPlayId() {
		return clientPlayId;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public int getDtColumnCount() {
		return dtColumnCount;
	}

	public int getDtPageCount() {
		return dtPageCount;
	}

	public int getDtPageNo() {
		return dtPageNo;
	}

	public int getDtPageSize() {
		return dtPageSize;
	}

	public int getDtRowCount() {
		return dtRowCount;
	}

	public int getDtRsCount() {
		return dtRsCount;
	}

	/**
	 * @return the formtype
	 */
	public int getFormtype() {
		return formtype;
	}

	/**
	 * Reads the six fields of one ranking row. Each getInt or getString throws JSONException when
	 * its key is absent or has the wrong type; the caller catches it, so only that row is lost.
	 * rankId comes from the caller, not from the JSON.
	 */
	private GameUserModel getGameUserModelByJson(JSONObject jsonObject, int rankId) throws JSONException {
		GameUserModel gameUser = new GameUserModel();
		gameUser.setRankId(rankId);
		gameUser.setId(jsonObject.getInt("ID"));
		gameUser.setUserId(jsonObject.getInt("UserID"));
		gameUser.setValue(jsonObject.getString("Value"));
		gameUser.setUserTitle(jsonObject.getString("UserTitle"));
		gameUser.setUserFaceUrl(jsonObject.getString("UserFaceUrl"));
		return gameUser;
	}

	/**
	 * Returns the live list, not a copy, so changes made by the caller show up in this model.
	 */
	public ArrayList getGameUserList() {
		return gameUserList;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getIntro() {
		return intro;
	}

	public String getMyBestPosi() {
		return myBestPosi;
	}

	public String getMyBestScore() {
		return myBestScore;
	}

	public String getMyPosi() {
		return myPosi;
	}

	public String getMyScore() {
		return myScore;
	}

	/**
	 * @return the orientation
	 */
	public int getOrientation() {
		return orientation;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getShareDesWin() {
		return shareDesWin;
	}

	public String getShareDesc() {
		return shareDesc;
	}

	public String getShareDescLost() {
		return shareDescLost;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getUsAge() {
		return usAge;
	}

	public boolean isFav() {
		return isFav;
	}

	public void putGameUserIntoList(GameUserModel item) {
		gameUserList.add(item);
	}

	public void setAndroid(int android) {
		this.android = android;
	}

	public void setClientPlayId(int clientPlayId) {
		this.clientPlayId = clientPlayId;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setDtColumnCount(int dtColumnCount) {
		this.dtColumnCount = dtColumnCount;
	}

	public void setDtPageCount(int dtPageCount) {
		this.dtPageCount = dtPageCount;
	}

	public void setDtPageNo(int dtPageNo) {
		this.dtPageNo = dtPageNo;
	}

	public void setDtPageSize(int dtPageSize) {
		this.dtPageSize = dtPageSize;
	}

	public void setDtRowCount(int dtRowCount) {
		this.dtRowCount = dtRowCount;
	}

	public void setDtRsCount(int dtRsCount) {
		this.dtRsCount = dtRsCount;
	}

	// 与 ON_VALUE 相同时不收藏，其余为收藏
	public void setFav(String isFav) {
		// Only a value equal to StringUtils.ON_VALUE clears the flag; every other string sets it.
		if (StringUtils.isEqual(StringUtils.ON_VALUE, isFav)) {
			this.isFav = false;
		} else {
			this.isFav = true;// 收藏
		}
	}

	public void setFav(boolean value) {
		this.isFav = value;
	}

	/**
	 * @param formtype
	 *            the formtype to set
	 */
	public void setFormtype(int formtype) {
		this.formtype = formtype;
	}

	public void setFormtype(String formtypestr) {
		// Exact, case-sensitive match, so "html5" or null fall through to NATIVEFORM.
		if ("Html5".equals(formtypestr)) {
			this.formtype = HTML5FORM;
		} else {
			this.formtype = NATIVEFORM;
		}
	}

	/**
	 * Stores the caller's list itself, so later putGameUserIntoList calls add to that same list.
	 */
	public void setGameUserList(ArrayList gameUserList) {
		this.gameUserList = gameUserList;
	}

	public void setGameUserList(JSONArray jsonArray) {
		// Rank is the array position plus one, and it is counted even for entries that are
		// skipped. For a three-entry array whose entry at index 1 fails, the list holds ranks 1
		// and 3.
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONObject jobj = (JSONObject) jsonArray.get(i);
				if (jobj == null) {
					continue;
				}
				// This inner catch keeps one bad row from stopping the loop; the outer catch
				// handles a failing jsonArray.get.
				try {
					putGameUserIntoList(getGameUserModelByJson(jobj, i + 1));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setMyBestPosi(String myBestPosi) {
		this.myBestPosi = myBestPosi;
	}

	public void setMyBestScore(String myBestScore) {
		this.myBestScore = myBestScore;
	}

	public void setMyPosi(String myPosi) {
		this.myPosi = myPosi;
	}

	public void setMyScore(String myScore) {
		this.myScore = myScore;
	}

	public void setOrientation(String orientationstr) {
		// Both comparisons ignore case, so "LANDSCAPE" also gives LANDSCREEN.
		if (StringUtils.isEqualIgnoreCase("Portrait", orientationstr)) {
			this.orientation = PORTRAIT;
		} else if (StringUtils.isEqualIgnoreCase("Landscape", orientationstr)) {
			this.orientation = LANDSCREEN;
		}
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setShareDesWin(String shareDesWin) {
		this.shareDesWin = shareDesWin;
	}

	public void setShareDesc(String shareDesc) {
		this.shareDesc = shareDesc;
	}

	public void setShareDescLost(String shareDescLost) {
		this.shareDescLost = shareDescLost;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUsAge(String usAge) {
		this.usAge = usAge;
	}
}
