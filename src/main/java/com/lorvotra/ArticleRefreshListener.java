/*
 * Reloads the article's comments each time the user pulls the detail page to refresh, by passing
 * the held activity to ArticleDetailActivity.loadComments.
 */
package com.lorvotra;

import com.lorvotra.activity.circle.ArticleDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * pull-to-refresh listener of the article detail page
 * 
 */
public class ArticleRefreshListener implements PullRefreshListener {
    final ArticleDetailActivity activity;

    public ArticleRefreshListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        ArticleDetailActivity.loadComments(activity);
    }
}
