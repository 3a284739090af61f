/*
 * Click handler that gathers the checked items from the activity's checkBoxes and shows them in a
 * long toast.
 */
package com.lorvotra;

import android.view.View;
import android.widget.Toast;

import com.fenrovan.MyUCActivity;

import java.util.ArrayList;
import java.util.List;

public class ShowItemsClickListener implements View.OnClickListener {
  final MyUCActivity activity;

  public ShowItemsClickListener(MyUCActivity activity) {
    this.activity = activity;
  }

  @SuppressWarnings("unchecked")
  public void onClick(View v) {
    List<TextValueItem> checked = ViewUtils.getCheckedItems(activity.checkBoxes);
    List<String> items = new ArrayList<String>();
    for (TextValueItem item : checked) {
      // Each entry becomes text=value, so two checked items show as [A=1, B=2], and none checked
      // shows [].
      items.add(item.getText() + "=" + item.getValue());
    }
    Toast.makeText(activity, items.toString(), Toast.LENGTH_LONG).show();
  }
}
