/*
 * Tab-host base screen that locks portrait, hides the title bar and records each live instance in
 * a static list until onDestroy. On every resume it reloads the stored User, publishes it to
 * Constant.user and AppStateManager, refreshes the foreground state and starts MessageService;
 * onStop refreshes that state again.
 */
package com.lorvotra;

import android.app.TabActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lorvotra.model.Constant;
import com.lorvotra.model.User;
import com.lorvotra.service.MessageService;

import java.util.ArrayList;

public class BaseActivity extends TabActivity implements LoadingView {
	/**
	 * Static, so it is replaced by each onCreate and shared by all subclasses; opened with mode 0,
	 * the private mode.
	 */
	public static SharedPreferences preferences;
	protected void showLoadingView() {
		findViewById(R.id.loading_layout).setVisibility(View.VISIBLE);
	}

	public void setTitleText(int id) {
		TextView titleView = (TextView) findViewById(2131427794);
		if (titleView != null) {
			titleView.setText(id);
		}
	}

	public Context context;
	/**
	 * Created lazily by the first onCreate; each instance adds itself there and removes itself in
	 * onDestroy.
	 */
	static ArrayList activities = null;

	public void showLoading() {

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		Logger.log("onCreate=" + toString());

		if (activities == null) {
			activities = new ArrayList();
		}

		String excludes = "LoginMain,Register,Login,ForgotPassword,InitApp";
		excludes = excludes.toLowerCase();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		activities.add(this);
		preferences = getSharedPreferences("SETTING_Infos", 0);
		// Must run before setContentView, which subclasses call after super.onCreate returns.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onDestroy() {
		activities.remove(this);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		User user = new User();
		
		user.load(this.context);
		Constant.user = user;
		AppStateManager.getInstance().setUser(user);

		AppStateManager.getInstance().updateForegroundState(this.context);		
		MessageService.start(this.context);
	}

	@Override
	protected void onStop() {
		super.onStop();

		AppStateManager.getInstance().updateForegroundState(this.context);

		Log.v("kyu debug", "stop");
	}
}
