/*
 * Shows one article from the circle feed: its likes, its comments and a reply box, with actions to
 * share it and toggle a like. onCreate binds the views, attaches click listeners built around this
 * activity, registers the share receiver and then calls initData, which takes the article from
 * cached feed responses using the caller named in the "callBack" extra. Comment pages and like
 * changes are written into that article and then back into the same cached feed response, so the
 * feed shows them too. The private state is reached from outside through the static pass-through
 * methods at the end of the class.
 */
package com.lorvotra.activity.circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lorvotra.ArticleDetailClickListener;
import com.lorvotra.ArticleDetailHandler;
import com.lorvotra.ArticleItemClickListener;
import com.lorvotra.ArticleRefreshListener;
import com.lorvotra.AnalyticsHelper;
import com.lorvotra.Comment;
import com.lorvotra.DefaultImageLoadingListener;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.GameConstants;
import com.lorvotra.FileUtils;
import com.lorvotra.ImageGridAdapter;
import com.lorvotra.LikeUser;
import com.lorvotra.AppStateManager;
import com.lorvotra.PhotoDetail;
import com.lorvotra.PictureCommentQueryTask;
import com.lorvotra.R;
import com.lorvotra.ShareManager2;
import com.lorvotra.StringUtils;
import com.lorvotra.model.CacheRespModel;
import com.lorvotra.model.Constant;
import com.lorvotra.model.RespGetShareDescModel;
import com.lorvotra.model.RespPictureCommentModel;
import com.lorvotra.model.RespQueryPictureCommentModel;
import com.lorvotra.model.RespQueryPictureModel;
import com.lorvotra.model.User;
import com.lorvotra.view.HorzontalLinearLayout;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.Iterator;

public class ArticleDetailActivity extends FullScreenBaseActivity {

	ImageView backButton, closeButton, sendButton;
	public RelativeLayout rootLayout;
	public LinearLayout picLayout, comment_list, replyLayout;
	public TableLayout tbl_PictureBoard;
	PullToRefreshScrollView scrollView;

	public ImageView avatar;
	public ImageView ownerImage;
	public TextView nickname, postTime;
	public TextView contentView;

	public HorizontalScrollView scroll_Like;

	public HorzontalLinearLayout likeLayout;

	public ImageView actionButton;
	public TextView textview_top_title;
	public View line;

	public TextView replyEdit;
	public String remark;
	public String replyHint;

	ShareManager2 shareManager;

	public InputMethodManager inputMethodManager;

	/**
	 * User id of the commenter that a reply goes to, or -1 when the reply targets no comment;
	 * toggleReply sets it.
	 */
	public long replyToId = -1;

	/**
	 * Tracks whether the reply bar is shown; toggleReply flips it on each call.
	 */
	public boolean replyVisible = false;

	// like layout three part, table row
	public TableRow likeRow;
	public ImageView likeIcon;
	public TextView likeView;
	public ImageGridAdapter likeAdapter;
	/**
	 * Filled from the article's likes in updateLike and exposed through getLikeUsers; it is
	 * cleared and refilled, never replaced, so holders of the reference see the new contents.
	 */
	private ArrayList likeUsers = new ArrayList();
	public ArticleDetailHandler handler;

	private int articleId = -1;
	private String callBack = null;
	private String queryTime;
	private PhotoDetail article = null;
	/**
	 * Comment paging state; pageNo starts at 1 and pageCount is taken from each comment response.
	 */
	private int pageNo = 1;
	private int pageCount = 1;
	/**
	 * Replaced in onCreate by the app-wide page size; it is also the suffix of every cache key
	 * used here.
	 */
	private int pageSize = 13;

