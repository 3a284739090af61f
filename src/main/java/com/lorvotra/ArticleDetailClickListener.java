/*
 * Handles taps on the article detail page by switching on the clicked view's id and acting on the
 * shared ArticleDetailActivity's fields. Back returns the article id to the caller. The comment
 * button shows or hides the reply input. The like button sends a like or unlike request. Share and
 * reply start background tasks that report back through the activity's handler. While
 * AppStateManager reports enabled, the comment, like and reply buttons open the mobile
 * registration dialog instead.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorvotra.activity.circle.ArticleDetailActivity;

/**
 * Click actions of the article detail page
 * 
 */
public class ArticleDetailClickListener implements View.OnClickListener {
    final ArticleDetailActivity activity;

    public ArticleDetailClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_backbtn:
                Intent intent = new Intent();
                intent.putExtra("articleId", ArticleDetailActivity.getArticleId(activity));
                // The caller receives result code 100 with the article id under "articleId"; the
                // result is set before finish so that it is delivered.
                activity.setResult(100, intent);
                activity.finish();
                break;
            case R.id.comment: // show or hide the reply input
                if (AppStateManager.getInstance().isEnabled()) {
                    activity.openRegMobileDialog(1);
                } else {
                    // Resetting replyToId to -1 makes the next reply a plain comment, since
                    // PictureCommentTask attaches a target user only when replyToId is above zero.
                    activity.replyToId = -1;
                    if (!activity.replyVisible) {
                        activity.replyLayout.setVisibility(View.VISIBLE);
                        activity.replyEdit.setHint("添加评论");
                        activity.replyVisible = true;
                    } else {
                        if (activity.replyVisible) {
                            activity.replyLayout.setVisibility(View.GONE);
                            activity.inputMethodManager.hideSoftInputFromWindow(activity.rootLayout.getWindowToken(), 0);
                            activity.replyVisible = false;
                        }
                    }
                }
                break;
            case R.id.img_menu:
                // toggle like action
                if (AppStateManager.getInstance().isEnabled()) {
                    activity.openRegMobileDialog(1);
                } else {
                    // The current state picks the direction: an isLike of "1" means already liked,
                    // so doFavor is false and an unlike is sent; any other value sends a like.
                    boolean doFavor = !StringUtils.isEqual("1", ArticleDetailActivity.getArticle(activity).getIsLike());
                    int articleId = ArticleDetailActivity.getArticle(activity).getPhotoId();
                    if (doFavor) {
                        // A like reports as message 4 with flag 0 and an unlike as message 6 with
                        // flag 1; the unlike toast appears at once, before the request finishes.
                        new PictureLikeTask(activity, activity.handler, 4, articleId, 0).execute();
                    } else {
                        new PictureLikeTask(activity, activity.handler, 6, articleId, 1).execute();
                        Toast.makeText(activity.context, "已经取消赞", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.share:
                new ShareDescTask(activity, activity.handler, ArticleDetailActivity.getArticle(activity), 102,
                        ArticleDetailActivity.getArticleId(activity)).execute();
                break;
            case R.id.bt_reply:
                if (AppStateManager.getInstance().isEnabled()) {
                    activity.openRegMobileDialog(1);
                } else {
                    // send picture comment request
                    activity.remark = activity.replyEdit.getText().toString().trim();
                    if ("".equals(activity.remark)) {
                        Toast.makeText(activity.getApplicationContext(), "评论类容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        new PictureCommentTask(activity, activity.handler, 5, activity.remark,
                                ArticleDetailActivity.getArticleId(activity)).execute();
                    }
                }
                break;
        }
    }
}
