/*
 * Binds game-play models to list rows. getView reuses rows through a GamePlayHolder kept as the
 * row's tag. It shows the icon when the model has an icon URL, and shows the title. On every bind
 * it sets up the action view with a GamePlayClickListener that opens that play's screen. setItems
 * swaps the backing list and triggers a redraw.
 */
package com.lorvotra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.model.GamePlayModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class GamePlayListAdapter extends BaseAdapter {

    private LayoutInflater      inflater;
    /**
     * Each element must be a GamePlayModel, because getView casts it without checking.
     */
    private ArrayList items         = null;
    /**
     * Package-visible so GamePlayClickListener can start activities from it.
     */
    Context                     context;
    GamePlayHolder              holder;

    DisplayImageOptions         displayOptions;
    private ImageLoadingListener
                                listener = new DefaultImageLoadingListener();

    public static boolean       enabled  = false;

    public GamePlayListAdapter(Context context, ArrayList items, DisplayImageOptions displayOptions) {
        
        this.context = context;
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
            holder = new GamePlayHolder(this);
            convertView = inflater.inflate(R.layout.listview_gameplay, null);

            holder.iconView = (ImageView) convertView.findViewById(2131427716);
            holder.titleView = (TextView) convertView.findViewById(R.id.gamePlayItemTitle);            
            holder.actionView = (TextView) convertView.findViewById(R.id.listDetailItemAction);

            convertView.setTag(holder);
        } else {
            holder = (GamePlayHolder) convertView.getTag();
        }

        GamePlayModel v = (GamePlayModel) items.get(pos);

        // No load starts for an empty icon URL, so the icon view keeps whatever it showed before.
        if (StringUtils.isNotEmpty(v.getIconUrl())) {
            ImageLoader.getInstance().displayImage(v.getIconUrl(), holder.iconView, displayOptions,
                    listener);
        }

        holder.titleView.setText(v.getTitle());       

        
            // Every row gets a visible, clickable action. The listener is replaced on each bind so
            // a recycled row opens the play at its current position.
            holder.actionView.setVisibility(View.VISIBLE);
            holder.actionView.setClickable(true);
            holder.actionView.setOnClickListener(new GamePlayClickListener(this, v.getId()));
     

        return convertView;
    }
}
