/*
 * Binds friend-request entries to table rows. A pending request also shows a header container with
 * its letter. getView reuses rows through a SectionItemHolder kept as the row's tag, loads the
 * friend's face image asynchronously and shows the friend's title. setItems swaps the backing list
 * and triggers a redraw.
 */
package com.lorvotra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class SectionItemAdapter extends BaseAdapter {

    private LayoutInflater              inflater;
    /**
     * Each element must be a FriendRequest, because getView casts it without checking.
     */
    private ArrayList items                 = null;
    SectionItemHolder                   holder;

    DisplayImageOptions                 displayOptions;
    private ImageLoadingListener        listener       = new DefaultImageLoadingListener();

    public static boolean               enabled        = false;

    public SectionItemAdapter(Context context, ArrayList items, DisplayImageOptions displayOptions) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.displayOptions = displayOptions;
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int pos) {
        return items.get(pos);
    }

    public long getItemId(int pos) {
        return pos;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new SectionItemHolder(this);
            convertView = inflater.inflate(R.layout.listview_tableitem, null);

            holder.container = (LinearLayout) convertView.findViewById(R.id.listTableItemContainer);
            holder.titleView = (TextView) convertView.findViewById(2131427713);
            holder.iconView = (ImageView) convertView.findViewById(R.id.listTableItemIcon);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.listTableItemSubtitle);

            convertView.setTag(holder);
        } else {
            holder = (SectionItemHolder) convertView.getTag();
        }

        FriendRequest v = (FriendRequest) items.get(pos);

        // The header is set both ways on every bind: pending requests show it with their letter,
        // and others hide it with GONE, so a recycled row never keeps a header from an earlier
        // entry.
        if (v.isPending()) {
            holder.titleView.setText(v.getLetter());
            holder.container.setVisibility(View.VISIBLE);
        } else {
            holder.container.setVisibility(View.GONE);
        }

        // The face image is loaded on every bind, whether or not the request is pending.
        ImageLoader.getInstance().displayImage(v.getFriendUserFaceUrl(), holder.iconView, displayOptions,
                listener);

        holder.subtitleView.setText(v.getFriendUserTitle());

        return convertView;
    }
}
