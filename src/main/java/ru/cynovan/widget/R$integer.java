/*
 * Holds a single integer resource id, whose upper half 0x7f0e differs from every sibling resource
 * class.
 */
package ru.cynovan.widget;

public final class R$integer {
    public static final int abc_max_action_buttons = 0x7f0e0000;
}
