/*
 * Holds one download's state as a plain bean: package, URL, size, title, status, network choice,
 * counters and the report URL arrays for download, install and open. DownloadStore copies these
 * fields to and from a per-package JSON record and stores both enums by ordinal. The nested
 * fromOrdinal methods turn those stored numbers back into constants.
 */
package com.obdabex.sdk.download;

import org.json.JSONArray;

/**
 * 下载存储信息
 */
public class DownloadInfo{
	/**
	 * 包名
	 */
	private String pkg="";

	private String iconPath="";
	/**
	 * 状态
	 * 
	 */
	private DownloadStatus status=DownloadStatus.NONE;
	/**
	 * 进度
	 */
	private int progress=0;
	
	/**
	 * 下载地址
	 */
	private String url="";
	/**
	 * 下载文件大小
	 */
	private long contentLength=-1;
	/**
	 * Notification显示的标题
	 */
	private String title="";
    /**
     * 应用名称
     */
	private String name="";
	/**
	 * 描述
	 */
	private String description="";
	public String getPkg() {
		return pkg;
	}

	public void setPkg(String pkg) {
		this.pkg = pkg;
	}

	/**
	 * 广告id
	 */
	private String adid = "";
	
	/**
	 * 记录文件下载的方式
	 */
	private NetworkType dlWay = NetworkType.ALL; 
	
	/**
	 * 记录下载次数
	 */
	private int dlCnt = 0;
	
	/**
	 * 广告序列号
	 */
	private String session = "";
	
	/**
	 * 是否自动打开
	 */
	private boolean autoOpen = false;
	
	/**
	 * 下载耗时
	 */
	private int dlTime = 0;
	
	/**
	 * 首次记录的时间戳
	 * 
	 */
	private long ts = 0;
	
	/**
	 * 是否可以取消下载
	 * 
	 */
	private boolean canCancel = false;
	
	/**
	 * 是否已经下载
	 * True or False
	 */
	private boolean downloaded = false;
	
	/**
	 * 是否已经安装
	 */
	private boolean installed = false;
	
	/**
	 * 是否已经打开运行
	 */
	private boolean done = false;
	
	/**
	 * 下载完成上报地址
	 */
	private JSONArray durls;
	
	/**
	 * 安装完成上报地址
	 */
	private JSONArray iurls;
	
	/**
	 * 打开上报地址
	 */
	private JSONArray aurls;

	/**
	 * These three flags are persisted as d, i and a by DownloadStore, and they are the keys
	 * MonitorThread sets once the matching report URLs answer.
	 */
	public boolean isDownloaded() {
		return downloaded;
	}

	public boolean isInstalled() {
		return installed;
	}

	public boolean isDone() {
		return done;
	}
	
	public JSONArray getDurls() {
		return durls;
	}

	public void setDurls(JSONArray durls) {
		this.durls = durls;
	}

	public JSONArray getIurls() {
		return iurls;
	}

	public void setIurls(JSONArray iurls) {
		this.iurls = iurls;
	}

	public JSONArray getAurls() {
		return aurls;
	}

	public void setAurls(JSONArray aurls) {
		this.aurls = aurls;
	}

	public boolean isCanCancel() {
		return canCancel;
	}

	public void setCanCancel(boolean canCancel) {
		this.canCancel = canCancel;
	}

	public void setDlTime(int dlTime) {
		this.dlTime = dlTime;
	}

	public void setTs(long ts) {
		this.ts = ts;
	}

	public boolean isAutoOpen() {
		return autoOpen;
	}

	public void setAutoOpen(boolean autoOpen) {
		this.autoOpen = autoOpen;
	}

	public DownloadStatus getStatus() {
		return status;
	}

	public void setStatus(DownloadStatus status) {
		this.status = status;
	}

	public NetworkType getDlWay() {
		return dlWay;
	}

	public void setDlWay(NetworkType dlWay) {
		this.dlWay = dlWay;
	}

	public int getDlCnt() {
		return dlCnt;
	}

	public void setDlCnt(int dlCnt) {
		this.dlCnt = dlCnt;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Defaults to -1; BrowserDownloadListener only routes a download here when its length is zero
	 * or more.
	 */
	public long getContentLength() {
		return contentLength;
	}

	public void setContentLength(long contentLength) {
		this.contentLength = contentLength;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAdid() {
		return adid;
	}

	public void setAdid(String adid) {
		this.adid = adid;
	}

	@Override
	public String toString() {
		// Reports only the scalar fields; the report URL arrays and the three stage flags are left
		// out.
		return "DLObject [pkg=" + pkg + ", iconPath=" + iconPath + ", status="
				+ status + ", progress=" + progress + ", url=" + url
				+ ", contentLength=" + contentLength + ", title=" + title
				+ ", name=" + name + ", description=" + description + ", adid="
				+ adid + ", dlWay=" + dlWay + ", dlCnt=" + dlCnt + ", session="
				+ session + ", autOpen=" + autoOpen + ", dlTime=" + dlTime
				+ ", ts=" + ts + ", canCancel=" + canCancel + "]";
	}
	
	/**
	 * Only ALL and WIFI exist, and the ordinal is what is stored under dlWay, so the order of the
	 * constants must stay fixed.
	 */
	public static enum NetworkType{
		ALL,WIFI;
		public static NetworkType[] getValues(){
			return NetworkType.values().clone();
		}
		/**
		 * Scans the constants for a matching ordinal: 1 gives WIFI, while a negative or too-large
		 * value such as 5 falls through to ALL.
		 */
		public static NetworkType fromOrdinal(int ordinal){
			NetworkType[] values=getValues();
			for (NetworkType value : values) {
				if(value.ordinal()==ordinal){
					return value;
				}
			}
			return ALL;
		}
	}
	
	/**
	 * Status ordinals are written to prefs by DownloadStore, so inserting or reordering constants
	 * would change the meaning of stored records; MonitorThread treats DOWNLOADED, INSTALLED and
	 * DONE as increasingly complete stages.
	 */
	enum DownloadStatus{
		NONE,DOWNLOADING,CANCELED,DOWNLOAD_FAILED,DOWNLOADED,INSTALLED,DONE;
		public static DownloadStatus[] getValues(){
			return DownloadStatus.values().clone();
		}
		/**
		 * Same scan as NetworkType.fromOrdinal: 4 gives DOWNLOADED, and any unknown number gives
		 * NONE, which MonitorThread only logs.
		 */
		public static DownloadStatus fromOrdinal(int ordinal){
			DownloadStatus[] values=getValues();
			for (DownloadStatus value : values) {
				if(value.ordinal()==ordinal){
					return value;
				}
			}
			return NONE;
		}
	}
}
