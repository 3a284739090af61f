/*
 * One row of a MessageDialog list: either a spacer, or a button with text, colour and style.
 */
package com.lorvotra;

class DialogItem {
    public boolean isSpace;
    public int textColor;
    public String text;
    public int value;
    final MessageDialog owner;

    DialogItem(MessageDialog dialog) {
        this.owner = dialog;
        this.isSpace = false;
        this.value = 1;
    }
}
