/*
 * Callback for clicks on a TextValueItem entry, with its position and view.
 */
package com.lorvotra;

import android.view.View;

public interface ItemClickListener2 {
  public void onItemClick(TextValueItem item, int position, View v);
}
