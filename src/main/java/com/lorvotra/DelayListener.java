/*
 * Callback that DelayTimer calls, through DelayCallback, once its delay has elapsed.
 */
package com.lorvotra;

public interface DelayListener {
    public void onDelayFinished();
}
