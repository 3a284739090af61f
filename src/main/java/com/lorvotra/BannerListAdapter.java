/*
 * Binds a list of UserProfile objects to list rows, each showing a face image loaded through the
 * universal image loader and the user's honor text. getView reuses recycled rows through a view
 * holder kept in the row's tag, marks the row at selectedPosition as selected, and fills the image
 * and text only when the element is non-null.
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

/**
 * Shows each UserProfile's face image and honor text.
 */
public class BannerListAdapter extends BaseAdapter {
	private Context context = null;
	private LayoutInflater inflater;
	private ImageLoadingListener loadingListener = new DefaultImageLoadingListener();
	DisplayImageOptions displayOptions;
	ArrayList models = null;
	/**
	 * -1 matches no position, so no row starts selected.
	 */
	private int selectedPosition = -1;// 选中的位置

	public BannerListAdapter(Context context, ArrayList models,
			DisplayImageOptions displayOptions) {
		this.context = context;
		this.models = models;
		this.displayOptions = displayOptions;
		// The inflater is fetched once here, so context must be non-null.
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list gives an empty adapter instead of throwing.
		return models == null ? 0 : models.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount, there is no null guard: a null list throws here.
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UserProfile user = null;
		// With a null list getCount returns 0, so getView is not normally reached then.
		if(models != null)
			user = (UserProfile)models.get(position);
		BannerViewHolder holder = null;
		if (convertView == null) {
			holder = new BannerViewHolder();
			// With attachToRoot false, the parent only supplies layout params and the list view
			// adds the row itself.
			convertView = this.inflater.inflate(R.layout.banner_list_child_item,
					parent, false);
			holder.icon = (ImageView) convertView.findViewById(R.id.ic_icon);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			// Storing the holder lets recycled rows skip findViewById on later binds.
			convertView.setTag(holder);
		} else {
			holder = (BannerViewHolder) convertView.getTag();
		}

		// Reset on every bind because recycled rows keep their old selected state.
		if (position == selectedPosition) { // 标记当前选中的item
		    convertView.setSelected(true);
		} else {
		    convertView.setSelected(false);
		}
		
		// A null element leaves the row's image and text as they were.
		if(user != null)
		{
			// One listener instance is shared by every row's image load.
			ImageLoader.getInstance().displayImage(user.getUserFaceUrl(), holder.icon, displayOptions, loadingListener);
			holder.title.setText(user.getHonor());
		}
		return convertView;
	}
}
