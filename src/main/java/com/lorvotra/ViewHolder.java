/*
 * Caches a row's frame child views so getItemView skips findViewById lookups.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.LinearLayout;

public class ViewHolder
{
    LinearLayout itemContainer;
    LinearLayout backgroundLayout;
    ImageView statusIcon;
    LinearLayout endLayout;
    ImageView arrowIcon;
}
