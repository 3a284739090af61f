/*
 * Builds a screen of five buttons, each given its own listener class that receives this activity.
 * The field names don't match the view ids they hold, for example sinaButton holds share_to_weixin
 * and qqButton holds post_to_weixin. The shared ShareManager instance is fetched in onCreate and
 * gets every activity result, while authListener is created with the activity object for code that
 * needs an auth callback.
 */
package com.lorvotra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.R;
import com.lorvotra.ShareAuthCallback;
import com.lorvotra.ShareManager;
import com.lorvotra.WeiboAuthListener2;
import com.lorvotra.WeiboFetchClickListener;
import com.lorvotra.WeiboLoadClickListener;
import com.lorvotra.WeiboPostClickListener;
import com.lorvotra.WeiboShareClickListener;
import com.lorvotra.WeiboUserClickListener;

public class temp_weibo extends FullScreenBaseActivity
{
	public ShareManager shareManager;
	Button wechatButton;
	Button sinaButton;
	Button qqButton;
	Button qzoneButton;
	Button renrenButton;
	/**
	 * Built once when the activity object is constructed, before onCreate runs.
	 */
	public ShareAuthCallback authListener = new WeiboAuthListener2(this);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.temp_weibo);

		ShareManager previousManager = shareManager;
		shareManager = ShareManager.getInstance(context);
		
		
		sinaButton = (Button) findViewById(R.id.share_to_weixin);
		sinaButton.setOnClickListener(new WeiboShareClickListener(this));

		qqButton = (Button) findViewById(R.id.post_to_weixin);
		qqButton.setOnClickListener(new WeiboPostClickListener(this));

		wechatButton = (Button) findViewById(R.id.user_to_weixin);
		wechatButton.setOnClickListener(new WeiboUserClickListener(this));

		qzoneButton = (Button) findViewById(R.id.fetch_to_weixin);
		qzoneButton.setOnClickListener(new WeiboFetchClickListener(this));

		renrenButton = (Button) findViewById(R.id.load_to_weixin);
		renrenButton.setOnClickListener(new WeiboLoadClickListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// shareManager is assigned in onCreate, which Android always runs before delivering
		// activity results, so it is set here.
		shareManager.onActivityResult(requestCode, resultCode, data);
	}
}
