/*
 * Runs a shake game for one play activity: a shake sensor, a text with the shakes left, and a list
 * of users. onCreate reads the activity id from preferences, wires the back button, builds the
 * views and starts an ActivityShakeLoadTask; refreshView then fills the title, texts and user list
 * from activityModel. loadShakeData starts the hit task, showHitDialog shows a result dialog
 * styled by a type code, and updateShakeImage greys the button and stops shaking once none are
 * left. The sensor is registered in onResume and unregistered in onPause.
 */
package com.lorvotra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotra.ActivityShakeBackClickListener;
import com.lorvotra.ActivityShakeCallback;
import com.lorvotra.ActivityShakeCancelCallback;
import com.lorvotra.ActivityShakeDismissListener;
import com.lorvotra.ActivityShakeFinishClickListener;
import com.lorvotra.ActivityShakeHitLoadTask;
import com.lorvotra.ActivityShakeLoadTask;
import com.lorvotra.ActivityShakeTodoClickListener;
import com.lorvotra.ActivityShakeUserItemCallback;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ListLoadingHelper;
import com.lorvotra.Logger;
import com.lorvotra.PlayActivityUserAdapter;
import com.lorvotra.R;
import com.lorvotra.ShakeManager;
import com.lorvotra.ViewUtils;
import com.lorvotra.model.PlayActivityModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityShakeActivity extends FullScreenBaseActivity {
	/**
	 * Never assigned in this class, so it stays null until an outside caller sets it; refreshView,
	 * showHitDialog and updateShakeImage all dereference it.
	 */
	public PlayActivityModel activityModel;
	public long playActivityId;
	TextView shakeDescView;
	TextView hitDescView;
	ImageView shakeImage;
	
	public ShakeManager shakeSensor;
	
	PlayActivityUserAdapter userAdapter;
	public List userList;
	ListView listView;
	ListLoadingHelper listHelper;
		
	int shakeRequestCode = 123123;
	
	void initViews() {
		// Created in initViews, which onCreate calls, so the sensor exists before onResume
		// registers it and before onPause unregisters it.
		shakeSensor = new ShakeManager(context, new ActivityShakeCallback(this));		
		
		shakeDescView = (TextView) findViewById(R.id.shake_desc);
		hitDescView = (TextView) findViewById(R.id.hit_desc);
		shakeImage = (ImageView) findViewById(R.id.shake_image);
		
		// Shaking starts enabled; updateShakeImage disables it when no shakes remain, and only
		// requestShake turns it back on.
		shakeSensor.setCanShake(true);
		
		userList = new ArrayList();
		
	    listView = (ListView) findViewById(R.id.listview);
        listHelper = new ListLoadingHelper(context);
        userAdapter = new PlayActivityUserAdapter(context, userList, new ActivityShakeUserItemCallback(this));
        userAdapter.setViewBinder(listHelper);
        
        listHelper.footerEnabled = false;
        listHelper.scrollLoadEnabled = false;
        listHelper.showArrow = false;
        // Unlike the ranking screen, this list shows the end layout, hides the status icon and
        // uses background value 0.
        listHelper.showEndLayout = true;
        listHelper.showStatusIcon = false;
        listHelper.normalBackground = 0;
        listHelper.style = 4;
        listHelper.setupListView(listView, userAdapter, new ActivityShakeCancelCallback(this));
        
        userAdapter.notifyDataSetChanged();
	}

	@Override
	public void showLoading() {
		(new ActivityShakeLoadTask(this)).execute();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shake_view);
		
		
		playActivityId = Logger.getLongPref(this, "PlayActivityID");

		// Until data is shown the back button uses ActivityShakeBackClickListener; refreshView
		// later replaces it with ActivityShakeFinishClickListener on the same view.
		ImageView guideView = (ImageView)findViewById(R.id.back_image);
		guideView.setImageResource(R.drawable.button_back);
		guideView.setOnClickListener(new ActivityShakeBackClickListener(this));
  		ImageView rankView = (ImageView) findViewById(R.id.explore_rank_switch);
  		rankView.setVisibility(View.INVISIBLE);
				
        initViews();
        showLoading();
	}
	
	@Override
    public void onPause() { 
		super.onPause();
		
		shakeSensor.unregister();
	}
	
	@Override 
    public void onResume() {
		super.onResume();
		shakeSensor.register();
	}

	public void refreshView() {
		showLoadingView();
		
		setTitleText(activityModel.getTitle());
		// The shakes-left count is the argument of the shake_hit_desc format string.
		hitDescView.setText(getString(R.string.shake_hit_desc, activityModel.getShakeLeft()));
		shakeDescView.setText(activityModel.getShakeDesc());
		
		ImageView view = (ImageView)findViewById(R.id.back_image);
		view.setImageResource(R.drawable.button_back);
		view.setOnClickListener(new ActivityShakeFinishClickListener(this));
  		
	    userAdapter.setItems(activityModel.getLstUser());
	    userAdapter.notifyDataSetChanged();
	    
		// Runs after the texts so the button image and sensor state match the new shake count.
		updateShakeImage();
	}

	public void showHitDialog(String type) {
		final Dialog dialog = new Dialog(context, R.style.admin_input_dialog);
		LinearLayout container = (LinearLayout) View.inflate(context, R.layout.hit_result_dialog, null);
		RelativeLayout bgLayout = (RelativeLayout) container.findViewById(R.id.bg_layout);
		TextView descView = (TextView) container.findViewById(R.id.desc_view);		
		ImageView closeView = (ImageView) container.findViewById(R.id.close_button);
		
		descView.setText(activityModel.getHitDesc());
		
		// Type "0" gets the fail background and close image, "1" the red centre ones; any other
		// value keeps the defaults from the hit_result_dialog layout.
		if(type.equalsIgnoreCase("0")) {
			bgLayout.setBackgroundResource(R.drawable.fail_bg);
			closeView.setImageResource(R.drawable.fail_close_button);
		} else if(type.equalsIgnoreCase("1")) {
			bgLayout.setBackgroundResource(R.drawable.center_red_bg);
			closeView.setImageResource(R.drawable.center_close_button);
		}
		closeView.setVisibility(View.VISIBLE);
		closeView.setClickable(true);
		// The close listener is given the dialog and the type, so it can act on the result shown.
		closeView.setOnClickListener(new ActivityShakeTodoClickListener(this, dialog, type));
		
		dialog.setOnDismissListener(new ActivityShakeDismissListener(this));
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(container);
		dialog.show();
		
		// Sized after show(); context is cast to Activity here, so it must be an Activity instance
		// or this throws ClassCastException.
		ViewUtils.setDialogWidth(dialog, (Activity) context);
		ViewUtils.setDialogHeight(dialog, (Activity) context);
		
	}

	public void updateShakeImage() {
		// A count above zero keeps the live button; for example 1 shows shake_button, while 0 or
		// less shows the grey one and disables the sensor.
		if(activityModel.getShakeLeft() > 0) {
			shakeImage.setImageResource(R.drawable.shake_button);
		} else {
			shakeImage.setImageResource(R.drawable.shake_gray_button);
			shakeSensor.setCanShake(false);
		}
	}

	/**
	 * Starts the hit request task with this activity; this is the call that sends a shake.
	 */
	public void loadShakeData() {
		(new ActivityShakeHitLoadTask(this)).execute();
	}

	/**
	 * A visitor's shake is not sent: the sensor is armed again and the registration prompt opens
	 * with the given reason.
	 */
	public void requestShake(int mainError) {
		shakeSensor.setCanShake(true);
		openRegMobileDialog(mainError);
	}
}
