/*
 * Accept button on the waiting dialog: it closes the dialog and clears the wait-shown flag. It
 * then uploads the pending result with uploadType 1, so a successful upload finishes the game
 * activity instead of opening the result page.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.PKWebViewGameActivity;

public class PKWebViewAcceptListener implements View.OnClickListener {
    final PKWebViewGameActivity activity;

    public PKWebViewAcceptListener(PKWebViewGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        PKWebViewGameActivity.getDialog(activity).cancel();
        PKWebViewGameActivity.setWaitDialogShown(activity, false);
        // The opponent score, result message and pending result are read from the activity at
        // click time, not when the listener is built.
        new PKWebViewUploadScoreTask(activity, activity.playId, ApiClient.buildNo(),
                PKWebViewGameActivity.getOppScore(activity),
                PKWebViewGameActivity.getResultMessage(activity),
                PKWebViewGameActivity.getPendingResult(activity), 1).execute();
    }

}
