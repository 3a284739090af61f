/*
 * Shows the signed-in user's profile screen, with the name, avatar and cover image taken from
 * AppStateManager and a grid of menu items whose clicks go to separate listener classes built with
 * this activity. setupActivity builds the screen on create and again on each new intent. onResume
 * re-reads the user and refreshes the name or avatar only when they differ from the values
 * captured at setup. To change the cover, showPhotoSheet leads to openCamera (request 12) or
 * openGallery (request 11), and onActivityResult decodes and fits the image before handing it to
 * photoListener. The static ...For helpers let code outside the class reach the private members.
 */
package com.lorvotra.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvotra.BackKeyHandler;
import com.lorvotra.DisplayUtils;
import com.lorvotra.FileUtils;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ImageLoader2;
import com.lorvotra.Logger;
import com.lorvotra.MessageDialog;
import com.lorvotra.PhotoPicker;
import com.lorvotra.PhotoPickerCallback;
import com.lorvotra.R;
import com.lorvotra.SelfInfoBackgroundLoadingListener;
import com.lorvotra.SelfInfoContactClickListener;
import com.lorvotra.SelfInfoDialogActionListener;
import com.lorvotra.SelfInfoDynamicClickListener;
import com.lorvotra.SelfInfoEditClickListener;
import com.lorvotra.SelfInfoFavoriteClickListener;
import com.lorvotra.SelfInfoFriendHomeClickListener;
import com.lorvotra.SelfInfoMyItemsClickListener;
import com.lorvotra.SelfInfoPhotoPickCallback;
import com.lorvotra.SelfInfoProblemClickListener;
import com.lorvotra.SelfInfoRefreshClickListener;
import com.lorvotra.SelfInfoRegisterClickListener;
import com.lorvotra.SelfInfoResourceClickListener;
import com.lorvotra.SelfInfoShareClickListener;
import com.lorvotra.SelfInfoToDoClickListener;
import com.lorvotra.SelfInfoUserInfoClickListener;
import com.lorvotra.SelfInfoAvatarLoadCallback;
import com.lorvotra.ShareManager2;
import com.lorvotra.AppStateManager;
import com.lorvotra.StringUtils;
import com.lorvotra.model.Constant;
import com.lorvotra.model.User;
import com.lorvotra.view.circle.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;

public class SelfInfoActivity extends FullScreenBaseActivity {

	/**
	 * Built once per setup from the activity context and reused by showPhotoSheet each time the
	 * photo source list is shown.
	 */
	private MessageDialog sheetBuilder;
	/**
	 * Message shown at the top of the photo sheet ("please choose photo source"), set in the
	 * constructor.
	 */
	public String sheetTitle;
	public RelativeLayout coverLayout;
	ShareManager2 profileManager;
	
	/**
	 * Camera output target: openCamera passes its Uri as EXTRA_OUTPUT, and the request-12 result
	 * reads the photo back from the same file, so setupActivity must set it before the camera
	 * opens.
	 */
	File tempPhotoFile;
	private Uri photoUri;
	Activity hostActivity;
	/**
	 * Name and face URL captured at setup. onResume compares the current user against them, and
	 * nothing updates them afterwards.
	 */
	String lastTitle = null;
	String lastFaceUrl = null;
	public User currentUser = null;
	public CircleImageView avatarView;
	public String selectedImageName;
	/**
	 * Latest picked cover image after fitting, read by setCoverBackground and getPhotoBitmap.
	 */
	private Bitmap photoBitmap = null;		
	PhotoPickerCallback photoListener;
	private BackKeyHandler backKeyHandler;
	
	/**
	 * Runs before onCreate, so only plain fields are set here. The callback keeps this activity
	 * and later receives the fitted bitmap from onActivityResult.
	 */
	public SelfInfoActivity(){
		sheetTitle = "请选择照片来源";
		photoListener = new SelfInfoPhotoPickCallback(this);
	}
	
