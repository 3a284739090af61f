/*
 * Copies text to the system clipboard and shows a short confirmation toast.
 */
package com.lorvotra;

import android.content.Context;
import android.text.ClipboardManager;
import android.widget.Toast;

public class ClipboardHelper {
	static ClipboardHelper instance = null;
	Context context;

	/**
	 * Each call builds a new helper bound to the given context and replaces the static instance.
	 */
	public static ClipboardHelper getInstance(Context context) {
		instance = new ClipboardHelper();
		instance.context = context;
		return instance;
	}

	public void copyText(String text) {
		ClipboardManager cmb = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		cmb.setText(text);

		Toast.makeText(context, R.string.tip_copied, Toast.LENGTH_SHORT).show();
	}
}
