/*
 * Called through ShakeManager's handler once for each detected shake while shaking is enabled.
 */
package com.lorvotra;

public interface ShakeCallback {
  public void onShake();
}
