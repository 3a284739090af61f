/*
 * Touch handler that shows a short hello toast when a gesture ends by lifting, cancelling or
 * touching outside the view.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.fenrovan.MyUCActivity;

public class TouchToastListener implements View.OnTouchListener {
  final MyUCActivity activity;

  public TouchToastListener(MyUCActivity activity) {
    this.activity = activity;
  }

  public boolean onTouch(View v, MotionEvent event) {
    ViewUtils.ignore(event.getAction());
    if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP
        || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
      Toast.makeText(activity, "hello", Toast.LENGTH_SHORT).show();
    }
    // Returning false leaves the event unconsumed, so the view's own click and press handling
    // still run.
    return false;
  }
}
