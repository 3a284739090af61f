/*
 * Holds a single mipmap resource id, 0x7f030000, the only 0x7f03 value.
 */
package ru.cynovan.widget;

public final class R$mipmap {
    public static final int app_icon = 0x7f030000;
}
