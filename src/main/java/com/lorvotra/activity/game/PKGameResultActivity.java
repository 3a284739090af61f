/*
 * Shows the outcome of a PK match: a draw, win or lose icon, the player and the opponent, and the
 * player's PK level progress, plus two buttons handled by separate listener classes. onCreate
 * reads the result type, the play id and an optional serialized result from the intent. It takes
 * the current user from Constant.user and the opponent from the cached "SearchUser" response, then
 * starts a level task whose result is applied through onLevelLoaded. A share helper registers its
 * receiver in onCreate and unregisters it in onDestroy, which also records a report entry for the
 * play. shareResult builds share data from a result model.
 */
package com.lorvotra.activity.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.DefaultImageLoadingListener;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.Friend;
import com.lorvotra.FileUtils;
import com.lorvotra.AppStateManager;
import com.lorvotra.PKGameResult;
import com.lorvotra.PKResultCloseListener;
import com.lorvotra.PKLevelTask;
import com.lorvotra.PKResultRematchListener;
import com.lorvotra.PKResultShowListener;
import com.lorvotra.R;
import com.lorvotra.ShareManager2;
import com.lorvotra.StringUtils;
import com.lorvotra.model.Constant;
import com.lorvotra.model.RespPKSearchUserModel;
import com.lorvotra.model.RespViewPlayModel;
import com.lorvotra.model.RespViewUserPKLevelModel;
import com.lorvotra.view.circle.CircleImageView;
import com.lorvotra.view.pk.CustomProgressBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class PKGameResultActivity extends FullScreenBaseActivity {
	TextView lowLevelTitle,highLevelTitle,expText,
	userLevelText,oppDetailText;
	CustomProgressBar expProgress;
	TextView topButton,bottomButton;
	ShareManager2 shareHelper;
	/**
	 * 0, 1 and 2 select the draw, win and lose icons; any other value leaves the image the layout
	 * sets. It defaults to 0 when the extra is absent.
	 */
	private int resultType = 0;
private ImageLoadingListener imageListener = new DefaultImageLoadingListener();
	RespPKSearchUserModel searchUser = null;
	public int playId = 0;
	public PKGameResult resultModel = null;
	private void bindResultIcon(){
		ImageView resultIcon = (ImageView)findViewById(R.id.play_cover);
		if(0 == resultType)
			resultIcon.setImageResource(R.drawable.pk_draw);
		else if(1 == resultType)
			resultIcon.setImageResource(R.drawable.pk_win);
		else if(2 == resultType)
			resultIcon.setImageResource(R.drawable.pk_lose);
	}
	public static void onLevelLoaded(PKGameResultActivity target,RespViewUserPKLevelModel model){
		target.applyLevel(model);
	}
	private void applyLevel(RespViewUserPKLevelModel model){
		// Only a win shows pkLastExp as the experience gained; a draw or a loss shows 0.
		if(1 == resultType){
			expText.setText(String.valueOf(model.getPkLastExp()));
		}else{
			expText.setText(String.valueOf(0));
		}
		lowLevelTitle.setText(model.getPkLevelLowTitle());
		highLevelTitle.setText(model.getPkLevelHighTitle());
		// userLevelText is first set from searchUser in bindUserInfo, then overwritten here with
		// the low level title once the level loads.
		userLevelText.setText(model.getPkLevelLowTitle());
		
		// Progress is a percentage of the needed experience. For example, exp 45 with need 150
		// gives 45*100/150 = 30, and integer division truncates. A need of 0 or less leaves 0
		// instead of dividing by zero.
		int maxexp = model.getPkNeedExp();
		int per=0;
		if(maxexp>0){
			per  = model.getPkExp()*100/maxexp;
		}
		expProgress.setProgress(per);
	}
	private void bindTitleBar(){
		TextView report = (TextView) findViewById(R.id.txt_title);
		report.setText(R.string.title_report);
		
		ImageView back = (ImageView) findViewById(R.id.btn_back);
		back.setImageResource(R.drawable.btn_close);
		ImageView right  = (ImageView)findViewById(R.id.btn_right);
		right.setVisibility(View.GONE);
		back.setOnClickListener(new PKResultCloseListener(this));
	}
	private void bindUserInfo(){
		DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.img_play_default)
		.showImageForEmptyUri(R.drawable.img_play_default)
		.showImageOnFail(R.drawable.img_play_default)
		.cacheInMemory(false)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		// The avatar is loaded only when the URL is non-empty; otherwise the view keeps its layout
		// image.
		if(StringUtils.isNotEmpty(Constant.user.FaceUrl)){
			CircleImageView userFace = (CircleImageView) findViewById(R.id.face1);
			ImageLoader.getInstance().displayImage(Constant.user.FaceUrl, userFace, imageOptions, imageListener);
		}
		TextView userTitle = (TextView)findViewById(R.id.txt_username1);
		userTitle.setText(Constant.user.title);
		// The cached search result supplies both the user's level title and the opponent shown
		// below.
		userLevelText.setText(searchUser.getUserLevelTitle());
	
		Friend oppBean = searchUser.getOppBean();
		// The opponent's name and extra text are set only when the name is non-empty.
		if(StringUtils.isNotEmpty(oppBean.getFriendUserTitle())){
			TextView oppTitle = (TextView)findViewById(R.id.txt_username2);
			oppTitle.setText(oppBean.getFriendUserTitle());
			oppDetailText.setText(oppBean.getExtraText());
		}
		if(StringUtils.isNotEmpty(oppBean.getFriendUserFaceUrl())){
			CircleImageView oppFace = (CircleImageView) findViewById(R.id.face2);
			ImageLoader.getInstance().displayImage(oppBean.getFriendUserFaceUrl(), oppFace, imageOptions, imageListener);
		}
	}
	public void shareResult(PKGameResult model){
		if(model!=null){
			String coverPath = "phototemp/" + FileUtils.getFileNameOrNull(model.getIconUrl());
			doShare(model.getTitle(),model.getShareDesc(),model.getUrl(),coverPath);
		}
	}
	protected void doShare(String shareTitle,String shareDesc, String shareUrl, String coverPath) {
		// The share parameters take the title, the play id and the literal type "Play".
		shareHelper.setShareParams(shareTitle,playId, "Play");
		shareHelper.setShareDesc(shareDesc);
		shareHelper.setUrl(shareUrl);
        shareHelper.setImageFile(coverPath);
        shareHelper.showShareDialog();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result is forwarded to the share helper after the base class handles it.
		shareHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_pk_result);
		resultType = getIntent().getIntExtra("pkresult", 0);
		playId = getIntent().getIntExtra("playId", 0);
		// A missing or mistyped extra is caught and resultModel stays null; shareResult ignores a
		// null model.
		try {
			resultModel = (PKGameResult) getIntent().getExtras()
					.getSerializable("resModel");
		} catch (Exception e) {
			e.printStackTrace();
		}
		topButton = (TextView) findViewById(R.id.btn_report_game);
		topButton.setClickable(true);
		lowLevelTitle = (TextView)findViewById(R.id.txt_level_low);
		highLevelTitle = (TextView)findViewById(R.id.txt_level_high);
		expText = (TextView)findViewById(R.id.txt_current_exp);
		userLevelText = (TextView)findViewById(R.id.txt_username3);
		oppDetailText = (TextView)findViewById(R.id.txt_username4);
		expProgress =(CustomProgressBar) findViewById(R.id.customProgressBar);
		expProgress.setProgress(0);
		String resKey = "ViewPlay"+playId;
		RespViewPlayModel playModel = (RespViewPlayModel) AppStateManager.getInstance().getCachedResponse(resKey);
		shareHelper = new ShareManager2(context);
		// Registered here and unregistered in onDestroy; these two calls must stay paired.
		shareHelper.registerReceiver();
		searchUser = (RespPKSearchUserModel) AppStateManager.getInstance().getCachedResponse("SearchUser");
		topButton.setOnClickListener(new PKResultRematchListener(this));
		bottomButton =(TextView)findViewById(R.id.btn_report_show);
		bottomButton.setClickable(true);
		bottomButton.setOnClickListener(new PKResultShowListener(this));
		// These run after all views are found, because bindUserInfo writes userLevelText. The
		// level task starts last, since applyLevel writes the text views and the progress bar.
		bindTitleBar();
		bindResultIcon();
		bindUserInfo();
		
		new PKLevelTask(this,playId).execute();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// A report entry is added on every destroy, with fixed arguments and this play id.
		AppStateManager.getInstance().addReport(1, 2, 0, playId, null, null);
	    shareHelper.unregisterReceiver();
	}

}
