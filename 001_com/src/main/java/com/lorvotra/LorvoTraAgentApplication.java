package com.lorvotra;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every registered activity so onTerminate can finish them all in one pass.
 */
public class LorvoTraAgentApplication extends Application {
	private static LorvoTraAgentApplication instance;
	private List activities = new ArrayList();
	private List reservedActivities = new ArrayList();

	/**
	 * Created on the first call; later calls return the same object.
	 */
	public static LorvoTraAgentApplication getInstance() {
		if (null == instance)
			instance = new LorvoTraAgentApplication();
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Also called directly from TabMainActivity.onDestroy. It finishes every registered activity,
	 * then resets shared state.
	 */
	public void onTerminate() {
		super.onTerminate();
		for (Activity activity : (List<Activity>) activities) {
			activity.finish();
		}
		AppStateManager.getInstance().reset();
	}
}
