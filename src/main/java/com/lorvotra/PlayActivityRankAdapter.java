/*
 * Backs a ranking list of PlayActivityRankModel rows, each showing a user name, score, avatar and
 * rank marker. getView takes the row view from the ListLoadingHelper, which must first be set
 * through setViewBinder, and keeps the child views in a PlayActivityRankViewHolder on the view's
 * tag. It loads the avatar with Universal Image Loader, using options built once in the
 * constructor. The rank marker comes from the list position, not from the model, so the order of
 * items decides each rank. Row clicks go through PlayActivityRankItemClickListener to the
 * ValueChangeListener passed in.
 */
package com.lorvotra;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.model.PlayActivityRankModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.HashMap;
import java.util.List;

public class PlayActivityRankAdapter extends BaseAdapter {
	
	HashMap loadedImages = new HashMap();
    private ImageLoadingListener imageLoadingListener = new DefaultImageLoadingListener();
    
	List items;
	private Context context;
	ValueChangeListener itemClickListener;
	ListLoadingHelper viewBinder;
	DisplayImageOptions displayOptions;
	public PlayActivityRankAdapter(Context ctx, List models, ValueChangeListener clickListener){
		items = models;
		context = ctx;
		itemClickListener = clickListener;
        
		// Avatars show tx_2 while loading or when the URL is empty, and tx_0 on failure. They are
		// cached on disk but not in memory, and decoded as RGB_565, which takes two bytes per
		// pixel against four for ARGB_8888.
		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.tx_2)
		.showImageForEmptyUri(R.drawable.tx_2)
		.showImageOnFail(R.drawable.tx_0)
		.cacheInMemory(false)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		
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
		
		PlayActivityRankItemClickListener clickListener = new PlayActivityRankItemClickListener(this);
		View view = viewBinder.getItemView(convertView, R.layout.play_activity_rank_cell, position, items.size(), clickListener);
		PlayActivityRankViewHolder holder = (PlayActivityRankViewHolder)view.getTag();
		if(holder == null){
			holder = new PlayActivityRankViewHolder();
			holder.avatar = (ImageView)view.findViewById(2131427830);
			holder.userName = (TextView)view.findViewById(R.id.welcome_title);
			holder.score = (TextView)view.findViewById(R.id.welcome_level);
			
			holder.rankIcon = (ImageView)view.findViewById(2131427940);
			holder.rankNumber = (TextView)view.findViewById(R.id.comprehensive);
			holder = (PlayActivityRankViewHolder)viewBinder.bindViewHolder(view, holder);
			view.setTag(holder);
		}
		
		PlayActivityRankModel model = (PlayActivityRankModel)items.get(position);
		// Both views are reset on every bind because a reused row may come from any position.
		// Without this, a row moved from rank 5 to rank 1 would keep its number showing.
		holder.rankIcon.setVisibility(View.VISIBLE);
		holder.rankNumber.setVisibility(View.GONE);
		if(position == 0){
			holder.rankIcon.setImageResource(R.drawable.bt_wk_top1);
		}else if(position == 1){
			holder.rankIcon.setImageResource(R.drawable.bt_wk_top2);
		}else if(position == 2){
			holder.rankIcon.setImageResource(R.drawable.bt_wk_top3);
		}else{
			holder.rankIcon.setVisibility(View.GONE);
			holder.rankNumber.setVisibility(View.VISIBLE);
			// Positions start at zero, so position 3 shows "4".
			holder.rankNumber.setText(String.valueOf(position + 1));
		}
		
		holder.userName.setText(model.getUserTitle());
		holder.score.setText(model.getValue());
		
        // ImageLoader must already be set up with a configuration, otherwise displayImage throws
        // IllegalStateException.
        ImageLoader.getInstance().displayImage(model.getUserFaceUrl(), holder.avatar, displayOptions, imageLoadingListener);
		
		return view;
	}
}
