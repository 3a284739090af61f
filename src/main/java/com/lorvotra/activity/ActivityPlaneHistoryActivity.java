/*
 * Shows the ranking list of a play activity whose id and name come from stored preferences.
 * onCreate sets the layout and titles, reads the id and name, builds the list in initViews, then
 * calls showLoading, which starts an ActivityPlaneHistoryLoadTask that is given this activity.
 * onRankLoaded takes a loaded model, hands its rank list to the adapter and redraws; refresh just
 * runs the same load again.
 */
package com.lorvotra.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.lorvotra.ActivityPlaneHistoryCancelCallback;
import com.lorvotra.ActivityPlaneHistoryItemClickListener;
import com.lorvotra.ActivityPlaneHistoryLoadTask;
import com.lorvotra.ActivityPlaneHistoryPositionCallback;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ListLoadingHelper;
import com.lorvotra.Logger;
import com.lorvotra.PlayActivityRankAdapter;
import com.lorvotra.R;
import com.lorvotra.model.PlayActivityModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityPlaneHistoryActivity extends FullScreenBaseActivity {
	public long playActivityId;
    String activityName;

	PlayActivityRankAdapter rankAdapter;
	/**
	 * Starts as an empty list in initViews and is replaced by the model's list in onRankLoaded,
	 * which also passes the new list to the adapter through setItems.
	 */
	public List rankList;
	ListView listView;
	ListLoadingHelper listHelper;
	
	void initViews() {
		rankList = new ArrayList();
		
	    listView = (ListView) findViewById(R.id.listview);
        listHelper = new ListLoadingHelper(context);
        rankAdapter = new PlayActivityRankAdapter(context, rankList, new ActivityPlaneHistoryPositionCallback(this));
        rankAdapter.setViewBinder(listHelper);
        
        // These helper flags are all set before setupListView is called: no footer, no
        // load-on-scroll, no arrow and no end layout.
        listHelper.footerEnabled = false;
        listHelper.scrollLoadEnabled = false;
        listHelper.showArrow = false;
        listHelper.showEndLayout = false;
        listHelper.style = 4;
        listHelper.setupListView(listView, rankAdapter, new ActivityPlaneHistoryCancelCallback(this));
        listView.setOnItemClickListener(new ActivityPlaneHistoryItemClickListener(this));
        	        
        rankAdapter.notifyDataSetChanged();
	}

	public void onRankLoaded(PlayActivityModel model) {
		showLoadingView();
		rankList = model.getLstRank();
		rankAdapter.setItems(rankList);
		rankAdapter.notifyDataSetChanged();
	}

	/**
	 * Overrides the base loading hook so that each call starts a new rank load task with this
	 * activity.
	 */
	@Override
	public void showLoading() {
		(new ActivityPlaneHistoryLoadTask(this)).execute();
	}

	/**
	 * Loads the ranking again.
	 */
	public void refresh() {
		showLoading();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plane_history_view);
		
		setTitleWithBack(R.string.game_left_ranklist);
	      
		// Read before showLoading starts the task, so this public field already holds the id when
		// the task that receives this activity runs.
		playActivityId = Logger.getLongPref(this, "PlayActivityID");
		activityName =  Logger.getStringPref(this, "Name");
		setTitleText(activityName);
		
        // initViews must run before showLoading, because onRankLoaded uses rankAdapter, which only
        // initViews creates.
        initViews();
        
        showLoading();
	}
}
