/*
 * Builds the entry screen, where three image buttons each get a click listener and a phone field
 * is prefilled from the app key stored in AppStateManager. Touches on the content view go to a
 * GestureDetector, and a leftward fling calls welcome_register, which sends the stored app key
 * through RegisterRequestTask. welcome_login opens LoginUserActivity and closes this screen. The
 * back key is swallowed here, so this screen can be left only through its own actions.
 */
package com.lorvotra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lorvotra.AppStateManager;
import com.lorvotra.AutoLoginClickListener;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.HideKeyboardClickListener2;
import com.lorvotra.InputValidator;
import com.lorvotra.PhoneTextWatcher;
import com.lorvotra.R;
import com.lorvotra.RegisterRequestTask;
import com.lorvotra.StringUtils;
import com.lorvotra.WelcomeLoginClickListener;
import com.lorvotra.WelcomeRegisterClickListener;

public class Welcome extends FullScreenBaseActivity implements GestureDetector.OnGestureListener, View.OnTouchListener {

	public InputMethodManager inputMethodManager;
	// 滑动切换窗口时使用
	private GestureDetector gestureDetector;

	private ImageView registerButton; // 注册
	private ImageView loginButton; // 登陆
	private ImageView qqButton;
	private RelativeLayout phoneLayout;

	/**
	 * Returns null until initPhoneInput has run during onCreate.
	 */
	public static RelativeLayout getPhoneLayout(Welcome welcome) {
		return welcome.phoneLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); // 调用super
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		setContentView(R.layout.welcome); // 加载布局
		// Touches on the screen's content reach this detector through onTouch, and this activity
		// supplies the fling handling.
		gestureDetector = new GestureDetector(this);
		// Registering on android.R.id.content routes touches on the whole layout to onTouch.
		findViewById(android.R.id.content).setOnTouchListener(this);

		registerButton = (ImageView) findViewById(R.id.welcome_register);
		// The register image is given AutoLoginClickListener, not WelcomeRegisterClickListener;
		// the second listener is used for the qq button.
		registerButton.setOnClickListener(new AutoLoginClickListener(this));

		// 登陆老用户
		initLoginButton();

		initQqButton();
                
		// 初始化快捷登录按钮
		initPhoneInput();

	}

	/**
	 * 登陆老用户界面
	 */
	private void initLoginButton() {
		loginButton = (ImageView) findViewById(R.id.welcome_login);
		loginButton.setOnClickListener(new WelcomeLoginClickListener(this));
	}

	private void initQqButton() {
		qqButton = (ImageView) findViewById(R.id.welcome_qq_login);
		qqButton.setOnClickListener(new WelcomeRegisterClickListener(this));
	}

	/**
	 * 初始化快捷登录按钮
	 */
	public void initPhoneInput() {
		phoneLayout = (RelativeLayout) findViewById(R.id.welcome_phone_layout);
		EditText phoneInput = (EditText) findViewById(R.id.welcome_appkey_input);
		// The field is prefilled only when a non-empty key is stored; otherwise it keeps the text
		// from the layout.
		if (StringUtils.isNotEmpty(AppStateManager.getInstance().getAppKey())) {
			phoneInput.setText(AppStateManager.getInstance().getAppKey());
		}
		// The watcher is added after setText, so the prefilled value does not reach it.
		phoneInput.addTextChangedListener(new PhoneTextWatcher(this));

		// 点击空白键盘收回
		phoneLayout.setOnClickListener(new HideKeyboardClickListener2(this));
	}

	/**
	 * 点击登陆老用户按钮
	 *
	 */
	public void welcome_login(View layout) {
		Intent intent = new Intent();
		intent.setClass(this, LoginUserActivity.class);
		startActivity(intent);
		// finish removes this screen, so pressing back in the login screen does not return here.
		finish();

	}

	/**
	 * 点击快速注册界面
	 *
	 */
	public void welcome_register(View layout) {
		
		// The number sent is the app key stored in AppStateManager at call time, not text read
		// from the field in this method.
		String phoneNumber = AppStateManager.getInstance().getAppKey();
		RegisterRequestTask registerRequestTask = new RegisterRequestTask(this, phoneNumber);
		registerRequestTask.execute();
	}

	/**
	 * 检查手机号码
	 *
	 * @param s手机号码
	 */
	public boolean validatePhone(String s) {
		// The null test comes after "".equals(s), which returns false for null, so a null input
		// still shows the empty-input toast.
		if ("".equals(s) || s == null) {
			Toast.makeText(this, getResources().getString(R.string.welcome_phone_empty), Toast.LENGTH_SHORT).show();
			return false;
		}

		InputValidator validator = new InputValidator();
		boolean result = validator.isValidPhone(s);
		if (!result) {
			Toast.makeText(this, getResources().getString(R.string.welcome_phone_error), Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

	public boolean onTouch(View v, MotionEvent event) {
		// Because onDown returns true, the detector claims each gesture at the first touch, so the
		// later moves and the fling still reach it.
		return gestureDetector.onTouchEvent(event);
	}

	// 向左滑动时快速注册
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Any negative horizontal speed counts as a leftward fling, for example -250 registers
		// while 0 or 300 does nothing, and the event is never reported as consumed.
		if (velocityX < 0) {
			welcome_register(null);
		}
		return false;
	}

	public boolean onDown(MotionEvent arg0) {
		return true;
	}

	public void onLongPress(MotionEvent arg0) {

	}

	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
		return false;
	}

	public void onShowPress(MotionEvent arg0) {

	}

	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	/**
	 * 拦截返回键
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back presses are consumed with no action, and every other key goes to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
