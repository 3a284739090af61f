/*
 * Stops the parent from intercepting touches while a face ViewPager is dragged, and updates the
 * layout's page index when a page is selected.
 */
package com.lorvotra;

import android.support.v4.view.ViewPager;
import android.util.Log;

import com.lorvotra.view.circle.FaceRelativeLayout;

public class FaceTestPageListener implements ViewPager.OnPageChangeListener{

	final FaceRelativeLayout layout;
	
	public FaceTestPageListener(FaceRelativeLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {
		Log.d("FaceRelativeLayout", "arg0 = " + arg0);
        // Scroll state 1 (dragging) blocks parent interception and 0 (idle) releases it; state 2,
        // settling, changes nothing.
        if(arg0 == 1){//按住viewpager滑动  
            layout.getParent().requestDisallowInterceptTouchEvent(true);
        }else if(arg0 == 0){//手指松开viewpager  
            layout.getParent().requestDisallowInterceptTouchEvent(false);
        }  
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) {
		// setCurrentIndex gets the selected page minus one, and selectPage gets the selected page
		// itself.
		FaceRelativeLayout.setCurrentIndex(layout, arg0-1);  
        layout.selectPage(arg0);  
	}

}
