/*
 * Turns JSON response bodies from the server into model objects, mostly one public static method
 * per response. Each method first obtains its result object and fills it with getString or getInt,
 * which throw on a missing key or wrong type; the exception is printed and the partly filled
 * object is returned, so fields after the failing key keep whatever they held. Some parsers also
 * write into AppStateManager or Logger's cache, and those side effects happen only after every
 * earlier key has been read.
 */
package com.lorvotra;

import com.lorvotra.model.AdvGameModel;
import com.lorvotra.model.GamePlayModel;
import com.lorvotra.model.LoginRespModel;
import com.lorvotra.model.ProblemModel;
import com.lorvotra.model.ProblemResultModel;
import com.lorvotra.model.ProblemViewResultModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespCheckIMEIModel;
import com.lorvotra.model.RespQueryDTDynamicModel;
import com.lorvotra.model.RespQueryPlayModel;
import com.lorvotra.model.RespViewPlayModel;
import com.lorvotra.model.User;
import com.lorvotra.model.VersionInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {
	
	/**
	 * 解析登录接口
	 */
	public static LoginRespModel parseLoginResp(String body)
	{
		LoginRespModel returnObj = new LoginRespModel();
		returnObj.setCmd("Login");
		try{
			JSONObject  jsonobj =new JSONObject(body);
	        returnObj.setAbout(jsonobj.getString(JsonKeys.aboutKey));
	        returnObj.setDownUrl(jsonobj.getString(JsonKeys.downUrlKey));
	        returnObj.setVersion(jsonobj.getString(JsonKeys.versionKey));
	        returnObj.setMustUpdate(jsonobj.getString(JsonKeys.mustUpgradeKey));
	        returnObj.setSize(jsonobj.getInt(JsonKeys.sizeKey));
	        returnObj.setReleaseNote(jsonobj.getString(JsonKeys.introKey));
	        returnObj.setIntro(jsonobj.getString("Intro"));
	        returnObj.setOfficialWeiBo(jsonobj.getString("OfficialWeiBo"));
	        returnObj.setOfficialWebUrl(jsonobj.getString("OfficialWebUrl"));
	        returnObj.setOfficialWeiXin(jsonobj.getString("OfficialWeiXin"));
	        returnObj.setOfficialEmail(jsonobj.getString("OfficialEmail"));
	        returnObj.setNewDataIntervalSecond(jsonobj.getInt("NewDataIntervalSecond"));
	        returnObj.setShareDesc(jsonobj.getString("ShareDesc"));
	        returnObj.setShareUrl(jsonobj.getString("ShareUrl"));
	        returnObj.setShareInviteDesc(jsonobj.getString("ShareInviteDesc"));
	        returnObj.setIsModifiedFace(jsonobj.getString("IsModifiedFace"));
	        returnObj.setIsModifiedTitle(jsonobj.getString("IsModifiedTitle"));
	        // Saved to the cache only when every key above was present, since a missing key jumps
	        // to the catch first.
	        Logger.saveObject("LoginRespModel.out", "cache/", returnObj);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return returnObj;
	}
	
	/**
	 * 解析游戏列表接口
	 * @param cmd 获取什么游戏列表，如top、index
	 */
	public static RespQueryPlayModel parseQueryPlay(String body,String cmd)
	{
		RespQueryPlayModel retMainModel = null;
		// Top and Index map to fixed cache keys regardless of letter case; any other cmd is used
		// as its own key.
		String cacheKey = cmd;
		if ("Top".equalsIgnoreCase(cmd)) {
			cacheKey="QueryPlay_Top";
		}
		else if("Index".equalsIgnoreCase(cmd)) {
			cacheKey="QueryPlay_Index";
		}
		
		// A cached model from an earlier call is reused and updated in place; only when none
		// exists is a new one built.
		RespBaseModel tmpObj = AppStateManager.getInstance().getCachedResponse(cacheKey);
		if (tmpObj==null) {
			// New models are built from cmd itself, not from cacheKey.
			retMainModel = new RespQueryPlayModel(cmd);
		}else{
			retMainModel = (RespQueryPlayModel)tmpObj;
		}

		try{
			// Paging numbers come from the DT object and overwrite any values a cached model held.
			JSONObject  jsonobj =new JSONObject(body);
			JSONObject  dataObj = jsonobj.getJSONObject("DT");
			retMainModel.setPageNo(dataObj.getInt("PageNo"));
			retMainModel.setPageSize(dataObj.getInt("PageSize"));
			retMainModel.setPageCout(dataObj.getInt("PageCount"));
			retMainModel.setRowCount(dataObj.getInt("RowCount"));
			retMainModel.setRsCount(dataObj.getInt("RsCount"));
			retMainModel.setColumnCount(dataObj.getInt("ColumnCount"));
			
			JSONArray dataArr = dataObj.getJSONArray("Data");

			for (int i=0;i<dataArr.length();i++)
			{
				// get and the cast sit outside the inner try, so an element that is not an object
				// ends the loop through the outer catch, while a bad field inside an object skips
				// only that item.
				JSONObject playModel =(JSONObject)dataArr.get(i);
				if (playModel!=null) {

					try{
						GamePlayModel model = parseGamePlay(playModel);
						retMainModel.updatePutGamePlayIntoList(model);
					}catch(Exception ex){
						ex.printStackTrace();
					}		
				}
			}
		}catch(Exception ex){
				ex.printStackTrace();
		}
		return retMainModel;
	}
	
	/**
	 * 解析游戏详情接口
	 */
	public static RespViewPlayModel parseViewPlay(String body,int clientPlayID)
	{
		// clientPlayID seeds the model, and ClientPlayID from the body replaces it once that key
		// is reached.
		RespViewPlayModel returnObj = new RespViewPlayModel(clientPlayID);
		try{
			JSONObject  jsonobj =new JSONObject(body);
			returnObj.setTitle(jsonobj.getString("Title"));
			returnObj.setIconUrl(jsonobj.getString("IconUrl"));
			returnObj.setIntro(jsonobj.getString("Intro"));
			returnObj.setDownloadUrl(jsonobj.getString("DownUrl"));
			returnObj.setFormtype(jsonobj.getString("Form"));
			
			// The nested DTPosi object is required; without it parsing stops before MyPosi and the
			// share fields are read.
			JSONObject dtPosiObj = jsonobj.getJSONObject("DTPosi");
			returnObj.setDtPageNo(dtPosiObj.getInt("PageNo"));
			returnObj.setDtPageSize(dtPosiObj.getInt("PageSize"));
			returnObj.setDtPageCount(dtPosiObj.getInt("PageCount"));
			returnObj.setDtRowCount(dtPosiObj.getInt("RowCount"));
			returnObj.setDtRsCount(dtPosiObj.getInt("RsCount"));
			returnObj.setDtColumnCount(dtPosiObj.getInt("ColumnCount"));
			// The raw Data array is stored as is; its entries are not parsed here.
			returnObj.setGameUserList(dtPosiObj.getJSONArray("Data"));
			
			returnObj.setMyPosi(jsonobj.getString("MyPosi"));
			returnObj.setMyScore(jsonobj.getString("MyScore"));
			returnObj.setMyBestPosi(jsonobj.getString("MyBestPosi"));
			returnObj.setMyBestScore(jsonobj.getString("MyBestScore"));
			returnObj.setCoverUrl(jsonobj.getString("CoverUrl"));
			
			returnObj.setShareDesc(jsonobj.getString("ShareDesc"));
			returnObj.setShareDescLost(jsonobj.getString("ShareDescLost"));
			returnObj.setShareDesWin(jsonobj.getString("ShareDescWin"));
			returnObj.setClientPlayId(jsonobj.getInt("ClientPlayID"));
			returnObj.setShareUrl(jsonobj.getString("ShareUrl"));
			returnObj.setPackageName(jsonobj.getString("PackageName"));
			returnObj.setFav(jsonobj.getString("IsFav"));
			
			// Optional keys get their own try so their absence keeps the rest; Android and
			// Orientation share one, so a missing Android also skips Orientation.
			try{
				returnObj.setAndroid(jsonobj.getInt("Android"));
				returnObj.setOrientation(jsonobj.getString("Orientation"));
			}catch (Exception e) {
				e.printStackTrace();
			}
			
			try{
				returnObj.setUsAge(jsonobj.getString("Usage"));
			}catch (Exception e) {
				e.printStackTrace();
			}
			
		}catch(JSONException ex){
			ex.printStackTrace();
		}
		return returnObj;
	}
	
	/**
	 * 获取gameplay model
	 * @param dataObj 数据对象
	 * @throws JSONException 
	 */
	private static GamePlayModel parseGamePlay(JSONObject dataObj) throws JSONException
	{
		GamePlayModel model = new GamePlayModel();
		
		model.setId(dataObj.getInt("ID"));
		model.setTitle(dataObj.getString("Title"));
		model.setIntroShort(dataObj.getString("IntroShort"));
		model.setIconUrl(dataObj.getString("IconUrl"));
		model.setCoverUrl(dataObj.getString("CoverUrl"));
		model.setStarValue(dataObj.getInt("StarValue"));
		model.setIsHot(dataObj.getInt("IsHot"));
		model.setForm(dataObj.getString("Form"));
		model.setDownUrl(dataObj.getString("DownUrl"));
		model.setPackageName(dataObj.getString("PackageName"));
		
		return model;
	}
	
	/**
	 * 解析IMEI检查接口
	 */
	public static RespCheckIMEIModel parseCheckIMEI(String body)
	{
		RespCheckIMEIModel returnObj = new RespCheckIMEIModel();
		try{
			JSONObject  jsonobj =new JSONObject(body);
			
	        returnObj.setQqGroup(jsonobj.getString("QQGroup"));
	        returnObj.setCsPhone(jsonobj.getString("CSPhone"));
	        returnObj.setPostUrl(jsonobj.getString("Url"));
	        returnObj.setSpecCmdList(jsonobj.getString("Cmds"));
	        returnObj.setSpecCmdPostUrl(jsonobj.getString("UrlMain"));
	        returnObj.setFaceUpUrl(jsonobj.getString("UrlFaceUp"));
	        returnObj.setPhotoUrl(jsonobj.getString("UrlPhotoUp"));
	        returnObj.setMessageHost(jsonobj.getString("MessageHost"));
	        returnObj.setMessagePort(jsonobj.getInt("MessagePort"));
	        
	        // Share URLs are optional; their absence does not stop the advert list below.
	        try{
	        	returnObj.setShareWapUrl(jsonobj.getString("ShareWapUrl"));
	        	returnObj.setShareMainUrl(jsonobj.getString("ShareMainUrl"));
	        }catch (Exception e) {
				e.printStackTrace();
			}
	        
	        returnObj.clearGameList();
	        // DTAD is required; without it no adverts are added, though the host, port and URLs
	        // read earlier remain set.
	        JSONObject  advObj =jsonobj.getJSONObject("DTAD");
	        
	        int rowCount = advObj.getInt("RowCount");
	        JSONArray dataArr = advObj.getJSONArray("Data");
	        // Loops RowCount times, not by the array length; if RowCount is larger, get throws at
	        // the first missing index and the outer catch ends parsing with earlier adverts kept.
	        for (int i=0;i<rowCount;i++)
	        {
	        	JSONObject ob =(JSONObject)dataArr.get(i);
	        	if (ob!=null) {
	        		try{
	        			AdvGameModel advGame = parseAdvGame(ob);
	        			returnObj.putAdvGameIntoList(advGame);
	        		}catch(Exception ex){
	        			ex.printStackTrace();
	        		}
	        	}
	        	
	        }
	        
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return returnObj;
	}
	
	/**
	 * 获取应用推广项
	 * @throws JSONException
	 */
	private static AdvGameModel parseAdvGame(JSONObject dataObj) throws JSONException
	{
		AdvGameModel model = new AdvGameModel();
		model.setClickType(dataObj.getInt("ClickType"));
		model.setConfig(dataObj.getString("Config"));
		model.setId(dataObj.getInt("ID"));
		model.setImageUrl(dataObj.getString("ImageUrl"));
		model.setTitle(dataObj.getString("Title"));
		return model;
	}
	
	public static User parseUser(String body)
	{
		User user = new User();
		JSONObject jsonobj = null;
		try {
			jsonobj = new JSONObject(body);
		
		// Each key is required; a missing one leaves the remaining fields and the AppStateManager
		// updates below unset.
		user.userId = jsonobj.getLong(JsonKeys.userIdKey);
		user.No = jsonobj.getLong(JsonKeys.noKey);
		user.setAuthCode(jsonobj.getString(JsonKeys.authCodeKey));
		user.name = jsonobj.getString(JsonKeys.userNameKey);
		user.title = jsonobj.getString(JsonKeys.userTitleKey);
		user.signaTure = jsonobj.getString(JsonKeys.signatureKey);
		user.password = jsonobj.getString(JsonKeys.passwordKey);
		user.phone = jsonobj.getString(JsonKeys.mobileNoKey);
		user.FaceUrl = jsonobj.getString(JsonKeys.faceUrlKey);
		user.CoverUrl = jsonobj.getString(JsonKeys.coverUrlKey);
		user.setIsModifiedTitle(jsonobj.getString("IsModifiedTitle"));
		user.setIsModifiedFace(jsonobj.getString("IsModifiedFace"));
					
		// The QueryTime value is what gets stored as the push token, and the nested DTDynamic
		// block is parsed and cached for later reads.
		AppStateManager.getInstance().setPushToken(jsonobj.getString("QueryTime"));		
		RespQueryDTDynamicModel dynamicModel = RespQueryDTDynamicModel.paresResp(jsonobj.getJSONObject("DTDynamic"));
		AppStateManager.getInstance().cacheResponse(dynamicModel);
        
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return user;
	}
	
	
	public static VersionInfo parseVersionInfo(String body){
		// Unlike parseLoginResp, nothing is cached here; the caller gets only the returned object.
		VersionInfo versionInfo = new VersionInfo();
		
		JSONObject jsonobj = null;
		try {
			jsonobj = new JSONObject(body);
		
		versionInfo.about = jsonobj.getString(JsonKeys.aboutKey);
		versionInfo.clientCode = jsonobj.getInt("ClientCode");
		versionInfo.version = jsonobj.getString("Version");
		versionInfo.intro = jsonobj.getString("Intro");
		versionInfo.downUrl = jsonobj.getString("DownUrl");
		versionInfo.size = jsonobj.getString("Size");
		versionInfo.releaseTime = jsonobj.getString("ReleaseTime");
		versionInfo.mustUpgrade = jsonobj.getString("MustUpgrade");
		versionInfo.shareDesc = jsonobj.getString("ShareDesc");
		versionInfo.shareUrl = jsonobj.getString("ShareUrl");
		versionInfo.shareInviteDesc = jsonobj.getString("ShareInviteDesc");
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return versionInfo;
	}
	
	/**
	 * 解析等待秒数
	 * @return 秒数
	 */
	public static int parseWaitSecond(String body){
		// Zero is returned both when WaitSecond is 0 and when it is missing or the body is not
		// JSON, so callers cannot tell the two apart.
		int waitSecond = 0;
		
		try{
			JSONObject jsonobj = new JSONObject(body);
			waitSecond = jsonobj.getInt("WaitSecond");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return waitSecond;
	}
	
	/**
	 * 解析问题反馈列表
	 */
	public static ProblemResultModel parseProblemResult(String body)
	{
		ProblemResultModel res = new ProblemResultModel();
		try{
			// DTProblem.Data must exist; otherwise the result's list stays as constructed.
			JSONObject jsonobjRes = new JSONObject(body);
			JSONArray jsonobjResArray = jsonobjRes.getJSONObject("DTProblem").getJSONArray("Data");
			
			// No per-item try: a bad entry stops the loop, keeping the problems added before it.
			for(int idx = 0; idx < jsonobjResArray.length(); idx++){
				JSONObject jo = jsonobjResArray.getJSONObject(idx);
				ProblemModel model = new ProblemModel(jo);
				res.list.add(model);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	/**
	 * 解析问题详情
	 */
	public static ProblemViewResultModel parseProblemViewResult(String body){
		ProblemViewResultModel res = new ProblemViewResultModel();
		try{
			JSONObject jsonobjRes = new JSONObject(body);
			
			// The response object itself is the problem being viewed; it is marked read and placed
			// both in item and first in list, ahead of the DTProblemDeal entries.
			ProblemModel item = new ProblemModel(jsonobjRes);
			item.IsRead = "1";
			
			res.item = item;
			res.list.add(item);
			
			// Even if DTProblemDeal is missing, the viewed problem stays in item and list because
			// it was added first.
			JSONArray jsonobjResArray = jsonobjRes.getJSONObject("DTProblemDeal").getJSONArray("Data");
			
			for(int idx = 0; idx < jsonobjResArray.length(); idx++){
				JSONObject jo = jsonobjResArray.getJSONObject(idx);
				ProblemModel problem = new ProblemModel(jo);
				res.list.add(problem);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return res;
	}
}