	/**
	 * Order matters: the content view comes first so findViewById works, and hostActivity is cast
	 * from the base class context before the photo flow uses it. The temp file and dialog are
	 * created before the data and views are set up.
	 */
	private void setupActivity() {
		setContentView(R.layout.activity_selfinfo);
		hostActivity = (Activity) context;
		
		long tempSecs = System.currentTimeMillis();
		String photoDate = Logger.formatDate(new Date(tempSecs), "yyyyMMddHHmmss");
		// The name carries a yyyyMMddHHmmss stamp, so setups in different seconds ask for
		// different temp files under phototemp/.
		tempPhotoFile = Logger.getOrCreateFile("phototemp/photo_temp_" +photoDate+ ".jpg", false, true, true);
		sheetBuilder = MessageDialog.create(context);
		//加载用户数据
		loadUserInfo();
		initHeader();
		initClickHandlers();
		//初始化用户菜单列表
		initMenuItems();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before setupActivity. onKeyDown hands back presses to it.
		backKeyHandler = new BackKeyHandler(this);
		setupActivity();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();		
		//注销分享管理器接收对象
		profileManager.unregisterReceiver();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// For the back key, the result comes wholly from BackKeyHandler. Other keys fall
			// through to the default handling.
			return backKeyHandler.handleKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Rebuilds the whole screen for the new intent, including a fresh ShareManager2, temp
		// photo file and dialog.
		setupActivity();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Re-read on every return so that edits made elsewhere appear. A null user leaves the
		// screen as it is.
		currentUser = AppStateManager.getInstance().getUser();
		if (currentUser!=null) {
			//如果名字有变化，则更新用户昵称
			if (StringUtils.isNotEmpty(lastTitle) && !StringUtils.isEqual(lastTitle, currentUser.title)) {
				TextView title_text = (TextView) findViewById(R.id.mainfm_name);
				title_text.setText(currentUser.title);
				title_text.postInvalidate();
			}
			//如果头像url有变化，则更新头像
			if (StringUtils.isNotEmpty(currentUser.FaceUrl) && !StringUtils.isEqual(lastFaceUrl, currentUser.FaceUrl)) {
				//加载用户图标
				loadFaceImage();
			}
		}
	}
	
	//初始化菜单列表
	private void initMenuItems() {
		//计算每个项的宽度
		int itemWidth = DisplayUtils.getScreenWidth(context)/3;
	    int itemHeight = DisplayUtils.convertDpToPx(context, 90);
		//为每个项设置固定的宽度
		LinearLayout dynamic_item = (LinearLayout) findViewById(R.id.lmain_itemDt);
		LinearLayout fovorates_item = (LinearLayout) findViewById(R.id.lmain_itemFav);
		LinearLayout refresh_item = (LinearLayout) findViewById(R.id.lmain_itemRef);
		LinearLayout friends_item = (LinearLayout) findViewById(R.id.lmain_itemFri);
		LinearLayout share_item = (LinearLayout) findViewById(R.id.lmain_itemShare);
		LinearLayout toDo_item = (LinearLayout) findViewById(R.id.lmain_itemTo);
		LinearLayout myItems_item = (LinearLayout) findViewById(R.id.lmain_itemMy);
		LinearLayout resource_item = (LinearLayout) findViewById(R.id.lmain_itemRes);
		LinearLayout info_item=(LinearLayout)findViewById(R.id.lmain_itemMsg);//信息中心
		// Each item below gets the same width, a third of the screen (a 1080 px screen gives 360
		// px items). params is reused per item and written back with setLayoutParams so the new
		// width takes effect.
		ViewGroup.LayoutParams params = dynamic_item.getLayoutParams();
		params.width = itemWidth;
		dynamic_item.setLayoutParams(params);
		dynamic_item.setClickable(true);
		dynamic_item.setOnClickListener(new SelfInfoDynamicClickListener(this));
		
		params = fovorates_item.getLayoutParams();
		params.width = itemWidth;
		fovorates_item.setLayoutParams(params);
		fovorates_item.setClickable(true);
		fovorates_item.setOnClickListener(new SelfInfoFavoriteClickListener(this));
		
		params = refresh_item.getLayoutParams();
		params.width = itemWidth;
		refresh_item.setLayoutParams(params);
		refresh_item.setClickable(true);
		refresh_item.setOnClickListener(new SelfInfoRefreshClickListener(this));
		
		params = friends_item.getLayoutParams();
		params.width = itemWidth;
		friends_item.setLayoutParams(params);
		friends_item.setClickable(true);
		friends_item.setOnClickListener(new SelfInfoFriendHomeClickListener(this));
		
		params = share_item.getLayoutParams();
		params.width = itemWidth;
		share_item.setLayoutParams(params);
		share_item.setClickable(true);
		share_item.setOnClickListener(new SelfInfoShareClickListener(this));
		
		params = toDo_item.getLayoutParams();
		params.width = itemWidth;
		toDo_item.setLayoutParams(params);
		toDo_item.setClickable(true);
		toDo_item.setOnClickListener(new SelfInfoToDoClickListener(this));
		
		params = myItems_item.getLayoutParams();
		params.width = itemWidth;
		myItems_item.setLayoutParams(params);
		myItems_item.setClickable(true);
		myItems_item.setOnClickListener(new SelfInfoMyItemsClickListener(this));
		
		params = resource_item.getLayoutParams();
		params.width = itemWidth;
		resource_item.setLayoutParams(params);
		resource_item.setClickable(true);
		resource_item.setOnClickListener(new SelfInfoResourceClickListener(this));
		//信息中心
		params=info_item.getLayoutParams();
		// The message-centre item only gets its width. No click listener is attached to it here.
		params.width=itemWidth;
		info_item.setLayoutParams(params);
		//问题反馈
		TextView problem_item = (TextView) findViewById(R.id.lmain_question);
		// The problem-feedback text opens its own listener.
		problem_item.setOnClickListener(new SelfInfoProblemClickListener(this));
	}
	
