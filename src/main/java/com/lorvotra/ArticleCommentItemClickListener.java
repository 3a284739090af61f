/*
 * Opens the profile page of whoever was tapped in the article's like grid. The user is read from
 * the activity's like adapter at the tapped position; ArticleDetailHandler builds that adapter
 * before it attaches this listener.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.circle.SelfInfoPageActivity;

class ArticleCommentItemClickListener implements AdapterView.OnItemClickListener {
    final ArticleDetailHandler handler;

    ArticleCommentItemClickListener(ArticleDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LikeUser liker = (LikeUser)handler.activity.likeAdapter.getItem(position);

        long userId = liker.getUserId();
        Bundle b = new Bundle();
        // The numeric id travels as a string extra, and the callback tag names the article detail
        // screen as the caller.
        b.putString("userId", String.valueOf(userId));
        b.putString("callback", "ArticleDetailActivity");
        Intent videoList = new Intent(handler.activity, SelfInfoPageActivity.class);
        videoList.putExtras(b);
        handler.activity.startActivity(videoList);
    }
}
