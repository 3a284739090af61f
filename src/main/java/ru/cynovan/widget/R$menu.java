/*
 * Holds menu resource ids, 0x7f0f0000 through 0x7f0f0006 in declaration order; R$dimen also has a
 * field named main, with a different value.
 */
package ru.cynovan.widget;

public final class R$menu {
    public static final int a = 0x7f0f0000;
    public static final int calendar_main = 0x7f0f0001;
    public static final int main = 0x7f0f0002;
    public static final int main_tab = 0x7f0f0003;
    public static final int select_action_menu = 0x7f0f0004;
    public static final int spalsh1 = 0x7f0f0005;
    public static final int tab_main = 0x7f0f0006;
}
