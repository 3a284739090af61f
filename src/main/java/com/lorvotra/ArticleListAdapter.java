/*
 * Binds a list of PhotoDetail articles to item_article rows in an XListView. Each row shows up to
 * three comments, the like count, an optional picture and the author's face, and gets an
 * ArticleItemClickListener2 on each clickable child. A like click starts LikeAsyncTask, whose
 * message reaches ArticleHandler, which calls applyLikeResult; that method updates the article,
 * then refreshCachedPictures writes it into the cached server response and setArticles swaps in
 * the cached list. State shared with the helper classes lives in package fields: selectedPosition,
 * selectedArticleId, pd and the static panelVisible.
 */
package com.lorvotra;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lorvotra.activity.dialog.RegMobileDialog;
import com.lorvotra.model.Constant;
import com.lorvotra.model.RespQueryPictureModel;
import com.lorvotra.model.User;
import com.lorvotra.view.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表适配器
 */
public class ArticleListAdapter extends BaseAdapter {

	Activity activity;
	View panelView;
	/**
	 * Raw list in which every element is cast to PhotoDetail, so it must hold only PhotoDetail
	 * instances.
	 */
	List articles;
	/**
	 * Created in the constructor and bound to this adapter; LikeAsyncTask posts like results to
	 * it.
	 */
	ArticleHandler handler;
	XListView listView;
	int listPosition;
	// 异步加载图片
	DisplayImageOptions imageOptions;
	ImageLoadingListener imageLoadListener;
	public ProgressDialog pd;
	private int baseItemId;
	LayoutInflater inflater;
	int selectedArticleId;
	int selectedPosition;
	/**
	 * Handler supplied by the caller; it receives message 101 with the row position when a comment
	 * button is clicked.
	 */
	Handler handle ;
	String callback;
	/**
	 * Static, so all adapter instances share one flag for whether panelView is shown.
	 */
	public static boolean panelVisible = false;
	private StringBuffer buff;
	private ProgressDialog progDialog;
	InputMethodManager imm;
	View mEditTextComment;
	ItemActionListener listener;
	
	// 分页设置
	private int listType = 13;
	int pageSize = 40; // 每页显示40
	private int pageIndex = 0;
	private int pageCount = 0;
	private int totalCount = 0;

	/**
	 * Apart from storing its arguments, the constructor creates the inflater, the ArticleHandler
	 * and a DefaultImageLoadingListener, and initializes AnalyticsHelper with the activity.
	 */
	public ArticleListAdapter(Activity activity, View panelView, List list,
			XListView listView, DisplayImageOptions imageOptions,
			Handler handle,String callback,InputMethodManager imm,View mEditTextComment,int listType) {
		this.baseItemId = 0;
		this.inflater = LayoutInflater.from(activity);
		this.panelView = panelView;
		this.activity = activity;
		this.articles = list;
		this.handler = new ArticleHandler(this);
		this.listView = listView;
		this.imageLoadListener = new DefaultImageLoadingListener();
		this.pd = null;
		this.imageOptions = imageOptions;
		this.handle = handle;
		this.callback = callback;
		this.imm = imm;
		this.mEditTextComment = mEditTextComment;
		this.listType = listType;
		AnalyticsHelper.init(activity);
		
	}

	/**
	 * Builds the LikeUser entry that is added to or removed from an article's likes. The int
	 * argument becomes its article id and the user fields come from Constant.user, which must be
	 * set because its fields are read without a check.
	 */
	LikeUser createRequestModel(int newStatus) {
		User u = Constant.user;

		LikeUser nm = new LikeUser();
		nm.setArticleId(newStatus);
		nm.setUserId(u.userId);
		nm.setUserTitle(u.title);
		nm.setUserFaceUrl(u.FaceUrl);
		return nm;
	}
	
