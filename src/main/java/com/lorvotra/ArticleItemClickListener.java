/*
 * Logs the tapped view's id and forwards it to ArticleDetailActivity.toggleReply. While
 * AppStateManager is enabled it opens the mobile registration dialog instead.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.ArticleDetailActivity;

public class ArticleItemClickListener implements View.OnClickListener {
    final ArticleDetailActivity activity;

    public ArticleItemClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Logger.debug("dev debug:v.id=" + v.getId());
        if (AppStateManager.getInstance().isEnabled()) {
            activity.openRegMobileDialog(1);
        } else {
            ArticleDetailActivity.toggleReply(activity, v.getId());
        }
    }
}
