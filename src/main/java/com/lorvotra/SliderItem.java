/*
 * One slider entry: a named click action and the tag passed to it.
 */
package com.lorvotra;

public class SliderItem {
    public NamedClickListener action;
    public String tag;
}
