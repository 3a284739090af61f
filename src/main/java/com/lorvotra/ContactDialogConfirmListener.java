/*
 * Dialog button handler that passes a confirmed deletion to ContactActivity.confirmDelete. It
 * pairs with ContactDialogCancelListener, which clears selectedIndex instead.
 */
package com.lorvotra;

import android.content.DialogInterface;

import com.lorvotra.activity.im.ContactActivity;

public class ContactDialogConfirmListener implements DialogInterface.OnClickListener {

    final ContactActivity activity;
    
    public ContactDialogConfirmListener(ContactActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContactActivity.confirmDelete(activity);
        
    }

}
