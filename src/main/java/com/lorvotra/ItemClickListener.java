/*
 * Reports a list-item click to MessageDialog, using the button's tag as the position; the tag must
 * be an Integer.
 */
package com.lorvotra;

import android.view.View;

class ItemClickListener implements TargetClickListener {
    final MessageDialog dialog;

    ItemClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTargetClick(ClickTarget target, View view, Object tag) {
        dialog.onButtonClicked(((Integer) tag).intValue());
    }
}
