/*
 * Handles clicks on the controls of one article row, bound to that row's position in
 * owner.articles. Based on the clicked view id, it toggles the shared comment panel, starts a like
 * or unlike request through LikeAsyncTask, opens a profile or detail screen, or passes a comment
 * request to the Handler given to the adapter. It reads and writes the adapter's package fields
 * directly, including selectedPosition and selectedArticleId, which ArticleHandler reads when the
 * like result arrives.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorvotra.activity.circle.ArticleDetailActivity;
import com.lorvotra.activity.circle.SelfInfoPageActivity;

/**
 * 设置图文以及用户头像的点击事件功能
 * 
 * 
 */
class ArticleItemClickListener2 implements View.OnClickListener {
	int position;
	final ArticleListAdapter owner;

	ArticleItemClickListener2(ArticleListAdapter owner, int position) {
		this.owner = owner;
		this.position = 0;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.blueadd_relation_info_iv:
			// 是否登录
			if(AppStateManager.getInstance().isEnabled()){
				owner.startRegMobileDialog(1);
			}else{
				if (owner.listener != null) {
					owner.listener.onItemAction(((PhotoDetail) owner.articles.get(position))
							.getPhotoId());
				}
				// panelVisible is static, so every row and every adapter instance shares one
				// open-or-closed state, and each click flips it.
				if (!ArticleListAdapter.panelVisible) {
					ArticleListAdapter.panelVisible = true;
					owner.panelView.setVisibility(View.VISIBLE);
				} else {
					if (ArticleListAdapter.panelVisible) {
						ArticleListAdapter.panelVisible = false;
						owner.panelView.setVisibility(View.GONE);
						//隐藏软件盘
						if(owner.imm != null && owner.mEditTextComment != null){
						owner.imm.hideSoftInputFromWindow(owner.mEditTextComment.getWindowToken(), 0);
						}
					}
				}
			}
			break;
		case R.id.blueadd_addgoodman_item_iv:
			// 是否登录
			if(AppStateManager.getInstance().isEnabled()){
				owner.startRegMobileDialog(1);
			}else{
				//点赞按钮
				owner.selectedPosition = position;
				owner.selectedArticleId = ((PhotoDetail) owner.articles
						.get(position)).getPhotoId();
				// like还是unlike的处理
				boolean isLike = !StringUtils.isEqual("1", ((PhotoDetail) owner.articles.get(position))
						.getIsLike()); // 1代表已经like 否则未like
				if (isLike) {
					((ImageView) v).setImageDrawable(owner.activity.getResources()
							.getDrawable(R.drawable.addgoodman_on));
					LikeAsyncTask taskWeb = new LikeAsyncTask(owner,
							owner.handler, 123,
							owner.selectedArticleId, 0);
					taskWeb.execute();
				} else {
					((ImageView) v).setImageDrawable(owner.activity.getResources()
							.getDrawable(R.drawable.addgoodman_down));
					//取消点赞处理
					LikeAsyncTask taskWeb = new LikeAsyncTask(owner,
							owner.handler, 124,
							owner.selectedArticleId, 1);
					taskWeb.execute();
					Toast.makeText(owner.activity, "已经取消赞", Toast.LENGTH_SHORT)
							.show();
				}
			}
			break;
		case R.id.blueadd_relation_item_userface_iv:
			Bundle bundle= new Bundle();
			bundle.putString("userId",String.valueOf(((PhotoDetail) owner.articles
					.get(position)).getUserId()));
			bundle.putString("callback", "ActActivity");
			Intent i= new Intent(owner.activity,SelfInfoPageActivity.class);
			i.putExtras(bundle);
			owner.activity.startActivity(i);
			
			break;

		case R.id.blueadd_relation_item_title_tv:
			// 文章详情页面
			Intent intentTextDetail = new Intent(owner.activity,
					ArticleDetailActivity.class);
			Bundle bundleTextDetail = new Bundle();
			bundleTextDetail.putInt("articleId", ((PhotoDetail) owner.articles
					.get(position)).getPhotoId());
			bundleTextDetail.putString("callBack", owner.callback);
			intentTextDetail.putExtras(bundleTextDetail);
			// Unlike the picture click below, the title opens the detail screen for a result, with
			// request code 100.
			owner.activity.startActivityForResult(intentTextDetail, 100);

			break;
		case R.id.blueadd_relation_item_camera_iv:
		case R.id.iv_big_content_info:
			// 文章详情页面
			Intent intentPicDetail = new Intent(owner.activity,
					ArticleDetailActivity.class);
			Bundle bundlePicDetail = new Bundle();
			bundlePicDetail.putInt("articleId", ((PhotoDetail) owner.articles
					.get(position)).getPhotoId());
			bundlePicDetail.putString("callBack", owner.callback);
			intentPicDetail.putExtras(bundlePicDetail);
			owner.activity.startActivity(intentPicDetail);
			break;
		// The comment button only reports the row position, as message 101, to the Handler passed
		// to the adapter's constructor; the receiver decides what to show.
		case R.id.blueadd_relation_comment_iv:
			Message message = new Message();
			message.what = 101;
			message.arg1 = position;
			owner.handle.sendMessage(message);
			break;
		default:
			break;
		}
	}
}
