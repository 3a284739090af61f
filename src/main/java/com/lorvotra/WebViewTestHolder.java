/*
 * Holds only a reference to a WebViewTestActivity and has no behavior of its own.
 */
package com.lorvotra;

import com.lorvotra.activity.game.WebViewTestActivity;

public final class WebViewTestHolder {

    final WebViewTestActivity activity;

    public WebViewTestHolder(WebViewTestActivity activity) {
        this.activity = activity;
    }

}
