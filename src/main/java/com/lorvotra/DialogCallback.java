/*
 * Receives notice that a LoadingDialog was cancelled, through LoadingUserCancelListener.
 */
package com.lorvotra;

public interface DialogCallback {
    public void onCancel();
}
