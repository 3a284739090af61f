/*
 * Binds GamePlayModel objects to app_list_item rows, each with an icon loaded by URL, the title
 * shown in both text fields, an action button that opens the play screen, and a badge. getView
 * inflates a row once and caches its views in a PlayViewHolder tag. On each call it rebinds every
 * view and installs a new PlayClickListener carrying the model's id.
 */
package com.lorvotra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.model.GamePlayModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class PlayListAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	private ArrayList models = null;
	/**
	 * Holds the holder from the latest getView call; it is shared across rows, not kept per row.
	 */
	PlayViewHolder holder;
	private ImageLoadingListener loadingListener = new DefaultImageLoadingListener();
	DisplayImageOptions displayOptions;

	/**
	 * Static, so one value is shared by all instances.
	 */
	public static boolean isEnabled = false;

	public PlayListAdapter(Context context, ArrayList models,
			DisplayImageOptions displayOptions) {
		this.context = context;
		this.models = models;
		this.inflater = LayoutInflater.from(context);
		this.displayOptions = displayOptions;
	}

	@Override
	public int getCount() {
		return models.size();
	}

	@Override
	public Object getItem(int position) {
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			holder = new PlayViewHolder(this);
			convertView = inflater.inflate(R.layout.app_list_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.imgIcon);
			holder.title = (TextView) convertView.findViewById(R.id.txtTitle);
			holder.subtitle = (TextView) convertView
					.findViewById(R.id.txtViewNum);
			holder.actionButton = (ImageView) convertView
					.findViewById(R.id.imgButton2);
			holder.badge = (ImageView) convertView.findViewById(R.id.indicator);
			convertView.setTag(holder);
		} else {
			holder = (PlayViewHolder) convertView.getTag();
		}
		
		GamePlayModel item = (GamePlayModel) models.get(position);
		// When isNotEmpty is false no load starts, so the icon keeps whatever it last showed.
		if(StringUtils.isNotEmpty(item.getIconUrl()))
			ImageLoader.getInstance().displayImage(item.getIconUrl(), holder.icon,
					displayOptions, loadingListener);
		holder.title.setText(item.getTitle());
		holder.subtitle.setText(item.getTitle());
		
		holder.actionButton.setVisibility(View.VISIBLE);
		holder.actionButton.setClickable(true);
		// Replacing the listener on every bind makes a recycled button open the current row's
		// play.
		holder.actionButton.setOnClickListener(new PlayClickListener(this,item.getId()));
		
		// With five rows, positions 0 to 3 show the badge and position 4 hides it (GONE).
		if(position == models.size() - 1)
			holder.badge.setVisibility(View.GONE);
		else
			holder.badge.setVisibility(View.VISIBLE);
		
		return convertView;
	}

}
