package com.lorvotra.activity.circle;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.lorvotra.CoordTypeListener;
import com.lorvotra.LocationModeListener;
import com.lorvotra.LocationToggleListener;
import com.lorvotra.LorvoTraApplication;
import com.lorvotra.R;

/**
 * Location settings: pick the mode and coordinate type, then start or stop the application's
 * location client. The address of each fix shows below the button.
 */
public class LocationActivity extends Activity {

	private LocationClient locationClient;
	/**
	 * Defaults, used until a listener sets another value.
	 */
	private LocationMode locationMode = LocationMode.Hight_Accuracy;
	private String coorType = "gcj02";
	private TextView statusView;
	private Button startButton;

	public static void setLocationMode(LocationActivity activity, LocationMode mode) {
		activity.locationMode = mode;
	}

	public static void setCoorType(LocationActivity activity, String coorType) {
		activity.coorType = coorType;
	}

	public static TextView getStatusView(LocationActivity activity) {
		return activity.statusView;
	}

	public static Button getStartButton(LocationActivity activity) {
		return activity.startButton;
	}

	public static LocationClient getLocationClient(LocationActivity activity) {
		return activity.locationClient;
	}

	public static void applyLocationOption(LocationActivity activity) {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(activity.locationMode);
		option.setCoorType(activity.coorType);
		// A scan span of 1000 ms asks the client for a fix every second, and setIsNeedAddress asks
		// for an address with each fix.
		option.setScanSpan(1000);
		option.setIsNeedAddress(true);
		// Changed fields reach the client only through setLocOption, so this method must run again
		// after the mode or type changes.
		activity.locationClient.setLocOption(option);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location);
		LorvoTraApplication application = (LorvoTraApplication) getApplication();
		// The client belongs to the application, not this screen, so every opening of the screen
		// gets the same object.
		locationClient = application.locationClient;
		// Each onCreate replaces the application's debugView with this screen's view.
		application.debugView = (TextView) findViewById(R.id.location_address);
		statusView = (TextView) findViewById(R.id.location_status);
		startButton = (Button) findViewById(R.id.location_start);
		((RadioGroup) findViewById(R.id.location_mode)).setOnCheckedChangeListener(new LocationModeListener(this));
		((RadioGroup) findViewById(R.id.location_coord)).setOnCheckedChangeListener(new CoordTypeListener(this));
		startButton.setOnClickListener(new LocationToggleListener(this));
	}

	@Override
	protected void onDestroy() {
		// Stopped before the base onDestroy, so leaving the screen also ends updates on the shared
		// client.
		locationClient.stop();
		super.onDestroy();
	}
}
