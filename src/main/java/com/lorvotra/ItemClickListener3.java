/*
 * Receives the position of a list row when the row is tapped.
 */
package com.lorvotra;

public interface ItemClickListener3
{
    void onItemClick(int index);
}
