/*
 * Opens PKVsActivity from the level badge, passing the fragment's playId as the "playId" extra.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.game.PKVsActivity;

class PKVsClickListener implements View.OnClickListener
{
	final PKLevelFragment owner;
	
	PKVsClickListener(PKLevelFragment owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent intent	= new Intent(owner.context, PKVsActivity.class);
		intent.putExtra("playId", owner.playId);
		owner.startActivity(intent);
	}
}
