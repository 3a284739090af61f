/*
 * Holds one mipmap resource ID, app_icon, equal to 0x7f030000.
 */
package android.support.v7.appcompat;

public final class R$mipmap {
    public static final int app_icon = 2130903040;
}
