/*
 * Binds PropsItem items into props_row views showing an icon, a title with count, a description
 * and an action link. The title is built as HTML and rendered with Html.fromHtml so the count
 * appears in color. The action text is shown and wired to PropsFriendsClickListener only for items
 * whose count is above zero. Inflated rows keep their PropsViewHolder in the view tag. setItems
 * swaps the list and redraws.
 */
package com.lorvotra;

import android.content.Context;
import android.text.Html;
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

public class PropsListAdapter extends BaseAdapter {
	private ArrayList items = null;
	
	private LayoutInflater inflater = null;
	private ImageLoadingListener imageListener = new DefaultImageLoadingListener();
	/**
	 * Also read by PropsFriendsClickListener to start the friends screen.
	 */
	Context context = null;
	DisplayImageOptions displayOptions;

	/**
	 * Holder of the row most recently bound; every getView call reassigns it.
	 */
	PropsViewHolder viewHolder = null;
	public static boolean enabled = false;
	
	public PropsListAdapter(Context context, ArrayList items, DisplayImageOptions displayOptions) {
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
			viewHolder = new PropsViewHolder(this);
			convertView = inflater.inflate(R.layout.props_row, null);

			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.cache_row_icon);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.cache_row_title);
			viewHolder.subtitle = (TextView) convertView
					.findViewById(R.id.props_row_subtitle);
			viewHolder.actionText = (TextView) convertView
					.findViewById(R.id.message_action_text);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (PropsViewHolder) convertView.getTag();
		}
		
		PropsItem item = (PropsItem) items.get(position);
		// The image load is skipped when the icon URL is empty.
		if(StringUtils.isNotEmpty(item.getIconUrl())) {
			ImageLoader.getInstance().displayImage(item.getIconUrl() , viewHolder.icon, displayOptions, imageListener);
		}
		
		// For the title "Key" and count 3 the markup is Key(<font color='#8A2BE2'>3</font>), which
		// shows as Key(3) with the 3 in color.
		StringBuffer titleSb = new StringBuffer();
		titleSb.append(item.getTitle()).append("(");
		titleSb.append("<font color='#8A2BE2'>").append(item.getCount()).append("</font>").append(")");
	
		viewHolder.title.setText(Html.fromHtml(titleSb.toString()));	
		viewHolder.subtitle.setText(item.getDesc());

		// With INVISIBLE the action keeps its space in the layout, so rows stay aligned whether or
		// not the item has any count.
		if (item.getCount() > 0) {
			viewHolder.actionText.setVisibility(View.VISIBLE);
			// A fresh listener carries this item's id and replaces the one from the recycled row's
			// previous item.
			viewHolder.actionText.setClickable(true);
			viewHolder.actionText
					.setOnClickListener(new PropsFriendsClickListener(this,
							item.getId()));
		} else {
			viewHolder.actionText.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}
}
