/*
 * Names seven int constants holding 0x7f0f0000 through 0x7f0f0006 once each, declared out of
 * numeric order.
 */
package com.handmark.pulltorefresh.library;

/** 
 * 菜单选择
 */
public final class R$menu {

    public static final int a=0x7f0f0000;
    public static final  int tab_main=0x7f0f0006;
    public static final  int spalsh1=0x7f0f0005;
    public static final int main_tab = 0x7f0f0003;
    public static final int main = 0x7f0f0002;
    public static final int calendar_main=0x7f0f0001;
    public static final int select_action_menu=0x7f0f0004 ;

}
