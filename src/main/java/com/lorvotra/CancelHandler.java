/*
 * Runs the owning SelectionDialog's dismiss listener, when one is set, after its dialog is
 * cancelled; a plain dismiss() does not reach this.
 */
package com.lorvotra;

import android.content.DialogInterface;

class CancelHandler implements DialogInterface.OnCancelListener {

	final SelectionDialog owner;

	@Override
	public void onCancel(DialogInterface dialog) {
		if (owner.dismissListener != null) {
			owner.dismissListener.run();
		}
	}
	CancelHandler(SelectionDialog selectionDialog) {
		owner = selectionDialog;
	}

}