	/**
	 * 更新缓存中关于点赞图文的数据
	 * */
	void refreshCachedPictures(int pictureId,PhotoDetail pic,String callback){
		// Picks the cached response that holds this list: "circleFirstActivity" maps to
		// "QueryPicture_Circle", "circleMyfocusActivity" maps to "QueryPicture_MyFocus", and any
		// other callback maps to "QueryPicture_Circle".
		String cacheKey;
		if(StringUtils.isEqual("circleFirstActivity", callback)){
			cacheKey = "QueryPicture_Circle";
		}else if(StringUtils.isEqual("circleMyfocusActivity", callback)){
			cacheKey = "QueryPicture_MyFocus";
		}else{
			cacheKey = "QueryPicture_Circle";
		}
		// For example, callback "circleMyfocusActivity" with listType 13 gives the key
		// "QueryPicture_MyFocus13".
		cacheKey += listType;
		// Nothing happens for a non-positive id, a null article, or an empty cache entry under the
		// key; the screen then keeps the article object already changed by applyLikeResult.
		if(pictureId > 0 && pic != null){
			RespQueryPictureModel resp = (RespQueryPictureModel) AppStateManager.getInstance().getCachedResponse(cacheKey);
			if(resp != null){
				resp.updateArticleList(pic);
				// The updated response is stored again and its list replaces this adapter's list,
				// and setArticles then calls notifyDataSetChanged.
				AppStateManager.getInstance().cacheResponse(resp);
				//刷新适配器表
				setArticles(resp.getArticleList());
			}
		}
	}
	
	/**
	 * @param  status	0表示LIKE,1表示UNLIKE
	 * */
	void applyLikeResult(LikeUser newStatus, int status, int position) {
		// Changes the article object held in the list in place, so the row shows the new state on
		// its next bind even when no cached response exists.
		PhotoDetail article = (PhotoDetail) articles.get(position);
		if (article != null) {
			// status 0 (like) sets isLike to "1" and adds the LikeUser; any other value sets "0"
			// and removes it.
			if (status == 0) {
				article.setIsLike("1");// 更新文章图标为已经Like状态
				article.addLike(newStatus);
			} else {
				article.setIsLike("0");// 更新文章图标为未Like状态
				article.removeLike(newStatus);
			}
		}
		//更新缓存中的数据
		refreshCachedPictures(article.getPhotoId(),article,callback);
	}

	/**
	 * Opens RegMobileDialog with the given type as the "type" extra; the click listener passes
	 * type 1.
	 */
	final void startRegMobileDialog(int type) {
		Intent intent = new Intent(activity, RegMobileDialog.class);
		intent.putExtra("type", type);
		activity.startActivity(intent);
	}

