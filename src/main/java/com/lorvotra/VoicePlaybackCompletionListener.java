/*
 * When the voice clip finishes, restores the play icon and sets canSend back to true, so the next
 * toggle click starts playback again.
 */
package com.lorvotra;

import android.media.MediaPlayer;

import com.lorvotra.activity.VerifyShortCodeActivity;

public class VoicePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

	final VerifyShortCodeActivity activity;

	public VoicePlaybackCompletionListener(VerifyShortCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		VerifyShortCodeActivity.getVoicePlayButton(activity).setImageResource(
				R.drawable.play_btn);
		activity.canSend = true;
	}
}
