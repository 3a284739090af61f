/*
 * Callback with no arguments or result, invoked through onCallback.
 */
package com.lorvotra;

public interface Callback {
    public void onCallback();
}
