/*
 * Lets the user write a short comment, attach one photo from the camera or the gallery, and track
 * location while the screen is open. onCreate binds the views, creates a temporary JPEG file for
 * camera output, builds the photo-source action sheet and starts the location client held by the
 * application. Choosing a photo source leads to openCamera or openGallery, and their results come
 * back to onActivityResult under request codes 12 and 11. Static accessors give code outside the
 * class the text, bitmap, image path and address of a given instance. onDestroy stops location and
 * releases the decoded bitmap.
 */
package com.lorvotra.activity.circle;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.LorvoTraApplication;
import com.lorvotra.R;
import com.lorvotra.MessageDialog;
import com.lorvotra.HideKeyboardListener;
import com.lorvotra.ConfirmClickListener;
import com.lorvotra.CommentDialogListener;
import com.lorvotra.CancelClickListener;
import com.lorvotra.SendCommentClickListener;
import com.lorvotra.LengthLimitTextWatcher;
import com.lorvotra.CommentHandler;
import com.lorvotra.DatabaseHolder;
import com.lorvotra.StringUtils;
import com.lorvotra.FileUtils;
import com.lorvotra.Logger;
import com.lorvotra.DisplayUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;

/**
 * Most view fields are assigned in onCreate, so the methods below assume it has already run.
 */
public class SelfCommentActivity extends FullScreenBaseActivity{

	private ImageView addPhotoButton;
	private ImageView deletePhotoButton;
	private LocationClient locationClient;
	private EditText contentEdit;
	private ImageView photoView;
	private TextView wordCountView;
	private TextView addressView;
	/**
	 * Null until set through setImagePath, and read back through getImagePath.
	 */
	private String imagePath = null;
	private String address = null;
	private String district = null;
	public RelativeLayout rootLayout;
	public InputMethodManager inputMethodManager;
	private MessageDialog actionSheet;
	private DatabaseHolder photoUploader = null;
	/**
	 * Created at field initialisation with this instance, then attached to contentEdit in
	 * onCreate.
	 */
	private TextWatcher textWatcher = new LengthLimitTextWatcher(this);
	public Activity activity;
	private Bitmap photoBitmap = null;
	public Uri imageUri;
	/**
	 * Camera output file, created once per onCreate with a timestamped name; openCamera passes its
	 * URI as EXTRA_OUTPUT, and the request-12 branch decodes the image from the same path.
	 */
	File photoFile;
	private Intent pendingIntent = null;
	public String photoSourceTitle = "请选择照片来源";
	private CommentHandler locationHandler = null;
	private String coordType = "gcj02";
	private LocationMode locationMode = LocationMode.Hight_Accuracy;

	/**
	 * These static wrappers give code outside the class access to private members, and each takes
	 * the instance to act on.
	 */
	public static long countCharsOf(SelfCommentActivity activity, CharSequence input) {
		return activity.countChars(input);
	}

	public static MessageDialog getActionSheet(SelfCommentActivity activity) {
		return activity.actionSheet;
	}

	public static String setImagePath(SelfCommentActivity activity, String path) {
		activity.imagePath = path;
		return path;
	}

	public static EditText getContentEdit(SelfCommentActivity activity) {
		return activity.contentEdit;
	}

	public static Bitmap getPhotoBitmap(SelfCommentActivity activity) {
		return activity.photoBitmap;
	}

	public static TextView getAddressView(SelfCommentActivity activity) {
		return activity.addressView;
	}

	public static String getAddress(SelfCommentActivity activity) {
		return activity.address;
	}

	public static String getImagePath(SelfCommentActivity activity) {
		return activity.imagePath;
	}

	public static CommentHandler getLocationHandler(SelfCommentActivity activity) {
		return activity.locationHandler;
	}

	public static TextWatcher getTextWatcher(SelfCommentActivity activity) {
		return activity.textWatcher;
	}

