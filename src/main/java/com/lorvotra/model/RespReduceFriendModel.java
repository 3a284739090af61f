/*
 * Reads three friend counts from a ReduceFriend reply into the model: MyFriendCount, BeFriendCount
 * and NewFriendCount.
 */
package com.lorvotra.model;

import org.json.JSONObject;

public class RespReduceFriendModel extends RespBaseModel {

	private static final long serialVersionUID = 1L;
	
	private int myFriendCount;
	private int beFriendCount;
	private int newFriendCount;
	public RespReduceFriendModel() {
		setCmd("ReduceFriend");
	}
	/**
	 * Keys are read in order and any failure is caught. A missing BeFriendCount leaves it and
	 * NewFriendCount at 0 while MyFriendCount is kept, and a reply that is not JSON yields all
	 * zeros.
	 */
	public static RespBaseModel paresResp(String resp){
		RespReduceFriendModel model = new RespReduceFriendModel();
        try {
			JSONObject object = new JSONObject(resp);
			model.setMyFriendCount(object.getInt("MyFriendCount"));
			model.setBeFriendCount(object.getInt("BeFriendCount"));
			model.setNewFriendCount(object.getInt("NewFriendCount"));
        
		} catch (Exception e) {
			e.printStackTrace();
		}
        return model;
	}
	public int getBeFriendCount() {
		return beFriendCount;
	}
	public int getMyFriendCount() {
		return myFriendCount;
	}
	public int getNewFriendCount() {
		return newFriendCount;
	}
	public void setBeFriendCount(int beFriendCount) {
		this.beFriendCount = beFriendCount;
	}
	public void setMyFriendCount(int myFriendCount) {
		this.myFriendCount = myFriendCount;
	}
	public void setNewFriendCount(int newFriendCount) {
		this.newFriendCount = newFriendCount;
	}

	
}
