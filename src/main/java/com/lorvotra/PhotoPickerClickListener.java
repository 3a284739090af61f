/*
 * Routes a button press from the picker dialog to the owning PhotoPicker, which starts camera
 * capture, gallery selection or cancellation.
 */
package com.lorvotra;

import android.app.Dialog;

class PhotoPickerClickListener implements OnDialogButtonListener
{
    final PhotoPicker owner;

    PhotoPickerClickListener(PhotoPicker owner)
    {
        this.owner = owner;
    }

    /**
     * Ids come from the addItem calls in showPickerDialog: 1 camera, 2 gallery, 3 cancel.
     */
    @Override
    public void onButtonClick(Dialog dialog, int buttonId)
    {
        if(buttonId == 1)
        {
            owner.takePhoto();
        }
        else if(buttonId == 2) {
            owner.pickFromGallery();
        }
        else if(buttonId == 3) {
            // Any id other than 1, 2 or 3 falls through every branch and does nothing.
            owner.notifyCancel();
        }
    }
}
