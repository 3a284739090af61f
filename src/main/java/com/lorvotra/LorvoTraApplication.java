/*
 * Application class that, on create, stores its application context for static access, sets up the
 * shared image loader and creates a location client with a listener bound to itself. getAppContext
 * returns null until onCreate has run.
 */
package com.lorvotra;

import android.content.Context;
import android.widget.TextView;

import com.baidu.frontia.FrontiaApplication;
import com.baidu.location.LocationClient;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class LorvoTraApplication extends FrontiaApplication {
	private static Context appContext;

	static String channelId = null;
	public static String longAndLatitude;
	public boolean initialized = false;
	public LocationClient locationClient;
	public BaiduLocationListener locationListener;
	public TextView debugView;

	public static Context getAppContext() {
		return LorvoTraApplication.appContext;
	}

	public static void initImageLoader(Context context) {
		// Three worker threads at priority NORM_PRIORITY - 2, which is 3, newest requests served
		// first (LIFO), a weak in-memory cache with one size per image, and a 50 MB disk cache of
		// 52,428,800 bytes with MD5 file names.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.NORM_PRIORITY - 2)
			.denyCacheImageMultipleSizesInMemory().memoryCache(new WeakMemoryCache())
			.diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCacheSize(50 * 1024 * 1024) // 50 Mb
			.threadPoolSize(3)
			.tasksProcessingOrder(QueueProcessingType.LIFO).build();

		// Must run before any ImageLoader use; onCreate does it once at startup.
		ImageLoader.getInstance().init(config);
	}

	public static String getChannelId() {
		return channelId;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		LorvoTraApplication.appContext = getApplicationContext(); 

		initImageLoader(getApplicationContext());

		locationClient = new LocationClient(getApplicationContext());
		locationListener = new BaiduLocationListener(this);
		// Only registers the listener; this method does not start the client.
		locationClient.registerLocationListener(locationListener);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
