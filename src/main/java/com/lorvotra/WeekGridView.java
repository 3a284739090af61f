/*
 * A seven-column grid that fills its parent with one-pixel gaps, padded on the left according to
 * the screen width.
 */
package com.lorvotra;

import android.content.Context;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;

public class WeekGridView extends GridView
{
	private Context context;

	public WeekGridView(Context context)
	{
		super(context);
		this.context = context;
		setupLayout();
	}

	private void setupLayout()
	{
		this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));;
		this.setNumColumns(7);
		this.setGravity(Gravity.CENTER_VERTICAL);
		this.setVerticalSpacing(1);
		this.setHorizontalSpacing(1);
		
		// center the seven columns by spreading the leftover pixels
		int width = context.getResources().getDisplayMetrics().widthPixels;
		// On a 1080-pixel-wide screen, cells get 154 pixels, 1078 in total, so 2 remain and the
		// left padding is 1; the right padding stays 0.
		int cellWidth = width / 7;
		int padding = (width - (cellWidth * 7)) / 2;
		
		this.setPadding(padding, 0, 0, 0);
	}

}
