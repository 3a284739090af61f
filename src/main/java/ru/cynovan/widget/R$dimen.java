/*
 * Holds int constants that name dimension resources, one per field, so other code can refer to a
 * size by a symbolic name instead of a raw number. Every value shares the upper half 0x7f07, and
 * the lower halves fill 0x0000 through 0x0078 with no gap and no repeat, so each name maps to
 * exactly one id and no two names collide. The 0x7f07 upper half also keeps these ids apart from
 * the sibling resource classes, which use other upper halves such as 0x7f04 for layouts and 0x7f06
 * for raw resources. Nothing here runs; the class only supplies constants.
 */
package ru.cynovan.widget;

/**
 * The class is final and has only static constants, so it needs no instance; callers read fields
 * such as R$dimen.margins directly. Because every field is static final with a literal
 * initializer, Java copies the number into each class compiled against it, so a changed value here
 * reaches those classes only after they are recompiled. The same rule lets any of these fields
 * serve as a case label in a switch.
 */
public final class R$dimen {
    /**
     * Fields are listed in name order, not value order. This first entry holds 0x7f070012, while
     * activity_horizontal_margin further down holds the lowest value, 0x7f070000, so a field's
     * value cannot be found from its position in the list.
     */
    public static final int abc_action_bar_default_height = 0x7f070012;
    public static final int abc_action_bar_icon_vertical_padding = 0x7f070013;
    public static final int abc_action_bar_progress_bar_size = 0x7f07001a;
    public static final int abc_action_bar_stacked_max_height = 0x7f070019;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070011;
    public static final int abc_action_bar_subtitle_bottom_margin = 0x7f070017;
    public static final int abc_action_bar_subtitle_text_size = 0x7f070015;
    public static final int abc_action_bar_subtitle_top_margin = 0x7f070016;
    public static final int abc_action_bar_title_text_size = 0x7f070014;
    public static final int abc_action_button_min_width = 0x7f070018;
    public static final int abc_config_prefDialogWidth = 0x7f070010;
    public static final int abc_dropdownitem_icon_width = 0x7f070020;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07001e;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07001f;
    public static final int abc_panel_menu_list_width = 0x7f07001b;
    public static final int abc_search_view_preferred_width = 0x7f07001d;
    public static final int abc_search_view_text_min_width = 0x7f07001c;
    /**
     * This is the lowest id in the class, 0x7f070000. activity_vertical_margin takes the next
     * value, 0x7f070001, even though several names sort between the two.
     */
    public static final int activity_horizontal_margin = 0x7f070000;
    public static final int activity_selfinfo_circle_height = 0x7f070061;
    public static final int activity_selfinfo_circle_iconheight = 0x7f070063;
    public static final int activity_selfinfo_circle_layheight = 0x7f070062;
    public static final int activity_selfinfo_circle_width = 0x7f070060;
    public static final int activity_selfinfo_icon_length = 0x7f070064;
    public static final int activity_vertical_margin = 0x7f070001;
    public static final int article_adapter_left = 0x7f07002b;
    public static final int article_favorite_height = 0x7f070049;
    public static final int article_title_head = 0x7f07002c;
    public static final int body_padding = 0x7f07003f;
    public static final int circle_half_button_width = 0x7f070038;
    public static final int circle_like_user_height = 0x7f070037;
    public static final int circle_like_user_layheight = 0x7f070036;
    public static final int code = 0x7f070048;
    public static final int color_button_height = 0x7f07000b;
    public static final int color_picker_gradient_margin = 0x7f07000a;
    public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding = 0x7f070008;
    public static final int com_sina_weibo_sdk_loginview_padding = 0x7f070003;
    public static final int com_sina_weibo_sdk_loginview_padding_bottom = 0x7f070007;
    public static final int com_sina_weibo_sdk_loginview_padding_left = 0x7f070004;
    public static final int com_sina_weibo_sdk_loginview_padding_right = 0x7f070005;
    public static final int com_sina_weibo_sdk_loginview_padding_top = 0x7f070006;
    public static final int com_sina_weibo_sdk_loginview_text_size = 0x7f070002;
    public static final int config_min_scaling_span = 0x7f07000e;
    public static final int config_min_scaling_touch_major = 0x7f07000f;
    public static final int content = 0x7f070045;
    public static final int corners = 0x7f070040;
    /**
     * The four dialog_fixed_ ids run in a row from 0x7f070021 to 0x7f070024. They directly follow
     * the block of abc_ ids, which fills 0x7f070010 to 0x7f070020.
     */
    public static final int dialog_fixed_height_major = 0x7f070023;
    public static final int dialog_fixed_height_minor = 0x7f070024;
    public static final int dialog_fixed_width_major = 0x7f070021;
    public static final int dialog_fixed_width_minor = 0x7f070022;
    public static final int double_margins = 0x7f07003e;
    public static final int dropdown_item_divider_height = 0x7f07000d;
    public static final int dropdown_item_height = 0x7f07000c;
    public static final int foot_TabWidget_hight = 0x7f070066;
    public static final int foot_title_hight = 0x7f070030;
    public static final int game_adv_image_height = 0x7f070056;
    public static final int game_list_item_height = 0x7f07005b;
    public static final int game_list_item_rank_width = 0x7f070057;
    public static final int game_list_item_text_width = 0x7f070058;
    public static final int game_list_item_userhead_height = 0x7f07005a;
    public static final int game_list_item_userhead_width = 0x7f070059;
    public static final int game_score_hor_left_width = 0x7f07005c;
    public static final int game_score_hor_right_width = 0x7f070054;
    public static final int game_score_hor_txt_height = 0x7f070053;
    public static final int game_score_hor_userhead_height = 0x7f07005e;
    public static final int game_score_hor_userhead_width = 0x7f07005d;
    public static final int game_score_hor_width = 0x7f070052;
    public static final int game_score_item_right_width = 0x7f070055;
    public static final int game_sns_icon_length = 0x7f07005f;
    public static final int head = 0x7f070041;
    public static final int head_image_hight = 0x7f07002e;
    public static final int header_footer_left_right_padding = 0x7f070028;
    public static final int header_footer_top_bottom_padding = 0x7f070029;
    public static final int hor_adv_top = 0x7f07002f;
    public static final int image_logo = 0x7f07003a;
    public static final int image_width = 0x7f07003d;
    public static final int indicator_corner_radius = 0x7f070026;
    public static final int indicator_internal_padding = 0x7f070027;
    public static final int indicator_right_padding = 0x7f070025;
    public static final int link_preview_overlay_radius = 0x7f070009;
    public static final int list_grid_default_height = 0x7f07004d;
    public static final int list_hor = 0x7f07004e;
    public static final int little_icon_padding = 0x7f070050;
    public static final int little_padding = 0x7f07004f;
    public static final int littlecontent = 0x7f070046;
    public static final int littletitle = 0x7f070043;
    public static final int login_foot_linearheight = 0x7f07006e;
    /**
     * R$menu also has a field named main, with value 0x7f0f0002, which is a different id from this
     * one (0x7f070044). Only the class qualifier decides which resource a reference reaches, and
     * mixing the two up would point a lookup at the wrong resource type.
     */
    public static final int main = 0x7f070044;
    public static final int main_adv_image_hight = 0x7f07002d;
    public static final int main_page_adv_hight = 0x7f070067;
    public static final int margins = 0x7f07003c;
    /**
     * margins (0x7f07003c) and margins1 (0x7f07004c) are separate ids, not a base and an offset.
     * Code should not rely on any arithmetic between their values.
     */
    public static final int margins1 = 0x7f07004c;
    public static final int normal_icon_length = 0x7f070039;
    public static final int normal_padding = 0x7f070051;
    public static final int pk_main_title_height = 0x7f07006f;
    public static final int pk_main_title_username_length = 0x7f070070;
    public static final int samlllittlecontent = 0x7f070047;
    public static final int short_text_length = 0x7f07003b;
    public static final int thumnail_default_height = 0x7f07004b;
    public static final int thumnail_default_width = 0x7f07004a;
    public static final int title = 0x7f070042;
    public static final int title_add_head_image_top = 0x7f070065;
    public static final int title_circle_button_height = 0x7f070035;
    public static final int title_circle_button_width = 0x7f070034;
    public static final int title_hight = 0x7f070031;
    public static final int title_image = 0x7f070032;
    public static final int title_width = 0x7f070033;
    public static final int user_info_buttom_linearheight = 0x7f07006d;
    public static final int user_info_buttom_linearwidth = 0x7f07006c;
    public static final int user_info_layout_margintop = 0x7f07006a;
    public static final int user_info_text_length = 0x7f07006b;
    public static final int user_info_text_padding = 0x7f070068;
    public static final int user_info_text_right_padding = 0x7f070069;
    public static final int vehicle_friend_logo_bg = 0x7f07002a;
    public static final int weibosdk_dialog_bottom_margin = 0x7f070074;
    public static final int weibosdk_dialog_btn_close_right_margin = 0x7f070075;
    public static final int weibosdk_dialog_btn_close_top_margin = 0x7f070076;
    public static final int weibosdk_dialog_left_margin = 0x7f070071;
    public static final int weibosdk_dialog_right_margin = 0x7f070073;
    public static final int weibosdk_dialog_title_height = 0x7f070078;
    public static final int weibosdk_dialog_title_logo_left_margin = 0x7f070077;
    /**
     * This is the highest id in the class, 0x7f070078. Counting from the lowest, 0x7f070000, the
     * range holds 0x79 = 121 values, which is one value per field declared here.
     */
    public static final int weibosdk_dialog_top_margin = 0x7f070072;
}
