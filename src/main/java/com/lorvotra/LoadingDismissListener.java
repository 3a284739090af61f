/*
 * Stops the loading dialog's frame animation whenever that dialog is dismissed and logs the stop,
 * reading the animation field of the LoadingDialog passed in.
 */
package com.lorvotra;

import android.content.DialogInterface;

class LoadingDismissListener implements DialogInterface.OnDismissListener {
    final LoadingDialog dialog;

    LoadingDismissListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Attached only in build, after animation is assigned.
        this.dialog.animation.stop();
        Logger.debug("MyLoadingDialog stop anim1");
    }
}
