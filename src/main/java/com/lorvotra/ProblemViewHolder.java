/*
 * Holds the index, title and time views of one problem list row.
 */
package com.lorvotra;

import android.widget.TextView;

class ProblemViewHolder extends ViewHolder {
	TextView indexView;
	TextView titleView;
	TextView timeView;
}
