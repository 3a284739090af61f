/*
 * Toggles playback of the clip at activity.voiceUrl through the activity's MediaPlayer, with
 * activity.canSend as the idle flag shared with VoicePlaybackCompletionListener.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.VerifyShortCodeActivity;

import java.io.IOException;

public class VoicePlayToggleClickListener implements View.OnClickListener {

	final VerifyShortCodeActivity activity;

	public VoicePlayToggleClickListener(VerifyShortCodeActivity activity2) {
		super();
		this.activity = activity2;
	}

	@Override
	public void onClick(View v) {

		VerifyShortCodeActivity.getVoicePlayButton(activity).setImageResource(
				R.drawable.pause_btn);
		if (StringUtils.isNotEmpty(activity.voiceUrl)) {
			// canSend true means nothing is playing, so the click clears it and starts playback;
			// false means playing, so the click sets it, stops the player and restores the play
			// icon.
			if (activity.canSend) {
				activity.canSend = false;
				try {

					// reset returns the reused player to its idle state, which setDataSource
					// requires.
					VerifyShortCodeActivity.getMediaPlayer(activity).reset();
					VerifyShortCodeActivity.getMediaPlayer(activity)
							.setDataSource(activity.voiceUrl);
					VerifyShortCodeActivity.getMediaPlayer(activity).prepare();
					VerifyShortCodeActivity.getMediaPlayer(activity).start();

				} catch (IOException e) {
					Logger.debug("AUDIOHTTPPLAYER:" + e.getMessage());
				}

			} else {
				activity.canSend = true;
				VerifyShortCodeActivity.getMediaPlayer(activity).stop();
				VerifyShortCodeActivity.getVoicePlayButton(activity)
						.setImageResource(R.drawable.play_btn);
			}
		}
	}
}
