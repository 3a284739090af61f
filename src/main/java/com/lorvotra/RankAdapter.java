/*
 * Shows a ranking of GameUserModel entries in rank_list_item rows. getView inflates each row once,
 * caches its views in a RankViewHolder tag, and passes the holder and the user at that position to
 * bindRankItem. bindRankItem shows a medal image for ranks 1 to 3 or the rank number otherwise,
 * loads the avatar through the shared ImageLoader, and fills in the name and score. setUsers swaps
 * the list and asks the view to rebind.
 */
package com.lorvotra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.model.GameUserModel;
import com.lorvotra.view.circle.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class RankAdapter extends BaseAdapter {
	private Context context = null;
	private LayoutInflater inflater = null;

	/**
	 * Nothing in this class changes it after construction, so -1 leaves every row unselected.
	 */
	private int selectedPosition = -1;// 选中的位置
	ArrayList users = null;
	DisplayImageOptions displayOptions;

	public RankAdapter(Context context, ArrayList users,
			DisplayImageOptions displayOptions) {
		this.context = context;
		this.users = users;
		this.displayOptions = displayOptions;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Each branch sets the visibility of both rankIcon and rankText, so a recycled row never shows
	 * both.
	 */
	private void bindRankItem(RankViewHolder holder, GameUserModel user) {
		switch (user.getRankId()) // 1=第一名,2=第二名,3=第三名, 其余显示数字
		{
		case 1:
			holder.rankIcon.setImageResource(R.drawable.rank_icon_1);
			holder.rankIcon.setVisibility(View.VISIBLE);
			holder.rankText.setVisibility(View.GONE);
			break;
		case 2:
			holder.rankIcon.setImageResource(R.drawable.rank_icon_2);
			holder.rankIcon.setVisibility(View.VISIBLE);
			holder.rankText.setVisibility(View.GONE);
			break;
		case 3:
			holder.rankIcon.setImageResource(R.drawable.rank_icon_3);
			holder.rankIcon.setVisibility(View.VISIBLE);
			holder.rankText.setVisibility(View.GONE);
			break;
		// Rank 7, for example, hides the icon and shows the text "7".
		default:
			holder.rankIcon.setVisibility(View.GONE);
			holder.rankText.setText(String.valueOf(user.getRankId()));
			holder.rankText.setVisibility(View.VISIBLE);
			break;
		}
		
		// Only URLs longer than 5 characters are loaded; null or shorter values show the empty
		// image from the options. A new failure listener is created for each bind.
		if(user.getUserFaceUrl() != null && user.getUserFaceUrl().length() > 5)
			ImageLoader.getInstance().displayImage(user.getUserFaceUrl(),holder.avatar, displayOptions, new RankFaceLoadingListener(this));
		else
			ImageLoader.getInstance().displayImage(null, holder.avatar, displayOptions);
		holder.nickname.setText(user.getUserTitle());
		holder.score.setText(user.getValue());
	}
	
	/**
	 * Keeps the given list reference and notifies the view, which then calls getCount and getView
	 * again.
	 */
	public void setUsers(ArrayList users)
	{
		this.users = users;
		notifyDataSetChanged();
	}
	

	@Override
	public int getCount() {
		return this.users.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the user.
		return position;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RankViewHolder holder = null;

		if (convertView == null) {
			holder = new RankViewHolder();
			convertView = inflater.inflate(R.layout.rank_list_item, null);
			holder.rankIcon = (ImageView) convertView.findViewById(R.id.rank_icon);
			holder.rankText = (TextView) convertView.findViewById(R.id.rank_tag);
			holder.avatar = (CircleImageView) convertView
					.findViewById(R.id.my_business_result_photo);
			holder.nickname = (TextView) convertView
					.findViewById(R.id.my_business_result_name);
			holder.score = (TextView) convertView
					.findViewById(R.id.my_business_result_score);
			convertView.setTag(holder);
		} else {
			holder = (RankViewHolder) convertView.getTag();
		}

		if (position == selectedPosition) { // 标记当前选中的item
			convertView.setSelected(true);
		} else {
			convertView.setSelected(false);
		}
		
		// Each element must be a GameUserModel for this cast to succeed.
		GameUserModel user = (GameUserModel) users.get(position);
		bindRankItem(holder, user);

		return convertView;
	}

}
