/*
 * Holds paging numbers and a list of GamePlayModel items that callers maintain through
 * updatePutGamePlayIntoList and clearGameList. The constructor derives the command name from a
 * type.
 */
package com.lorvotra.model;

import java.util.ArrayList;

public class RespQueryPlayModel extends RespBaseModel {
	public static final String TOP="Top";
	public static final String INDEX="Index";
	private static final long serialVersionUID = 1L;
	private int pageNo=0;
	private int pageSize=0;
	private int pageCout=0;
	private int rowCount=0;
	private int rsCount=0;
	private int columnCount=0;
	private ArrayList gamePlayList=new ArrayList();

	/**
	 * The type is matched ignoring case: "top" gives QueryPlay_Top, "INDEX" gives QueryPlay_Index,
	 * and any other string is used as the command unchanged.
	 */
	public RespQueryPlayModel(String type) {
		if (TOP.equalsIgnoreCase(type)) {
			setCmd("QueryPlay_Top");
		}else if (INDEX.equalsIgnoreCase(type)) {
			setCmd("QueryPlay_Index");
		}else {
			setCmd(type);
		}
	}
	public void clearGameList(){
		gamePlayList.clear();
	}
	public int getColumnCount() {
		return columnCount;
	}
	public ArrayList getGamePlayList() {
		return gamePlayList;
	}
	public int getPageCout() {
		return pageCout;
	}
	public int getPageNo() {
		return pageNo;
	}
	public int getPageSize() {
		return pageSize;
	}
	public int getRowCount() {
		return rowCount;
	}
	public int getRsCount() {
		return rsCount;
	}
	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}
	public void setGamePlayList(ArrayList gamePlayList) {
		this.gamePlayList = gamePlayList;
	}
	public void setPageCout(int pageCout) {
		this.pageCout = pageCout;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}
	public void setRsCount(int rsCount) {
		this.rsCount = rsCount;
	}
	/**
	 * Upserts by id: an item whose id matches an existing one replaces it at the same position,
	 * and otherwise it is appended. With ids 3 and 5 held, adding id 5 replaces the second entry,
	 * while adding id 7 makes three entries.
	 */
	public void updatePutGamePlayIntoList(GamePlayModel gamePlay){
		boolean found=false;
		int id_src=gamePlay.getId();
		for (int i = 0; i < gamePlayList.size(); i++) {
			int to_compare=((GamePlayModel) gamePlayList.get(i)).getId();
			if (id_src==to_compare) {
				gamePlayList.set(i, gamePlay);
				found=true;
				break;
			}
		}
		if (!found) {
			gamePlayList.add(gamePlay);
		}
	}
}
