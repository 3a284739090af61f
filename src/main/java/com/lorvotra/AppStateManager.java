/*
 * Process-wide store shared by the screens: the session user, device and channel ids, screen
 * sizes, server responses cached by command, and the operation reports waiting to be sent. Reports
 * enter through addReport, either directly, or through reportEvent, which looks up the calling
 * screen's opId1 in the map that initCache loads, or through the foreground and screen-off hooks.
 * They leave as JSON through drainRecords, and loadRecords puts saved JSON back into the queue.
 * reset clears the session part only.
 */
package com.lorvotra;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.Message;

import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespNewDataModel;
import com.lorvotra.model.User;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds process-wide session state (user, device ids, cached responses) and the queue of pending
 * operation reports. Get it through getInstance.
 */
public class AppStateManager
{

    /**
     * Set lazily by getInstance. The constructor is public, so an object built with new shares
     * none of this state.
     */
    private static AppStateManager instance = null;

    private User user = null;

    /**
     * Starts true; setUser recomputes it from every non-null user.
     */
    private boolean enabled = true;

    private String imei = null;

    private String channelId = null;

    private String appKey = null;

    /**
     * The width and height start at 480 and 800 until setScreenWidth and setScreenHeight change
     * them.
     */
    private int screenWidth = 480;

    private int screenHeight = 800;

    private int designWidth = 320;

    private int designHeight = 533;

    private int spacing = 16;
    
    private String appId = null;
    
    private boolean tipsEnabled = true;
    
    /**
     * Maps each response's getCmd() value to the latest RespBaseModel with that cmd.
     */
    private HashMap responseCache = new HashMap();
    
    /**
     * OperationRecord objects in the order they were added, emptied by drainRecords and reset.
     */
    private ArrayList pendingRecords = new ArrayList();
    
    private int pageSize = 13;
    
    private boolean loggedIn = false;
    
    private boolean debugMode = false;
    
    /**
     * Built once when the class loads: the external storage path with "/lorvoTra/" appended, so it
     * ends in a slash.
     */
    public static final String baseDir = Environment
			.getExternalStorageDirectory().getPath() + "/lorvoTra/";
	
	/*界面类名到 opId1 的映射*/
	public final HashMap cache = new HashMap();
	/*是否前台：默认为否*/
	private boolean inForeground = false;
	/*前后台切换时间*/
	private long timestamp = 0;
	
	/*存放当前时间，便于做活跃查询*/
	private Date lastTime = null;
	/*返回新数据条数*/
	private RespNewDataModel newDataModel = null;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static AppStateManager getInstance() {
		if (instance == null) {
			instance = new AppStateManager();
		}
		return instance;
	}
	  

    /**
     * Starts at 1 and changes only through setMode.
     */
    private int mode = 1;



    private String pushToken = null;


    public AppStateManager() {


    }

