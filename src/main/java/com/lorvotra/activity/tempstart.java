/*
 * Preloads ad content for the given app id when created, then builds an ad view of Initial size
 * for one ad slot.
 */
package com.lorvotra.activity;

import android.app.Activity;
import android.os.Bundle;

import com.obdabex.sdk.AdSize;
import com.obdabex.sdk.AdView;

public class tempstart extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AdView.preLoad(this, "YOUR_APP_ID");

		AdView adView = new AdView(this, AdSize.Initial, "YOUR_AD_SLOT_ID");
	}

}
