/*
 * Shows the sending dialog and starts a RestPassSendCodeTask. That task's handleSendResult cancels
 * the dialog later.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.RestPassActivity;

public class RestPassSendCodeClickListener implements View.OnClickListener {

	final RestPassActivity activity;

	public RestPassSendCodeClickListener(RestPassActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		RestPassActivity.showSendingDialog(activity);
		new RestPassSendCodeTask(activity).execute();
	}
}
