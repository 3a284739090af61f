/*
 * Callback SwitchTouchListener fires after a tap selects an item of a MySwitch.
 */
package com.lorvotra;

import android.widget.LinearLayout;

import com.fenrovan.MySwitch;

public interface SwitchListener {
	void onSwitchChanged(MySwitch my, int id, int state,
			LinearLayout container, Object data);
}
