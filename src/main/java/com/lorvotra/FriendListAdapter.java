/*
 * Binds friend entries to list rows and wires each row's action view to the add-friend flow.
 * getView reuses rows through a FriendViewHolder kept as the row's tag. It shows the avatar, name
 * and add-time text. For entries that are not yet friends, it shows the action view with an
 * AddFriendClickListener for that entry's id. The listener hides the view and runs AddFriendTask,
 * which calls showView back on this adapter when it finishes.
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

public class FriendListAdapter extends BaseAdapter {

    private LayoutInflater      inflater;
    /**
     * Each element must be a FriendEntry, because getView casts it without checking.
     */
    private ArrayList items         = null;
    /**
     * Package-visible so the click listener and the task can use it for network calls and toasts.
     */
    Context                     context;
    FriendViewHolder            holder;

    DisplayImageOptions         displayOptions;
    private ImageLoadingListener
                                listener = new DefaultImageLoadingListener();

    public static boolean       enabled  = false;

    public FriendListAdapter(Context context, ArrayList items, DisplayImageOptions displayOptions) {
        
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.displayOptions = displayOptions;
        
    }
    
    /**
     * Restores a view only after a failed request: showView(v, false) sets it VISIBLE, while
     * showView(v, true) leaves it hidden as the click left it.
     */
    final void showView(View view, boolean visible) {
        if (!visible) {
            view.setVisibility(View.VISIBLE);
        }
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
            holder = new FriendViewHolder(this);
            convertView = inflater.inflate(R.layout.listview_detail, null);

            holder.avatarView = (ImageView) convertView.findViewById(2131427716);
            holder.nameView = (TextView) convertView.findViewById(2131427718);
            holder.infoView = (TextView) convertView.findViewById(R.id.listDetailItemTitle);
            holder.actionView = (TextView) convertView.findViewById(R.id.listDetailItemAction);

            convertView.setTag(holder);
        } else {
            holder = (FriendViewHolder) convertView.getTag();
        }

        FriendEntry v = (FriendEntry) items.get(pos);

        // No load starts for an empty face URL, so the avatar view is left showing whatever it
        // showed before.
        if (StringUtils.isNotEmpty(v.getFriendUserFaceUrl())) {
            ImageLoader.getInstance().displayImage(v.getFriendUserFaceUrl(), holder.avatarView,
                    displayOptions,
                    listener);
        }

        holder.nameView.setText(v.getFriendUserTitle());
        holder.infoView.setText(v.getAddTimeDesc());

        // A new listener is set on each bind, so a recycled row's action always carries the
        // current entry's id and not that of the entry the row showed before.
        if (!v.isFriend()) {
            holder.actionView.setVisibility(View.VISIBLE);
            holder.actionView.setClickable(true);
            holder.actionView.setOnClickListener(new AddFriendClickListener(this, v.getId()));
        } else {
            // Existing friends get no action; GONE also removes the space it took.
            holder.actionView.setVisibility(View.GONE);
        }

        return convertView;
    }
}
