/*
 * Opens the circle chosen in the index list. The tapped position indexes the activity's circle
 * list, and that album's id becomes the int "groupId" extra for the circle first tab screen.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.circle.CircleFirstTabActivity;
import com.lorvotra.activity.circle.CircleIndexActivity;

public class CircleIndexItemClickListener implements AdapterView.OnItemClickListener {
    final CircleIndexActivity activity;

    public CircleIndexItemClickListener(CircleIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int groupId = ((Album) CircleIndexActivity.getCircleList(activity).get(position)).getAlbumId();
        // The same id is handed to AppStateManager's setPageSize before the screen starts.
        AppStateManager.getInstance().setPageSize(groupId);
        Bundle b = new Bundle();
        b.putInt("groupId", groupId);
        Intent circleIntent = new Intent(activity, CircleFirstTabActivity.class);
        circleIntent.putExtras(b);
        activity.startActivity(circleIntent);
    }
}
