/*
 * Opens the screen that a banner click points to. The clicked view's id is its page position,
 * which picks the AdvGameModel from the fragment's advList. The ad's click type then selects which
 * JSON config parser runs and which activity starts with which extras.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.ActivityBoxActivity;
import com.lorvotra.activity.ActivityJumpActivity;
import com.lorvotra.activity.ActivityPlaneActivity;
import com.lorvotra.activity.ActivityShakeActivity;
import com.lorvotra.activity.game.WebViewAdvInnerActivity;
import com.lorvotra.model.AdvGameModel;
import com.lorvotra.model.Constant;

class AdClickListener2 implements View.OnClickListener{
	
	final BannerPagerAdapter adapter;
	
	AdClickListener2(BannerPagerAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v){
		
		// Works because BannerPagerAdapter sets each image view's id to its position, and
		// imageUrls was filled in advList order.
		AdvGameModel advModel = (AdvGameModel) adapter.fragment.advList.get(v.getId());
					
		if(advModel.getClickType() == 1){
			
			PlayInfo pi = PlayInfo.fromJson(advModel.getConfig());
		 	
			// Only an Html5 form launches anything; any other form ends the click with no action.
			if(StringUtils.isEqual("Html5", pi.getForm())){			
				Bundle bundle = new Bundle();							
				
				bundle.putInt("playId", pi.getPlayId());	
				
				Intent intent = new Intent(adapter.fragment.context, ActActivity.class);
	        	
	 			intent.putExtras(bundle);
				
	 			adapter.fragment.startActivity(intent);
			}
		}
		
		else if(advModel.getClickType() == 2){
		    	
	    	PlayActivityInfo pi = PlayActivityInfo.fromJson(advModel.getConfig());
	    			    	
	    	Class cls = null;	    	
	    	Intent intent = new Intent();	    	
	    	
	    	// Codes match case-insensitively, so activity_box also selects ActivityBoxActivity; an
	    	// unknown code leaves cls null and nothing starts.
	    	if(pi.getActivityCode().equalsIgnoreCase("Activity_Box")){
	    	    cls = ActivityBoxActivity.class;
	    	}
	    	else if(pi.getActivityCode().equalsIgnoreCase("Activity_Jump")){
	    	    cls = ActivityJumpActivity.class;
	    	}
	    	else if(pi.getActivityCode().equalsIgnoreCase("Activity_Shake")){
	    	    cls = ActivityShakeActivity.class;
	    	}
	    	else if(pi.getActivityCode().equalsIgnoreCase("Activity_Plane")){
	    	    cls = ActivityPlaneActivity.class;		    	    
	    	}	    	
	    	
	    	if(cls!=null){
	    		
	    		Bundle bundle = new Bundle();	    			
	    		
	    		bundle.putLong("PlayActivityID", pi.getPlayActivityId());	    			    		
					
	    		// The id travels inside a nested Bundle under Constant.activityData rather than as
	    		// a top-level extra, so target activities must unwrap that bundle.
	    		intent.putExtra(Constant.activityData, bundle);
				intent.setClass(adapter.fragment.context, cls);
				adapter.fragment.startActivity(intent);
	    	}	    	
	    }
	    
	    else if(advModel.getClickType() == 3){
	    	LinkInfo li = LinkInfo.fromJson(advModel.getConfig());
	    	Intent intent = new Intent(adapter.fragment.context, WebViewAdvInnerActivity.class);
	    	Bundle bundle = new Bundle();
	    	// Title and url are passed on from the parsed link config unchanged.
	    	bundle.putString("title", li.getTitle());
	    	bundle.putString("url", li.getUrl());
	    	intent.putExtras(bundle);   
	    	adapter.fragment.startActivity(intent);
	    }
	    else if(advModel.getClickType() == 4){
	    }
	}

}