	//注册分享管理器并加载用户头像和背景图片
	private void loadUserInfo() {
		// A new manager is made on each setup. onDestroy unregisters it and saveUserInfo
		// configures it.
		profileManager = new ShareManager2(context);
		//注册分享管理器接收对象
		profileManager.registerReceiver();
		User user = AppStateManager.getInstance().getUser();
		// Expects AppStateManager to hold a user here. Keeps the face URL for onResume's
		// comparison.
		lastFaceUrl = user.FaceUrl;
		//加载用户图标
		if (StringUtils.isNotEmpty(lastFaceUrl)){
			loadFaceImage();
		}
		//加载用户背景图片
		if (StringUtils.isNotEmpty(user.CoverUrl))
			ImageLoader.getInstance().loadImage(user.CoverUrl,new SelfInfoBackgroundLoadingListener(this));
	}
	
	//加载用户图标
	private void loadFaceImage(){
		// The URL comes from Constant.user, not from currentUser or AppStateManager. The result
		// goes to SelfInfoAvatarLoadCallback together with this activity.
		ImageLoader2 fiLoader = new ImageLoader2(false,0,0,0);
		fiLoader.setBaseDir("img4/");
		fiLoader.startLoading(context, Constant.user.FaceUrl, "", new SelfInfoAvatarLoadCallback(this));
	}
	
	public void setCoverBackground() {
		// Uses whatever photoBitmap holds, so it should run after onActivityResult has set it.
		coverLayout.setBackgroundDrawable(new BitmapDrawable(photoBitmap));
	}
	
	//设置分享内容并显示分享对话框
	public void saveUserInfo(String shareContent,String shareDesp,String ShareUrl,String ShareImageName) {
		//设置分享内容参数
		profileManager.setShareParams(shareContent,0L,"App");				
		// Despite the method name, this only sets up sharing: content with fixed 0L and "App",
		// then description, link and image file, before the dialog is shown.
		profileManager.setShareDesc(shareDesp);
		profileManager.setUrl(ShareUrl);
		profileManager.setImageFile(ShareImageName);
		//显示分享对话框
		profileManager.showShareDialog();
	}
	
	//显示照片选择对话框
	public static void showPhotoSheetFor(SelfInfoActivity self) {
		// Static entry point that gives outside code access to the private showPhotoSheet.
		self.showPhotoSheet();
	}
	
	private void showPhotoSheet() {
        // Items are take photo (1), choose local picture (2), a spacer, then cancel (3). The
        // selected item is handled by SelfInfoDialogActionListener, which is built with this
        // activity.
        sheetBuilder.setMessageAndConfirm(sheetTitle)
				.setListMode(true)
				.addItem("拍照", 1, 1)
				.addItem("选择本地图片",2, 1)
				.addSpace()
				.addItem("取消", 3, 2)
				.setListener(new SelfInfoDialogActionListener(this))
				.buildAndShow();
	}
	