	public static void updateWordCount(SelfCommentActivity activity) {
		activity.refreshWordCount();
	}

	// ASCII characters count as half a character
	private long countChars(CharSequence input) {
		double count = 0.0;
		CharSequence chars = input;
		int length = input.length();

		for(int index = 0; index < length; ++index) {
			char token = chars.charAt(index);
			// Codes 1 to 126 add 0.5, and everything else, including char 0, 127 and any CJK
			// character, adds 1: for "ab中" the total is 0.5 + 0.5 + 1 = 2.
			if(token > 0 && token < 127) {
				count += 0.5D;
			} else {
				++count;
			}
		}

		// Math.round rounds halves up, so "abc" (1.5) gives 2 and a single "a" (0.5) gives 1.
		return Math.round(count);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Result code 0 is RESULT_CANCELED, so backing out of the camera or the gallery reopens
		// the photo-source sheet.
		if(resultCode == 0){
			showPhotoSourceDialog();
		}else if(resultCode == RESULT_OK){
			Uri uri = null;
			// Request code 11 is the gallery pick; the content URI is turned into a file path only
			// to check its extension, while the pixels are read through a ContentResolver stream.
			if(requestCode == 11){
				try {
					uri = intent.getData();
					imageUri = uri;
					
					String path = FileUtils.getPathFromUri(context,uri);
					if(StringUtils.isNotEmpty(path)){
						String extension = FileUtils.getExtensionWithDot(path);
						if(FileUtils.isImageFile(extension)){
							ContentResolver cr = activity.getContentResolver();
							
							BitmapFactory.Options options = new BitmapFactory.Options();
							options.inPreferredConfig = Bitmap.Config.RGB_565;
							options.inPurgeable = true;
							options.inInputShareable = true;
							// Sample size 4 decodes a quarter of the width and height, so a 4000 x
							// 3000 image becomes 1000 x 750, about 1.5 MB at the two bytes per
							// pixel of RGB_565.
							options.inSampleSize = 4;
							photoBitmap = BitmapFactory.decodeStream(cr.openInputStream(uri),null,options);
							photoView.setImageBitmap(photoBitmap);
						}else{
							Toast.makeText(this,"图片格式不对！",Toast.LENGTH_SHORT).show();
						}
					}else{
						Toast.makeText(this,"图片格式不对！",Toast.LENGTH_SHORT).show();
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} 
			}else if(requestCode == 12){
				imageUri = Uri.fromFile(photoFile);
				
				System.gc();
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				options.inPurgeable = true;
				options.inInputShareable = true;
				options.inSampleSize = 4;
				photoBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(),options);
				photoView.setImageBitmap(photoBitmap);
			}
			
			Logger.debug("photohelper.uri=" + imageUri.toString());
		}
	}
	public void showPhotoSourceDialog()
	{
		// The three items take ids 1, 2 and 3 for camera, local image and cancel, and the chosen
		// item is handled by the CommentDialogListener built with this activity.
		actionSheet.setMessageAndConfirm(photoSourceTitle)
					.setListMode(true)
				   .addItem("拍照", 1, 1)
				   .addItem("选择本地图片", 2, 1)
				   .addSpace()
				   .addItem("取消", 3, 2)
				   .setListener(new CommentDialogListener(this))
				   .buildAndShow();
	}
	
	public void openGallery(){
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		// Launched through the activity field that onCreate sets from context; request code 11
		// routes the result to the gallery branch of onActivityResult.
		activity.startActivityForResult(intent,11);
	}
	
