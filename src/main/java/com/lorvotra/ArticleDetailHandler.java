/*
 * Drives the article detail screen from messages on its looper. Code 3 renders the article the
 * activity holds, 4 and 6 record a like or its removal, 5 and 7 take in comment results, and 102
 * shares the article. Tasks such as PictureLikeTask and PictureCommentQueryTask post their result
 * code with an id in arg1 or a parsed model in obj. Cases 5 and 7 end by queuing code 3, so each
 * comment change is followed by a code 3 render.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.lorvotra.activity.circle.ArticleDetailActivity;
import com.lorvotra.model.RespGetShareDescModel;
import com.lorvotra.model.RespPictureCommentModel;
import com.lorvotra.model.RespQueryPictureCommentModel;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ArticleDetailHandler extends Handler {
    /**
     * Shared with the like grid listener, which reads the like adapter through it; every case
     * reads and writes the activity's views and state through this reference.
     */
    final ArticleDetailActivity activity;

    public ArticleDetailHandler(ArticleDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch(msg.what) {
            case 3:
                // Rendering runs only once the activity holds an article; with none, code 3
                // changes nothing.
                if(ArticleDetailActivity.getArticle(activity) != null){
                    activity.textview_top_title.setText(ArticleDetailActivity.getArticle(activity).getUserTitle());
                    activity.nickname.setText(ArticleDetailActivity.getArticle(activity).getUserTitle());
                    activity.postTime.setText(ArticleDetailActivity.getArticle(activity).getAddTimeDesc());
                    activity.contentView.setText(ArticleDetailActivity.getArticle(activity).getDesc());
                    /**
                     * display the source avatar image
                     */
                    ImageLoader.getInstance().displayImage(ArticleDetailActivity.getArticle(activity).getUserFaceUrl(),
                            activity.avatar, ArticleDetailActivity.getImageOptions(activity),
                            ArticleDetailActivity.getImageLoadingListener(activity));
                    activity.comment_list.setVisibility(View.VISIBLE);
                    activity.line.setVisibility(View.VISIBLE);
                    activity.likeRow.setVisibility(View.VISIBLE);
                    activity.line.setVisibility(View.VISIBLE);
                    activity.tbl_PictureBoard.setVisibility(View.VISIBLE);
                    // The like button takes its liked look only when the article's like flag
                    // equals "1"; any other value leaves the background as it is.
                    if(StringUtils.isEqual(ArticleDetailActivity.getArticle(activity).getIsLike(), "1")){
                        activity.actionButton.setBackgroundDrawable(activity.context.getResources().getDrawable(R.drawable.selector_comment_like));
                    }
                    /**
                     * like user image list
                     */
                    activity.likeAdapter = new ImageGridAdapter(activity.getApplicationContext(),ArticleDetailActivity.getLikeUsers(activity),ArticleDetailActivity.getImageOptions(activity));
                    // A new adapter and listener are built on every render over the activity's
                    // shared like user list, which the branch below refills.
                    activity.likeLayout.setOnItemClickListener(new ArticleCommentItemClickListener(this));
                    if(ArticleDetailActivity.getArticle(activity).getLikes().size() > 0){
                        activity.scroll_Like.setVisibility(View.VISIBLE);
                        // The list is cleared before the copy so that repeated renders do not
                        // stack the same likers; the adapter is then attached and told to redraw
                        // from it.
                        ArticleDetailActivity.getLikeUsers(activity).clear();
                        ArticleDetailActivity.getLikeUsers(activity).addAll(ArticleDetailActivity.getArticle(activity).getLikes());
                        activity.likeLayout.removeAllViews();
                        activity.likeLayout.setAdapter(activity.likeAdapter);
                        activity.likeAdapter.notifyDataSetChanged(); // 数据集变化后,通知adapter

                        // The summary text embeds the like count, so three likers produce a string
                        // with 3 between its fixed parts.
                        int count = ArticleDetailActivity.getArticle(activity).getLikes().size();
                        String text="有"+count+"人点赞";
                        activity.likeIcon.setVisibility(View.VISIBLE);
                        activity.likeRow.setVisibility(View.VISIBLE);
                        activity.likeView.setText(text);
                    } else {
                        activity.scroll_Like.setVisibility(View.GONE);
                        activity.likeRow.setVisibility(View.GONE);
                        activity.line.setVisibility(View.GONE);
                    }
                    ArticleDetailActivity.showComments(activity);
                    // The large picture panel shows only when the article carries a non-empty big
                    // image URL; otherwise it is hidden so no empty frame remains.
                    if(StringUtils.isNotEmpty(ArticleDetailActivity.getArticle(activity).getBigUrl())){
                        activity.picLayout.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().
                                displayImage(ArticleDetailActivity.getArticle(activity).getBigUrl(), activity.ownerImage,
                                        ArticleDetailActivity.getImageOptions(activity),
                                        ArticleDetailActivity.getImageLoadingListener(activity));
                    } else {
                        activity.picLayout.setVisibility(View.GONE);
                    }
                    Logger.log("dev debug:width="+ArticleDetailActivity.getArticle(activity).getWidth()
                            +";height="+ArticleDetailActivity.getArticle(activity).getHeight()
                            +";url="+ArticleDetailActivity.getArticle(activity).getBigUrl());
                    //  hide the whole layout
                    boolean commentEmpty = true;
                    // The board is hidden only when both lists are empty, and a null comment list
                    // counts as empty. With one comment and no likes the board stays visible,
                    // though the like row was hidden above.
                    boolean likeEmpty = true;
                    if(ArticleDetailActivity.getArticle(activity).getComments() != null
                            && ArticleDetailActivity.getArticle(activity).getComments().size() != 0){
                        commentEmpty = false;
                    }
                    if(ArticleDetailActivity.getArticle(activity).getLikes().size() != 0){
                        likeEmpty = false;
                    }
                    if(commentEmpty && likeEmpty){
                        activity.tbl_PictureBoard.setVisibility(View.GONE);
                    }
                }
                break;
            case 4:
                // arg1 holds the picture id that PictureLikeTask copies in when the like reply
                // parsed, and 0 otherwise. A comment record built from it goes to updateLike with
                // the same 0 that PictureLikeTask uses for adding a like, and the button takes the
                // liked look.
                int articleId = msg.arg1;
                ArticleDetailActivity.updateLike(activity, ArticleDetailActivity.createComment(activity, articleId), 0);
                activity.actionButton.setBackgroundDrawable(activity.context.getResources().getDrawable(R.drawable.selector_comment_like));
                break;
            case 6:
                // Mirror of code 4: action 1, the value PictureLikeTask uses for removing a like,
                // and the button returns to its normal look.
                articleId = msg.arg1;
                ArticleDetailActivity.updateLike(activity, ArticleDetailActivity.createComment(activity, articleId), 1);
                activity.actionButton.setBackgroundDrawable(activity.context.getResources().getDrawable(R.drawable.selector_comment_normal));
                break;
            case 5:
                // obj must be a RespPictureCommentModel, or the cast throws outside the try.
                // Inside it the reply box is cleared and closed before the comments are applied;
                // if any step throws, the later steps, including the re-render and the toast, are
                // skipped.
                RespPictureCommentModel resTmp = (RespPictureCommentModel)msg.obj;
                try {
                    activity.replyEdit.setText("");
                    activity.inputMethodManager.hideSoftInputFromWindow(activity.rootLayout.getWindowToken(), 0);// 隐藏输入法
                    activity.replyLayout.setVisibility(View.GONE);
                    activity.replyVisible= false;
                    ArticleDetailActivity.applyPictureComments(activity, resTmp);
                    // Queued through the activity's handler rather than called inline, so the
                    // re-render runs after this case returns.
                    Message message = new Message();
                    message.what = 3;
                    activity.handler.sendMessage(message);
                    Toast.makeText(activity.getApplicationContext(), "评论成功", Toast.LENGTH_SHORT).show();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                // obj comes from PictureCommentQueryTask, which parses with
                // RespQueryPictureCommentModel and posts the result typed as a base model; the
                // cast restores its type.
                RespQueryPictureCommentModel qresTmp = (RespQueryPictureCommentModel)msg.obj;
                try {
                    activity.replyEdit.setText("");
                    activity.inputMethodManager.hideSoftInputFromWindow(activity.rootLayout.getWindowToken(), 0);// 隐藏输入法
                    activity.replyLayout.setVisibility(View.GONE);
                    activity.replyVisible= false;
                    ArticleDetailActivity.applyQueryComments(activity, qresTmp);
                    Message message = new Message();
                    message.what = 3;
                    activity.handler.sendMessage(message);
                    // The page number advances only while it is below the page count, so with a
                    // page count of 3 it goes from 1 to 2 to 3 and then stays at 3 on later
                    // results.
                    if(ArticleDetailActivity.getPageNo(activity) < ArticleDetailActivity.getPageCount(activity)){
                        ArticleDetailActivity.getAndIncrementPageNo(activity);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 102:
                articleId = msg.arg1;
                // obj must hold the share description model; it is passed with the current article
                // to the activity's share step.
                RespGetShareDescModel res = (RespGetShareDescModel)msg.obj;
                ArticleDetailActivity.shareArticle(activity, ArticleDetailActivity.getArticle(activity), res);
                break;
        }
    }
}
