/*
 * Treats a click as the back key by calling onBackPressed, so the activity's own back handling
 * decides what happens.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.SearchListActivity;

public class SearchBackClickListener implements View.OnClickListener {

    final SearchListActivity activity;

    public SearchBackClickListener(SearchListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
