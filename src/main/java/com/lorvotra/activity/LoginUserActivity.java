/*
 * Runs the login screen: account and password fields, login and register buttons, underlined
 * forget-password and registration-rule links, and a background that receives taps. Each click and
 * text change is handled by a listener object that is given this activity. Those listeners use the
 * static accessors to run validateInput, store or read the user and target intent, and open the
 * password-recovery or rule screens. showLoading starts LoginTask in the background instead of
 * showing anything itself.
 */
package com.lorvotra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.LoginHideKeyboardListener;
import com.lorvotra.LoginSubmitListener;
import com.lorvotra.LoginSkipListener;
import com.lorvotra.AccountTextWatcher;
import com.lorvotra.PasswordTextWatcher;
import com.lorvotra.LoginViewClickListener;
import com.lorvotra.LoginButtonClickListener;
import com.lorvotra.LoginTask;
import com.lorvotra.R;
import com.lorvotra.model.User;

public class LoginUserActivity extends FullScreenBaseActivity {
	  EditText accountEdit;
	  EditText passwordEdit;
	  /**
	   * These three fields are public so that listener classes, which receive this activity, can
	   * use them.
	   */
	  public  Context context2;
	  public  RelativeLayout rootLayout;
	  public  InputMethodManager inputMethodManager;
	  private TextView forgetPasswordView;
	  private TextView regRuleView;
	  private Button loginButton;
	  private Button registerButton;
	  private String account = "";
	  private String password = "";
	  /**
	   * user and intent are written and read only through the static accessors; nothing else in
	   * this class touches them.
	   */
	  private User user;
	  private Intent intent;
	  
	  //供外部监听器调用
	  public static Intent setTargetIntent(LoginUserActivity activity, Intent intent) {
		  // Returns its argument so a caller can set the field and use the value in one
		  // expression.
		  activity.intent = intent;
		  return intent;
	  }
	  
	  public static User setUser(LoginUserActivity activity, User user) {
		  activity.user = user;
		  return user;
	  }
	  
	  public static void openGetBackPassFrom(LoginUserActivity activity, View view) {
		  activity.openGetBackPass(view);
	  }
	  
	  public static boolean validateInputFrom(LoginUserActivity activity) {
		  return activity.validateInput();
	  }
	  
	  public static User getUser(LoginUserActivity activity) {
		  return activity.user;
	  }
	  
	  public static void openRegRuleFrom(LoginUserActivity activity, View view) {
		  activity.openRegRule(view);
	  }
	  
	  public static Intent getTargetIntent(LoginUserActivity activity) {
		  return activity.intent;
	  }
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.user_login);
	    context2 = this;

	    loginButton = (Button)findViewById(R.id.user_button_login);
	    registerButton = (Button) findViewById(R.id.user_button_register);

	    //设置背景监听器
	    rootLayout = (RelativeLayout)findViewById(R.id.login_user_root);
	    //获取键盘管理器
	    inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	    rootLayout.setOnClickListener(new LoginHideKeyboardListener(this));

	    //设置按钮事件监听器
	    loginButton.setOnClickListener(new LoginSubmitListener(this));
	    registerButton.setOnClickListener(new LoginSkipListener(this));

	    accountEdit = (EditText)findViewById(R.id.login_input_username);
	    passwordEdit = (EditText)findViewById(R.id.login_input_password);
	    // The watchers are added only after both EditText fields have been found; calling this
	    // earlier would dereference null fields.
	    bindTextWatchers();
	    bindForgetPassword();
	    bindRegRule();
	  }
	  
		private void bindTextWatchers() {
			accountEdit.addTextChangedListener(new AccountTextWatcher(this));
			passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
		}
		
		private void bindForgetPassword() {
			forgetPasswordView = (TextView)findViewById(R.id.login_forget_text);
			//设置文本格式为下划线文本
			forgetPasswordView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			forgetPasswordView.getPaint().setAntiAlias(true);//抗锯齿 
			forgetPasswordView.setClickable(true);
			forgetPasswordView.setFocusable(true);
			forgetPasswordView.setOnClickListener(new LoginViewClickListener(this));
		}
		
		/**
		 * 注册绑定注册条例动作
		 */
		private void bindRegRule() {
			regRuleView = (TextView)findViewById(R.id.login_reg_rule);
			//设置文本格式为下划线文本
			regRuleView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			regRuleView.getPaint().setAntiAlias(true);//抗锯齿 
			regRuleView.setClickable(true);
			regRuleView.setFocusable(true);
			regRuleView.setOnClickListener(new LoginButtonClickListener(this));
		}
		
		/**
		 * finish() removes the login screen after the recovery screen starts, so Back from
		 * recovery does not return here. openRegRule does not finish, so Back returns to login.
		 * The view argument is not used.
		 */
		private void openGetBackPass(View view) {
			Intent intent = new Intent();
			intent.setClass(this, GetBackPassActivity.class);
			startActivity(intent);
			finish();
		}
		
		private void openRegRule(View view) {
			Intent intent = new Intent();
			intent.setClass(this, RegRuleActivity.class);
			startActivity(intent);
		}
		
		@Override
		public void showLoading() {
			//开启异步任务
			new LoginTask(this).execute(new Integer[0]);
		}
		
		/**
		 * Returns true only when both fields are non-empty. Whitespace counts as content, so an
		 * account of " " passes. The account is checked first, so with both fields empty only one
		 * toast appears.
		 */
		private boolean validateInput() {
			boolean valid = false;
			String account = accountEdit.getText().toString();
			String password = passwordEdit.getText().toString();
			if ("".equals(account)) {
				Toast.makeText(this, 
						this.getResources().getString(R.string.tips_login_account_empty), 
						Toast.LENGTH_SHORT).show();
				
			}else if ("".equals(password)) {
				Toast.makeText(this, 
						this.getResources().getString(R.string.tips_login_account_empty), 
						Toast.LENGTH_SHORT).show();
			}else {
				valid = true;
			}
			
			return valid;
		}
	}
