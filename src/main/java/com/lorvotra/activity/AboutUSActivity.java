/*
 * Shows the about screen: a title bar with only a back button, then version, web address, social
 * accounts, QQ group and service phone. The values come from two server responses already cached
 * in AppStateManager under the keys "CheckIMEI" and "Login", and nothing here fetches them.
 * onCreate wires the title bar first and then fills the text fields.
 */
package com.lorvotra.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvotra.AboutFinishListener;
import com.lorvotra.AppConfig2;
import com.lorvotra.AppStateManager;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.R;
import com.lorvotra.model.LoginRespModel;
import com.lorvotra.model.RespCheckIMEIModel;

public class AboutUSActivity extends FullScreenBaseActivity {
	// 上下文对象
	Context activityContext;
	String pendingUrl = null;
	String pendingTitle = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutus);

		activityContext = this;

		setupButtons();
		showAppInfo();
	}

	private void setupButtons() {
		ImageButton backButton = (ImageButton) findViewById(R.id.backButton);
		backButton.setImageResource(R.drawable.btn_return);
		ImageButton favButton = (ImageButton) findViewById(R.id.searchButton);
		favButton.setVisibility(View.GONE);
		TextView titleText = (TextView) findViewById(R.id.titleText);
		titleText.setText(getResources().getString(R.string.app_about_us));
		backButton.setOnClickListener(new AboutFinishListener(this));
	}

	private void showAppInfo() {
		// Both models are read from the shared cache by key, and either may be absent.
		RespCheckIMEIModel data = (RespCheckIMEIModel) AppStateManager.getInstance().getCachedResponse("CheckIMEI");
		LoginRespModel data2 = (LoginRespModel) AppStateManager.getInstance().getCachedResponse("Login");

		// Returning before touching any view means that if either response is missing, every field
		// keeps its layout default, including the version label.
		if (data == null || data2 == null) {
			return;
		}

		TextView tv0 = (TextView) findViewById(R.id.versionText);

		// The version label gets the beta suffix only when the configured primary server URL
		// contains "clienttest".
		if (AppConfig2.primaryUrl.contains("clienttest")) { // 是否是测试版本
			tv0.setText("版本：1.4.7_b223beta");
		} else {
			tv0.setText("版本：1.4.7_b223");
		}

		// 网址
		TextView tv1 = (TextView) findViewById(R.id.urlText);
		tv1.setText(data2.getOfficialWebUrl());
		// setFlags replaces the whole flag set with just the underline flag, so anti-aliasing is
		// turned back on in the next line.
		tv1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tv1.getPaint().setAntiAlias(true);

		TextView tv2 = (TextView) findViewById(R.id.weiboText);
		tv2.setText(data2.getOfficialWeiBo());
		TextView tv3 = (TextView) findViewById(R.id.weixinText);
		tv3.setText(data2.getOfficialWeiXin());
		TextView tv4 = (TextView) findViewById(R.id.qqText);
		// The QQ group and the phone number come from the CheckIMEI response; the other three
		// fields come from the Login response.
		tv4.setText(data.getQqGroup());
		TextView tv5 = (TextView) findViewById(R.id.phoneText);
		tv5.setText(data.getCsPhone());
	}
}
