/*
 * Text and value pair that these listeners display and read, optionally carrying an extra string
 * or a bitmap.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class TextValueItem {
  /**
   * The string fields start empty, and stay non-null unless a constructor or setter passes null.
   */
  private String extra = "";
  private String text = "";
  private String value = "";
  private Map extras = new HashMap();
  Bitmap bitmap;

  public TextValueItem() {
  }

  /**
   * The alias argument becomes the display text returned by getText.
   */
  public TextValueItem(String alias, String value) {
    this.text = alias;
    this.value = value;
  }
  
  public TextValueItem(String alias, String value, Bitmap bitmap) {
    this.text = alias;
    this.value = value;
    this.bitmap = bitmap;
  }
  
  public TextValueItem(String alias, String value, String extra) {
    this.text = alias;
    this.value = value;
    this.extra = extra;
  }
  
  public Bitmap getBitmap() {
    return bitmap;
  }

  public void setText(String alias) {
    this.text = alias;
  }

  public String getExtra() {
    return extra;
  }
  
  public void setValue(String value) {
    this.value = value;
  }

  public String getText() {
    return text;
  }

  public String getValue() {
    return value;
  }

  /**
   * Formats as text=...,value=..., for example text=Red,value=1.
   */
  public String toString() {
    return "text=" + text + ",value=" + value;
  }
}
