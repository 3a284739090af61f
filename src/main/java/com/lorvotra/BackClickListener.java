/*
 * Click handler that closes the fans activity it was built with by finishing it on any click.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.TAFansActivity;

public class BackClickListener
		implements
			View.OnClickListener {

	final TAFansActivity activity;

	public BackClickListener(TAFansActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
