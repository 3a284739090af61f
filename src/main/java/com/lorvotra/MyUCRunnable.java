/*
 * Runnable bound to a MyUCActivity whose run method does nothing.
 */
package com.lorvotra;

import com.fenrovan.MyUCActivity;

public class MyUCRunnable implements Runnable {
  final MyUCActivity activity;

  public MyUCRunnable(MyUCActivity activity) {
    this.activity = activity;
  }

  public void run() {
  }
}
