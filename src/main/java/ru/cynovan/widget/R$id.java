/*
 * Gives each id name in this package's resources a fixed int that other code compiles against
 * instead of looking the name up as a string. There are no methods, instances or mutable state, so
 * no call order applies. Every field is static final with a constant initializer, which makes it a
 * compile-time constant. javac copies the number into each class that reads it, reading it does
 * not initialize this class, and it may serve as a case label in a switch. Fields are mostly
 * listed by name, uppercase before lowercase, while values follow their own order, so neighbours
 * in the listing often hold unrelated numbers.
 */
package ru.cynovan.widget;

/**
 * Holds the numeric id for every name declared as an id in this package's resources, one public
 * static final int per name. The dollar sign in the class name matches the binary name javac gives
 * a nested class R.id, so Class.forName("ru.cynovan.widget.R$id") finds this type. Each value
 * follows the Android resource id layout 0xPPTTEEEE: a package byte, a type byte, then a 16-bit
 * entry index. Every field here has package byte 0x7f and type byte 0x0b, so fields differ only in
 * the low 16 bits. The 0x7f high byte keeps the sign bit clear, so every id is a positive int and
 * never equals View.NO_ID (-1). View.generateViewId hands out values below 0x01000000, so ids made
 * at runtime cannot collide with these.
 */
