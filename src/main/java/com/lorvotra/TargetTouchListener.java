/*
 * Touch counterpart of TargetClickListener that returns a boolean to its caller.
 */
package com.lorvotra;

import android.view.View;

public interface TargetTouchListener {
  public boolean onTarget(ClickTarget id, View v, Object data);
}
