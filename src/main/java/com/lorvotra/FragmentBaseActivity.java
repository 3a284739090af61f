/*
 * Fragment-based screen base that keeps the session user current: after reporting a resume it
 * reloads the stored User from the application context, publishes it to Constant.user and
 * AppStateManager and refreshes the foreground state, and on stop it refreshes that state again.
 * Lifecycle steps are logged through Logger.
 */
package com.lorvotra;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import com.lorvotra.activity.dialog.RegMobileDialog;
import com.lorvotra.model.Constant;
import com.lorvotra.model.User;

/**
 * Base for fragment screens. It reports resume and pause to AppStateManager as events 1 and 2, and
 * sends the back key to BackKeyHandler.
 */
public class FragmentBaseActivity extends FragmentActivity implements LoadingView {

	ShareTypeDialog loadingDialog;
	private BackKeyHandler keyHandler;
	public Context context;
	public ProgressDialog progressDialog = null;
	/**
	 * Shared instance fetched in onCreate, so it is null before that call.
	 */
	public LoadingManager cacheManager;

	public void openRegMobileDialog(int mainError) {
		Intent mIntent = new Intent(context, RegMobileDialog.class);
		mIntent.putExtra("type", mainError);
		startActivity(mIntent);
	}

	/**
	 * Empty; LoadingView is satisfied without showing anything.
	 */
	@Override
	public void showLoading() {
	}

	/**
	 * Dismisses the dialog and clears shared session state before LogoutThread starts. Tips stay off
	 * until TabMainActivity turns them on again in its onCreate.
	 */
	public void exit_settings(View view) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}

		Constant.clear();
		AppStateManager.getInstance().reset();
		AppStateManager.getInstance().setTipsEnabled(false);
		LogoutThread lt = new LogoutThread(this);
		lt.start();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		Logger.log("onActivityResult=" + toString());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		// onKeyDown dereferences it, so it must exist before any key event reaches this activity.
		keyHandler = new BackKeyHandler(this);
		cacheManager = LoadingManager.getInstance(this.context);
		Logger.log("onCreate=" + toString());

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.log("onDestroy=" + toString());

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key never reaches the superclass; BackKeyHandler's return value alone
			// decides whether the event is consumed.
			return keyHandler.handleKeyDown(keyCode, event);
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Reported after super.onPause, while onResume reports before loading the user.
		AppStateManager.getInstance().reportEvent(this.context, 2);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Logger.log("onRestart=" + toString());
	}

	@Override
	public void onResume() {
		super.onResume();
		AppStateManager.getInstance().reportEvent(this.context, 1);
		User user = new User();
		// Loaded from the application context rather than this activity, unlike
		// BaseActivity.onResume.
		user.load(LorvoTraApplication.getAppContext());
		Constant.user = user;
		AppStateManager.getInstance().setUser(user);
		AppStateManager.getInstance().updateForegroundState(this.context);


		Logger.log("onResume=" + toString());
	}

	@Override
	protected void onStart() {
		super.onStart();
		Logger.log("onStart=" + toString());
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Runs after super.onStop, mirroring the call made at the end of onResume.
		AppStateManager.getInstance().updateForegroundState(this.context);
		Logger.log("onStop=" + toString());
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		Logger.log("onWindowFocusChanged=" + toString() + ",hasFocus=" + hasFocus);
	}
}
