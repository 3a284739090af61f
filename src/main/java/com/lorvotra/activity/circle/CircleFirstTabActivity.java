/*
 * Hosts two feed tabs, the circle feed and the user's focus feed, as fragments in one container
 * and switches between them. Each fragment is created on its first display and afterwards only
 * hidden or shown, so its state persists across tab switches. onCreate starts a background init
 * thread, reads the page size passed to both fragments, then selects tab 0 before wiring the tab,
 * publish and back buttons. A successful result for request 67 refreshes the fragment of the
 * selected tab, and request 100 is forwarded to the circle fragment.
 */
package com.lorvotra.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.lorvotra.Logger;
import com.lorvotra.CircleCommentClickListener;
import com.lorvotra.CircleFirstTabBackListener;
import com.lorvotra.CircleInitThread;
import com.lorvotra.CirclePictureFragment;
import com.lorvotra.CircleTabOneListener;
import com.lorvotra.CircleTabZeroListener;
import com.lorvotra.FragmentBaseActivity;
import com.lorvotra.LorvoTraAgentApplication;
import com.lorvotra.AppStateManager;
import com.lorvotra.MyFocusPictureFragment;
import com.lorvotra.R;

public class CircleFirstTabActivity extends FragmentBaseActivity {

	Fragment circleFragment, myFocusFragment;
	private LinearLayout tabLayout;
	private RadioButton circleTabButton;
	private RadioButton myFocusTabButton;
	private FragmentManager fragmentManager;
	private ImageButton publishButton;
	private Context context5;
	/**
	 * 0 is the circle tab and 1 is the focus tab; onActivityResult uses it to choose which
	 * fragment to refresh.
	 */
	private int selectedTab = 0;
	public static int currentTab = 0;
	private int pageSize = 13;

	/**
	 * before showing the other tab, hide all the fragments
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (circleFragment != null) {
			transaction.hide(circleFragment);
		}
		if (myFocusFragment != null) {
			transaction.hide(myFocusFragment);
		}
	}

	public static void showTab(CircleFirstTabActivity activity, int index) {
		activity.showTab(index);
	}

	private void initTabs() {
		setSelectedTab(0);
		showTab(0);
		return;
	}

	CircleInitThread loadThread;

	/**
	 * Hides every existing fragment first, so only the chosen one is visible after commit. Indexes
	 * other than 0 and 1 commit a transaction that only hides. Each call also pushes a back-stack
	 * entry.
	 */
	private void showTab(int index) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.addToBackStack(null);
		hideFragments(transaction);
		switch (index) {
		case 0:
			if (circleFragment == null) {
				circleFragment = new CirclePictureFragment(pageSize);
				transaction.add(R.id.circle_container, circleFragment);
			} else {
				transaction.show(circleFragment);
			}
			break;
		case 1:
			if (myFocusFragment == null) {
				myFocusFragment = new MyFocusPictureFragment(pageSize);
				transaction.add(R.id.circle_container, myFocusFragment);
			} else {
				transaction.show(myFocusFragment);
			}
			break;
		default:
			break;
		}
		transaction.commit();
	}

	private void initViews() {
		tabLayout = (LinearLayout) findViewById(R.id.tabs);
		circleTabButton.setOnClickListener(new CircleTabZeroListener(this));
		myFocusTabButton.setOnClickListener(new CircleTabOneListener(this));
		publishButton.setOnClickListener(new CircleCommentClickListener(this));
		ImageView backButton = (ImageView) findViewById(R.id.topbar_backbtn);
		backButton.setImageResource(R.drawable.cos_topbar_back_btn);
		backButton.setOnClickListener(new CircleFirstTabBackListener(this));
	}

	private void refreshAfterResult() {

	}

	public int getSelectedTab() {
		return this.selectedTab;
	}

	/**
	 * Only swaps the two button backgrounds; a value other than 0 or 1 is stored but changes no
	 * background. Needs context5 and both buttons to be set first.
	 */
	public void setSelectedTab(int tab) {
		this.selectedTab = tab;
		if (tab == 0) {
			this.circleTabButton.setBackgroundDrawable(context5
					.getResources().getDrawable(
							R.drawable.cos_tab_index_bg_pressed));
			this.myFocusTabButton.setBackgroundDrawable(context5
					.getResources().getDrawable(R.drawable.actionbar_bg));
		} else if (1 == tab) {
			this.myFocusTabButton.setBackgroundDrawable(context5
					.getResources().getDrawable(
							R.drawable.cos_tab_index_bg_pressed));
			this.circleTabButton.setBackgroundDrawable(context5
					.getResources().getDrawable(R.drawable.actionbar_bg));
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent resultIntent) {
		super.onActivityResult(requestCode, resultCode, resultIntent);
		if (requestCode == 67) {
			switch (resultCode) {
			case RESULT_CANCELED:
				Logger
						.log("kyu debug: just click back button, do nothing.");
				break;
			case RESULT_OK:
				// The cast follows the selected tab, so the fragment refreshed is the one in view.
				if (this.selectedTab == 0) {
					CirclePictureFragment pictureTab = (CirclePictureFragment) this.circleFragment;
					pictureTab.refresh();
				} else if (1 == this.selectedTab) {
					MyFocusPictureFragment pictureTab = (MyFocusPictureFragment) this.myFocusFragment;
					pictureTab.refresh();
				}
				refreshAfterResult();
			}
		} else if (requestCode == 100)
		{
			this.circleFragment.onActivityResult(requestCode, resultCode, resultIntent);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity directly, so the entries pushed by showTab are never popped
		// one at a time.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Builds its tabs afresh below, so no fragment is restored from a saved state.
		super.onCreate(null);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_circle_main);

		// Assigned before initTabs, whose setSelectedTab loads drawables through it.
		context5 = this;
		
		LorvoTraAgentApplication.getInstance().addActivity(this);
		
		loadThread = new CircleInitThread(this);
		loadThread.start();

		fragmentManager = getSupportFragmentManager();
		circleTabButton = ((RadioButton) findViewById(R.id.rb_main_index));
		myFocusTabButton = ((RadioButton) findViewById(R.id.rb_main_myfocus));
		publishButton = ((ImageButton) findViewById(R.id.topbar_menubtn));

		// Must be read before initTabs, since the first fragment is constructed with it.
		this.pageSize = AppStateManager.getInstance().getPageSize();
		initTabs();
		// Runs after the buttons are found above, because it attaches their listeners.
		initViews();
	}

}
