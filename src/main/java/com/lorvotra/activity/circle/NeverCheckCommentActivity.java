package com.lorvotra.activity.circle;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lorvotra.CommentCloseListener;
import com.lorvotra.CommentItemClickListener;
import com.lorvotra.CommentRefreshListener;
import com.lorvotra.FeedListAdapter2;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.PictureComment;
import com.lorvotra.QueryUnreadPictureInfoTask;
import com.lorvotra.R;
import com.lorvotra.model.RespQueryPictureInfoUnReadModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * 未读评论界面: the comments and likes on my pictures that I have not seen yet. The server hands
 * each one out once, so a refresh adds the newer ones above those already shown.
 */
public class NeverCheckCommentActivity extends FullScreenBaseActivity {

	/**
	 * Never replaced, so the adapter and callers of getCommentList see the same list.
	 */
	private ArrayList<PictureComment> commentList = new ArrayList<PictureComment>();
	private FeedListAdapter2 adapter = null;
	PullToRefreshScrollView refreshView = null;

	public static ArrayList<PictureComment> getCommentList(NeverCheckCommentActivity activity) {
		return activity.commentList;
	}

	public static void refreshComments(NeverCheckCommentActivity activity) {
		new QueryUnreadPictureInfoTask(activity).execute();
	}

	/**
	 * A null reply leaves the list as it is; the pull indicator is stopped either way.
	 */
	public void onQueryResult(RespQueryPictureInfoUnReadModel resp) {
		if (resp != null) {
			// Inserted at index 0, keeping the reply's own order. Example: shown [A, B] plus reply
			// [C, D] gives [C, D, A, B].
			commentList.addAll(0, resp.getBeanInfoList());
			adapter.setItems(commentList);
		}
		refreshView.onRefreshComplete();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_never_check_comment);

		// The male default avatar shows while loading, for a missing URL and on failure; images
		// are cached on disk, not in memory.
		DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_avatar_male)
				.showImageForEmptyUri(R.drawable.default_avatar_male)
				.showImageOnFail(R.drawable.default_avatar_male)
				.cacheInMemory(false).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		ImageButton backButton = (ImageButton) findViewById(R.id.imgAdd);
		backButton.setOnClickListener(new CommentCloseListener(this));

		ListView listView = (ListView) findViewById(R.id.lstComments);
		adapter = new FeedListAdapter2(context, commentList, imageOptions);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CommentItemClickListener(this));

		refreshView = (PullToRefreshScrollView) findViewById(R.id.pullRefreshScrollView);
		refreshView.setOnRefreshListener(new CommentRefreshListener(this));

		// Called last, after refreshView is set, because onQueryResult uses it.
		refreshComments(this);
	}
}
