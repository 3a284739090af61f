/*
 * Binds a list of maps describing games to hot_game_item rows, each showing a title, a
 * description, a hot badge, a star image and a cover image fetched through the shared ImageLoader.
 * Each map is read by the keys "title", "desp", "ishot", "starvalue" and "imageUrl". getView
 * inflates a row once and caches its five views in a HotGameViewHolder tag, then rebinds every
 * view on each call. setSelectedPosition picks the row that is marked selected on the next bind.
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
import java.util.HashMap;

public class HotGameAdapter extends BaseAdapter {

	private Context context;

	ArrayList items;
	DisplayImageOptions displayOptions;
	private LayoutInflater inflater;
	private int selectedPosition = -1;// 选中的位置
	/**
	 * One listener instance receives the cover load events of every row.
	 */
	private ImageLoadingListener loadingListener = new SavingImageLoadingListener();

	/**
	 * Leaves displayOptions null, so cover loads are given null options.
	 */
	public HotGameAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public HotGameAdapter(Context context, ArrayList items, DisplayImageOptions displayOptions) {
		this.context = context;
		this.items = items;
		this.displayOptions = displayOptions;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return this.items.size();
	}

	/**
	 * Returns the backing map for the row.
	 */
	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Only stores the value; rows pick it up when they are next bound.
	 */
	public void setSelectedPosition(int pos) {
		this.selectedPosition = pos;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		HotGameViewHolder holder = null;

		if (convertView == null) {
			holder = new HotGameViewHolder();
			convertView = inflater.inflate(R.layout.hot_game_item, null);
			holder.cover = (ImageView) convertView
					.findViewById(R.id.image_blackjackContent);
			holder.title = (TextView) convertView
					.findViewById(R.id.game_card_banner_title);
			holder.hotBadge = (ImageView) convertView
					.findViewById(R.id.game_card_hot);
			holder.desc = (TextView) convertView
					.findViewById(R.id.game_card_desc);

			holder.starRating = (ImageView) convertView
					.findViewById(R.id.game_card_star);
			convertView.setTag(holder);
		} else {
			holder = (HotGameViewHolder) convertView.getTag();
		}

		if (position == selectedPosition) { // 标记当前选中的item
			convertView.setSelected(true);
		} else {
			convertView.setSelected(false);
		}

		holder.title.setText((String) ((HashMap) items.get(position))
				.get("title"));
		String desc = (String) ((HashMap) items.get(position)).get("desp");
		holder.desc.setText(desc);

		// Unboxing needs Integer values, so every map must hold both ishot and starvalue.
		int ishot = (Integer) ((HashMap) items.get(position)).get("ishot");
		int starValue = (Integer) ((HashMap) items.get(position))
				.get("starvalue");
		// Zero hides the badge but keeps its space (INVISIBLE); any other value shows it.
		if (ishot == 0)
			holder.hotBadge.setVisibility(View.INVISIBLE);
		else
			holder.hotBadge.setVisibility(View.VISIBLE);

		
		// Star values 1 to 5 each pick a drawable; any other value leaves resId at -1.
		int resId = -1;
		switch (starValue) {
		case 5:
			resId = R.drawable.star_value_5;
			break;
		case 4:
			resId = R.drawable.star_value_4;
			break;
		case 3:
			resId = R.drawable.star_value_3;
			break;
		case 2:
			resId = R.drawable.star_value_2;
			break;
		case 1:
			resId = R.drawable.star_value_1;
			break;
		}

		// Resource ids are positive, so -1 skips the update and the view keeps its current image,
		// for example with starvalue 0 or 6.
		if (resId > 0)
			holder.starRating.setImageDrawable(context.getResources().getDrawable(resId));

		// The cover is fetched asynchronously into the row's image view.
		ImageLoader.getInstance().displayImage(
				(String) ((HashMap) items.get(position)).get("imageUrl"),
				holder.cover, displayOptions, loadingListener);
		return convertView;
	}

}
