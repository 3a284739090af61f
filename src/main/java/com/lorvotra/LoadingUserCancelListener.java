/*
 * Forwards a dialog cancel to the LoadingDialog's DialogCallback, if one is set, by calling its
 * onCancel.
 */
package com.lorvotra;

import android.content.DialogInterface;

class LoadingUserCancelListener implements DialogInterface.OnCancelListener {
    final LoadingDialog dialog;

    LoadingUserCancelListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (dialog.listener != null)
            dialog.listener.onCancel();
    }
}
