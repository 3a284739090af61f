/*
 * Callback with no arguments and no result, run by whoever holds it.
 */
package com.lorvotra;

public interface Action {
  void run();
}
