/*
 * Opens MyFriendsActivity when a props row's action text is tapped, and passes the props id as the
 * int extra "propsId". Taps on views with other ids are ignored.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.im.MyFriendsActivity;

class PropsFriendsClickListener implements View.OnClickListener {

	final PropsListAdapter adapter;
	int propsId = 0;

	PropsFriendsClickListener(PropsListAdapter adapter, int id) {
		this.adapter = adapter;
		propsId = id;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.message_action_text:
			// The adapter's context starts the activity, so the listener needs no context of its
			// own.
			Intent intent = new Intent(adapter.context,
					MyFriendsActivity.class);
			intent.putExtra("propsId", propsId);
			adapter.context.startActivity(intent);
			break;
		}
	}

}
