/*
 * Binds FriendRequest items into message_row views for a list view. Each row shows the friend's
 * face image, the friend's title and a send action. Pending requests also show their letter. Every
 * bind attaches a MessageClickListener that carries the friend's user id, and the adapter itself,
 * so a tap can read the current limit. Inflated rows keep their LayoutHolder in the view tag for
 * reuse. setItems swaps the list and redraws.
 */
package com.lorvotra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

/**
 * Adapter for contact rows, whose items must be FriendRequest. The limit is passed to each click,
 * and clicks do nothing while it is zero or below.
 */
public class MessageListAdapter extends BaseAdapter {
	private ArrayList items = null;
	
	private LayoutInflater inflater = null;
	private ImageLoadingListener imageListener = new DefaultImageLoadingListener();
	Context context = null;
	DisplayImageOptions displayOptions;

	/**
	 * Holder of the row most recently bound; every getView call reassigns it.
	 */
	LayoutHolder viewHolder = null;
	public static boolean enabled = false;
	int limit = 0;
	
	public MessageListAdapter(Context context, ArrayList items, DisplayImageOptions displayOptions, int limit) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.displayOptions = displayOptions;
		this.limit = limit;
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
		// Only a new row is inflated and searched for its child views; a recycled row reuses the
		// holder in its tag.
		if (convertView == null) {
			viewHolder = new LayoutHolder(this);
			convertView = inflater.inflate(R.layout.message_row, null);
			viewHolder.container = (LinearLayout)convertView.findViewById(R.id.message_row_layout);
			viewHolder.nameView = (TextView)convertView.findViewById(R.id.message_row_name);
			
			viewHolder.iconView = (ImageView) convertView
					.findViewById(R.id.cache_row_icon);
			viewHolder.timeView = (TextView) convertView
					.findViewById(R.id.cache_row_title);
			viewHolder.contentView = (TextView) convertView
					.findViewById(R.id.message_action_text);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (LayoutHolder) convertView.getTag();
		}
		// The label is reset on every bind, so a recycled row starts from the default send text.
		viewHolder.contentView.setText(R.string.content_send_message);
		
		FriendRequest item = (FriendRequest) items.get(position);
		// Pending requests show the container with their letter; other requests hide the whole
		// container.
		if(item.isPending()) {
			viewHolder.nameView.setText(item.getLetter());
			viewHolder.container.setVisibility(View.VISIBLE);
		}else{
			viewHolder.container.setVisibility(View.GONE);
		}
			
		// The face image is requested on every bind, replacing what a recycled view displayed.
		ImageLoader.getInstance().displayImage(item.getFriendUserFaceUrl() , viewHolder.iconView, displayOptions, imageListener);
		viewHolder.timeView.setText(item.getFriendUserTitle());
		
			// The action is made visible and clickable on each bind, whatever the item's state.
			viewHolder.contentView.setVisibility(View.VISIBLE);
			viewHolder.contentView.setClickable(true);
			// A new listener for each bind captures this row's friend user id and replaces the
			// listener left from the recycled view's previous item.
			viewHolder.contentView.setOnClickListener(new MessageClickListener(this, item.getFriendUserId()));
		
		
		return convertView;
	}
}
