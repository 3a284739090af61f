/*
 * Caches the icon and title views of one grid cell for ImageGridAdapter.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class GridItemHolder {
    ImageView           iconView;
    TextView titleView;    
}
