/*
 * Parses the periodic "NewData" poll response into notification flags, unread counts, icon URLs,
 * the next poll interval and a rating notice. paresResp builds a fresh model and reads the keys
 * one after another inside a nested try, so the first missing or mistyped key stops reading there
 * and leaves every later field at its default. The partly filled model is still returned. Two
 * shared side effects on the AppStateManager singleton run only after all earlier keys parsed. A
 * non-empty "DTDynamic" list is cached there and flags hasNewAdv, and the "QueryTime" string
 * becomes the stored push token.
 */
package com.lorvotra.model;

import com.lorvotra.AppStateManager;

import org.json.JSONObject;

/**
 * <定时更新数据返回包装类>
 */
public class RespNewDataModel extends RespBaseModel
{

    private static final long serialVersionUID = 1L;

    /**
     * Poll interval in seconds; the 60 default survives only when parsing stops before
     * "NewDataIntervalSecond" is read.
     */
    private int newDataIntervalSecond = 60;

    private String isHaveFriendNew;

    private static final String NONEWINFO = "0";

    /**
     * Becomes true only inside paresResp when the "DTDynamic" object yields at least one bean;
     * otherwise it stays false, including after any earlier parse failure.
     */
    private boolean hasNewAdv = false;
    
    private String pictureInfoFaceUrl;

    private int pictureInfoCount = 0;

    private String isHaveMsgSession;

    private int msgSessionCount = 0;

    private String isHaveMsgSessionFriend;

    private int msgSessionFriendCount = 0;

    private int friendNewCount = 0;

    private String userToDoIconUrl;

    private int userToDoCount = 0;
    
    private String evaluationNotice;

    /**
     * Timestamp read with getLong; stays 0 when the key is absent or parsing stopped earlier.
     */
    private long evaluationNoticeTS = 0;

    public RespNewDataModel()
    {
        // Tags every instance with the "NewData" command name through RespBaseModel, before any
        // parsing.
        setCmd("NewData");
    }

