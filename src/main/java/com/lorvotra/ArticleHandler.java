/*
 * Receives like results on the UI thread and applies them to the ArticleListAdapter that created
 * it. Message 123 marks the row at owner.selectedPosition as liked, 124 marks it as unliked, and
 * 555 just redraws the list.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

/**
 * Handler处理
 * 
 * 
 */
class ArticleHandler extends Handler {
	final ArticleListAdapter owner;

	ArticleHandler(ArticleListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 123:
			int articleId = msg.arg1;
			LikeUser res = owner.createRequestModel(articleId);
			// 点赞后修改文章的点赞状态
			owner.applyLikeResult(res, 0, owner.selectedPosition);
			break;
		case 124:
			articleId = msg.arg1;
			res = owner.createRequestModel(articleId);
			// 点赞后修改文章的点赞状态
			owner.applyLikeResult(res, 1, owner.selectedPosition);
			break;
		case 555:
			owner.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

}
