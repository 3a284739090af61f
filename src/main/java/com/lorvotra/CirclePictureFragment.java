/*
 * Pages of pictures are fetched by CirclePictureQueryTask, which parses and caches each response
 * and then posts a message code to CirclePictureHandler. The handler calls back into onPageLoaded,
 * which pushes the cached article list into ArticleListAdapter and stops the XListView indicators.
 * Paging state (pageNo, pageCount, pageSize) is copied from the cached response by
 * refreshFromCache. Two statics are shared with other classes: Constant.queryTime anchors
 * later-page requests, and selectedPictureId, set by PictureIdSetter, names the picture a comment
 * goes to. onCreate must build the handler and image options before onActivityCreated builds the
 * adapter and loads the first page.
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
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the pictures of one section (picSecId) with refresh, paging, comments and sharing. Page
 * data lives in AppStateManager's response cache under cacheKeyPrefix + picSecId.
 */
public class CirclePictureFragment extends BaseFragment
{
	/**
	 * Record count from the latest response. When queryResult is null it keeps its earlier value,
	 * so onPageLoaded may reuse an old count.
	 */
	private int		    totalCount	= 0;
	CirclePictureHandler handler = null;
	TextView commentInput = null;

	ArticleListAdapter			adapter			= null;
	
	private TextView	hintView 	= null;
	
	private XListView	listView		= null;

	private LinearLayout bottomBar 	= null;

	List<PhotoDetail> articleList = new ArrayList<PhotoDetail>();

	/**
	 * Static, so one value serves every instance. PictureIdSetter writes it on an item action, and
	 * CommentClickListener2 and CirclePictureHandler read it when a comment is sent and applied.
	 */
	public static int selectedPictureId = 0;

	View loadingView;
	String commentText	= null;

	View rootView;
	DisplayImageOptions imageOptions;

	boolean refreshing 			= false;
	/**
	 * Cleared in onResume and when a later page arrives (message 87).
	 */
	boolean commentPending		= false;

	InputMethodManager inputMethodManager;
	ShareManager2	shareHelper;

    /**
     * Field initializers such as picSecId = 13 run before this body, so the passed section id
     * always replaces that default.
     */
    public CirclePictureFragment(int picSecId)
    {
		this.picSecId	= picSecId;
    }
    
    RespQueryPictureModel queryResult	= null;
    private String				cacheKeyPrefix= "QueryPicture_Circle";
    int pageNo		= 0;
    /**
     * pageNo and pageCount start at 0 and are overwritten by refreshFromCache. loadMore only
     * requests another page while pageNo < pageCount.
     */
    int pageCount	= 0;
    int pageSize	= 10;
    
    int picSecId	= 13;
    
    /**
     * A cached response is reused without a network call, and message 10 is posted directly so
     * onPageLoaded runs as it would after a fetch. Otherwise the cache entry and query-time anchor
     * are dropped and page 1 is fetched with code 10, which also shows the loading overlay.
     */
    private void loadFirstPage()
    {
    	String cacheKey = cacheKeyPrefix + picSecId;
    	
    	AppStateManager	loginFlow			= AppStateManager.getInstance();
    	
    	if (null != loginFlow.getCachedResponse(cacheKey))
    	{
			queryResult			= (RespQueryPictureModel)loginFlow.getCachedResponse(cacheKey);
			// Copies the paging fields before message 10 is handled, so onPageLoaded and loadMore
			// see the cached page numbers.
			refreshFromCache();
        	
        	Message	msg			= new Message();
			msg.what			= 10;
			this.handler.sendMessage(msg);
    	}
    	else
    	{
    		Constant.queryTime			= null;
    		AppStateManager.getInstance().removeCachedResponse(cacheKey);
    		queryResult				= null;
    		
    		new CirclePictureQueryTask(this, handler, cacheKey, 1,10).execute();
    	}
    }
    
    List cachedList					= null;
    
    /**
     * Ends both the pull-to-refresh and the load-more animation, whichever is running.
     */
    private void showLoaded()
    {
    	listView.stopRefresh();
		listView.stopLoadMore();
    }
    
    private void stampRefreshTime()
    {
    	String refreshTime	= (new SimpleDateFormat("yyyy.MM.dd HH:mm:ss")).format(new Date());
		// The pattern yields 19 characters. Indices 5 to 15 keep "MM.dd HH:mm", dropping the year
		// and the seconds.
		refreshTime			= refreshTime.substring(5, 16);
		
		listView.setRefreshTime(refreshTime);
		showLoaded();
    }
    
    @Override
    public void refresh()
    {
		String cacheKey = cacheKeyPrefix + picSecId;
		
		Constant.queryTime			= null;
		AppStateManager.getInstance().removeCachedResponse(cacheKey);
		queryResult				= null;
		
		new CirclePictureQueryTask(this, handler, cacheKey, 1,10).execute();
    }
    
    /**
     * Code 10 comes from a first load or a refresh and also stamps the refresh time. Any other
     * code (the handler passes 21 after a later page) only stops the indicators. With a count of 0
     * the adapter keeps its previous list.
     */
    public void onPageLoaded(int msgWhat)
    {
    	if (queryResult != null)
    	{
    		totalCount 		= queryResult.getRsCount();
    	}

		if (totalCount > 0)
		{
			articleList	= queryResult.getArticleList();
			adapter.setArticles(articleList);
		}
		
		if (10 == msgWhat)
		{
			stampRefreshTime();
		}
		else
		{
			showLoaded();
		}
    }
    
