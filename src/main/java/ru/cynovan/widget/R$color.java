/*
 * Gives each named colour entry an int compile-time constant, which referencing classes build in
 * when they compile. The 72 values fill 0x7f0a0000 through 0x7f0a0047 with no gaps or repeats, so
 * the next unused value is 0x7f0a0048. The blank-line groups follow names, not values, so fields
 * that sit side by side can be far apart in value.
 */
package ru.cynovan.widget;

public final class R$color {
    public static final int color_picker_background_color=0x7f0a0003;
    public static final int color_picker_border_color=0x7f0a0002;
    public static final int com_sina_weibo_sdk_blue=0x7f0a0000;
    public static final int com_sina_weibo_sdk_loginview_text_color=0x7f0a0001;
    public static final int dropdown_dark_divider_color=0x7f0a0005;
    public static final int dropdown_divider_color=0x7f0a0004;
    public static final int abc_search_url_text_normal=0x7f0a0006;
    public static final int abc_search_url_text_selected=0x7f0a0007;
    public static final int abc_search_url_text_pressed=0x7f0a0008;
    /**
     * Holds the highest value in the file, 0x7f0a0047, even though the other abc_search_url_text
     * fields just above are 0x06 to 0x08.
     */
    public static final int abc_search_url_text_holo=0x7f0a0047;

    /**
     * This field (0x0d) and blue_money (0x0c) are in reverse value order. Together with the two
     * fields below, they fill 0x0a to 0x0d.
     */
    public static final int blue_dialog_title=0x7f0a000d;
    /** 钱
     */
    public static final int blue_money=0x7f0a000c;
    public static final int light_adv_back_blue=0x7f0a000a;
    public static final int white_light=0x7f0a000b;

    /**
     * This group is unbroken from 0x0e to 0x14, but blue_pk_vs_back (0x11) comes before
     * blue_pk_vs_light (0x12) in value.
     */
    public static final int blue_pk_back=0x7f0a000e;
    public static final int blue_pk_back_choose=0x7f0a000f;
    public static final int blue_pk_back_pink=0x7f0a0010;
    public static final int blue_pk_vs_light=0x7f0a0012;
    public static final int blue_pk_vs_back=0x7f0a0011;
    public static final int green_pk_btn=0x7f0a0014;
    public static final int blue_pk_dia_text=0x7f0a0013;

    public static final int gray=0x7f0a0015;
    public static final int gray_new=0x7f0a0016;
    public static final int gray_light=0x7f0a0017;

    public static final int gray_lights=0x7f0a0018;
    public static final int gray_black=0x7f0a0019;
    public static final int gray_button=0x7f0a001a;
    public static final int gray_more=0x7f0a001b;
    public static final int brown_more=0x7f0a001c;
    public static final int gold=0x7f0a001d;

    /**
     * gray_light_ten is 0x1f while gold_bg is 0x1e, so these two are in reverse value order.
     */
    public static final int gray_light_ten=0x7f0a001f;

    public static final int gold_bg=0x7f0a001e;

    public static final int gray_money=0x7f0a0020;
    public static final int gray_wallname=0x7f0a0021;
    public static final int gray_wallintro=0x7f0a0022;
    public static final int gray_time=0x7f0a0023;
    public static final int white=0x7f0a0024;

    /** 深黑色
     */
    public static final int black=0x7f0a0025;
    public static final int clear=0x7f0a0026;
    public static final int black_title=0x7f0a0027;
    public static final int gery_intro=0x7f0a0028;

    /**
     * red is 0x2a, one above nearblack at 0x29.
     */
    public static final int red=0x7f0a002a;
    public static final int nearblack=0x7f0a0029;
    public static final int gery=0x7f0a002b;

    public static final int gery4=0x7f0a002c;
    public static final int gery3=0x7f0a002d;
    public static final int gery2=0x7f0a002f;
    public static final int geryline=0x7f0a0030;
    /**
     * blue is 0x2e, between gery3 (0x2d) and gery2 (0x2f). darkblue is 0x32, one above
     * v2_headblue.
     */
    public static final int blue=0x7f0a002e;
    public static final int darkblue=0x7f0a0032;
    public static final int menublack=0x7f0a0033;

    public static final int v2_headblue=0x7f0a0031;
    public static final int v2_mainbgColor=0x7f0a0034;
    public static final int transparent=0x7f0a0035;
    public static final int guide_color=0x7f0a0036;
    public static final int guide_color_selected=0x7f0a0037;

    public static final int mainbg=0x7f0a0038;

    public static final int common_inactive=0x7f0a003a;
    /**
     * Valued 0x7f0a0009, next to the search URL colours, apart from the other common fields at
     * 0x39 to 0x3b.
     */
    public static final int common_blue=0x7f0a0009;
    public static final int common_yellow=0x7f0a003b;
    public static final int common=0x7f0a0039;
    /** 作者名称
     */
    public static final int article_user_name=0x7f0a003c;
    public static final int feed_item_track=0x7f0a003d;
    public static final int mytab_blue=0x7f0a003e;
    public static final int mytab_black=0x7f0a003f;
    public static final int mytab_gary=0x7f0a0040;
    public static final int halftransparent=0x7f0a0041;
    /**
     * Valued 0x43, one above transparent2 at 0x42.
     */
    public static final int halftransparent1=0x7f0a0043;
    public static final int transparent2=0x7f0a0042;
    public static final int weibosdk_transparent=0x7f0a0044;
    /** 字的数量
     */
    public static final int weibosdk_text_num_gray=0x7f0a0045;
    /**
     * Valued 0x7f0a0046, the highest value after abc_search_url_text_holo.
     */
    public static final int weibosdk_dialog_title_blue=0x7f0a0046;
}
