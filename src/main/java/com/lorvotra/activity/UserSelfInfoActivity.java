/*
 * Shows the user's profile fields for editing. onCreate sets up the title bar and avatar, and
 * onResume reads the user from AppStateManager into currentUser and binds each field, making this
 * activity the click listener for every row. onClick sends most rows to UserSelfInfoUpdateActivity
 * with title, "paremeter" and current-value extras. The birthday row instead opens a
 * DatePickerDialog whose pick goes to UserBirthdayPickListener. Photo results with request codes
 * 11 and 12 are forwarded to the PhotoPicker built in initAvatar.
 */
package com.lorvotra.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ImageLoader2;
import com.lorvotra.PhotoPicker;
import com.lorvotra.PhotoPickerCallback;
import com.lorvotra.DatePickListener;
import com.lorvotra.DatePickerDialog;
import com.lorvotra.R;
import com.lorvotra.StringUtils;
import com.lorvotra.AppStateManager;
import com.lorvotra.UserBirthdayPickListener;
import com.lorvotra.UserSelfInfoCloseClickListener;
import com.lorvotra.UserSelfInfoPhotoClickListener;
import com.lorvotra.UserSelfInfoAvatarLoadCallback;
import com.lorvotra.UserSelfInfoPhotoPickCallback;
import com.lorvotra.model.Constant;
import com.lorvotra.model.User;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserSelfInfoActivity extends FullScreenBaseActivity implements OnClickListener{
	
	public PhotoPicker imageHelper;
	public ImageView avatarImage;
	PhotoPickerCallback photoCallback;
	User currentUser = null;	
	private DatePickListener dateSetListener;
	
	/**
	 * Both callbacks are built with this activity before onCreate. photoCallback is later handed
	 * to PhotoPicker in initAvatar.
	 */
	public UserSelfInfoActivity() {
		dateSetListener = new UserBirthdayPickListener(this);
		photoCallback = new UserSelfInfoPhotoPickCallback(this);
	}
	
	//显示用户在个人信息设置界面的信息
	public static void showUserInfoFor(UserSelfInfoActivity self,User user) {
		self.bindUserInfo(user);
	}
	
	//绑定用户个人信息并设置个人信息界面监听路由
	private void bindUserInfo(User user) {
		// Expects a non-null user. The numeric No is shown as decimal text.
		TextView valueView = (TextView) findViewById(R.id.libuser_value_id);
		valueView.setText(Long.toString(user.No));
		// Re-attached on every onResume. Every row routes to onClick.
		findViewById(R.id.libr_item_title_a).setOnClickListener(this);
		findViewById(R.id.libr_item_signature_a).setOnClickListener(this);
		findViewById(R.id.libr_item_name_a).setOnClickListener(this);
		findViewById(R.id.libr_item_birthday_a).setOnClickListener(this);
		findViewById(R.id.libr_item_gender_a).setOnClickListener(this);
		findViewById(R.id.libr_item_mail_a).setOnClickListener(this);
		//set click listener for address information
		findViewById(R.id.libr_item_address_a).setOnClickListener(this);
		//set title information for the user
		valueView = (TextView) findViewById(R.id.libr_item_title_value_a);
		valueView.setText(user.title);
		valueView.setTextColor(2131361829);
		if(StringUtils.isNotEmpty(user.signaTure)){
			valueView = (TextView) findViewById(R.id.libr_item_title_value_a);
			valueView.setText(user.title);
			valueView.setTextColor(2131361829);
		}
		// Each optional field is written only when non-empty, so a value cleared elsewhere leaves
		// the earlier text in place.
		if(StringUtils.isNotEmpty(user.signaTure)){
			valueView = (TextView) findViewById(R.id.lib_signturevalue);
			valueView.setText(user.signaTure);
			valueView.setTextColor(2131361829);
		}
		if(StringUtils.isNotEmpty(user.trueName)){
			valueView = (TextView) findViewById(R.id.lib_realnamevalue);
			valueView.setText(user.trueName);
			valueView.setTextColor(2131361829);
		}
		if (StringUtils.isNotEmpty(user.getBirthDay())) {
			valueView = (TextView) findViewById(R.id.lib_birthday);
			valueView.setText(user.getBirthDay());
			valueView.setTextColor(2131361829);
		}
		if (StringUtils.isNotEmpty(user.getSex())) {
			valueView = (TextView) findViewById(R.id.lib_sex);
			// "F" shows 女 (female). Any other non-empty value, e.g. "M", shows 男 (male).
			valueView.setText("F".equals(user.getSex())?"女":"男");
			valueView.setTextColor(2131361829);
		}
		if (StringUtils.isNotEmpty(user.email)) {
			valueView = (TextView) findViewById(R.id.lib_mail_address);
			valueView.setText(user.email);
			valueView.setTextColor(2131361829);
		}
		if (StringUtils.isNotEmpty(user.address)) {
			valueView = (TextView) findViewById(R.id.lib_address);
			valueView.setText(user.address);
			valueView.setTextColor(2131361829);
		}
	}
	/**
	 * Returns the text only when StringUtils.isNotEmpty accepts it, and "" otherwise, so the
	 * update screen gets "" rather than an empty or missing value.
	 */
	private String emptyIfNull(String text) {
		return StringUtils.isNotEmpty(text) ? text : "";
	}
	
	//初始化标题栏，设置返回按钮跳转逻辑
	private void initTitleBar() {
		TextView title = (TextView) findViewById(R.id.titleleft_title);
		title.setText(2131231744);
		ImageView back = (ImageView) findViewById(R.id.titlebar_main_back);
		back.setImageResource(R.drawable.ic_action_previous_item);
		back.setOnClickListener(new UserSelfInfoCloseClickListener(this));
		ImageView btn = (ImageView) findViewById(R.id.titlebar_main_refresh);
		// INVISIBLE hides the refresh button but keeps its space in the title bar.
		btn.setVisibility(View.INVISIBLE);				
	}

	//对imageHelper初始化，设置个人信息的照片点击监听路由
	private void initAvatar() {
		// Must exist before any result arrives, because onActivityResult forwards to it.
		imageHelper = new PhotoPicker(context, photoCallback);
		avatarImage = (ImageView) findViewById(R.id.libr_avatar);
		avatarImage.setClickable(true);
		avatarImage.setOnClickListener(new UserSelfInfoPhotoClickListener(this));
		loadAvatar();
		
	}
	//加载并设置头像,图标处理成圆角
	public void loadAvatar() {
		// The rounded default avatar is shown first, so the view is not blank while
		// Constant.user.FaceUrl loads. The loaded image goes to UserSelfInfoAvatarLoadCallback.
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),  (R.drawable.default_avatar));
		avatarImage.setImageBitmap(ImageLoader2.toRoundBitmap(bitmap));
		ImageLoader2 faceUserLoader = new ImageLoader2(false,0,0,0);
		faceUserLoader.setBaseDir("img4/");
		faceUserLoader.startLoading(context, Constant.user.FaceUrl, "", new UserSelfInfoAvatarLoadCallback(this));		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 11 and 12 are the same gallery and camera request codes SelfInfoActivity uses. Other
		// codes are ignored here.
		if (requestCode == 11 || requestCode == 12) {
			imageHelper.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onClick(View v) {
		// currentUser is set only in onResume, so a click before that shows the loading toast.
		if (currentUser == null) {
			showToast((CharSequence) getResources().getString(R.string.loading));
			return;
		}
		// One intent is built up front and filled per row. Its extras are read in
		// UserSelfInfoUpdateActivity.onCreate, so the key "paremeter" must keep its spelling on
		// both sides.
		Intent intent = new Intent(this, UserSelfInfoUpdateActivity.class);
		switch (v.getId()) {
		//对相应的标签设置修改监听路由，点击跳转到个人信息修改界面
		case R.id.libr_item_title_a: {
			intent.putExtra("title", getResources().getString(R.string.user_title));
			intent.putExtra("paremeter","Title");
			intent.putExtra("userInfo", emptyIfNull(currentUser.title));
			startActivity(intent);
			break;
		}
		case R.id.libr_item_signature_a: {
			intent.putExtra("title", getResources().getString(R.string.user_signature));
			intent.putExtra("paremeter", "Signature");
			intent.putExtra("userInfo", emptyIfNull(currentUser.signaTure));
			startActivity(intent);
			break;
		}
		case R.id.libr_item_name_a: {
			intent.putExtra("title", getResources().getString(R.string.user_truename));
			intent.putExtra("paremeter", "TrueName");
			intent.putExtra("userInfo", emptyIfNull(currentUser.trueName));
			startActivity(intent);
			break;
		}
		case R.id.libr_item_birthday_a: {
			Calendar date = Calendar.getInstance();
			Calendar dateMax = Calendar.getInstance();
			// A stored birthday is parsed as yyyy-MM-dd. If parsing fails, dt stays at the current
			// time.
			if (StringUtils.isNotEmpty(currentUser.getBirthDay())) {
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				Date dt = new Date();
				try {
					dt = df.parse(currentUser.getBirthDay());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				date.setTime(dt);
			} else {
				// With no birthday stored, month index 7 preselects August, since Calendar months
				// start at 0.
				date.set(2000, 7, 1, 0, 0,0);
				date.set(Calendar.MILLISECOND, 0);
			}
			// dateMax still holds the current time when passed. The pick is handled by
			// dateSetListener.
			new DatePickerDialog(
					this, dateSetListener, date, null, dateMax).show();
			break;			
		}
		case R.id.libr_item_gender_a: {
			intent.putExtra("title", getResources().getString(R.string.user_gender));
			intent.putExtra("paremeter", "Gender");
			intent.putExtra("userInfo", emptyIfNull(currentUser.getSex()));
			startActivity(intent);				
			break;
		}
		case R.id.libr_item_mail_a: {
			intent.putExtra("title", getResources().getString(R.string.user_mail));
			intent.putExtra("paremeter", "Email");
			intent.putExtra("userInfo", emptyIfNull(currentUser.email));
			startActivity(intent);
			break;
		}
		//set click listener to trigger address information
		case R.id.libr_item_address_a: {
			intent.putExtra("title", getResources().getString(R.string.user_address));
			intent.putExtra("paremeter", "Address");
			intent.putExtra("userInfo", emptyIfNull(currentUser.address));
			startActivity(intent);
			break;
		}
		// Rows without a case are ignored.
		default: {
			break;
		}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selfinfo_record);
		initTitleBar();
		initAvatar();
	}

	@Override
	public void onResume() {
		super.onResume();
		currentUser = AppStateManager.getInstance().getUser();
		// Re-binding on every resume shows changes made on the update screen.
		bindUserInfo(currentUser);
	}
	
}
