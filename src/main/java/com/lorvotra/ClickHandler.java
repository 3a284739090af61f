/*
 * Turns a click on one of the dialog's buttons into owner.onTargetClick, using the ClickTarget
 * kept in the button's tag and passing no data.
 */
package com.lorvotra;

import android.view.View;

class ClickHandler implements View.OnClickListener {

	final SelectionDialog owner;

	@Override
	public void onClick(View v) {
		ClickTarget target = (ClickTarget) v.getTag();
		owner.onTargetClick(target, v, null);
	}
	ClickHandler(SelectionDialog selectionDialog) {
		owner = selectionDialog;
	}

}
