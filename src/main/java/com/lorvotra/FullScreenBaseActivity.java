/*
 * Activity base for screens without tabs that supplies toast, progress, title-bar and dialog
 * helpers on top of the same resume and stop bookkeeping as FragmentBaseActivity, and additionally
 * starts MessageService on every resume. progressDialog and loadingDialog hold the only dialogs
 * these helpers can later close: dismissProgress cancels the first, exitApp dismisses the second.
 * Title helpers expect a layout with title, back and right_button views.
 */
package com.lorvotra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvotra.activity.dialog.RegMobileDialog;
import com.lorvotra.model.Constant;
import com.lorvotra.model.User;
import com.lorvotra.service.MessageService;

/**
 * Base for full-screen screens without tabs. It reports resume and pause to AppStateManager as
 * events 1 and 2, like FragmentBaseActivity, and adds progress, title and dialog helpers. Every
 * instance registers with LorvoTraAgentApplication.
 */
public class FullScreenBaseActivity extends Activity implements LoadingView {
	public Context context;
	public ProgressDialog progressDialog = null;
	ShareTypeDialog loadingDialog;
	public LoadingManager cacheManager;
	SharedPreferences preferences;

	/**
	 * Starts RegMobileDialog with mainError as its type extra.
	 */
	public void openRegMobileDialog(int mainError) {
		Intent mIntent = new Intent(context, RegMobileDialog.class);
		mIntent.putExtra("type", mainError);
		startActivity(mIntent);
	}

	protected void showToast(CharSequence text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void showProgress(String message) {
		// A null or empty message falls back to a string resource. Each call overwrites
		// progressDialog, so dismissProgress reaches only the latest dialog.
		if (StringUtils.isNotEmpty(message)) {
			progressDialog = ProgressDialog.show(this, null, message);
		} else {
			progressDialog = ProgressDialog.show(this.context, null, context.getString(2131231009));

		}
		// Lets the back key cancel the dialog.
		progressDialog.setCancelable(true);
	}

	public void showLoading() {
	}

	public void setTitleHideIcons(int id) {
		TextView titleView = (TextView) findViewById(R.id.title);
		if (titleView != null) {
			titleView.setText(id);
		}
		// Unlike the title, back and right_button are used without a null check, so the layout
		// must contain both.
		ImageView back = (ImageView) findViewById(R.id.back);
		back.setVisibility(View.INVISIBLE);
		ImageView right = (ImageView) findViewById(R.id.right_button);
		right.setVisibility(View.INVISIBLE);
	}

	public void setTitleText(String str) {
		TextView titleView = (TextView) findViewById(R.id.title);
		if (titleView != null) {
			titleView.setText(str);
		}
	}

	public void setTitleWithBack(final int titleResId) {

		TextView titleView = (TextView) findViewById(R.id.title);

		if (titleView != null) {
			titleView.setText(titleResId);
		}

		// Hides right_button while the back view gets a new icon and a FinishOnClickListener bound
		// to this activity.
		ImageView back = (ImageView) findViewById(R.id.right_button);
		back.setVisibility(View.INVISIBLE);

		ImageView backBtn = (ImageView) findViewById(R.id.back);
		backBtn.setImageResource(2130837917);

		backBtn.setOnClickListener(new FinishOnClickListener(this));
	}

	public void showLoadingDialog() {
		// A new dialog per call; kept in loadingDialog so exitApp can dismiss it.
		loadingDialog = new ShareTypeDialog(context, 2131296626, new FullScreenBaseClickListener(this));
		loadingDialog.show();
	}

	public void showConfirmDialog() {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		// Shown before the window content is set, so the layout installed here replaces the
		// alert's own.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(2130968678);
		ImageButton male = (ImageButton) window.findViewById(R.id.btn_dialog2_whatsapp);
		male.setOnClickListener(new ModifyProfilePromptListener(this, dialog));
		ImageButton female = (ImageButton) window.findViewById(R.id.btn_dialog2_messagebox);
		female.setOnClickListener(new DialogCancelClickListener(this, dialog));
	}

	public void dismissProgress() {
		// Cancels only a showing dialog; any exception while checking or cancelling is printed and
		// swallowed.
		try {
			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.cancel();
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();

		}
	}

	protected void showLoadingView() {
		findViewById(R.id.loading_layout).setVisibility(View.VISIBLE);
	}

	/**
	 * Same teardown as FragmentBaseActivity.exit_settings.
	 */
	public void exitApp() {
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
		super.onActivityResult(resultCode, resultCode, intent);
		Logger.log("onActivityResult=" + toString());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.context = this;
		cacheManager = LoadingManager.getInstance(this.context);
		// Same file and mode as BaseActivity.preferences, but held per instance.
		preferences = getSharedPreferences("SETTING_Infos", 0);
		Logger.log("onCreate=" + toString());
		// Registered so that LorvoTraAgentApplication.onTerminate can finish this activity later.
		LorvoTraAgentApplication.getInstance().addActivity(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Logs this.context, which onCreate set to this activity.
		Logger.log("kyu debug onDestroy=" + this.context.toString());
	}

	@Override
	public void onPause() {
		super.onPause();
		AppStateManager.getInstance().reportEvent(this.context, 2);
		Logger.log("onPause=" + toString());
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Logger.log("onRestart=" + toString());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reported before the user is reloaded; the new User reaches Constant.user and
		// AppStateManager before the foreground state is refreshed.
		AppStateManager.getInstance().reportEvent(this.context, 1);
		User user = new User();
		user.load(LorvoTraApplication.getAppContext());
		Constant.user = user;
		AppStateManager.getInstance().setUser(user);
		AppStateManager.getInstance().updateForegroundState(this.context);
		MessageService.start(this.context);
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
		// Runs after super.onStop, matching the refresh at the end of onResume.
		AppStateManager.getInstance().updateForegroundState(this.context);
		Logger.log("onStop=" + toString());
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		Logger.log("onWindowFocusChanged=" + toString() + ",hasFocus=" + hasFocus);
	}

}
