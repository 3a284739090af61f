/*
 * Holds integer identifiers for style resources as named constants, one field per style name, for
 * Android code that must pass a style or theme by number rather than by name. Callers read a field
 * and hand its value to a platform method that takes a style resource ID. Nothing here has to be
 * called in any order. The class is final, and since every field is static, an instance holds
 * nothing.
 */
package ru.cynovan.widget;

/**
 * The dollar sign is a legal identifier character, so this is an ordinary top-level class named
 * R$style. Its binary name, ru.cynovan.widget.R$style, is the same one a nested class named style
 * inside a class R in this package would get. The two would produce the same class file, so they
 * cannot both exist in one build.
 */
public final class R$style
{

	/**
	 * Fields are listed in name order, but their values are not in that order. ActionSheet is
	 * 2131296630, while the next name, ActionSheetAnimation, is 2131296624, six lower. No code may
	 * assume that a field's position in this list says anything about its number.
	 */
	public static final int ActionSheet = 2131296630;
	/**
	 * Every field is an int, so the compiler cannot tell a style ID from any other int, such as a
	 * layout or string ID. Passing ActionSheetAnimation where another kind of resource ID is
	 * expected still compiles. The mistake only shows when the platform looks the number up.
	 */
	public static final int ActionSheetAnimation = 2131296624;
	public static final int ActivityToDialogStyle = 2131296627;
	public static final int AnimFade = 2131296619;
	public static final int Anim_style2 = 2131296620;
	public static final int Anim_style3 = 2131296623;
	/**
	 * Each field is static final with a constant initializer, so javac copies the value into every
	 * class that reads it. If another class reads R$style.AppTheme, the number 2131296257 is
	 * stored in that class itself. Changing the value here without recompiling that class leaves
	 * it still using 2131296257.
	 */
	public static final int AppBaseTheme = 2131296256;
	public static final int AppTheme = 2131296257;
	/**
	 * DropdownPopupWindow (2131296261) and SelectPopupDialog (2131296260) are far apart in the
	 * list but differ by only one in value. The reverse also holds elsewhere in this class:
	 * neighbours in the list can be far apart in value.
	 */
	public static final int DropdownPopupWindow = 2131296261;
	public static final int FullHeightDialog = 2131296626;
	public static final int MyAlertDialog = 2131296401;
	public static final int MyAlertDialogText = 2131296408;
	public static final int MyAlertDialogText_Title = 2131296409;
	/**
	 * MyDialog is 2131296412 while MyProgressDialog is 2131296410 and MyProgressBar is 2131296411.
	 * The alphabetical order of these three names is the opposite of their numeric order, another
	 * case where the list says nothing about the numbers.
	 */
	public static final int MyDialog = 2131296412;
	public static final int MyProgressBar = 2131296411;
	public static final int MyProgressDialog = 2131296410;
	public static final int ProgressBar_Mini = 2131296628;
	public static final int ProgressBar_rungame = 2131296629;
	public static final int Scroller = 2131296625;
	public static final int SelectPopupDialog = 2131296260;
	/**
	 * A Java field name cannot contain a dot, so Android's resource tools write any dot in a style
	 * name as an underscore. A field name therefore does not show which of its underscores were
	 * dots in the style's own name and which were underscores all along.
	 */
	public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131296361;
	public static final int TextAppearance_AppCompat_Base_SearchResult = 2131296371;
	public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131296373;
	public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131296372;
	public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131296367;
	public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131296368;
	public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131296374;
	public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131296376;
	public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131296375;
	public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131296369;
	public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131296370;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131296315;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131296314;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131296310;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131296311;
	public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131296313;
	/**
	 * Here the Subtitle value is the Title value plus one (2131296312 and 2131296313), as it also
	 * is for the ActionBar pair (2131296267 and 2131296268). Code must still not compute one ID
	 * from another, because the pattern does not hold generally, as the ProgressBar pair below
	 * shows.
	 */
	public static final int TextAppearance_AppCompat_SearchResult_Title = 2131296312;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131296288;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131296268;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131296270;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131296267;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131296269;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131296292;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131296294;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131296291;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131296293;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131296346;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131296348;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131296350;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131296347;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131296349;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131296343;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131296345;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131296342;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131296344;
	public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131296359;
	public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131296295;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131296308;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131296309;
	public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131296360;
	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131296302;
	/**
	 * A theme ID of this kind takes effect through platform calls such as Context.setTheme. That
	 * call has to run before the views that should use the theme are inflated, or those views keep
	 * the earlier theme.
	 */
	public static final int Theme_AppCompat = 2131296381;
	public static final int Theme_AppCompat_Base_CompactMenu = 2131296393;
	public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131296394;
	public static final int Theme_AppCompat_CompactMenu = 2131296386;
	public static final int Theme_AppCompat_CompactMenu_Dialog = 2131296387;
	public static final int Theme_AppCompat_DialogWhenLarge = 2131296384;
	public static final int Theme_AppCompat_Light = 2131296382;
	public static final int Theme_AppCompat_Light_DarkActionBar = 2131296383;
	public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131296385;
	public static final int Theme_Base = 2131296388;
	public static final int Theme_Base_AppCompat = 2131296390;
	public static final int Theme_Base_AppCompat_DialogWhenLarge = 2131296395;
	/**
	 * A longer name does not mean a nearby value. Theme_Base_AppCompat_DialogWhenLarge is
	 * 2131296395, yet the same name with _Base appended is 2131296399. Two other fields,
	 * 2131296397 and 2131296398, fall between them and carry unrelated names.
	 */
	public static final int Theme_Base_AppCompat_DialogWhenLarge_Base = 2131296399;
	public static final int Theme_Base_AppCompat_Dialog_FixedSize = 2131296397;
	public static final int Theme_Base_AppCompat_Dialog_Light_FixedSize = 2131296398;
	public static final int Theme_Base_AppCompat_Light = 2131296391;
	public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131296392;
	public static final int Theme_Base_AppCompat_Light_DialogWhenLarge = 2131296396;
	public static final int Theme_Base_AppCompat_Light_DialogWhenLarge_Base = 2131296400;
	public static final int Theme_Base_Light = 2131296389;
	/**
	 * The Widget fields are spread widely across the value range. Widget_AppCompat_ActionBar is
	 * 2131296262, but Widget_AppCompat_Base_ActionBar is 2131296320, 58 higher. Sharing a name
	 * prefix does not put two IDs close together.
	 */
	public static final int Widget_AppCompat_ActionBar = 2131296262;
	public static final int Widget_AppCompat_ActionBar_Solid = 2131296264;
	public static final int Widget_AppCompat_ActionBar_TabBar = 2131296279;
	public static final int Widget_AppCompat_ActionBar_TabText = 2131296285;
	public static final int Widget_AppCompat_ActionBar_TabView = 2131296282;
	public static final int Widget_AppCompat_ActionButton = 2131296273;
	public static final int Widget_AppCompat_ActionButton_CloseMode = 2131296275;
	public static final int Widget_AppCompat_ActionButton_Overflow = 2131296277;
	public static final int Widget_AppCompat_ActionMode = 2131296289;
	public static final int Widget_AppCompat_ActivityChooserView = 2131296318;
	public static final int Widget_AppCompat_AutoCompleteTextView = 2131296316;
	public static final int Widget_AppCompat_Base_ActionBar = 2131296320;
	public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131296322;
	public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131296331;
	public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131296337;
	public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131296334;
	public static final int Widget_AppCompat_Base_ActionButton = 2131296325;
	public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131296327;
	public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131296329;
	public static final int Widget_AppCompat_Base_ActionMode = 2131296340;
	public static final int Widget_AppCompat_Base_ActivityChooserView = 2131296379;
	public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131296377;
	public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131296355;
	public static final int Widget_AppCompat_Base_ListPopupWindow = 2131296363;
	public static final int Widget_AppCompat_Base_ListView_DropDown = 2131296357;
	public static final int Widget_AppCompat_Base_ListView_Menu = 2131296362;
	public static final int Widget_AppCompat_Base_PopupMenu = 2131296365;
	public static final int Widget_AppCompat_Base_ProgressBar = 2131296352;
	public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131296351;
	public static final int Widget_AppCompat_Base_Spinner = 2131296353;
	public static final int Widget_AppCompat_DropDownItem_Spinner = 2131296298;
	public static final int Widget_AppCompat_Light_ActionBar = 2131296263;
	public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131296265;
	/**
	 * Inverse variants here are one above their plain counterparts: Solid is 2131296265 and
	 * Solid_Inverse is 2131296266. TabBar, TabText and TabView follow the same pattern. Treat this
	 * as a fact about these particular numbers, not a rule code can compute with.
	 */
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131296266;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131296280;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131296281;
	public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131296286;
	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131296287;
	public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131296283;
	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131296284;
	public static final int Widget_AppCompat_Light_ActionButton = 2131296274;
	public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131296276;
	public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131296278;
	public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131296290;
	public static final int Widget_AppCompat_Light_ActivityChooserView = 2131296319;
	public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131296317;
	public static final int Widget_AppCompat_Light_Base_ActionBar = 2131296321;
	public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131296323;
	public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131296324;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131296332;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131296333;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131296338;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131296339;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131296335;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131296336;
	public static final int Widget_AppCompat_Light_Base_ActionButton = 2131296326;
	public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131296328;
	public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131296330;
	public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131296341;
	public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131296380;
	public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131296378;
	public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131296356;
	public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131296364;
	public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131296358;
	public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131296366;
	public static final int Widget_AppCompat_Light_Base_Spinner = 2131296354;
	public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131296299;
	public static final int Widget_AppCompat_Light_ListPopupWindow = 2131296304;
	public static final int Widget_AppCompat_Light_ListView_DropDown = 2131296301;
	public static final int Widget_AppCompat_Light_PopupMenu = 2131296306;
	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131296297;
	public static final int Widget_AppCompat_ListPopupWindow = 2131296303;
	public static final int Widget_AppCompat_ListView_DropDown = 2131296300;
	public static final int Widget_AppCompat_ListView_Menu = 2131296307;
	public static final int Widget_AppCompat_PopupMenu = 2131296305;
	public static final int Widget_AppCompat_ProgressBar = 2131296272;
	/**
	 * The longer name has the smaller value here: Widget_AppCompat_ProgressBar_Horizontal is
	 * 2131296271, while Widget_AppCompat_ProgressBar is 2131296272. Adding 1 to the horizontal ID
	 * would give the plain one, but adding 1 to the plain one would give a different style.
	 */
	public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131296271;
	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131296296;
	/**
	 * From here the names begin with lowercase letters. The list sorts by character code, and
	 * capitals come before lowercase, so every capitalized name appears above this line. Moving a
	 * field within the source changes no value, because each number is fixed by its own
	 * initializer.
	 */
	public static final int application_ScrollView = 2131296467;
	public static final int application_linelayout = 2131296468;
	public static final int application_linelayout2 = 2131296469;
	public static final int application_relationayout = 2131296470;
	public static final int basic_button = 2131296459;
	public static final int basic_fill = 2131296423;
	public static final int basic_fill_height = 2131296422;
	public static final int basic_fill_v = 2131296424;
	public static final int basic_fill_width = 2131296413;
	public static final int basic_fill_width_v = 2131296414;
	public static final int basic_imageview = 2131296460;
	public static final int basic_linelayout = 2131296426;
	public static final int basic_linelayout_h = 2131296429;
	public static final int basic_linelayout_v = 2131296428;
	public static final int basic_textview = 2131296446;
	public static final int basic_textview_16 = 2131296451;
	public static final int basic_textview_18 = 2131296450;
	public static final int basic_wrap = 2131296425;
	public static final int check_textview = 2131296508;
	public static final int check_textview_left = 2131296510;
	public static final int check_textview_left_close = 2131296513;
	public static final int check_textview_right = 2131296509;
	/**
	 * The two fields with the com_sina_weibo_sdk prefix hold 2131296258 and 2131296259. These sit
	 * between AppTheme at 2131296257 and SelectPopupDialog at 2131296260. A name prefix shared
	 * with other code says nothing about where its IDs fall in this range.
	 */
	public static final int com_sina_weibo_sdk_loginview_default_style = 2131296258;
	public static final int com_sina_weibo_sdk_loginview_silver_style = 2131296259;
	public static final int edittext_readonly = 2131296515;
	/**
	 * The fill1, font and wrap2 fields take consecutive values from 2131296402 to 2131296407 while
	 * being scattered through the list by name. fill1 is 2131296402, font18 is 2131296404 and
	 * fillwidthfont16 is 2131296405.
	 */
	public static final int fill1 = 2131296402;
	public static final int fillwidthfont16 = 2131296405;
	public static final int font14 = 2131296407;
	public static final int font16 = 2131296406;
	public static final int font18 = 2131296404;
	public static final int group_line = 2131296558;
	public static final int imageview3 = 2131296461;
	public static final int imageview_bottom = 2131296464;
	public static final int imageview_line = 2131296462;
	public static final int imageview_myline2 = 2131296463;
	public static final int item_textview = 2131296505;
	public static final int item_textview2 = 2131296452;
	public static final int item_textview3 = 2131296454;
	public static final int item_textview4 = 2131296453;
	public static final int item_textview_18 = 2131296506;
	public static final int item_textview_right = 2131296507;
	public static final int label = 2131296563;
	public static final int label2 = 2131296560;
	public static final int label3 = 2131296561;
	public static final int label4 = 2131296562;
	public static final int label_2 = 2131296565;
	public static final int label_center = 2131296566;
	public static final int label_left = 2131296567;
	public static final int label_right = 2131296568;
	public static final int label_small = 2131296564;
	public static final int linelayout2_content = 2131296436;
	public static final int linelayout2_content2 = 2131296437;
	public static final int linelayout2_h = 2131296486;
	public static final int linelayout2_h_wrap = 2131296485;
	public static final int linelayout2_soft = 2131296487;
	public static final int linelayout2_sv = 2131296479;
	public static final int linelayout2_v = 2131296480;
	public static final int linelayout2_v_wrap = 2131296484;
	public static final int linelayout3_h = 2131296415;
	public static final int linelayout3_v = 2131296416;
	public static final int linelayout3_v_expand = 2131296419;
	public static final int linelayout3_v_shrink = 2131296418;
	public static final int linelayout3_v_top0 = 2131296417;
	public static final int linelayout_bottom_line_el = 2131296432;
	public static final int linelayout_button_line = 2131296497;
	public static final int linelayout_button_line_el = 2131296433;
	public static final int linelayout_content = 2131296435;
	public static final int linelayout_coupon_list_mid = 2131296482;
	public static final int linelayout_coupon_list_right = 2131296483;
	public static final int linelayout_expand = 2131296421;
	public static final int linelayout_group = 2131296441;
	public static final int linelayout_group2 = 2131296444;
	public static final int linelayout_group3 = 2131296443;
	public static final int linelayout_group_btn = 2131296445;
	public static final int linelayout_group_top0 = 2131296442;
	public static final int linelayout_h = 2131296477;
	public static final int linelayout_h2_fixbottom = 2131296496;
	public static final int linelayout_h_fixbottom = 2131296495;
	public static final int linelayout_h_fixbottom2 = 2131296493;
	public static final int linelayout_h_inside = 2131296430;
	public static final int linelayout_h_inside2 = 2131296431;
	public static final int linelayout_h_top0 = 2131296478;
	public static final int linelayout_left = 2131296427;
	public static final int linelayout_list = 2131296481;
	public static final int linelayout_notice = 2131296488;
	public static final int linelayout_notice_top0 = 2131296489;
	public static final int linelayout_shrink = 2131296420;
	public static final int linelayout_tablerow_h = 2131296500;
	public static final int linelayout_v = 2131296490;
	public static final int linelayout_v_fixbottom = 2131296494;
	public static final int linelayout_v_fixbottom2 = 2131296492;
	public static final int linelayout_v_top0 = 2131296491;
	public static final int listview = 2131296520;
	public static final int listview2 = 2131296521;
	public static final int listviewII = 2131296523;
	public static final int listviewh = 2131296522;
	public static final int login_textview = 2131296559;
	public static final int login_textview_100dip = 2131296504;
	public static final int login_textview_40_card = 2131296503;
	public static final int login_textview_60 = 2131296501;
	public static final int login_textview_c = 2131296502;
	public static final int marquee_textview = 2131296514;
	public static final int more_sns_text = 2131296578;
	public static final int mybutton_addmore = 2131296533;
	public static final int mybutton_dialog = 2131296550;
	public static final int mybutton_major = 2131296546;
	public static final int mybutton_major_h = 2131296551;
	public static final int mybutton_major_right = 2131296547;
	public static final int mybutton_major_right2 = 2131296548;
	public static final int mybutton_major_right3 = 2131296549;
	public static final int mybutton_minor = 2131296543;
	public static final int mybutton_minor_1 = 2131296542;
	public static final int mybutton_minor_min = 2131296545;
	public static final int mybutton_style5 = 2131296544;
	public static final int mycheckbox_right = 2131296553;
	public static final int mycheckbox_txtright = 2131296555;
	public static final int mycheckbox_txtright2 = 2131296556;
	public static final int mycheckbox_txtright3 = 2131296557;
	public static final int mycheckbox_userfee = 2131296554;
	public static final int myradio_ingroup = 2131296552;
	public static final int myrichbutton = 2131296569;
	public static final int myrichbutton2 = 2131296570;
	public static final int myrichbutton3 = 2131296574;
	public static final int myrichbutton_bottom = 2131296576;
	public static final int myrichbutton_bottom3 = 2131296575;
	public static final int myrichbutton_rank = 2131296571;
	public static final int myrichbutton_top = 2131296572;
	public static final int myrichbutton_top3 = 2131296573;
	/**
	 * Similar editable-text names are not grouped by value. mytext_editable is 2131296530,
	 * mytext_editable_multiline is 2131296531 and mytext_editable_keyword is 2131296532. The
	 * keyword variant sorts first by name but holds the largest of the three numbers.
	 */
	public static final int mytext_editable = 2131296530;
	public static final int mytext_editable_keyword = 2131296532;
	public static final int mytext_editable_multiline = 2131296531;
	public static final int mytext_label_editable = 2131296534;
	public static final int mytext_label_editable2 = 2131296536;
	public static final int mytext_label_editable3 = 2131296537;
	public static final int mytext_label_editable4 = 2131296535;
	public static final int mytext_label_editable_blue = 2131296538;
	public static final int mytext_label_editable_nobackground = 2131296539;
	public static final int mytext_label_editable_nobackground_account = 2131296541;
	public static final int mytext_label_editable_nobackground_userinfo = 2131296540;
	public static final int mytext_label_spinner = 2131296525;
	public static final int mytext_label_spinner_blue = 2131296526;
	public static final int mytext_onlyview_bg = 2131296528;
	public static final int mytext_spinner = 2131296524;
	public static final int mytext_view = 2131296527;
	public static final int mytext_view_200 = 2131296529;
	public static final int notice_about = 2131296458;
	public static final int notice_view = 2131296457;
	/**
	 * popAnimation (2131296622) and popupAnimation (2131296621) differ by two letters and by one
	 * in value. Swapping them compiles without complaint, since both are plain ints. Only the
	 * style applied at run time would differ.
	 */
	public static final int popAnimation = 2131296622;
	public static final int popupAnimation = 2131296621;
	public static final int rl_bottom = 2131296516;
	public static final int selfwalllist_left = 2131296579;
	public static final int space_10dip = 2131296439;
	public static final int space_10dip_h = 2131296440;
	public static final int space_5dip = 2131296438;
	public static final int sv = 2131296517;
	public static final int sv2 = 2131296518;
	public static final int sv_fixbottom = 2131296519;
	public static final int tablelayout = 2131296498;
	public static final int tablerow = 2131296499;
	public static final int tablerow_linelayout = 2131296476;
	public static final int text_bottom = 2131296465;
	public static final int text_main = 2131296466;
	public static final int text_view_right = 2131296434;
	public static final int textview_adwifi = 2131296618;
	public static final int textview_center = 2131296449;
	public static final int textview_coupon_mid = 2131296455;
	public static final int textview_coupon_right = 2131296456;
	public static final int textview_intro = 2131296448;
	public static final int textview_label = 2131296511;
	public static final int textview_name = 2131296447;
	public static final int textview_text = 2131296512;
	public static final int title_head = 2131296471;
	public static final int title_head_space = 2131296473;
	public static final int title_head_space_main = 2131296472;
	public static final int title_textview = 2131296474;
	/**
	 * Most fields with the v2_ prefix hold values from 2131296580 to 2131296617. An exception is
	 * v2_textview_head below, at 2131296475. A name prefix cannot be used to check whether a
	 * number belongs to that family.
	 */
	public static final int v2_arctext = 2131296580;
	public static final int v2_group_line = 2131296588;
	public static final int v2_group_line3 = 2131296589;
	public static final int v2_group_line4 = 2131296590;
	public static final int v2_main_tile = 2131296581;
	public static final int v2_menu_category = 2131296585;
	public static final int v2_menu_category_text = 2131296586;
	public static final int v2_menu_item = 2131296583;
	public static final int v2_menu_item_text = 2131296584;
	public static final int v2_menu_spec = 2131296582;
	public static final int v2_mytext_basic = 2131296594;
	public static final int v2_mytext_editable_multiline = 2131296616;
	public static final int v2_mytext_ingroup_editable = 2131296605;
	public static final int v2_mytext_ingroup_img_lb_lbSub_click = 2131296601;
	public static final int v2_mytext_ingroup_img_txt_click = 2131296602;
	public static final int v2_mytext_ingroup_lb_editable = 2131296603;
	public static final int v2_mytext_ingroup_lb_editable_ios7 = 2131296604;
	public static final int v2_mytext_ingroup_lb_txt = 2131296595;
	public static final int v2_mytext_ingroup_lb_txt_ios7 = 2131296600;
	/**
	 * v2_mytext_ingroup_lb_txt_ios7_click is 2131296599 and v2_mytext_ingroup_lb_txt_ios7 is
	 * 2131296600. The name with the extra suffix again holds the lower number, so appending a
	 * suffix never means adding to the value.
	 */
	public static final int v2_mytext_ingroup_lb_txt_ios7_click = 2131296599;
	public static final int v2_mytext_ingroup_lb_txt_sign = 2131296596;
	public static final int v2_mytext_ingroup_lb_txt_spinner = 2131296613;
	public static final int v2_mytext_ingroup_txt_click = 2131296597;
	public static final int v2_mytext_ingroup_txt_ios7_click = 2131296598;
	public static final int v2_mytext_single_editable = 2131296606;
	public static final int v2_mytext_single_history_click = 2131296612;
	public static final int v2_mytext_single_img_lb_txt = 2131296608;
	public static final int v2_mytext_single_img_txt_click1 = 2131296611;
	public static final int v2_mytext_single_img_txt_editable = 2131296610;
	public static final int v2_mytext_single_lb_txt = 2131296609;
	public static final int v2_mytext_single_lb_txt_editable = 2131296607;
	public static final int v2_mytext_single_lb_txt_spinner = 2131296614;
	public static final int v2_mytext_single_search_click = 2131296615;
	public static final int v2_mytext_single_txt_click = 2131296617;
	public static final int v2_mytext_view = 2131296591;
	public static final int v2_mytext_view_editable = 2131296592;
	public static final int v2_mytext_view_editable_nolb = 2131296593;
	/**
	 * v2_textview_head, at 2131296475, sits next to title_textview at 2131296474 in value,
	 * although the two are far apart in the list. This is a clear case where a value's neighbours
	 * are found by number, not by name.
	 */
	public static final int v2_textview_head = 2131296475;
	public static final int v2_use_tile = 2131296587;
	public static final int wbcontent = 2131296577;
	/**
	 * weibosdk_ContentOverlay holds 2131296631, the largest value in this class. AppBaseTheme
	 * holds the smallest, 2131296256, so every value here falls between those two bounds. All are
	 * positive and fit well within the int range.
	 */
	public static final int weibosdk_ContentOverlay = 2131296631;
	/**
	 * wrap2 is last only because of name order. Its value, 2131296403, sits near the start of the
	 * lowercase group's numbers, next to fill1 at 2131296402 and font18 at 2131296404.
	 */
	public static final int wrap2 = 2131296403;

	/**
	 * The constructor is public and empty, so the class can be instantiated. An instance is of no
	 * use, however, because every field is static and is read through the class name.
	 */
	public R$style()
	{
	}
}
