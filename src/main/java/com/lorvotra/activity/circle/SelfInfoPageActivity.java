/*
 * Shows another user's profile page. onCreate builds two image-loading option sets, looks up the
 * header, count, gender and game-list views, and routes every clickable view to onClick; then
 * initViews sets up the title bar and loadUserData reads the user id and starts two background
 * tasks that report to profileHandler. The public fields and the static accessors let code outside
 * the class set the counts, the follow flag and userGender, then call refreshViews so updateViews
 * copies them into the views. In onClick, every action except back and the two coming-soon layouts
 * first checks AppStateManager and otherwise uses userId.
 */
package com.lorvotra.activity.circle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.R;
import com.lorvotra.FriendOperationTask;
import com.lorvotra.QueryUserPlayTask;
import com.lorvotra.ProfileMessageHandler;
import com.lorvotra.ViewUserTask;
import com.lorvotra.model.Constant;
import com.lorvotra.model.GamePlayModel;
import com.lorvotra.model.RespQueryUserPlayIIModel;
import com.lorvotra.PlayScore;
import com.lorvotra.StringUtils;
import com.lorvotra.AppStateManager;
import com.lorvotra.DefaultImageLoadingListener;
import com.lorvotra.IconListAdapter2;
import com.lorvotra.view.HorzontalLinearLayout;
import com.lorvotra.view.circle.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class SelfInfoPageActivity extends FullScreenBaseActivity  implements View.OnClickListener{
	
	public RelativeLayout headerLayout;
	/**
	 * These layouts carry no data; they are looked up only so onClick can receive their taps by
	 * id.
	 */
	RelativeLayout homeLayout,dynamicLayout; 
	LinearLayout followLayout,comingSoonGameLayout,comingSoonLayout;
	public CircleImageView avatarView;
	public TextView nicknameView;
	ImageView genderView;
	TextView followCountView,fansCountView,genderText,myFansLabel,beFansLabel;
	public HorzontalLinearLayout gameListLayout; 
	
	/**
	 * userId is passed as a string to the tasks, and the fans and follows cases parse it with
	 * Long.valueOf.
	 */
	String userId = null;
	/**
	 * callbackUrl stays null in test mode, because only the non-test branch of loadUserData reads
	 * it.
	 */
	String callbackUrl = null;
	public String userTitle = null; 
	public String userGender = null;

	// Whether the viewed user is followed (the reply's IsAttention): 1 yes, 0 no.
	public int gender = 0;
	/**
	 * Both counts stay 0 until set from outside, so updateViews before any reply shows 0 and 0.
	 */
	public int fansCount = 0;
	public int followCount = 0;
	
	public DisplayImageOptions avatarOptions; 
	public DisplayImageOptions roundedOptions;
	/**
	 * A single listener instance serves this screen and is handed out through
	 * getImageLoadingListener.
	 */
	private ImageLoadingListener imageLoadingListener = new DefaultImageLoadingListener();
	public IconListAdapter2 userInfoHolder;
	
	ProfileMessageHandler profileHandler;
	
	/**
	 * These static accessors expose private members to code outside this class.
	 */
	public static ImageLoadingListener getImageLoadingListener(SelfInfoPageActivity activity) {
		return activity.imageLoadingListener;
	}
	
	/**
	 * The raw ArrayList holds GamePlayModel objects built by toGamePlayModels.
	 */
	public static ArrayList buildGamePlayModels(SelfInfoPageActivity activity, RespQueryUserPlayIIModel models) {
		return activity.toGamePlayModels(models);
	}
	
	public static void refreshViews(SelfInfoPageActivity activity) {
		activity.updateViews();
	}
	
	//游戏数据转换
	private ArrayList toGamePlayModels(RespQueryUserPlayIIModel models){
		// Builds one GamePlayModel per PlayScore, in list order, copying only the icon URL and the
		// id. An empty game list gives an empty result, and a null one throws NullPointerException
		// in the for-each loop.
		ArrayList gamePlayModels = new ArrayList();
		
		List<PlayScore> gameList = models.getGameRecList();
		for(PlayScore model:gameList){
			GamePlayModel gamePlay = new GamePlayModel();
			
			gamePlay.setIconUrl(model.getPlayIconUrl());
			gamePlay.setId(model.getPlayId());
			gamePlayModels.add(gamePlay);
		}
		
		return gamePlayModels;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById lookups below, or they return null.
		setContentView(R.layout.activity_info_home_page);
		
		// Avatars are cached on disk only, not in memory, and decoded as RGB_565 to halve pixel
		// memory.
		avatarOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.home_default_icon) // resource or drawable
				.showImageForEmptyUri(R.drawable.home_default_icon) // resource or drawable
				.showImageOnFail(R.drawable.loading) // resource or drawable
				.cacheInMemory(false)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		
		// RoundedBitmapDisplayer(20) rounds corners with a 20-pixel radius.
		roundedOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading) // resource or drawable
				.showImageForEmptyUri(R.drawable.home_default_icon) // resource or drawable
				.showImageOnFail(R.drawable.loading) // resource or drawable
				.cacheInMemory(false)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(20))
				.build();
		
		
		// Each cast must match the view type in activity_info_home_page, or it throws
		// ClassCastException.
		headerLayout = (RelativeLayout)findViewById(R.id.layHomePageHeader);
		avatarView = (CircleImageView)findViewById(R.id.avatar);
		nicknameView = (TextView)findViewById(R.id.nickname);
		fansCountView = (TextView)findViewById(R.id.fans);
		followCountView = (TextView)findViewById(R.id.follows);
		
		genderView = (ImageView)findViewById(R.id.gender);
		genderText = (TextView)findViewById(R.id.gender_text);
		gameListLayout = (HorzontalLinearLayout)findViewById(R.id.games);
		
		followLayout = (LinearLayout)findViewById(R.id.layFollow);
		comingSoonGameLayout = (LinearLayout)findViewById(R.id.layGame);
		comingSoonLayout = (LinearLayout)findViewById(R.id.layWait);
		homeLayout = (RelativeLayout)findViewById(R.id.layHome);
		dynamicLayout = (RelativeLayout)findViewById(R.id.layDynamic);
		
		myFansLabel = (TextView)findViewById(R.id.txtMyFans);
		beFansLabel = (TextView)findViewById(R.id.txtBeFans);
		
		// The label and the count view of each list share one case in onClick, so tapping either
		// one opens the same screen.
		myFansLabel.setOnClickListener(this);
		beFansLabel.setOnClickListener(this);
		fansCountView.setOnClickListener(this);
		followCountView.setOnClickListener(this);
		followLayout.setClickable(true);
		followLayout.setOnClickListener(this);
		comingSoonGameLayout.setClickable(true);
		comingSoonGameLayout.setOnClickListener(this);
		comingSoonLayout.setClickable(true);
		comingSoonLayout.setOnClickListener(this);
		homeLayout.setOnClickListener(this);
		dynamicLayout.setOnClickListener(this);
		
		// Must exist before loadUserData, because both tasks started there report to
		// profileHandler.
		profileHandler = new ProfileMessageHandler(this);
		
		// initViews points imgAdd at this listener, which the imgAdd case of onClick handles,
		// before the data requests start.
		initViews();
		loadUserData();
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// bundle and intent are declared once and reused by the cases that start another screen.
		Bundle bundle = null;
		Intent intent = null;
		switch(v.getId()){
		case R.id.imgAdd:
			// None of the callback branches does anything, so the screen finishes whatever
			// callbackUrl holds.
			if(StringUtils.isNotEmpty(callbackUrl)){
				if(StringUtils.isEqual(callbackUrl,"ArticleDetailActivity")){
					
				}else if(StringUtils.isEqual(callbackUrl,"MainTab")){
					
				}else if(StringUtils.isEqual(callbackUrl,"ActActivity"))
				{
					
				}
			}
			finish();
			break;
		case R.id.layWait:
			// Both coming-soon layouts only show the same toast.
			Toast.makeText(context, "即将上线，敬请期待", Toast.LENGTH_LONG).show();
			break;
		case R.id.layGame:
			Toast.makeText(context, "即将上线，敬请期待", Toast.LENGTH_LONG).show();
			break;
		case R.id.layFollow:
			// While AppStateManager reports enabled, each action below calls openRegMobileDialog(1)
			// instead.
			if(AppStateManager.getInstance().isEnabled()){
				openRegMobileDialog(1);
			}else{
				// With the flag at 0 the task is started with id 6 and argument 1, otherwise with
				// id 7 and argument 0. This method never changes the flag itself.
				if(gender == 0)
					new FriendOperationTask(this,profileHandler,6,userId,1).execute();
				else
					new FriendOperationTask(this,profileHandler,7,userId,0).execute();
			}
			break;
		case R.id.layDynamic:
			if(AppStateManager.getInstance().isEnabled()){
				openRegMobileDialog(1);
			}else{
				// userTitle is passed as it stands, so it is still null if nothing has set it yet.
				bundle = new Bundle();
				bundle.putString("userId", userId);
				bundle.putString("userTitle", userTitle);
				intent = new Intent(this,FriendDynamicActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
			}
			break;
		case R.id.layHome:
			if(AppStateManager.getInstance().isEnabled()){
				openRegMobileDialog(1);
			}else{
				bundle = new Bundle();
				bundle.putString("userId", userId);
				bundle.putString("userTitle", userTitle);
				intent = new Intent(this,FriendHomeActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
			}
			break;
		case R.id.txtMyFans:
		// Both ids open the fans list with type "My", and the two ids of the next case use "Be".
		case R.id.fans:
			if(AppStateManager.getInstance().isEnabled()){
				openRegMobileDialog(1);
			}else{
				intent = new Intent(this,TAFansActivity.class);
				intent.putExtra("type", "My");
				// Long.valueOf throws if userId is null or not numeric. The key and long type
				// match TAFansActivity's getLongExtra, and "type" selects its title.
				intent.putExtra("targetUserId", Long.valueOf(userId));
				startActivity(intent);
			}
			break;
		case R.id.txtBeFans:
		case R.id.follows:
			if(AppStateManager.getInstance().isEnabled()){
				openRegMobileDialog(1);
			}else{
				intent = new Intent(this,TAFansActivity.class);
				intent.putExtra("type", "Be");
				intent.putExtra("targetUserId", Long.valueOf(userId));
				startActivity(intent);
			}
			break;
		default:
			break;
		}
	}
	
	private void loadUserData(){
		
		// In test mode the user id is fixed. Otherwise the launching intent must carry extras with
		// "userId"; "callback" may be absent.
		if(Constant.isTest){
			// With this fixed id, the launching intent's extras are never read.
			userId = "12220573";
		}else{
			// getExtras returns null when the intent carries no extras, and the next line then
			// throws NullPointerException.
			Bundle bundle = getIntent().getExtras();
			userId = bundle.getString("userId");
			callbackUrl = bundle.getString("callback");
		}
		
		// The two requests run independently, each tagged with its own id for profileHandler, so
		// either may finish first.
		new ViewUserTask(this,profileHandler,4,userId).execute();
		// Ids 4 and 5 let profileHandler tell the user reply from the game reply.
		new QueryUserPlayTask(this,profileHandler,5,userId).execute();
	}
	
	/**
	 * Reads fansCount, followCount and userGender, so they must be set before this runs. Gender
	 * matching is case-sensitive, e.g. "f" or null both show male.
	 */
	private void updateViews(){
		
		fansCountView.setText(String.valueOf(fansCount));
		followCountView.setText(String.valueOf(followCount));
		
		// Only "F" shows female. Every other value shows male.
		if(!"F".equals(userGender)){
			genderView.setImageResource(R.drawable.gender_male_demo);
			genderText.setText(R.string.label_Male);
		}else{
			genderView.setImageResource(R.drawable.gender_female_demo);
			genderText.setText(R.string.label_Female);
		}
	}
	
	private void initViews(){
		// imgAdd becomes the back button handled in onClick, and imgDel is hidden.
		ImageButton button = (ImageButton)findViewById(R.id.imgAdd);
		// The button is made visible explicitly instead of relying on the layout's default
		// visibility.
		button.setVisibility(View.VISIBLE);
		button.setImageResource(R.drawable.back_x);
		button.setOnClickListener(this);
		button = (ImageButton)findViewById(R.id.imgDel);
		button.setVisibility(View.GONE);
		TextView txtView = (TextView)findViewById(R.id.txtTitle);
		// The title text comes from the string resource, not from the viewed user's name.
		txtView.setText(getResources().getString(R.string.label_Self_Circle));
	}
}