    /** 
     * paresResp: 解析数据 
     */
    public static RespNewDataModel paresResp(String jsonStr)
    {
        // Created before parsing so callers always receive a non-null model, even for malformed or
        // empty JSON text.
        RespNewDataModel respNewDataModel = new RespNewDataModel();
        try
        {
            // The outer try covers unparsable text; the inner try covers missing or mistyped keys,
            // so either failure ends in the same partly filled result.
            JSONObject json = new JSONObject(jsonStr);

            try
            {
                // getString and getInt throw on a missing key, so this order decides which fields
                // survive. For example, if "UserToDoCount" is missing, the three flag strings, the
                // interval and the icon URL are set, but every later count stays 0, hasNewAdv
                // stays false and the push token is not updated.
                respNewDataModel.setIsHaveFriendNew(json.getString("IsHaveFriendNew"));

                respNewDataModel.setIsHaveMsgSession(json.getString("IsHaveMsgSession"));
                
                respNewDataModel.setIsHaveMsgSessionFriend(json.getString("IsHaveMsgSessionFriend"));

                // Overwrites the 60-second default with the server value as given; no range check
                // is applied, so 0 or a negative number is stored unchanged.
                respNewDataModel.setNewDataIntervalSecond(json.getInt("NewDataIntervalSecond"));
                
                //用户待办
                respNewDataModel.setUserToDoIconUrl(json.getString("UserToDoIconUrl"));
                respNewDataModel.setUserToDoCount(json.getInt("UserToDoCount"));
                //新朋友
                respNewDataModel.setFriendNewCount(json.getInt("FriendNewCount"));
                //新消息
                respNewDataModel.setMsgSessionCount(json.getInt("MsgSessionCount"));
                //新反馈
                respNewDataModel.setMsgSessionFriendCount(json.getInt("MsgSessionFriendCount"));
                //新图解
                respNewDataModel.setPictureInfoCount(json.getInt("PictureInfoCount"));
                respNewDataModel.setPictureInfoFaceUrl(json.getString("PictureInfoFaceUrl"));
                
                //用户评论游戏提示
                respNewDataModel.setEvaluationNotice(json.getString("EvaluationNotice"));
                
                //用户评论游戏提示时间戳
                respNewDataModel.setEvaluationNoticeTS(json.getLong("EvaluationNoticeTS"));
                
                // A missing "DTDynamic" object throws here, which skips both the cache update and
                // the push-token update below.
                JSONObject pushDTAdvJsonObject = json.getJSONObject("DTDynamic");

                RespQueryDTDynamicModel respQueryDTDynamicModel = RespQueryDTDynamicModel.paresResp(pushDTAdvJsonObject);
                // Only a non-empty list flags the model and replaces the cached response; an empty
                // list leaves the previously cached response in place.
                if (respQueryDTDynamicModel.getBeanList().size() > 0)
                {
                    respNewDataModel.setHasNewAdv(true);
                    AppStateManager.getInstance().cacheResponse(respQueryDTDynamicModel);
                }

                // Runs last, so the push token advances only when every preceding field parsed. A
                // response missing any earlier key leaves the old token in AppStateManager.
                AppStateManager.getInstance().setPushToken(json.getString("QueryTime"));
            }
            catch (Exception ex)
            {
                // Failures are only printed; the caller cannot tell a partial parse from a
                // complete one except by inspecting default values.
                ex.printStackTrace();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        // Returned whether parsing succeeded fully, partly or not at all.
        return respNewDataModel;
    }

    /**
     * 获取 evaluationNotice 相关信息
     */
    public String getEvaluationNotice()
    {
        return evaluationNotice;
    }
    
    /**
     * 获取 evaluationNoticeTS 相关信息
     */
    public long getEvaluationNoticeTS()
    {
        return evaluationNoticeTS;
    }
    

    /**
     * 获取 friendNewCount 相关信息
     */
    public int getFriendNewCount()
    {
        return friendNewCount;
    }

    /**
     * 获取 isHaveFriendNew 相关信息
     */
    public String getIsHaveFriendNew()
    {
        return isHaveFriendNew;
    }

    /**
     * 获取 isHaveMsgSession 相关信息
     */
    public String getIsHaveMsgSession()
    {
        return isHaveMsgSession;
    }
    
    /**
     * 获取 isHaveMsgSessionFriend 相关信息
     */
    public String getIsHaveMsgSessionFriend()
    {
        return isHaveMsgSessionFriend;
    }


    /**
     * 获取 msgSessionCount 相关信息
     */
    public int getMsgSessionCount()
    {
        return msgSessionCount;
    }
    
    /**
     * 获取 msgSessionFriendCount 相关信息
     */
    public int getMsgSessionFriendCount()
    {
        return msgSessionFriendCount;
    }

    /**
     * 获取 newDataIntervalSecond 相关信息
     */
    public int getNewDataIntervalSecond()
    {
        return newDataIntervalSecond;
    }

    /**
     * 获取 pictureInfoCount 相关信息
     */
    public int getPictureInfoCount()
    {
        return pictureInfoCount;
    }
    
    /**
     * 获取 pictureInfoFaceUrl 相关信息
     */
    public String getPictureInfoFaceUrl()
    {
        return pictureInfoFaceUrl;
    }


    /**
     * 获取 userToDoCount 相关信息
     */
    public int getUserToDoCount()
    {
        return userToDoCount;
    }

    /**
     * 获取 userToDoIconUrl 相关信息
     */
    public String getUserToDoIconUrl()
    {
        return userToDoIconUrl;
    }

    /**
     * 获取 hasNewAdv 相关信息
     */
    public boolean isHasNewAdv()
    {
        return hasNewAdv;
    }

    /**
     * 设置 evaluationNotice 相关信息
     */
    public void setEvaluationNotice(String evaluationNotice)
    {
        this.evaluationNotice = evaluationNotice;
    }
    
    /**
     * 设置 evaluationNoticeTS 相关信息
     */
    public void setEvaluationNoticeTS(long evaluationNoticeTS)
    {
        this.evaluationNoticeTS = evaluationNoticeTS;
    }

    /**
     * 设置 friendNewCount 相关信息
     */
    public void setFriendNewCount(int friendNewCount)
    {
        this.friendNewCount = friendNewCount;
    }

    /**
     * 设置 hasNewAdv 相关信息
     */
    public void setHasNewAdv(boolean hasNewAdv)
    {
        this.hasNewAdv = hasNewAdv;
    }

    /**
     * 设置 isHaveFriendNew 相关信息
     */
    public void setIsHaveFriendNew(String isHaveFriendNew)
    {
        this.isHaveFriendNew = isHaveFriendNew;
    }

    /**
     * 设置 isHaveMsgSession 相关信息
     */
    public void setIsHaveMsgSession(String isHaveMsgSession)
    {
        this.isHaveMsgSession = isHaveMsgSession;
    }

    /**
     * 设置 isHaveMsgSessionFriend 相关信息
     */
    public void setIsHaveMsgSessionFriend(String isHaveMsgSessionFriend)
    {
        this.isHaveMsgSessionFriend = isHaveMsgSessionFriend;
    }
    
    /**
     * 设置 msgSessionCount 相关信息
     */
    public void setMsgSessionCount(int msgSessionCount)
    {
        this.msgSessionCount = msgSessionCount;
    }
    
    /**
     * 设置 msgSessionFriendCount 相关信息
     */
    public void setMsgSessionFriendCount(int msgSessionFriendCount)
    {
        this.msgSessionFriendCount = msgSessionFriendCount;
    }

    /**
     * 设置 newDataIntervalSecond 相关信息
     */
    public void setNewDataIntervalSecond(int newDataIntervalSecond)
    {
        // Accepts any int; callers that schedule the next poll get whatever the server sent.
        this.newDataIntervalSecond = newDataIntervalSecond;
    }

    /**
     * 设置 pictureInfoCount 相关信息
     */
    public void setPictureInfoCount(int pictureInfoCount)
    {
        this.pictureInfoCount = pictureInfoCount;
    }
    
    /**
     * 设置 pictureInfoFaceUrl 相关信息
     */
    public void setPictureInfoFaceUrl(String pictureInfoFaceUrl)
    {
        this.pictureInfoFaceUrl = pictureInfoFaceUrl;
    }

    /**
     * 设置 userToDoCount 相关信息
     */
    public void setUserToDoCount(int userToDoCount)
    {
        this.userToDoCount = userToDoCount;
    }

    /**
     * 设置 userToDoIconUrl 相关信息
     */
    public void setUserToDoIconUrl(String userToDoIconUrl)
    {
        this.userToDoIconUrl = userToDoIconUrl;
    }

}
