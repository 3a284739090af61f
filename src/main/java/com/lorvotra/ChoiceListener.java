/*
 * Callback for a two-option dialog, receiving 0 or 1 for the tapped option.
 */
package com.lorvotra;

public interface ChoiceListener
{
    
    void onChoice(int choice);
    
}
