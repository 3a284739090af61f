/*
 * Holds raw resource ids, one per raw resource, rising by one from 0x7f060000 to 0x7f060009 in
 * declaration order; the 0x7f06 upper half keeps them apart from the sibling resource classes.
 */
package ru.cynovan.widget;

public final class R$raw {
    public static final int contacts_api = 0x7f060000;
    public static final int device_capabilities_api = 0x7f060001;
    public static final int icudtl = 0x7f060002;
    public static final int launch_screen_api = 0x7f060003;
    public static final int messaging_api = 0x7f060004;
    public static final int presentation_api = 0x7f060005;
    public static final int pull_event = 0x7f060006;
    public static final int refreshing_sound = 0x7f060007;
    public static final int reset_sound = 0x7f060008;
    public static final int xwalk = 0x7f060009;
}
