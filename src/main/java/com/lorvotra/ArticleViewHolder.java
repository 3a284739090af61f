/*
 * Field holder with no logic: each field is one view of an article row, filled in by
 * ArticleListAdapter, and owner is the adapter that made it. The reply views come as three
 * numbered name and content pairs. Only the second and third pairs have their own layout fields,
 * so the first pair has no container of its own here.
 */
package com.lorvotra;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * The views of one item_article row, looked up once by ArticleListAdapter and kept in the row's tag.
 */
final class ArticleViewHolder {
	final ArticleListAdapter owner;
	ImageView likeIcon;
	TextView likeCountText;
	ImageView infoButton;
	ImageView userFaceImage;
	TextView titleText;
	TextView gameTitleText;
	TextView creatorText;
	TextView distanceText;
	ImageView commentButton;
	ImageView likeButton;
	View dividerView;
	TableRow likeRow;
	ImageView pictureImage;
	TextView allCommentsText;
	LinearLayout commentBehalfLayout;
	TextView replyNameOne;
	TextView replyContentOne;
	TextView replyNameTwo;
	TextView replyContentTwo;
	LinearLayout replyLayoutTwo;
	TextView replyNameThree;
	TextView replyContentThree;
	LinearLayout replyLayoutThree;
	TableLayout likeTable;
	LinearLayout commentsContentLayout;
	LinearLayout pictureLayout;

	ArticleViewHolder(ArticleListAdapter owner) {
		this.owner = owner;
	}
}
