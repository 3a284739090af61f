/*
 * Reads the tag text and, when SelfTagActivity.validateTagFor accepts it, stores it through
 * AppStateManager.setImei and moves on to RestPassActivity.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.RestPassActivity;
import com.lorvotra.activity.SelfTagActivity;

public class SelfTagSubmitClickListener implements View.OnClickListener {

	final SelfTagActivity activity;

	public SelfTagSubmitClickListener(SelfTagActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onClick(View v) {

		String tagValue = SelfTagActivity.getTagInput(activity).getText()
				.toString();

		if (SelfTagActivity.validateTagFor(activity, tagValue)) {

			AppStateManager.getInstance().setImei(tagValue);

			Intent i = new Intent(activity, RestPassActivity.class);
			activity.startActivity(i);

			// Finishing removes the tag screen from the back stack; a rejected tag leaves the user
			// here.
			activity.finish();

		}
	}
}
