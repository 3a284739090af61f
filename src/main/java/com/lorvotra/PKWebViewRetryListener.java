/*
 * Retry button for a failed score upload. It closes its dialog and sends the same pending result
 * again with uploadType 0, so the loading dialog shows while the upload runs and success opens the
 * result page.
 */
package com.lorvotra;

import android.app.AlertDialog;
import android.view.View;

import com.lorvotra.activity.game.PKWebViewGameActivity;

public class PKWebViewRetryListener implements View.OnClickListener {
    /**
     * The dialog is passed in by the caller rather than fetched from the activity as
     * PKWebViewAcceptListener does.
     */
    final AlertDialog dialog;
    final PKWebViewGameActivity activity;

    public PKWebViewRetryListener(PKWebViewGameActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        new PKWebViewUploadScoreTask(activity, activity.playId, ApiClient.buildNo(),
                PKWebViewGameActivity.getOppScore(activity),
                PKWebViewGameActivity.getResultMessage(activity),
                PKWebViewGameActivity.getPendingResult(activity), 0).execute();
    }

}
