/*
 * Handles the photo confirmation dialog's buttons: id 1 reports a cancel, id 2 reopens the picker
 * dialog, and id 3 passes the saved file name and the picker's avatar bitmap, as it is at click
 * time, to the callback.
 */
package com.lorvotra;

import android.app.Dialog;

class ConfirmDialogClickListener implements OnDialogButtonListener
{
    final PhotoPicker owner;
    final String imagePath;

    ConfirmDialogClickListener(PhotoPicker owner, String fileName)
    {
        this.owner = owner;
        this.imagePath = fileName;
    }

    @Override
    public void onButtonClick(Dialog dialog, int buttonId)
    {
        if(buttonId == 1) {
            owner.notifyCancel();
        }
        else if(buttonId == 2) {
            owner.showPickerDialog();
        }
        else if(buttonId == 3) {
            owner.notifyCallback(imagePath, owner.avatar);
        }
    }
}
