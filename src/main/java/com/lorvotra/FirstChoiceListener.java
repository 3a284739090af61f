/*
 * Click handler for the first option of the ShareHelper dialog: reports choice 0 and then
 * dismisses the dialog.
 */
package com.lorvotra;

import android.app.Dialog;
import android.view.View;

final class FirstChoiceListener implements View.OnClickListener
{

    FirstChoiceListener(ChoiceListener callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The callback runs while the dialog is still showing.
        callback.onChoice(0);
        dialog.dismiss();

    }

    final ChoiceListener callback;

    final Dialog dialog;

}