	public void clickAboutUs(View v){
		Intent intent = new Intent(this,AboutUSActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Static accessors that expose the private dialog and bitmap to code outside the class.
	 */
	public static MessageDialog getSheetBuilder(SelfInfoActivity self) {
		return self.sheetBuilder;
	}
	
	public static Bitmap getPhotoBitmap(SelfInfoActivity self) {
		return self.photoBitmap;
	}
	
	public static void showToastFor(SelfInfoActivity self,CharSequence str) {
		self.showToast(str);
	}
	
	/**
	 * Same as showToastFor; both end in showToast.
	 */
	public static void showMessageFor(SelfInfoActivity self,CharSequence str) {
		self.showToast(str);
	}
	//打开相机
	public static void openCameraFor(SelfInfoActivity self) {
		self.openCamera();
	}
	
	private void openCamera() {
		try {
			// The camera writes its output to tempPhotoFile. Request code 12 is matched in
			// onActivityResult, and the activity is started through hostActivity.
			Uri uri = Uri.fromFile(tempPhotoFile);	                  
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			hostActivity.startActivityForResult(intent, 12);		
		} catch (ActivityNotFoundException e) {
			// Toast text reads "storage directory not found". It is shown when no app handles the
			// capture intent.
			Toast.makeText(context, "没有找到储存目录", Toast.LENGTH_LONG).show();
		}
	}
	
	//打开相册
	public static void openGalleryFor(SelfInfoActivity self) {
		self.openGallery();
	}
	private void openGallery(){
		Intent intent = new Intent();                              
	    intent.setType("image/*");                                    
	    intent.setAction(Intent.ACTION_GET_CONTENT);                
	    // Accepts any image MIME type. Request code 11 is matched in onActivityResult.
	    hostActivity.startActivityForResult(intent, 11);
	}
	
	//为两个文字项设置点击监听
	private void initClickHandlers() {
		// Both text items get their own click listener.
		TextView contact = (TextView) findViewById(R.id.mainfm_csyj1);
		TextView roister = (TextView) findViewById(R.id.mainfm_csyj2);
		contact.setClickable(true);
		roister.setClickable(true);
		contact.setOnClickListener(new SelfInfoContactClickListener(this));
		roister.setOnClickListener(new SelfInfoRegisterClickListener(this));
}
	//初始化标题栏和用户信息区域
	private void initHeader() {
		//隐藏标题栏左侧按钮
		ImageButton menuButton = (ImageButton) findViewById(R.id.titlebar_main_back);
		// The back and refresh buttons are hidden on this screen.
		menuButton.setVisibility(View.GONE);
		//隐藏刷新按钮
		ImageButton refreshButton = (ImageButton) findViewById(R.id.titlebar_main_refresh);
		refreshButton.setVisibility(View.GONE);
		//设置标题栏标题
		TextView title = (TextView) findViewById(R.id.titleleft_title);
		title.setText(getResources().getString(R.string.info_selfinfo));		
		//显示用户昵称
		lastTitle = AppStateManager.getInstance().getUser().title;
		title = (TextView) findViewById(R.id.mainfm_name);
		title.setText(lastTitle);
		coverLayout = (RelativeLayout) findViewById(R.id.mainfm_info_layout);
		coverLayout.setClickable(true);
		// Tapping the cover area opens the edit listener, and tapping the avatar opens the
		// user-info listener.
		coverLayout.setOnClickListener(new SelfInfoEditClickListener(this));
		avatarView = (CircleImageView) findViewById(R.id.mainfm_photo);
		avatarView.setOnClickListener(new SelfInfoUserInfoClickListener(this));
				
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any cancelled result, whatever the request code, reopens the photo source sheet.
		if (resultCode==Activity.RESULT_CANCELED) {
			showPhotoSheet();
		} else
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 11) {
				// Gallery path: the Uri must resolve to a file path with an image extension.
				// Otherwise a toast ("wrong picture format") shows and the method returns without
				// calling photoListener.
				selectedImageName = "select_image.jpg";
				try {
					photoUri = data.getData();
					String filePath = FileUtils.getPathFromUri(context, photoUri);
					if (StringUtils.isNotEmpty(filePath)) {
						String ext = FileUtils.getExtensionWithDot(filePath);
						if (FileUtils.isImageFile(ext)) {
							ContentResolver resolver = hostActivity.getContentResolver();
							// Decoded from the content stream, then fitted to the cover area,
							// which is full screen width (e.g. 1080 px) by 200 dp.
							photoBitmap = BitmapFactory.decodeStream(resolver.openInputStream(photoUri));
							int coverWidth = DisplayUtils.getScreenWidth(context);
							int coverHeight = DisplayUtils.convertDpToPx(context, 200);
							photoBitmap = PhotoPicker.fitBitmap(context,photoBitmap,coverWidth, coverHeight);
						} else {
							//提示图片格式错误
							Toast.makeText(this, "图片格式不对！", Toast.LENGTH_SHORT).show();
							return;
						}
					} else {
						Toast.makeText(this, "图片格式不对！", Toast.LENGTH_SHORT).show();
						return;
					}
				} catch (FileNotFoundException e1) {
					// A missing stream is only logged. photoBitmap keeps its earlier value and is
					// still passed on below.
					e1.printStackTrace();
				}
			} else
			//拍照返回操作
			if (requestCode == 12) {
				selectedImageName = "camera_image.jpg";
				// The camera path reads the photo back from tempPhotoFile, the same file given as
				// EXTRA_OUTPUT.
				photoUri = Uri.fromFile(tempPhotoFile);
				System.gc();
				BitmapFactory.Options option = new BitmapFactory.Options();
				option.inSampleSize =  4;
				try {
					 // Loaded in full through MediaStore, then fitted to the same cover size as
					 // the gallery path.
					 photoBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
					 int coverWidth = DisplayUtils.getScreenWidth(context);
					 int coverHeight = DisplayUtils.convertDpToPx(context, 200);
					 photoBitmap = PhotoPicker.fitBitmap(context,photoBitmap,coverWidth, coverHeight);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Both branches end here with "select_image.jpg" or "camera_image.jpg" and the fitted
			// bitmap. photoUri must be set, because the log line calls toString on it.
			photoListener.onImageReady(selectedImageName, photoBitmap);
			Logger.logDebug("photohelper.uri=" + photoUri.toString());
		}
	}
}
