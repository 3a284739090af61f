/*
 * Declares six int compile-time constants, valued 0x7f0d0000 to 0x7f0d0005 in declaration order
 * with no gaps, in a value block no other class here uses.
 */
package ru.cynovan.widget;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs_pre_jb=0x7f0d0000;
    public static final int abc_action_bar_expanded_action_views_exclusive=0x7f0d0001;
    public static final int abc_split_action_bar_is_narrow=0x7f0d0002;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f0d0003;
    public static final int abc_config_allowActionMenuItemTextWithIcon=0x7f0d0004;
    public static final int abc_config_actionMenuItemAllCaps=0x7f0d0005;
}
