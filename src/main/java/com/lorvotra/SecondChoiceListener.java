/*
 * Click handler for the second option of the ShareHelper dialog: reports choice 1 and then
 * dismisses the dialog.
 */
package com.lorvotra;

import android.app.Dialog;
import android.view.View;

final class SecondChoiceListener implements View.OnClickListener
{

    SecondChoiceListener(ChoiceListener callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The callback runs while the dialog is still showing.
        callback.onChoice(1);
        dialog.dismiss();

    }

    final ChoiceListener callback;

    final Dialog dialog;

}
