/*
 * After the delay, stops and restarts the dialog's frame animation so that it plays again from its
 * first frame.
 */
package com.lorvotra;

class LoadingRepeatCallback implements DelayListener {
    final LoadingDialog dialog;

    LoadingRepeatCallback(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDelayFinished() {
        dialog.animation.stop();
        dialog.animation.start();
    }
}
