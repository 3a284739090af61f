/*
 * Main tabbed screen built on BaseActivity. onCreate registers with LorvoTraAgentApplication,
 * starts AppInitThread, turns tips on, adds five tabs that each host their own activity, attaches
 * a BadgeView, selects the tab named by the tabnum extra, creates an ad view on two channel codes
 * and binds BulterService. serviceBound keeps bind and unbind paired, and onDestroy unbinds before
 * finishing every registered activity.
 */
package com.lorvotra;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.lorvotra.activity.ActivityActivity;
import com.lorvotra.activity.IndexPKActivity;
import com.lorvotra.activity.MoreSettingActivity;
import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.circle.CircleIndexActivity;
import com.lorvotra.bulter.BulterService;
import com.lorvotra.model.RespNewDataModel;
import com.lorvotra.service.MessageService;
import com.lorvotra.view.BadgeView;
import com.obdabex.sdk.AdSize;
import com.obdabex.sdk.AdView;

public class TabMainActivity extends com.lorvotra.BaseActivity {
	TabHost tabHost;
	TabWidget tabWidget;
	BadgeView badge;

	boolean hasNewPictures = false;

	Handler handler = new TabMessageHandler(this);
	private AppInitThread poller;

	//view ipc
	Messenger messenger;
	Messenger serviceMessenger;
	boolean serviceBound = false;

