/*
 * Binds a list of photo-detail entries to reusable rows of a feed list. getView inflates a row
 * only when none is offered for reuse, caches its child views in a FeedItemHolder set as the row's
 * tag, and on reuse takes the holder back so only data binding repeats. Entries marked as the
 * user's own also show the profile signature and bio. Every row shows the description, an image
 * loaded asynchronously by the shared image loader, the like icon and the like and comment counts.
 * setItems swaps the whole backing list and asks attached views to redraw.
 */
package com.lorvotra;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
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

public class FeedListAdapter extends BaseAdapter {

    private LayoutInflater                  inflater;

    /**
     * Backing list. getView casts each element to MyPhotoDetail without a check, and getCount
     * needs the list to be non-null.
     */
    private List         items                     = null;
    private Context                         context;
    private StringBuffer                    buffer                    = null;
    private ProgressDialog                  progressDialog            = null;
    private Bitmap                          bitmap                    = null;
    private int                             counter                   = 0;
    private LinearLayout                    container;
    /**
     * The holder of the row bound most recently; getView reassigns it on every call.
     */
    FeedItemHolder                          holder;

    DisplayImageOptions                     displayOptions;
    /**
     * Receives the image loader's callbacks for every row this adapter binds.
     */
    private ImageLoadingListener            listener                  = new DefaultImageLoadingListener();

    public static boolean                   enabled                   = false;

    public FeedListAdapter(Context context,
            LinearLayout linearLayout,
            List items,
            DisplayImageOptions displayOptions, Handler handler, String username) {

     
        this.context = context;
        this.container = linearLayout;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.displayOptions = displayOptions;
        
    }

    /**
     * Stores the given list reference itself, so later changes to that list appear at the next
     * redraw.
     */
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
        // The row position serves as the item id, so an entry's id changes if the list is
        // reordered.
        return pos;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {

        // A null convertView means there is no recycled row to reuse, so a row is inflated and its
        // child views are looked up once; otherwise the holder stored as the row's tag is reused.
        if (convertView == null) {
            holder = new FeedItemHolder(this);
            convertView = inflater.inflate(R.layout.listview_detailitem, null);

            holder.container = (LinearLayout) convertView.findViewById(R.id.listDetailItemContainer);
            holder.titleView = (TextView) convertView.findViewById(2131427761);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.photoSubtitle);
            holder.descView = (TextView) convertView.findViewById(2131427764);
            holder.avatarView = (ImageView) convertView.findViewById(2131427765);

            holder.likeCountView = (TextView) convertView.findViewById(R.id.PhotoLikeCount);
            holder.commentCountView = (TextView) convertView.findViewById(R.id.photoCommentCount);
            holder.likeIconView = (ImageView ) convertView.findViewById(R.id.photoLikeIconView );
           

            holder.bottomContainer = (LinearLayout) convertView.findViewById(R.id.listDetailContainer);
            holder.separatorView = (ImageView) convertView.findViewById(R.id.listDetailSep);

            convertView.setTag(holder);
        } else {
            holder = (FeedItemHolder) convertView.getTag();
        }

        MyPhotoDetail v = (MyPhotoDetail) items.get(pos);

       
        // Reset on every bind, because a recycled row may still show the bottom container from the
        // entry it showed before.
        holder.bottomContainer.setVisibility(View.GONE);
        if (v.isSelf()) {
            // For the user's own entries the bottom container and the separator appear only below
            // the first row; at position 0 they stay hidden.
            if (pos > 0) {
                holder.bottomContainer.setVisibility(View.VISIBLE);
                holder.separatorView.setVisibility(View.VISIBLE);
            }
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(v.getProfile().getSignature());
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(v.getProfile().getBio());
        } else {
            // INVISIBLE, unlike GONE, keeps the space of the title and subtitle, so rows of other
            // entries keep the same layout.
            holder.titleView.setVisibility(View.INVISIBLE);
            holder.subtitleView.setVisibility(View.INVISIBLE);
        }

        holder.descView.setText(v.getDesc());
        
        // Loading runs asynchronously, so a recycled row can briefly show its previous image until
        // the new one arrives.
        ImageLoader.getInstance().displayImage(v.getSmallUrl(), holder.avatarView, displayOptions, listener);
       
        // The like flag is compared as the string "1". That value shows the pressed icon and any
        // other value shows the normal one.
        if(StringUtils.isEqual("1", v.getIsLike())){
        	 holder.likeIconView.setImageResource(R.drawable.action_like_press);
        } else {
        	 holder.likeIconView.setImageResource(R.drawable.btn_like);
        }
        // Counts are converted to strings because setText with an int treats the number as a
        // string resource id.
        holder.likeCountView.setText(String.valueOf(v.getLikeCount()));
        holder.commentCountView.setText(String.valueOf(v.getCommentCount()));
        
        return convertView;
    }
}
