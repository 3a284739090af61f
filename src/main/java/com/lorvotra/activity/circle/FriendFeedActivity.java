package com.lorvotra.activity.circle;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.R;
import com.lorvotra.StringUtils;
import com.lorvotra.XListViewListener;
import com.lorvotra.model.RespQueryPictureTACircleModel;
import com.lorvotra.view.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * A user's pictures grouped by day (QueryPicture with Group=Day and UserID), the common part of the
 * twins FriendDynamicActivity and FriendHomeActivity, which differ in their row adapter. Loads send
 * the handler 2 (first page), 3 (refresh), 6 (next page) or 7 (no page left).
 */
public abstract class FriendFeedActivity extends FullScreenBaseActivity implements XListViewListener {

	/**
	 * Kept from the first reply after a start or refresh; onRefresh clears it so the next reply
	 * sets it again.
	 */
	public String queryTime = null;
	public DisplayImageOptions imageOptions;
	String userId;
	String userTitle;
	/**
	 * Updated from each reply, so both describe the last page loaded; pageCount 0 before any reply
	 * blocks load-more.
	 */
	int pageNo = 1;
	int pageCount = 0;
	/**
	 * Keeps onLoadMore from starting a second page load while one is running.
	 */
	boolean loading = false;
	/** One list for the life of the screen, so the adapter always shows the latest pages. */
	final ArrayList dayGroupList = new ArrayList();
	XListView listView;
	Handler handler;

	public static String getUserId(FriendFeedActivity activity) {
		return activity.userId;
	}

	public static ArrayList getDayGroupList(FriendFeedActivity activity) {
		return activity.dayGroupList;
	}

	public static Handler getListAdapter(FriendFeedActivity activity) {
		return activity.handler;
	}

	public static XListView getListView(FriendFeedActivity activity) {
		return activity.listView;
	}

	public static void setLoading(FriendFeedActivity activity, boolean loading) {
		activity.loading = loading;
	}

	abstract Handler createHandler();

	/** Starts the query of page pageNo, reporting what to the handler. */
	abstract void query(int pageNo, int what);

	abstract void notifyAdapter();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friend_feed_layout);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_341_341)
				.showImageForEmptyUri(R.drawable.default_341_341)
				.showImageOnFail(R.drawable.avatar_default)
				.cacheInMemory(false).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		Bundle bundle = getIntent().getExtras();
		// getExtras returns null when the intent has no extras, and this line then throws.
		userId = bundle.getString("userId");
		userTitle = bundle.getString("userTitle");
		((TextView) findViewById(R.id.txtTitle)).setText(userTitle);
		// The delete button is hidden, and imgAdd serves as the back button (see backButton).
		findViewById(R.id.imgDel).setVisibility(View.GONE);
		listView = (XListView) findViewById(R.id.articleListView);
		listView.setXListViewListener(this);
		// Created before the first query, because query passes the handler to its task.
		handler = createHandler();
		query(1, 2);
	}

	ImageButton backButton() {
		return (ImageButton) findViewById(R.id.imgAdd);
	}

	public void onQueryResult(RespQueryPictureTACircleModel model, boolean append) {
		pageNo = model.getPageNo();
		pageCount = model.getPageCount();
		// Set only when empty, so later pages keep the time of the first load. Example: a refresh
		// clears queryTime, page 1 sets it, and pages 2 and 3 leave it unchanged.
		if (!StringUtils.isNotEmpty(queryTime)) {
			queryTime = model.getQueryTime();
		}
		// Results with append false, such as the first load or a refresh, replace the list.
		// Because the field is final, the list is cleared in place instead.
		if (!append) {
			dayGroupList.clear();
		}
		dayGroupList.addAll(model.getDayGroupList());
	}

	/** state 3: no page is left to load. */
	public void onQueryFinished(int state) {
		notifyAdapter();
		listView.stopRefresh();
		listView.stopLoadMore();
		// Example: after page 2 of 3, load-more stays enabled; after page 3, or whenever state is
		// 3, it is turned off.
		listView.setPullLoadEnable(state != 3 && pageNo < pageCount);
	}

	@Override
	public void onRefresh() {
		queryTime = null;
		query(1, 3);
	}

	@Override
	public void onLoadMore() {
		if (loading) {
			return;
		}
		// Example: pageNo 2 with pageCount 5 loads page 3 with code 6; pageNo 5 with pageCount 5
		// only sends 7.
		if (pageNo < pageCount) {
			loading = true;
			query(pageNo + 1, 6);
		} else {
			handler.sendEmptyMessage(7);
		}
	}
}
