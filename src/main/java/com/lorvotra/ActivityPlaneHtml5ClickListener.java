/*
 * Launches the play linked to the boarding activity in the web game page, but only when the
 * model's form is "Html5".
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.ActivityPlaneActivity;
import com.lorvotra.activity.game.WebViewGameActivity;
import com.lorvotra.model.PlayActivityModel;
import com.lorvotra.model.RespViewPlayModel;

/**
 * [页面显示]活动-登机
 * 
 * <br><b>功能：</b>Html5游戏
 */
public class ActivityPlaneHtml5ClickListener implements View.OnClickListener {

	/**
	 * 当前详情
	 */
	final ActivityPlaneActivity activity;

	/**
	 * 当前模型
	 */
	final PlayActivityModel model;

	/**
	 * 创建当前详情
	 */
	public ActivityPlaneHtml5ClickListener(ActivityPlaneActivity activity, PlayActivityModel model) {
		this.activity = activity;
		this.model = model;
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// The check ignores case, so "HTML5" also matches; any other form makes the click do
		// nothing.
		if (model.getForm().equalsIgnoreCase("Html5")) {
			RespViewPlayModel playModel = new RespViewPlayModel((int) model.getPlayID());
			playModel.setDownloadUrl(model.getDownUrl());
			playModel.setTitle(model.getPlayName());
			// The play model is cached on AppStateManager before the game page starts; its id is
			// the model's play id narrowed to int, the same value put in the bundle.
			AppStateManager.getInstance().cacheResponse(playModel);

			// 跳转游戏主页面
			Bundle bundle = new Bundle();
			bundle.putInt("playId", (int) model.getPlayID());
			Intent intent = new Intent(activity.context, WebViewGameActivity.class);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}
}
