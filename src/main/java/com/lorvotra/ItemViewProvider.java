/*
 * Builds or reuses the row view that shows one TextValueItem.
 */
package com.lorvotra;

import android.view.View;
import android.view.ViewGroup;

public interface ItemViewProvider {
  public View getView(TextValueItem item, int postion, View convertView, ViewGroup parent);
}
