/*
 * Paged friend list shown through MessageListAdapter for a props id taken from the intent.
 * onCreate builds the views and requests page 1 with MyFriendsQueryTask. Replies arrive in
 * onFriendListLoaded, which updates paging state and replaces or extends friends. loadMore is the
 * static entry point for requesting the next page.
 */
package com.lorvotra.activity.im;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.MessageListAdapter;
import com.lorvotra.MyFriendsCloseListener;
import com.lorvotra.MyFriendsQueryTask;
import com.lorvotra.MyFriendsRefreshListener;
import com.lorvotra.R;
import com.lorvotra.StringUtils;
import com.lorvotra.model.RespContactQueryFriendModel;
import com.lorvotra.view.GameScoreListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class MyFriendsActivity extends FullScreenBaseActivity implements View.OnClickListener {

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
     * Props id from the "propsId" extra, 0 when absent, and handed to the adapter.
     */
    int propsId = 0;
    /**
     * Backing list for the adapter, replaced on a fresh load and appended on a load-more.
     */
    ArrayList friends = new ArrayList();
    private MessageListAdapter adapter = null;

    private void initHeader() {
        TextView label = (TextView) findViewById(R.id.label);
        label.setText(R.string.share_header_label);

        ImageView closeButton = (ImageView) findViewById(R.id.close);
        closeButton.setImageResource(R.drawable.icon_back2x);
        ImageView addButton = (ImageView) findViewById(R.id.next);
        addButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new MyFriendsCloseListener(this));
    }

    public static void loadMore(MyFriendsActivity activity) {
        activity.loadNextPage();
    }

    private void setFriends(ArrayList list) {
        this.friends = list;
    }

    private void appendFriends(ArrayList list) {
        this.friends.addAll(list);
    }

    /**
     * Stays on the last page when pageNo has reached pageCount, so that page is requested again.
     */
    private void loadNextPage() {
        if (pageNo < pageCount) {
            pageNo++;
        }
        MyFriendsQueryTask task = new MyFriendsQueryTask(this, pageNo);
        task.execute();
    }

    /**
     * Ends the pull-to-refresh even when the model is null. isMore chooses between appending the
     * page and replacing the list.
     */
    public void onFriendListLoaded(RespContactQueryFriendModel model, boolean isMore) {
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

    /**
     * Clicks are handled by separate listener objects; this implementation does nothing.
     */
    @Override
    public void onClick(View v) {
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
        scrollView.setOnRefreshListener(new MyFriendsRefreshListener(this));

        // Read before the adapter is built because the adapter takes propsId in its constructor.
        propsId = getIntent().getIntExtra("propsId", 0);

        listView = (GameScoreListView) findViewById(R.id.listView);
        adapter = new MessageListAdapter(context, friends, imageOptions, propsId);
        listView.setAdapter(adapter);

        initHeader();

        MyFriendsQueryTask task = new MyFriendsQueryTask(this, pageNo);
        task.execute();
    }
}