	private void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}
	
	private Date getLastTime() {
		return lastTime;
	}
	
	/**
	 * Stores and returns the current time in milliseconds. It becomes the tableId of the
	 * foreground and background reports.
	 */
	private long refreshTimestamp() {
		// Also reached from getTimestamp on its first read, when the stored time is still zero.
		timestamp = new Date().getTime();
		return timestamp;
	}
	
	/**
	 * Zero means the time was never set, so the first read records the current time instead of
	 * returning 0.
	 */
	private long getTimestamp() {
		if (timestamp == 0)
			return refreshTimestamp();
		else
			return timestamp;
	}
	
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	/**
	 * Each line is "className,opId1", for example "com.x.MainActivity,12", which maps
	 * "com.x.MainActivity" to 12. A null list keeps the old map. Otherwise the map is cleared
	 * first, so a line without a comma or with a non-numeric id stops loading and only the earlier
	 * lines remain.
	 */
	private void loadCache(List list) {
		if (list == null) {
			Logger.debug("读取的文件为空");
			return;
		} else {
			// 读取文件初始化map: 类名,opId1
			this.cache.clear();
			// For the lines "A,1", "B,x", "C,3" the map ends with only A, because the exception at
			// B leaves the loop.
			try {
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					String tmp = (String) iterator.next();
					// Fields after the second are ignored: "A,5,x" maps A to 5.
					String[] token = tmp.split(",");

					String key = token[0];
					// A space-padded id such as "A, 5" also throws here, because Integer.valueOf
					// does not trim.
					Integer value = Integer.valueOf(token[1]);
					this.cache.put(key, value);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// 查找界面类名对应的 opId1，未找到时返回 -1
	private Integer getCachedValue(String viewName) {
		// The -1 default means intValue in reportEventWithData never meets a null.
		Integer opid = (Integer) this.cache.get(viewName);
		if (opid == null)
			opid = new Integer(-1);
		return opid;
	}

	/**
	 * Only a positive opId1 is queued. Zero, and the -1 returned for screens missing from the map,
	 * are dropped silently.
	 */
	public void addReport(int opId1, int opId2, int opId3, long tableId, String paraString1, String paraString2) {
		if(opId1>0)
		{
			OperationRecord bean = new OperationRecord();
			bean.setOpId1(opId1);
			bean.setOpId2(opId2);
			bean.setOpId3(opId3);
			bean.setTableId(tableId);
			bean.setParaString1(paraString1);
			bean.setParaString2(paraString2);
			addReportRecord(bean);
		}		
	}

	/* 活跃报表，前后台切换 */
	/* 通过包名判断是否前台 */
	public void updateForegroundState(Context context) {
		// Reports only on a change of state, so repeated calls in the same state add nothing.
		// Entering the foreground reports 7/3 and leaving it reports 7/4.
		boolean foreground = isAppInForeground(context);
		boolean hasChanged = inForeground != foreground;
		inForeground = foreground;
		if (hasChanged) {
			// 后台切换到前台
			if (inForeground) {
				// Refreshed before reporting so 7/3 carries this switch's time. The later 7/4
				// reuses that stored value, the time the app came to the front.
				refreshTimestamp();
				addReport(7,3, 0, getTimestamp(),null,null);
				Logger.debug("dev debug:checkFontAndBack->BACKTOFONT");

			} else {
				// Uses the time stored when the app last came to the front. If it never did,
				// getTimestamp records and returns the current time.
				addReport(7,4, 0, getTimestamp(),null,null);
				Logger.debug("dev debug:checkFontAndBack->FONTTOBACK");

			}
		}
	}

	public void reportEvent(Context context, int opId2) {
		// Sends tableId 0 and no string parameters.
		reportEventWithData(context, opId2, 0, null, null);
	}
	
	/*带有tableid以及param1/2等扩展参数的报表函数*/
	public void reportEventWithData(Context context, int opId2, long tableId, String paraString1, String paraString2) {
		// opId1 comes from the calling object's class name, and opId3 is always 0.
		addReport(getCachedValue(context.getClass().getName()).intValue(),
				opId2, 0, tableId, paraString1, paraString2);
	}
	
	
	/**
	 * Keyed by getCmd(), so a newer response for the same cmd replaces the older one. A null model
	 * is ignored.
	 */
	public void cacheResponse(RespBaseModel model) {
		if (model != null)
			responseCache.put(model.getCmd(), model);
	}

	/**
	 * Null when nothing with that cmd was cached, or after removeCachedResponse or reset.
	 */
	public RespBaseModel getCachedResponse(String cmd) {
		return (RespBaseModel) responseCache.get(cmd);
	}

	public void removeCachedResponse(String cmd) {
		try {
			// Removing an absent key just returns null and changes nothing.
			responseCache.remove(cmd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setNewDataModel(RespNewDataModel newDataModel) {
		this.newDataModel = newDataModel;
	}
	
	public RespNewDataModel getNewDataModel() {
		return newDataModel;
	}

	public void resetPictureCount() {
		// Does nothing when no new-data model has been set.
		if (newDataModel != null)
			newDataModel.setPictureInfoCount(0);
	}
	
	public boolean isLoggedIn() {
		return loggedIn;
	}
	
	public void setLoggedIn(boolean loggedIn){
		this.loggedIn = loggedIn;
	}
	    
	public void setPushToken(String token){
	
		this.pushToken = token;
		
	}
    
    public String getPushToken(){
    	return pushToken;
    }

	public void setUser(User user) {

		if (user != null) {
			
			// Enabled only when the password field equals "0". Every non-null user also turns tips
			// back on, while a null user leaves both flags unchanged.
			if(StringUtils.isEqual(user.password, "0"))
				setEnabled(true);
			else
				setEnabled(false);

			this.tipsEnabled = true;
		}
		// Stored even when null; that is how reset clears the user.
		this.user = user;

	}
    
    public void addReportRecord(OperationRecord bean) {
        // There is no size limit, so records build up until drainRecords or reset runs.
        pendingRecords.add(bean);
    }

    public int getPageSize(){
    	return pageSize;
    }
    
    public void setPageSize(int pageSize){
    	this.pageSize = pageSize;
    }
    
    /**
     * The queue is copied and cleared before conversion, so records added after the clear wait for
     * the next drain. Returns null rather than an empty array when nothing is queued, and drops
     * records whose toJson returns null.
     */
    public JSONArray drainRecords() {
        JSONArray jarray = null;

        if (pendingRecords.size() > 0) {
            ArrayList records = (ArrayList)pendingRecords.clone();
            pendingRecords.clear();
            jarray = new JSONArray();
            Iterator iter = records.iterator();
            while (iter.hasNext()) {
                OperationRecord record = (OperationRecord)iter.next();
                JSONObject jobject = record.toJson();
                if (jobject != null)
                    jarray.put(jobject);
            }

           
        }
        
        return jarray;
    }
    
    /**
     * An entry that raises JSONException is skipped, and the rest are still queued.
     */
    public void loadRecords(JSONArray jarray) {
        // A null array adds nothing.
        if (jarray != null) {
            for (int i = 0; i < jarray.length(); i++) {
                
                try {
					JSONObject jsonObj = (JSONObject)jarray.get(i);
					// Appended after any records already queued, so restored and new records go
					// out together on the next drain.
					addReportRecord(OperationRecord.fromJson(jsonObj));
				} catch (JSONException e) {					
					e.printStackTrace();
				}
                
            }
        }
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Returns 0 for code "" or "99", -1 for "98", and 1 for every other code, compared ignoring
     * case. getCode() must not return null.
     */
    public static int dispatchResult(ApiPacket result, boolean showErrorMsg) {
        // CheckImeiTask continues only when this returns 1. For example, a code of "0" returns 1.
        int ret = 1;
        Message msg = new Message();

        if (showErrorMsg)
            msg.arg2 = 1;
        else
            msg.arg2 = 0;

        if (result.getCode().equalsIgnoreCase("")
                || result.getCode().equalsIgnoreCase("99")) {
            ret = 0;
            msg.arg1 = 1;
            msg.obj = result.getMessage();
        } else if (result.getCode().equalsIgnoreCase("98")) {
            ret = -1;
            msg.arg1 = 2;
            msg.obj = result.getMessage();

        }

        return ret;
    }

    public void initCache(Context context) {
        // Must run before reportEvent can queue anything, because the map starts empty and every
        // lookup returns -1 until then.
        FileUtils fileUtils = new FileUtils();
        List list = fileUtils.readLogMapLines(context);
        loadCache(list);
    }
    
    public void setAppId(String appId) {
        this.appId = appId;
    }
    
    public String getAppId() {
        return appId;
    }
    
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTipsEnabled() {
        return tipsEnabled;
    }

    public void setTipsEnabled(boolean tipsEnabled) {
        this.tipsEnabled = tipsEnabled;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public User getUser() {
        return user;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Clears the session data only. loggedIn, mode, pageSize, the view map, the push token, the
     * foreground flag and its timestamp keep their values.
     */
    public void reset() {
        setUser(null);
        // Cached responses such as the "CheckIMEI" one are dropped too, so getCachedResponse
        // returns null until they are cached again.
        responseCache.clear();      
        imei = null;
        channelId = null;
        appKey = null;


        // Unsent reports are discarded, not drained.
        pendingRecords.clear();
        // With lastTime cleared, the next checkAndUpdateDate counts as a new use.
        lastTime = null;
    }
    
	/**
	 * Returns the live map, not a copy, so changes made through it affect later lookups.
	 */
	public HashMap getCache() {
		return cache;
	}

	// 单次使用App最小的时间间隔
	public boolean checkAndUpdateDate() {

		// True on the first call and whenever DateParser.daysBetween reports at least one day
		// since the stored time. The stored time moves only then, so calls within the interval
		// don't push it forward.
		boolean isNewUse = false;

		if (getLastTime() == null) {
			Date now = new Date();
			setLastTime(now);

			isNewUse = true;
		}

		else {
			Date now = new Date();

			if (DateParser.daysBetween(getLastTime(), now) >= 1) {
				setLastTime(now);
				isNewUse = true;
			} else {
				// 时间间隔太短，不启动一次使用
			}

		}

		return isNewUse;
	}

	/* 息屏的时候结束App一次使用与后台计时 */
	public void onScreenOff() {

		// Reports 7/4 only if the app was in the foreground, so screen-off while in the background
		// adds no second leave record. Clearing the flag makes the next updateForegroundState see
		// a change and report 7/3.
		if (inForeground) {
			addReport(7,4, 0, getTimestamp(),null,null);
			Logger.debug("dev debug:checkFontAndBack->logForScreenOff->FONTTOBACK");

		}
		inForeground = false;

	}

	public boolean isAppInForeground(Context context) {
		ActivityManager am = (ActivityManager) context.getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		// 获取应用包名
		String packageName = context.getApplicationContext().getPackageName();
		// Only the top running task is compared with this app's package, and an empty task list
		// counts as background.
		List<ActivityManager.RunningTaskInfo> appTasks = am.getRunningTasks(1);
		if (appTasks.size() > 0) {
			// 获取前台Activity信息
			L.i("top Activity = "
					+ appTasks.get(0).topActivity.getPackageName());
			if (packageName
					.equals(appTasks.get(0).topActivity.getPackageName())) {
				// 比较前台进程名和应用包名
				return true;
			}
		}
		return false;
	}
}
