/*
 * Holds seven menu resource IDs, 0x7f0f0000 (2131689472) through 0x7f0f0006, rising by one per
 * field in listed order.
 */
package android.support.v7.appcompat;

public final class R$menu {
    public static final int a = 2131689472;
    public static final int calendar_main = 2131689473;
    public static final int main = 2131689474;
    public static final int main_tab = 2131689475;
    public static final int select_action_menu = 2131689476;
    public static final int spalsh1 = 2131689477;
    public static final int tab_main = 2131689478;
}
