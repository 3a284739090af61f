/*
 * Binds users who liked something to grid cells showing their face image. getView reuses cells
 * through a GridItemHolder kept as the cell's tag, marks the cell at selectedIndex as selected,
 * and loads the face image asynchronously. A null list yields zero cells.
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

public class ImageGridAdapter extends BaseAdapter {

    /**
     * May be null; getCount and getView both check for that.
     */
    ArrayList                            items             = null;

    private LayoutInflater               inflater;
    private Context                      context;
    /**
     * -1 matches no position, so no cell is marked selected while it keeps that value.
     */
    private int                          selectedIndex     = -1;


    DisplayImageOptions                  displayOptions;
    private ImageLoadingListener listener          = new DefaultImageLoadingListener();

    
    public ImageGridAdapter(Context context, ArrayList items, DisplayImageOptions displayOptions) {
        this.context = context;
        this.items = items;
        this.displayOptions = displayOptions;

        // The inflater comes from the layout-inflater system service of the given context.
        inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
    }

 

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no cells.
        return items == null ? 0 : items.size();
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
    public View getView(int pos, View convertView, ViewGroup parent) {

        GridItemHolder holder;
        LikeUser v = null;

        if (items != null) {
            // Each element must be a LikeUser, because it is cast without checking.
            v = (LikeUser) items.get(pos);
        }

        if (convertView == null) {

            holder = new GridItemHolder();

	        // Inflating against the parent without attaching gives the cell the grid's layout
	        // params; the grid adds the view itself.
	        convertView = inflater.inflate(2130968695, parent, false);
	        holder.iconView = (ImageView) convertView.findViewById(2131427784);
	        holder.titleView = (TextView) convertView.findViewById(R.id.imageItemTitle);
			
	        convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }

		

        // Selection is set explicitly both ways, because a recycled cell may still be marked
        // selected from an earlier position.
        if (pos == selectedIndex) {
            convertView.setSelected(true);
        } else {
            convertView.setSelected(false);
        }
		
		// The image loads only when there is an entry for this position.
		if (v != null) {
	        ImageLoader.getInstance().displayImage(v.getUserFaceUrl(), holder.iconView, displayOptions, listener);
        }
        
        return convertView;
    }

    
}
