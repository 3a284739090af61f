/*
 * Click callback that identifies the clicked element by a string name.
 */
package com.lorvotra;

import android.view.View;

public interface NamedClickListener {
  void onNamedClick(String name, View v, Object data);
}
