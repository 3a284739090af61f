/*
 * Binds Friend items into thumb_item_list rows showing the friend's face image, the friend's title
 * and the added-time description. The face image comes from the shared Universal Image Loader with
 * the adapter's display options. Inflated rows keep their ThumbViewHolder in the view tag, so the
 * child lookups run once. setItems swaps the list and redraws.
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

public class ThumbListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Each element must be a Friend, because getView casts it.
	 */
	ArrayList items;
	DisplayImageOptions displayOptions;

	private LayoutInflater inflater;

	/**
	 * Position of the row shown as selected; -1 matches no position.
	 */
	private int selectedPosition = -1;
	private ImageLoadingListener imageListener = new DefaultImageLoadingListener();

	public ThumbListAdapter(Context context, ArrayList items,
			DisplayImageOptions displayOptions) {
		this.context = context;
		this.items = items;
		this.displayOptions = displayOptions;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Replaces the list reference and notifies observers so the list view rebuilds its rows.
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
		final ThumbViewHolder viewHolder;

		// Only a new row is inflated and searched for its child views; a recycled row reuses the
		// holder in its tag.
		if (convertView == null) {
			viewHolder = new ThumbViewHolder();
			convertView = inflater.inflate(R.layout.thumb_item_list, null);

			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.icon_row);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.text_row);
			viewHolder.subtitle = (TextView) convertView
					.findViewById(R.id.subtext_row);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ThumbViewHolder) convertView.getTag();
		}

		// Both branches set the state because a recycled view may keep the selection of its
		// previous position.
		if (position == selectedPosition) {
			convertView.setSelected(true);
		} else {
			convertView.setSelected(false);
		}

		Friend friend = (Friend) items.get(position);
		// The face load runs on every bind and replaces the image a recycled view showed.
		ImageLoader.getInstance().displayImage(
				friend.getFriendUserFaceUrl(), viewHolder.icon,
				displayOptions, imageListener);
		viewHolder.title.setText(friend.getFriendUserTitle());
		viewHolder.subtitle.setText(friend.getAddTimeDesc());

		return convertView;
	}
}
