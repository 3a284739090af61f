/*
 * Backs a list of PlayActivityModel rows. getView takes each row view from the ListLoadingHelper
 * and keeps the child views in a PlayActivityViewHolder stored as the view's tag. It then fills in
 * the badge, title and end time, and starts an asynchronous cover load. setViewBinder must run
 * before the first getView, because getView calls the helper without a null check. Row clicks go
 * through PlayActivityItemClickListener to the ValueChangeListener given to the constructor.
 * Loaded covers come back through PlayActivityImageListener, which reads context from this
 * adapter.
 */
package com.lorvotra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.model.PlayActivityModel;

import java.util.List;

public class PlayActivityAdapter extends BaseAdapter {

	List items;
	Context context;
	ValueChangeListener itemClickListener;
	ListLoadingHelper viewBinder;
	public PlayActivityAdapter(Context ctx, List models, ValueChangeListener clickListener){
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
		
		// A fresh click listener is made on every bind, and it forwards positions to
		// itemClickListener.
		PlayActivityItemClickListener clickListener = new PlayActivityItemClickListener(this);
		View view = viewBinder.getItemView(convertView, R.layout.play_activity_cell, position, items.size(), clickListener);
		PlayActivityViewHolder holder = (PlayActivityViewHolder)view.getTag();
		// A null tag means this view has no holder yet, so the view lookups run only then and are
		// skipped when the same view is reused.
		if(holder == null){
			holder = new PlayActivityViewHolder();
			holder.typeBadge = (ImageView)view.findViewById(2131427938);
			holder.titleText = (TextView)view.findViewById(2131427931);
			holder.coverImage = (ImageView)view.findViewById(2131427452);
			holder.endTimeText = (TextView)view.findViewById(R.id.expiration);
			holder = (PlayActivityViewHolder)viewBinder.bindViewHolder(view, holder);
			view.setTag(holder);
		}
		
		PlayActivityModel model = (PlayActivityModel)items.get(position);
		// The type match ignores case, so "NEW" and "new" show the same badge. Any other type
		// hides the badge with GONE so a reused row does not keep an old one.
		if(model.getType().equalsIgnoreCase("new")){
			holder.typeBadge.setImageResource(R.drawable.p7cdy);
			holder.typeBadge.setVisibility(View.VISIBLE);
		}else if(model.getType().equalsIgnoreCase("everyday")){
			holder.typeBadge.setImageResource(R.drawable.p7cdk);
			holder.typeBadge.setVisibility(View.VISIBLE);
		}else{
			holder.typeBadge.setVisibility(View.GONE);
		}
		
		holder.titleText.setText(model.getTitle());
		
		ImageLoader2 request = new ImageLoader2(false, 0, 0, 0);
		// The holder rides along with the request and comes back as the callback's tag argument.
		request.tag = holder;
		request.localFilePath = FileUtils.hashedSavePath("img_play/", model.getIconUrl(), "");
		request.startLoading(context, model.getIconUrl(), "", new PlayActivityImageListener(this));
		holder.endTimeText.setText(model.getEndTimeDesc());
		
		return view;
	}
}
