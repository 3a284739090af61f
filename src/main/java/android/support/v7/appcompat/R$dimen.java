/*
 * Holds int IDs for dimension resources, one field per name, which the Android Resources API
 * resolves to sizes through calls such as getDimensionPixelSize. Each value follows the platform's
 * 0xPPTTEEEE layout: 0x7f is the application package, 0x07 is this type, and the low 16 bits are
 * the entry index. The IDs run from 2131165184 (0x7f070000) to 2131165304 (0x7f070078). Fields are
 * ordered by name, not by value. Every field is a static final int with a constant initializer, so
 * Java copies the number into each reading class when that class compiles.
 */
package android.support.v7.appcompat;

/**
 * The class has no methods, only constants. Reading a field is a constant expression, so it does
 * not initialize this class, and each value can serve as a case label in a switch over resource
 * IDs.
 */
public final class R$dimen {
    /**
     * Worked example: 2131165202 − 2130706432 (0x7f000000) = 458770 = 7 × 65536 + 18. That gives
     * type 0x07 and entry 18, so this ID is 0x7f070012.
     */
    public static final int abc_action_bar_default_height = 2131165202;
    public static final int abc_action_bar_icon_vertical_padding = 2131165203;
    public static final int abc_action_bar_progress_bar_size = 2131165210;
    public static final int abc_action_bar_stacked_max_height = 2131165209;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165201;
    public static final int abc_action_bar_subtitle_bottom_margin = 2131165207;
    public static final int abc_action_bar_subtitle_text_size = 2131165205;
    public static final int abc_action_bar_subtitle_top_margin = 2131165206;
    public static final int abc_action_bar_title_text_size = 2131165204;
    public static final int abc_action_button_min_width = 2131165208;
    /**
     * The 17 abc_ fields around this line take the values 2131165200 through 2131165216 with no
     * gaps, which are entries 16 to 32. Their name order scrambles the value order; this one,
     * entry 16, is the lowest of them.
     */
    public static final int abc_config_prefDialogWidth = 2131165200;
    public static final int abc_dropdownitem_icon_width = 2131165216;
    public static final int abc_dropdownitem_text_padding_left = 2131165214;
    public static final int abc_dropdownitem_text_padding_right = 2131165215;
    public static final int abc_panel_menu_list_width = 2131165211;
    public static final int abc_search_view_preferred_width = 2131165213;
    public static final int abc_search_view_text_min_width = 2131165212;
    /**
     * At 2131165184, exactly 0x7f070000, this is entry 0 and the smallest ID in the class, even
     * though it follows all the abc_ fields in name order.
     */
    public static final int activity_horizontal_margin = 2131165184;
    /**
     * The five activity_selfinfo fields hold entries 96 to 100 (2131165280 to 2131165284). The
     * width is entry 96 and the icon length is entry 100, so their listed order is not their
     * numeric order.
     */
    public static final int activity_selfinfo_circle_height = 2131165281;
    public static final int activity_selfinfo_circle_iconheight = 2131165283;
    public static final int activity_selfinfo_circle_layheight = 2131165282;
    public static final int activity_selfinfo_circle_width = 2131165280;
    public static final int activity_selfinfo_icon_length = 2131165284;
    public static final int activity_vertical_margin = 2131165185;
    public static final int article_adapter_left = 2131165227;
    public static final int article_favorite_height = 2131165257;
    public static final int article_title_head = 2131165228;
    public static final int body_padding = 2131165247;
    public static final int circle_half_button_width = 2131165240;
    public static final int circle_like_user_height = 2131165239;
    public static final int circle_like_user_layheight = 2131165238;
    public static final int code = 2131165256;
    public static final int color_button_height = 2131165195;
    public static final int color_picker_gradient_margin = 2131165194;
    /**
     * The seven loginview fields here cover entries 2 to 8. text_size is 2131165186 (entry 2),
     * followed by plain padding, the four side paddings, and compound_drawable_padding at
     * 2131165192 (entry 8).
     */
    public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding = 2131165192;
    public static final int com_sina_weibo_sdk_loginview_padding = 2131165187;
    public static final int com_sina_weibo_sdk_loginview_padding_bottom = 2131165191;
    public static final int com_sina_weibo_sdk_loginview_padding_left = 2131165188;
    public static final int com_sina_weibo_sdk_loginview_padding_right = 2131165189;
    public static final int com_sina_weibo_sdk_loginview_padding_top = 2131165190;
    public static final int com_sina_weibo_sdk_loginview_text_size = 2131165186;
    public static final int config_min_scaling_span = 2131165198;
    public static final int config_min_scaling_touch_major = 2131165199;
    public static final int content = 2131165253;
    public static final int corners = 2131165248;
    /**
     * The four dialog_fixed fields hold entries 33 to 36, right after the abc_ block. The widths
     * are 2131165217 and 2131165218, and the heights are 2131165219 and 2131165220.
     */
    public static final int dialog_fixed_height_major = 2131165219;
    public static final int dialog_fixed_height_minor = 2131165220;
    public static final int dialog_fixed_width_major = 2131165217;
    public static final int dialog_fixed_width_minor = 2131165218;
    public static final int double_margins = 2131165246;
    public static final int dropdown_item_divider_height = 2131165197;
    public static final int dropdown_item_height = 2131165196;
    public static final int foot_TabWidget_hight = 2131165286;
    public static final int foot_title_hight = 2131165232;
    public static final int game_adv_image_height = 2131165270;
    public static final int game_list_item_height = 2131165275;
    public static final int game_list_item_rank_width = 2131165271;
    public static final int game_list_item_text_width = 2131165272;
    public static final int game_list_item_userhead_height = 2131165274;
    public static final int game_list_item_userhead_width = 2131165273;
    public static final int game_score_hor_left_width = 2131165276;
    public static final int game_score_hor_right_width = 2131165268;
    public static final int game_score_hor_txt_height = 2131165267;
    public static final int game_score_hor_userhead_height = 2131165278;
    public static final int game_score_hor_userhead_width = 2131165277;
    public static final int game_score_hor_width = 2131165266;
    public static final int game_score_item_right_width = 2131165269;
    public static final int game_sns_icon_length = 2131165279;
    public static final int head = 2131165249;
    public static final int head_image_hight = 2131165230;
    public static final int header_footer_left_right_padding = 2131165224;
    public static final int header_footer_top_bottom_padding = 2131165225;
    public static final int hor_adv_top = 2131165231;
    public static final int image_logo = 2131165242;
    public static final int image_width = 2131165245;
    /**
     * indicator_right_padding is listed last of the three indicator fields but has the smallest
     * ID, 2131165221 (entry 37). The corner radius and internal padding follow at entries 38 and
     * 39.
     */
    public static final int indicator_corner_radius = 2131165222;
    public static final int indicator_internal_padding = 2131165223;
    public static final int indicator_right_padding = 2131165221;
    public static final int link_preview_overlay_radius = 2131165193;
    public static final int list_grid_default_height = 2131165261;
    public static final int list_hor = 2131165262;
    public static final int little_icon_padding = 2131165264;
    public static final int little_padding = 2131165263;
    public static final int littlecontent = 2131165254;
    public static final int littletitle = 2131165251;
    public static final int login_foot_linearheight = 2131165294;
    public static final int main = 2131165252;
    public static final int main_adv_image_hight = 2131165229;
    public static final int main_page_adv_hight = 2131165287;
    public static final int margins = 2131165244;
    public static final int margins1 = 2131165260;
    public static final int normal_icon_length = 2131165241;
    public static final int normal_padding = 2131165265;
    public static final int pk_main_title_height = 2131165295;
    public static final int pk_main_title_username_length = 2131165296;
    public static final int samlllittlecontent = 2131165255;
    public static final int short_text_length = 2131165243;
    public static final int thumnail_default_height = 2131165259;
    public static final int thumnail_default_width = 2131165258;
    public static final int title = 2131165250;
    public static final int title_add_head_image_top = 2131165285;
    public static final int title_circle_button_height = 2131165237;
    public static final int title_circle_button_width = 2131165236;
    public static final int title_hight = 2131165233;
    public static final int title_image = 2131165234;
    public static final int title_width = 2131165235;
    public static final int user_info_buttom_linearheight = 2131165293;
    public static final int user_info_buttom_linearwidth = 2131165292;
    public static final int user_info_layout_margintop = 2131165290;
    public static final int user_info_text_length = 2131165291;
    public static final int user_info_text_padding = 2131165288;
    public static final int user_info_text_right_padding = 2131165289;
    public static final int vehicle_friend_logo_bg = 2131165226;
    /**
     * The eight dialog fields at the end close the table at entries 113 to 120.
     * weibosdk_dialog_title_height, 2131165304 = 0x7f070078, is the largest ID in the class, and
     * the left margin, 2131165297, is the smallest of the group.
     */
    public static final int weibosdk_dialog_bottom_margin = 2131165300;
    public static final int weibosdk_dialog_btn_close_right_margin = 2131165301;
    public static final int weibosdk_dialog_btn_close_top_margin = 2131165302;
    public static final int weibosdk_dialog_left_margin = 2131165297;
    public static final int weibosdk_dialog_right_margin = 2131165299;
    public static final int weibosdk_dialog_title_height = 2131165304;
    public static final int weibosdk_dialog_title_logo_left_margin = 2131165303;
    public static final int weibosdk_dialog_top_margin = 2131165298;
}
