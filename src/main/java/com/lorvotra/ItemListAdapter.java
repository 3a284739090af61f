/*
 * Shows a list of Banner items in list_child_item2 rows, each with its title and an image loaded
 * by URL through the shared ImageLoader. getView inflates a row once and caches its views in an
 * ItemViewHolder2 tag, then marks the selected position and binds the Banner at that index.
 * setItems swaps the backing list and notifies the attached view so that it rebinds.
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

public class ItemListAdapter extends BaseAdapter {
	private Context context = null;
	private LayoutInflater inflater;
	private ImageLoadingListener loadingListener = new SavingImageLoadingListener();
	private int selectedPosition = -1;// 选中的位置
	DisplayImageOptions displayOptions;
	public ItemListAdapter(Context context, ArrayList items,
			DisplayImageOptions displayOptions) {
		this.context = context;
		this.items = items;
		this.displayOptions = displayOptions;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Only stores the value; rows pick it up when they are next bound.
	 */
	public void setSelectedPosition(int pos) {
		this.selectedPosition = pos;
	}
	
	/**
	 * Every element must be a Banner, because getView casts each one.
	 */
	ArrayList items = null;
	
	/**
	 * Keeps the given list reference rather than a copy, then asks the view to rebuild its rows.
	 */
	public void setItems(ArrayList items)
	{
		this.items = items;
		notifyDataSetChanged();
	}
	
	/**
	 * 返回项的数量
	 * 
	 * @return int
	 */
	public int getCount() {
		return items.size();
	}

	/**
	 * 返回与某一位置关联的数据项
	 * 
	 * @param position
	 *            int
	 * @return Object
	 */
	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * 返回某一位置的项ID
	 * 
	 * @param position
	 *            int
	 * @return long
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder2 holder;

		if (convertView == null) {
			holder = new ItemViewHolder2(this);

			convertView = inflater.inflate(R.layout.list_child_item2, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.list_child_item2_icon);
			holder.title = (TextView) convertView.findViewById(R.id.list_child_item2_title);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder2) convertView.getTag();
		}

		if (position == selectedPosition) { // 标记当前选中的item
			convertView.setSelected(true);
		} else {
			convertView.setSelected(false);
		}
		

		Banner item = (Banner) items.get(position);
		holder.title.setText(item.getTitle());
		
		// The image loads asynchronously, and the shared listener receives every row's load
		// events.
		ImageLoader.getInstance().displayImage(item.getImageUrl(), holder.icon, displayOptions,loadingListener);
		
		return convertView;
	}

}
