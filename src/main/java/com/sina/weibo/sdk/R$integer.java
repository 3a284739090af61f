/*
 * Holds a single integer-resource id as a compile-time constant.
 */
package com.sina.weibo.sdk;

public final class R$integer {
    public static final int abc_max_action_buttons = 2131623936;
}
