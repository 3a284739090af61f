/*
 * Long-press handler that records the pressed row in selectedIndex and then opens the delete
 * confirmation.
 */
package com.lorvotra;

import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.im.ContactActivity;

public class ContactItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ContactActivity activity;
    
    public ContactItemLongClickListener(ContactActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        // The row is stored before the prompt opens so the confirm path can find it; cancel resets
        // it to -1.
        activity.selectedIndex = position;
        ContactActivity.openDeleteConfirm(activity);
        // Returning true consumes the long press.
        return true;
    }

}
