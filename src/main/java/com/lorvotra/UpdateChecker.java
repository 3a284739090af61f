/*
 * Decides from a VersionInfo whether to show an upgrade dialog; if it does not, it tells the
 * callback to skip. UpgradeDialogListener handles the dialog's buttons.
 */
package com.lorvotra;

import android.content.Context;

import com.lorvotra.model.VersionInfo;

public class UpdateChecker {
	Context context;
	
	public UpdateChecker(Context context) {
		this.context = context;
	}
	
	public void checkUpgrade(final VersionInfo newVer, final UpgradeCallback callback) {
		Logger.debug("new code=" + newVer.clientCode);
		// Only a clientCode above 147 shows the dialog.
		if (newVer != null && newVer.clientCode > 147) {
			String upTip = context.getText(R.string.up_new_version).toString();
			String titleMsg = context.getText(R.string.up_new_message).toString();
			// Parses size as an integer, divides it by 1024 and writes it back into newVer, so
			// "2048000" becomes "2000"; a non-numeric size throws.
			newVer.size = String.valueOf(Integer.parseInt(newVer.size) / 1024);
			// Fills upTip in the order version, release time, size, intro.
			String msg = String.format(upTip, newVer.version, newVer.releaseTime, newVer.size, newVer.intro);
			String titleUpdate = context.getText(R.string.title_update).toString();
			if (newVer.mustUpgrade.equalsIgnoreCase("1")) { // 强制更新
				msg += "\n\n" + titleMsg;
				titleUpdate = context.getText(R.string.up_tip).toString();
			}

			MessageDialog dialog = MessageDialog.create(context);
			dialog.setMessage(msg)
								.setFirstButtonRes(R.string.title_update)
								.setSecondButtonRes(R.string.cancel)
								.setListener(new UpgradeDialogListener(this, newVer, callback));
			dialog.buildAndShow();
		} else {
			callback.onSkipUpgrade();
		}
	}
}
