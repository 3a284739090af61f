/*
 * Handles a tap on a message row's action text. It starts a TransferPropsTask for the stored user
 * id with the adapter's limit.
 */
package com.lorvotra;

import android.view.View;

class MessageClickListener implements View.OnClickListener {
	long itemId = 0;
	final MessageListAdapter adapter;

	MessageClickListener(MessageListAdapter adapter, long id) {
		this.adapter = adapter;
		itemId = id;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.message_action_text:
			// The limit is read when the tap happens, so a later change on the adapter applies to
			// rows already bound.
			if(adapter.limit > 0) {
				new TransferPropsTask(adapter, itemId, adapter.limit).execute();
			}
			break;
		}
	}

}
