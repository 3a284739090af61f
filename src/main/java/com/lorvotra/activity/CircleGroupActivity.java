/*
 * Hosts FirstTabActivity inside this ActivityGroup: every onResume restarts it under the id
 * "FirstActivity" with FLAG_ACTIVITY_CLEAR_TOP and shows its window's decor view as this group's
 * content. The static instance, set in onCreate, is what back presses go through to reach the
 * current child.
 */
package com.lorvotra.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class CircleGroupActivity extends ActivityGroup {
	public static ActivityGroup instance;
	
	@Override
	public void onBackPressed()
	{
		instance.getLocalActivityManager().getCurrentActivity().onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	@Override
	protected void onResume() {
		super.onResume();
		Intent intent = new Intent(this, FirstTabActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Window w = instance.getLocalActivityManager().startActivity(
				"FirstActivity", intent);
		View view = w.getDecorView();
		instance.setContentView(view);
	}
}
