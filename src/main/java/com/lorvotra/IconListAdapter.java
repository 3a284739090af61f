/*
 * Shows a fixed set of icon cells, one per CodeDetailInfo entry. Each entry's code is used as a
 * drawable resource id. getView reuses cells through an IconViewHolder kept as the cell's tag,
 * then picks one of three looks: the edit icon, a labelled icon, or a blank cell. The number of
 * cells is fixed when the adapter is built.
 */
package com.lorvotra;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public class IconListAdapter extends BaseAdapter {

    private LayoutInflater      inflater;

    private int                 count   = 0;
    private List  items   = null;

    public IconListAdapter(Context context, final List rows) {
        
        inflater = LayoutInflater.from(context);
        
        this.items=rows;
        // The count is taken once here, so items added to or removed from the list later do not
        // change getCount.
        this.count=items.size();
        
    }

    public int getCount() {
        return count;
    }

    public Object getItem(int pos) {
        return items.get(pos);
    }

    public long getItemId(int pos) {
        return pos;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        

        IconViewHolder viewHolder;
        
        // Each element must be a CodeDetailInfo.
        CodeDetailInfo item = ((CodeDetailInfo)items.get(pos));
        
        if (convertView == null) {
            viewHolder = new IconViewHolder(this);
            convertView = inflater.inflate(2130968715, null);
            
            viewHolder.iconView = (ImageView)convertView.findViewById(2131427841);
            
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (IconViewHolder) convertView.getTag();
        }
        
         
        
        // The edit icon is shown on a cleared background. A labelled entry keeps the background,
        // shows its icon and is attached as the icon view's tag. An entry with an empty label
        // becomes a blank cell with no background and no image.
        if (item.getCode()==R.drawable.action_edit) {
                convertView.setBackgroundDrawable(null);
                viewHolder.iconView.setImageResource(item.getCode());
                
        } else if (!TextUtils.isEmpty(item.getLabel())) {
                viewHolder.iconView.setTag(item);
                viewHolder.iconView.setImageResource(item.getCode());
        } else {
                convertView.setBackgroundDrawable(null);
                viewHolder.iconView.setImageDrawable(null);
        }
        
        

        return convertView;
    }
}