	public void openCamera()
	{
		try
		{
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// This local shadows the imageUri field, which is only updated once the result
			// arrives.
			Uri imageUri = Uri.fromFile(photoFile); 
			intent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); 
			activity.startActivityForResult(intent, 12);
		}
		catch (ActivityNotFoundException e)
		{
			// Thrown when no app handles ACTION_IMAGE_CAPTURE, and the user only gets a toast.
			Toast.makeText(context, "没有找到储存目录", Toast.LENGTH_LONG).show();
		}
	}
	private void refreshWordCount()
	{
		// Shows 40 minus the weighted count from countChars, so the text "abc" leaves 38.
		wordCountView.setText("还可以输入" + String.valueOf(40L - getWordCount()) + "个字符！");
	}
	
	private long getWordCount()
	{
		return countChars(contentEdit.getText()
			.toString());
	}
	private void startLocation(){
		//设置参数
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(locationMode);
		option.setCoorType(coordType);
		// Together with setIsNeedAddress(true), this asks for a fix with address data every 15000
		// ms until onDestroy stops the client.
		option.setScanSpan(15000);
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);
		//开启定位
		locationClient.start();
	}
	private void initViews(){
		
		addPhotoButton = (ImageView)findViewById(R.id.imgAdd);
		// The title-bar buttons are reused here: imgAdd shows the back icon and gets
		// CancelClickListener, while imgDel is widened to 50 dp, shows the send icon and gets
		// SendCommentClickListener.
		addPhotoButton.setImageResource(R.drawable.back_x);
		
		deletePhotoButton = (ImageView)findViewById(R.id.imgDel);
		
		ViewGroup.LayoutParams lp = deletePhotoButton.getLayoutParams();
		lp.width = DisplayUtils.convertDpToPx(context,50f);
		deletePhotoButton.setLayoutParams(lp);
		deletePhotoButton.setImageResource(R.drawable.comment_send);
		
		addPhotoButton.setOnClickListener(new CancelClickListener(this));
		deletePhotoButton.setOnClickListener(new SendCommentClickListener(this));
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because Android rejects feature
		// requests after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题
		setContentView(R.layout.activity_comment);
		
		// The location client belongs to the application object, and addressView is also published
		// there as debugView.
		locationClient = ((LorvoTraApplication)getApplication()).locationClient;
		addressView = (TextView)findViewById(R.id.txtAddress);
		((LorvoTraApplication)getApplication()).debugView = addressView;
		
		//交互处理
		rootLayout = (RelativeLayout)findViewById(R.id.layMain);
		inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		rootLayout.setOnClickListener(new HideKeyboardListener(this));
		contentEdit = (EditText)findViewById(R.id.edtPhotoContent);
		contentEdit.setSingleLine(false);
		contentEdit.addTextChangedListener(textWatcher);
		// Puts the cursor after any text already in the field.
		contentEdit.setSelection(contentEdit.length());
		wordCountView = (TextView)findViewById(R.id.txtWordCount);
		// Needs both contentEdit and wordCountView to be bound first, because it reads the one and
		// writes the other.
		refreshWordCount();

		// activity and context are the same object here, and openGallery and openCamera launch
		// through it.
		activity = (Activity)context;
		photoFile = Logger.createFile("phototemp/photo_temp_"+
				Logger.formatDate(new Date(), "yyyyMMddHHmmss")+".jpg",false,true,true);
		
		photoUploader = new DatabaseHolder();
		photoView = (ImageView)findViewById(R.id.imgPhoto);
		photoView.setOnClickListener(new ConfirmClickListener(this));
		actionSheet = MessageDialog.create(context);
		locationHandler = new CommentHandler(this);
		
		// initViews and startLocation run last, after the layout is set and locationClient has
		// been assigned.
		initViews();
		startLocation();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		// The client is shared through the application, so it is stopped here before the base
		// teardown runs.
		locationClient.stop();
		//停止定位
		super.onDestroy();
		
		// Recycling frees the decoded photo's pixels, and the isRecycled check prevents a second
		// recycle of the same bitmap.
		if(photoBitmap!=null&&!photoBitmap.isRecycled()){
			photoBitmap.recycle();
    		
    		//设置为null,促使GC回收
    		photoBitmap = null;
		}
		
		System.gc();
	}
}
