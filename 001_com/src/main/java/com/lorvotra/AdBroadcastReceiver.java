package com.lorvotra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvotra.activity.IndexPKActivity;

/**
 * Shows the next ad of the game home's ad line on each "com.lorvotra.advitem.broadcast".
 */
public class AdBroadcastReceiver extends BroadcastReceiver {

	final IndexPKActivity activity;

	public AdBroadcastReceiver(IndexPKActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.rotateAd();
	}
}
