/*
 * Item-click handler for the fans list; on a click it takes the Friend at the clicked position
 * from the activity's friend list.
 */
package com.lorvotra;

import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.circle.TAFansActivity;

public class FansItemClickListener implements AdapterView.OnItemClickListener {

	final TAFansActivity activity;
	public FansItemClickListener(TAFansActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Friend friend = (Friend) TAFansActivity.getFriendList(activity).get(position);
	}

}
