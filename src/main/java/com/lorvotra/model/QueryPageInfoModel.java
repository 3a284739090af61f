/*
 * Maps the four query-type constants to a command string and a display key. The cmd and
 * showTypeStr fields hold the last selection made through the setters.
 */
package com.lorvotra.model;

public class QueryPageInfoModel {
	public static final int NEWEST_GAME_QUERY = 0;
	public static final int HOT_GAME_QUERY = 1;
	public static final int LAST_GAME_QUERY = 2;
	public static final int PK_GAME_QUERY = 3;

	private final String NEWEST_DES = "newest_game";
	private final String HOT_DES = "QueryPlay_Top";
	private final String LASTEST_DES = "lastest_game";
	private final String PK_DES = "pk_game";


	/**
	 * The newest and latest queries have a null command.
	 */
	private final String NEWEST_CMD = null;
	private final String HOT_CMD = "Hot";
	private final String LASTEST_CMD = null;
	public static final String PK_CMD = "pk";


	private String cmd = null;
	private String showTypeStr = null;


	public String getCmd() {
		return cmd;
	}


	/**
	 * This overload is a pure lookup that leaves the fields unchanged. It returns null both for an
	 * unknown type and for types 0 and 2.
	 */
	public String getCmd(int type) {
		String cmd = null;
		if (type == NEWEST_GAME_QUERY) {
			cmd = NEWEST_CMD;
		} else if (HOT_GAME_QUERY == type) {
			cmd = HOT_CMD;
		} else if (LAST_GAME_QUERY == type) {
			cmd = LASTEST_CMD;
		} else if (PK_GAME_QUERY == type) {
			cmd = PK_CMD;
		} 
		return cmd;
	}

	public String getShowTypeStr() {
		return showTypeStr;
	}

	/**
	 * For example, setCmd(1) sets cmd to "Hot" and showTypeStr to "QueryPlay_Top". An unknown type
	 * sets cmd to null but leaves showTypeStr as it was.
	 */
	public void setCmd(int type) {
		String cmd = null;
		if (type == NEWEST_GAME_QUERY) {
			cmd = NEWEST_CMD;
			showTypeStr = NEWEST_DES;
		} else if (HOT_GAME_QUERY == type) {
			cmd = HOT_CMD;
			showTypeStr = HOT_DES;
		} else if (LAST_GAME_QUERY == type) {
			cmd = LASTEST_CMD;
			showTypeStr = LASTEST_DES;
		}else if(PK_GAME_QUERY == type){
			cmd = PK_CMD;
			showTypeStr = PK_DES;
		}
		this.cmd = cmd;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public void setShowTypeStr(String sHowTypeStr) {
		this.showTypeStr = sHowTypeStr;
	}

}
