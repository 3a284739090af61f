/*
 * Shows a paged grid of games for one cmdType. Pages are loaded by async tasks, which cache each
 * response in AppStateManager under the key from getShowTypeStr(). loadNextPage requests page
 * pageNo + 1. The task caches the reply and calls updateView, which rebuilds the grid from that
 * cache and copies the page number and page count back into pageNo and pageCount. reload removes
 * the cached entry and restarts at page 1.
 */
package com.lorvotra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lorvotra.model.GamePlayModel;
import com.lorvotra.model.QueryPageInfoModel;
import com.lorvotra.model.RespQueryPlayModel;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Paged grid of games for one cmdType; data arrives through AppStateManager's response cache keyed by
 * that cmdType.
 */
public class GamePlayListFragment extends BaseFragment{
	View rootView;
	GridView gridView;
	HotGameAdapter adapter;
	private int cmdType = 0;
	private ArrayList playList = new ArrayList();

	// 分页信息
	private int pageNo = 0;
	/**
	 * pageNo is the last page loaded and pageCount is the total; 0 and 1 make the next request ask
	 * for page 1.
	 */
	private int pageCount = 1;
	private int pageFlag = 0;

	DisplayImageOptions displayOptions;
	
	PullToRefreshScrollView refreshView;
	
	public GamePlayListFragment(DisplayImageOptions options, int cmdType, PullToRefreshScrollView refreshView) {
		this.displayOptions = options;
		 this.cmdType = cmdType;
		 this.refreshView = refreshView;
	}

	private void resetPaging() {
		pageNo = 0;
		pageCount = 1;


		loadNextPage();
	}

	private void loadFirstPage() {
		QueryPageInfoModel evt = new QueryPageInfoModel();
		evt.setCmd(this.cmdType);
	    AppStateManager.getInstance().removeCachedResponse(evt.getShowTypeStr());

		resetPaging();
	}


	private void loadNextPage() {
		QueryPageInfoModel evt = new QueryPageInfoModel();
		evt.setCmd(this.cmdType);

		// Example: after a reply with pageNo 2 and pageCount 3, page 3 is requested; once pageNo
		// equals pageCount, only onRefreshComplete is called.
		if (pageNo < pageCount) {
			// cmdType 0 or 1 uses QueryPlayTask and 2 uses QueryUserPlayTask2; any other value
			// starts no task and does not call onRefreshComplete.
			if (this.cmdType == 0 || 1 == this.cmdType) {

				new QueryPlayTask(this, evt, pageNo + 1).execute(new Integer[0]);
			} else if (2 == this.cmdType) {
				new QueryUserPlayTask2(this, evt, pageNo + 1)
				.execute(new Integer[0]);
			}
		} else {
			refreshView.onRefreshComplete();
		}
	}
	
	/**
	 * Called by the tasks after caching; it needs gridView, which is only set in onCreateView.
	 */
	final void updateView(){
		playList = this.buildPlayList();

		gridView.setOnItemClickListener(new GamePlayItemClickListener(this));
		adapter = new HotGameAdapter(getActivity(), playList, displayOptions);

		gridView.setAdapter(null);
		gridView.setAdapter(adapter);

		adapter.notifyDataSetChanged();
	}
	
	
	private ArrayList buildPlayList() {
		QueryPageInfoModel evt = new QueryPageInfoModel();
		evt.setCmd(this.cmdType);

		ArrayList items = new ArrayList();

		RespQueryPlayModel model = (RespQueryPlayModel) AppStateManager
				.getInstance().getCachedResponse(evt.getShowTypeStr());

		// With no cached response an empty list comes back and the grid shows nothing.
		if (model != null) {
			this.pageNo = model.getPageNo();
			this.pageCount = model.getPageCout();

			ArrayList<GamePlayModel> playList = model.getGamePlayList();

			HashMap item = new HashMap();

			// An exception ends the loop, and the items built so far are kept.
			try {
				for (int i = 0; i < playList.size(); i++) {
					GamePlayModel playItem = (GamePlayModel) playList.get(i);
					item = new HashMap();
					item.put("id", playItem.getId()); // game id
					item.put("title", playItem.getTitle());
					item.put("desp", playItem.getIntroShort());

					item.put("imageUrl", playItem.getIconUrl());
					item.put("ishot", playItem.getIsHot());
					item.put("starvalue", playItem.getStarValue());

					item.put("imageUrl", playItem.getIconUrl());
					item.put("ishot", playItem.getIsHot());
					items.add(item);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return items;
	}

	public void loadMore() {
		loadNextPage();
	}
	
	public void reload() {
		loadFirstPage();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		 // The first request starts here, before onCreateView has run.
		 resetPaging();
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_gameplay_list, container, false);
		
		gridView = (GridView)view.findViewById(R.id.new_game_gridview);
		gridView.setFocusable(false);
		
		rootView = view;
		return view;
	}
	
	
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		// Only the cmdType 2 grid reloads page 1 when shown, and only while debug mode is on;
		// unlike reload, it keeps the cached entry.
		if (!hidden && 2 == this.cmdType
				&& AppStateManager.getInstance()
						.isDebugMode()) {
			this.pageNo = 0;
	        this.pageCount = 1;
			loadNextPage();
		}
	}
}
