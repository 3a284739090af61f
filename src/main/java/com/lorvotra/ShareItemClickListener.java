/*
 * Passes the value of the tapped share item, such as wx_session or weibo, to
 * ShareManager2.onShareTypeSelected.
 */
package com.lorvotra;

import android.view.View;

class ShareItemClickListener implements ItemClickListener2 {
  final ShareManager2 shareManager;
  ShareItemClickListener(ShareManager2 shareManager) {
      this.shareManager = shareManager;
  }

  @Override
  public void onItemClick(TextValueItem v, int position, View listview) {
     shareManager.onShareTypeSelected(v.getValue());
  }
}
