/*
 * On cancel, stops the loading dialog's frame animation and writes a debug line. It reads
 * animation, so build must already have run.
 */
package com.lorvotra;

import android.content.DialogInterface;

class LoadingCancelListener implements DialogInterface.OnCancelListener {
    final LoadingDialog dialog;

    LoadingCancelListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.dialog.animation.stop();
        Logger.debug("MyLoadingDialog stop anim2");
    }
}
