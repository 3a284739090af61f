package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Keeps a rank row's avatar, name, score, rank icon and rank number views.
 */
class PlayActivityRankViewHolder extends ViewHolder {
    ImageView avatar;
    TextView userName;
    TextView score;
    ImageView rankIcon;
    TextView rankNumber;
}
