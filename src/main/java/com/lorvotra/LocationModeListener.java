/*
 * Applies the checked location-mode radio button on LocationActivity. High accuracy, battery
 * saving or device sensors is stored through setLocationMode, and the matching label is shown in
 * the activity's status view.
 */
package com.lorvotra;

import android.widget.RadioGroup;

import com.baidu.location.LocationClientOption;
import com.lorvotra.activity.circle.LocationActivity;

public class LocationModeListener implements RadioGroup.OnCheckedChangeListener {
	final LocationActivity activity;
	public LocationModeListener(LocationActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		String str = null;
		switch (checkedId) {
		case R.id.Hight_Accuracy:
			LocationActivity.setLocationMode(activity, LocationClientOption.LocationMode.Hight_Accuracy);
			str = activity.getString(R.string.Hight_Accuracy);
			break;
		case R.id.Battery_Saving:
			LocationActivity.setLocationMode(activity, LocationClientOption.LocationMode.Battery_Saving);
			str = activity.getString(R.string.Battery_Saving);
			break;
		case R.id.Device_Sensors:
			LocationActivity.setLocationMode(activity, LocationClientOption.LocationMode.Device_Sensors);
			str = activity.getString(R.string.Device_Sensors);
			break;
		}
		// For any other checked id, str is still null when it reaches setText, and the mode stays
		// as it was.
		LocationActivity.getStatusView(activity).setText(str);   
	}

}
