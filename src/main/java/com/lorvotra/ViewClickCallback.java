/*
 * Receives clicks that ShareTypeDialog forwards from its share icon.
 */
package com.lorvotra;

import android.view.View;

public interface ViewClickCallback {
	public abstract void onViewClick(View v);
}
