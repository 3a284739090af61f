/*
 * Dialog button handler that cancels a pending contact deletion by clearing the selection on the
 * contact screen.
 */
package com.lorvotra;

import android.content.DialogInterface;

import com.lorvotra.activity.im.ContactActivity;

public class ContactDialogCancelListener implements DialogInterface.OnClickListener {

    final ContactActivity activity;
    
    public ContactDialogCancelListener(ContactActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Resets to -1 the position that ContactItemLongClickListener stored before it opened the
        // delete prompt.
        activity.selectedIndex = -1;
        
    }

}
