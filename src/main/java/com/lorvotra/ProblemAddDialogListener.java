/*
 * Closes the add-problem screen after the success dialog. Whichever button is pressed, it sets
 * result code 1 with a ProblemActivity intent and finishes.
 */
package com.lorvotra;

import android.app.Dialog;
import android.content.Intent;

import com.lorvotra.activity.ProblemActivity;

class ProblemAddDialogListener implements OnDialogButtonListener {
	final ProblemAddTask task;

	ProblemAddDialogListener(ProblemAddTask task) {
		this.task = task;
	}

	@Override
	public void onButtonClick(Dialog dialog, int button_id) {
		Intent k1 = new Intent(task.activity.context, ProblemActivity.class);
		task.activity.setResult(1, k1);
		task.activity.finish();
	}

}
