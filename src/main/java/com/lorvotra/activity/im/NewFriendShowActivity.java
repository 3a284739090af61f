/*
 * Paged list of new friend requests using the my_friends_layout screen with FriendListAdapter.
 * onCreate requests page 1 through NewFriendQueryTask, and onFriendListLoaded merges each reply
 * and updates paging state. loadMore is the static entry point for fetching the next page, and the
 * header's close button uses NewFriendCloseListener.
 */
package com.lorvotra.activity.im;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.FriendListAdapter;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.NewFriendCloseListener;
import com.lorvotra.NewFriendQueryTask;
import com.lorvotra.NewFriendRefreshListener;
import com.lorvotra.R;
import com.lorvotra.StringUtils;
import com.lorvotra.model.RespQueryFriendNewModel;
import com.lorvotra.view.GameScoreListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class NewFriendShowActivity extends FullScreenBaseActivity {
    /**
     * Paging state: 1-based pageNo, pageCount from the server, and the first non-empty queryTime
     * kept.
     */
    int pageNo = 1;
    int pageCount = 0;
    int pageSize = 10;
    String queryTime = null;

    PullToRefreshScrollView scrollView;
    GameScoreListView listView;

    DisplayImageOptions imageOptions;

    /**
     * Backing list shared with the adapter through setItems; a fresh load replaces it and a
     * load-more extends it.
     */
    ArrayList friends = new ArrayList();
    private FriendListAdapter adapter = null;

    private void initHeader() {
        TextView label = (TextView) findViewById(R.id.label);
        label.setText(R.string.new_friend_header_label);

        ImageView closeButton = (ImageView) findViewById(R.id.close);
        closeButton.setImageResource(R.drawable.icon_back2x);
        ImageView addButton = (ImageView) findViewById(R.id.next);
        addButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new NewFriendCloseListener(this));
    }

    public static void loadMore(NewFriendShowActivity activity) {
        activity.loadNextPage();
    }

    private void setFriends(ArrayList list) {
        this.friends = list;
    }

    private void appendFriends(ArrayList list) {
        this.friends.addAll(list);
    }

    /**
     * Moves forward only while below pageCount; on the last page the same page is fetched again.
     */
    private void loadNextPage() {
        if (pageNo < pageCount) {
            pageNo++;
        }
        NewFriendQueryTask task = new NewFriendQueryTask(this, pageNo);
        task.execute();
    }

    /**
     * Takes RespQueryFriendNewModel replies. A null reply only ends the refresh animation, leaving
     * the list and paging unchanged.
     */
    public void onFriendListLoaded(RespQueryFriendNewModel model, boolean isMore) {
        if (model != null) {
            pageSize = model.getPageSize();
            pageCount = model.getPageCount();
            pageNo = model.getPageNo();
            if (!StringUtils.isNotEmpty(queryTime)) {
                queryTime = model.getQueryTime();
            }

            if(isMore) {
                appendFriends(model.getFriendInfoList());
            } else {
                setFriends(model.getFriendInfoList());
            }
            adapter.setItems(friends);
        }
        scrollView.onRefreshComplete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_friends_layout);

        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_default_share_list2x) // resource or drawable
                .showImageForEmptyUri(R.drawable.icon_default_share_list2x) // resource or drawable
                .showImageOnFail(R.drawable.icon_broken2x) // resource or drawable
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        scrollView = (PullToRefreshScrollView) findViewById(R.id.scrollView);
        scrollView.setOnRefreshListener(new NewFriendRefreshListener(this));
        listView = (GameScoreListView) findViewById(R.id.listView);
        // The adapter is built with the initial empty list, and later lists arrive through
        // setItems.
        adapter = new FriendListAdapter(context, friends, imageOptions);
        listView.setAdapter(adapter);

        initHeader();

        NewFriendQueryTask task = new NewFriendQueryTask(this, pageNo);
        task.execute();
    }
}
