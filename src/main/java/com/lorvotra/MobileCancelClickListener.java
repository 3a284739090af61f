/*
 * Click handler that closes the mobile-number registration dialog by finishing it, without sending
 * anything.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.dialog.RegMobileDialog;

public class MobileCancelClickListener
		implements
			View.OnClickListener {

	final RegMobileDialog dialog;

	public MobileCancelClickListener(RegMobileDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.finish();
	}
}
