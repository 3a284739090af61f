/*
 * Callback contract reporting a change, given the value held before it.
 */
package com.lorvotra;

public interface ValueChangeListener
{
	public void onValueChanged(int oldValue);
}