	/**
	 * Carries messenger as replyTo for the service to answer on; serviceMessenger must already be
	 * set, otherwise send throws NullPointerException.
	 */
	final void sendMessageToService() {
		Message msg = Message.obtain(null, 1001);
		msg.replyTo = messenger;
		try {
			serviceMessenger.send(msg);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Binding to the service.
	 */
	private void bindBulterService() {
		Log.i("kyu debug:", "doBindService()...");

		// bindService returns false when binding fails, leaving serviceBound false so
		// unbindBulterService skips unbindService.
		if (!serviceBound)
			serviceBound = bindService(new Intent(this, BulterService.class), connection,
					Context.BIND_AUTO_CREATE);

		Log.e("kyu debug:", "Is bind: " + serviceBound);
	}

	private void unbindBulterService() {
		if (serviceBound) {
			unbindService(connection);
			// Cleared so a second call, or one after a failed bind, does nothing.
			serviceBound = false;
		}
	}

	private ServiceConnection connection = new MainServiceConnection(this);

	private void selectTabFromIntent() {
		Intent intent = getIntent();
		// Falls back to the first tab when the extra is absent.
		int tabnum = intent.getIntExtra("tabnum", 0);
		tabHost.setCurrentTab(tabnum);
		// Restyled right after selection so the chosen tab shows its selected icon.
		styleTabs();
	}

	private void updateBadge() {
		try {
			RespNewDataModel newDataModel = AppStateManager.getInstance().getNewDataModel();

			if (newDataModel != null) {
				// A positive count leaves the badge as it is; only zero or less, or no model at
				// all, hides it.
				if (newDataModel.getPictureInfoCount() <= 0) {
					badge.hide();
					hasNewPictures = false;
				}
			} else {
				badge.hide();
				hasNewPictures = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void styleTabs() {
		// Example: with tab 2 current, child 2 gets its selected icon and children 0, 1, 3 and 4
		// their unselected ones; indexes past 4 reuse tab 0's pair. Each unselected drawable is
		// the one the tab was given in onCreate.
		for (int i = 0; i < tabWidget.getChildCount(); i++) {
			int selectedImageId = -1;
			int unselectedImageId = -1;
			switch (i) {
			case 0:
				selectedImageId = 2130837937;
				unselectedImageId = 2130837936;
				break;
			case 1:
				selectedImageId = 2130837961;
				unselectedImageId = 2130837960;
				break;
			case 2:
				selectedImageId = 2130837935;
				unselectedImageId = 2130837934;
				break;
			case 3:
				selectedImageId = 2130837944;
				unselectedImageId = 2130837943;
				break;
			case 4:
				selectedImageId = 2130837942;
				unselectedImageId = 2130837941;
				break;
			default:
				selectedImageId = 2130837937;
				unselectedImageId = 2130837936;
				break;
			}
			TextView textView = (TextView) tabWidget.getChildAt(i).findViewById(android.R.id.title);
			textView.setTextColor(getResources().getColorStateList(android.R.color.black));
			textView.setTextSize(12);
			View viewInTabWeidget = tabWidget.getChildAt(i);
			// Both branches set the same background; only the icon differs.
			if (tabHost.getCurrentTab() == i) {
				viewInTabWeidget.setBackgroundDrawable(getResources().getDrawable(2130838107));
				((ImageView) viewInTabWeidget.findViewById(android.R.id.icon)).setImageDrawable(getResources()
						.getDrawable(selectedImageId));

			} else {
				viewInTabWeidget.setBackgroundDrawable(getResources().getDrawable(2130838107));
				((ImageView) viewInTabWeidget.findViewById(android.R.id.icon)).setImageDrawable(getResources()
						.getDrawable(unselectedImageId));
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// BaseActivity.onCreate has already requested this feature; either way it must precede
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130968699);
		

		LorvoTraAgentApplication.getInstance().addActivity(this);
		poller = new AppInitThread(this);
		poller.start();

		// SplashActivity reads this flag to decide whether to reload the saved user;
		// FragmentBaseActivity.exit_settings and FullScreenBaseActivity.exitApp turn it off.
		AppStateManager.getInstance().setTipsEnabled(true);

		tabHost = getTabHost();
		Intent intent;

		intent = new Intent(this, IndexPKActivity.class);
		tabHost.addTab(tabHost
				.newTabSpec("tab1")
				.setIndicator(getResources().getString(2131231026), getResources().getDrawable(2130837936))
				.setContent(intent));

		intent = new Intent(this, ActivityActivity.class);

		tabHost.addTab(tabHost
				.newTabSpec("tab2")
				.setIndicator(getResources().getString(2131231027), getResources().getDrawable(2130837960))
				.setContent(intent));

		intent = new Intent(this, CircleIndexActivity.class);
		tabHost.addTab(tabHost
				.newTabSpec("tab3")
				.setIndicator(getResources().getString(2131231030), getResources().getDrawable(2130837934))
				.setContent(intent));

		intent = new Intent(this, SelfInfoActivity.class);
		tabHost.addTab(tabHost
				.newTabSpec("tab4")
				.setIndicator(getResources().getString(2131231031), getResources().getDrawable(2130837943))
				.setContent(intent));

		intent = new Intent(this, MoreSettingActivity.class);
		tabHost.addTab(tabHost
				.newTabSpec("tab5")
				.setIndicator(getResources().getString(2131231032), getResources().getDrawable(2130837941))
				.setContent(intent));

		tabHost.setOnTabChangedListener(new TabChangeListener(this));

		tabWidget = tabHost.getTabWidget();
		badge = new BadgeView(this, tabWidget, 2);

		// Runs after tabWidget is set, since styleTabs reads it.
		selectTabFromIntent();

		// ads are only shown on channels 39 and 40
		if (AppConfig.channelCode == 39 || AppConfig.channelCode == 40) {
			Logger.debug("adview");
			AdView.preLoad(context, "YOUR_OBDABEX_APP_ID");
			new AdView(context, AdSize.Initial, "YOUR_OBDABEX_AD_SLOT_ID");
		}
		
		
		bindBulterService();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Unbinds first, then LorvoTraAgentApplication.onTerminate finishes each registered
		// activity still referenced and resets AppStateManager.
		unbindBulterService();
		LorvoTraAgentApplication.getInstance().onTerminate();
	}

	/**
	 * important to get the intent from new intent.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without setIntent, getIntent would still return the launch intent and tabnum would come
		// from it.
		setIntent(intent);
		selectTabFromIntent();
		updateBadge();
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.v("kyu debug", "test");

		MessageService.start(context);
		// Re-checks the badge each time the screen returns to the foreground.
		updateBadge();

	}
}
