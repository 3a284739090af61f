/*
 * Start/stop toggle for LocationActivity's location client that uses the button label as its
 * state. Each click first applies the current options. If the label equals startlocation, the
 * client starts and the label becomes stoplocation; any other label stops the client and switches
 * the label back.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.LocationActivity;

public class LocationToggleListener implements View.OnClickListener {
	final LocationActivity activity;
	public LocationToggleListener(LocationActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onClick(View v) {
		LocationActivity.applyLocationOption(activity);
		if (LocationActivity.getStartButton(activity).getText().equals(activity.getString(R.string.startlocation))) {
			LocationActivity.getLocationClient(activity).start();
			LocationActivity.getStartButton(activity).setText(activity.getString(R.string.stoplocation));
		} else {
			LocationActivity.getLocationClient(activity).stop();
			LocationActivity.getStartButton(activity).setText(activity.getString(R.string.startlocation));
		}
	}  

}
