/*
 * Click handler bound to one ActivityItem. It opens either the event page or a game page carrying
 * the item's TID as "playId".
 */
package com.lorvotra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.ActivityActivity;
import com.lorvotra.activity.game.PKActActivity;

/**
 * Opens what an ad line item is about: its event when it names an activity code, else its game
 * (TID), on the PK page when the item is a PK.
 */
public class AdClickListener implements View.OnClickListener {

	final Context context;
	final ActivityItem item;

	public AdClickListener(Context context, ActivityItem item) {
		this.context = context;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// An activity code takes precedence over the game, and the TID goes to the event page as
		// well.
		if (StringUtils.isNotEmpty(item.getActivityCode())) {
			ActivityActivity.openActivity(context, item.getActivityCode(), item.getTid());
			return;
		}
		Bundle bundle = new Bundle();
		// The long TID is narrowed to int, so values outside int range wrap.
		bundle.putInt("playId", (int) item.getTid());
		// Only an isPk of exactly "1" picks PKActActivity; null or any other value opens
		// ActActivity.
		Intent intent = new Intent(context, "1".equals(item.getIsPk()) ? PKActActivity.class : ActActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
}
