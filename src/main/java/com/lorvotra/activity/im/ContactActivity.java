/*
 * Shows the current user's friends with paging and pull-to-refresh, plus counts of "my friends"
 * and "be friends". onResume restarts at page 1 with ContactFriendsTask. Results come back through
 * onFriendListLoaded, which updates paging state and counts and either replaces or extends
 * friends. Deletion runs in steps: openDeleteConfirm shows a dialog, confirmDelete runs
 * ContactReduceFriendTask for the row at selectedIndex, and handleDeleteResult removes that row.
 * The static methods are the entry points used by the listener and task classes.
 */
package com.lorvotra.activity.im;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotra.AppStateManager;
import com.lorvotra.ContactDialogCancelListener;
import com.lorvotra.ContactDialogConfirmListener;
import com.lorvotra.ContactFriendsTask;
import com.lorvotra.ContactItemClickListener;
import com.lorvotra.ContactItemLongClickListener;
import com.lorvotra.ContactReduceFriendTask;
import com.lorvotra.ContactRefreshListener;
import com.lorvotra.FriendRequest;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.R;
import com.lorvotra.SectionItemAdapter;
import com.lorvotra.StringUtils;
import com.lorvotra.activity.circle.TAFansActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.RespContactQueryFriendModel;
import com.lorvotra.model.RespReduceFriendModel;
import com.lorvotra.model.User;
import com.lorvotra.view.GameScoreListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class ContactActivity extends FullScreenBaseActivity implements View.OnClickListener {

    User currentUser = null;
    /**
     * Id used by this screen; loadCurrentUser sets it to a fixed value when Constant.isTest is on
     * and to the stored user's id otherwise.
     */
    Long userId = 0L;

    /**
     * Paging state: pageNo starts at 1, pageCount is 0 until the server replies, and queryTime
     * keeps the first non-empty query time returned.
     */
    int pageNo = 1;
    int pageCount = 0;
    int pageSize = 10;
    String queryTime = null;

    PullToRefreshScrollView scrollView;
    GameScoreListView listView;
    RelativeLayout newFriendLayout;
    RelativeLayout backLayout;
    TextView myFriendsLabel;
    TextView beFriendsLabel;
    TextView myFriendsCount;
    TextView beFriendsCount;

    DisplayImageOptions imageOptions;

    /**
     * Untyped list of FriendRequest rows that backs the adapter. A first-page load replaces it, a
     * load-more appends to it, and each change is pushed to the adapter with setItems.
     */
    public ArrayList friends = new ArrayList();
    private SectionItemAdapter adapter = null;

    /**
     * Row chosen for deletion, where -1 means none. It must point at a valid row before
     * deleteFriend runs and must stay unchanged until the delete result arrives, because both
     * steps index with it.
     */
    public int selectedIndex = -1;

    /**
     * Sends the selected row's friend user id as a string to the delete task; the list is changed
     * only when the result comes back.
     */
    private void deleteFriend() {
        final FriendRequest item = (FriendRequest)friends.get(selectedIndex);
        final String friendUserId = String.valueOf(item.getFriendUserId());
        new ContactReduceFriendTask(this, friendUserId, 0).execute();
    }

    public static void loadMore(ContactActivity activity) {
        activity.loadNextPage();
    }

    public static void handleDeleteResult(ContactActivity activity, RespReduceFriendModel model) {
        activity.removeFriendAndRefresh(model);
    }

    /**
     * Counts are taken from the server reply rather than decremented locally. The row at
     * selectedIndex is then removed and the adapter is re-fed.
     */
    private void removeFriendAndRefresh(RespReduceFriendModel model) {
        myFriendsCount.setText(String.valueOf(model.getMyFriendCount()));
        beFriendsCount.setText(String.valueOf(model.getBeFriendCount()));
        friends.remove(selectedIndex);
        adapter.setItems(friends);
    }

    /**
     * Replaces the reference rather than copying, so the adapter only sees the new list once
     * setItems is called.
     */
    private void setFriends(ArrayList list) {
        this.friends = list;
    }

    public static void openDeleteConfirm(ContactActivity activity) {
        activity.showDeleteConfirm();
    }

    private void appendFriends(ArrayList list) {
        this.friends.addAll(list);
    }

    private void showDeleteConfirm() {
        new AlertDialog.Builder(this)
                .setTitle("确定删除？")
                .setMessage("您确定删除该条信息吗？")
                .setIcon(R.drawable.ic_launcher)
                .setPositiveButton("确定", new ContactDialogConfirmListener(this))
                .setNegativeButton("取消", new ContactDialogCancelListener(this))
                .create()
                .show();
    }

    public static void confirmDelete(ContactActivity activity) {
        activity.deleteFriend();
    }

    /**
     * Requires a stored user unless test mode is on, because currentUser.userId is read directly.
     */
    private void loadCurrentUser() {
        currentUser = AppStateManager.getInstance().getUser();
        if (Constant.isTest) {
            userId = 12220573L;
        } else {
            userId = currentUser.userId;
        }
    }

    /**
     * Advances only while pageNo is below pageCount. For example, on page 3 of 3 the same page 3
     * is requested again instead of page 4.
     */
    private void loadNextPage() {
        if (pageNo < pageCount) {
            pageNo++;
        }
        ContactFriendsTask task = new ContactFriendsTask(this, pageNo);
        task.execute();
    }

    private void initHeader() {
        TextView label = (TextView) findViewById(R.id.label);
        label.setText(R.string.contact_header_label);

        ImageView closeButton = (ImageView) findViewById(R.id.close);
        closeButton.setImageResource(R.drawable.icon_back2x);
        ImageView nextButton = (ImageView) findViewById(R.id.next);
        nextButton.setImageResource(R.drawable.head_btn_personal);
        nextButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(this);
    }

    /**
     * A null model still ends the pull-to-refresh, so the spinner never hangs on a failed load.
     * isMore chooses between appending and replacing.
     */
    public void onFriendListLoaded(RespContactQueryFriendModel model, boolean isMore) {
        if (model != null) {
            pageSize = model.getPageSize();
            pageCount = model.getPageCount();
            pageNo = model.getPageNo();
            // Keeps the first non-empty query time; later pages never overwrite it.
            if (!StringUtils.isNotEmpty(queryTime)) {
                queryTime = model.getQueryTime();
            }
            myFriendsCount.setText(String.valueOf(model.getMyFriendCount()));
            beFriendsCount.setText(String.valueOf(model.getBeFriendCount()));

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
     * Close, next and backLayout all finish the screen. The count views open TAFansActivity with
     * "MyMY" or "MyBe", using currentUser.userId rather than the userId field, so the test-mode id
     * does not apply here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newFriendLayout:
                Intent intent = new Intent(this, NewFriendShowActivity.class);
                startActivity(intent);
                break;
            case R.id.close:
                finish();
                break;
            case R.id.next:
                finish();
                break;
            case R.id.backLayout:
                finish();
                break;
            case R.id.myFriendsText:
            case R.id.myFriendsCount:
                Intent myIntent = new Intent(this, TAFansActivity.class);
                myIntent.putExtra("type", "MyMY");
                myIntent.putExtra("targetUserId", Long.valueOf(currentUser.userId));
                startActivity(myIntent);
                break;
            case R.id.beFriendsText:
            case R.id.beFriendsCount:
                Intent beIntent = new Intent(this, TAFansActivity.class);
                beIntent.putExtra("type", "MyBe");
                beIntent.putExtra("targetUserId", Long.valueOf(currentUser.userId));
                startActivity(beIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_page_layout);

        initHeader();

        // Avatar options: default avatar while loading or for an empty URI, broken icon on
        // failure, disk-only cache and RGB_565 to save memory.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_default_avatar_small) // resource or drawable
                .showImageForEmptyUri(R.drawable.icon_default_avatar_small) // resource or drawable
                .showImageOnFail(R.drawable.icon_broken2x) // resource or drawable
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        scrollView = (PullToRefreshScrollView) findViewById(R.id.scrollView);
        scrollView.setOnRefreshListener(new ContactRefreshListener(this));
        listView = (GameScoreListView) findViewById(R.id.listView);
        newFriendLayout = (RelativeLayout) findViewById(R.id.newFriendLayout);
        newFriendLayout.setOnClickListener(this);
        backLayout = (RelativeLayout) findViewById(R.id.backLayout);
        backLayout.setOnClickListener(this);

        myFriendsLabel = (TextView) findViewById(R.id.myFriendsText);
        beFriendsLabel = (TextView) findViewById(R.id.beFriendsText);
        myFriendsCount = (TextView) findViewById(R.id.myFriendsCount);
        beFriendsCount = (TextView) findViewById(R.id.beFriendsCount);
        myFriendsCount.setOnClickListener(this);
        beFriendsCount.setOnClickListener(this);

        // The adapter starts with the empty initial list, and loaded lists reach it later through
        // setItems.
        adapter = new SectionItemAdapter(context, friends, imageOptions);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(new ContactItemLongClickListener(this));
        listView.setOnItemClickListener(new ContactItemClickListener(this));

        loadCurrentUser();
    }

    /**
     * Reloads from page 1 on every resume, so the list and counts are fresh after returning from
     * other screens such as NewFriendShowActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        ContactFriendsTask task = new ContactFriendsTask(ContactActivity.this, pageNo);
        task.execute();
    }
}
