/*
 * Binds PKGamePlayModel items into pkgame_row views showing the icon, title, short intro and a
 * clickable level label. Tapping the level label passes the bound model to a PKPlayClickListener,
 * which opens that play. Inflated rows keep their PKPlayViewHolder in the view tag for reuse.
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

import com.lorvotra.model.PKGamePlayModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class PKPlayListAdapter extends BaseAdapter {
	/**
	 * Each element must be a PKGamePlayModel, because getView casts it.
	 */
	private ArrayList items = null;
	
	private LayoutInflater inflater = null;
	private ImageLoadingListener imageListener = new DefaultImageLoadingListener();
	/**
	 * Also read by PKPlayClickListener to start the activity.
	 */
	Context context = null;
	DisplayImageOptions displayOptions;

	/**
	 * Holder of the row most recently bound; every getView call reassigns it.
	 */
	PKPlayViewHolder viewHolder = null;
	public static boolean enabled = false;
	
	public PKPlayListAdapter(Context context, ArrayList items, DisplayImageOptions displayOptions) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.displayOptions = displayOptions;
	}

	public void setItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a new row is inflated and searched for its four child views; a recycled row reuses
		// its tag.
		if (convertView == null) {
			viewHolder = new PKPlayViewHolder(this);
			convertView = inflater.inflate(R.layout.pkgame_row, null);

			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.pkgame_row_icon);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.pkgame_row_title);
			viewHolder.intro = (TextView) convertView
					.findViewById(R.id.pkgame_row_intro);
			viewHolder.levelText = (TextView) convertView
					.findViewById(R.id.pkgame_row_level);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (PKPlayViewHolder) convertView.getTag();
		}
		
		PKGamePlayModel item = (PKGamePlayModel) items.get(position);
		// The image load is skipped when the icon URL is empty.
		if(StringUtils.isNotEmpty(item.getIconUrl())) {
			ImageLoader.getInstance().displayImage(item.getIconUrl() , viewHolder.icon, displayOptions, imageListener);
		}
		
		viewHolder.title.setText(item.getTitle());
		viewHolder.intro.setText(item.getIntroShort());
		
		viewHolder.levelText.setText(item.getLevelTitle());
		viewHolder.levelText.setClickable(true);
		// A new listener for each bind captures this item, so a recycled row opens the play it now
		// shows.
		viewHolder.levelText.setOnClickListener(new PKPlayClickListener(this, item));
	
		return convertView;
	}
}
