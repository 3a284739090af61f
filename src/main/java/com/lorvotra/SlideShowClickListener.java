/*
 * Opens an ACTION_VIEW intent for a fixed web address with the clicked view's id as the id query
 * value, and lets the system pick the app that handles it.
 */
package com.lorvotra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SlideShowClickListener implements View.OnClickListener {
  final SlideShowAdapter adapter;
  SlideShowClickListener(SlideShowAdapter adapter2) {
      this.adapter = adapter2;
  }

  @Override
  public void onClick(View v) {
    Uri uri = Uri
        .parse("http://cc.com?id=" + v.getId());
    Intent it = new Intent(Intent.ACTION_VIEW, uri);
    v.getContext().startActivity(it);

  }
}
