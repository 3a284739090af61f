/*
 * Opens GetBackPassActivity on top of the reset screen. RestPassActivity is not finished, so
 * pressing back returns to it.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.GetBackPassActivity;
import com.lorvotra.activity.RestPassActivity;

public class RestPassGetBackClickListener implements View.OnClickListener {

	final RestPassActivity activity;

	public RestPassGetBackClickListener(RestPassActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// 转到找回密码页面
		Intent intent = new Intent(activity, GetBackPassActivity.class);
		activity.startActivity(intent);
	}
}
