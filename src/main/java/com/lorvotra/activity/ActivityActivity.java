/*
 * Lists play activities under an optional to-do header, and opens the matching detail screen for
 * an activity's show type. onCreate builds the header view, the list, its adapter and a
 * ListLoadingHelper with footer and scroll loading enabled. Every onResume calls loadData, which
 * starts a QueryPlayActivityTask only when the helper allows a load to begin. showHeader adds the
 * header only while the user has pending to-do items. A result code of 1 from a child screen
 * resets the helper and the list and loads again.
 */
package com.lorvotra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotra.ActivityItemListener;
import com.lorvotra.BackKeyHandler;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.HeaderIconListener;
import com.lorvotra.ImageLoader2;
import com.lorvotra.FileUtils;
import com.lorvotra.ListLoadingHelper;
import com.lorvotra.OpenUserToDoClickListener;
import com.lorvotra.PlayActivityAdapter;
import com.lorvotra.QueryPlayActivityTask;
import com.lorvotra.R;
import com.lorvotra.RefreshListener;
import com.lorvotra.TouchFeedbackHelper;
import com.lorvotra.model.Constant;
import com.lorvotra.model.PlayActivityResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动
 * 
 */
public class ActivityActivity extends FullScreenBaseActivity {
	/**
	 * Receives back-key presses from onKeyDown; every other key goes to the default handling.
	 */
	private BackKeyHandler keyHandler;
	// 活动列表
	public List activityList;
	// 列表项适配器
	public PlayActivityAdapter adapter;
	// ListView
	ListView listView;
	public ListLoadingHelper refreshHelper;
	// 待办区域
	LinearLayout headerView;
	// 待办文本
	TextView headerText;
	// 待办图标
	public ImageView headerIcon;
	// 待办区域视图id
	int headerId = 123123;

	/**
	 * 启动活动列表
	 */
	public static void openActivity(Context context, String showType, long activityId) {
		// Maps the show type, ignoring case, to one of four detail screens; any other value leaves
		// actClass null and nothing is started.
		Class actClass = null;
		Intent intent = new Intent();
		if (showType.equalsIgnoreCase("Activity_Box")) {
			actClass = ActivityBoxActivity.class;
		} else if (showType.equalsIgnoreCase("Activity_Jump")) {
			actClass = ActivityJumpActivity.class;
		} else if (showType.equalsIgnoreCase("Activity_Shake")) {
			actClass = ActivityShakeActivity.class;
		} else if (showType.equalsIgnoreCase("Activity_Plane")) {
			actClass = ActivityPlaneActivity.class;
		}

		if (actClass == null)
			return;
		Bundle data = new Bundle();
		// The id travels inside a nested Bundle stored under the key Constant.activityData, not as
		// a top-level extra.
		data.putLong("PlayActivityID", activityId);
		intent.putExtra(Constant.activityData, data);
		intent.setClass(context, actClass);
		context.startActivity(intent);
	}

	/**
	 * 初始化待办区域与活动列表
	 */
	void initHeader() {
		// The header is inflated detached from the list; showHeader adds it to the list later.
		headerView = (LinearLayout) View.inflate(context, R.layout.header_activity_list, null);
		headerView.setId(headerId);
		headerText = (TextView) headerView.findViewById(R.id.headerText);
		headerIcon = (ImageView) headerView.findViewById(R.id.headerIcon);
		LinearLayout wrapper = (LinearLayout) headerView.findViewById(R.id.headerWrapper);
		TouchFeedbackHelper th = TouchFeedbackHelper.getInstance(this.context);
		th.setTouchFeedback(wrapper, new OpenUserToDoClickListener(this));

		// 活动列表
		this.activityList = new ArrayList();
		listView = (ListView) findViewById(R.id.activityList);

		refreshHelper = new ListLoadingHelper(this.context);

		adapter = new PlayActivityAdapter(this.context, this.activityList, new ActivityItemListener(this));
		adapter.setViewBinder(refreshHelper);

		// These flags are set on the helper before setupListView receives it together with the
		// list, the adapter and the refresh listener.
		refreshHelper.footerEnabled = true;
		refreshHelper.scrollLoadEnabled = true;
		refreshHelper.showArrow = false;
		refreshHelper.clickable = true;
		refreshHelper.style = 4;

		refreshHelper.setupListView(this.listView, this.adapter, new RefreshListener(this));
		adapter.notifyDataSetChanged();
	}

	/*
	 * 显示待办区域
	 */
	public void showHeader(PlayActivityResultModel data2) {
		// Removing the header first keeps repeated loads from adding it twice; it is added back
		// only while the to-do count is above zero.
		listView.removeHeaderView(headerView);
		if (data2.getUserToDoCount() > 0) {
			listView.addHeaderView(headerView);
			headerText.setText(getString(R.string.userToDoIcon, String.valueOf(data2.getUserToDoCount())));
			ImageLoader2 ni = new ImageLoader2(false, 0, 0, 0);
			// The icon is saved under img_play/ at a path hashed from its URL.
			ni.localFilePath = FileUtils.hashedSavePath("img_play/", data2.getUserToDoIconUrl(), "");
			ni.startLoading(this.context, data2.getUserToDoIconUrl(), "", new HeaderIconListener(this));
		}
	}

	/**
	 * 调用ServerAPI，取得活动列表。
	 */
	public void loadData() {
		// When tryStartLoading returns false, no query task is created.
		if(refreshHelper.tryStartLoading()){
			QueryPlayActivityTask task = new QueryPlayActivityTask(this);
			task.execute();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 1 from a child screen means start over: the helper state and the list are
		// cleared before reloading.
		if (resultCode == 1) {
			refreshHelper.reset();
			activityList.clear();
			loadData();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// 父对象onCreate
		super.onCreate(savedInstanceState);
		// 处理后退键
		this.keyHandler = new BackKeyHandler(this);
		// 活动列表
		activityList = new ArrayList();
		// 设置布局文件
		setContentView(R.layout.activity_activity);
		setTitleHideIcons(R.string.app_activity);

		initHeader();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			result = this.keyHandler.handleKeyDown(keyCode, event);
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	@Override
	public void onNewIntent(Intent newIntent) {
		super.onNewIntent(newIntent);
	}

	@Override
	public void onPause() {
		// 父对象
		super.onPause();
	}

	@Override
	public void onResume() {
		// 父对象
		super.onResume();
		// 调用restful接口，取得活动列表。
		this.loadData();
	}

}
