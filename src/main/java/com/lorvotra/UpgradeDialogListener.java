/*
 * Acts on the upgrade dialog's buttons. Code 3 opens DownActivity with the download URL and closes
 * the current screen. Code 1 tells the callback whether the upgrade was mandatory.
 */
package com.lorvotra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.lorvotra.activity.DownActivity;
import com.lorvotra.model.VersionInfo;

class UpgradeDialogListener implements OnDialogButtonListener {
	final UpdateChecker outer;
	
	final VersionInfo info;
	
	final UpgradeCallback callback;
	
	UpgradeDialogListener(UpdateChecker outer, VersionInfo info, UpgradeCallback callback) {
		this.outer = outer;
		
		this.info = info;
		this.callback = callback;
	}
	public void onButtonClick(Dialog dialog, int button) {
		if (button == 3) { // 更新
			Intent intent = new Intent();
			intent.putExtra("url", info.downUrl);
			
			intent.setClass(outer.context, DownActivity.class);

			// outer.context must be an Activity, since it is cast and finished after the download
			// screen starts.
			outer.context.startActivity(intent);
			((Activity) outer.context).finish();
		} else if (button == 1) {
			if (info.mustUpgrade.equalsIgnoreCase("1")) {
				callback.onMustUpgrade();
			} else {
				callback.onSkipUpgrade();
			}
		}
	}
}
