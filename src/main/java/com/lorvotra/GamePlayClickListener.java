/*
 * Opens the game screen for one play when a row's action view is clicked, passing that play's id
 * to the new activity.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.ActActivity;

class GamePlayClickListener implements View.OnClickListener {
    final GamePlayListAdapter adapter;
    /**
     * Id of the play this row stands for, fixed when the adapter binds the row.
     */
    int                     playId = 0;

    GamePlayClickListener(final GamePlayListAdapter adapter, int playId) {
        this.adapter = adapter;
        this.playId = playId;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Only the row's action view starts the screen; clicks from any other view id do
            // nothing.
            case R.id.listDetailItemAction:
                Intent intent = new Intent(adapter.context,  ActActivity.class);

                Bundle bundle = new Bundle();
                // The id is stored under the key "playId" so the started activity can read it back
                // from its extras.
                bundle.putInt("playId", this.playId);

                intent.putExtras(bundle);

                // Started from the adapter's context.
                adapter.context.startActivity(intent);
                
                break;

            default:
                break;
        }
    }

}
