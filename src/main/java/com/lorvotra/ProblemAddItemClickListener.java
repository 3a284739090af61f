/*
 * Copies the text of the picked option item into the activity's optionAdapter; the position and
 * view arguments are not used.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.ProblemAddActivity;

public class ProblemAddItemClickListener implements ItemClickListener2 {
	
	final ProblemAddActivity activity;
	
	public ProblemAddItemClickListener(ProblemAddActivity activity){
		this.activity=activity;
	}

	@Override
	public void onItemClick(TextValueItem item, int position, View view) {
		activity.optionAdapter.setText(item.getText());
	}

}
