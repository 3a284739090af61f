/*
 * Caches the header container, letter, icon and title views of one friend-request row, so
 * SectionItemAdapter looks them up only once per inflated row.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SectionItemHolder {
    final SectionItemAdapter adapter;
    public LinearLayout      container;
    public TextView          titleView;
    public ImageView         iconView;
    public TextView          subtitleView;

    /**
     * Views start null and are filled in by the adapter after inflation.
     */
    SectionItemHolder(final SectionItemAdapter adapter) {
        this.adapter = adapter;

        this.container = null;
        this.titleView = null;
        this.iconView = null;
        this.subtitleView = null;
    }
}
