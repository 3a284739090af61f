/*
 * Receiver tied to one of two home activities; on every broadcast it gets, it calls that
 * activity's rotateAd.
 */
package com.lorvotra;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvotra.activity.IndexFrameActivity;
import com.lorvotra.activity.IndexPKActivity;

/**
 * Shows the next ad of a game home's ad line (IndexPKActivity or IndexFrameActivity) on each
 * "com.lorvotra.advitem.broadcast".
 */
public class AdBroadcastReceiver extends BroadcastReceiver {

	final Activity activity;

	public AdBroadcastReceiver(IndexPKActivity activity) {
		this.activity = activity;
	}

	public AdBroadcastReceiver(IndexFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the two constructors set activity, so anything that is not an IndexPKActivity is an
		// IndexFrameActivity and the cast holds.
		if (activity instanceof IndexPKActivity) {
			((IndexPKActivity) activity).rotateAd();
		} else {
			((IndexFrameActivity) activity).rotateAd();
		}
	}
}
