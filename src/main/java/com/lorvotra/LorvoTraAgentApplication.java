package com.lorvotra;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps a weak reference to every registered activity, so that a destroyed one can be
 * collected and onTerminate can finish those still open in one pass.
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
		for (Iterator it = activities.iterator(); it.hasNext();) {
			if (((WeakReference) it.next()).get() == null)
				it.remove();
		}
		activities.add(new WeakReference<Activity>(activity));
	}

	/**
	 * Also called directly from TabMainActivity.onDestroy. It finishes every registered activity,
	 * then resets shared state.
	 */
	public void onTerminate() {
		super.onTerminate();
		for (WeakReference<Activity> ref : (List<WeakReference<Activity>>) activities) {
			Activity activity = ref.get();
			if (activity != null)
				activity.finish();
		}
		AppStateManager.getInstance().reset();
	}
}
