/*
 * Starts ProblemAddActivity for a result with request code 1 when its target is clicked; the
 * target, view and data arguments play no part.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.ProblemActivity;
import com.lorvotra.activity.ProblemAddActivity;

public class ProblemAddItemListener implements TargetClickListener  {
	final ProblemActivity activity;
	
	public ProblemAddItemListener(ProblemActivity activity){
		this.activity=activity;
	}
	@Override
	public void onTargetClick(ClickTarget v, View view, Object data) {
		Intent intent = new Intent();
		intent.setClass(activity.context , ProblemAddActivity.class);
		activity.startActivityForResult(intent, 1);
	}

}
