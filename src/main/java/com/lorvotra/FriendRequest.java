/*
 * A friend entry with a pending flag. createRequest sets the letter and the flag before
 * fillFromJson runs, and fillFromJson does not read Letter, so the caller's letter is kept.
 */
package com.lorvotra;

import org.json.JSONObject;

public class FriendRequest extends Friend {
	private boolean pending = false;

	public static FriendRequest createRequest(String letter, boolean isPending, JSONObject jsonObject) {
		FriendRequest mode = new FriendRequest();
		try {
			mode.setLetter(letter);
			mode.setPending(isPending);
			mode.fillFromJson(jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mode;
	}

	public void setPending(boolean pending) {
		this.pending = pending;
	}

	public boolean isPending() {
		return pending;
	}

}
