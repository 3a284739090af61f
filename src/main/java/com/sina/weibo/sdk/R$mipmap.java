/*
 * Holds one mipmap-resource id, app_icon, as a compile-time constant.
 */
package com.sina.weibo.sdk;

public final class R$mipmap {

    public static final int app_icon = 2130903040;
}
