/*
 * Shows one PK play: its cover image and title above three tabs, each backed by a fragment in one
 * shared container. onCreate takes the play id from the intent, or a fixed id when Constant.isTest
 * is set, binds the title bar and tab clicks, and opens tab 0. Each onResume starts a load task
 * for that play. playModel is a public field set from outside; reloadPlay applies it to the title,
 * the cover, the cached user list and age text, and any fragments already made. Fragments are
 * created on first selection and afterwards only hidden and shown, so their state survives tab
 * switches.
 */
package com.lorvotra.activity.game;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvotra.FragmentBaseActivity;
import com.lorvotra.AppStateManager;
import com.lorvotra.PKActCloseListener;
import com.lorvotra.PKActFirstTabListener;
import com.lorvotra.PKActLoadTask;
import com.lorvotra.PKActSecondTabListener;
import com.lorvotra.PKActThirdTabListener;
import com.lorvotra.PKAgeFragment;
import com.lorvotra.PKLevelFragment;
import com.lorvotra.PKUserListFragment;
import com.lorvotra.ProgressImageListener;
import com.lorvotra.R;
import com.lorvotra.model.Constant;
import com.lorvotra.model.RespViewPlayModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class PKActActivity extends FragmentBaseActivity {
	TextView tabFirst,tabSecond,tabThird;
	Fragment rankFragment,userFragment,ageFragment;
	DisplayImageOptions coverOptions = null,imageOptions=null;
	int playId = -1;
	boolean isLoaded = false,isEnabled = true;
	/**
	 * -1 means no tab has been chosen yet. showTab sets this, and refreshUserList reads it to
	 * decide whether to push data.
	 */
	private int currentTab = -1;
	public RespViewPlayModel playModel = null;
	/**
	 * userList and usAge cache the latest values, so a fragment created later is constructed with
	 * current data.
	 */
	private ArrayList userList = new ArrayList();
	private String usAge = "";
	private void bindTitleBar(){
		TextView title = (TextView) findViewById(R.id.txt_title);
		title.setText(getResources().getString(R.string.title_pkact));
		// The btn_back view gets the close icon and listener. btn_right is made INVISIBLE, so it
		// keeps its layout space instead of collapsing.
		ImageView right = (ImageView) findViewById(R.id.btn_back);
		right.setImageResource(R.drawable.btn_close);
		right.setOnClickListener(new PKActCloseListener(this));
		
		ImageView back = (ImageView) findViewById(R.id.btn_right);
		back.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Hides every fragment created so far, so only the chosen one is visible after commit. A null
	 * fragment has simply not been created yet.
	 */
	private void hideFragments(FragmentTransaction transaction) {  
        
        if(rankFragment != null) {  
        	transaction.hide(rankFragment);
        }
        if(userFragment != null) {  
        	transaction.hide(userFragment);
        }
        if(ageFragment != null) {  
        	transaction.hide(ageFragment);  
        }
        
    } 
	
	
	
	public static void reloadPlay(PKActActivity target){
		target.applyPlayModel();
	}
	
	public static void selectTab(PKActActivity target,int tabIndex){
		target.showTab(tabIndex);
	}

	
	
	private void showTab(int index){
		currentTab = index;
		highlightTab(index);
		FragmentManager fm = getSupportFragmentManager();  
		FragmentTransaction transaction = fm.beginTransaction();
		// Each switch is added to the back stack, so the back key reverses the most recent
		// transaction.
		transaction.addToBackStack(null);
		hideFragments(transaction);
		switch (index) {
		case 0:
			// Each fragment is created once, on its first selection; later selections only show
			// it.
			if(rankFragment == null){
				rankFragment = new PKLevelFragment(imageOptions, playId);
				transaction.add(R.id.pk_frag_container, rankFragment);
			}else{  
				transaction.show(rankFragment);
			}
		break;
		case 1:
			if(userFragment == null){
				userFragment = new PKUserListFragment(coverOptions, userList, playId); 
				transaction.add(R.id.pk_frag_container, userFragment);
			}else{  
				transaction.show(userFragment);
				// A reshown user tab gets the current play's user list. A newly created fragment
				// instead receives userList through its constructor.
				if(playModel!=null)
					refreshUserList();
			}
		break;
		case 2:
			if(ageFragment == null){
				ageFragment = new PKAgeFragment(coverOptions, usAge);
				
				transaction.add(R.id.pk_frag_container, ageFragment);
			}else{  
				transaction.show(ageFragment);
				if(playModel!=null)
					refreshAge();
			}
		break;

		default:
			break;
		}
		transaction.commit();
	}
	
	/**
	 * Does nothing while playModel is null, so calling it before a load has finished is harmless.
	 */
	private void applyPlayModel(){
		TextView playTitle = (TextView) findViewById(R.id.txt_title);
		if(playModel!=null){
			playTitle.setText(playModel.getTitle());
			displayCover(playModel);
			refreshUserList();
			refreshAge();
		}
	}

	
	private void highlightTab(int index){
		// The color resources are read as strings and parsed on every call.
		int colorText = Color.parseColor(context.getResources().getString(R.color.colorlightblue));
		int colorDark = Color.parseColor(context.getResources().getString(R.color.colorDarkBlue));
		int colorNormal = Color.parseColor(context.getResources().getString(R.color.colorDarkGrey));
		// All three tabs are reset to grey with white text first, which clears the previous
		// highlight. Only index 0 to 2 then gets the light blue background and dark blue text; any
		// other index leaves all three plain.
		tabFirst.setBackgroundColor(colorNormal);
		tabFirst.setTextColor(Color.WHITE);
		tabSecond.setBackgroundColor(colorNormal);
		tabSecond.setTextColor(Color.WHITE);
		tabThird.setBackgroundColor(colorNormal);
		tabThird.setTextColor(Color.WHITE);
		switch (index) {
		case 0:
			tabFirst.setBackgroundColor(colorText);
			tabFirst.setTextColor(colorDark);
			break;
		case 1:
			tabSecond.setBackgroundColor(colorText);
			tabSecond.setTextColor(colorDark);
			break;
		case 2:
			tabThird.setBackgroundColor(colorText);
			tabThird.setTextColor(colorDark);
			break;

		default:
			break;
		}
	}

	/**
	 * The cached userList is always updated, but it is pushed to the fragment only while tab 1 is
	 * current. Otherwise the next showTab(1) pushes it when the tab is reshown.
	 */
	private void refreshUserList(){
		userList = playModel.getGameUserList();
		if(1==currentTab){
			if(userFragment!=null)
				((PKUserListFragment) userFragment).setUserList(userList);
		}
	}
	/**
	 * Unlike the user list, the age text is pushed to its fragment whenever that fragment exists,
	 * visible or not.
	 */
	private void refreshAge(){
		usAge = playModel.getUsAge();
		if(ageFragment!=null){
			((PKAgeFragment) ageFragment).setUsAge(usAge);
		}
	}
	

	private void bindTabClicks(){
		// Each tab gets a third of the screen width by integer division. For example, 1080 gives
		// 360 each, and 1081 also gives 360, leaving 1 pixel unused.
		int fwdt = AppStateManager.getInstance().getScreenWidth()/3;
		tabFirst.setWidth(fwdt);
		tabSecond.setWidth(fwdt);
		tabThird.setWidth(fwdt);
		tabFirst.setOnClickListener(new PKActFirstTabListener(this));
		tabSecond.setOnClickListener(new PKActSecondTabListener(this));
		tabThird.setOnClickListener(new PKActThirdTabListener(this));
	}
	public void displayCover(RespViewPlayModel model) {
		String coverUrl = model.getCoverUrl();
		ProgressBar progressBar = (ProgressBar) findViewById(R.id.play_cover_progressBar);
		ImageView cover = (ImageView) findViewById(R.id.play_cover);
		cover.setTag(coverUrl);
		ImageLoader.getInstance().displayImage(coverUrl, cover, coverOptions, new ProgressImageListener(this, progressBar));
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_pk);
		coverOptions = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.img_play_default)
		.showImageOnFail(R.drawable.img_play_default)
		.resetViewBeforeLoading(true)
		.cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.considerExifParams(true)
		.displayer(new FadeInBitmapDisplayer(300))
		.build();
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.img_head_loading)
		.showImageForEmptyUri(R.drawable.img_head_loading)
		.showImageOnFail(R.drawable.game_thumb_default)
		.cacheInMemory(false)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		tabFirst = (TextView) findViewById(R.id.pk_tab_1);
		tabSecond = (TextView) findViewById(R.id.pk_tab_2);
		tabThird = (TextView) findViewById(R.id.pk_tab_3);
		
		if(Constant.isTest)
			playId = 227;
		else
			playId = getIntent().getExtras().getInt("playId");
		

		
		bindTitleBar();
		bindTabClicks();
		// Tab 0 is opened before any play data arrives; its fragment needs only imageOptions and
		// playId.
		showTab(0);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	    
	}

	@Override
	public void onResume() {
		super.onResume();
		// The load runs on every resume, so returning to this screen fetches the play again.
		new PKActLoadTask(this, playId).execute();
	}
}
