/*
 * Opens PKActActivity for the play held in model when the row's level text is tapped. The play's
 * id goes into a Bundle under the "playId" key. Taps on views with other ids do nothing.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.game.PKActActivity;
import com.lorvotra.model.PKGamePlayModel;

class PKPlayClickListener implements View.OnClickListener {

	final PKPlayListAdapter adapter;
	PKGamePlayModel model = null;

	PKPlayClickListener(PKPlayListAdapter adapter, PKGamePlayModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pkgame_row_level:
			int playId = model.getId();
			Bundle bundle  = new Bundle();
			bundle.putInt("playId", playId);
			// The activity is started from the adapter's context, which PKPlayListAdapter keeps
			// package-visible for this.
			Intent intent = new Intent(adapter.context,
					PKActActivity.class);
			intent.putExtras(bundle);
			adapter.context.startActivity(intent);
			break;		
		}
	}

}
