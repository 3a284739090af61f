/*
 * Opens the play screen for a tapped friend dynamic entry. The chosen photo is cached in
 * AppStateManager before the screen starts, and its tid goes in the int "playId" extra.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.circle.FriendDynamicActivity;
import com.lorvotra.model.CacheRespModel;

class FriendDynamicItemClickListener implements AdapterView.OnItemClickListener {
    final FriendDynamicHandler handler;

    FriendDynamicItemClickListener(FriendDynamicHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position runs one ahead of the day group list, so a tap at position 1 reads
        // element 0 and a tap at position 5 reads element 4.
        MyPhotoDetail photo = (MyPhotoDetail) FriendDynamicActivity.getDayGroupList(handler.activity).get(position -1);
        CacheRespModel cache = new CacheRespModel();
        cache.setCacheObj(photo);
        AppStateManager.getInstance().cacheResponse(cache);
        Intent playIntent = new Intent(handler.activity, ActActivity.class);
        Bundle b = new Bundle();
        b.putInt("playId", photo.getTid());
        b.putString("callBack", "TADynamicActivity");
        playIntent.putExtras(b);
        handler.activity.startActivity(playIntent);
    }
}
