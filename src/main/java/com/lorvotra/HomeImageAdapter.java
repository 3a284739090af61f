/*
 * Shows rows built from a list of maps, each with the map's "name" as text and a JPEG from the
 * app's assets under home as the icon background. getView inflates a row once and caches its views
 * in a HomeViewHolder tag. On every call it then sets the selected state, the title and a freshly
 * decoded image, and forces the icon height to 200. There is no setter for selectedPosition, so it
 * stays -1 and no row is ever marked selected.
 */
package com.lorvotra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class HomeImageAdapter extends BaseAdapter {

	/** The parent context */
	private Context context;
	private LayoutInflater inflater;
	ArrayList items;
	private int selectedPosition = -1;// 选中的位置
	
	public HomeImageAdapter(Context context, ArrayList items)
	{
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * 将assets/home 文件夹中的图片作为bitmap返回
	 * 
	 * @param name
	 *            文件名称(不含.jpg)
	 * @return 失败时为null
	 */
	public Bitmap loadAssetBitmap(String name) {

		Bitmap b = null;
		InputStream is = null;
		// Callers pass the bare name and the suffix is added here, so "a" opens home/a.jpg.
		name = name + ".jpg";
		try {
			is = context.getAssets().open("home/" + name);
			b = BitmapFactory.decodeStream(is);
			is.close();

		} catch (Exception e) {
			// Any failure, such as a missing asset, logs the trace and makes the method return
			// null.
			e.printStackTrace();
			b = null;
		} 
		return b;
	}

	public int getCount() {
		return this.items.size();
	}

	/**
	 * Returns the position, not the map; getView reads the map from items directly.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		HomeViewHolder holder = null;
		if (convertView == null) {
			holder = new HomeViewHolder();
			convertView = inflater.inflate(R.layout.list_child_item_home, null);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.gallery_item_image);
			holder.title = (TextView) convertView
					.findViewById(R.id.gallery_item_text);
			convertView.setTag(holder);
		} else {
			holder = (HomeViewHolder) convertView.getTag();
		}

		if (position == selectedPosition) { // 标记当前选中的item
		    convertView.setSelected(true);
		} else {
		    convertView.setSelected(false);
		}
		
		holder.title.setText((String)((HashMap)items.get(position)).get("name"));
		// loadAssetBitmap runs on every bind, so the JPEG is decoded again each time a row is
		// shown.
		BitmapDrawable drawable = new BitmapDrawable(loadAssetBitmap((String)((HashMap)items.get(position)).get("img")));
		holder.icon.setBackgroundDrawable(drawable);
		
		// Sets a raw pixel value on the existing layout params, with no density scaling.
		holder.icon.getLayoutParams().height = 200;
		
		return convertView;
	}

}
