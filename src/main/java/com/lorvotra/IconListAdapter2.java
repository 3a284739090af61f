/*
 * Adapts one of two data sources to list_child_item rows, chosen by the constructor. With
 * GamePlayModel objects, the constructor copies each model's icon URL into iconUrls, and getView
 * loads that URL into the row icon through the shared ImageLoader. With drawable resource ids,
 * getView scales each drawable to the icon dimensions and shows it beside its title. Whether
 * iconUrls is null decides both the row count and the branch taken in getView. Rows are inflated
 * once with their views cached in a TitleIconHolder tag, and setSelectedPosition marks one row
 * selected on the next bind.
 */
package com.lorvotra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvotra.model.GamePlayModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class IconListAdapter2 extends BaseAdapter {

	private Context context = null;
	private int[] iconResIds = null;
	private LayoutInflater inflater;
	private String[] titles = null;
	private ImageLoadingListener loadingListener = new SavingImageLoadingListener();
	DisplayImageOptions displayOptions;
	private String[] iconUrls = null;
	ArrayList models = null;
	
	private int selectedPosition = -1;// 选中的位置
	/**
	 * Holds the thumbnail built by the latest resource-mode bind and is overwritten on each one.
	 */
	Bitmap iconBitmap;

	public IconListAdapter2(Context context, String[] titles, ArrayList models,
			DisplayImageOptions displayOptions) {
		this.context = context;
		this.models = models;
		this.displayOptions = displayOptions;
		// One URL per model, so in this mode getCount equals models.size(); titles is not read by
		// getView here.
		iconUrls = new String[models.size()];
		for(int i = 0; i < models.size(); i++)
		{
			iconUrls[i] = ((GamePlayModel)models.get(i)).getIconUrl();
		}
		this.titles = titles;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Leaves models and iconUrls null, so getCount and getView use iconResIds, indexed in step
	 * with titles; titles must be at least as long.
	 */
	public IconListAdapter2(Context context, String[] titles, int[] iconResIds) {
		this.context = context;
		this.iconResIds = iconResIds;
		this.titles = titles;

		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Converts the drawable to a bitmap, then scales and center-crops it to the icon size. Width
	 * is truncated by getDimensionPixelOffset and height is rounded by getDimensionPixelSize, so
	 * 47.6 pixels gives 47 wide and 48 high.
	 */
	private Bitmap loadThumbnail(int resId) {
		Bitmap thumbnail = null;
		Drawable icon = context.getResources().getDrawable(resId);
		Bitmap i = DrawableBitmapUtils.toBitmap(icon);
		int width = context.getResources().getDimensionPixelOffset(
				R.dimen.icon_width);
		int height = context.getResources().getDimensionPixelSize(
				R.dimen.icon_height);
		thumbnail = ThumbnailUtils.extractThumbnail(i, width, height);
		return thumbnail;
	}

	public void setSelectedPosition(int pos) {
	    this.selectedPosition = pos;
	}

	@Override
	public int getCount() {
		// A null iconUrls means the resource constructor was used.
		return iconUrls != null ? iconUrls.length : iconResIds.length;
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
		TitleIconHolder holder = null;
		if (convertView == null) {
			holder = new TitleIconHolder();
			convertView = this.inflater.inflate(R.layout.list_child_item, parent,
					false);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.list_child_item_icon);
			holder.title = (TextView) convertView
					.findViewById(R.id.list_child_item_text);
			convertView.setTag(holder);
		} else {
			holder = (TitleIconHolder) convertView.getTag();
		}

		if (position == selectedPosition) { // 标记当前选中的item
		    convertView.setSelected(true);
		} else {
		    convertView.setSelected(false);
		}
		
		
		// Resource mode rebuilds the thumbnail on every bind and sets the title; URL mode sets no
		// title text.
		if (iconUrls == null) {
			iconBitmap = loadThumbnail(iconResIds[position]);
			holder.icon.setImageBitmap(iconBitmap);
			holder.title.setText(titles[position]);
		} else {
			ProgressBar p = (ProgressBar) convertView
					.findViewById(R.id.progress);
			// Loads asynchronously, with one listener shared by all rows.
			ImageLoader.getInstance().displayImage(iconUrls[position],
					holder.icon, displayOptions, loadingListener);
		}
		return convertView;
	}


}
