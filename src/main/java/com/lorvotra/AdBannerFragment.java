/*
 * Shows a swipeable, self-advancing banner of ad images from the cached CheckIMEI response.
 * onCreate prepares image options, copies the ad image URLs into imageUrls and starts the
 * scheduler. onCreateView then attaches BannerPagerAdapter, which sizes itself from imageUrls, and
 * collects four indicator views. On each tick BannerAutoSwitchTask bumps currentPage and messages
 * BannerHandler, which moves the pager; these helpers read the package-private fields directly.
 */
package com.lorvotra;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvotra.model.AdvGameModel;
import com.lorvotra.model.RespCheckIMEIModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AdBannerFragment extends BaseFragment{

	ViewPager viewPager;
	
	List indicators;	
	
	String[] imageUrls = null;	
	
	/**
	 * Shared by the switch task and the handler; the first tick turns 1 into 2, so page 2 is the
	 * first one switched to automatically.
	 */
	int currentPage = 1;
	
	ArrayList advList = null;	
	

    DisplayImageOptions displayOptions;
    
    Handler handler = new BannerHandler(this);
    
    
    private ScheduledExecutorService scheduler;
    
    private void startAutoSwitch() {
		// Ticks begin after one second, then repeat every four seconds on a background thread,
		// which is why the page change goes through the handler.
		scheduler = Executors.newSingleThreadScheduledExecutor();
		scheduler.scheduleAtFixedRate(new BannerAutoSwitchTask(this), 1, 4,
				TimeUnit.SECONDS);
	}
	
	public void onDestroy(){
		if(scheduler!=null){
			// Stops pending ticks so no switch messages follow destruction; nulling the field
			// makes a repeated call do nothing.
			scheduler.shutdownNow();
			scheduler = null;
		}
		super.onDestroy();
	}
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// Empty URIs show default_bg_01 and failed loads show pic_loading; RGB_565 uses 2 bytes
		// per pixel instead of 4, halving bitmap memory.
		displayOptions = new DisplayImageOptions.Builder()
        .showImageForEmptyUri(R.drawable.default_bg_01)
        .showImageOnFail(R.drawable.pic_loading)
        .resetViewBeforeLoading(true)
        .cacheOnDisk(true)
        .imageScaleType(ImageScaleType.EXACTLY)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .considerExifParams(true)
        .displayer(new FadeInBitmapDisplayer(300))
        .build();
		
		startAutoSwitch();
		
		RespCheckIMEIModel model = (RespCheckIMEIModel) AppStateManager.getInstance()
			    .getCachedResponse("CheckIMEI");
		
		if(model!=null){
			advList = model.getAdvGameList();
			
			// Index i here matches index i in advList, and click handling relies on that to find
			// the ad for a page.
			imageUrls = new String[advList.size()];
			
			for(int i=0; i<advList.size(); i++){
				imageUrls[i] = ((AdvGameModel)advList.get(i)).getImageUrl();
			}			
		}
		
	}
	
	public View onCreateView(
	   	LayoutInflater inflater,
	    ViewGroup container,
	    Bundle savedInstanceState){
		
		View baseView = inflater.inflate(R.layout.fragment_ad_banner, container,
				false);
		
		viewPager = (ViewPager)baseView.findViewById(R.id.view_pager);
		
		viewPager.setAdapter(new BannerPagerAdapter(this));
		
		indicators = new ArrayList();
		// Order matters: the handler picks the indicator by page number, so v0 goes with page 0.
		indicators.add(baseView.findViewById(R.id.v0));		
		indicators.add(baseView.findViewById(R.id.v1));
		indicators.add(baseView.findViewById(R.id.v2));		
		indicators.add(baseView.findViewById(R.id.v3));
		viewPager.setOnPageChangeListener(new BannerPageChangeListener(this));
		
		return baseView;
	}
}
