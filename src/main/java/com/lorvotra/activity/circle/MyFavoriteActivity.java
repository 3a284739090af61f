package com.lorvotra.activity.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotra.FavoriteCloseListener;
import com.lorvotra.FavoriteItemClickListener;
import com.lorvotra.FavoriteRefreshListener;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ImageTextListAdapter;
import com.lorvotra.PlayRecord;
import com.lorvotra.QueryFavoritesTask;
import com.lorvotra.R;
import com.lorvotra.model.RespQueryUserPlayFavModel;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * My favourite games. Page 1 is requested on every resume; a pull asks for the next page. A tap
 * opens the game page.
 */
public class MyFavoriteActivity extends FullScreenBaseActivity {

	/**
	 * With pageCount 0 before the first reply, a pull only ends the refresh.
	 */
	int pageNo = 1;
	int pageCount = 0;

	ListView listView;
	private ArrayList favoriteList = new ArrayList();
	private ImageTextListAdapter adapter = null;
	DisplayImageOptions imageOptions = null;
	PullToRefreshScrollView refreshView = null;

	/**
	 * The raw list is returned unchecked as List<PlayRecord>; its items are whatever the replies
	 * supplied.
	 */
	@SuppressWarnings("unchecked")
	public static List<PlayRecord> getFavoriteList(MyFavoriteActivity activity) {
		return activity.favoriteList;
	}

	public static void requestNextPage(MyFavoriteActivity activity) {
		activity.loadNextPage();
	}

	private void loadNextPage() {
		// Only while pages remain; otherwise the pull just ends.
		if (pageNo < pageCount) {
			// Example: after page 2 of 4 this requests page 3; after page 4 of 4 the pull just
			// ends.
			new QueryFavoritesTask(this, pageNo + 1).execute();
		} else {
			refreshView.onRefreshComplete();
		}
	}

	/**
	 * Page 1 replaces the list, later pages are appended.
	 */
	public void onQueryResult(RespQueryUserPlayFavModel model, boolean append) {
		// A null model leaves both the page counters and the list as they were.
		if (model != null) {
			pageCount = model.getPageCount();
			pageNo = model.getPageNo();
			if (append) {
				favoriteList.addAll(model.getPlayList());
			} else {
				// The reply's list is taken as is, not copied, and then handed to the adapter, so
				// the field and the adapter share it again.
				favoriteList = model.getPlayList();
			}
			adapter.setItems(favoriteList);
		}
		// Runs after every reply, null or not, so a failed reply still ends the pull.
		refreshView.onRefreshComplete();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fans);

		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading)
				.showImageForEmptyUri(R.drawable.game_icon)
				.showImageOnFail(R.drawable.game_icon)
				.cacheInMemory(false)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.build();

		listView = (ListView) findViewById(R.id.lstFans);
		listView.setFocusable(false);
		adapter = new ImageTextListAdapter(context, favoriteList, imageOptions);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FavoriteItemClickListener(this));

		ImageButton back = (ImageButton) findViewById(R.id.imgAdd);
		back.setVisibility(View.VISIBLE);
		back.setImageResource(R.drawable.back_x);
		back.setOnClickListener(new FavoriteCloseListener(this));
		findViewById(R.id.imgDel).setVisibility(View.GONE);
		((TextView) findViewById(R.id.txtTitle)).setText(R.string.title_favorite);

		refreshView = (PullToRefreshScrollView) findViewById(R.id.pullRefreshScrollView);
		refreshView.setOnRefreshListener(new FavoriteRefreshListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every return to the screen requests page 1, so pages added earlier are replaced when it
		// arrives.
		new QueryFavoritesTask(this, 1).execute();
	}
}
