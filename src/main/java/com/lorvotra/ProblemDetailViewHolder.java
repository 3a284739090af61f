/*
 * Holds the question, answer, avatar and answer-container views of one problem detail row.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ProblemDetailViewHolder {
	TextView questionView;
	TextView answerView;
	ImageView avatarView;
	LinearLayout answerLayout;
}
