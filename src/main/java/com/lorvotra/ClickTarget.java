/*
 * Region a target click or touch hit, passed to target listeners.
 */
package com.lorvotra;

public enum ClickTarget {
  None,
  Label,
  Text,
  Arrow,
  LeftButton,
  MiddleButton,
  RightButton
}
