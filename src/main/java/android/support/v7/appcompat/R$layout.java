/*
 * Holds int IDs for layout resources, one per field, of the kind passed to Activity.setContentView
 * or LayoutInflater.inflate. Each ID sits in the 0x7f040000 block, with 0x04 as the type byte. The
 * values climb by exactly one per field in listed order, so a field's entry index equals its
 * zero-based position in this list. The first two fields are written in hex and the rest in
 * decimal; Java treats both forms as the same int. All values are compile-time constants and are
 * copied into reading classes when those classes compile.
 */
package android.support.v7.appcompat;

/**
 * There are no methods. Each field is a constant expression that can be used as a switch case
 * label, and reading it does not initialize this class.
 */
public final class R$layout {
    /**
     * 0x7f040000 equals 2130968576 in decimal: 127 × 16777216 = 2130706432, plus 4 × 65536 =
     * 262144.
     */
    public static final int abc_action_bar_decor = 0x7f040000;
    /**
     * This is written in hex like the line above. 0x7f040001 is 2130968577, one more than entry 0,
     * and it matches the decimal run that starts on the next field.
     */
    public static final int abc_action_bar_decor_include = 0x7f040001;
    /**
     * 2130968578 − 2130968576 = 2, so this is 0x7f040002, entry 2. The switch to decimal changes
     * nothing about the sequence.
     */
    public static final int abc_action_bar_decor_overlay = 2130968578;
    public static final int abc_action_bar_home = 2130968579;
    public static final int abc_action_bar_tab = 2130968580;
    public static final int abc_action_bar_tabbar = 2130968581;
    public static final int abc_action_bar_title_item = 2130968582;
    public static final int abc_action_bar_view_list_nav_layout = 2130968583;
    public static final int abc_action_menu_item_layout = 2130968584;
    public static final int abc_action_menu_layout = 2130968585;
    public static final int abc_action_mode_bar = 2130968586;
    public static final int abc_action_mode_close_item = 2130968587;
    public static final int abc_activity_chooser_view = 2130968588;
    public static final int abc_activity_chooser_view_include = 2130968589;
    public static final int abc_activity_chooser_view_list_item = 2130968590;
    public static final int abc_expanded_menu_layout = 2130968591;
    public static final int abc_list_menu_item_checkbox = 2130968592;
    public static final int abc_list_menu_item_icon = 2130968593;
    public static final int abc_list_menu_item_layout = 2130968594;
    public static final int abc_list_menu_item_radio = 2130968595;
    public static final int abc_popup_menu_item_layout = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    public static final int abc_search_view = 2130968598;
    public static final int abc_simple_decor = 2130968599;
    /**
     * The 24 abc_ fields above fill entries 0 to 23. about starts the rest at 2130968600, which is
     * entry 24 (0x18), or 0x7f040018.
     */
    public static final int about = 2130968600;
    public static final int actionsheet = 2130968601;
    /**
     * activity_account, 2130968602, opens the activity_ run, which ends with activity_weather at
     * 2130968662. Those 61 fields hold entries 26 to 86.
     */
    public static final int activity_account = 2130968602;
    public static final int activity_act = 2130968603;
    public static final int activity_avtivity = 2130968604;
    public static final int activity_avtivitybox = 2130968605;
    public static final int activity_avtivityjump = 2130968606;
    public static final int activity_avtivityplane = 2130968607;
    public static final int activity_avtivityplanedetails = 2130968608;
    public static final int activity_avtivityplanehistory = 2130968609;
    public static final int activity_avtivityshake = 2130968610;
    public static final int activity_calendar_test = 2130968611;
    public static final int activity_circle_index = 2130968612;
    public static final int activity_circle_indextab = 2130968613;
    public static final int activity_circle_main = 2130968614;
    public static final int activity_contact_main = 2130968615;
    public static final int activity_contact_newfri = 2130968616;
    public static final int activity_first_search_tab = 2130968617;
    public static final int activity_first_tab = 2130968618;
    /**
     * This is entry 43: 2130968619 − 2130968576 = 43 = 0x2b, so the hex form is 0x7f04002b. The
     * three game view fields after it are entries 44 to 46.
     */
    public static final int activity_game_hall_main = 2130968619;
    public static final int activity_game_webview_main = 2130968620;
    public static final int activity_game_xwalkview_main = 2130968621;
    public static final int activity_game_xwalkview_main_new = 2130968622;
    public static final int activity_group_tab = 2130968623;
    public static final int activity_guide = 2130968624;
    public static final int activity_index_frame_tab = 2130968625;
    public static final int activity_index_pk_tab = 2130968626;
    public static final int activity_index_tab = 2130968627;
    public static final int activity_kindgame = 2130968628;
    public static final int activity_login = 2130968629;
    public static final int activity_login_getbackpass = 2130968630;
    public static final int activity_login_reg_rule = 2130968631;
    public static final int activity_login_rest_pass = 2130968632;
    public static final int activity_login_user = 2130968633;
    public static final int activity_login_verify_code = 2130968634;
    /**
     * Because values rise with position, the gap between two layouts in this list equals the
     * difference of their IDs. activity_main (2130968635) minus activity_login (2130968629) is 6,
     * and six fields separate them.
     */
    public static final int activity_main = 2130968635;
    public static final int activity_main_tab = 2130968636;
    public static final int activity_my_fav = 2130968637;
    public static final int activity_mydynamic = 2130968638;
    public static final int activity_old_self_info = 2130968639;
    public static final int activity_pic = 2130968640;
    public static final int activity_pk_act = 2130968641;
    public static final int activity_pk_result_act = 2130968642;
    public static final int activity_pk_vs = 2130968643;
    public static final int activity_pkgame_xwalkview_main = 2130968644;
    public static final int activity_problem = 2130968645;
    public static final int activity_problemadd = 2130968646;
    public static final int activity_problemview = 2130968647;
    public static final int activity_ptr_list = 2130968648;
    public static final int activity_search = 2130968649;
    public static final int activity_second_tab = 2130968650;
    public static final int activity_self_aboutus = 2130968651;
    public static final int activity_self_circleinfo = 2130968652;
    public static final int activity_self_comment = 2130968653;
    public static final int activity_self_dynamic_info = 2130968654;
    public static final int activity_self_info = 2130968655;
    public static final int activity_self_info_page = 2130968656;
    public static final int activity_self_tag = 2130968657;
    public static final int activity_ta_fans = 2130968658;
    public static final int activity_tab_main = 2130968659;
    public static final int activity_user_selfinfo_update = 2130968660;
    public static final int activity_usertodo = 2130968661;
    public static final int activity_weather = 2130968662;
    public static final int altdateslider = 2130968663;
    /**
     * article_adapter, 2130968664, is entry 88 (0x58), written 0x7f040058 in hex. It comes right
     * after altdateslider at entry 87.
     */
    public static final int article_adapter = 2130968664;
    public static final int article_detaile = 2130968665;
    public static final int circle_group_adapter = 2130968666;
    public static final int color_picker_advanced_component = 2130968667;
    public static final int color_picker_dialog_content = 2130968668;
    public static final int color_picker_dialog_title = 2130968669;
    public static final int contact_friend_adapter = 2130968670;
    public static final int contact_newfriend_adapter = 2130968671;
    public static final int contact_pkhall_item_adapter = 2130968672;
    public static final int custom_facerelativelayout = 2130968673;
    public static final int custom_facerelativelayout_test = 2130968674;
    public static final int date_time_picker_dialog = 2130968675;
    public static final int date_time_suggestion = 2130968676;
    /**
     * This is entry 101 (0x65): 2130968677 − 2130968576 = 101, giving hex 0x7f040065.
     */
    public static final int dialog_pk_finish_alert = 2130968677;
    public static final int dialog_vistor_tips_alert = 2130968678;
    public static final int dialogbuttons = 2130968679;
    public static final int dialogtitle = 2130968680;
    public static final int downactivity = 2130968681;
    public static final int dropdown_item = 2130968682;
    public static final int fr_adv_image_pager = 2130968683;
    public static final int friend_article_adapter = 2130968684;
    public static final int friend_dynamic = 2130968685;
    public static final int friend_dynamic_adapter = 2130968686;
    public static final int friend_home = 2130968687;
    public static final int friend_information = 2130968688;
    public static final int game_friend = 2130968689;
    public static final int game_friend_circle = 2130968690;
    public static final int gamehtml5activity = 2130968691;
    public static final int group_gamelist_adapter = 2130968692;
    public static final int head_adv = 2130968693;
    public static final int horizontal_index_circle_item = 2130968694;
    public static final int horizontal_like_user_item = 2130968695;
    public static final int horizontal_list_item = 2130968696;
    /**
     * The ten inc_ fields take entries 121 to 130, from inc_dialog_title at 2130968697 to
     * inc_visitor_tips_title at 2130968706.
     */
    public static final int inc_dialog_title = 2130968697;
    public static final int inc_face_head = 2130968698;
    public static final int inc_foot_tab = 2130968699;
    public static final int inc_head = 2130968700;
    public static final int inc_loading = 2130968701;
    public static final int inc_login_getbackpass = 2130968702;
    public static final int inc_self_tag_title = 2130968703;
    public static final int inc_title = 2130968704;
    public static final int inc_title_circle = 2130968705;
    public static final int inc_visitor_tips_title = 2130968706;
    /**
     * item_act, 2130968707 = 0x7f040083, starts the item_ fields. They run to
     * item_visitor_title_head_reg at 2130968745, covering entries 131 to 169.
     */
    public static final int item_act = 2130968707;
    public static final int item_act_list = 2130968708;
    public static final int item_act_score_hor = 2130968709;
    public static final int item_activity_head = 2130968710;
    public static final int item_activityplane_head = 2130968711;
    public static final int item_activityshake = 2130968712;
    public static final int item_adv_pager_image = 2130968713;
    public static final int item_dialog_pk_ready = 2130968714;
    public static final int item_face = 2130968715;
    public static final int item_flash_adv = 2130968716;
    public static final int item_frame_pkgame = 2130968717;
    public static final int item_frame_pkgame_topten = 2130968718;
    public static final int item_game_act_list = 2130968719;
    public static final int item_game_fav_list = 2130968720;
    public static final int item_group_game_grid = 2130968721;
    public static final int item_index_grid_listview = 2130968722;
    public static final int item_index_horizon = 2130968723;
    public static final int item_index_horizon_topten = 2130968724;
    public static final int item_index_pk = 2130968725;
    public static final int item_index_selfgame = 2130968726;
    public static final int item_main_grid = 2130968727;
    /**
     * item_main_grid_new is exactly one above item_main_grid, 2130968728 against 2130968727, which
     * are entries 152 and 151. The two are distinct entries with distinct IDs.
     */
    public static final int item_main_grid_new = 2130968728;
    public static final int item_nevchecked_comment_list = 2130968729;
    public static final int item_pic = 2130968730;
    public static final int item_pk_buttongroup = 2130968731;
    public static final int item_pkgame_gamerule = 2130968732;
    public static final int item_pkgame_result_body = 2130968733;
    public static final int item_pkgame_result_head = 2130968734;
    public static final int item_pkgame_result_title = 2130968735;
    public static final int item_pkgame_title_main = 2130968736;
    public static final int item_pkgame_toptenlist = 2130968737;
    public static final int item_prop_adapter = 2130968738;
    public static final int item_space10 = 2130968739;
    public static final int item_ta_art = 2130968740;
    public static final int item_title = 2130968741;
    public static final int item_visitor_dialog = 2130968742;
    public static final int item_visitor_mob_reg = 2130968743;
    public static final int item_visitor_pass_reg = 2130968744;
    public static final int item_visitor_title_head_reg = 2130968745;
    /**
     * The listview_ fields hold entries 170 (2130968746) to 182 (2130968758, listview_usertodo).
     * listview_template through listview_template5 are five consecutive IDs, 2130968751 to
     * 2130968755.
     */
    public static final int listview_activity = 2130968746;
    public static final int listview_activityplane = 2130968747;
    public static final int listview_activityshake = 2130968748;
    public static final int listview_problem = 2130968749;
    public static final int listview_problemview = 2130968750;
    public static final int listview_template = 2130968751;
    public static final int listview_template2 = 2130968752;
    public static final int listview_template3 = 2130968753;
    public static final int listview_template4 = 2130968754;
    public static final int listview_template5 = 2130968755;
    public static final int listview_template_foot = 2130968756;
    public static final int listview_template_foot4 = 2130968757;
    public static final int listview_usertodo = 2130968758;
    /**
     * The three loading_circle fields are entries 183 to 185. The last,
     * loading_circle_big_withtext, is 2130968761 = 0x7f0400b9.
     */
    public static final int loading_circle = 2130968759;
    public static final int loading_circle_big = 2130968760;
    public static final int loading_circle_big_withtext = 2130968761;
    public static final int location = 2130968762;
    public static final int login = 2130968763;
    public static final int main111 = 2130968764;
    public static final int message_tab = 2130968765;
    public static final int multi_field_time_picker_dialog = 2130968766;
    public static final int myalertdialog = 2130968767;
    public static final int myalertdialog_mybutton = 2130968768;
    public static final int myloadingdialog = 2130968769;
    public static final int myprogressdialog = 2130968770;
    public static final int mytab_button_item = 2130968771;
    public static final int mytab_layout = 2130968772;
    public static final int pk_gamelist_adapter = 2130968773;
    public static final int props_friend_adapter = 2130968774;
    /**
     * pull_to_refresh and its two header variants are entries 199, 200 and 201, which is
     * 0x7f0400c7 to 0x7f0400c9.
     */
    public static final int pull_to_refresh = 2130968775;
    public static final int pull_to_refresh_header_horizontal = 2130968776;
    public static final int pull_to_refresh_header_vertical = 2130968777;
    public static final int register = 2130968778;
    public static final int spiner_item_layout = 2130968779;
    public static final int spiner_window_layout = 2130968780;
    /**
     * This is entry 205: 2130968781 = 0x7f0400cd. Like every value here, its top byte is 0x7f, so
     * the sign bit is clear, each ID is a positive int, and none equals 0.
     */
    public static final int support_simple_spinner_dropdown_item = 2130968781;
    public static final int temp_face = 2130968782;
    public static final int temp_weibo = 2130968783;
    public static final int two_field_date_picker = 2130968784;
    public static final int user_image_item = 2130968785;
    public static final int user_self_infos = 2130968786;
    public static final int user_settings = 2130968787;
    public static final int user_visitor_page = 2130968788;
    public static final int validation_message_bubble = 2130968789;
    public static final int vehicle_friend = 2130968790;
    public static final int view1 = 2130968791;
    /**
     * viewpager is entry 216, and its three page layouts are entries 217 to 219 (2130968793 to
     * 2130968795).
     */
    public static final int viewpager = 2130968792;
    public static final int viewpager_page1 = 2130968793;
    public static final int viewpager_page2 = 2130968794;
    public static final int viewpager_page3 = 2130968795;
    public static final int voice_dialog = 2130968796;
    public static final int welcome = 2130968797;
    public static final int xlistview_footer = 2130968798;
    /**
     * This is the last field, entry 223 = 0xdf. With 224 fields counted from entry 0, the highest
     * ID is 0x7f040000 + 223 = 2130968799.
     */
    public static final int xlistview_header = 2130968799;
}
