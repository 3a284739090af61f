/*
 * Binds photo-detail entries to compact title rows of a list. getView inflates a row only when
 * none is offered for reuse, keeps its child views in a FeedTitleHolder set as the row's tag, and
 * rebinds data on every call. Entries marked as the user's own show the profile signature and bio.
 * Every row shows the description text and an image loaded asynchronously. setItems replaces the
 * backing list and triggers a redraw.
 */
package com.lorvotra;

import android.content.Context;
import android.os.Handler;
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

import java.util.List;

public class FeedTitleAdapter extends BaseAdapter {

    private LayoutInflater                  inflater;

    /**
     * Each element must be a MyPhotoDetail, because getView casts it without checking.
     */
    private List         items                     = null;
    FeedTitleHolder                         holder;

    DisplayImageOptions                     displayOptions;
    private ImageLoadingListener            listener                  = new DefaultImageLoadingListener();

    public static boolean                   enabled                   = false;

    public FeedTitleAdapter(Context context,
            LinearLayout linearLayout,
            List items,
            DisplayImageOptions displayOptions, Handler handler, String username) {

        // Only the inflater is built from the context; the context itself is not kept.
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.displayOptions = displayOptions;
        
    }

    public void setItems(List items) {

        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new FeedTitleHolder(this);
            // Inflating with a null parent gives a row without the parent's layout params.
            convertView = inflater.inflate(R.layout.listview_rowitem, null);

            holder.titleView = (TextView) convertView.findViewById(2131427761);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.photoSubtitle);
            
            holder.iconView = (ImageView) convertView.findViewById(R.id.photoSecondaryView);
            
            holder.timeView = (TextView) convertView.findViewById(R.id.photoSecondarySubtitle);
            holder.container = (LinearLayout) convertView.findViewById(R.id.listDetailContainer);

            convertView.setTag(holder);
        } else {
            holder = (FeedTitleHolder) convertView.getTag();
        }

        MyPhotoDetail v = (MyPhotoDetail) items.get(pos);
        // Hidden on every bind so a recycled row does not keep the container from a previous
        // entry.
        holder.container.setVisibility(View.GONE);
        if (v.isSelf()) {
            // The container is shown only for the user's own entries after the first row; position
            // 0 keeps it hidden.
            if(pos>0){
                holder.container.setVisibility(View.VISIBLE);
            }           
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(v.getProfile().getSignature());
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(v.getProfile().getBio());
        }
        else {
            // INVISIBLE keeps the reserved space for the title and subtitle, so rows stay aligned
            // whether or not the entry is the user's own.
            holder.titleView.setVisibility(View.INVISIBLE);
            holder.subtitleView.setVisibility(View.INVISIBLE);
        }
        
        // The description goes into the time view.
        holder.timeView.setText(v.getDesc());
        
        // Loads the entry's small image into the icon view asynchronously, with the adapter's
        // display options and shared listener.
        ImageLoader.getInstance().displayImage(v.getSmallUrl(), holder.iconView, displayOptions, listener);
       
     
        
        return convertView;
    }
}
