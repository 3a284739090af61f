/*
 * Opens PKActActivity for the playId captured at construction, starting it from the owning
 * PlayListAdapter's context; clicks on any view other than imgButton2 do nothing.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.game.PKActActivity;

class PlayClickListener implements View.OnClickListener {
    final PlayListAdapter owner;
    
    int playId = 0;
    /**
     * PlayListAdapter creates a new instance on every bind, so each button carries its current
     * row's id.
     */
    PlayClickListener(PlayListAdapter adapter, int playId)
    {
    	owner = adapter;
    	this.playId = playId;
    }

    @Override
    public void onClick(View v) {
    	switch (v.getId())
    	{
    	case R.id.imgButton2:
    		Intent intent = new Intent(owner.context, PKActActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("playId", playId);
			intent.putExtras(bundle);
			owner.context.startActivity(intent);
    		break;
    	}

    }
}
