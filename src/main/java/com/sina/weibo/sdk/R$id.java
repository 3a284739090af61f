/*
 * Maps names to fixed int values, one public static final int field per name, so other code can
 * refer to a value by its field name instead of by the raw number. Each initializer is a literal,
 * which makes every field a compile-time constant: Java copies the number into each class that
 * reads it, so a class compiled against an older value keeps that older number until it is
 * recompiled too. The class has no methods and no changing state, so no call order applies. The
 * only link between members is that every value lies between 2131427328 and 2131428109.
 */
package com.sina.weibo.sdk;

/**
 * Being final, the class cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, but an instance holds nothing because every member is static. The $ is
 * an ordinary identifier character in Java, so code has to name this class with the $ included,
 * for example R$id.action_bar. Because the fields are constant expressions, they can serve as case
 * labels in a switch over an int.
 */
public final class R$id {
	/**
	 * Fields are laid out broadly in name order using character codes. That is why the four names
	 * starting with an upper-case letter (FaceRelativeLayout, ImageView01, LinearLayout01,
	 * TextView01) come before all lower-case names: 'F', 'I', 'L' and 'T' have lower codes than
	 * 'a'. Values do not follow that order. For example, FaceRelativeLayout is 2131427726 while
	 * the next field, ImageView01, is 2131427980. Finding a name from a value therefore means
	 * checking every field.
	 */
	public static final int FaceRelativeLayout = 2131427726;
	public static final int ImageView01 = 2131427980;
	public static final int LinearLayout01 = 2131427524;
	public static final int TextView01 = 2131427962;
	/**
	 * The act_ names share a prefix but not a number range. act_act_name is 2131427811,
	 * act_adv_image is 2131427430 and act_pull_refresh_list is 2131427434. Code that needs all of
	 * them must list each field by name and cannot loop over an interval.
	 */
	public static final int act_act_name = 2131427811;
	public static final int act_adv_image = 2131427430;
	public static final int act_btn_begin_game = 2131427431;
	public static final int act_game_image = 2131427813;
	public static final int act_index_pk_list = 2131427874;
	public static final int act_pull_refresh_list = 2131427434;
	/**
	 * Several action-bar fields sit in one run of consecutive values, even though the lines appear
	 * in a different order. action_bar_root is 2131427388, action_bar_container 389, action_bar
	 * 390, action_context_bar 391, split_action_bar 392, action_bar_overlay_layout 393,
	 * top_action_bar 394, up 395, action_bar_title 396, action_bar_subtitle 397 and
	 * action_mode_close_button 398 (only the final digits are shown after the first).
	 */
	public static final int action_bar = 2131427390;
	public static final int action_bar_activity_content = 2131427350;
	public static final int action_bar_container = 2131427389;
	public static final int action_bar_overlay_layout = 2131427393;
	public static final int action_bar_root = 2131427388;
	public static final int action_bar_subtitle = 2131427397;
	public static final int action_bar_title = 2131427396;
	public static final int action_context_bar = 2131427391;
	public static final int action_menu_divider = 2131427351;
	public static final int action_menu_presenter = 2131427352;
	public static final int action_mode_close_button = 2131427398;
	public static final int action_settings = 2131428102;
	public static final int activity_chooser_view_content = 2131427399;
	public static final int addfence = 2131427972;
	/**
	 * The four adjust fields take the consecutive values 2131427384 to 2131427387, but in reverse
	 * of their name order: adjustUnspecified is 384, adjustResize 385, adjustPan 386 and
	 * adjustNothing 387. A range test such as value >= adjustUnspecified && value <= adjustNothing
	 * covers exactly these four numbers.
	 */
	public static final int adjustNothing = 2131427387;
	public static final int adjustPan = 2131427386;
	public static final int adjustResize = 2131427385;
	public static final int adjustUnspecified = 2131427384;
	/**
	 * always belongs to a run of five consecutive values scattered across the file: never
	 * 2131427338, ifRoom 339, always 340, withText 341 and collapseActionView 342. Right after
	 * them come dialog 343, dropdown 344, none 345, beginning 346, middle 347, end 348 and home
	 * 349.
	 */
	public static final int always = 2131427340;
	public static final int ampm = 2131428002;
	public static final int app_title = 2131427794;
	public static final int arrow = 2131428026;
	public static final int arrow_image = 2131428072;
	public static final int article_adapter_line = 2131427668;
	public static final int article_comment_layout = 2131427669;
	public static final int article_detail_about_article = 2131427686;
	public static final int article_detail_user_head = 2131427681;
	public static final int article_detail_user_message = 2131427680;
	public static final int article_detail_user_name = 2131427682;
	public static final int article_detaile_comment = 2131427767;
	public static final int article_detaile_commentnum = 2131427768;
	public static final int article_detaile_favnum = 2131427766;
	public static final int article_detaile_favorite = 2131427689;
	public static final int article_detailes_comment = 2131427696;
	public static final int article_detailes_say_somthing = 2131427688;
	public static final int article_details_comment_layout = 2131427695;
	public static final int article_details_comments_tl = 2131427690;
	public static final int article_details_favorite_layout = 2131427691;
	public static final int article_details_line = 2131427694;
	public static final int article_details_praises_star = 2131427692;
	public static final int article_details_praises_user = 2131427693;
	public static final int article_details_user_image_tr = 2131427684;
	public static final int article_list = 2131427778;
	public static final int article_praises_layout = 2131427665;
	public static final int article_praises_star = 2131427666;
	public static final int article_praises_user = 2131427667;
	public static final int article_time = 2131427655;
	public static final int article_user_name = 2131427654;
	public static final int attImageView = 2131427630;
	public static final int attLayout = 2131427629;
	public static final int attTextView = 2131427631;
	public static final int attention_num = 2131427484;
	public static final int attention_tips = 2131427483;
	public static final int back_activity_home = 2131427578;
	/**
	 * beginning, middle and end are adjacent numbers, 2131427346, 347 and 348. Comparing them as
	 * ints therefore keeps the order those three names suggest, but only because of these
	 * particular literals.
	 */
	public static final int beginning = 2131427346;
	public static final int bg_register_splitline = 2131427760;
	public static final int bottom_linear = 2131427600;
	public static final int both = 2131427359;
	/**
	 * btn through btn4 take the consecutive values 2131427550 to 2131427553. play_audo, at
	 * 2131427549, sits directly before btn even though it appears much later in the listing.
	 */
	public static final int btn = 2131427550;
	public static final int btn2 = 2131427551;
	public static final int btn3 = 2131427552;
	public static final int btn4 = 2131427553;
	public static final int btn_auth = 2131428042;
	public static final int btn_attation = 2131428044;
	public static final int btn_cancel = 2131427744;
	public static final int btn_checkbox = 2131427989;
	public static final int btn_close_guide = 2131428085;
	public static final int btn_close_rule = 2131427538;
	public static final int btn_face = 2131427729;
	public static final int btn_ok = 2131427743;
	public static final int btn_repost = 2131428043;
	public static final int btn_request = 2131427648;
	public static final int btn_request_poi = 2131427649;
	public static final int btn_send = 2131427735;
	public static final int btn_send_comment = 2131427730;
	public static final int btn_user = 2131428045;
	public static final int button_linearlay = 2131428089;
	public static final int button_pk_rule = 2131427908;
	public static final int button_pk_todo = 2131427906;
	public static final int button_pk_topten = 2131427907;
	public static final int button_title_lastest_dynamic = 2131427464;
	public static final int button_title_my_focus = 2131427465;
	public static final int calendar = 2131427457;
	public static final int cancel = 2131427425;
	public static final int center_backimg = 2131428068;
	public static final int checkbox = 2131427407;
	public static final int circle_group_contact_imageview = 2131427699;
	public static final int circle_group_contact_layout = 2131427698;
	public static final int circle_group_item_layout = 2131427697;
	public static final int circle_group_name_textview = 2131427700;
	public static final int circle_group_title_textview = 2131427701;
	/**
	 * collapseActionView is the last member of the 338 to 342 run described at always. Its value,
	 * 2131427342, is one less than dialog's 2131427343.
	 */
	public static final int collapseActionView = 2131427342;
	public static final int color_button_swatch = 2131428101;
	public static final int color_picker_advanced = 2131427706;
	public static final int color_picker_simple = 2131427707;
	public static final int content = 2131428008;
	public static final int count = 2131427606;
	public static final int dWebview = 2131427493;
	/**
	 * The dateSlider fields are not all contiguous. dateSliderButLayout is 2131427745,
	 * dateSliderOkButton 746, dateSliderCancelButton 747 and dateSliderTitleText 748, but
	 * dateSliderContainer is far lower at 2131427652.
	 */
	public static final int dateSliderButLayout = 2131427745;
	public static final int dateSliderCancelButton = 2131427747;
	public static final int dateSliderContainer = 2131427652;
	public static final int dateSliderOkButton = 2131427746;
	public static final int dateSliderTitleText = 2131427748;
	public static final int date_picker = 2131427736;
	public static final int date_time_suggestion = 2131427738;
	public static final int date_time_suggestion_label = 2131427740;
	public static final int date_time_suggestion_value = 2131427739;
	public static final int default_activity_button = 2131427402;
	public static final int description = 2131428028;
	public static final int detail_article_publish_time = 2131427687;
	public static final int dialog = 2131427343;
	/**
	 * disableHome closes a block running from 2131427332 to 2131427337: useLogo 332, showHome 333,
	 * homeAsUp 334, showTitle 335, showCustom 336, disableHome 337. The similarly named home field
	 * is not in this block; it is 2131427349.
	 */
	public static final int disableHome = 2131427337;
	/**
	 * disabled, at 2131427356, sits directly before the pull-related run that starts with
	 * pullFromStart at 357. See pullDownFromTop for the full run.
	 */
	public static final int disabled = 2131427356;
	public static final int do_something_voice_image = 2131428086;
	public static final int dropdown = 2131427344;
	public static final int dropdown_label = 2131427751;
	public static final int dropdown_menu_text = 2131427750;
	/**
	 * This field has the smallest value in the class, 2131427328, which is 0x7F0B0000 in
	 * hexadecimal. The largest, select_action_menu_web_search at 2131428109, is 0x7F0B030D, or 781
	 * above it. Every value therefore differs from this one only in its low bits. With 782 fields
	 * in the class, the interval from 2131427328 to 2131428109 holds exactly as many numbers as
	 * there are names.
	 */
	public static final int dropdown_popup_window = 2131427328;
	public static final int dropdown_sublabel = 2131427752;
	public static final int dt_icon = 2131427637;
	public static final int edit = 2131427605;
	public static final int edit_query = 2131427410;
	public static final int email = 2131427519;
	public static final int email_login_form = 2131427518;
	public static final int email_sign_in_button = 2131427522;
	public static final int end = 2131427348;
	public static final int et_search = 2131427478;
	public static final int et_sendmessage = 2131427731;
	public static final int exit_app = 2131428066;
	public static final int expand_activities_button = 2131427400;
	public static final int expanded_menu = 2131427406;
	public static final int face_line = 2131427728;
	public static final int fans_num = 2131427486;
	public static final int fans_tips = 2131427485;
	public static final int favorite = 2131427662;
	/**
	 * female and male are neighbouring numbers, 2131427647 and 2131427646, and gender just below
	 * them is 2131427645. So the three form one block even though male appears far lower in the
	 * listing.
	 */
	public static final int female = 2131427647;
	public static final int fl_inner = 2131428030;
	public static final int flip = 2131427364;
	public static final int flowerLayout = 2131427633;
	public static final int fm_account = 2131427426;
	public static final int foot_linearlay = 2131427548;
	public static final int foot_linearlayout = 2131427527;
	public static final int fr_adv_relative_id = 2131427753;
	public static final int fragment_container = 2131427500;
	public static final int fragment_container1 = 2131427468;
	public static final int fragment_grid_container = 2131427505;
	public static final int fragment_pk_container = 2131427558;
	public static final int frequence = 2131427969;
	public static final int friend_article_content = 2131427764;
	public static final int friend_article_day = 2131427762;
	public static final int friend_article_layout = 2131427763;
	public static final int friend_article_month = 2131427761;
	public static final int friend_article_publish_time = 2131427930;
	public static final int friend_article_title = 2131427787;
	public static final int friend_article_top = 2131427995;
	public static final int friend_car = 2131427776;
	public static final int friend_contact_addtime_textview = 2131427719;
	public static final int friend_contact_agree_textview = 2131427720;
	public static final int friend_contact_imageview = 2131427716;
	public static final int friend_contact_layout = 2131427715;
	public static final int friend_contact_textview = 2131427717;
	public static final int friend_contact_title_textview = 2131427718;
	public static final int friend_dynamic_content = 2131427771;
	public static final int friend_dynamic_image = 2131427770;
	public static final int friend_home_article_list = 2131427769;
	public static final int friend_home_image = 2131427765;
	public static final int friend_home_top = 2131427772;
	public static final int friend_information_back = 2131427773;
	public static final int friend_information_head = 2131427774;
	public static final int friend_information_name = 2131427775;
	public static final int friend_item_layout = 2131427714;
	public static final int friend_letter_layout = 2131427712;
	public static final int friend_letter_textview = 2131427713;
	public static final int game_list_item_favtime = 2131427857;
	public static final int game_list_item_image = 2131427855;
	public static final int game_list_item_rank_image = 2131427851;
	public static final int game_list_item_title = 2131427856;
	public static final int game_user_name = 2131427853;
	public static final int game_user_score = 2131427854;
	/**
	 * This line breaks the name order: lorvotra_circle_layout sits between game_user_score and
	 * gender instead of among the names starting with l. Anyone scanning alphabetically will not
	 * find it under l. Its value, 2131427594, lies between testview_qd at 593 and
	 * user_center_mydynamic at 595.
	 */
	public static final int lorvotra_circle_layout = 2131427594;
	public static final int gender = 2131427645;
	public static final int geofencelog = 2131427970;
	public static final int geolocation = 2131427971;
	public static final int gradient = 2131427704;
	public static final int gradient_border = 2131427703;
	public static final int gridview = 2131427365;
	public static final int group_game_imgview = 2131427858;
	public static final int group_game_title = 2131427859;
	public static final int guidePages = 2131427497;
	public static final int hasaccount = 2131428036;
	public static final int head_article = 2131427653;
	public static final int head_icon = 2131427805;
	public static final int headlayout = 2131427454;
	/**
	 * home is 2131427349, well away from homeAsUp at 2131427334, which belongs to the 332 to 337
	 * block noted at disableHome. Both names begin with home, but nothing ties the two values
	 * together.
	 */
	public static final int home = 2131427349;
	public static final int homeAsUp = 2131427334;
	public static final int hometabs = 2131427638;
	public static final int horizon_listview = 2131427489;
	/**
	 * horizontal is 2131427376 and vertical 2131427377. They continue a run that begins with
	 * number 374 and phone 375 and goes on into the state fields, starting with stateUnspecified
	 * at 378.
	 */
	public static final int horizontal = 2131427376;
	public static final int horizontalScrollView1 = 2131427510;
	public static final int horizontalScrollView_circle = 2131427863;
	public static final int horizontalScrollView_topten = 2131427868;
	/**
	 * The time-part fields take seven consecutive values in display order. hour is 2131427996,
	 * minute 997, second_colon 998, second 999, second_dot 2131428000, milli 2131428001 and ampm
	 * 2131428002, even though the listing spreads them across the file.
	 */
	public static final int hour = 2131427996;
	public static final int ib_details = 2131427827;
	public static final int ib_history = 2131427829;
	public static final int ib_play = 2131427828;
	public static final int icon = 2131427404;
	/**
	 * The four icon_ position fields are consecutive: icon_left 2131427368, icon_right 369,
	 * icon_above 370 and icon_below 371. The plain left and right fields follow at 372 and 373.
	 * scrollview at 367 sits just before the block.
	 */
	public static final int icon_above = 2131427370;
	public static final int icon_below = 2131427371;
	public static final int icon_left = 2131427368;
	public static final int icon_right = 2131427369;
	public static final int icon_view = 2131428070;
	public static final int ifRoom = 2131427339;
	public static final int image = 2131427401;
	public static final int imageTitleButton1 = 2131427461;
	public static final int imageTitleButton2 = 2131427466;
	public static final int imageView1 = 2131427530;
	public static final int imageView2 = 2131428090;
	public static final int image_pkshow = 2131427845;
	public static final int image_random_pk = 2131427850;
	public static final int image_view_group_game = 2131427504;
	public static final int image_view_hot_game = 2131427502;
	public static final int image_view_latest_game = 2131427503;
	public static final int image_view_newest_game = 2131427501;
	public static final int image_vs = 2131427565;
	public static final int imageview_adv_head = 2131427470;
	public static final int imageview_center_split = 2131427591;
	public static final int imageview_hy = 2131427589;
	public static final int imageview_pkhall_item = 2131427722;
	public static final int imageview_qd = 2131427592;
	public static final int img_head_ready = 2131427836;
	public static final int img_his_head = 2131427566;
	public static final int img_index_circle_list_item = 2131427782;
	public static final int img_list_item = 2131427784;
	public static final int img_location = 2131427659;
	public static final int img_pk_self_split = 2131427929;
	public static final int img_pkhall_item_gotopk = 2131428023;
	public static final int img_pkhall_item_split = 2131428024;
	public static final int img_self_head = 2131427563;
	public static final int imgview_newfirend_icon = 2131427480;
	public static final int inc_getbackpass_title = 2131427533;
	public static final int inc_reg_title = 2131428035;
	public static final int inc_title_id = 2131427786;
	public static final int inc_visitor_tips_textview = 2131427803;
	public static final int inc_visitor_tips_title_id = 2131427802;
	public static final int inc_visitor_to_reg_textview = 2131427804;
	public static final int includ_title = 2131427494;
	public static final int include_horizon = 2131427508;
	public static final int include_itempkhall = 2131427506;
	public static final int include_itemselfgame = 2131427507;
	public static final int include_pk_game_body = 2131427561;
	public static final int include_pk_game_result_head = 2131427559;
	public static final int include_pk_game_result_title = 2131427560;
	public static final int include_pk_game_title = 2131427569;
	public static final int include_pk_self_score_hor = 2131427928;
	public static final int include_titile = 2131427492;
	public static final int include_title = 2131427469;
	public static final int include_topten = 2131427509;
	public static final int index_scrollview = 2131427428;
	public static final int initbg_frame = 2131427749;
	public static final int input_title_linearlay = 2131428091;
	public static final int item_act_score_hor_current = 2131427824;
	public static final int item_act_score_hor_list = 2131427818;
	public static final int item_adv_relay = 2131427842;
	public static final int item_content = 2131427844;
	public static final int item_game_hot_image = 2131427883;
	public static final int item_game_rank_hor = 2131427819;
	public static final int item_game_score_hor = 2131427821;
	public static final int item_gamerule_pk_relay = 2131427909;
	public static final int item_image_art = 2131427902;
	public static final int item_image_art_content = 2131427904;
	public static final int item_image_art_name = 2131427903;
	public static final int item_image_fav = 2131427900;
	public static final int item_image_head = 2131427843;
	public static final int item_index_horcircle_relay = 2131427860;
	public static final int item_index_horcircletitle_relay = 2131427861;
	public static final int item_index_hortop_relay = 2131427865;
	public static final int item_index_hortopten_textview = 2131427867;
	public static final int item_index_hortoptitle_relay = 2131427866;
	public static final int item_index_pk_relay = 2131427870;
	public static final int item_index_pkhall_relay = 2131427871;
	public static final int item_index_selfgame_grid = 2131427878;
	public static final int item_index_selfgame_moregame_textview = 2131427877;
	public static final int item_index_selfgame_relay = 2131427875;
	public static final int item_index_selfgame_textview = 2131427862;
	public static final int item_index_selfgametitle_relay = 2131427876;
	public static final int item_iv_face = 2131427841;
	public static final int item_text_comment_title = 2131427899;
	public static final int item_text_name_title = 2131427896;
	public static final int item_text_time = 2131427897;
	public static final int itemtext1 = 2131427807;
	public static final int itemusername = 2131427806;
	public static final int iv_bg1 = 2131427437;
	public static final int iv_btn = 2131427439;
	public static final int iv_cover = 2131427440;
	public static final int iv_face = 2131427830;
	public static final int iv_icon = 2131427452;
	public static final int iv_image = 2131427734;
	public static final int iv_img = 2131428004;
	public static final int iv_line = 2131427950;
	public static final int iv_loading = 2131427800;
	public static final int iv_loading_text = 2131427955;
	public static final int iv_nav_indicator = 2131428016;
	public static final int iv_nav_left = 2131428017;
	public static final int iv_nav_right = 2131428018;
	public static final int iv_pic = 2131427905;
	public static final int iv_posi = 2131427940;
	public static final int iv_sign = 2131427826;
	public static final int iv_type = 2131427938;
	public static final int iv_userface = 2131427935;
	public static final int iv_voice = 2131427581;
	public static final int justlook = 2131428088;
	public static final int layout6 = 2131427531;
	public static final int layout61 = 2131428038;
	public static final int layout_inner_line3 = 2131427893;
	public static final int layout_line1 = 2131427890;
	public static final int layout_line2 = 2131427891;
	public static final int layout_line3 = 2131427892;
	public static final int layout_pkhall_item = 2131427721;
	public static final int layout_retry_place = 2131427797;
	public static final int left = 2131427372;
	public static final int left_sliding_tab = 2131427475;
	public static final int line_layout_11 = 2131427611;
	public static final int line_layout_12 = 2131427613;
	public static final int line_layout_13 = 2131427615;
	/**
	 * The line_layout fields mostly rise in steps of two, so each one is followed by a different
	 * field's value. line_layout_11 is 2131427611 and testview_dt 612; line_layout_12 is 613 and
	 * testview_yx 614; line_layout_13 is 615 and testview_xz 616; line_layout_21 is 617 and
	 * testview_qz 618; line_layout_22 is 619 and testview_fx 620; line_layout_23 is 621 and
	 * user_center_myjf 622; line_layout_31 is 623. The pattern breaks there: 624 and 625 go to
	 * user_center_myflower and testview_dj, line_layout_32 takes 626, user_center_myshow 627 and
	 * line_layout_33 628.
	 */
	public static final int line_layout_21 = 2131427617;
	public static final int line_layout_22 = 2131427619;
	public static final int line_layout_23 = 2131427621;
	public static final int line_layout_31 = 2131427623;
	public static final int line_layout_32 = 2131427626;
	public static final int line_layout_33 = 2131427628;
	public static final int linearLayout1 = 2131427496;
	public static final int linearLayout1_inhorzon = 2131427511;
	public static final int linearLayout2 = 2131427498;
	public static final int linearLayout_circle_inhorzon = 2131427864;
	public static final int linearLayout_tips_title = 2131427539;
	public static final int linearLayout_topten_inhorzon = 2131427869;
	public static final int linearLayout_verify = 2131427545;
	public static final int linearlay_title_button = 2131427462;
	public static final int linearlayout_godone = 2131427541;
	/**
	 * listMode and tabMode are 2131427330 and 2131427331. Just below them is normal at 2131427329,
	 * and the single lower value, 2131427328, belongs to dropdown_popup_window.
	 */
	public static final int listMode = 2131427330;
	public static final int list_item = 2131427403;
	public static final int list_say_somthing = 2131427663;
	public static final int list_view = 2131427609;
	public static final int listview = 2131428041;
	public static final int ll_answer = 2131427946;
	public static final int ll_border = 2131427949;
	public static final int ll_btn = 2131428005;
	public static final int ll_cell = 2131427948;
	public static final int ll_content = 2131427799;
	public static final int ll_content1 = 2131428003;
	public static final int ll_content2 = 2131427436;
	public static final int ll_facechoose = 2131427732;
	public static final int ll_head = 2131427790;
	public static final int ll_head_left = 2131427791;
	public static final int ll_head_middle = 2131427793;
	public static final int ll_head_right = 2131427795;
	public static final int ll_item = 2131427937;
	public static final int ll_loading = 2131427798;
	public static final int ll_question = 2131427945;
	public static final int ll_right = 2131427577;
	public static final int ll_space = 2131427951;
	public static final int ll_view = 2131427423;
	public static final int ll_xlistview_footer = 2131428093;
	public static final int loading = 2131427432;
	public static final int localtion = 2131427608;
	public static final int login = 2131427521;
	public static final int login_form = 2131427513;
	public static final int login_getback_contactus_phone = 2131427540;
	public static final int login_getbackpass_back = 2131427534;
	public static final int login_getbackpass_done = 2131427542;
	public static final int login_getbackpass_go = 2131427532;
	public static final int login_getbackpass_mobile = 2131427526;
	public static final int login_getbackpass_title = 2131427535;
	public static final int login_getbackpass_verifycode = 2131427546;
	public static final int login_linearLayout01 = 2131427974;
	public static final int login_linearLayout01_text = 2131427975;
	public static final int login_login_button = 2131427979;
	public static final int login_lost_password = 2131427976;
	public static final int login_main_getback_layout = 2131427523;
	public static final int login_progress = 2131427512;
	public static final int login_reg_go = 2131428037;
	public static final int login_reg_rule = 2131427977;
	public static final int login_user_name = 2131427934;
	public static final int login_user_phone = 2131428039;
	public static final int login_user_pwd = 2131427544;
	public static final int login_user_title = 2131427936;
	public static final int login_user_verify_pwd = 2131427543;
	public static final int login_verify_backtime_button = 2131427547;
	public static final int logo_linearlay = 2131428087;
	public static final int lv_car = 2131427777;
	public static final int lv_list = 2131427435;
	public static final int mainImageView2 = 2131427488;
	public static final int main_grid_game_descrip = 2131427888;
	public static final int main_grid_game_star = 2131427889;
	public static final int main_grid_game_title = 2131427882;
	public static final int main_grid_head_icon = 2131427886;
	public static final int main_pull_refresh_grid = 2131427490;
	public static final int main_tab_mainlayout = 2131427429;
	public static final int main_text = 2131428073;
	public static final int mainback = 2131427932;
	public static final int male = 2131427646;
	public static final int manualOnly = 2131427360;
	public static final int menu = 2131428075;
	public static final int menu_settings = 2131428103;
	public static final int middle = 2131427347;
	public static final int milli = 2131428001;
	public static final int minute = 2131427997;
	public static final int modeinfor = 2131427967;
	public static final int more_colors_button = 2131427709;
	public static final int more_colors_button_border = 2131427708;
	public static final int my_item_act_rank_current = 2131427825;
	public static final int my_item_act_rank_hor_highest = 2131427820;
	public static final int my_item_act_score_hor_highest = 2131427822;
	public static final int my_item_act_score_hor_last = 2131427823;
	public static final int my_user_head = 2131427817;
	public static final int my_vehicle_comment_total_tv = 2131427679;
	public static final int my_vehicle_one_comment_content_tv = 2131427672;
	public static final int my_vehicle_one_comment_ll = 2131427670;
	public static final int my_vehicle_one_comment_name_tv = 2131427671;
	public static final int my_vehicle_three_comment_content_tv = 2131427678;
	public static final int my_vehicle_three_comment_ll = 2131427676;
	public static final int my_vehicle_three_comment_name_tv = 2131427677;
	public static final int my_vehicle_two_comment_content_tv = 2131427675;
	public static final int my_vehicle_two_comment_ll = 2131427673;
	public static final int my_vehicle_two_comment_name_tv = 2131427674;
	/**
	 * The my-prefixed controls form one consecutive block from 2131427982 to 2131427994: mytext,
	 * mybutton1, mybutton2, mytext2, mycheckbox1 to mycheckbox3, btn_checkbox at 989, myradio1 and
	 * myradio2, then myrichbutton1 to myrichbutton3. btn_checkbox belongs to this block by value
	 * even though its name sorts among the btn_ fields.
	 */
	public static final int mybutton1 = 2131427983;
	public static final int mybutton2 = 2131427984;
	public static final int mybutton_get = 2131427953;
	public static final int mybutton_left = 2131428006;
	public static final int mybutton_middle = 2131428007;
	public static final int mybutton_ok = 2131427573;
	public static final int mybutton_retry = 2131427801;
	public static final int mybutton_right = 2131427467;
	public static final int mybutton_share = 2131427954;
	public static final int mycheckbox1 = 2131427986;
	public static final int mycheckbox2 = 2131427987;
	public static final int mycheckbox3 = 2131427988;
	public static final int mydotimage_left = 2131427792;
	public static final int mydotimage_right = 2131427796;
	public static final int myradio1 = 2131427990;
	public static final int myradio2 = 2131427991;
	public static final int myrichbutton1 = 2131427992;
	public static final int myrichbutton2 = 2131427993;
	public static final int myrichbutton3 = 2131427994;
	public static final int mytext = 2131427982;
	public static final int mytext2 = 2131427985;
	public static final int mytext_question = 2131427571;
	public static final int mytext_type = 2131427570;
	public static final int never = 2131427338;
	public static final int new_article_location_icon = 2131427607;
	public static final int newdata_imageview = 2131427472;
	public static final int newdata_relayout = 2131427471;
	public static final int newdata_title_textview = 2131427473;
	public static final int no_article_ll = 2131427554;
	public static final int none = 2131427345;
	public static final int normal = 2131427329;
	public static final int number = 2131427374;
	public static final int one_image = 2131428049;
	/**
	 * The page suffixes do not match the numbers. page0, page1 and page8 are 2131428082,
	 * 2131428083 and 2131428084, so page8 is just one above page1. The suffix cannot be used to
	 * compute a value.
	 */
	public static final int page0 = 2131428082;
	public static final int page1 = 2131428083;
	public static final int page8 = 2131428084;
	public static final int pager = 2131427754;
	public static final int pagertitle = 2131428081;
	public static final int password = 2131427520;
	public static final int pb_main = 2131428009;
	public static final int phone = 2131427375;
	public static final int pickers = 2131428046;
	public static final int pie = 2131427355;
	public static final int pk_game_des_textview = 2131428022;
	public static final int pk_game_icon_imageview = 2131428020;
	public static final int pk_game_title_textview = 2131428021;
	public static final int pk_title_textview = 2131427872;
	public static final int pkhall_title_textview = 2131427873;
	public static final int play_audo = 2131427549;
	public static final int plus_disconnect_button = 2131427517;
	public static final int plus_sign_in_button = 2131427514;
	public static final int plus_sign_out_button = 2131427516;
	public static final int plus_sign_out_buttons = 2131427515;
	public static final int position_in_year = 2131428047;
	public static final int progress_bar = 2131428027;
	public static final int progress_circular = 2131427353;
	public static final int progress_horizontal = 2131427354;
	public static final int progressbar_pk_game = 2131427848;
	public static final int publish_article = 2131428076;
	public static final int publish_location = 2131427660;
	/**
	 * pullDownFromTop belongs to a run of nine consecutive values: disabled 2131427356,
	 * pullFromStart 357, pullFromEnd 358, both 359, manualOnly 360, pullDownFromTop 361,
	 * pullUpFromBottom 362, rotate 363 and flip 364. The names both, rotate and flip sit far apart
	 * in the listing but inside this run by value.
	 */
	public static final int pullDownFromTop = 2131427361;
	public static final int pullFromEnd = 2131427358;
	public static final int pullFromStart = 2131427357;
	public static final int pullUpFromBottom = 2131427362;
	public static final int pull_refresh_list = 2131427576;
	public static final int pull_to_refresh_head = 2131428025;
	public static final int pull_to_refresh_image = 2131428031;
	public static final int pull_to_refresh_progress = 2131428032;
	public static final int pull_to_refresh_sub_text = 2131428034;
	public static final int pull_to_refresh_text = 2131428033;
	public static final int pwd1 = 2131427525;
	public static final int qd_button_imageview = 2131427456;
	public static final int qd_des_textview = 2131427455;
	public static final int qd_rules_des_textview = 2131427459;
	public static final int qd_rules_layout = 2131427458;
	public static final int qz_icon = 2131427635;
	public static final int r1_main_title_text = 2131427602;
	public static final int radio = 2131427409;
	/**
	 * The radio_ fields are not one range. radio_hight 2131427959, radio_low 960 and radio_device
	 * 961 come first, then TextView01 at 962 and selectCoordinates at 963 break the run, and
	 * radio_gcj02 964, radio_bd09ll 965 and radio_bd09 966 follow. The plain radio field is much
	 * lower, at 2131427409.
	 */
	public static final int radio_bd09 = 2131427966;
	public static final int radio_bd09ll = 2131427965;
	public static final int radio_device = 2131427961;
	public static final int radio_gcj02 = 2131427964;
	public static final int radio_hight = 2131427959;
	public static final int radio_low = 2131427960;
	public static final int rank_position_num = 2131427852;
	public static final int reg_rule_layout = 2131427536;
	public static final int reg_rule_text = 2131427537;
	public static final int register = 2131427978;
	public static final int rel_art_content = 2131427901;
	public static final int rel_comment_content = 2131427898;
	public static final int rel_main_content = 2131427894;
	public static final int rel_title = 2131427895;
	public static final int relative_layout1 = 2131427610;
	public static final int relay_button_group = 2131427913;
	public static final int relay_center = 2131427562;
	public static final int relay_center_info = 2131427918;
	public static final int relay_pkgame_main_head = 2131427916;
	public static final int relay_pkgame_main_title = 2131427917;
	public static final int relay_progressbar = 2131427846;
	public static final int relay_score_info = 2131427925;
	public static final int relay_user_info = 2131427919;
	public static final int relayout_newfriend = 2131427479;
	public static final int rg_nav = 2131428015;
	public static final int right = 2131427373;
	public static final int rl_activity_home_top = 2131427460;
	public static final int rl_content = 2131427835;
	public static final int rl_input = 2131427727;
	public static final int rl_login = 2131427973;
	public static final int rl_main = 2131427422;
	public static final int rl_nav = 2131428014;
	public static final int rl_tab = 2131428012;
	public static final int rl_verify_code = 2131427491;
	public static final int rotate = 2131427363;
	public static final int say_something = 2131427779;
	public static final int scrollview = 2131427367;
	public static final int search_badge = 2131427412;
	public static final int search_bar = 2131427411;
	public static final int search_button = 2131427413;
	public static final int search_close_btn = 2131427418;
	public static final int search_edit_frame = 2131427414;
	public static final int search_go_btn = 2131427420;
	public static final int search_mag_icon = 2131427415;
	public static final int search_plate = 2131427416;
	public static final int search_relayout = 2131427477;
	public static final int search_src_text = 2131427417;
	public static final int search_voice_btn = 2131427421;
	public static final int second = 2131427999;
	public static final int second_colon = 2131427998;
	public static final int second_dot = 2131428000;
	public static final int seek_bar = 2131427705;
	public static final int selectCoordinates = 2131427963;
	public static final int selectMode = 2131427958;
	/**
	 * The six select_action_menu fields hold the highest values in the class, 2131428104 to
	 * 2131428109: select_all 104, cut 105, copy 106, paste 107, share 108 and web_search 109.
	 * action_settings at 2131428102 and menu_settings at 2131428103 sit directly below them.
	 */
	public static final int select_action_menu_copy = 2131428106;
	public static final int select_action_menu_cut = 2131428105;
	public static final int select_action_menu_paste = 2131428107;
	public static final int select_action_menu_select_all = 2131428104;
	public static final int select_action_menu_share = 2131428108;
	public static final int select_action_menu_web_search = 2131428109;
	public static final int selected_color_view = 2131427711;
	public static final int selected_color_view_border = 2131427710;
	public static final int sendIMLay = 2131427632;
	public static final int setting_activity = 2131427482;
	public static final int setting_problem = 2131427556;
	public static final int setting_self_info = 2131427555;
	public static final int sh_pic = 2131427557;
	public static final int shortcut = 2131427408;
	public static final int showCustom = 2131427336;
	public static final int showHome = 2131427333;
	public static final int showTitle = 2131427335;
	public static final int slideshowView = 2131427487;
	public static final int sliding_body = 2131427476;
	public static final int sns_share = 2131427661;
	public static final int sp_phone_text = 2131427528;
	public static final int split_action_bar = 2131427392;
	public static final int splitline_layout = 2131427759;
	public static final int splitline_linearlay = 2131427529;
	/**
	 * The six state fields take 2131427378 to 2131427383, but not in the order they are listed.
	 * stateUnspecified is 378, stateUnchanged 379, stateHidden 380, stateAlwaysHidden 381,
	 * stateVisible 382 and stateAlwaysVisible 383. The adjust run begins at 384, right after them.
	 */
	public static final int stateAlwaysHidden = 2131427381;
	public static final int stateAlwaysVisible = 2131427383;
	public static final int stateHidden = 2131427380;
	public static final int stateUnchanged = 2131427379;
	public static final int stateUnspecified = 2131427378;
	public static final int stateVisible = 2131427382;
	public static final int store_op_game = 2131427433;
	public static final int sub_text = 2131428074;
	public static final int submit_area = 2131427419;
	public static final int sv_nav = 2131428013;
	public static final int ta_circle_activity = 2131427634;
	public static final int ta_dynamic_activity = 2131427636;
	public static final int tabMode = 2131427331;
	public static final int tabhost = 2131427639;
	public static final int testview_dj = 2131427625;
	public static final int testview_dt = 2131427612;
	public static final int testview_fx = 2131427620;
	public static final int testview_qd = 2131427593;
	public static final int testview_qz = 2131427618;
	public static final int testview_xz = 2131427616;
	public static final int testview_yx = 2131427614;
	public static final int text = 2131427702;
	/**
	 * Java names are case-sensitive, so textView (2131428040) and TextView01 (2131427962) are
	 * separate fields, as are textView1 957, textView2 956 plus one, and textView3 968. Picking
	 * one of them by a case-insensitive search can return the wrong number.
	 */
	public static final int textView = 2131428040;
	public static final int textView1 = 2131427956;
	public static final int textView2 = 2131427957;
	public static final int textView3 = 2131427968;
	public static final int text_game_time = 2131427924;
	public static final int text_his_gameover = 2131427923;
	public static final int text_his_score = 2131427927;
	public static final int text_hislevel = 2131427921;
	public static final int text_hisname = 2131427567;
	public static final int text_index_circle_list_item = 2131427783;
	public static final int text_list_item = 2131427785;
	public static final int text_self_gameover = 2131427922;
	public static final int text_self_score = 2131427926;
	public static final int text_selflevel = 2131427920;
	public static final int text_selfname = 2131427564;
	public static final int text_tips = 2131427568;
	public static final int text_wrapper = 2131428071;
	public static final int textview_alt_dia_btn_ok = 2131427742;
	public static final int textview_alt_dia_content = 2131427741;
	public static final int textview_myfriend = 2131427590;
	public static final int textview_new_friend = 2131427481;
	public static final int textview_pk_game_levbeg = 2131427847;
	public static final int textview_pk_game_levend = 2131427849;
	public static final int textview_pk_game_rulecontent = 2131427910;
	public static final int textview_pk_result_expnum = 2131427912;
	public static final int textview_pk_result_hortips = 2131427911;
	public static final int textview_pkhall_item_des = 2131427724;
	public static final int textview_pkhall_item_gotopk = 2131427725;
	public static final int textview_pkhall_item_title = 2131427723;
	public static final int textview_prepare_tips = 2131427838;
	public static final int textview_ready_tips = 2131427839;
	public static final int textview_tips = 2131427837;
	public static final int textview_to_dopk = 2131427914;
	public static final int textview_to_ready = 2131427840;
	public static final int textview_to_snsshare = 2131427915;
	public static final int time_picker = 2131427737;
	public static final int title = 2131427405;
	public static final int title_icon = 2131428079;
	public static final int title_lay = 2131428067;
	public static final int tl_image = 2131427657;
	public static final int toReg = 2131427933;
	public static final int top_action_bar = 2131427394;
	public static final int top_view = 2131428069;
	public static final int toright_imageview = 2131427474;
	public static final int touch = 2131427604;
	public static final int tv = 2131427981;
	public static final int tv_addtime = 2131427944;
	public static final int tv_answer = 2131427947;
	public static final int tv_article_content = 2131427656;
	public static final int tv_article_detaile_content = 2131427683;
	/**
	 * tv_awardDesc (2131427445) and tv_awarddesc (2131427451) differ only in the case of one
	 * letter, yet they are separate constants with different values. The same holds for
	 * tv_dateRange (2131427442) and tv_daterange (2131427449). A reference must match the case
	 * exactly to get the intended number.
	 */
	public static final int tv_awardDesc = 2131427445;
	public static final int tv_awardDesclb = 2131427444;
	public static final int tv_awarddesc = 2131427451;
	public static final int tv_bestposi = 2131427831;
	public static final int tv_bestscore = 2131427832;
	public static final int tv_bx = 2131427580;
	public static final int tv_content = 2131427952;
	public static final int tv_cs = 2131427447;
	public static final int tv_cslb = 2131427446;
	public static final int tv_dateRange = 2131427442;
	public static final int tv_dateRangelb = 2131427441;
	public static final int tv_daterange = 2131427449;
	public static final int tv_desc = 2131427438;
	public static final int tv_desclb = 2131427443;
	public static final int tv_jw = 2131427579;
	public static final int tv_left = 2131427453;
	public static final int tv_message = 2131427644;
	public static final int tv_no = 2131427574;
	public static final int tv_notice = 2131427572;
	public static final int tv_percent = 2131428011;
	public static final int tv_posi = 2131427834;
	public static final int tv_progress = 2131428010;
	public static final int tv_qq_user_name = 2131427789;
	public static final int tv_question = 2131427943;
	public static final int tv_rules = 2131427450;
	public static final int tv_score = 2131427833;
	public static final int tv_statement = 2131427448;
	public static final int tv_text = 2131427650;
	public static final int tv_text_poi = 2131427651;
	public static final int tv_time = 2131427939;
	public static final int tv_title = 2131427931;
	public static final int tv_type = 2131427575;
	public static final int tv_usertitle = 2131427941;
	public static final int tv_value = 2131427942;
	public static final int tv_vehicle_friend_title = 2131428078;
	public static final int tx1 = 2131427603;
	public static final int unlogin_label_view = 2131427463;
	public static final int up = 2131427395;
	public static final int updated_at = 2131428029;
	public static final int useLogo = 2131427332;
	public static final int user_art_image = 2131427685;
	public static final int user_center_mydynamic = 2131427595;
	public static final int user_center_myflower = 2131427624;
	public static final int user_center_mygame = 2131427596;
	public static final int user_center_mygroup = 2131427598;
	public static final int user_center_myhonor = 2131427597;
	public static final int user_center_myjf = 2131427622;
	public static final int user_center_myshare = 2131427599;
	public static final int user_center_myshow = 2131427627;
	public static final int user_center_mytask = 2131427582;
	public static final int user_head = 2131427788;
	public static final int user_image = 2131427658;
	public static final int user_info_aboutus_version = 2131427583;
	public static final int user_info_address = 2131428065;
	public static final int user_info_birthday = 2131428059;
	public static final int user_info_email = 2131428063;
	public static final int user_info_gamehallid_title = 2131428050;
	public static final int user_info_id = 2131428051;
	public static final int user_info_idea_resp = 2131427601;
	public static final int user_info_sex = 2131428061;
	public static final int user_info_signature = 2131428055;
	public static final int user_info_title = 2131428053;
	public static final int user_info_truename = 2131428057;
	public static final int user_self_address_layout = 2131428064;
	public static final int user_self_birthday_layout = 2131428058;
	public static final int user_self_email_layout = 2131428062;
	public static final int user_self_sex_layout = 2131428060;
	public static final int user_self_signature_layout = 2131428054;
	public static final int user_self_title_layout = 2131428052;
	public static final int user_self_truename_layout = 2131428056;
	public static final int userinfo_aboutus_phone_text = 2131427588;
	public static final int userinfo_aboutus_qq_text = 2131427587;
	public static final int userinfo_aboutus_site_text = 2131427584;
	public static final int userinfo_aboutus_weibo_text = 2131427585;
	public static final int userinfo_aboutus_weixin_text = 2131427586;
	/**
	 * v_dot1 to v_dot4 are consecutive, 2131427755 to 2131427758. pager sits just below at 754 and
	 * fr_adv_relative_id at 753.
	 */
	public static final int v_dot1 = 2131427755;
	public static final int v_dot2 = 2131427756;
	public static final int v_dot3 = 2131427757;
	public static final int v_dot4 = 2131427758;
	public static final int vehicle_friend_comment_tl = 2131427664;
	public static final int vehicle_friend_title_ll = 2131428077;
	public static final int vertical = 2131427377;
	public static final int view1 = 2131427640;
	public static final int view2 = 2131427641;
	public static final int view3 = 2131427642;
	public static final int view4 = 2131427643;
	public static final int viewGroup = 2131427499;
	/**
	 * viewPager (2131427781) and viewpager (2131428080) differ only in letter case and hold
	 * different values. Close names such as vp (2131428019) and vp_contains (2131427733) are also
	 * unrelated numbers, so each must be referenced exactly as written.
	 */
	public static final int viewPager = 2131427781;
	public static final int viewpager = 2131428080;
	public static final int visitor_title_include = 2131427427;
	public static final int vp = 2131428019;
	public static final int vp_contains = 2131427733;
	public static final int webview = 2131427366;
	public static final int wechatshare = 2131427424;
	/**
	 * The widget suffixes do not track the values one for one. widget31, widget32 and widget33 are
	 * 2131427808 to 810; widget35 is 812 after act_act_name at 811; widget37 to widget39 are 814
	 * to 816. widget67, widget74 and widget75 then jump to 879 to 881, widget78 and widget79 are
	 * 884 and 885, and widget82 is 887.
	 */
	public static final int widget31 = 2131427808;
	public static final int widget32 = 2131427809;
	public static final int widget33 = 2131427810;
	public static final int widget35 = 2131427812;
	public static final int widget37 = 2131427814;
	public static final int widget38 = 2131427815;
	public static final int widget39 = 2131427816;
	public static final int widget67 = 2131427879;
	public static final int widget74 = 2131427880;
	public static final int widget75 = 2131427881;
	public static final int widget78 = 2131427884;
	public static final int widget79 = 2131427885;
	public static final int widget82 = 2131427887;
	public static final int withText = 2131427341;
	public static final int wv_game = 2131427780;
	/**
	 * The xlistview fields cover the consecutive values 2131428092 to 2131428100.
	 * xlistview_footer_content is 092, ll_xlistview_footer 093 (listed among the ll_ names),
	 * xlistview_footer_iv 094, xlistview_footer_hint_textview 095, then xlistview_header_content
	 * 096, xlistview_header_text 097, xlistview_header_hint_textview 098, xlistview_header_time
	 * 099 and xlistview_header_arrow 100.
	 */
	public static final int xlistview_footer_content = 2131428092;
	public static final int xlistview_footer_hint_textview = 2131428095;
	public static final int xlistview_footer_iv = 2131428094;
	public static final int xlistview_header_arrow = 2131428100;
	public static final int xlistview_header_content = 2131428096;
	public static final int xlistview_header_hint_textview = 2131428098;
	public static final int xlistview_header_text = 2131428097;
	public static final int xlistview_header_time = 2131428099;
	public static final int xwalkview = 2131427495;
	/**
	 * year is the last field listed but not the largest value. It is 2131428048, directly after
	 * position_in_year at 2047 and pickers at 2046, and one_image comes next at 2049.
	 */
	public static final int year = 2131428048;
}