	public void dismissProgressDialog() {
		// Any exception thrown while checking or cancelling the dialog is printed and swallowed,
		// so dismissal does not throw into LikeAsyncTask.
		try {
			if (pd != null && pd.isShowing()) {
				pd.cancel();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setItemActionListener(ItemActionListener listener) {
		this.listener = listener;
	}

	public void showProgressDialog(String text) {
		// Each call replaces pd with a new cancelable dialog without dismissing the previous one,
		// so each call should be paired with dismissProgressDialog.
		pd = ProgressDialog.show(activity, null, text);
		pd.setCancelable(true);
	}

	/**
	 * Replaces the backing list by reference and redraws the list.
	 */
	public void setArticles(List articles) {
		this.articles = articles;
		this.notifyDataSetChanged();
	}

	// 转义用户输入的文字，避免被当作HTML解析
	private static String htmlText(Object text) {
		// String.valueOf turns null into "null" before escaping. The escaped names are spliced
		// into font markup for Html.fromHtml, so characters such as < and & in a user name stay
		// literal text.
		return TextUtils.htmlEncode(String.valueOf(text));
	}

	@Override
	public int getCount() {
		return articles.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, because baseItemId is set to 0 in the constructor and
		// never changed.
		return baseItemId;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// selectedPosition is overwritten with each row bound, so it holds the last bound position
		// until a like click sets it again.
		this.selectedPosition = position;
		ArticleViewHolder holder = null;
		// View holder pattern: a new row is inflated and its children are looked up once, then
		// cached in the tag for recycled rows.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_article, null);
			holder = new ArticleViewHolder(this);
			holder.likeIcon = (ImageView) convertView
					.findViewById(R.id.blueadd_relation_item_img);
			holder.likeCountText = (TextView) convertView
					.findViewById(R.id.blueadd_relation_goodman_cnt_tv);
			holder.infoButton = (ImageView) convertView
					.findViewById(R.id.blueadd_relation_info_iv);
			holder.userFaceImage = (ImageView) convertView
					.findViewById(R.id.blueadd_relation_item_userface_iv);
			holder.titleText = (TextView) convertView
					.findViewById(R.id.blueadd_relation_item_title_tv);
			holder.gameTitleText = (TextView) convertView
					.findViewById(R.id.blueadd_relation_item_game_title_tv);// 所属游戏
			holder.creatorText = (TextView) convertView
					.findViewById(R.id.blueadd_relation_item_creater_tv);
			holder.distanceText = (TextView) convertView
					.findViewById(R.id.blueadd_relation_item_timedelta_tv);// 距离
			holder.commentButton = (ImageView) convertView
					.findViewById(R.id.blueadd_relation_comment_iv);
			holder.likeButton = (ImageView) convertView
					.findViewById(R.id.blueadd_addgoodman_item_iv);
			holder.dividerView = convertView
					.findViewById(R.id.blueadd_relation_divline_View1);
			holder.likeRow = (TableRow) convertView
					.findViewById(R.id.addgoodman_item_goodman_tblrow);
			holder.pictureImage = (ImageView) convertView
					.findViewById(R.id.blueadd_relation_item_camera_iv);
			holder.allCommentsText = (TextView) convertView.findViewById(R.id.tv_show_all_comments);
			holder.commentBehalfLayout = (LinearLayout) convertView.findViewById(R.id.ll_comment_behalf);
			holder.replyNameOne = (TextView) convertView
					.findViewById(R.id.blueadd_relation_reply_tv_one);
			holder.replyContentOne = (TextView) convertView
					.findViewById(R.id.blueadd_relation_reply_content_tv_one);
			holder.replyNameTwo = (TextView) convertView
					.findViewById(R.id.blueadd_relation_reply_tv_two);
			holder.replyContentTwo = (TextView) convertView
					.findViewById(R.id.blueadd_relation_reply_content_tv_two);
			holder.replyLayoutTwo = (LinearLayout) convertView.findViewById(R.id.blueadd_relation_reply_ll_two);
			holder.replyNameThree = (TextView) convertView
					.findViewById(R.id.blueadd_relation_reply_tv_three);
			holder.replyContentThree = (TextView) convertView
					.findViewById(R.id.blueadd_relation_reply_content_tv_three);
			holder.replyLayoutThree = (LinearLayout) convertView.findViewById(R.id.blueadd_relation_reply_ll_three);
			holder.likeTable = (TableLayout) convertView.findViewById(R.id.addgoodman_item_goodman_tbl);
			holder.commentsContentLayout = (LinearLayout) convertView.findViewById(R.id.ll_comments_content);
			holder.pictureLayout = (LinearLayout) convertView.findViewById(R.id.pic_content);
			convertView.setTag(holder);
		} else {
			holder = (ArticleViewHolder) convertView.getTag();
		}
		PhotoDetail article = (PhotoDetail) articles.get(position);
		
		// The comment list decides which of the three reply lines are filled; it must not be null,
		// since size() is called on it here.
		ArrayList comments = article.getComments();
		int commentCnt = comments.size();
		
		//默认显示，否则影响别的item的显示
		holder.commentBehalfLayout.setVisibility(View.VISIBLE);
		// Recycled rows keep the visibility set for their previous article, so each toggled view
		// is reset to its default before the cases below.
		holder.commentsContentLayout.setVisibility(View.VISIBLE);
		holder.replyLayoutTwo.setVisibility(View.VISIBLE);
		holder.dividerView.setVisibility(View.VISIBLE);
		holder.likeTable.setVisibility(View.VISIBLE);
		holder.allCommentsText.setVisibility(View.GONE);
		
		// With no comments, the whole comment block and the divider are hidden.
		if(commentCnt == 0 || comments.size() == 0){
			holder.commentBehalfLayout.setVisibility(View.GONE);
			holder.dividerView.setVisibility(View.GONE);
		}
		// One comment fills the first reply line and hides the second and third.
		if(commentCnt == 1){
			Comment comm = (Comment)comments.get(0);
			holder.commentBehalfLayout.setVisibility(View.VISIBLE);
			holder.dividerView.setVisibility(View.VISIBLE);
			holder.commentsContentLayout.setVisibility(View.VISIBLE);
			// A comment with a positive target user id is a reply. It renders as name, 回复, target
			// name and a colon, with names in #1981c8 and the rest in #313131; for users A and B
			// this reads "A回复B:". Otherwise the plain title plus " : " is set without HTML.
			if(comm.getTargetUserId()>0l){
				StringBuffer strBuff = new StringBuffer();
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm.getUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>回复</font>");
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm.getTargetUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>:</font>");
				holder.replyNameOne.setText(Html.fromHtml(strBuff.toString()));
			}else{
				holder
				.replyNameOne.setText(comm.getUserTitle() + " : ");
			}
			holder.replyContentOne.setText(comm.getContent());
			holder.replyLayoutTwo.setVisibility(View.GONE);
			holder.replyLayoutThree.setVisibility(View.GONE);
			holder.allCommentsText.setVisibility(View.GONE);
		}
		// Two comments fill lines one and two and hide the third, using the same reply formatting
		// as the one-comment case.
		if(commentCnt == 2){
			Comment comm0 = (Comment) comments.get(0);
			Comment comm1 = (Comment) comments.get(1);
			holder.commentBehalfLayout.setVisibility(View.VISIBLE);
			holder.dividerView.setVisibility(View.VISIBLE);
			holder.commentsContentLayout.setVisibility(View.VISIBLE);
			holder.replyLayoutTwo.setVisibility(View.VISIBLE);
			if(comm0.getTargetUserId()>0l){
				StringBuffer strBuff = new StringBuffer();
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm0.getUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>回复</font>");
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm0.getTargetUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>:</font>");
				holder.replyNameOne.setText(Html.fromHtml(strBuff.toString()));
			}else{
				holder
				.replyNameOne.setText(comm0.getUserTitle() + " : ");
			}
			holder.replyContentOne.setText(comm0.getContent());
			if(comm1.getTargetUserId()>0l){
				StringBuffer strBuff = new StringBuffer();
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm1.getUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>回复</font>");
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm1.getTargetUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>:</font>");
				holder.replyNameTwo.setText(Html.fromHtml(strBuff.toString()));
			}else{
				holder.replyNameTwo.setText(comm1.getUserTitle() + " : ");
			}
			holder.replyContentTwo.setText(comm1.getContent());
			holder.replyLayoutThree.setVisibility(View.GONE);
		}
		// Three comments fill all three lines.
		if(commentCnt == 3){
			Comment comm0 = (Comment) comments.get(0);
			Comment comm1 = (Comment) comments.get(1);
			Comment comm2 = (Comment) comments.get(2);
			holder.commentBehalfLayout.setVisibility(View.VISIBLE);
			holder.dividerView.setVisibility(View.VISIBLE);
			holder.commentsContentLayout.setVisibility(View.VISIBLE);
			holder.replyLayoutTwo.setVisibility(View.VISIBLE);
			holder.replyLayoutThree.setVisibility(View.VISIBLE);
			if(comm0.getTargetUserId()>0l){
				StringBuffer strBuff = new StringBuffer();
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm0.getUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>回复</font>");
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm0.getTargetUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>:</font>");
				holder.replyNameOne.setText(Html.fromHtml(strBuff.toString()));
			}else{
				holder
				.replyNameOne.setText(comm0.getUserTitle() + " : ");
			}
			holder.replyContentOne.setText(comm0.getContent());
			if(comm1.getTargetUserId()>0l){
				StringBuffer strBuff = new StringBuffer();
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm1.getUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>回复</font>");
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm1.getTargetUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>:</font>");
				holder.replyNameTwo.setText(Html.fromHtml(strBuff.toString()));
			}else{
				holder.replyNameTwo.setText(comm1.getUserTitle() + " : ");
			}
			holder.replyContentTwo.setText(comm1.getContent());
			if(comm2.getTargetUserId()>0l){
				StringBuffer strBuff = new StringBuffer();
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm2.getUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>回复</font>");
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm2.getTargetUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>:</font>");
				holder.replyNameThree.setText(Html.fromHtml(strBuff.toString()));
			}else{
				holder.replyNameThree.setText(comm2.getUserTitle() + " : ");
			}
			holder.replyContentThree.setText(comm2.getContent());
		}
		// More than three comments render exactly like three: only the first three list entries
		// are shown.
		if(commentCnt > 3){
			Comment comm0 = (Comment) comments.get(0);
			Comment comm1 = (Comment) comments.get(1);
			Comment comm2 = (Comment) comments.get(2);
			holder.commentBehalfLayout.setVisibility(View.VISIBLE);
			holder.dividerView.setVisibility(View.VISIBLE);
			holder.commentsContentLayout.setVisibility(View.VISIBLE);
			holder.replyLayoutTwo.setVisibility(View.VISIBLE);
			holder.replyLayoutThree.setVisibility(View.VISIBLE);
			if(comm0.getTargetUserId()>0l){
				StringBuffer strBuff = new StringBuffer();
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm0.getUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>回复</font>");
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm0.getTargetUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>:</font>");
				holder.replyNameOne.setText(Html.fromHtml(strBuff.toString()));
			}else{
				holder
				.replyNameOne.setText(comm0.getUserTitle() + " : ");
			}
			holder.replyContentOne.setText(comm0.getContent());
			if(comm1.getTargetUserId()>0l){
				StringBuffer strBuff = new StringBuffer();
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm1.getUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>回复</font>");
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm1.getTargetUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>:</font>");
				holder.replyNameTwo.setText(Html.fromHtml(strBuff.toString()));
			}else{
				holder.replyNameTwo.setText(comm1.getUserTitle() + " : ");
			}
			holder.replyContentTwo.setText(comm1.getContent());
			if(comm2.getTargetUserId()>0l){
				StringBuffer strBuff = new StringBuffer();
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm2.getUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>回复</font>");
				strBuff.append("<font color='#1981c8'>").append(htmlText(comm2.getTargetUserTitle())).append("</font>");
				strBuff.append("<font color='#313131'>:</font>");
				holder.replyNameThree.setText(Html.fromHtml(strBuff.toString()));
			}else{
				holder.replyNameThree.setText(comm2.getUserTitle() + " : ");
			}
			holder.replyContentThree.setText(comm2.getContent());
		}
		// The "all comments" label uses the article's comment count, not the list size, and
		// appears whenever that count exceeds 3; a count of 12 gives "共12条评论".
		if(article.getCommentCount() > 3){
			holder.allCommentsText.setVisibility(View.VISIBLE);
			holder.allCommentsText.setText("共"+article.getCommentCount()+"条评论");
		}
		
		// At most one image item is built, from the big URL with the small URL as thumbnail; only
		// its URL is used below.
		List<ImageItem> imgItems = new ArrayList<ImageItem>();
		if (StringUtils.isNotEmpty(article.getBigUrl())) {
			ImageItem imgItem = new ImageItem();
			imgItem.setUrl(article.getBigUrl());
			imgItem.setThumbUrl(article.getSmallUrl());
			imgItem.setHeight(article.getHeight());
			imgItem.setWidth(article.getWidth());
			imgItems.add(imgItem);
		}
		
		String goodmanCntTip = "";
		// With likes, the row shows "有N人点赞", so 2 likes gives "有2人点赞"; without likes, the like row
		// and the divider are hidden.
		if (article.getLikes().size() > 0) {
			goodmanCntTip = "有" + article.getLikes().size() + "人点赞";
			holder.likeIcon.setVisibility(View.VISIBLE);
			holder.likeRow.setVisibility(View.VISIBLE);
			holder.likeCountText.setText(goodmanCntTip);
		} else {
			// Combined with the comment cases above, the divider stays visible only when the
			// article has at least one comment and at least one like.
			holder.likeRow.setVisibility(View.GONE);
			holder.dividerView.setVisibility(View.GONE);
		}
		//设置点赞图标 
		if (StringUtils.isEqual(article.getIsLike(), "1")) {
			holder.likeButton.setImageDrawable(activity.getResources().getDrawable(
					R.drawable.addgoodman_on));
		} else {
			holder.likeButton.setImageDrawable(activity.getResources().getDrawable(
					R.drawable.addgoodman_down));
		}

		//隐藏评论点赞区域界面
		boolean commentFlag = true;
		boolean goodmanFlag = true;
		// commentFlag and goodmanFlag are true for an empty comment list and an empty like list;
		// the table holding both sections is hidden only when both flags are true.
		if(article.getComments() != null ){
			if(article.getComments().size() == 0 ){
				commentFlag = true;
			}else{
				commentFlag = false;
			}
		}else{
			commentFlag = true;
		}
		if(article.getLikes().size() == 0){
			goodmanFlag = true;
		}else{
			goodmanFlag = false;
		}
		if(commentFlag && goodmanFlag){
			holder.likeTable.setVisibility(View.GONE);
		}
		//判断有无配图
		if (imgItems.size() == 0) {
			holder.pictureLayout.setVisibility(View.GONE);
		} else {
			holder.pictureLayout.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(
					imgItems.get(0).getUrl(), holder.pictureImage, imageOptions,
					imageLoadListener);
		}

		// 设置所有页面的事件监听器统一（添加监听器的方式） 更改事件监听
		holder.pictureImage.setOnClickListener(new ArticleItemClickListener2(this,
				position));
		// 设置时间距离
		String timeDesc = "";
		timeDesc = article.getAddTimeDesc();
		holder.creatorText.setText(timeDesc);
		// 设置标题
		holder.titleText.setText(article.getUserTitle());
		// 设置所属游戏
		if (StringUtils.isNotEmpty(article.getTitle())) {
			holder.gameTitleText.setVisibility(View.VISIBLE);
			holder.gameTitleText.setText(article.getTitle());
		} else {
			holder.gameTitleText.setVisibility(View.GONE);
		}
		// 设置距离
		if(StringUtils.isNotEmpty(article.getLocation()) && !StringUtils.isEqual("null.null", article.getLocation())){
			// An empty location, or the literal string "null.null", leaves the distance text
			// blank.
			holder.distanceText.setText(article.getLocation()); 
		}else{
			holder.distanceText.setText("");
		}
		// 设置所有页面的事件监听器统一（添加监听器的方式） 更改事件监听
		holder.infoButton.setOnClickListener(new ArticleItemClickListener2(this,
				position));
		// A fresh listener is created for each clickable child on every bind, so the position it
		// carries matches the row's current article.
		holder.likeButton.setOnClickListener(new ArticleItemClickListener2(this,
				position));
		holder.userFaceImage.setOnClickListener(new ArticleItemClickListener2(this,
				position));
		holder.titleText.setOnClickListener(new ArticleItemClickListener2(this,
				position));
		holder.commentButton.setOnClickListener(new ArticleItemClickListener2(this,
				position));

		// The author's face is loaded into userFaceImage, which is also the profile click target.
		ImageLoader.getInstance().displayImage(article.getUserFaceUrl(), holder.userFaceImage,
				imageOptions, imageLoadListener);

		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		// Row clicks are not delivered; the child views' listeners set in getView handle the taps.
		return false;
	}
}
