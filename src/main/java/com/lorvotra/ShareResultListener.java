/*
 * Receives share outcomes: 1 success, 2 failure, 3 share dialog dismissed.
 */
package com.lorvotra;

public interface ShareResultListener {
  public void onShareResult(int result);
}
