/*
 * Binds one fixed button index to a MessageDialog. A click on that button calls onButtonClicked
 * with the index and ignores the target, view and tag.
 */
package com.lorvotra;

import android.view.View;

class IndexedButtonListener implements TargetClickListener {
    final MessageDialog dialog;
    final int index;

    IndexedButtonListener(MessageDialog dialog, int buttonIndex) {
        this.dialog = dialog;
        this.index = buttonIndex;
    }

    @Override
    public void onTargetClick(ClickTarget target, View view, Object tag) {
        dialog.onButtonClicked(index);
    }
}