	private DisplayImageOptions imageOptions;
	private ImageLoadingListener imageLoadingListener = new DefaultImageLoadingListener();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_circle_detail);
		// Must be read before initData, because the cache keys built in loadArticle and
		// updateCache end with this value.
		pageSize = AppStateManager.getInstance().getPageSize();
		scrollView = (PullToRefreshScrollView) findViewById(R.id.layout_circledetail_scrollview);
		scrollView.setOnRefreshListener(new ArticleRefreshListener(this));
		rootLayout = (RelativeLayout) findViewById(R.id.body_container);
		closeButton = (ImageView) findViewById(R.id.topbar_closebtn);
		closeButton.setOnClickListener(new ArticleDetailClickListener(this));

		avatar = (ImageView) findViewById(R.id.img_avatar);
		nickname = ((TextView) findViewById(R.id.tv_nickname));
		postTime = ((TextView) findViewById(R.id.tv_posttime));
		contentView = ((TextView) findViewById(R.id.tv_content));
		likeRow = ((TableRow) findViewById(R.id.tr_like));
		line = (View) findViewById(R.id.layout_circledetail_line);
		comment_list = (LinearLayout) findViewById(R.id.comment_list);
		likeIcon = ((ImageView) findViewById(R.id.img_like));
		likeView = ((TextView) findViewById(R.id.tv_like));
		picLayout = ((LinearLayout) findViewById(R.id.layout_pic));
		actionButton = (ImageView) findViewById(R.id.img_menu);
		replyEdit = (TextView) findViewById(R.id.tv_comment_input);
		tbl_PictureBoard = ((TableLayout) findViewById(R.id.tbl_PictureBoard));
		ownerImage = ((ImageView) findViewById(R.id.img_title_photos));
		
		actionButton.setOnClickListener(new ArticleDetailClickListener(this));
		findViewById(R.id.comment).setOnClickListener(new ArticleDetailClickListener(this));
		findViewById(R.id.share).setOnClickListener(new ArticleDetailClickListener(this));
		scroll_Like = ((HorizontalScrollView) findViewById(R.id.horizontalScrollView));
		this.likeLayout = ((HorzontalLinearLayout) findViewById(R.id.like_layout));
		textview_top_title = ((TextView) findViewById(R.id.topbar_title));
		inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
		handler = new ArticleDetailHandler(this);
		shareManager = new ShareManager2(context);
		// Paired with unregisterReceiver in onDestroy.
		shareManager.registerReceiver();
		
		AnalyticsHelper.onActivityCreate(this);
		
		// initData runs first, so article is resolved before the back button and reply views are
		// bound.
		initData();
		initBackButton();
		initReplyViews();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		shareManager.unregisterReceiver();
	}

	private void initData() {
		// Avatar-style placeholders while loading or on an empty URI, a sample image on failure,
		// disk caching only, and RGB_565 bitmaps to halve memory per pixel.
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(
		R.drawable.default_avatar_male)
		.showImageForEmptyUri(
		R.drawable.default_avatar_male)
		.showImageOnFail(R.drawable.sample)
		.cacheInMemory(false).cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565).build();

		Bundle bundle = getIntent().getExtras();
		articleId = bundle.getInt("articleId");
		callBack = bundle.getString("callBack");
		// Runs synchronously against the cache, so article is set or left null before the handler
		// message below is queued.
		loadArticle(articleId, callBack);
		Message msg = new Message();
		msg.what = 3;
		// Posted rather than called, so it is handled on a later pass of the main looper, after
		// onCreate returns.
		handler.sendMessage(msg);
	}

	/**
	 * Resolves article from cached responses only; no network call is made. An unrecognised or
	 * null caller falls back to the circle key. For example, the caller "circleMyfocusActivity"
	 * with page size 13 gives the key "QueryPicture_MyFocus13".
	 */
	private void loadArticle(int id, String callBack) {
		String key = "QueryPicture_Circle";
		boolean isCache = false;
		if (StringUtils.isEqual("circleFirstActivity", callBack))
		{
			key = "QueryPicture_Circle";
		}
		else if (StringUtils.isEqual("circleMyfocusActivity", callBack))
		{
			key = "QueryPicture_MyFocus";
		}
		else if (StringUtils.isEqual("TACircleActivity", callBack))
		{
			key = "Cache_Temp";
			isCache = true;
		}
		key += pageSize;
		// The temp cache holds a wrapper around the single article itself, not a feed list, so no
		// search is needed.
		if (isCache)
		{
			article = ((PhotoDetail)((CacheRespModel)AppStateManager.getInstance().getCachedResponse(key)).getCacheObj());
			return ;
		}
		RespQueryPictureModel resp = ((RespQueryPictureModel)AppStateManager.getInstance().getCachedResponse(key));
		// A missing feed response or no matching photo id leaves article null.
		if (resp != null)
			for (Iterator localIterator = resp.getArticleList().iterator(); localIterator.hasNext();)
			{
				PhotoDetail p = (PhotoDetail)localIterator.next();
				if (id == p.getPhotoId())
				{
					article = p;
					return ;
				}
			}
	}

	private void loadComments() {
		// Starts an async query for page pageNo; queryTime is passed back from the previous
		// response and is null before the first one.
		new PictureCommentQueryTask(this, handler,
				7, articleId, pageNo,
				queryTime).execute();
	}

	/**
	 * Takes page number, page count and query time from the response, merges its comments into the
	 * article, then writes the article back to the feed cache.
	 */
	private void applyPictureComments(RespPictureCommentModel resp) {
		this.pageCount = resp.getPageCount();
		this.queryTime = resp.getQueryTime();
		this.pageNo = resp.getPageNo();
		if (article != null) {
			article.updateComments(resp.getCommentList());
		}
		updateCache(callBack);
	}

	private void applyQueryComments(RespQueryPictureCommentModel resp) {
		this.queryTime = resp.getQueryTime();
		this.pageCount = resp.getPageCount();
		// The first page goes through applyFirstPageComments, which also takes the page number
		// from the response. Later pages keep the pageNo already held locally.
		if (resp.getPageNo() == 1) {
			applyFirstPageComments(resp);
		} else {
			if (article != null) {
				article.updateComments(resp.getCommentList());
			}
			updateCache(callBack);
		}
		// Always ends the pull-to-refresh spinner, whichever page arrived.
		scrollView.onRefreshComplete();
	}

	private void applyFirstPageComments(RespQueryPictureCommentModel resp) {
		this.pageCount = resp.getPageCount();
		this.queryTime = resp.getQueryTime();
		this.pageNo = resp.getPageNo();
		if(article != null){
			article.updateComments(resp.getCommentList());
		}
		updateCache(callBack);
	}
	
	/**
	 * Writes article back into the cached feed it came from. Only the circle and my-focus callers
	 * are written back; any other caller, including the temp-cache one, skips the write. A
	 * non-positive articleId or a null article also skips it.
	 */
	private void updateCache(String cMethod){
		String key = "QueryPicture_Circle";
		boolean process = true;
		if (StringUtils.isEqual("circleFirstActivity", cMethod))
		{
			key = "QueryPicture_Circle";	
		}else if(StringUtils.isEqual("circleMyfocusActivity", cMethod))
		{
			key = "QueryPicture_MyFocus";
		}else{
			process = false;
		}
		key += pageSize;
		if(process && articleId > 0 ){
			if(article != null){
				RespQueryPictureModel resp = ((RespQueryPictureModel)AppStateManager.getInstance().getCachedResponse(key));
				if(resp!= null)
				{
					resp.updateArticleList(article);
					AppStateManager.getInstance().cacheResponse(resp);
				}
			}
		}
	}
	
	private void initBackButton() {
		backButton = ((ImageView) findViewById(R.id.topbar_backbtn));
		backButton.setImageResource(R.drawable.cos_topbar_back_btn);
		backButton.setOnClickListener(new ArticleDetailClickListener(this));
		ImageView textview = (ImageView) findViewById(R.id.topbar_menubtn);
		// 4 is View.INVISIBLE: the menu button keeps its space in the top bar but is not shown.
		textview.setVisibility(4);
	}

	private void initReplyViews() {

		replyLayout = ((LinearLayout) findViewById(R.id.repply_view));
		sendButton = (ImageView) findViewById(R.id.bt_reply);
		sendButton.setOnClickListener(new ArticleDetailClickListener(this));
		ImageView clearButton = (ImageView) findViewById(R.id.bt_clear);
		clearButton.setClickable(true);
		clearButton.setOnClickListener(new ArticleDetailClickListener(this));
	}

	/**
	 * Scans every comment with no early exit, so if several share commentId the last one sets
	 * replyToId and the hint name. replyToId is updated on every call, including the one that
	 * closes the bar.
	 */
	private void toggleReply(int commentId) {
		ArrayList comments = article.getComments();
		int i = 0;
		String tempTitle = "";
		boolean isFound = false;
		while (i < comments.size()) {
			Comment comment = (Comment) comments.get(i);
			if (comment.getCommentId() == commentId) {
				this.replyToId = comment.getUserId();
				tempTitle = comment.getUserTitle();
				isFound = true;
			}
			i++;
		}
		if (!isFound) {
			this.replyToId = -1;
		}
		if (!replyVisible) {
			replyLayout.setVisibility(View.VISIBLE);
			// The hint names the commenter when one was found; otherwise it is a generic reply
			// prompt.
			if (StringUtils.isNotEmpty(tempTitle))
				replyEdit.setHint("回复" + tempTitle + "的评论");
			else
				replyEdit.setHint("回复评论");
			replyVisible = true;
		} else if (this.replyVisible) {
			replyLayout.setVisibility(View.GONE);
			// Closing the bar also hides the soft keyboard, using the root layout's window token.
			inputMethodManager.hideSoftInputFromWindow(
					this.rootLayout.getWindowToken(), 0);
			replyVisible = false;
		}
	}

	protected void share(String shareTitle, String shareContent, String url,
			String imageFile, long articleId) {
		shareManager.setShareParams(shareTitle, articleId, "Picture");
		shareManager.setShareDesc(shareContent);
		shareManager.setUrl(url);
		shareManager.setImageFile(imageFile);
		shareManager.showShareDialog();
	}

	/**
	 * Does nothing unless both article and share text are present. The share image path is the
	 * file name of the article's small image under "artphototemp/".
	 */
	private void shareArticle(PhotoDetail article, RespGetShareDescModel resp) {
		if (article != null && resp != null) {
			String imageFile = "artphototemp/"
					+ FileUtils.getFileNameOrNull(article.getSmallUrl());
			share(resp.getShareTitle(), resp.getShareDesc(), resp.getUrl(),
					imageFile, article.getTid());
		}
	}

	/**
	 * actionType 0 adds the user's like and marks the article liked; any other value removes it.
	 * The feed cache is then updated, and the like strip is rebuilt or hidden according to the
	 * remaining like count.
	 */
	private void updateLike(LikeUser user, int actionType) {
		if (article != null) {
			if (actionType == 0) {
				this.article.setIsLike("1");
				this.article.addLike(user);
			} else {
				this.article.setIsLike("0");
				this.article.removeLike(user);
			}
		}
		updateCache(callBack);
		if (article.getLikes().size() > 0) {
			scroll_Like.setVisibility(View.VISIBLE);
			// Count text, e.g. three likes give a label containing 3.
			String likeCnt = "有" + this.article.getLikes().size() + "人点赞";
			likeView.setText(likeCnt);
			likeUsers.clear();
			likeUsers.addAll(article.getLikes());
			likeLayout.removeAllViews();
			// The adapter is set again after removeAllViews so the strip re-creates its children
			// from the refreshed likeUsers.
			likeLayout.setAdapter(likeAdapter);
			likeAdapter.notifyDataSetChanged();
			likeRow.setVisibility(View.VISIBLE);
			line.setVisibility(View.VISIBLE);
		} else {
			likeLayout.removeAllViews();
			scroll_Like.setVisibility(View.GONE);
			likeRow.setVisibility(View.GONE);
			line.setVisibility(8);
		}
	}

	/**
	 * Rebuilds the whole comment list from scratch on each call; an empty list hides both the list
	 * and the divider line.
	 */
	private void showComments() {
		ArrayList comments = article.getComments();
		comment_list.removeAllViews();
		if (comments.size() > 0) {
			for (int i = 0; i < comments.size(); i++) {
				Comment comment = (Comment) comments.get(i);
				LinearLayout layout = new LinearLayout(this);
				// Top padding spaces the rows, taken from the shared constant of that name.
				layout.setPadding(0, GameConstants.pageSize, 0, 0);
				// 0 is horizontal orientation: name and text sit side by side.
				layout.setOrientation(0);
				TextView nickNameView = new TextView(context);
				TextView commentView = new TextView(this);
				int textColor = Color.parseColor("#313131");

				commentView.setTextColor(textColor);
				// A positive target user id marks a reply. Its prefix is rendered from HTML with
				// both names in blue and the joining text and colon in dark grey. A plain comment
				// gets a single blue "name : " prefix.
				if (comment.getTargetUserId() > 0L) {
					StringBuffer commentText = new StringBuffer();
					commentText.append("<font color='#1981c8'>")
							.append(comment.getUserTitle()).append("</font>");
					commentText.append("<font color='#313131'>回复</font>");
					commentText.append("<font color='#1981c8'>")
							.append(comment.getTargetUserTitle())
							.append("</font>");
					commentText.append("<font color='#313131'>:</font>");
					nickNameView
							.setText(Html.fromHtml(commentText.toString()));
				} else {
					nickNameView.setTextColor(Color.parseColor("#1981c8"));
					nickNameView.setText(comment.getUserTitle() + " : ");
				}

				// The row's view id carries the comment id, so the shared item click listener can
				// tell which comment was tapped.
				layout.setId(comment.getCommentId());
				layout.setOnClickListener(new ArticleItemClickListener(this));
				// -2 is WRAP_CONTENT for both width and height.
				layout.addView(nickNameView, new LinearLayout.LayoutParams(-2,
						-2));
				commentView.setText(comment.getContent());
				layout.addView(commentView, new LinearLayout.LayoutParams(-2,
						-2));
				comment_list.addView(layout, new LinearLayout.LayoutParams(-2,
						-2));
			}
		} else {
				comment_list.setVisibility(View.GONE);
				line.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds the LikeUser record for the signed-in user in Constant.user; the parameter becomes
	 * the like id.
	 */
	private LikeUser createComment(int userId) {
		User user = Constant.user;
		LikeUser comment = new LikeUser();
		comment.setLikeId(userId);
		comment.setUserId(user.userId);
		comment.setUserTitle(user.title);
		comment.setUserFaceUrl(user.FaceUrl);
		return comment;
	}

	public static LikeUser createComment(ArticleDetailActivity activity, int userId) {
		return activity.createComment(userId);
	}

	public static void loadComments(ArticleDetailActivity activity) {
		activity.loadComments();
	}

	public static void applyPictureComments(ArticleDetailActivity activity, RespPictureCommentModel resp) {
		activity.applyPictureComments(resp);
	}

	public static void applyQueryComments(ArticleDetailActivity activity, RespQueryPictureCommentModel resp) {
		activity.applyQueryComments(resp);
	}

	public static void shareArticle(ArticleDetailActivity activity, PhotoDetail article, RespGetShareDescModel resp) {
		activity.shareArticle(article, resp);
	}

	public static void updateLike(ArticleDetailActivity activity, LikeUser user, int actionType) {
		activity.updateLike(user, actionType);
	}

	public static PhotoDetail getArticle(ArticleDetailActivity activity) {
		return activity.article;
	}

	public static void toggleReply(ArticleDetailActivity activity, int commentId) {
		activity.toggleReply(commentId);
	}

	public static DisplayImageOptions getImageOptions(ArticleDetailActivity activity) {
		return activity.imageOptions;
	}

	public static ImageLoadingListener getImageLoadingListener(ArticleDetailActivity activity) {
		return activity.imageLoadingListener;
	}

	public static ArrayList getLikeUsers(ArticleDetailActivity activity) {
		return activity.likeUsers;
	}

	public static void showComments(ArticleDetailActivity activity) {
		activity.showComments();
	}

	public static int getPageNo(ArticleDetailActivity activity) {
		return activity.pageNo;
	}

	public static int getPageCount(ArticleDetailActivity activity) {
		return activity.pageCount;
	}

	// returns the page number before it is incremented
	public static int getAndIncrementPageNo(ArticleDetailActivity activity) {
		return activity.pageNo++;
	}

	public static int getArticleId(ArticleDetailActivity activity) {
		return activity.articleId;
	}

}
