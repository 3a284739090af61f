/*
 * Writes one warning to the Android log under the tag PullToRefresh, naming a deprecated attribute
 * and its replacement.
 */
package com.lorvotra;

import android.util.Log;

/**
 * Warns about deprecated XML attributes.
 */
public class DeprecatedAttrLogger {

  public static void logDeprecatedAttr(String deprecatedAttr, String newAttr) {
    Log.w("PullToRefresh", "You're using the deprecated " + deprecatedAttr + " attr, please switch over to " + newAttr);
  }

}
