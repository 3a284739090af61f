/*
 * Shows a three-page swipeable guide with one dot per page under the pager. onCreate inflates the
 * three page layouts, builds a dot ImageView for each with the first marked selected, and then
 * gives the pager a GuidePagerAdapter and a GuidePageChangeListener, both built with this
 * activity. saveGuideShown stores "false" under the key guide_activity in the my_pref preferences.
 * The static accessors expose that method, the page list, the click listener and the dot array to
 * code outside the class.
 */
package com.lorvotra.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.GuideClickListener;
import com.lorvotra.GuidePageChangeListener;
import com.lorvotra.GuidePagerAdapter;
import com.lorvotra.R;

import java.util.ArrayList;

/** 
	 * 引导页面，用 ViewPager 实现启动页 
	 *  
	 * 每个引导页面在下方对应一个圆点（即ImageView） 
	 */  
	public class GuideActivity extends FullScreenBaseActivity {  

		private ViewPager viewPager;  
		private ArrayList pageViews;  
		private ImageView dotImage;  
		private ImageView[] dotImages;  

		/**
		 * Built when the activity is constructed, so the listener holds this activity before
		 * onCreate has run.
		 */
		private View.OnClickListener clickListener = new GuideClickListener(this);

		private ViewGroup pageContainer, dotContainer;  

		private void saveGuideShown(){  
			SharedPreferences settings= getSharedPreferences("my_pref", MODE_PRIVATE);//运行一次然后保存到本地  
			SharedPreferences.Editor editor = settings.edit();  
			editor.putString("guide_activity", "false");  
			// commit() writes at once and returns whether it succeeded; that result is not
			// checked.
			editor.commit();  
		}

		public static void saveGuideShownStatic(GuideActivity guideActivity) {
			guideActivity.saveGuideShown();
		}
		
		public static ArrayList getPageViews(GuideActivity guideActivity)
		{
			return guideActivity.pageViews;
		}
		
		public static View.OnClickListener getClickListener(GuideActivity guideActivity)
		{
			return guideActivity.clickListener;
		}
		
		public static ImageView[] getDotImages(GuideActivity guideActivity)
		{
			return guideActivity.dotImages;
		}

		@Override  
		public void onCreate(Bundle savedInstanceState) {  
			super.onCreate(savedInstanceState);  
			// Requested before setContentView below, since Android only accepts window features
			// before content is added.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			LayoutInflater inflater = this.getLayoutInflater();  

			pageViews = new ArrayList();  
			pageViews.add(inflater.inflate(R.layout.view_guide_background_01, null));  
			pageViews.add(inflater.inflate(R.layout.view_guide_background_02, null));  
			pageViews.add(inflater.inflate(R.layout.view_guide_background_03, null));  

			// Sized from pageViews, so each added page layout gets its own dot.
			dotImages = new ImageView[pageViews.size()];  
			pageContainer = (ViewGroup)getLayoutInflater().inflate(R.layout.activity_guide, null);  
			dotContainer = (ViewGroup)pageContainer.findViewById(R.id.guide_dot_container);  
			viewPager= (ViewPager)pageContainer.findViewById(R.id.guide_view_pager);  

			for(int i= 0; i< pageViews.size(); i++){  
				dotImage = new ImageView(this);  
				// The size is in pixels: a 20 by 20 dot with 20 pixels of padding on the left and
				// right.
				ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(20, 20);  
				dotImage.setLayoutParams(linearParams);  
				dotImage.setPadding(20, 0, 20, 0);  

				dotImages[i] = dotImage;  

				// Only the first dot starts selected, matching the pager opening on page 0.
				if(i == 0){  
					dotImages[i].setBackgroundResource(R.drawable.dot_selected);  
				}else{  
					dotImages[i].setBackgroundResource(R.drawable.dot_normal);  
				}  
			    dotContainer.addView(dotImages[i]);  
			}  
			setContentView(pageContainer);
			// The adapter and page listener are created only after pageViews and dotImages are
			// filled.
			viewPager.setAdapter(new GuidePagerAdapter(this));
			viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
		} 
	}
