/*
 * Shows the settings screen: a header with both side buttons hidden and a title, two clickable
 * menu rows and a logout button, each handled by a listener that is given this activity.
 * initLayout inflates and binds everything, and it runs both on creation and on every new intent.
 * The Back key goes to BackKeyHandler. exit_settings clears local and shared state, then starts
 * LogoutThread.
 */
package com.lorvotra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.LorvoTraAgentApplication;
import com.lorvotra.MoreSettingExitListener;
import com.lorvotra.MoreSettingNoOpListener;
import com.lorvotra.MoreSettingProblemListener;
import com.lorvotra.LogoutThread;
import com.lorvotra.R;
import com.lorvotra.model.Constant;
import com.lorvotra.BackKeyHandler;
import com.lorvotra.AppStateManager;

public class MoreSettingActivity extends FullScreenBaseActivity {
	  RelativeLayout titleLayout;
	  private BackKeyHandler keyHandler;
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The key handler is created before any key event can arrive, so onKeyDown can always
	    // delegate to it.
	    keyHandler = new BackKeyHandler(this);
	    LorvoTraAgentApplication.getInstance().addActivity(this);
	    this.initLayout();
	  }
	  
	  @Override
	  public void onNewIntent(Intent intent) {
	    super.onNewIntent(intent);
	    // Calling initLayout again re-inflates the layout, so every view and listener is rebuilt
	    // for the new intent.
	    initLayout();
	  }

	  @Override
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if(keyCode == KeyEvent.KEYCODE_BACK){
	      // Only Back is delegated, and its return value decides whether the event counts as
	      // consumed. Other keys fall through to the default handling.
	      return this.keyHandler.handleKeyDown(keyCode, event);
	    }
	    return super.onKeyDown(keyCode, event);

	  }

	  private void initLayout() {
	    // The layout is inflated here, not in onCreate, so the create and new-intent paths both
	    // build fresh views.
	    setContentView(R.layout.more_setting);
	    this.bindTitle();
	    this.bindMenuItems();
	    this.bindLogout();
	  }

	  private void bindLogout(){
		  	Button logoutBtn = (Button) findViewById(R.id.login_logout);
		  	logoutBtn.setText(R.string.logout_button);
		    logoutBtn.setOnClickListener(new MoreSettingExitListener(this));
	  }

	 private void bindTitle(){
		  ImageButton leftButton = (ImageButton)findViewById(R.id.header_leftbutton_logo);
		  // GONE removes the button from the layout entirely, unlike INVISIBLE. The image set
		  // afterwards has no visible effect while the button stays gone.
		  leftButton.setVisibility(View.GONE);
		  leftButton.setImageResource(R.drawable.touch_set_bg);	
		  
		  ImageButton rightButton = (ImageButton)findViewById(R.id.header_rightbutton);
		  rightButton.setVisibility(View.GONE);
		  TextView headerTxt = (TextView)findViewById(R.id.header_title);
		  headerTxt.setText(getResources().getString(R.string.more_prefrence));
		 
	 }
	 
	 private void bindMenuItems(){
		 titleLayout = (RelativeLayout)findViewById(R.id.setting_edit_cat);
		 titleLayout.setOnClickListener(new MoreSettingNoOpListener(this));
		 RelativeLayout problemLayout = (RelativeLayout)findViewById(R.id.more_problem);
		 problemLayout.setOnClickListener(new MoreSettingProblemListener(this));
	 }

	  public void exit_settings(View view)
	  {
		  // Local constants and AppStateManager are reset, and tips disabled, before the logout thread
		  // starts, so that thread runs against already cleared state.
		  Constant.clear();
		  AppStateManager.getInstance().reset();
		  AppStateManager.getInstance().setTipsEnabled(false);
	    // The logout thread receives this activity and runs off the UI thread.
	    Thread thread = new LogoutThread(this);
	    thread.start();
	  }
	  
}
