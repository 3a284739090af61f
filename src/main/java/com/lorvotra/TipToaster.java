/*
 * Shows long toasts and logs each one under its key. The single instance keeps the context from
 * its first getInstance call and ignores contexts passed later.
 */
package com.lorvotra;

import android.content.Context;
import android.widget.Toast;

public class TipToaster {
	static TipToaster instance;
	Context context;

	public static TipToaster getInstance(Context ctx) {
	  if (instance == null) {
	    instance = new TipToaster();
	    instance.context = ctx;
	  }
	  return instance;
	}

	public void showTip(String message, String key) {
	  Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	  Logger.debug("tip(" + key + ")=" + message);
	}
}
