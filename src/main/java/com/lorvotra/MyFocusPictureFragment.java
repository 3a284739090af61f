/*
 * Shows a paged, pull-to-refresh list of pictures for one query type, with commenting and sharing.
 * Query responses live in AppStateManager under cacheKeyPrefix plus queryType. loadFeed reuses a
 * cached response when there is one, while loadData always starts a new MyFocusPictureTask. Tasks
 * report back through the FocusMessageHandler created in onCreate. The order of lifecycle calls
 * matters: onCreate builds the handler and image options, onCreateView finds the list and loading
 * views, and onActivityCreated needs both to build the adapter before loading.
 */
package com.lorvotra;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotra.model.Constant;
import com.lorvotra.model.RespGetShareDescModel;
import com.lorvotra.model.RespPictureCommentModel;
import com.lorvotra.model.RespQueryPictureModel;
import com.lorvotra.view.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyFocusPictureFragment extends BaseFragment {
	DisplayImageOptions imageOptions;
	ShareManager2 shareHelper;

	boolean initialized = false;
	boolean pendingRefresh = false;
	private int totalCount = 0;

	FocusMessageHandler handler = null;
	TextView commentEdit = null;
	ArticleListAdapter listAdapter = null;
	private ImageView submitButton = null;
	/**
	 * Static, so every instance shares it: PictureIdListener writes it, and CommentClickListener
	 * reads it when posting a comment.
	 */
	public static int currentPictureId = 0;
	List articles = new ArrayList();

	private XListView listView = null;
	private LinearLayout bottomBar = null;

	InputMethodManager inputManager;
	String commentText = null;
	View rootView;
	View loadingView;
	RespQueryPictureModel queryResponse = null;
	/**
	 * The cache key always appends queryType, so fragments with different query types keep
	 * separate cached responses.
	 */
	private String cacheKeyPrefix = "QueryPicture_MyFocus";

	/**
	 * Paging state copied from the cached response by restoreQueryState; loadMore requests pageNo
	 * + 1 only while pageNo is below pageCount.
	 */
	int pageNo = 0;
	int pageCount = 0;
	int pageSize = 10;
	int queryType = 13;
	List extraList = null;

	public MyFocusPictureFragment(int queryType) {
		this.queryType = queryType;
	}

	private void loadFeed() {
		String cacheKey = cacheKeyPrefix + queryType;
		AppStateManager loginFlow = AppStateManager.getInstance();
		// A cached response is reused without a network call: paging is restored, and code 10 is
		// posted to the handler, the same code onQueryFinished treats as a refresh that stamps the
		// time.
		if (loginFlow.getCachedResponse(cacheKey) != null) {
			queryResponse = (RespQueryPictureModel) loginFlow
					.getCachedResponse(cacheKey);
			restoreQueryState();
			Message msg = new Message();
			msg.what = 10;
			handler.sendMessage(msg);
		} else {
			// On a cache miss, the shared query time and any stale cache entry are cleared before
			// a task fetches from the first page.
			Constant.myFocusQueryTime = null;
			AppStateManager.getInstance().removeCachedResponse(cacheKey);
			queryResponse = null;
			MyFocusPictureTask task = new MyFocusPictureTask(this, handler,
					cacheKey, 1, 10);
			task.execute();
		}

	}

	private void stopLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	private void stopLoadingWithTime() {
		SimpleDateFormat df1 = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		// Characters 5 to 15 of "yyyy.MM.dd HH:mm:ss" drop the year prefix and the seconds,
		// leaving "MM.dd HH:mm" as the refresh label.
		String currentTime = df1.format(new Date()).substring(5, 16);
		listView.setRefreshTime(currentTime);
		stopLoading();
	}

	@Override
	public void loadData() {
		// Unlike loadFeed, always discards the cached response and the query time, so the list is
		// rebuilt from the server.
		String cacheKey = cacheKeyPrefix + queryType;
		Constant.myFocusQueryTime = null;
		AppStateManager.getInstance().removeCachedResponse(cacheKey);
		queryResponse = null;
		MyFocusPictureTask task = new MyFocusPictureTask(this, handler,
				cacheKey, 1, 10);
		task.execute();
	}

	public void onQueryFinished(int whatValue) {

		// With a count of zero the adapter keeps its current list; only a positive count replaces
		// articles.
		if (queryResponse != null)
			totalCount = queryResponse.getRsCount();

		if (totalCount > 0) {
			articles = queryResponse.getArticleList();
			listAdapter.setArticles(articles);
		}

		// Code 10 also stamps the refresh time; any other code only stops the refresh and
		// load-more indicators.
		if (whatValue == 10)
			stopLoadingWithTime();
		else
			stopLoading();
	}

	public void applyComment(RespPictureCommentModel comment, int pictureId) {
		// Updates the cached response in place and caches it again, so later onResume or loadFeed
		// calls show the new comments. With no response held, nothing is applied.
		if (queryResponse != null) {
			PhotoDetail photo = queryResponse.getArtByPictureId(pictureId);
			if (photo != null) {
				photo.setComments(comment.getCommentList());
			}

			queryResponse.updateArticleList(photo);
			AppStateManager.getInstance().cacheResponse(queryResponse);
		}
	}

	protected void shareArticle(PhotoDetail article, RespGetShareDescModel shareDesc) {
		String path = null;
		// Returns quietly when the article or its share description is null; the image path is the
		// file name of the small URL under artphototemp/.
		if (article == null) {
			return;
		} else {
			if (shareDesc == null)
				return;
			path = "artphototemp/"
					+ FileUtils.getFileNameOrNull(article.getSmallUrl());
		}

		sharePicture(shareDesc.getShareTitle(), shareDesc.getShareDesc(),
				shareDesc.getUrl(), path, article.getPhotoId());
	}

	protected void sharePicture(String title, String desc, String url,
			String docAttach, long articleId) {
		shareHelper.setShareParams(title, articleId, "Picture");
		shareHelper.setShareDesc(desc);
		shareHelper.setUrl(url);
		shareHelper.setImageFile(docAttach);
		shareHelper.showShareDialog();
	}

	public void setArticles(List articles) {
		this.articles = articles;
	}

	@Override
	public void loadMore() {
		super.loadMore();
		// Past the last page no request is made, and the indicators are stopped so a pull to load
		// more ends at once.
		if (pageNo < pageCount) {
			String cacheKey = cacheKeyPrefix + queryType;
			MyFocusPictureTask task = new MyFocusPictureTask(this, handler,
					cacheKey, pageNo + 1, 87);
			task.execute();
		} else {
			stopLoading();
		}

	}

	public void restoreQueryState() {
		String cacheKey = cacheKeyPrefix + queryType;
		queryResponse = (RespQueryPictureModel) AppStateManager
				.getInstance().getCachedResponse(cacheKey);
		if (queryResponse != null) {
			pageSize = queryResponse.getPageSize();
			pageCount = queryResponse.getPageCount();
			pageNo = queryResponse.getPageNo();

			// An existing query time is kept; only an empty one is replaced from the cached
			// response, and onPause and loadData clear it again.
			if (!StringUtils.isNotEmpty(Constant.myFocusQueryTime)) {

				Constant.myFocusQueryTime = queryResponse.getQueryTime();
			}
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Needs loadingView, listView and rootView from onCreateView, plus handler and
		// imageOptions from onCreate; the adapter must exist before loadFeed, whose results are
		// pushed into it.
		listAdapter = new ArticleListAdapter(getActivity(), loadingView,
				articles, this.listView, imageOptions, handler,
				"circleMyfocusActivity", inputManager, rootView, queryType);
		listView.setAdapter(listAdapter);
		listView.setOnScrollListener(new ListScrollListener(this));
		listAdapter.setItemActionListener(new PictureIdListener(this));
		loadFeed();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 100 re-applies the current articles to the adapter; other codes only reach
		// the superclass.
		switch (resultCode) {
		case 100:
			Bundle bundle = data.getExtras();
			bundle.getInt("articleId");
			listAdapter.setArticles(articles);
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Images are cached on disk but not in memory, and they are decoded as RGB_565.
		this.imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_341_341)
				.showImageForEmptyUri(R.drawable.default_341_341)
				.showImageOnFail(R.drawable.avatar_default)
				.cacheInMemory(false).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		this.handler = new FocusMessageHandler(this);
		this.shareHelper = new ShareManager2(context);
		// Paired with unregisterReceiver in onDestroy.
		shareHelper.registerReceiver();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View ev = inflater.inflate(R.layout.myfocus_picture_layout, container,
				false);

		this.listView = (XListView) ev.findViewById(R.id.articleListView);
		this.listView.setListener(this);
		listView.setPullLoadEnable(true);
		loadingView = ev.findViewById(R.id.ptr_frame_ad_arimage_layout);
		submitButton = (ImageView) ev.findViewById(R.id.submit_comment);
		submitButton.setClickable(true);
		submitButton.setOnClickListener(new CommentClickListener(this));
		bottomBar = (LinearLayout) ev.findViewById(R.id.bottomBar);
		this.commentEdit = (TextView) ev.findViewById(R.id.commentEdit);

		inputManager = (InputMethodManager) this.getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		rootView = ev;
		return ev;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		shareHelper.unregisterReceiver();
	}

	@Override
	public void onPause() {
		super.onPause();
		Constant.myFocusQueryTime = null;
	}

	@Override
	public void onResume() {
		super.onResume();

		// On resume the adapter is refilled from the cache, picking up changes such as comments
		// cached by applyComment.
		pendingRefresh = false;

		String cacheKey = cacheKeyPrefix + queryType;
		queryResponse = (RespQueryPictureModel) AppStateManager
				.getInstance().getCachedResponse(cacheKey);
		if (queryResponse != null && listAdapter != null) {
			articles = queryResponse.getArticleList();
			setArticles(articles);
			listAdapter.setArticles(articles);
		}
	}
}
