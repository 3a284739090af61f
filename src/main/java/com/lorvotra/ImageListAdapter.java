/*
 * Adapts a list of ImageItem objects into image rows, borrowing the inflater, image options and
 * loading listener from the owning ArticleListAdapter. The owner, articles and position fields are
 * not set by any constructor and must be assigned before the adapter is used.
 */
package com.lorvotra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

class ImageListAdapter extends BaseAdapter {

	ArticleListAdapter owner;
	List articles;
	int position;

	@Override
	public int getCount() {
		return articles.size();
	}

	@Override
	public Object getItem(int index) {
		return articles.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		ImageViewHolder holder = null;
		if (convertView == null) {
			holder = new ImageViewHolder(this);
			convertView = owner.inflater.inflate(R.layout.child_image_item_wrap, null);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.iv_big_content_info);
			convertView.setTag(holder);
		} else
			holder = (ImageViewHolder) convertView.getTag(); // 重新获取ViewHolder
		
		ImageItem item = (ImageItem) articles.get(index);
	
		ImageLoader.getInstance().displayImage(
				item.getUrl(), holder.imageView, owner.imageOptions,
				owner.imageLoadListener);
		//设置点击图片事件
		holder.imageView.setOnClickListener(new ArticleItemClickListener2(owner,this.position));
		
		return convertView;
	}
}
