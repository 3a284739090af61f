/*
 * Backs a list of PlayActivityUserModel rows, each showing a name, description and avatar. getView
 * takes the row view from the ListLoadingHelper set through setViewBinder, and keeps the child
 * views in a PlayActivityUserViewHolder on the view's tag. It then resets the avatar to a
 * placeholder resource and starts an ImageLoader2 request, whose result comes back through
 * PlayActivityUserImageListener. Row clicks reach the constructor's ValueChangeListener through
 * PlayActivityUserItemClickListener.
 */
package com.lorvotra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.model.PlayActivityUserModel;

import java.util.List;

public class PlayActivityUserAdapter extends BaseAdapter {

	List items;
	private Context context;
	ValueChangeListener itemClickListener;
	ListLoadingHelper viewBinder;
	
	public PlayActivityUserAdapter(Context ctx, List models, ValueChangeListener clickListener){
		items = models;
		context = ctx;
		itemClickListener = clickListener;
	}
	
	public void setViewBinder(ListLoadingHelper viewBinder) {
		this.viewBinder = viewBinder;
	}
	
	public void setItems(List items){
		this.items = items;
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
		
		PlayActivityUserItemClickListener clickListener = new PlayActivityUserItemClickListener(this);
		View view = viewBinder.getItemView(convertView, R.layout.play_activity_user_cell, position, items.size(), clickListener);
		PlayActivityUserViewHolder holder = (PlayActivityUserViewHolder)view.getTag();
		if(holder == null){
			holder = new PlayActivityUserViewHolder();
			holder.nameText = (TextView)view.findViewById(R.id.welcome_title);
			holder.avatar = (ImageView)view.findViewById(2131427935);
			holder.descriptionText = (TextView)view.findViewById(R.id.editText);
			holder = (PlayActivityUserViewHolder)viewBinder.bindViewHolder(view, holder);
			view.setTag(holder);
		}
		
		PlayActivityUserModel model = (PlayActivityUserModel)items.get(position);
		holder.nameText.setText(model.getUserTitle());
		holder.descriptionText.setText(model.getDesc());
		
		// The avatar is reset on every bind so a reused row shows the placeholder, not the
		// previous row's face, until its own bitmap arrives.
		holder.avatar.setImageResource(2130837623);
		
		ImageLoader2 request = new ImageLoader2(false, 0, 0, 0);
		request.tag = holder;
		// the position tag lets the callback skip images for recycled rows
		holder.avatar.setTag(position);
		// Set to the same position as the avatar tag. PlayActivityUserImageListener shows the
		// bitmap only when its position argument equals that tag.
		request.index = position;
		// The name string given to hashedSavePath includes the row position. So the same face URL
		// at positions 0 and 1 gives two different inputs, for example ..._0 and ..._1.
		request.localFilePath = FileUtils.hashedSavePath("img_list/", FileUtils.removeExtension(model.getUserFaceUrl()) + "_" + position + "." + FileUtils.getExtensionWithoutDot(model.getUserFaceUrl()), "");
		request.startLoading(context, model.getUserFaceUrl(), "", new PlayActivityUserImageListener(this));
		
		return view;
	}
}
