/*
 * Caches the rank medal, rank number, avatar, name and score views of one row.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.view.circle.CircleImageView;

class RankViewHolder {
	ImageView rankIcon;
    TextView rankText;
	CircleImageView avatar;
	TextView nickname;
	TextView score;
}
