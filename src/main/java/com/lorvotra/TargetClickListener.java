/*
 * Callback for a click on one region of a control, with attached data.
 */
package com.lorvotra;

import android.view.View;

public interface TargetClickListener {
  public void onTargetClick(ClickTarget id, View v, Object data);
}
