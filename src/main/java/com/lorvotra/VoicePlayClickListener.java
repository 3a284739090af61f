/*
 * Play button for the voice verification code: when a voice URL is present, it toggles playback,
 * using codeEnabled as the idle flag it shares with PlayerCompletionListener.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.dialog.RegPassDialog;

import java.io.IOException;

public class VoicePlayClickListener
		implements
			View.OnClickListener {

	final RegPassDialog dialog;

	public VoicePlayClickListener(RegPassDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (StringUtils.isNotEmpty(dialog.voiceUrl)) {
			if (dialog.codeEnabled) {
				dialog.codeEnabled = false;
				try {
					// reset returns the player to its idle state, which setDataSource requires
					// once the player has been used.
					RegPassDialog.getPlayer(dialog).reset();
					RegPassDialog.getPlayer(dialog).setDataSource(dialog.voiceUrl);
					RegPassDialog.getPlayer(dialog).prepare();
					RegPassDialog.getPlayer(dialog).start();
				} catch (IOException e) {
					Logger.debug("AUDIOHTTPPLAYER:" + e.getMessage());
				}
			} else {
				dialog.codeEnabled = true;
				RegPassDialog.getPlayer(dialog).stop();
			}
		}
	}

}
