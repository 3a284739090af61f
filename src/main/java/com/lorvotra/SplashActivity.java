/*
 * Launch screen that prepares shared state and decides where to go next. onCreate hides the title,
 * sets the background, fills AppStateManager with screen size, SDK level and cache, starts push
 * and registers BootBroadcast; then it either posts message 1003 to SplashMessageHandler after 100
 * ms in test mode or runs CheckImeiTask. determineLaunchTarget turns the launch intent, a stored
 * open count and the user's fee into one of the codes 1000, 1001, 1002 or 1004, and counts the
 * open.
 */
package com.lorvotra;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.lorvotra.model.Constant;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.User;
import com.lorvotra.service.BootBroadcast;

public class SplashActivity extends Activity {
	public Context context;
	DatabaseHolder uiHelper = null;
	boolean loading = false;

	ProgressDialog progressDialog;

	final void showProgress(String message) {
		progressDialog = ProgressDialog.show(this, null, message);
		progressDialog.setCancelable(true);
	}

	final void showErrorToast() {
		Toast.makeText(context, getResources().getString(2131231067), Toast.LENGTH_LONG).show();
	}

	User user = null;
	private boolean firstRun = true;

	int notificationInfo = -1;
	Handler handler = new SplashMessageHandler(this);

	private void initSdk() {
		AppStateManager appStateManager = AppStateManager.getInstance();
		int viewWidth = DisplayUtils.getScreenWidth(context);
		int viewHeight = DisplayUtils.getScreenHeight(context);
		appStateManager.setScreenWidth(viewWidth);
		appStateManager.setScreenHeight(viewHeight);
		int version = Build.VERSION.SDK_INT;
		// The platform SDK level itself is handed to setSpacing.
		appStateManager.setSpacing(version);
		appStateManager.initCache(this.getApplication());
		startPush();
	}

	private void startPush() {
		PushManager.startWork(getApplicationContext(), 0,
														AppMetaUtils.readMetaData(this.context, "api_key"));
	}

	/**
	 * Worked cases: a non-empty notification message with type 1 returns 1004 at once and stores
	 * notificationInfo; otherwise a first open (count 0) gives 1001, and a later open gives 1000
	 * when userFee is above 0 and 1002 when it is 0 or less. Constant.isTest forces 1000 on every
	 * path except the early 1004 return. Either way the stored count grows by one.
	 */
	public int determineLaunchTarget() {
		int targetActivityInfo = 1000;

		AppStateManager appStateManager = AppStateManager.getInstance();

		//read how often the app has been opened from preferences
		PreferenceHelper preferenceHelper = new PreferenceHelper(this.getApplicationContext());
		int openCount = preferenceHelper.getOpenCount();

		try {
			Intent intent = getIntent();
			String message = intent.getStringExtra("notificationMsg");
			int msgClass = intent.getIntExtra("notificationType", -1);

			if (StringUtils.isNotEmpty(message)) {
				user = new User(getApplicationContext());
				user.load(getApplicationContext());
				user.loadusefee(getApplicationContext());

				if (msgClass == 1) {
					notificationInfo = intent.getIntExtra("notificationInfo", -1);
					targetActivityInfo = 1004;
					openCount++;
					preferenceHelper.setOpenCount(openCount);
					return targetActivityInfo;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (appStateManager.isTipsEnabled()) {
			user = new User(getApplicationContext());
			user.load(getApplicationContext());
			user.loadusefee(getApplicationContext());
			appStateManager.setUser(user);
			// Restores the cached login response from LoginRespModel.out under cache/ together
			// with the full user.
			appStateManager.cacheResponse((RespBaseModel) Logger.readCache("LoginRespModel.out", "cache/"));
		} else {
			Logger.debug("kyu debug:5");
			// With tips off, the open-count check below reads userFee from an empty User.
			user = new User();
		}

		if (openCount > 0) {
			if (user.userFee > 0) {
				Logger.debug("kyu debug:6");
				targetActivityInfo = 1000;
			} else {
				Logger.debug("kyu debug:7");
				targetActivityInfo = 1002;
			}
		} else {
			targetActivityInfo = 1001;
		}

		if (Constant.isTest) {
			targetActivityInfo = 1000;
		}

		openCount++;
		preferenceHelper.setOpenCount(openCount);

		return targetActivityInfo;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.context = this;
		loading = false;
		// Requested before any content view is set, as the platform requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(2130838104);

		uiHelper = new DatabaseHolder();

		this.initSdk();
		(new BootBroadcast()).register(this);

		if (Constant.isTest) {
			handler.sendEmptyMessageDelayed(1003, 100L);
		} else {

			CheckImeiTask checkImei = new CheckImeiTask(this);
			checkImei.execute(new Integer[] {});
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(2131689477, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