public final class R$id {
	/**
	 * Names starting with an uppercase letter come first because uppercase ASCII letters sort
	 * before lowercase ones. The value splits as package 0x7f, type 0x0b and entry 0x018e. In
	 * decimal the shared high part 0x7f0b0000 is 2131427328 and the entry is 398, so a debugger or
	 * log printing this id in decimal shows 2131427726. Masking with id & 0xffff gives back
	 * 0x018e, and id >>> 16 gives 0x7f0b.
	 */
	public static final int FaceRelativeLayout = 0x7f0b018e;
	/**
	 * Java names are case sensitive, so this field and imageView1 further down are separate
	 * constants with separate values: 0x028c (entry 652) here against 0x00ca (entry 202) there.
	 * Swapping one for the other still compiles, since both are plain ints. The mistake only shows
	 * at run time, when a lookup by the wrong id finds something other than what was meant.
	 */
	public static final int ImageView01 = 0x7f0b028c;
	public static final int LinearLayout01 = 0x7f0b00c4;
	public static final int TextView01 = 0x7f0b027a;
	/**
	 * The entry 0x01e3 (483) sits between widget33 at 0x01e2 and widget35 at 0x01e4, so entry
	 * numbers are interleaved across names that the listing keeps far apart. A name's prefix does
	 * not predict where its entry falls.
	 */
	public static final int act_act_name = 0x7f0b01e3;
	public static final int act_adv_image = 0x7f0b0066;
	public static final int act_btn_begin_game = 0x7f0b0067;
	public static final int act_game_image = 0x7f0b01e5;
	public static final int act_index_pk_list = 0x7f0b0222;
	public static final int act_pull_refresh_list = 0x7f0b006a;
	/**
	 * In this group the numbers run against the names: action_bar_root is 0x003c,
	 * action_bar_container 0x003d and action_bar 0x003e, then action_context_bar 0x003f,
	 * split_action_bar 0x0040 and action_bar_overlay_layout 0x0041. Code must therefore refer to
	 * each by its field and never derive one from another by adding or subtracting.
	 */
	public static final int action_bar = 0x7f0b003e;
	public static final int action_bar_activity_content = 0x7f0b0016;
	public static final int action_bar_container = 0x7f0b003d;
	public static final int action_bar_overlay_layout = 0x7f0b0041;
	public static final int action_bar_root = 0x7f0b003c;
	public static final int action_bar_subtitle = 0x7f0b0045;
	public static final int action_bar_title = 0x7f0b0044;
	public static final int action_context_bar = 0x7f0b003f;
	public static final int action_menu_divider = 0x7f0b0017;
	public static final int action_menu_presenter = 0x7f0b0018;
	public static final int action_mode_close_button = 0x7f0b0046;
	public static final int action_settings = 0x7f0b0306;
	public static final int activity_chooser_view_content = 0x7f0b0047;
	public static final int addfence = 0x7f0b0284;
	/**
	 * These four hold ids 0x7f0b0038 to 0x7f0b003b, in reverse of their name order here:
	 * adjustUnspecified has the lowest entry and adjustNothing the highest. Each is an id like
	 * every other field in the class, far larger than any number from 0 to 255, so it never equals
	 * a small enumerated mode value.
	 */
	public static final int adjustNothing = 0x7f0b003b;
	public static final int adjustPan = 0x7f0b003a;
	public static final int adjustResize = 0x7f0b0039;
	public static final int adjustUnspecified = 0x7f0b0038;
	/**
	 * always (0x000c) sits among never (0x000a), ifRoom (0x000b), withText (0x000d) and
	 * collapseActionView (0x000e). These are not bit flags. always | never gives 0x7f0b000c |
	 * 0x7f0b000a = 0x7f0b000e, which is exactly collapseActionView, so combining ids with | or +
	 * silently yields another valid id rather than a set of both.
	 */
	public static final int always = 0x7f0b000c;
	public static final int ampm = 0x7f0b02a2;
	public static final int app_title = 0x7f0b01d2;
	public static final int arrow = 0x7f0b02ba;
	public static final int arrow_image = 0x7f0b02e8;
	public static final int article_adapter_line = 0x7f0b0154;
	public static final int article_comment_layout = 0x7f0b0155;
	public static final int article_detail_about_article = 0x7f0b0166;
	public static final int article_detail_user_head = 0x7f0b0161;
	public static final int article_detail_user_message = 0x7f0b0160;
	public static final int article_detail_user_name = 0x7f0b0162;
	public static final int article_detaile_comment = 0x7f0b01b7;
	public static final int article_detaile_commentnum = 0x7f0b01b8;
	public static final int article_detaile_favnum = 0x7f0b01b6;
	public static final int article_detaile_favorite = 0x7f0b0169;
	public static final int article_detailes_comment = 0x7f0b0170;
	public static final int article_detailes_say_somthing = 0x7f0b0168;
	public static final int article_details_comment_layout = 0x7f0b016f;
	public static final int article_details_comments_tl = 0x7f0b016a;
	public static final int article_details_favorite_layout = 0x7f0b016b;
	public static final int article_details_line = 0x7f0b016e;
	public static final int article_details_praises_star = 0x7f0b016c;
	public static final int article_details_praises_user = 0x7f0b016d;
	public static final int article_details_user_image_tr = 0x7f0b0164;
	public static final int article_list = 0x7f0b01c2;
	public static final int article_praises_layout = 0x7f0b0151;
	public static final int article_praises_star = 0x7f0b0152;
	public static final int article_praises_user = 0x7f0b0153;
	public static final int article_time = 0x7f0b0147;
	public static final int article_user_name = 0x7f0b0146;
	public static final int attImageView = 0x7f0b012e;
	public static final int attLayout = 0x7f0b012d;
	public static final int attTextView = 0x7f0b012f;
	public static final int attention_num = 0x7f0b009c;
	public static final int attention_tips = 0x7f0b009b;
	public static final int back_activity_home = 0x7f0b00fa;
	/**
	 * beginning is entry 0x0012, with none at 0x0011, middle at 0x0013 and end at 0x0014. The run
	 * is consecutive in the values shown, but nothing in this class requires it. Any ordering test
	 * such as id >= beginning depends on these exact numbers.
	 */
	public static final int beginning = 0x7f0b0012;
	public static final int bg_register_splitline = 0x7f0b01b0;
	public static final int both = 0x7f0b001f;
	public static final int bottom_linear = 0x7f0b0110;
	/**
	 * btn through btn4 occupy 0x00de to 0x00e1, so btn2 == btn + 1 and btn4 == btn + 3 hold for
	 * these numbers. Nothing in the class enforces that spacing. A loop that walks btn + i for i
	 * from 0 to 3 works only while all four keep consecutive entries, whereas reading each field
	 * by name does not depend on it.
	 */
	public static final int btn = 0x7f0b00de;
	public static final int btn2 = 0x7f0b00df;
	public static final int btn3 = 0x7f0b00e0;
	public static final int btn4 = 0x7f0b00e1;
	public static final int btn_attation = 0x7f0b02cc;
	public static final int btn_auth = 0x7f0b02ca;
	public static final int btn_cancel = 0x7f0b01a0;
	public static final int btn_checkbox = 0x7f0b0295;
	public static final int btn_close_guide = 0x7f0b02f5;
	public static final int btn_close_rule = 0x7f0b00d2;
	public static final int btn_face = 0x7f0b0191;
	public static final int btn_ok = 0x7f0b019f;
	public static final int btn_repost = 0x7f0b02cb;
	public static final int btn_request = 0x7f0b0140;
	public static final int btn_request_poi = 0x7f0b0141;
	public static final int btn_send = 0x7f0b0197;
	public static final int btn_send_comment = 0x7f0b0192;
	public static final int btn_user = 0x7f0b02cd;
	public static final int button_linearlay = 0x7f0b02f9;
	public static final int button_pk_rule = 0x7f0b0244;
	public static final int button_pk_todo = 0x7f0b0242;
	public static final int button_pk_topten = 0x7f0b0243;
	public static final int button_title_lastest_dynamic = 0x7f0b0088;
	public static final int button_title_my_focus = 0x7f0b0089;
	public static final int calendar = 0x7f0b0081;
	public static final int cancel = 0x7f0b0061;
	public static final int center_backimg = 0x7f0b02e4;
	public static final int checkbox = 0x7f0b004f;
	public static final int circle_group_contact_imageview = 0x7f0b0173;
	public static final int circle_group_contact_layout = 0x7f0b0172;
	public static final int circle_group_item_layout = 0x7f0b0171;
	public static final int circle_group_name_textview = 0x7f0b0174;
	public static final int circle_group_title_textview = 0x7f0b0175;
	public static final int collapseActionView = 0x7f0b000e;
	public static final int color_button_swatch = 0x7f0b0305;
	public static final int color_picker_advanced = 0x7f0b017a;
	public static final int color_picker_simple = 0x7f0b017b;
	/**
	 * Short names such as content, text, title and icon are each one constant for the whole
	 * package, so every layout that declares the name gets the same number, 0x7f0b02a8 here. When
	 * two views in one hierarchy carry it, a lookup by this id returns only one of them. Code that
	 * needs a particular one must search from a narrower parent.
	 */
	public static final int content = 0x7f0b02a8;
	public static final int count = 0x7f0b0116;
	/**
	 * The d in dWebview is lowercase, and the field is distinct from webview (0x0026) and
	 * xwalkview (0x00a7). Its own entry is 0x00a5 (165).
	 */
	public static final int dWebview = 0x7f0b00a5;
	/**
	 * The dateSlider fields use camel case while date_picker and time_picker use underscores. Each
	 * use must match the spelling exactly, since Java resolves fields by exact name. Their entries
	 * 0x01a1 to 0x01a4 are consecutive, but dateSliderContainer sits far off at 0x0144.
	 */
	public static final int dateSliderButLayout = 0x7f0b01a1;
	public static final int dateSliderCancelButton = 0x7f0b01a3;
	public static final int dateSliderContainer = 0x7f0b0144;
	public static final int dateSliderOkButton = 0x7f0b01a2;
	public static final int dateSliderTitleText = 0x7f0b01a4;
	public static final int date_picker = 0x7f0b0198;
	public static final int date_time_suggestion = 0x7f0b019a;
	public static final int date_time_suggestion_label = 0x7f0b019c;
	public static final int date_time_suggestion_value = 0x7f0b019b;
	public static final int default_activity_button = 0x7f0b004a;
	public static final int description = 0x7f0b02bc;
	public static final int detail_article_publish_time = 0x7f0b0167;
	public static final int dialog = 0x7f0b000f;
	public static final int disableHome = 0x7f0b0009;
	public static final int disabled = 0x7f0b001c;
	public static final int do_something_voice_image = 0x7f0b02f6;
	public static final int dropdown = 0x7f0b0010;
	public static final int dropdown_label = 0x7f0b01a7;
	public static final int dropdown_menu_text = 0x7f0b01a6;
	/**
	 * This field has entry 0, so its value 0x7f0b0000 is just the shared package and type bits,
	 * 2131427328 in decimal. It is still a positive, nonzero int, so a guard such as id != 0 or id
	 * > 0 treats it as a real id like any other.
	 */
	public static final int dropdown_popup_window = 0x7f0b0000;
	public static final int dropdown_sublabel = 0x7f0b01a8;
	public static final int dt_icon = 0x7f0b0135;
	public static final int edit = 0x7f0b0115;
	public static final int edit_query = 0x7f0b0052;
	public static final int email = 0x7f0b00bf;
	public static final int email_login_form = 0x7f0b00be;
	public static final int email_sign_in_button = 0x7f0b00c2;
	public static final int end = 0x7f0b0014;
	public static final int et_search = 0x7f0b0096;
	public static final int et_sendmessage = 0x7f0b0193;
	public static final int exit_app = 0x7f0b02e2;
	public static final int expand_activities_button = 0x7f0b0048;
	public static final int expanded_menu = 0x7f0b004e;
	public static final int face_line = 0x7f0b0190;
	public static final int fans_num = 0x7f0b009e;
	public static final int fans_tips = 0x7f0b009d;
	public static final int favorite = 0x7f0b014e;
	public static final int female = 0x7f0b013f;
	public static final int fl_inner = 0x7f0b02be;
	public static final int flip = 0x7f0b0024;
	public static final int flowerLayout = 0x7f0b0131;
	public static final int fm_account = 0x7f0b0062;
	public static final int foot_linearlay = 0x7f0b00dc;
	public static final int foot_linearlayout = 0x7f0b00c7;
	public static final int fr_adv_relative_id = 0x7f0b01a9;
	public static final int fragment_container = 0x7f0b00ac;
	public static final int fragment_container1 = 0x7f0b008c;
	public static final int fragment_grid_container = 0x7f0b00b1;
	public static final int fragment_pk_container = 0x7f0b00e6;
	public static final int frequence = 0x7f0b0281;
	public static final int friend_article_content = 0x7f0b01b4;
	public static final int friend_article_day = 0x7f0b01b2;
	public static final int friend_article_layout = 0x7f0b01b3;
	public static final int friend_article_month = 0x7f0b01b1;
	public static final int friend_article_publish_time = 0x7f0b025a;
	public static final int friend_article_title = 0x7f0b01cb;
	public static final int friend_article_top = 0x7f0b029b;
	public static final int friend_car = 0x7f0b01c0;
	public static final int friend_contact_addtime_textview = 0x7f0b0187;
	public static final int friend_contact_agree_textview = 0x7f0b0188;
	public static final int friend_contact_imageview = 0x7f0b0184;
	public static final int friend_contact_layout = 0x7f0b0183;
	public static final int friend_contact_textview = 0x7f0b0185;
	public static final int friend_contact_title_textview = 0x7f0b0186;
	public static final int friend_dynamic_content = 0x7f0b01bb;
	public static final int friend_dynamic_image = 0x7f0b01ba;
	public static final int friend_home_article_list = 0x7f0b01b9;
	public static final int friend_home_image = 0x7f0b01b5;
	public static final int friend_home_top = 0x7f0b01bc;
	public static final int friend_information_back = 0x7f0b01bd;
	public static final int friend_information_head = 0x7f0b01be;
	public static final int friend_information_name = 0x7f0b01bf;
	public static final int friend_item_layout = 0x7f0b0182;
	public static final int friend_letter_layout = 0x7f0b0180;
	public static final int friend_letter_textview = 0x7f0b0181;
	public static final int game_list_item_favtime = 0x7f0b0211;
	public static final int game_list_item_image = 0x7f0b020f;
	public static final int game_list_item_rank_image = 0x7f0b020b;
	public static final int game_list_item_title = 0x7f0b0210;
	public static final int game_user_name = 0x7f0b020d;
	public static final int game_user_score = 0x7f0b020e;
	public static final int lorvotra_circle_layout = 0x7f0b010a;
	public static final int gender = 0x7f0b013d;
	public static final int geofencelog = 0x7f0b0282;
	public static final int geolocation = 0x7f0b0283;
	public static final int gradient = 0x7f0b0178;
	public static final int gradient_border = 0x7f0b0177;
	/**
	 * gridview, webview and scrollview take the consecutive entries 0x0025, 0x0026 and 0x0027.
	 * Because these are fields rather than strings, a misspelt name such as gridView fails at
	 * build time instead of becoming a failed lookup at run time.
	 */
	public static final int gridview = 0x7f0b0025;
	public static final int group_game_imgview = 0x7f0b0212;
	public static final int group_game_title = 0x7f0b0213;
	public static final int guidePages = 0x7f0b00a9;
	public static final int hasaccount = 0x7f0b02c4;
	public static final int head_article = 0x7f0b0145;
	public static final int head_icon = 0x7f0b01dd;
	public static final int headlayout = 0x7f0b007e;
	public static final int home = 0x7f0b0015;
	public static final int homeAsUp = 0x7f0b0006;
	public static final int hometabs = 0x7f0b0136;
	public static final int horizon_listview = 0x7f0b00a1;
	/**
	 * horizontal is 0x7f0b0030 and vertical 0x7f0b0031. Both are ids, not orientation numbers. In
	 * particular neither equals 0 or 1, the values of LinearLayout.HORIZONTAL and
	 * LinearLayout.VERTICAL, so they must not be mixed with those constants.
	 */
	public static final int horizontal = 0x7f0b0030;
	public static final int horizontalScrollView1 = 0x7f0b00b6;
	public static final int horizontalScrollView_circle = 0x7f0b0217;
	public static final int horizontalScrollView_topten = 0x7f0b021c;
	/**
	 * The time-named fields form one block: hour 0x029c, minute 0x029d, second_colon 0x029e,
	 * second 0x029f, second_dot 0x02a0, milli 0x02a1 and ampm 0x02a2. Their values follow that
	 * order while the listing scatters them by name, so a field's position in this listing says
	 * nothing about its value.
	 */
	public static final int hour = 0x7f0b029c;
	public static final int ib_details = 0x7f0b01f3;
	public static final int ib_history = 0x7f0b01f5;
	public static final int ib_play = 0x7f0b01f4;
	public static final int icon = 0x7f0b004c;
	public static final int icon_above = 0x7f0b002a;
	public static final int icon_below = 0x7f0b002b;
	public static final int icon_left = 0x7f0b0028;
	public static final int icon_right = 0x7f0b0029;
	public static final int icon_view = 0x7f0b02e6;
	public static final int ifRoom = 0x7f0b000b;
	public static final int image = 0x7f0b0049;
	public static final int imageTitleButton1 = 0x7f0b0085;
	public static final int imageTitleButton2 = 0x7f0b008a;
	public static final int imageView1 = 0x7f0b00ca;
	public static final int imageView2 = 0x7f0b02fa;
	public static final int image_pkshow = 0x7f0b0205;
	public static final int image_random_pk = 0x7f0b020a;
	public static final int image_view_group_game = 0x7f0b00b0;
	public static final int image_view_hot_game = 0x7f0b00ae;
	public static final int image_view_latest_game = 0x7f0b00af;
	public static final int image_view_newest_game = 0x7f0b00ad;
	public static final int image_vs = 0x7f0b00ed;
	public static final int imageview_adv_head = 0x7f0b008e;
	public static final int imageview_center_split = 0x7f0b0107;
	public static final int imageview_hy = 0x7f0b0105;
	public static final int imageview_pkhall_item = 0x7f0b018a;
	public static final int imageview_qd = 0x7f0b0108;
	public static final int img_head_ready = 0x7f0b01fc;
	public static final int img_his_head = 0x7f0b00ee;
	public static final int img_index_circle_list_item = 0x7f0b01c6;
	public static final int img_list_item = 0x7f0b01c8;
	public static final int img_location = 0x7f0b014b;
	public static final int img_pk_self_split = 0x7f0b0259;
	public static final int img_pkhall_item_gotopk = 0x7f0b02b7;
	public static final int img_pkhall_item_split = 0x7f0b02b8;
	public static final int img_self_head = 0x7f0b00eb;
	public static final int imgview_newfirend_icon = 0x7f0b0098;
	public static final int inc_getbackpass_title = 0x7f0b00cd;
	public static final int inc_reg_title = 0x7f0b02c3;
	public static final int inc_title_id = 0x7f0b01ca;
	public static final int inc_visitor_tips_textview = 0x7f0b01db;
	public static final int inc_visitor_tips_title_id = 0x7f0b01da;
	public static final int inc_visitor_to_reg_textview = 0x7f0b01dc;
	public static final int includ_title = 0x7f0b00a6;
	public static final int include_horizon = 0x7f0b00b4;
	public static final int include_itempkhall = 0x7f0b00b2;
	public static final int include_itemselfgame = 0x7f0b00b3;
	public static final int include_pk_game_body = 0x7f0b00e9;
	public static final int include_pk_game_result_head = 0x7f0b00e7;
	public static final int include_pk_game_result_title = 0x7f0b00e8;
	public static final int include_pk_game_title = 0x7f0b00f1;
	public static final int include_pk_self_score_hor = 0x7f0b0258;
	public static final int include_titile = 0x7f0b00a4;
	public static final int include_title = 0x7f0b008d;
	public static final int include_topten = 0x7f0b00b5;
	public static final int index_scrollview = 0x7f0b0064;
	public static final int initbg_frame = 0x7f0b01a5;
	public static final int input_title_linearlay = 0x7f0b02fb;
	public static final int item_act_score_hor_current = 0x7f0b01f0;
	public static final int item_act_score_hor_list = 0x7f0b01ea;
	public static final int item_adv_relay = 0x7f0b0202;
	public static final int item_content = 0x7f0b0204;
	public static final int item_game_hot_image = 0x7f0b022b;
	public static final int item_game_rank_hor = 0x7f0b01eb;
	public static final int item_game_score_hor = 0x7f0b01ed;
	public static final int item_gamerule_pk_relay = 0x7f0b0245;
	public static final int item_image_art = 0x7f0b023e;
	public static final int item_image_art_content = 0x7f0b0240;
	public static final int item_image_art_name = 0x7f0b023f;
	public static final int item_image_fav = 0x7f0b023c;
	public static final int item_image_head = 0x7f0b0203;
	public static final int item_index_horcircle_relay = 0x7f0b0214;
	public static final int item_index_horcircletitle_relay = 0x7f0b0215;
	public static final int item_index_hortop_relay = 0x7f0b0219;
	public static final int item_index_hortopten_textview = 0x7f0b021b;
	public static final int item_index_hortoptitle_relay = 0x7f0b021a;
	public static final int item_index_pk_relay = 0x7f0b021e;
	public static final int item_index_pkhall_relay = 0x7f0b021f;
	public static final int item_index_selfgame_grid = 0x7f0b0226;
	public static final int item_index_selfgame_moregame_textview = 0x7f0b0225;
	public static final int item_index_selfgame_relay = 0x7f0b0223;
	public static final int item_index_selfgame_textview = 0x7f0b0216;
	public static final int item_index_selfgametitle_relay = 0x7f0b0224;
	public static final int item_iv_face = 0x7f0b0201;
	public static final int item_text_comment_title = 0x7f0b023b;
	public static final int item_text_name_title = 0x7f0b0238;
	public static final int item_text_time = 0x7f0b0239;
	public static final int itemtext1 = 0x7f0b01df;
	public static final int itemusername = 0x7f0b01de;
	public static final int iv_bg1 = 0x7f0b006d;
	public static final int iv_btn = 0x7f0b006f;
	public static final int iv_cover = 0x7f0b0070;
	public static final int iv_face = 0x7f0b01f6;
	public static final int iv_icon = 0x7f0b007c;
	public static final int iv_image = 0x7f0b0196;
	public static final int iv_img = 0x7f0b02a4;
	public static final int iv_line = 0x7f0b026e;
	public static final int iv_loading = 0x7f0b01d8;
	public static final int iv_loading_text = 0x7f0b0273;
	public static final int iv_nav_indicator = 0x7f0b02b0;
	public static final int iv_nav_left = 0x7f0b02b1;
	public static final int iv_nav_right = 0x7f0b02b2;
	public static final int iv_pic = 0x7f0b0241;
	public static final int iv_posi = 0x7f0b0264;
	public static final int iv_sign = 0x7f0b01f2;
	public static final int iv_type = 0x7f0b0262;
	public static final int iv_userface = 0x7f0b025f;
	public static final int iv_voice = 0x7f0b00fd;
	public static final int justlook = 0x7f0b02f8;
	public static final int layout6 = 0x7f0b00cb;
	public static final int layout61 = 0x7f0b02c6;
	public static final int layout_inner_line3 = 0x7f0b0235;
	public static final int layout_line1 = 0x7f0b0232;
	public static final int layout_line2 = 0x7f0b0233;
	public static final int layout_line3 = 0x7f0b0234;
	public static final int layout_pkhall_item = 0x7f0b0189;
	public static final int layout_retry_place = 0x7f0b01d5;
	public static final int left = 0x7f0b002c;
	public static final int left_sliding_tab = 0x7f0b0093;
	public static final int line_layout_11 = 0x7f0b011b;
	public static final int line_layout_12 = 0x7f0b011d;
	public static final int line_layout_13 = 0x7f0b011f;
	public static final int line_layout_21 = 0x7f0b0121;
	public static final int line_layout_22 = 0x7f0b0123;
	public static final int line_layout_23 = 0x7f0b0125;
	public static final int line_layout_31 = 0x7f0b0127;
	public static final int line_layout_32 = 0x7f0b012a;
	public static final int line_layout_33 = 0x7f0b012c;
	public static final int linearLayout1 = 0x7f0b00a8;
	public static final int linearLayout1_inhorzon = 0x7f0b00b7;
	public static final int linearLayout2 = 0x7f0b00aa;
	public static final int linearLayout_circle_inhorzon = 0x7f0b0218;
	public static final int linearLayout_tips_title = 0x7f0b00d3;
	public static final int linearLayout_topten_inhorzon = 0x7f0b021d;
	public static final int linearLayout_verify = 0x7f0b00d9;
	public static final int linearlay_title_button = 0x7f0b0086;
	public static final int linearlayout_godone = 0x7f0b00d5;
	/**
	 * listMode is entry 0x0002 and tabMode 0x0003, beside normal at 0x0001. These constants carry
	 * resource ids, not mode codes. Testing a value against them with == matches only when that
	 * value was itself taken from these fields.
	 */
	public static final int listMode = 0x7f0b0002;
	public static final int list_item = 0x7f0b004b;
	public static final int list_say_somthing = 0x7f0b014f;
	public static final int list_view = 0x7f0b0119;
	public static final int listview = 0x7f0b02c9;
	public static final int ll_answer = 0x7f0b026a;
	public static final int ll_border = 0x7f0b026d;
	public static final int ll_btn = 0x7f0b02a5;
	public static final int ll_cell = 0x7f0b026c;
	public static final int ll_content = 0x7f0b01d7;
	public static final int ll_content1 = 0x7f0b02a3;
	public static final int ll_content2 = 0x7f0b006c;
	public static final int ll_facechoose = 0x7f0b0194;
	public static final int ll_head = 0x7f0b01ce;
	public static final int ll_head_left = 0x7f0b01cf;
	public static final int ll_head_middle = 0x7f0b01d1;
	public static final int ll_head_right = 0x7f0b01d3;
	public static final int ll_item = 0x7f0b0261;
	public static final int ll_loading = 0x7f0b01d6;
	public static final int ll_question = 0x7f0b0269;
	public static final int ll_right = 0x7f0b00f9;
	public static final int ll_space = 0x7f0b026f;
	public static final int ll_view = 0x7f0b005f;
	public static final int ll_xlistview_footer = 0x7f0b02fd;
	public static final int loading = 0x7f0b0068;
	public static final int localtion = 0x7f0b0118;
	public static final int login = 0x7f0b00c1;
	public static final int login_form = 0x7f0b00b9;
	public static final int login_getback_contactus_phone = 0x7f0b00d4;
	public static final int login_getbackpass_back = 0x7f0b00ce;
	public static final int login_getbackpass_done = 0x7f0b00d6;
	public static final int login_getbackpass_go = 0x7f0b00cc;
	public static final int login_getbackpass_mobile = 0x7f0b00c6;
	public static final int login_getbackpass_title = 0x7f0b00cf;
	public static final int login_getbackpass_verifycode = 0x7f0b00da;
	public static final int login_linearLayout01 = 0x7f0b0286;
	public static final int login_linearLayout01_text = 0x7f0b0287;
	public static final int login_login_button = 0x7f0b028b;
	public static final int login_lost_password = 0x7f0b0288;
	public static final int login_main_getback_layout = 0x7f0b00c3;
	public static final int login_progress = 0x7f0b00b8;
	public static final int login_reg_go = 0x7f0b02c5;
	public static final int login_reg_rule = 0x7f0b0289;
	public static final int login_user_name = 0x7f0b025e;
	public static final int login_user_phone = 0x7f0b02c7;
	public static final int login_user_pwd = 0x7f0b00d8;
	public static final int login_user_title = 0x7f0b0260;
	public static final int login_user_verify_pwd = 0x7f0b00d7;
	public static final int login_verify_backtime_button = 0x7f0b00db;
	public static final int logo_linearlay = 0x7f0b02f7;
	public static final int lv_car = 0x7f0b01c1;
	public static final int lv_list = 0x7f0b006b;
	public static final int mainImageView2 = 0x7f0b00a0;
	public static final int main_grid_game_descrip = 0x7f0b0230;
	public static final int main_grid_game_star = 0x7f0b0231;
	public static final int main_grid_game_title = 0x7f0b022a;
	public static final int main_grid_head_icon = 0x7f0b022e;
	public static final int main_pull_refresh_grid = 0x7f0b00a2;
	public static final int main_tab_mainlayout = 0x7f0b0065;
	public static final int main_text = 0x7f0b02e9;
	public static final int mainback = 0x7f0b025c;
	public static final int male = 0x7f0b013e;
	public static final int manualOnly = 0x7f0b0020;
	public static final int menu = 0x7f0b02eb;
	public static final int menu_settings = 0x7f0b0307;
	public static final int middle = 0x7f0b0013;
	public static final int milli = 0x7f0b02a1;
	public static final int minute = 0x7f0b029d;
	public static final int modeinfor = 0x7f0b027f;
	public static final int more_colors_button = 0x7f0b017d;
	public static final int more_colors_button_border = 0x7f0b017c;
	public static final int my_item_act_rank_current = 0x7f0b01f1;
	public static final int my_item_act_rank_hor_highest = 0x7f0b01ec;
	public static final int my_item_act_score_hor_highest = 0x7f0b01ee;
	public static final int my_item_act_score_hor_last = 0x7f0b01ef;
	public static final int my_user_head = 0x7f0b01e9;
	public static final int my_vehicle_comment_total_tv = 0x7f0b015f;
	public static final int my_vehicle_one_comment_content_tv = 0x7f0b0158;
	public static final int my_vehicle_one_comment_ll = 0x7f0b0156;
	public static final int my_vehicle_one_comment_name_tv = 0x7f0b0157;
	public static final int my_vehicle_three_comment_content_tv = 0x7f0b015e;
	public static final int my_vehicle_three_comment_ll = 0x7f0b015c;
	public static final int my_vehicle_three_comment_name_tv = 0x7f0b015d;
	public static final int my_vehicle_two_comment_content_tv = 0x7f0b015b;
	public static final int my_vehicle_two_comment_ll = 0x7f0b0159;
	public static final int my_vehicle_two_comment_name_tv = 0x7f0b015a;
	/**
	 * mybutton1 and mybutton2 hold 0x028f and 0x0290. mytext2 at 0x0291 follows them, then
	 * mycheckbox1 at 0x0292, and the myradio and myrichbutton fields continue up to 0x029a. A
	 * trailing digit in a name gives no ordering in the values.
	 */
	public static final int mybutton1 = 0x7f0b028f;
	public static final int mybutton2 = 0x7f0b0290;
	public static final int mybutton_get = 0x7f0b0271;
	public static final int mybutton_left = 0x7f0b02a6;
	public static final int mybutton_middle = 0x7f0b02a7;
	public static final int mybutton_ok = 0x7f0b00f5;
	public static final int mybutton_retry = 0x7f0b01d9;
	public static final int mybutton_right = 0x7f0b008b;
	public static final int mybutton_share = 0x7f0b0272;
	public static final int mycheckbox1 = 0x7f0b0292;
	public static final int mycheckbox2 = 0x7f0b0293;
	public static final int mycheckbox3 = 0x7f0b0294;
	public static final int mydotimage_left = 0x7f0b01d0;
	public static final int mydotimage_right = 0x7f0b01d4;
	public static final int myradio1 = 0x7f0b0296;
	public static final int myradio2 = 0x7f0b0297;
	public static final int myrichbutton1 = 0x7f0b0298;
	public static final int myrichbutton2 = 0x7f0b0299;
	public static final int myrichbutton3 = 0x7f0b029a;
	public static final int mytext = 0x7f0b028e;
	public static final int mytext2 = 0x7f0b0291;
	public static final int mytext_question = 0x7f0b00f3;
	public static final int mytext_type = 0x7f0b00f2;
	public static final int never = 0x7f0b000a;
	public static final int new_article_location_icon = 0x7f0b0117;
	public static final int newdata_imageview = 0x7f0b0090;
	public static final int newdata_relayout = 0x7f0b008f;
	public static final int newdata_title_textview = 0x7f0b0091;
	public static final int no_article_ll = 0x7f0b00e2;
	public static final int none = 0x7f0b0011;
	public static final int normal = 0x7f0b0001;
	public static final int number = 0x7f0b002e;
	public static final int one_image = 0x7f0b02d1;
	public static final int page0 = 0x7f0b02f2;
	public static final int page1 = 0x7f0b02f3;
	public static final int page8 = 0x7f0b02f4;
	public static final int pager = 0x7f0b01aa;
	public static final int pagertitle = 0x7f0b02f1;
	public static final int password = 0x7f0b00c0;
	public static final int pb_main = 0x7f0b02a9;
	public static final int phone = 0x7f0b002f;
	public static final int pickers = 0x7f0b02ce;
	public static final int pie = 0x7f0b001b;
	public static final int pk_game_des_textview = 0x7f0b02b6;
	public static final int pk_game_icon_imageview = 0x7f0b02b4;
	public static final int pk_game_title_textview = 0x7f0b02b5;
	public static final int pk_title_textview = 0x7f0b0220;
	public static final int pkhall_title_textview = 0x7f0b0221;
	public static final int play_audo = 0x7f0b00dd;
	public static final int plus_disconnect_button = 0x7f0b00bd;
	/**
	 * The plus_ fields span 0x00ba to 0x00bd in the order sign_in (0x00ba), sign_out_buttons
	 * (0x00bb), sign_out_button (0x00bc) and disconnect (0x00bd). That order differs from their
	 * alphabetical order in the listing.
	 */
	public static final int plus_sign_in_button = 0x7f0b00ba;
	public static final int plus_sign_out_button = 0x7f0b00bc;
	public static final int plus_sign_out_buttons = 0x7f0b00bb;
	public static final int position_in_year = 0x7f0b02cf;
	public static final int progress_bar = 0x7f0b02bb;
	/**
	 * progress_circular (0x0019) and progress_horizontal (0x001a) differ from progress_bar
	 * (0x02bb) and progressbar_pk_game (0x0208) only by spelling. Each is a separate constant, so
	 * using the wrong one compiles and simply matches a different id.
	 */
	public static final int progress_circular = 0x7f0b0019;
	public static final int progress_horizontal = 0x7f0b001a;
	public static final int progressbar_pk_game = 0x7f0b0208;
	public static final int publish_article = 0x7f0b02ec;
	public static final int publish_location = 0x7f0b014c;
	/**
	 * The pull fields spread across entries 0x001d to 0x0022: pullFromStart 0x001d, pullFromEnd
	 * 0x001e, both 0x001f, manualOnly 0x0020, pullDownFromTop 0x0021 and pullUpFromBottom 0x0022,
	 * with disabled just before at 0x001c. Like all fields here they are ids, so arithmetic or bit
	 * tests between them produce numbers with no meaning.
	 */
	public static final int pullDownFromTop = 0x7f0b0021;
	public static final int pullFromEnd = 0x7f0b001e;
	public static final int pullFromStart = 0x7f0b001d;
	public static final int pullUpFromBottom = 0x7f0b0022;
	public static final int pull_refresh_list = 0x7f0b00f8;
	public static final int pull_to_refresh_head = 0x7f0b02b9;
	public static final int pull_to_refresh_image = 0x7f0b02bf;
	public static final int pull_to_refresh_progress = 0x7f0b02c0;
	public static final int pull_to_refresh_sub_text = 0x7f0b02c2;
	public static final int pull_to_refresh_text = 0x7f0b02c1;
	public static final int pwd1 = 0x7f0b00c5;
	public static final int qd_button_imageview = 0x7f0b0080;
	public static final int qd_des_textview = 0x7f0b007f;
	public static final int qd_rules_des_textview = 0x7f0b0083;
	public static final int qd_rules_layout = 0x7f0b0082;
	public static final int qz_icon = 0x7f0b0133;
	public static final int r1_main_title_text = 0x7f0b0112;
	public static final int radio = 0x7f0b0051;
	public static final int radio_bd09 = 0x7f0b027e;
	public static final int radio_bd09ll = 0x7f0b027d;
	public static final int radio_device = 0x7f0b0279;
	public static final int radio_gcj02 = 0x7f0b027c;
	public static final int radio_hight = 0x7f0b0277;
	public static final int radio_low = 0x7f0b0278;
	public static final int rank_position_num = 0x7f0b020c;
	public static final int reg_rule_layout = 0x7f0b00d0;
	public static final int reg_rule_text = 0x7f0b00d1;
	public static final int register = 0x7f0b028a;
	public static final int rel_art_content = 0x7f0b023d;
	public static final int rel_comment_content = 0x7f0b023a;
	public static final int rel_main_content = 0x7f0b0236;
	public static final int rel_title = 0x7f0b0237;
	public static final int relative_layout1 = 0x7f0b011a;
	public static final int relay_button_group = 0x7f0b0249;
	public static final int relay_center = 0x7f0b00ea;
	public static final int relay_center_info = 0x7f0b024e;
	public static final int relay_pkgame_main_head = 0x7f0b024c;
	public static final int relay_pkgame_main_title = 0x7f0b024d;
	public static final int relay_progressbar = 0x7f0b0206;
	public static final int relay_score_info = 0x7f0b0255;
	public static final int relay_user_info = 0x7f0b024f;
	public static final int relayout_newfriend = 0x7f0b0097;
	public static final int rg_nav = 0x7f0b02af;
	public static final int right = 0x7f0b002d;
	public static final int rl_activity_home_top = 0x7f0b0084;
	public static final int rl_content = 0x7f0b01fb;
	public static final int rl_input = 0x7f0b018f;
	public static final int rl_login = 0x7f0b0285;
	public static final int rl_main = 0x7f0b005e;
	public static final int rl_nav = 0x7f0b02ae;
	public static final int rl_tab = 0x7f0b02ac;
	public static final int rl_verify_code = 0x7f0b00a3;
	/**
	 * rotate at 0x0023 and flip at 0x0024 directly follow the pull entries. A switch on an id may
	 * list any of these as case labels, because each is a compile-time constant. javac rejects two
	 * labels only when their values are equal.
	 */
	public static final int rotate = 0x7f0b0023;
	public static final int say_something = 0x7f0b01c3;
	public static final int scrollview = 0x7f0b0027;
	public static final int search_badge = 0x7f0b0054;
	public static final int search_bar = 0x7f0b0053;
	public static final int search_button = 0x7f0b0055;
	public static final int search_close_btn = 0x7f0b005a;
	public static final int search_edit_frame = 0x7f0b0056;
	public static final int search_go_btn = 0x7f0b005c;
	public static final int search_mag_icon = 0x7f0b0057;
	public static final int search_plate = 0x7f0b0058;
	public static final int search_relayout = 0x7f0b0095;
	public static final int search_src_text = 0x7f0b0059;
	public static final int search_voice_btn = 0x7f0b005d;
	public static final int second = 0x7f0b029f;
	public static final int second_colon = 0x7f0b029e;
	public static final int second_dot = 0x7f0b02a0;
	public static final int seek_bar = 0x7f0b0179;
	public static final int selectCoordinates = 0x7f0b027b;
	public static final int selectMode = 0x7f0b0276;
	/**
	 * The select_action_menu fields hold entries 0x0308 to 0x030d. The largest of them,
	 * web_search, equals 2131427328 + 781 = 2131428109. Since 0x030d fits well within 16 bits,
	 * these values never reach into the type byte.
	 */
	public static final int select_action_menu_copy = 0x7f0b030a;
	public static final int select_action_menu_cut = 0x7f0b0309;
	public static final int select_action_menu_paste = 0x7f0b030b;
	public static final int select_action_menu_select_all = 0x7f0b0308;
	public static final int select_action_menu_share = 0x7f0b030c;
	public static final int select_action_menu_web_search = 0x7f0b030d;
	public static final int selected_color_view = 0x7f0b017f;
	public static final int selected_color_view_border = 0x7f0b017e;
	public static final int sendIMLay = 0x7f0b0130;
	public static final int setting_activity = 0x7f0b009a;
	public static final int setting_problem = 0x7f0b00e4;
	public static final int setting_self_info = 0x7f0b00e3;
	public static final int sh_pic = 0x7f0b00e5;
	public static final int shortcut = 0x7f0b0050;
	public static final int showCustom = 0x7f0b0008;
	public static final int showHome = 0x7f0b0005;
	public static final int showTitle = 0x7f0b0007;
	public static final int slideshowView = 0x7f0b009f;
	public static final int sliding_body = 0x7f0b0094;
	public static final int sns_share = 0x7f0b014d;
	public static final int sp_phone_text = 0x7f0b00c8;
	public static final int split_action_bar = 0x7f0b0040;
	public static final int splitline_layout = 0x7f0b01af;
	public static final int splitline_linearlay = 0x7f0b00c9;
	/**
	 * The state fields fill 0x0032 to 0x0037 in the order stateUnspecified, stateUnchanged,
	 * stateHidden, stateAlwaysHidden, stateVisible and stateAlwaysVisible. That order is neither
	 * alphabetical nor grouped by Hidden and Visible. They are ids, so none equals a small
	 * enumerated number.
	 */
	public static final int stateAlwaysHidden = 0x7f0b0035;
	public static final int stateAlwaysVisible = 0x7f0b0037;
	public static final int stateHidden = 0x7f0b0034;
	public static final int stateUnchanged = 0x7f0b0033;
	public static final int stateUnspecified = 0x7f0b0032;
	public static final int stateVisible = 0x7f0b0036;
	public static final int store_op_game = 0x7f0b0069;
	public static final int sub_text = 0x7f0b02ea;
	public static final int submit_area = 0x7f0b005b;
	public static final int sv_nav = 0x7f0b02ad;
	public static final int ta_circle_activity = 0x7f0b0132;
	public static final int ta_dynamic_activity = 0x7f0b0134;
	public static final int tabMode = 0x7f0b0003;
	public static final int tabhost = 0x7f0b0137;
	public static final int testview_dj = 0x7f0b0129;
	public static final int testview_dt = 0x7f0b011c;
	public static final int testview_fx = 0x7f0b0124;
	public static final int testview_qd = 0x7f0b0109;
	public static final int testview_qz = 0x7f0b0122;
	public static final int testview_xz = 0x7f0b0120;
	public static final int testview_yx = 0x7f0b011e;
	public static final int text = 0x7f0b0176;
	/**
	 * textView (0x02c8, 712), textView1 (0x0274, 628) and TextView01 near the top (0x027a, 634)
	 * are three different constants whose names differ only in case and digits. Their values are
	 * close and show no pattern, so only a comparison against the exact field tells them apart.
	 */
	public static final int textView = 0x7f0b02c8;
	public static final int textView1 = 0x7f0b0274;
	public static final int textView2 = 0x7f0b0275;
	public static final int textView3 = 0x7f0b0280;
	public static final int text_game_time = 0x7f0b0254;
	public static final int text_his_gameover = 0x7f0b0253;
	public static final int text_his_score = 0x7f0b0257;
	public static final int text_hislevel = 0x7f0b0251;
	public static final int text_hisname = 0x7f0b00ef;
	public static final int text_index_circle_list_item = 0x7f0b01c7;
	public static final int text_list_item = 0x7f0b01c9;
	public static final int text_self_gameover = 0x7f0b0252;
	public static final int text_self_score = 0x7f0b0256;
	public static final int text_selflevel = 0x7f0b0250;
	public static final int text_selfname = 0x7f0b00ec;
	public static final int text_tips = 0x7f0b00f0;
	public static final int text_wrapper = 0x7f0b02e7;
	public static final int textview_alt_dia_btn_ok = 0x7f0b019e;
	public static final int textview_alt_dia_content = 0x7f0b019d;
	public static final int textview_myfriend = 0x7f0b0106;
	public static final int textview_new_friend = 0x7f0b0099;
	public static final int textview_pk_game_levbeg = 0x7f0b0207;
	public static final int textview_pk_game_levend = 0x7f0b0209;
	public static final int textview_pk_game_rulecontent = 0x7f0b0246;
	public static final int textview_pk_result_expnum = 0x7f0b0248;
	public static final int textview_pk_result_hortips = 0x7f0b0247;
	public static final int textview_pkhall_item_des = 0x7f0b018c;
	public static final int textview_pkhall_item_gotopk = 0x7f0b018d;
	public static final int textview_pkhall_item_title = 0x7f0b018b;
	public static final int textview_prepare_tips = 0x7f0b01fe;
	public static final int textview_ready_tips = 0x7f0b01ff;
	public static final int textview_tips = 0x7f0b01fd;
	public static final int textview_to_dopk = 0x7f0b024a;
	public static final int textview_to_ready = 0x7f0b0200;
	public static final int textview_to_snsshare = 0x7f0b024b;
	public static final int time_picker = 0x7f0b0199;
	public static final int title = 0x7f0b004d;
	public static final int title_icon = 0x7f0b02ef;
	public static final int title_lay = 0x7f0b02e3;
	public static final int tl_image = 0x7f0b0149;
	public static final int toReg = 0x7f0b025d;
	public static final int top_action_bar = 0x7f0b0042;
	public static final int top_view = 0x7f0b02e5;
	public static final int toright_imageview = 0x7f0b0092;
	public static final int touch = 0x7f0b0114;
	public static final int tv = 0x7f0b028d;
	public static final int tv_addtime = 0x7f0b0268;
	public static final int tv_answer = 0x7f0b026b;
	public static final int tv_article_content = 0x7f0b0148;
	public static final int tv_article_detaile_content = 0x7f0b0163;
	/**
	 * tv_awardDesc (0x0075, 117) and tv_awarddesc (0x007b, 123) differ only in the case of one
	 * letter, and both exist. tv_dateRange and tv_daterange below are a second such pair.
	 * Autocomplete or a case-insensitive search can land on the wrong one, and the compiler
	 * accepts either.
	 */
	public static final int tv_awardDesc = 0x7f0b0075;
	public static final int tv_awardDesclb = 0x7f0b0074;
	public static final int tv_awarddesc = 0x7f0b007b;
	public static final int tv_bestposi = 0x7f0b01f7;
	public static final int tv_bestscore = 0x7f0b01f8;
	public static final int tv_bx = 0x7f0b00fc;
	public static final int tv_content = 0x7f0b0270;
	public static final int tv_cs = 0x7f0b0077;
	public static final int tv_cslb = 0x7f0b0076;
	/**
	 * tv_dateRange is entry 0x0072 (114) and tv_daterange is 0x0079 (121). tv_dateRangelb,
	 * tv_awardDesclb and tv_cslb each sit one entry below the same name without lb. tv_desclb at
	 * 0x0073 breaks that pattern, because tv_desc is 0x006e.
	 */
	public static final int tv_dateRange = 0x7f0b0072;
	public static final int tv_dateRangelb = 0x7f0b0071;
	public static final int tv_daterange = 0x7f0b0079;
	public static final int tv_desc = 0x7f0b006e;
	public static final int tv_desclb = 0x7f0b0073;
	public static final int tv_jw = 0x7f0b00fb;
	public static final int tv_left = 0x7f0b007d;
	public static final int tv_message = 0x7f0b013c;
	public static final int tv_no = 0x7f0b00f6;
	public static final int tv_notice = 0x7f0b00f4;
	public static final int tv_percent = 0x7f0b02ab;
	public static final int tv_posi = 0x7f0b01fa;
	public static final int tv_progress = 0x7f0b02aa;
	public static final int tv_qq_user_name = 0x7f0b01cd;
	public static final int tv_question = 0x7f0b0267;
	public static final int tv_rules = 0x7f0b007a;
	public static final int tv_score = 0x7f0b01f9;
	public static final int tv_statement = 0x7f0b0078;
	public static final int tv_text = 0x7f0b0142;
	public static final int tv_text_poi = 0x7f0b0143;
	public static final int tv_time = 0x7f0b0263;
	public static final int tv_title = 0x7f0b025b;
	public static final int tv_type = 0x7f0b00f7;
	public static final int tv_usertitle = 0x7f0b0265;
	public static final int tv_value = 0x7f0b0266;
	public static final int tv_vehicle_friend_title = 0x7f0b02ee;
	public static final int tx1 = 0x7f0b0113;
	public static final int unlogin_label_view = 0x7f0b0087;
	public static final int up = 0x7f0b0043;
	public static final int updated_at = 0x7f0b02bd;
	/**
	 * useLogo 0x0004, showHome 0x0005, homeAsUp 0x0006, showTitle 0x0007, showCustom 0x0008 and
	 * disableHome 0x0009 take six consecutive low entries. Being ids rather than bits, they cannot
	 * be OR-ed into a set: useLogo | showHome is 0x7f0b0004 | 0x7f0b0005 = 0x7f0b0005, which is
	 * just showHome again.
	 */
	public static final int useLogo = 0x7f0b0004;
	public static final int user_art_image = 0x7f0b0165;
	public static final int user_center_mydynamic = 0x7f0b010b;
	public static final int user_center_myflower = 0x7f0b0128;
	public static final int user_center_mygame = 0x7f0b010c;
	public static final int user_center_mygroup = 0x7f0b010e;
	public static final int user_center_myhonor = 0x7f0b010d;
	public static final int user_center_myjf = 0x7f0b0126;
	public static final int user_center_myshare = 0x7f0b010f;
	public static final int user_center_myshow = 0x7f0b012b;
	public static final int user_center_mytask = 0x7f0b00fe;
	public static final int user_head = 0x7f0b01cc;
	public static final int user_image = 0x7f0b014a;
	public static final int user_info_aboutus_version = 0x7f0b00ff;
	public static final int user_info_address = 0x7f0b02e1;
	public static final int user_info_birthday = 0x7f0b02db;
	public static final int user_info_email = 0x7f0b02df;
	public static final int user_info_gamehallid_title = 0x7f0b02d2;
	public static final int user_info_id = 0x7f0b02d3;
	public static final int user_info_idea_resp = 0x7f0b0111;
	public static final int user_info_sex = 0x7f0b02dd;
	public static final int user_info_signature = 0x7f0b02d7;
	public static final int user_info_title = 0x7f0b02d5;
	public static final int user_info_truename = 0x7f0b02d9;
	public static final int user_self_address_layout = 0x7f0b02e0;
	public static final int user_self_birthday_layout = 0x7f0b02da;
	public static final int user_self_email_layout = 0x7f0b02de;
	public static final int user_self_sex_layout = 0x7f0b02dc;
	public static final int user_self_signature_layout = 0x7f0b02d6;
	public static final int user_self_title_layout = 0x7f0b02d4;
	public static final int user_self_truename_layout = 0x7f0b02d8;
	public static final int userinfo_aboutus_phone_text = 0x7f0b0104;
	public static final int userinfo_aboutus_qq_text = 0x7f0b0103;
	public static final int userinfo_aboutus_site_text = 0x7f0b0100;
	public static final int userinfo_aboutus_weibo_text = 0x7f0b0101;
	public static final int userinfo_aboutus_weixin_text = 0x7f0b0102;
	/**
	 * v_dot1 to v_dot4 are consecutive at 0x01ab to 0x01ae, directly after pager at 0x01aa. An int
	 * array built from the four fields by name works whatever their spacing. Adding an offset to
	 * v_dot1 works only while the entries stay consecutive.
	 */
	public static final int v_dot1 = 0x7f0b01ab;
	public static final int v_dot2 = 0x7f0b01ac;
	public static final int v_dot3 = 0x7f0b01ad;
	public static final int v_dot4 = 0x7f0b01ae;
	public static final int vehicle_friend_comment_tl = 0x7f0b0150;
	public static final int vehicle_friend_title_ll = 0x7f0b02ed;
	public static final int vertical = 0x7f0b0031;
	public static final int view1 = 0x7f0b0138;
	public static final int view2 = 0x7f0b0139;
	public static final int view3 = 0x7f0b013a;
	public static final int view4 = 0x7f0b013b;
	public static final int viewGroup = 0x7f0b00ab;
	/**
	 * viewPager (0x01c5, 453) and viewpager (0x02f0, 752) both exist and differ only in the case
	 * of the P. vp (0x02b3) and vp_contains (0x0195) are further separate ids. Each use must name
	 * the exact field that matches the declaration it targets.
	 */
	public static final int viewPager = 0x7f0b01c5;
	public static final int viewpager = 0x7f0b02f0;
	public static final int visitor_title_include = 0x7f0b0063;
	public static final int vp = 0x7f0b02b3;
	public static final int vp_contains = 0x7f0b0195;
	public static final int webview = 0x7f0b0026;
	public static final int wechatshare = 0x7f0b0060;
	/**
	 * The numbers in the widget names do not track the values. widget31 to widget33 are 0x01e0 to
	 * 0x01e2 and widget35 is 0x01e4, with act_act_name filling 0x01e3 between them. Further down,
	 * widget67 is 0x0227 and widget74 is 0x0228: a gap of seven in the names but one in the
	 * values.
	 */
	public static final int widget31 = 0x7f0b01e0;
	public static final int widget32 = 0x7f0b01e1;
	public static final int widget33 = 0x7f0b01e2;
	public static final int widget35 = 0x7f0b01e4;
	public static final int widget37 = 0x7f0b01e6;
	public static final int widget38 = 0x7f0b01e7;
	public static final int widget39 = 0x7f0b01e8;
	public static final int widget67 = 0x7f0b0227;
	public static final int widget74 = 0x7f0b0228;
	public static final int widget75 = 0x7f0b0229;
	public static final int widget78 = 0x7f0b022c;
	public static final int widget79 = 0x7f0b022d;
	public static final int widget82 = 0x7f0b022f;
	public static final int withText = 0x7f0b000d;
	public static final int wv_game = 0x7f0b01c4;
	/**
	 * The xlistview footer fields take 0x02fc to 0x02ff and the header fields 0x0300 to 0x0304,
	 * with ll_xlistview_footer at 0x02fd inside the footer run. The entry crosses from 0x02ff to
	 * 0x0300 here, a carry into the second byte that still stays within the low 16 bits.
	 */
	public static final int xlistview_footer_content = 0x7f0b02fc;
	public static final int xlistview_footer_hint_textview = 0x7f0b02ff;
	public static final int xlistview_footer_iv = 0x7f0b02fe;
	public static final int xlistview_header_arrow = 0x7f0b0304;
	public static final int xlistview_header_content = 0x7f0b0300;
	public static final int xlistview_header_hint_textview = 0x7f0b0302;
	public static final int xlistview_header_text = 0x7f0b0301;
	public static final int xlistview_header_time = 0x7f0b0303;
	public static final int xwalkview = 0x7f0b00a7;
	/**
	 * The last field, year, is entry 0x02d0 (720), between position_in_year at 0x02cf and
	 * one_image at 0x02d1. The listing ends here because it is ordered by name, not by value, so
	 * the largest number lives in the select_action_menu group above.
	 */
	public static final int year = 0x7f0b02d0;
}
