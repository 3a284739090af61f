/*
 * Runs a search with the input field's current text when Enter is pressed.
 */
package com.lorvotra;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.lorvotra.activity.SearchListActivity;

public class SearchEnterKeyListener implements View.OnKeyListener {

    final SearchListActivity activity;
    final EditText input;

    public SearchEnterKeyListener(SearchListActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean ret = false;
        // Only the key-down half of Enter triggers, so one press searches once. Returning true
        // consumes that event; every other key returns false and passes through.
        if ((KeyEvent.KEYCODE_ENTER == keyCode)
                && (KeyEvent.ACTION_DOWN == event.getAction())) {
            String keyword = input.getText().toString();
            SearchListActivity.search(activity, keyword);
            ret = true;
        }
        return ret;
    }
}
