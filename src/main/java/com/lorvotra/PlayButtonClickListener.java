/*
 * Handles clicks on a play button for an ActActivity, reading the activity's flags and playId at
 * click time. On an unsupported device it only shows a toast. When the AppStateManager getSpacing
 * value is at least 14, it opens WebViewGameActivity with playId as an extra. Otherwise it looks
 * up a cached response keyed by "ViewPlay" plus the playId and opens its download URL with a VIEW
 * intent, or shows a toast when nothing is cached.
 */
package com.lorvotra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.game.WebViewGameActivity;
import com.lorvotra.model.RespViewPlayModel;

public class PlayButtonClickListener implements View.OnClickListener{

	final ActActivity activity;
	public PlayButtonClickListener(ActActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(!activity.androidSupported)
		{
			Toast.makeText(activity.context, activity.context.getResources().getString(R.string.android_not_supported), Toast.LENGTH_LONG).show();
			return;
		}
		
		if(AppStateManager.getInstance().getSpacing() >= 14)
		{
			Bundle bundle = new Bundle();
			bundle.putInt("playId", activity.playId);
			Intent intent = new Intent(activity, WebViewGameActivity.class);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
		else
		{
			// For playId 42 the key is "ViewPlay42".
			String key = "ViewPlay" + activity.playId;
			RespViewPlayModel viewPlay = ((RespViewPlayModel)AppStateManager.getInstance().getCachedResponse(key));
			if(viewPlay != null)
			{
				Intent download = new Intent();
				download.setAction("android.intent.action.VIEW");
				Uri url = Uri.parse(viewPlay.getDownloadUrl());
				download.setData(url);
				activity.startActivity(download);
			}
			else
			{
				Toast.makeText(activity.context, activity.context.getResources().getString(R.string.download_link_no_found), Toast.LENGTH_LONG).show();
			}
		}
	}

}
