/*
 * Binds album entries to rows with an image, a title and a description. getView reuses rows
 * through an ImageTextHolder kept as the row's tag, loads the album image asynchronously and sets
 * both texts on every call. setItems replaces the backing list and triggers a redraw.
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

public class ImageTextAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Each element must be an Album, because getView casts it without checking; getCount needs the
     * list to be non-null.
     */
    private ArrayList items = null;
    ImageTextHolder holder;

    DisplayImageOptions displayOptions;
    private ImageLoadingListener listener = new DefaultImageLoadingListener();

    public static boolean enabled = false;

    public ImageTextAdapter(Context context, ArrayList items, DisplayImageOptions displayOptions) {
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
            holder = new ImageTextHolder(this);
            // Inflating with a null parent gives the row no layout params from the list.
            convertView = inflater.inflate(R.layout.listview_singletextview, null);

            holder.titleView = (TextView) convertView.findViewById(2131427700);
            holder.iconView = (ImageView) convertView.findViewById(2131427699);
            holder.subtitleView = (TextView) convertView.findViewById(2131427701);

            convertView.setTag(holder);
        } else {
            holder = (ImageTextHolder) convertView.getTag();
        }

        Album v = (Album) items.get(pos);

        // The load is started on every bind, so a recycled row gets the image for its current
        // album.
        ImageLoader.getInstance().displayImage(v.getImageUrl(), holder.iconView, displayOptions, listener);

        // Both texts are set each time so that none from a previous album remain on a recycled
        // row.
        holder.titleView.setText(v.getTitle());
        holder.subtitleView.setText(v.getDesc());

        return convertView;
    }
}
