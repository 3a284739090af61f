/*
 * Media-player completion callback that sets codeEnabled on the registration dialog, so the next
 * play click starts playback again instead of stopping it.
 */
package com.lorvotra;

import android.media.MediaPlayer;

import com.lorvotra.activity.dialog.RegPassDialog;

public class PlayerCompletionListener
		implements
			MediaPlayer.OnCompletionListener {

	final RegPassDialog dialog;

	public PlayerCompletionListener(RegPassDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		dialog.codeEnabled = true;
	}
}
