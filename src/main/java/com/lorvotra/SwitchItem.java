/*
 * Two flags, both false by default, as public fields with no behavior.
 */
package com.lorvotra;

/**
 * One item of com.fenrovan.MySwitch: whether it still reacts to a press or a click once it is
 * selected.
 */
public class SwitchItem {
	public boolean pressableWhenSelected = false;
	public boolean clickableWhenSelected = false;
}