    /**
     * Looks up the article by picture id and replaces its comments with those in the response. It
     * then writes the article back into queryResult and re-caches the whole response, so onResume
     * and later cache reads show the new comment.
     */
    public void applyComment(RespPictureCommentModel commentResp,
    	                     int oldPictureId)
    {
    	if (null != queryResult)
    	{
    		PhotoDetail article	= queryResult.getArtByPictureId(oldPictureId);
    		if (null != article)
    		{
    			article.setComments(commentResp.getCommentList());
    		}		    		
    		queryResult.updateArticleList(article);
    		AppStateManager.getInstance().cacheResponse(queryResult);
    	}
    }
    
    /**
     * The image path must match where ShareDescLoadTask saved the bitmap: "artphototemp/" plus the
     * file name of the small URL. Nothing happens if the article or the response is null.
     */
    protected void shareArticle(PhotoDetail article, RespGetShareDescModel shareResp)
    {
		if (null != article && null != shareResp)
		{
            String filename = FileUtils.getFileNameOrNull(article.getSmallUrl());           
            String imageFile				= "artphototemp/" + filename;
			share(shareResp.getShareTitle(), shareResp.getShareDesc(),
					shareResp.getUrl(), imageFile,article.getPhotoId());
		}
    }

	protected void share(String shareTitle, String shareDesc, String shareUrl, String imageFile, long articleId)
	{
		// All parameters are set before showShareDialog is called.
		shareHelper.setShareParams(shareTitle, articleId, "Picture");
		shareHelper.setShareDesc(shareDesc);
		shareHelper.setUrl(shareUrl);
		shareHelper.setImageFile(imageFile);
		shareHelper.showShareDialog();
	}
	
	public void setArticleList(List articleList) 
	{
		this.articleList = articleList;
	}
	
	@Override
	public void loadMore()
	{
		super.loadMore();
		
		if (pageNo < pageCount)
		{
			String cacheKey = cacheKeyPrefix + picSecId;
			new CirclePictureQueryTask(this, handler, cacheKey, pageNo+1,87).execute();
		}
		else
		{
			showLoaded();
		}
	}
	
	/**
	 * The query task calls this right after caching a response, so queryResult and the paging
	 * fields follow the latest page.
	 */
	public void refreshFromCache()
	{
    	String cacheKey = cacheKeyPrefix + picSecId;
			
		queryResult = (RespQueryPictureModel)AppStateManager.getInstance().getCachedResponse(cacheKey);
		
		if (null != queryResult)
		{
			pageSize	= queryResult.getPageSize();
			pageCount	= queryResult.getPageCount();
			pageNo		= queryResult.getPageNo();
			
			// keep the query time of the first loaded page for later pages
			if( !StringUtils.isNotEmpty(Constant.queryTime) )
			{
				Constant.queryTime = queryResult.getQueryTime();
			}
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		// The adapter needs views from onCreateView and the handler and options from onCreate. It
		// must exist before loadFirstPage, because onPageLoaded calls adapter.setArticles.
		adapter = new ArticleListAdapter(getActivity(),loadingView,
				articleList, listView,imageOptions, handler,"circleFirstActivity", inputMethodManager,rootView,picSecId);

		listView.setAdapter(adapter);
		// The scroll listener hides the comment panel whenever the scroll state changes.
		listView.setOnScrollListener(new ListScrollListener2(this));
		
		// Item actions record the chosen picture id for comment submission.
		adapter.setItemActionListener(new PictureIdSetter(this));
		
		loadFirstPage();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch(resultCode)
		{
			// Result code 100 rebinds the adapter to articleList. data must be non-null here
			// because its extras are read.
			case 100:
	            Bundle mBundle	= data.getExtras();
				@SuppressWarnings("unused") int articleId = mBundle.getInt("articleId");
				adapter.setArticles(articleList);
				break;
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Disk-only caching, RGB_565 (2 bytes per pixel instead of 4) and integer downsampling
		// keep list bitmaps small in memory.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.img_default)
				.showImageForEmptyUri(R.drawable.img_default)
				.showImageOnFail(R.drawable.icon)
				.cacheInMemory(false)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		// Created here, before onActivityCreated, because the adapter and loadFirstPage both use
		// it.
		handler 			= new CirclePictureHandler(this);
		
		shareHelper = new ShareManager2(context);
		// Paired with unregisterReceiver in onDestroy.
		shareHelper.registerReceiver();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.activity_circle_fragment, container, false);
		
  		listView	= (XListView)view.findViewById(R.id.circle_line);
  		// The fragment itself is registered for the list's pull-to-refresh and load-more
  		// callbacks.
  		listView.setXListViewListener(this);
  		listView.setPullLoadEnable(true);
  		
  		loadingView	= view.findViewById(R.id.editLoadingLayout);
  		
  		ImageView commentButton = (ImageView)view.findViewById(R.id.circle_comment_button);
		commentButton.setClickable(true);
		commentButton.setOnClickListener(new CommentClickListener2(this));
        
		bottomBar	= (LinearLayout)view.findViewById(R.id.circle_bottom_row);
		commentInput = (TextView)view.findViewById(R.id.circle_comment_input);
		inputMethodManager	= (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		
		rootView = view;
		
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		shareHelper.unregisterReceiver();
	}

	@Override
	public void onPause() {
		super.onPause();
		// A request sent after resuming carries a null queryTime until refreshFromCache takes one
		// from a new response. onResume does not restore it.
		Constant.queryTime = null;
	}

	@Override
	public void onResume()
	{
		// Reloads the list from the cache so that comments applied through applyComment show up.
		// The adapter check skips the rebind if onActivityCreated has not run.
		super.onResume();
		commentPending = false;
		
		queryResult = (RespQueryPictureModel)AppStateManager.getInstance().getCachedResponse(cacheKeyPrefix + picSecId);
        if (queryResult != null && adapter != null) 
        {
        	articleList = queryResult.getArticleList();
            setArticleList(articleList);
            adapter.setArticles(articleList);
        }
	}
}
