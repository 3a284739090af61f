/*
 * Receives location fixes from the Baidu location SDK. It shows "city.district" in the
 * application's debug view when that view exists, and stores "longitude,latitude,altitude" in the
 * static LorvoTraApplication.longAndLatitude, which AddPictureTask reads.
 */
package com.lorvotra;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class BaiduLocationListener implements BDLocationListener {
	final LorvoTraApplication application;

	public BaiduLocationListener(LorvoTraApplication application) {
		this.application = application;
	}

	/**
	 * A null debugView is skipped, and exceptions from setText are caught and printed, so the
	 * coordinates are still stored after a view error.
	 */
	public void setLocationText(String text) {
		try {
			if (application.debugView != null) {
				application.debugView.setText(text);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		StringBuffer sb = new StringBuffer();
		sb.append(location.getCity()).append(".");
		sb.append(location.getDistrict()).append("");
		setLocationText(sb.toString());
		StringBuffer sb1 = new StringBuffer();
		sb1.append(location.getLongitude()).append(",");
		sb1.append(location.getLatitude()).append(",");
		sb1.append(location.getAltitude());
		// For example, a fix at longitude 116.4, latitude 39.9 and altitude 50.0 stores
		// "116.4,39.9,50.0".
		LorvoTraApplication.longAndLatitude = sb1.toString();
		Log.i("BaiduLocationApiDem", sb.toString());

	}

}
