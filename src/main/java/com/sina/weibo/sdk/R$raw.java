/*
 * Holds ten raw-resource ids, numbered 2131099648 to 2131099657 in declaration order, each a
 * static final int inlined into readers.
 */
package com.sina.weibo.sdk;

public final class R$raw {

    public static final int contacts_api = 2131099648;
    public static final int device_capabilities_api = 2131099649;
    public static final int icudtl = 2131099650;

    public static final int launch_screen_api = 2131099651;

    public static final int messaging_api = 2131099652;

    public static final int presentation_api = 2131099653;

    public static final int pull_event = 2131099654;

    public static final int refreshing_sound = 2131099655;

    public static final int reset_sound = 2131099656;

    /**
     * Highest raw id; no value repeats within this class.
     */
    public static final int xwalk = 2131099657;
}
