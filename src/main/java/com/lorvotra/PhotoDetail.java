/*
 * Holds one photo: its counters, owner, image URLs and size, plus lists of Comment and LikeUser
 * objects. fillFromJson reads the plain fields, then builds the two lists from the Comment and
 * Like arrays through Comment.fromJson and LikeUser.fromJson; both fromJson and MyPhotoDetail call
 * it. After that, updateComment, updateComments, addLike and removeLike change the lists in place,
 * matching comments by commentId and likes by userId. The description is stored as received and
 * decoded from Base64 in getDesc.
 */
package com.lorvotra;

import com.tencent.mm.algorithm.Base64;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoDetail {
	private int  status = -1;
	private int  photoId = -1;
	private long  userId = -1;
	private int  viewCount = -1;
	private int  favCount = -1;
	private int  likeCount = -1;
	private int  commentCount = -1;
	private String  table = null;
	private int  tid = -1;
	private String  addTimeDesc = null;
	private String  userTitle = null;
	private String  userFaceUrl = null;
	private String  title = null;
	/**
	 * Stays "0" until the IsLike key is read; the value is kept as text.
	 */
	private String  isLike = "0";
	private String  desc = null;
	private String  smallUrl = null;
	private String  bigUrl = null;
	private int  width = -1;
	private int  height = -1;
	private String  queryTime = null;
	private String  location = null;
	/**
	 * Untyped lists that hold Comment and LikeUser objects; the casts in updateComment and
	 * removeLike depend on this.
	 */
	private ArrayList  comments = new ArrayList();    // comment item
	private ArrayList  likes = new ArrayList();    // like item
	
	public static PhotoDetail fromJson(JSONObject jsonObject){
		PhotoDetail mode = new PhotoDetail();
		fillFromJson(jsonObject, mode);
		return mode;
	}
	
	/**
	 * Fills an object the caller passes in, so a subclass instance can be used. The plain keys are
	 * read in order inside one try. The first missing or mistyped key is printed and swallowed,
	 * which also skips both arrays, so comments and likes stay empty. Example: without
	 * "QueryTime", width and height are set, but location stays null and no comments or likes are
	 * added.
	 */
	public static void fillFromJson(JSONObject jsonObject, PhotoDetail mode){
		try{
			mode.setPhotoId(jsonObject.getInt("ID"));
			mode.setUserId(jsonObject.getLong("UserID"));
			mode.setViewCount(jsonObject.getInt("ViewCount"));
			mode.setFavCount(jsonObject.getInt("FavCount"));
			mode.setLikeCount(jsonObject.getInt("LikeCount"));
			mode.setCommentCount(jsonObject.getInt("CommentCount"));
			mode.setTable(jsonObject.getString("Table"));
			mode.setTid(jsonObject.getInt("TID"));
			mode.setAddTimeDesc(jsonObject.getString("AddTimeDesc"));
			mode.setUserTitle(jsonObject.getString("UserTitle"));
			mode.setUserFaceUrl(jsonObject.getString("UserFaceUrl"));
			mode.setTitle(jsonObject.getString("Title"));
			mode.setIsLike(jsonObject.getString("IsLike"));
			mode.setDesc(jsonObject.getString("Desc"));
			mode.setSmallUrl(jsonObject.getString("SmallUrl"));
			mode.setBigUrl(jsonObject.getString("BigUrl"));
			mode.setWidth(jsonObject.getInt("Width"));
			mode.setHeight(jsonObject.getInt("Height"));
			mode.setQueryTime(jsonObject.getString("QueryTime"));
			mode.setLocation(jsonObject.getString("Location"));
			
			// If the Comment array is missing, the method ends here, so the Like array is not read
			// either.
			JSONArray jsonArray = jsonObject.getJSONArray("Comment");
			for(int i=0;i<jsonArray.length();i++){
				JSONObject tempObj = (JSONObject)jsonArray.get(i);
                if(tempObj != null){
                	try{
                		// Comment.fromJson catches its own JSONException, so a faulty element
                		// still adds a partly filled Comment.
                		mode.addCommentFromJson(tempObj);
                	}catch(Exception e){
                		e.printStackTrace();
                	}
                }
            }
			
			jsonArray = jsonObject.getJSONArray("Like");
			for(int i=0;i<jsonArray.length();i++){
				JSONObject tempObj = (JSONObject)jsonArray.get(i);
                if(tempObj != null){
                	try{
                		// LikeUser.fromJson also catches its own JSONException, so a faulty
                		// element adds a partly filled LikeUser.
                		mode.addLikeFromJson(tempObj);
                	}catch(Exception e){
                		e.printStackTrace();
                	}
                }
            }
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public int getPhotoId() {
		return photoId;
	}
	public void setPhotoId(int id) {
		this.photoId = id;
	}
	public void setUserId(long id) {
		this.userId = id;
	}
	/**
	 * Appends even if a comment with the same commentId is already in the list; updateComment is
	 * the method that replaces.
	 */
	public void addComment(Comment comment) {
		this.comments.add(comment);
	}
	
	/**
	 * Removes at most one like: the first whose userId equals the given one. The passed object is
	 * used only for its id, and likeCount is not changed.
	 */
	public void removeLike(LikeUser likeUser) {
		long userid = likeUser.getUserId();
		for(int i=0;i<this.likes.size();i++){
			if(((LikeUser)likes.get(i)).getUserId() == userid){
				likes.remove(i);
				break;
			}
		}
	}
	public void setTable(String table) {
		this.table = table;
	}
	/**
	 * Replaces the list object itself, so later adds go into the caller's list.
	 */
	public void setComments(ArrayList comments) {
		this.comments = comments;
	}
	public void addCommentFromJson(JSONObject mode){
		this.comments.add(Comment.fromJson(mode));
	}
	public long getUserId() {
		return userId;
	}
	public void setViewCount(int count) {
		this.viewCount = count;
	}
	/**
	 * Replaces the first comment with the same commentId in place, and otherwise appends, so the
	 * order is kept. Example: with ids [5, 7], a comment with id 7 replaces the second entry,
	 * while id 9 gives [5, 7, 9]. commentCount is not updated.
	 */
	public void updateComment(Comment mode){
		boolean isContain = false;
		int commentId = mode.getCommentId();
		for(int i=0;i<comments.size();i++){
			if(commentId == ((Comment)comments.get(i)).getCommentId()){
				comments.set(i, mode);
				isContain = true;
				break;
			}
		}
		if(!isContain){
			addComment(mode);
		}
	}
	/**
	 * Appends without checking whether the same user already liked the photo.
	 */
	public void addLike(LikeUser like) {
		this.likes.add(like);
	}
	
	public void addLikeFromJson(JSONObject mode){
		this.likes.add(LikeUser.fromJson(mode));
	}
	public int getLikeCount() {
		return likeCount;
	}
	public void setFavCount(int count) {
		this.favCount = count;
	}
	public void setUserTitle(String title) {
		this.userTitle = title;
	}
	public int getCommentCount() {
		return commentCount;
	}
	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}
	public void setUserFaceUrl(String faceUrl) {
		this.userFaceUrl = faceUrl;
	}
	public int getTid() {
		return tid;
	}
	public void setCommentCount(int count) {
		this.commentCount = count;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * Calls updateComment for each element in order, so when newComments repeats an id, the later
	 * element wins. Each element must be a Comment.
	 */
	public void updateComments(ArrayList newComments) {
		for(Iterator iter=newComments.iterator();iter.hasNext();){
        	Comment comment = (Comment)iter.next();
        	updateComment(comment);
        }
	}
	public String getAddTimeDesc() {
		return addTimeDesc;
	}
	public void setTid(int tid) {
		this.tid = tid;
	}
	public void setIsLike(String like) {
		this.isLike = like;
	}
	public String getUserTitle() {
		return userTitle;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setAddTimeDesc(String addTimeDesc) {
		this.addTimeDesc = addTimeDesc;
	}
	public String getUserFaceUrl() {
		return userFaceUrl;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public void setSmallUrl(String url) {
		this.smallUrl = url;
	}
	public String getIsLike() {
		return isLike;
	}
	public void setBigUrl(String url) {
		this.bigUrl = url;
	}
	/**
	 * Decodes on every call; the result stays null if the UTF-8 decode throws
	 * UnsupportedEncodingException.
	 */
	public String getDesc() {
		String desc = null;
		try{
			desc = new String(Base64.decode(this.desc.getBytes()),"UTF-8");
		}catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return desc;
	}
	public void setQueryTime(String queryTime) {
		this.queryTime = queryTime;
	}
	public String getSmallUrl() {
		return smallUrl;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getBigUrl() {
		return bigUrl;
	}
	public int getWidth() {
		return width;
	}
	public int getHeight() {
		return height;
	}
	public String getLocation() {
		return location;
	}
	/**
	 * Returns the stored list itself, so changes made by the caller affect this object.
	 */
	public ArrayList getComments() {
		return comments;
	}
	public ArrayList getLikes() {
		return likes;
	}
}
