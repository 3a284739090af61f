/*
 * Holds int constants that name layout resources, one id per field, so screens, list rows, dialogs
 * and included pieces can be referred to by name. Values start at 0x7f040000 and rise by one per
 * field, in declaration order, up to 0x7f0400df, giving one id for each of the 224 fields with no
 * gap or repeat. The 0x7f04 upper half sets these ids apart from the dimension, menu, raw, mipmap
 * and integer classes beside it. The class only supplies constants; no code runs here.
 */
package ru.cynovan.widget;

/**
 * The class is final and holds only static final int fields, so it has no instances and no
 * behaviour. Each literal is copied into the classes compiled against it, so editing a value here
 * does not reach them until they are recompiled. Because values follow declaration order, any
 * field's id can be checked by counting: the nth field, counting from zero, holds 0x7f040000 plus
 * n.
 */
public final class R$layout {
    /**
     * This is the first field, with id 0x7f040000. The abc_ entries take the first 0x18 values,
     * from 0x7f040000 to 0x7f040017, and the unprefixed names begin with about at 0x7f040018.
     */
    public static final int abc_action_bar_decor = 0x7f040000;
    public static final int abc_action_bar_decor_include = 0x7f040001;
    public static final int abc_action_bar_decor_overlay = 0x7f040002;
    public static final int abc_action_bar_home = 0x7f040003;
    public static final int abc_action_bar_tab = 0x7f040004;
    public static final int abc_action_bar_tabbar = 0x7f040005;
    public static final int abc_action_bar_title_item = 0x7f040006;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f040007;
    public static final int abc_action_menu_item_layout = 0x7f040008;
    public static final int abc_action_menu_layout = 0x7f040009;
    public static final int abc_action_mode_bar = 0x7f04000a;
    public static final int abc_action_mode_close_item = 0x7f04000b;
    public static final int abc_activity_chooser_view = 0x7f04000c;
    public static final int abc_activity_chooser_view_include = 0x7f04000d;
    public static final int abc_activity_chooser_view_list_item = 0x7f04000e;
    public static final int abc_expanded_menu_layout = 0x7f04000f;
    public static final int abc_list_menu_item_checkbox = 0x7f040010;
    public static final int abc_list_menu_item_icon = 0x7f040011;
    public static final int abc_list_menu_item_layout = 0x7f040012;
    public static final int abc_list_menu_item_radio = 0x7f040013;
    public static final int abc_popup_menu_item_layout = 0x7f040014;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f040015;
    public static final int abc_search_view = 0x7f040016;
    public static final int abc_simple_decor = 0x7f040017;
    public static final int about = 0x7f040018;
    public static final int actionsheet = 0x7f040019;
    /**
     * The activity_ block runs from 0x7f04001a here to 0x7f040056 at activity_weather. As a worked
     * check, activity_login is declared 27 fields below this one, so its id is 0x7f04001a + 27 =
     * 0x7f040035, which matches its declaration.
     */
    public static final int activity_account = 0x7f04001a;
    public static final int activity_act = 0x7f04001b;
    public static final int activity_avtivity = 0x7f04001c;
    public static final int activity_avtivitybox = 0x7f04001d;
    public static final int activity_avtivityjump = 0x7f04001e;
    public static final int activity_avtivityplane = 0x7f04001f;
    public static final int activity_avtivityplanedetails = 0x7f040020;
    public static final int activity_avtivityplanehistory = 0x7f040021;
    public static final int activity_avtivityshake = 0x7f040022;
    public static final int activity_calendar_test = 0x7f040023;
    public static final int activity_circle_index = 0x7f040024;
    public static final int activity_circle_indextab = 0x7f040025;
    public static final int activity_circle_main = 0x7f040026;
    public static final int activity_contact_main = 0x7f040027;
    public static final int activity_contact_newfri = 0x7f040028;
    public static final int activity_first_search_tab = 0x7f040029;
    public static final int activity_first_tab = 0x7f04002a;
    public static final int activity_game_hall_main = 0x7f04002b;
    public static final int activity_game_webview_main = 0x7f04002c;
    public static final int activity_game_xwalkview_main = 0x7f04002d;
    public static final int activity_game_xwalkview_main_new = 0x7f04002e;
    public static final int activity_group_tab = 0x7f04002f;
    public static final int activity_guide = 0x7f040030;
    public static final int activity_index_frame_tab = 0x7f040031;
    public static final int activity_index_pk_tab = 0x7f040032;
    public static final int activity_index_tab = 0x7f040033;
    public static final int activity_kindgame = 0x7f040034;
    public static final int activity_login = 0x7f040035;
    public static final int activity_login_getbackpass = 0x7f040036;
    public static final int activity_login_reg_rule = 0x7f040037;
    public static final int activity_login_rest_pass = 0x7f040038;
    public static final int activity_login_user = 0x7f040039;
    public static final int activity_login_verify_code = 0x7f04003a;
    public static final int activity_main = 0x7f04003b;
    public static final int activity_main_tab = 0x7f04003c;
    public static final int activity_my_fav = 0x7f04003d;
    public static final int activity_mydynamic = 0x7f04003e;
    public static final int activity_old_self_info = 0x7f04003f;
    public static final int activity_pic = 0x7f040040;
    public static final int activity_pk_act = 0x7f040041;
    public static final int activity_pk_result_act = 0x7f040042;
    public static final int activity_pk_vs = 0x7f040043;
    public static final int activity_pkgame_xwalkview_main = 0x7f040044;
    public static final int activity_problem = 0x7f040045;
    public static final int activity_problemadd = 0x7f040046;
    public static final int activity_problemview = 0x7f040047;
    public static final int activity_ptr_list = 0x7f040048;
    public static final int activity_search = 0x7f040049;
    public static final int activity_second_tab = 0x7f04004a;
    public static final int activity_self_aboutus = 0x7f04004b;
    public static final int activity_self_circleinfo = 0x7f04004c;
    public static final int activity_self_comment = 0x7f04004d;
    public static final int activity_self_dynamic_info = 0x7f04004e;
    public static final int activity_self_info = 0x7f04004f;
    public static final int activity_self_info_page = 0x7f040050;
    public static final int activity_self_tag = 0x7f040051;
    public static final int activity_ta_fans = 0x7f040052;
    public static final int activity_tab_main = 0x7f040053;
    public static final int activity_user_selfinfo_update = 0x7f040054;
    public static final int activity_usertodo = 0x7f040055;
    public static final int activity_weather = 0x7f040056;
    public static final int altdateslider = 0x7f040057;
    public static final int article_adapter = 0x7f040058;
    public static final int article_detaile = 0x7f040059;
    public static final int circle_group_adapter = 0x7f04005a;
    public static final int color_picker_advanced_component = 0x7f04005b;
    public static final int color_picker_dialog_content = 0x7f04005c;
    public static final int color_picker_dialog_title = 0x7f04005d;
    public static final int contact_friend_adapter = 0x7f04005e;
    public static final int contact_newfriend_adapter = 0x7f04005f;
    public static final int contact_pkhall_item_adapter = 0x7f040060;
    public static final int custom_facerelativelayout = 0x7f040061;
    public static final int custom_facerelativelayout_test = 0x7f040062;
    public static final int date_time_picker_dialog = 0x7f040063;
    public static final int date_time_suggestion = 0x7f040064;
    public static final int dialog_pk_finish_alert = 0x7f040065;
    public static final int dialog_vistor_tips_alert = 0x7f040066;
    public static final int dialogbuttons = 0x7f040067;
    public static final int dialogtitle = 0x7f040068;
    public static final int downactivity = 0x7f040069;
    public static final int dropdown_item = 0x7f04006a;
    public static final int fr_adv_image_pager = 0x7f04006b;
    public static final int friend_article_adapter = 0x7f04006c;
    public static final int friend_dynamic = 0x7f04006d;
    public static final int friend_dynamic_adapter = 0x7f04006e;
    public static final int friend_home = 0x7f04006f;
    public static final int friend_information = 0x7f040070;
    public static final int game_friend = 0x7f040071;
    public static final int game_friend_circle = 0x7f040072;
    public static final int gamehtml5activity = 0x7f040073;
    public static final int group_gamelist_adapter = 0x7f040074;
    public static final int head_adv = 0x7f040075;
    public static final int horizontal_index_circle_item = 0x7f040076;
    public static final int horizontal_like_user_item = 0x7f040077;
    public static final int horizontal_list_item = 0x7f040078;
    /**
     * The inc_ names are ordinary layout ids in sequence, from 0x7f040079 to 0x7f040082. Nothing
     * in the class marks them differently from other layouts, so the shared prefix is the only
     * grouping.
     */
    public static final int inc_dialog_title = 0x7f040079;
    public static final int inc_face_head = 0x7f04007a;
    public static final int inc_foot_tab = 0x7f04007b;
    public static final int inc_head = 0x7f04007c;
    public static final int inc_loading = 0x7f04007d;
    public static final int inc_login_getbackpass = 0x7f04007e;
    public static final int inc_self_tag_title = 0x7f04007f;
    public static final int inc_title = 0x7f040080;
    public static final int inc_title_circle = 0x7f040081;
    public static final int inc_visitor_tips_title = 0x7f040082;
    /**
     * The item_ block spans 0x7f040083 to 0x7f0400a9 at item_visitor_title_head_reg, and it is
     * still one id per field in name order.
     */
    public static final int item_act = 0x7f040083;
    public static final int item_act_list = 0x7f040084;
    public static final int item_act_score_hor = 0x7f040085;
    public static final int item_activity_head = 0x7f040086;
    public static final int item_activityplane_head = 0x7f040087;
    public static final int item_activityshake = 0x7f040088;
    public static final int item_adv_pager_image = 0x7f040089;
    public static final int item_dialog_pk_ready = 0x7f04008a;
    public static final int item_face = 0x7f04008b;
    public static final int item_flash_adv = 0x7f04008c;
    public static final int item_frame_pkgame = 0x7f04008d;
    public static final int item_frame_pkgame_topten = 0x7f04008e;
    public static final int item_game_act_list = 0x7f04008f;
    public static final int item_game_fav_list = 0x7f040090;
    public static final int item_group_game_grid = 0x7f040091;
    public static final int item_index_grid_listview = 0x7f040092;
    public static final int item_index_horizon = 0x7f040093;
    public static final int item_index_horizon_topten = 0x7f040094;
    public static final int item_index_pk = 0x7f040095;
    public static final int item_index_selfgame = 0x7f040096;
    public static final int item_main_grid = 0x7f040097;
    public static final int item_main_grid_new = 0x7f040098;
    public static final int item_nevchecked_comment_list = 0x7f040099;
    public static final int item_pic = 0x7f04009a;
    public static final int item_pk_buttongroup = 0x7f04009b;
    public static final int item_pkgame_gamerule = 0x7f04009c;
    public static final int item_pkgame_result_body = 0x7f04009d;
    public static final int item_pkgame_result_head = 0x7f04009e;
    public static final int item_pkgame_result_title = 0x7f04009f;
    public static final int item_pkgame_title_main = 0x7f0400a0;
    public static final int item_pkgame_toptenlist = 0x7f0400a1;
    public static final int item_prop_adapter = 0x7f0400a2;
    public static final int item_space10 = 0x7f0400a3;
    public static final int item_ta_art = 0x7f0400a4;
    public static final int item_title = 0x7f0400a5;
    public static final int item_visitor_dialog = 0x7f0400a6;
    public static final int item_visitor_mob_reg = 0x7f0400a7;
    public static final int item_visitor_pass_reg = 0x7f0400a8;
    public static final int item_visitor_title_head_reg = 0x7f0400a9;
    public static final int listview_activity = 0x7f0400aa;
    public static final int listview_activityplane = 0x7f0400ab;
    public static final int listview_activityshake = 0x7f0400ac;
    public static final int listview_problem = 0x7f0400ad;
    public static final int listview_problemview = 0x7f0400ae;
    /**
     * listview_template through listview_template5 are five separate ids in sequence, 0x7f0400af
     * to 0x7f0400b3. The digit in a name is not added to anything: listview_template2 is
     * 0x7f0400b0 only because it is the next field declared, and listview_template_foot follows at
     * 0x7f0400b4.
     */
    public static final int listview_template = 0x7f0400af;
    public static final int listview_template2 = 0x7f0400b0;
    public static final int listview_template3 = 0x7f0400b1;
    public static final int listview_template4 = 0x7f0400b2;
    public static final int listview_template5 = 0x7f0400b3;
    public static final int listview_template_foot = 0x7f0400b4;
    public static final int listview_template_foot4 = 0x7f0400b5;
    public static final int listview_usertodo = 0x7f0400b6;
    public static final int loading_circle = 0x7f0400b7;
    public static final int loading_circle_big = 0x7f0400b8;
    public static final int loading_circle_big_withtext = 0x7f0400b9;
    public static final int location = 0x7f0400ba;
    public static final int login = 0x7f0400bb;
    public static final int main111 = 0x7f0400bc;
    public static final int message_tab = 0x7f0400bd;
    public static final int multi_field_time_picker_dialog = 0x7f0400be;
    public static final int myalertdialog = 0x7f0400bf;
    public static final int myalertdialog_mybutton = 0x7f0400c0;
    public static final int myloadingdialog = 0x7f0400c1;
    public static final int myprogressdialog = 0x7f0400c2;
    public static final int mytab_button_item = 0x7f0400c3;
    public static final int mytab_layout = 0x7f0400c4;
    public static final int pk_gamelist_adapter = 0x7f0400c5;
    public static final int props_friend_adapter = 0x7f0400c6;
    public static final int pull_to_refresh = 0x7f0400c7;
    public static final int pull_to_refresh_header_horizontal = 0x7f0400c8;
    public static final int pull_to_refresh_header_vertical = 0x7f0400c9;
    public static final int register = 0x7f0400ca;
    public static final int spiner_item_layout = 0x7f0400cb;
    public static final int spiner_window_layout = 0x7f0400cc;
    public static final int support_simple_spinner_dropdown_item = 0x7f0400cd;
    public static final int temp_face = 0x7f0400ce;
    public static final int temp_weibo = 0x7f0400cf;
    public static final int two_field_date_picker = 0x7f0400d0;
    public static final int user_image_item = 0x7f0400d1;
    public static final int user_self_infos = 0x7f0400d2;
    public static final int user_settings = 0x7f0400d3;
    public static final int user_visitor_page = 0x7f0400d4;
    public static final int validation_message_bubble = 0x7f0400d5;
    public static final int vehicle_friend = 0x7f0400d6;
    public static final int view1 = 0x7f0400d7;
    public static final int viewpager = 0x7f0400d8;
    public static final int viewpager_page1 = 0x7f0400d9;
    public static final int viewpager_page2 = 0x7f0400da;
    public static final int viewpager_page3 = 0x7f0400db;
    public static final int voice_dialog = 0x7f0400dc;
    public static final int welcome = 0x7f0400dd;
    public static final int xlistview_footer = 0x7f0400de;
    /**
     * This is the last field, with id 0x7f0400df, which is 0x7f040000 + 223, so the class has 224
     * fields in all. Any class compiled against a value that is later changed here keeps the old
     * number until it is rebuilt.
     */
    public static final int xlistview_header = 0x7f0400df;
}
