/*
 * Binds PictureComment items into feed_item_list rows for a list view. Each row gets the
 * commenter's face image, title and time, and the picture's thumbnail, user title and decoded
 * description. Images come through the shared Universal Image Loader instance with the adapter's
 * display options and listener. The item's type decides whether the decoded comment text or the
 * comment icon is shown. Recycled views keep their FeedViewHolder in the view tag, so child
 * lookups run once per inflated row.
 */
package com.lorvotra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class FeedListAdapter2 extends BaseAdapter {

	private Context context;
	/**
	 * Each element must be a PictureComment, because getView casts it.
	 */
	ArrayList items;
	DisplayImageOptions displayOptions;
	private LayoutInflater inflater;
	/**
	 * Position of the row shown as selected; -1 matches no position.
	 */
	private int selectedPosition = -1;
	private ImageLoadingListener imageListener = new DefaultImageLoadingListener();

	public FeedListAdapter2(Context context, ArrayList items,
			DisplayImageOptions displayOptions) {
		this.context = context;
		this.items = items;
		this.displayOptions = displayOptions;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Replaces the list reference and notifies observers so the list view asks again for the count
	 * and rows.
	 */
	public void setItems(ArrayList items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final FeedViewHolder viewHolder;

		// Only a new row is inflated and searched for its child views; a recycled row takes its
		// holder from the tag.
		if (convertView == null) {
			viewHolder = new FeedViewHolder();
			convertView = inflater.inflate(R.layout.feed_item_list, null);

			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.feed_icon_row);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.feed_text_row);
			viewHolder.subtitle = (TextView) convertView
					.findViewById(R.id.feed_subtext_row);
			viewHolder.commentText = (TextView) convertView
					.findViewById(R.id.feed_comment);

			viewHolder.commentIcon = (ImageView) convertView
					.findViewById(R.id.feed_comment_icon);
			viewHolder.likeIcon = (ImageView) convertView
					.findViewById(R.id.feed_picture_icon);
			viewHolder.dateText = (TextView) convertView
					.findViewById(R.id.feed_picture_date);
			viewHolder.summaryText = (TextView) convertView
					.findViewById(R.id.feed_picture_summary);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (FeedViewHolder) convertView.getTag();
		}

		// Both branches set the state because a recycled view may still carry the selection of
		// another position.
		if (position == selectedPosition) {
			convertView.setSelected(true);
		} else {
			convertView.setSelected(false);
		}

		PictureComment pictureComment = (PictureComment) items.get(position);

		ImageLoader.getInstance().displayImage(
				pictureComment.getUserFaceUrl(), viewHolder.icon,
				displayOptions, imageListener);
		viewHolder.title.setText(pictureComment.getUserTitle());
		viewHolder.subtitle.setText(pictureComment.getAddTimeDesc());

		// Types are compared ignoring case, so "comment" also shows the text. A type that is
		// neither Comment nor Like leaves both views as the recycled row had them.
		if (StringUtils.isEqualIgnoreCase("Comment", pictureComment.getType())) {
			viewHolder.commentIcon.setVisibility(View.GONE);
			viewHolder.commentText.setVisibility(View.VISIBLE);
			viewHolder.commentText.setText(pictureComment.getDecodedContent());
		} else if (StringUtils.isEqualIgnoreCase("Like",
				pictureComment.getType())) {
			viewHolder.commentText.setVisibility(View.GONE);
			viewHolder.commentIcon.setVisibility(View.VISIBLE);
		}

		// The picture thumbnail goes into the view held as likeIcon, with the same options and
		// listener as the face image.
		ImageLoader.getInstance().displayImage(
				pictureComment.getPictureMinUrl(), viewHolder.likeIcon,
				displayOptions, imageListener);

		viewHolder.dateText.setText(pictureComment.getPictureUserTitle());
		viewHolder.summaryText.setText(pictureComment.getDecodedPictureDesc());

		return convertView;
	}
}
