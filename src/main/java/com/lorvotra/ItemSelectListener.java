/*
 * Item click handler that copies the clicked item's text into the MyText field it was built with.
 * It ignores the position and the view.
 */
package com.lorvotra;

import android.view.View;

import com.fenrovan.MyText;
import com.fenrovan.MyUCActivity;

public class ItemSelectListener implements ItemClickListener2 {
  final MyUCActivity activity;
  final MyText text;

  public ItemSelectListener(MyUCActivity activity, MyText text) {
    this.activity = activity;
    this.text = text;
  }

  public void onItemClick(TextValueItem item, int position, View v) {
    text.setText(item.getText());
  }
}
