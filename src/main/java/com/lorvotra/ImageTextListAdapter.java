/*
 * Binds PlayRecord items into thumb_item_list rows. Each row shows the play icon, loaded through
 * the shared image loader, plus the play title and the added-time description. Recycled views keep
 * their ImageTextViewHolder in the view tag, so the child lookups run once per inflated row.
 * setItems swaps the list and redraws.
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

public class ImageTextListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Each element must be a PlayRecord, because getView casts it.
	 */
	ArrayList items;
	DisplayImageOptions displayOptions;

	private LayoutInflater inflater;

	/**
	 * Position of the row shown as selected; -1 matches no position.
	 */
	private int selectedPosition = -1;
	private ImageLoadingListener imageListener = new DefaultImageLoadingListener();

	public ImageTextListAdapter(Context context, ArrayList items,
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
		final ImageTextViewHolder viewHolder;

		// Only a new row is inflated and searched for its three child views; a recycled row reuses
		// the holder in its tag.
		if (convertView == null) {
			viewHolder = new ImageTextViewHolder();
			convertView = inflater.inflate(R.layout.thumb_item_list, null);

			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.icon_row);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.text_row);
			viewHolder.subtitle = (TextView) convertView
					.findViewById(R.id.subtext_row);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ImageTextViewHolder) convertView.getTag();
		}

		// Both branches set the state because a recycled view may keep the selection of its
		// previous position.
		if (position == selectedPosition) {
			convertView.setSelected(true);
		} else {
			convertView.setSelected(false);
		}

		// The icon load is started for every row, which replaces whatever image a recycled view
		// showed.
		PlayRecord playRecord = (PlayRecord) items.get(position);
		ImageLoader.getInstance().displayImage(playRecord.getPlayIconUrl(),
				viewHolder.icon, displayOptions, imageListener);
		viewHolder.title.setText(playRecord.getPlayTitle());
		viewHolder.subtitle.setText(playRecord.getAddTimeDesc());

		return convertView;
	}
}
