/*
 * Opens SearchListActivity from MainTabActivity on click with a plain intent that carries no
 * extras, so the search screen starts without preset data.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.MainTabActivity;
import com.lorvotra.activity.SearchListActivity;

public class MainTabSearchListener implements View.OnClickListener {
	
	final MainTabActivity activity;

	public MainTabSearchListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent localIntent = new Intent(activity,SearchListActivity.class);
		activity.startActivity(localIntent);
	}

}
