/*
 * Caps the comment text in SelfCommentActivity at 40 units as measured by countCharsOf. After each
 * edit it trims characters before the cursor, restores the cursor and refreshes the word count.
 */
package com.lorvotra;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvotra.activity.circle.SelfCommentActivity;

public class LengthLimitTextWatcher implements TextWatcher {
	/**
	 * Cursor range captured at the start of each afterTextChanged and moved back by one for each
	 * character removed.
	 */
	private int selectionStart, selectionEnd;
	final SelfCommentActivity activity;

	public LengthLimitTextWatcher(SelfCommentActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void afterTextChanged(Editable s) {
		selectionStart = SelfCommentActivity.getContentEdit(activity)
				.getSelectionStart();
		selectionEnd = SelfCommentActivity.getContentEdit(activity)
				.getSelectionEnd();
		// The watcher detaches itself before editing s, because each delete would otherwise
		// re-enter afterTextChanged. It is attached again once the cursor is restored.
		SelfCommentActivity.getContentEdit(activity)
				.removeTextChangedListener(
						SelfCommentActivity.getTextWatcher(activity));

		// Deletes the character before the cursor until countCharsOf is 40 or less, moving the
		// selection back one each pass.
		while (SelfCommentActivity.countCharsOf(activity, s.toString()) > 40) {
			// For example, if each character counts as one unit, typing at the end of 40-unit text
			// leaves the cursor at 41. delete(40, 41) then removes the new character, the cursor
			// moves to 40 and the loop stops.
			s.delete(selectionStart - 1, selectionEnd);
			selectionStart--;
			selectionEnd--;
		}
		SelfCommentActivity.getContentEdit(activity).setSelection(
				selectionStart);

		SelfCommentActivity.getContentEdit(activity).addTextChangedListener(
				SelfCommentActivity.getTextWatcher(activity));
		// The count is refreshed only after the trim, so it reflects the final text.
		SelfCommentActivity.updateWordCount(activity);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	} 

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	} 

}
