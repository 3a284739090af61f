/*
 * Receives the clicked MessageDialog and the index of the chosen button or item.
 */
package com.lorvotra;

import android.app.Dialog;

public interface OnDialogButtonListener {
    public void onButtonClick(Dialog dialog, int index);
}
