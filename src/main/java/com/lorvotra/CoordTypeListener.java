/*
 * Maps the checked coordinate-type radio button on LocationActivity to the Baidu coordinate type
 * string "gcj02", "bd09ll" or "bd09" and stores it on the activity. Any other checked id leaves
 * the stored type unchanged.
 */
package com.lorvotra;

import android.widget.RadioGroup;

import com.lorvotra.activity.circle.LocationActivity;

public class CoordTypeListener implements RadioGroup.OnCheckedChangeListener {
	final LocationActivity activity;
	public CoordTypeListener(LocationActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.gcj02:
			LocationActivity.setCoorType(activity, "gcj02");
			break;
		case R.id.bd09ll:
			LocationActivity.setCoorType(activity, "bd09ll");
			break;
		case R.id.bd09:
			LocationActivity.setCoorType(activity, "bd09");
			break;
		} 
	} 

}
