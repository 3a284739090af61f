/*
 * Holds one to-do entry read from a JSON object, with a type argument choosing which keys are
 * read. The constructor fills its own fields through the static parse, and the getters and setters
 * then expose them.
 */
package com.lorvotra.model;

import org.json.JSONObject;

public class UserToDoModel   {

		public UserToDoModel(){}
		
		public UserToDoModel(JSONObject json, int type) {

			parse(this, json, type);

		}

		/**
		 * Type 1 reads all ten keyed fields, type 2 only Code, CodeDesc and Password, and any
		 * other type reads nothing. A missing key throws inside the try, so the same instance
		 * comes back partly filled, with the remaining fields at their defaults.
		 */
		public static UserToDoModel parse(UserToDoModel model,  JSONObject json, int type) {
			try {
				if (type == 1) {
					model.ID = json.getLong("ID");
					model.Title = json.getString("Title");
					model.Code = json.getString("Code");
					model.CodeDesc = json.getString("CodeDesc");
					model.Password = json.getString("Password");
					model.Table = json.getString("Table");
					model.TID = json.getLong("TID");
					model.TPara = json.getString("TPara");
					model.IsDone = json.getString("IsDone");
					model.AddTimeDesc = json.getString("AddTimeDesc");
					
				}else if(type == 2){
					model.Code = json.getString("Code");
					model.CodeDesc = json.getString("CodeDesc");
					model.Password = json.getString("Password");
					
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return model;
		}
		/**
		 * Package-private; set only by parse or by the setters below.
		 */
		long ID;
		String Title ="";
		String Code ="";
		String CodeDesc = "";
		String Password ="";
		String Table ="";
		long TID =0;
		String TPara="";
		String IsDone = "";
		String AddTimeDesc="";
		public String getAddTimeDesc() {
			return AddTimeDesc;
		}
		public void setAddTimeDesc(String addTimeDesc) {
			AddTimeDesc = addTimeDesc;
		}
		public String getCode() {
			return Code;
		}
		public String getCodeDesc() {
			return CodeDesc;
		}
		public long getID() {
			return ID;
		}
		public String getIsDone() {
			return IsDone;
		}
		public String getPassword() {
			return Password;
		}
		public long getTID() {
			return TID;
		}
		public String getTPara() {
			return TPara;
		}
		public String getTable() {
			return Table;
		}
		public String getTitle() {
			return Title;
		}
		public void setCode(String code) {
			Code = code;
		}
		public void setCodeDesc(String codeDesc) {
			CodeDesc = codeDesc;
		}
		public void setID(long iD) {
			ID = iD;
		}
		public void setIsDone(String isDone) {
			IsDone = isDone;
		}
		public void setPassword(String password) {
			Password = password;
		}
		public void setTID(long tID) {
			TID = tID;
		}
		public void setTPara(String tPara) {
			TPara = tPara;
		}
		public void setTable(String table) {
			Table = table;
		}
		public void setTitle(String title) {
			Title = title;
		}
		
		
		/**
		 * Not set by parse; content and position are left for callers to assign.
		 */
		public String content ="";
		public int position =0; 
		
}
