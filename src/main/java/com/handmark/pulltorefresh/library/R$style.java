/*
 * Holds the integer style resource ids for the com.handmark.pulltorefresh.library package, one
 * public static final int per style, with no methods and no instance state. Code elsewhere passes
 * these numbers to Android calls that take a style or theme id, and Android resolves each number
 * to the style stored under it in the built resources. Every value shares the high half 0x7f09, so
 * fields differ only in their low 16 bits. Each field is a constant expression, so the Java
 * compiler copies its value into every class that reads it, and a changed value reaches those
 * classes only when they are recompiled.
 */
package com.handmark.pulltorefresh.library;

/**
 * Being final, the class cannot be subclassed. The dollar sign is part of the class name, so
 * callers write R$style.ActionSheet and so on. No constructor is declared, so Java supplies an
 * implicit public no-argument one, though an instance would carry no state.
 */
public final class R$style
{
  /**
   * The fields are declared in name order, not value order. ActionSheet is 0x7f090176, while the
   * next field, ActionSheetAnimation, is 0x7f090170, lower by 6. Finding the name for a given
   * number therefore means scanning every field rather than stepping through them in sequence.
   */
  public static final int ActionSheet = 0x7f090176;
  public static final int ActionSheetAnimation = 0x7f090170;
  public static final int ActivityToDialogStyle = 0x7f090173;
  public static final int AnimFade = 0x7f09016b;
  public static final int Anim_style2 = 0x7f09016c;
  public static final int Anim_style3 = 0x7f09016f;
  /**
   * AppBaseTheme has the low half 0x0000, the smallest value in the class, and AppTheme follows at
   * 0x0001. A zero low half is still a usable id, because the high half 0x7f09 keeps the whole
   * number nonzero, and Android reserves 0 to mean no resource.
   */
  public static final int AppBaseTheme = 0x7f090000;
  public static final int AppTheme = 0x7f090001;
  public static final int DropdownPopupWindow = 0x7f090005;
  public static final int FullHeightDialog = 0x7f090172;
  /**
   * These dialog styles can be passed as the theme argument of the Dialog(Context, int)
   * constructor. That argument is a plain int, so any field in this class compiles there, and the
   * compiler cannot tell a dialog style from any other style id.
   */
  public static final int MyAlertDialog = 0x7f090091;
  public static final int MyAlertDialogText = 0x7f090098;
  public static final int MyAlertDialogText_Title = 0x7f090099;
  public static final int MyDialog = 0x7f09009c;
  public static final int MyProgressBar = 0x7f09009b;
  public static final int MyProgressDialog = 0x7f09009a;
  public static final int ProgressBar_Mini = 0x7f090174;
  public static final int ProgressBar_rungame = 0x7f090175;
  public static final int Scroller = 0x7f090171;
  public static final int SelectPopupDialog = 0x7f090004;
  /**
   * Android writes a dotted style name with each dot replaced by an underscore in the field name,
   * because Java identifiers cannot contain dots. Paired names are not numbered in name order. For
   * example, Base_SearchResult_Title is 0x7f090074 and Base_SearchResult_Subtitle is 0x7f090075,
   * though Subtitle is declared first.
   */
  public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 0x7f090069;
  public static final int TextAppearance_AppCompat_Base_SearchResult = 0x7f090073;
  public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 0x7f090075;
  public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 0x7f090074;
  public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 0x7f09006f;
  public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 0x7f090070;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 0x7f090076;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 0x7f090078;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 0x7f090077;
  public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 0x7f090071;
  public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 0x7f090072;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f09003b;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f09003a;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f090036;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f090037;
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f090039;
  public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f090038;
  /**
   * The plain and Base forms of one name are separate ids with unrelated values.
   * Widget_ActionBar_Menu is 0x7f090020 and Widget_Base_ActionBar_Menu is 0x7f09005a, so a caller
   * gets exactly the one it names.
   */
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f090020;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f09000c;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f09000e;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f09000b;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f09000d;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f090024;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f090026;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f090023;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f090025;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 0x7f09005a;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 0x7f09005c;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 0x7f09005e;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 0x7f09005b;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 0x7f09005d;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 0x7f090057;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 0x7f090059;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 0x7f090056;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 0x7f090058;
  public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 0x7f090067;
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f090027;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f090034;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f090035;
  public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 0x7f090068;
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f09002e;
  /**
   * Theme_ fields are ids of whole themes, which calls such as Activity.setTheme or the
   * ContextThemeWrapper constructor accept. Nothing in the int type separates a theme id from a
   * single-widget style id, so a wrong field passed there still compiles.
   */
  public static final int Theme_AppCompat = 0x7f09007d;
  public static final int Theme_AppCompat_Base_CompactMenu = 0x7f090089;
  public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 0x7f09008a;
  public static final int Theme_AppCompat_CompactMenu = 0x7f090082;
  public static final int Theme_AppCompat_CompactMenu_Dialog = 0x7f090083;
  public static final int Theme_AppCompat_DialogWhenLarge = 0x7f090080;
  public static final int Theme_AppCompat_Light = 0x7f09007e;
  public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f09007f;
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f090081;
  public static final int Theme_Base = 0x7f090084;
  public static final int Theme_Base_AppCompat = 0x7f090086;
  public static final int Theme_Base_AppCompat_DialogWhenLarge = 0x7f09008b;
  public static final int Theme_Base_AppCompat_DialogWhenLarge_Base = 0x7f09008f;
  public static final int Theme_Base_AppCompat_Dialog_FixedSize = 0x7f09008d;
  public static final int Theme_Base_AppCompat_Dialog_Light_FixedSize = 0x7f09008e;
  public static final int Theme_Base_AppCompat_Light = 0x7f090087;
  public static final int Theme_Base_AppCompat_Light_DarkActionBar = 0x7f090088;
  public static final int Theme_Base_AppCompat_Light_DialogWhenLarge = 0x7f09008c;
  public static final int Theme_Base_AppCompat_Light_DialogWhenLarge_Base = 0x7f090090;
  public static final int Theme_Base_Light = 0x7f090085;
  /**
   * Widget_ fields name styles for single views. They fit the defStyleRes argument of View
   * constructors and of Theme.obtainStyledAttributes. Light variants sit next to the dark ones in
   * value as well as in name: Widget_AppCompat_ActionBar is 0x7f090006 and
   * Widget_AppCompat_Light_ActionBar is 0x7f090007, one higher.
   */
  public static final int Widget_AppCompat_ActionBar = 0x7f090006;
  public static final int Widget_AppCompat_ActionBar_Solid = 0x7f090008;
  public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f090017;
  public static final int Widget_AppCompat_ActionBar_TabText = 0x7f09001d;
  public static final int Widget_AppCompat_ActionBar_TabView = 0x7f09001a;
  public static final int Widget_AppCompat_ActionButton = 0x7f090011;
  public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f090013;
  public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f090015;
  public static final int Widget_AppCompat_ActionMode = 0x7f090021;
  public static final int Widget_AppCompat_ActivityChooserView = 0x7f09003e;
  public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f09003c;
  /**
   * Base counterparts have their own values. Widget_AppCompat_ActionBar is 0x7f090006 and
   * Widget_AppCompat_Base_ActionBar is 0x7f090040, so replacing one name with the other changes
   * the style that is applied.
   */
  public static final int Widget_AppCompat_Base_ActionBar = 0x7f090040;
  public static final int Widget_AppCompat_Base_ActionBar_Solid = 0x7f090042;
  public static final int Widget_AppCompat_Base_ActionBar_TabBar = 0x7f09004b;
  public static final int Widget_AppCompat_Base_ActionBar_TabText = 0x7f090051;
  public static final int Widget_AppCompat_Base_ActionBar_TabView = 0x7f09004e;
  public static final int Widget_AppCompat_Base_ActionButton = 0x7f090045;
  public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 0x7f090047;
  public static final int Widget_AppCompat_Base_ActionButton_Overflow = 0x7f090049;
  public static final int Widget_AppCompat_Base_ActionMode = 0x7f090054;
  public static final int Widget_AppCompat_Base_ActivityChooserView = 0x7f09007b;
  public static final int Widget_AppCompat_Base_AutoCompleteTextView = 0x7f090079;
  public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 0x7f090063;
  public static final int Widget_AppCompat_Base_ListPopupWindow = 0x7f09006b;
  public static final int Widget_AppCompat_Base_ListView_DropDown = 0x7f090065;
  public static final int Widget_AppCompat_Base_ListView_Menu = 0x7f09006a;
  public static final int Widget_AppCompat_Base_PopupMenu = 0x7f09006d;
  public static final int Widget_AppCompat_Base_ProgressBar = 0x7f090060;
  public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 0x7f09005f;
  public static final int Widget_AppCompat_Base_Spinner = 0x7f090061;
  public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f09002a;
  /**
   * Inverse variants continue the same pattern. Widget_AppCompat_Light_ActionBar_Solid is
   * 0x7f090009 and its Inverse form is 0x7f09000a, the next value.
   */
  public static final int Widget_AppCompat_Light_ActionBar = 0x7f090007;
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f090009;
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f09000a;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f090018;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f090019;
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f09001e;
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f09001f;
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f09001b;
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f09001c;
  public static final int Widget_AppCompat_Light_ActionButton = 0x7f090012;
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f090014;
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f090016;
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f090022;
  public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f09003f;
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f09003d;
  public static final int Widget_AppCompat_Light_Base_ActionBar = 0x7f090041;
  public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 0x7f090043;
  public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 0x7f090044;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 0x7f09004c;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 0x7f09004d;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 0x7f090052;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 0x7f090053;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 0x7f09004f;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 0x7f090050;
  public static final int Widget_AppCompat_Light_Base_ActionButton = 0x7f090046;
  public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 0x7f090048;
  public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 0x7f09004a;
  public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 0x7f090055;
  public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 0x7f09007c;
  public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 0x7f09007a;
  public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 0x7f090064;
  public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 0x7f09006c;
  public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 0x7f090066;
  public static final int Widget_AppCompat_Light_Base_PopupMenu = 0x7f09006e;
  public static final int Widget_AppCompat_Light_Base_Spinner = 0x7f090062;
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f09002b;
  public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f090030;
  public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f09002d;
  public static final int Widget_AppCompat_Light_PopupMenu = 0x7f090032;
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f090029;
  public static final int Widget_AppCompat_ListPopupWindow = 0x7f09002f;
  public static final int Widget_AppCompat_ListView_DropDown = 0x7f09002c;
  public static final int Widget_AppCompat_ListView_Menu = 0x7f090033;
  public static final int Widget_AppCompat_PopupMenu = 0x7f090031;
  public static final int Widget_AppCompat_ProgressBar = 0x7f090010;
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f09000f;
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f090028;
  /**
   * Names starting with a lowercase letter begin here, after all the uppercase ones. The ordering
   * compares character codes, and 'A' to 'Z' (65 to 90) sort before 'a' to 'z' (97 to 122). The
   * same rule places AnimFade before Anim_style2, since 'F' is 70 and '_' is 95.
   */
  public static final int application_ScrollView = 0x7f0900d3;
  public static final int application_linelayout = 0x7f0900d4;
  public static final int application_linelayout2 = 0x7f0900d5;
  public static final int application_relationayout = 0x7f0900d6;
  public static final int basic_button = 0x7f0900cb;
  /**
   * A shared name prefix does not mean neighbouring values. basic_fill_width is 0x7f09009d while
   * basic_fill is 0x7f0900a7, ten higher, with other styles numbered in between.
   */
  public static final int basic_fill = 0x7f0900a7;
  public static final int basic_fill_height = 0x7f0900a6;
  public static final int basic_fill_v = 0x7f0900a8;
  public static final int basic_fill_width = 0x7f09009d;
  public static final int basic_fill_width_v = 0x7f09009e;
  public static final int basic_imageview = 0x7f0900cc;
  /**
   * A field whose name mentions a layout or a view is still a style id, not a layout or view id.
   * Passing it where setContentView or findViewById expects an id would compile, because all of
   * these are int.
   */
  public static final int basic_linelayout = 0x7f0900aa;
  public static final int basic_linelayout_h = 0x7f0900ad;
  public static final int basic_linelayout_v = 0x7f0900ac;
  public static final int basic_textview = 0x7f0900be;
  public static final int basic_textview_16 = 0x7f0900c3;
  public static final int basic_textview_18 = 0x7f0900c2;
  public static final int basic_wrap = 0x7f0900a9;
  public static final int check_textview = 0x7f0900fc;
  public static final int check_textview_left = 0x7f0900fe;
  public static final int check_textview_left_close = 0x7f090101;
  public static final int check_textview_right = 0x7f0900fd;
  /**
   * These two styles sit at 0x7f090002 and 0x7f090003, right after AppTheme at 0x0001. A caller
   * choosing between them passes one of the two numbers.
   */
  public static final int com_sina_weibo_sdk_loginview_default_style = 0x7f090002;
  public static final int com_sina_weibo_sdk_loginview_silver_style = 0x7f090003;
  public static final int edittext_readonly = 0x7f090103;
  /**
   * The values do not follow the digits in the names. font18 is 0x7f090094, lower than font16 at
   * 0x7f090096 and font14 at 0x7f090097, so only the name ties each field to its style.
   */
  public static final int fill1 = 0x7f090092;
  public static final int fillwidthfont16 = 0x7f090095;
  public static final int font14 = 0x7f090097;
  public static final int font16 = 0x7f090096;
  public static final int font18 = 0x7f090094;
  public static final int group_line = 0x7f09012e;
  public static final int imageview3 = 0x7f0900cd;
  public static final int imageview_bottom = 0x7f0900d0;
  public static final int imageview_line = 0x7f0900ce;
  public static final int imageview_myline2 = 0x7f0900cf;
  public static final int item_textview = 0x7f0900f9;
  public static final int item_textview2 = 0x7f0900c4;
  public static final int item_textview3 = 0x7f0900c6;
  public static final int item_textview4 = 0x7f0900c5;
  public static final int item_textview_18 = 0x7f0900fa;
  public static final int item_textview_right = 0x7f0900fb;
  /**
   * label is 0x7f090133, while label2 to label4 come before it in value (0x7f090130 to
   * 0x7f090132), even though label is declared first.
   */
  public static final int label = 0x7f090133;
  public static final int label2 = 0x7f090130;
  public static final int label3 = 0x7f090131;
  public static final int label4 = 0x7f090132;
  public static final int label_2 = 0x7f090135;
  public static final int label_center = 0x7f090136;
  public static final int label_left = 0x7f090137;
  public static final int label_right = 0x7f090138;
  public static final int label_small = 0x7f090134;
  public static final int linelayout2_content = 0x7f0900b4;
  public static final int linelayout2_content2 = 0x7f0900b5;
  public static final int linelayout2_h = 0x7f0900e6;
  public static final int linelayout2_h_wrap = 0x7f0900e5;
  public static final int linelayout2_soft = 0x7f0900e7;
  public static final int linelayout2_sv = 0x7f0900df;
  public static final int linelayout2_v = 0x7f0900e0;
  public static final int linelayout2_v_wrap = 0x7f0900e4;
  public static final int linelayout3_h = 0x7f09009f;
  public static final int linelayout3_v = 0x7f0900a0;
  public static final int linelayout3_v_expand = 0x7f0900a3;
  public static final int linelayout3_v_shrink = 0x7f0900a2;
  public static final int linelayout3_v_top0 = 0x7f0900a1;
  public static final int linelayout_bottom_line_el = 0x7f0900b0;
  public static final int linelayout_button_line = 0x7f0900f1;
  public static final int linelayout_button_line_el = 0x7f0900b1;
  public static final int linelayout_content = 0x7f0900b3;
  public static final int linelayout_coupon_list_mid = 0x7f0900e2;
  public static final int linelayout_coupon_list_right = 0x7f0900e3;
  public static final int linelayout_expand = 0x7f0900a5;
  public static final int linelayout_group = 0x7f0900b9;
  public static final int linelayout_group2 = 0x7f0900bc;
  public static final int linelayout_group3 = 0x7f0900bb;
  public static final int linelayout_group_btn = 0x7f0900bd;
  public static final int linelayout_group_top0 = 0x7f0900ba;
  public static final int linelayout_h = 0x7f0900dd;
  public static final int linelayout_h2_fixbottom = 0x7f0900f0;
  public static final int linelayout_h_fixbottom = 0x7f0900ef;
  public static final int linelayout_h_fixbottom2 = 0x7f0900ed;
  public static final int linelayout_h_inside = 0x7f0900ae;
  public static final int linelayout_h_inside2 = 0x7f0900af;
  public static final int linelayout_h_top0 = 0x7f0900de;
  public static final int linelayout_left = 0x7f0900ab;
  public static final int linelayout_list = 0x7f0900e1;
  public static final int linelayout_notice = 0x7f0900e8;
  public static final int linelayout_notice_top0 = 0x7f0900e9;
  public static final int linelayout_shrink = 0x7f0900a4;
  public static final int linelayout_tablerow_h = 0x7f0900f4;
  public static final int linelayout_v = 0x7f0900ea;
  public static final int linelayout_v_fixbottom = 0x7f0900ee;
  public static final int linelayout_v_fixbottom2 = 0x7f0900ec;
  public static final int linelayout_v_top0 = 0x7f0900eb;
  /**
   * listviewII (0x7f09010b) is declared before listviewh (0x7f09010a) but holds the larger value.
   * This is another place where value order and declaration order disagree.
   */
  public static final int listview = 0x7f090108;
  public static final int listview2 = 0x7f090109;
  public static final int listviewII = 0x7f09010b;
  public static final int listviewh = 0x7f09010a;
  public static final int login_textview = 0x7f09012f;
  public static final int login_textview_100dip = 0x7f0900f8;
  public static final int login_textview_40_card = 0x7f0900f7;
  public static final int login_textview_60 = 0x7f0900f5;
  public static final int login_textview_c = 0x7f0900f6;
  public static final int marquee_textview = 0x7f090102;
  public static final int more_sns_text = 0x7f090142;
  /**
   * The mybutton_ styles span 0x7f09011e to 0x7f090127 apart from mybutton_addmore at 0x7f090115.
   * Even within one prefix the numbers are not contiguous.
   */
  public static final int mybutton_addmore = 0x7f090115;
  public static final int mybutton_dialog = 0x7f090126;
  public static final int mybutton_major = 0x7f090122;
  public static final int mybutton_major_h = 0x7f090127;
  public static final int mybutton_major_right = 0x7f090123;
  public static final int mybutton_major_right2 = 0x7f090124;
  public static final int mybutton_major_right3 = 0x7f090125;
  public static final int mybutton_minor = 0x7f09011f;
  public static final int mybutton_minor_1 = 0x7f09011e;
  public static final int mybutton_minor_min = 0x7f090121;
  public static final int mybutton_style5 = 0x7f090120;
  public static final int mycheckbox_right = 0x7f090129;
  public static final int mycheckbox_txtright = 0x7f09012b;
  public static final int mycheckbox_txtright2 = 0x7f09012c;
  public static final int mycheckbox_txtright3 = 0x7f09012d;
  public static final int mycheckbox_userfee = 0x7f09012a;
  public static final int myradio_ingroup = 0x7f090128;
  public static final int myrichbutton = 0x7f090139;
  public static final int myrichbutton2 = 0x7f09013a;
  public static final int myrichbutton3 = 0x7f09013e;
  public static final int myrichbutton_bottom = 0x7f090140;
  public static final int myrichbutton_bottom3 = 0x7f09013f;
  public static final int myrichbutton_rank = 0x7f09013b;
  public static final int myrichbutton_top = 0x7f09013c;
  public static final int myrichbutton_top3 = 0x7f09013d;
  /**
   * mytext_editable (0x7f090112) comes before mytext_editable_multiline (0x7f090113) in value,
   * while the name order puts _keyword between them. That is why _keyword is declared second
   * despite its higher value 0x7f090114.
   */
  public static final int mytext_editable = 0x7f090112;
  public static final int mytext_editable_keyword = 0x7f090114;
  public static final int mytext_editable_multiline = 0x7f090113;
  public static final int mytext_label_editable = 0x7f090116;
  public static final int mytext_label_editable2 = 0x7f090118;
  public static final int mytext_label_editable3 = 0x7f090119;
  public static final int mytext_label_editable4 = 0x7f090117;
  public static final int mytext_label_editable_blue = 0x7f09011a;
  public static final int mytext_label_editable_nobackground = 0x7f09011b;
  public static final int mytext_label_editable_nobackground_account = 0x7f09011d;
  public static final int mytext_label_editable_nobackground_userinfo = 0x7f09011c;
  public static final int mytext_label_spinner = 0x7f09010d;
  public static final int mytext_label_spinner_blue = 0x7f09010e;
  public static final int mytext_onlyview_bg = 0x7f090110;
  public static final int mytext_spinner = 0x7f09010c;
  public static final int mytext_view = 0x7f09010f;
  public static final int mytext_view_200 = 0x7f090111;
  public static final int notice_about = 0x7f0900ca;
  public static final int notice_view = 0x7f0900c9;
  /**
   * popAnimation (0x7f09016e) and popupAnimation (0x7f09016d) differ by one. An animation style id
   * like these can be passed to PopupWindow.setAnimationStyle, which takes the int directly, so
   * mixing up the two names silently swaps the animation.
   */
  public static final int popAnimation = 0x7f09016e;
  public static final int popupAnimation = 0x7f09016d;
  public static final int rl_bottom = 0x7f090104;
  public static final int selfwalllist_left = 0x7f090143;
  public static final int space_10dip = 0x7f0900b7;
  public static final int space_10dip_h = 0x7f0900b8;
  public static final int space_5dip = 0x7f0900b6;
  public static final int sv = 0x7f090105;
  public static final int sv2 = 0x7f090106;
  public static final int sv_fixbottom = 0x7f090107;
  public static final int tablelayout = 0x7f0900f2;
  public static final int tablerow = 0x7f0900f3;
  public static final int tablerow_linelayout = 0x7f0900dc;
  public static final int text_bottom = 0x7f0900d1;
  public static final int text_main = 0x7f0900d2;
  public static final int text_view_right = 0x7f0900b2;
  public static final int textview_adwifi = 0x7f09016a;
  public static final int textview_center = 0x7f0900c1;
  public static final int textview_coupon_mid = 0x7f0900c7;
  public static final int textview_coupon_right = 0x7f0900c8;
  public static final int textview_intro = 0x7f0900c0;
  public static final int textview_label = 0x7f0900ff;
  public static final int textview_name = 0x7f0900bf;
  public static final int textview_text = 0x7f090100;
  public static final int title_head = 0x7f0900d7;
  public static final int title_head_space = 0x7f0900d9;
  public static final int title_head_space_main = 0x7f0900d8;
  public static final int title_textview = 0x7f0900da;
  /**
   * The v2_ prefix keeps these fields together in name order. Their values run from 0x7f0900db
   * (v2_textview_head) up to 0x7f090169 (v2_mytext_single_txt_click), with values from other
   * prefixes in between, so the prefix does not mark a contiguous range.
   */
  public static final int v2_arctext = 0x7f090144;
  public static final int v2_group_line = 0x7f09014c;
  public static final int v2_group_line3 = 0x7f09014d;
  public static final int v2_group_line4 = 0x7f09014e;
  public static final int v2_main_tile = 0x7f090145;
  public static final int v2_menu_category = 0x7f090149;
  public static final int v2_menu_category_text = 0x7f09014a;
  public static final int v2_menu_item = 0x7f090147;
  public static final int v2_menu_item_text = 0x7f090148;
  public static final int v2_menu_spec = 0x7f090146;
  public static final int v2_mytext_basic = 0x7f090152;
  public static final int v2_mytext_editable_multiline = 0x7f090168;
  public static final int v2_mytext_ingroup_editable = 0x7f09015d;
  public static final int v2_mytext_ingroup_img_lb_lbSub_click = 0x7f090159;
  public static final int v2_mytext_ingroup_img_txt_click = 0x7f09015a;
  public static final int v2_mytext_ingroup_lb_editable = 0x7f09015b;
  public static final int v2_mytext_ingroup_lb_editable_ios7 = 0x7f09015c;
  public static final int v2_mytext_ingroup_lb_txt = 0x7f090153;
  public static final int v2_mytext_ingroup_lb_txt_ios7 = 0x7f090158;
  public static final int v2_mytext_ingroup_lb_txt_ios7_click = 0x7f090157;
  public static final int v2_mytext_ingroup_lb_txt_sign = 0x7f090154;
  public static final int v2_mytext_ingroup_lb_txt_spinner = 0x7f090165;
  public static final int v2_mytext_ingroup_txt_click = 0x7f090155;
  public static final int v2_mytext_ingroup_txt_ios7_click = 0x7f090156;
  public static final int v2_mytext_single_editable = 0x7f09015e;
  public static final int v2_mytext_single_history_click = 0x7f090164;
  public static final int v2_mytext_single_img_lb_txt = 0x7f090160;
  public static final int v2_mytext_single_img_txt_click1 = 0x7f090163;
  public static final int v2_mytext_single_img_txt_editable = 0x7f090162;
  public static final int v2_mytext_single_lb_txt = 0x7f090161;
  public static final int v2_mytext_single_lb_txt_editable = 0x7f09015f;
  public static final int v2_mytext_single_lb_txt_spinner = 0x7f090166;
  public static final int v2_mytext_single_search_click = 0x7f090167;
  public static final int v2_mytext_single_txt_click = 0x7f090169;
  public static final int v2_mytext_view = 0x7f09014f;
  public static final int v2_mytext_view_editable = 0x7f090150;
  public static final int v2_mytext_view_editable_nolb = 0x7f090151;
  public static final int v2_textview_head = 0x7f0900db;
  public static final int v2_use_tile = 0x7f09014b;
  public static final int wbcontent = 0x7f090141;
  /**
   * This field holds 0x7f090177, the largest value in the class. Low halves therefore span 0x0000
   * to 0x0177, exactly 376 possible values, which equals the number of fields declared. So if
   * every value is distinct, the span is used fully, and any new style id would fall outside it.
   */
  public static final int weibosdk_ContentOverlay = 0x7f090177;
  /**
   * wrap2 is the last field by name but has the value 0x7f090093, one above fill1 at 0x7f090092,
   * near the low end of the range.
   */
  public static final int wrap2 = 0x7f090093;
}
