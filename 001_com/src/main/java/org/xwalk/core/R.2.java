package org.xwalk.core;

public final class R
{
    public static final class anim
    {
        public static final int abc_fade_in = 0x7f050000;
        public static final int abc_fade_out = 0x7f050001;
        public static final int abc_slide_in_bottom = 0x7f050002;
        public static final int abc_slide_in_top = 0x7f050003;
        public static final int abc_slide_out_bottom = 0x7f050004;
        public static final int abc_slide_out_top = 0x7f050005;
        public static final int fade_in = 0x7f050006;
        public static final int fade_out = 0x7f050007;
        public static final int hold = 0x7f050008;
        public static final int in_animation = 0x7f050009;
        public static final int out_animation = 0x7f05000a;
        public static final int pop_in = 0x7f05000b;
        public static final int pop_out = 0x7f05000c;
        public static final int push_up_in = 0x7f05000d;
        public static final int push_up_out = 0x7f05000e;
        public static final int slide_in_from_bottom = 0x7f05000f;
        public static final int slide_in_from_top = 0x7f050010;
        public static final int slide_out_to_bottom = 0x7f050011;
        public static final int slide_out_to_top = 0x7f050012;
        public static final int tip = 0x7f050013;
        public static final int tip_fast = 0x7f050014;
        public static final int top_in = 0x7f050015;
        public static final int top_out = 0x7f050016;
        
        public anim()
        {
        }
    }

    public static final class array
    {
        public static final int xwalk_resources_list = 0x7f0c0000;
        
        public array()
        {
        }
    }

    public static final class attr
    {
        public static final int IsBackground = 0x7f0100ba;
        public static final int actionBarDivider = 0x7f010011;
        public static final int actionBarItemBackground = 0x7f010012;
        public static final int actionBarSize = 0x7f010010;
        public static final int actionBarSplitStyle = 0x7f01000e;
        public static final int actionBarStyle = 0x7f01000d;
        public static final int actionBarTabBarStyle = 0x7f01000a;
        public static final int actionBarTabStyle = 0x7f010009;
        public static final int actionBarTabTextStyle = 0x7f01000b;
        public static final int actionBarWidgetTheme = 0x7f01000f;
        public static final int actionButtonStyle = 0x7f010018;
        public static final int actionDropDownStyle = 0x7f010049;
        public static final int actionLayout = 0x7f010050;
        public static final int actionMenuTextAppearance = 0x7f010013;
        public static final int actionMenuTextColor = 0x7f010014;
        public static final int actionModeBackground = 0x7f01003e;
        public static final int actionModeCloseButtonStyle = 0x7f01003d;
        public static final int actionModeCloseDrawable = 0x7f010040;
        public static final int actionModeCopyDrawable = 0x7f010042;
        public static final int actionModeCutDrawable = 0x7f010041;
        public static final int actionModeFindDrawable = 0x7f010046;
        public static final int actionModePasteDrawable = 0x7f010043;
        public static final int actionModePopupWindowStyle = 0x7f010048;
        public static final int actionModeSelectAllDrawable = 0x7f010044;
        public static final int actionModeShareDrawable = 0x7f010045;
        public static final int actionModeSplitBackground = 0x7f01003f;
        public static final int actionModeStyle = 0x7f01003c;
        public static final int actionModeWebSearchDrawable = 0x7f010047;
        public static final int actionOverflowButtonStyle = 0x7f01000c;
        public static final int actionProviderClass = 0x7f010052;
        public static final int actionViewClass = 0x7f010051;
        public static final int activityChooserViewStyle = 0x7f01006e;
        public static final int angleOffset = 0x7f010073;
        public static final int angleRange = 0x7f010074;
        public static final int background = 0x7f010031;
        public static final int backgroundSplit = 0x7f010033;
        public static final int backgroundStacked = 0x7f010032;
        public static final int bgColor = 0x7f010097;
        public static final int bgSelectedsrc = 0x7f0100c1;
        public static final int bgsrc = 0x7f0100be;
        public static final int big = 0x7f0100f5;
        public static final int border_color = 0x7f01008b;
        public static final int border_width = 0x7f01008a;
        public static final int buttonBarButtonStyle = 0x7f01001a;
        public static final int buttonBarStyle = 0x7f010019;
        public static final int canClick = 0x7f0100b6;
        public static final int childHeight = 0x7f01008f;
        public static final int childWidth = 0x7f01008e;
        public static final int customNavigationLayout = 0x7f010034;
        public static final int disableChildrenWhenDisabled = 0x7f010056;
        public static final int displayOptions = 0x7f01002a;
        public static final int divider = 0x7f010030;
        public static final int dividerHorizontal = 0x7f01001d;
        public static final int dividerPadding = 0x7f010058;
        public static final int dividerVertical = 0x7f01001c;
        public static final int dividerWidth = 0x7f010076;
        public static final int dropDownListViewStyle = 0x7f010023;
        public static final int dropdownListPreferredItemHeight = 0x7f01004a;
        public static final int expandActivityOverflowButtonDrawable = 0x7f01006d;
        public static final int height = 0x7f010028;
        public static final int homeAsUpIndicator = 0x7f010015;
        public static final int homeLayout = 0x7f010035;
        public static final int icon = 0x7f01002e;
        public static final int iconifiedByDefault = 0x7f01005c;
        public static final int imgGravity = 0x7f0100aa;
        public static final int imgMarginBottom = 0x7f0100df;
        public static final int imgMarginLeft = 0x7f0100dd;
        public static final int imgMarginRight = 0x7f0100de;
        public static final int imgMarginTop = 0x7f0100dc;
        public static final int imgPaddingBottom = 0x7f0100cb;
        public static final int imgPaddingLeft = 0x7f0100c8;
        public static final int imgPaddingRight = 0x7f0100c9;
        public static final int imgPaddingTop = 0x7f0100ca;
        public static final int imgSelectedsrc = 0x7f0100c2;
        public static final int imgShow = 0x7f0100b5;
        public static final int imgWidth = 0x7f0100ac;
        public static final int imgsrc = 0x7f0100bf;
        public static final int indeterminateProgressStyle = 0x7f010037;
        public static final int initialActivityCount = 0x7f01006c;
        public static final int innerCircle = 0x7f010072;
        public static final int innerRadius = 0x7f010070;
        public static final int isLightTheme = 0x7f01005b;
        public static final int itemPadding = 0x7f010039;
        public static final int ivMainSelectedSrc = 0x7f010096;
        public static final int ivMainSrc = 0x7f010094;
        public static final int ivRedSrc = 0x7f010095;
        public static final int labelerClass = 0x7f01008c;
        public static final int labelerFormat = 0x7f01008d;
        public static final int layoutMode = 0x7f010075;
        public static final int lbColor = 0x7f0100a1;
        public static final int lbColorSelected = 0x7f0100a4;
        public static final int lbGravity = 0x7f0100a9;
        public static final int lbMarginBottom = 0x7f0100e3;
        public static final int lbMarginLeft = 0x7f0100e1;
        public static final int lbMarginRight = 0x7f0100e2;
        public static final int lbMarginTop = 0x7f0100e0;
        public static final int lbPaddingBottom = 0x7f0100cf;
        public static final int lbPaddingLeft = 0x7f0100cc;
        public static final int lbPaddingRight = 0x7f0100cd;
        public static final int lbPaddingTop = 0x7f0100ce;
        public static final int lbShow = 0x7f0100b2;
        public static final int lbSize = 0x7f01009f;
        public static final int lbSubColor = 0x7f0100a3;
        public static final int lbSubColorSelected = 0x7f0100a5;
        public static final int lbSubGravity = 0x7f0100a8;
        public static final int lbSubMarginBottom = 0x7f0100e7;
        public static final int lbSubMarginLeft = 0x7f0100e5;
        public static final int lbSubMarginRight = 0x7f0100e6;
        public static final int lbSubMarginTop = 0x7f0100e4;
        public static final int lbSubPaddingBottom = 0x7f0100d3;
        public static final int lbSubPaddingLeft = 0x7f0100d0;
        public static final int lbSubPaddingRight = 0x7f0100d1;
        public static final int lbSubPaddingTop = 0x7f0100d2;
        public static final int lbSubShow = 0x7f0100b3;
        public static final int lbSubSize = 0x7f0100a0;
        public static final int lbSubValue = 0x7f01009d;
        public static final int lbSubWidth = 0x7f01009a;
        public static final int lbValue = 0x7f01009c;
        public static final int lbWidth = 0x7f010098;
        public static final int listChoiceBackgroundIndicator = 0x7f01004e;
        public static final int listPopupWindowStyle = 0x7f010024;
        public static final int listPreferredItemHeight = 0x7f01001e;
        public static final int listPreferredItemHeightLarge = 0x7f010020;
        public static final int listPreferredItemHeightSmall = 0x7f01001f;
        public static final int listPreferredItemPaddingLeft = 0x7f010021;
        public static final int listPreferredItemPaddingRight = 0x7f010022;
        public static final int llMarginBottom = 0x7f0100ef;
        public static final int llMarginLeft = 0x7f0100ed;
        public static final int llMarginRight = 0x7f0100ee;
        public static final int llMarginTop = 0x7f0100ec;
        public static final int logo = 0x7f01002f;
        public static final int navigationMode = 0x7f010029;
        public static final int paddingEnd = 0x7f01003b;
        public static final int paddingStart = 0x7f01003a;
        public static final int panelMenuListTheme = 0x7f01004d;
        public static final int panelMenuListWidth = 0x7f01004c;
        public static final int popupMenuStyle = 0x7f01004b;
        public static final int popupPromptView = 0x7f010055;
        public static final int progressBarPadding = 0x7f010038;
        public static final int progressBarStyle = 0x7f010036;
        public static final int prompt = 0x7f010053;
        public static final int ptrAdapterViewBackground = 0x7f010087;
        public static final int ptrAnimationStyle = 0x7f010083;
        public static final int ptrDrawable = 0x7f01007d;
        public static final int ptrDrawableBottom = 0x7f010089;
        public static final int ptrDrawableEnd = 0x7f01007f;
        public static final int ptrDrawableStart = 0x7f01007e;
        public static final int ptrDrawableTop = 0x7f010088;
        public static final int ptrHeaderBackground = 0x7f010078;
        public static final int ptrHeaderSubTextColor = 0x7f01007a;
        public static final int ptrHeaderTextAppearance = 0x7f010081;
        public static final int ptrHeaderTextColor = 0x7f010079;
        public static final int ptrListViewExtrasEnabled = 0x7f010085;
        public static final int ptrMode = 0x7f01007b;
        public static final int ptrOverScroll = 0x7f010080;
        public static final int ptrRefreshableViewBackground = 0x7f010077;
        public static final int ptrRotateDrawableWhilePulling = 0x7f010086;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010084;
        public static final int ptrShowIndicator = 0x7f01007c;
        public static final int ptrSubHeaderTextAppearance = 0x7f010082;
        public static final int queryHint = 0x7f01005d;
        public static final int relation = 0x7f010093;
        public static final int rlAlignParent1 = 0x7f0100f0;
        public static final int rlAlignParent2 = 0x7f0100f1;
        public static final int scrollBarPanel = 0x7f010090;
        public static final int scrollBarPanelInAnimation = 0x7f010091;
        public static final int scrollBarPanelOutAnimation = 0x7f010092;
        public static final int searchDropdownBackground = 0x7f01005e;
        public static final int searchResultListItemHeight = 0x7f010067;
        public static final int searchViewAutoCompleteTextView = 0x7f01006b;
        public static final int searchViewCloseIcon = 0x7f01005f;
        public static final int searchViewEditQuery = 0x7f010063;
        public static final int searchViewEditQueryBackground = 0x7f010064;
        public static final int searchViewGoIcon = 0x7f010060;
        public static final int searchViewSearchIcon = 0x7f010061;
        public static final int searchViewTextField = 0x7f010065;
        public static final int searchViewTextFieldRight = 0x7f010066;
        public static final int searchViewVoiceIcon = 0x7f010062;
        public static final int select_dialog_multichoice = 0x7f010000;
        public static final int select_dialog_singlechoice = 0x7f010001;
        public static final int selectableItemBackground = 0x7f01001b;
        public static final int showAsAction = 0x7f01004f;
        public static final int showDividers = 0x7f010057;
        public static final int signGravity = 0x7f0100ab;
        public static final int signMarginBottom = 0x7f0100db;
        public static final int signMarginLeft = 0x7f0100d9;
        public static final int signMarginRight = 0x7f0100da;
        public static final int signMarginTop = 0x7f0100d8;
        public static final int signPaddingBottom = 0x7f0100d7;
        public static final int signPaddingLeft = 0x7f0100d4;
        public static final int signPaddingRight = 0x7f0100d5;
        public static final int signPaddingTop = 0x7f0100d6;
        public static final int signSelectedsrc = 0x7f0100c3;
        public static final int signShow = 0x7f0100b4;
        public static final int signWidth = 0x7f0100ad;
        public static final int signsrc = 0x7f0100c0;
        public static final int sliceDivider = 0x7f010071;
        public static final int spinnerDropDownItemStyle = 0x7f01005a;
        public static final int spinnerMode = 0x7f010054;
        public static final int spinnerStyle = 0x7f010059;
        public static final int style = 0x7f0100bd;
        public static final int subtitle = 0x7f01002b;
        public static final int subtitleTextStyle = 0x7f01002d;
        public static final int textAllCaps = 0x7f01006f;
        public static final int textAppearanceLargePopupMenu = 0x7f010016;
        public static final int textAppearanceListItem = 0x7f010025;
        public static final int textAppearanceListItemSmall = 0x7f010026;
        public static final int textAppearanceSearchResultSubtitle = 0x7f010069;
        public static final int textAppearanceSearchResultTitle = 0x7f010068;
        public static final int textAppearanceSmallPopupMenu = 0x7f010017;
        public static final int textColorSearchUrl = 0x7f01006a;
        public static final int title = 0x7f010027;
        public static final int titleTextStyle = 0x7f01002c;
        public static final int txtColor = 0x7f0100a2;
        public static final int txtColorSelected = 0x7f0100a6;
        public static final int txtEditable = 0x7f0100b8;
        public static final int txtGravity = 0x7f0100a7;
        public static final int txtHeight = 0x7f0100b7;
        public static final int txtInputType = 0x7f0100f3;
        public static final int txtMarginBottom = 0x7f0100eb;
        public static final int txtMarginLeft = 0x7f0100e9;
        public static final int txtMarginRight = 0x7f0100ea;
        public static final int txtMarginTop = 0x7f0100e8;
        public static final int txtMultiline = 0x7f0100bb;
        public static final int txtPaddingBottom = 0x7f0100c7;
        public static final int txtPaddingLeft = 0x7f0100c4;
        public static final int txtPaddingRight = 0x7f0100c5;
        public static final int txtPaddingTop = 0x7f0100c6;
        public static final int txtSelectedColor = 0x7f0100b0;
        public static final int txtSelectedSize = 0x7f0100af;
        public static final int txtSelectedValue = 0x7f0100ae;
        public static final int txtShow = 0x7f0100b1;
        public static final int txtSide = 0x7f0100f2;
        public static final int txtSingleLine = 0x7f0100bc;
        public static final int txtSize = 0x7f01009e;
        public static final int txtSpinner = 0x7f0100b9;
        public static final int txtValue = 0x7f01009b;
        public static final int txtWidth = 0x7f010099;
        public static final int value = 0x7f0100f4;
        public static final int windowActionBar = 0x7f010002;
        public static final int windowActionBarOverlay = 0x7f010003;
        public static final int windowFixedHeightMajor = 0x7f010008;
        public static final int windowFixedHeightMinor = 0x7f010006;
        public static final int windowFixedWidthMajor = 0x7f010005;
        public static final int windowFixedWidthMinor = 0x7f010007;
        public static final int windowSoftInputMode = 0x7f0100f6;
        public static final int windowSplitActionBar = 0x7f010004;
        
        public attr()
        {
        }
    }

    public static final class bool
    {
        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f0d0000;
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f0d0001;
        public static final int abc_config_actionMenuItemAllCaps = 0x7f0d0005;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f0d0004;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0d0003;
        public static final int abc_split_action_bar_is_narrow = 0x7f0d0002;
        
        public bool()
        {
        }
    }

    public static final class color
    {
        public static final int abc_search_url_text_holo = 0x7f0a0047;
        public static final int abc_search_url_text_normal = 0x7f0a0006;
        public static final int abc_search_url_text_pressed = 0x7f0a0008;
        public static final int abc_search_url_text_selected = 0x7f0a0007;
        public static final int article_user_name = 0x7f0a003c;
        public static final int black = 0x7f0a0025;
        public static final int black_title = 0x7f0a0027;
        public static final int blue = 0x7f0a002e;
        public static final int blue_dialog_title = 0x7f0a000d;
        public static final int blue_money = 0x7f0a000c;
        public static final int blue_pk_back = 0x7f0a000e;
        public static final int blue_pk_back_choose = 0x7f0a000f;
        public static final int blue_pk_back_pink = 0x7f0a0010;
        public static final int blue_pk_dia_text = 0x7f0a0013;
        public static final int blue_pk_vs_back = 0x7f0a0011;
        public static final int blue_pk_vs_light = 0x7f0a0012;
        public static final int brown_more = 0x7f0a001c;
        public static final int clear = 0x7f0a0026;
        public static final int color_picker_background_color = 0x7f0a0003;
        public static final int color_picker_border_color = 0x7f0a0002;
        public static final int com_sina_weibo_sdk_blue = 0x7f0a0000;
        public static final int com_sina_weibo_sdk_loginview_text_color = 0x7f0a0001;
        public static final int common = 0x7f0a0039;
        public static final int common_blue = 0x7f0a0009;
        public static final int common_inactive = 0x7f0a003a;
        public static final int common_yellow = 0x7f0a003b;
        public static final int darkblue = 0x7f0a0032;
        public static final int dropdown_dark_divider_color = 0x7f0a0005;
        public static final int dropdown_divider_color = 0x7f0a0004;
        public static final int feed_item_track = 0x7f0a003d;
        public static final int gery = 0x7f0a002b;
        public static final int gery2 = 0x7f0a002f;
        public static final int gery3 = 0x7f0a002d;
        public static final int gery4 = 0x7f0a002c;
        public static final int gery_intro = 0x7f0a0028;
        public static final int geryline = 0x7f0a0030;
        public static final int gold = 0x7f0a001d;
        public static final int gold_bg = 0x7f0a001e;
        public static final int gray = 0x7f0a0015;
        public static final int gray_black = 0x7f0a0019;
        public static final int gray_button = 0x7f0a001a;
        public static final int gray_light = 0x7f0a0017;
        public static final int gray_light_ten = 0x7f0a001f;
        public static final int gray_lights = 0x7f0a0018;
        public static final int gray_money = 0x7f0a0020;
        public static final int gray_more = 0x7f0a001b;
        public static final int gray_new = 0x7f0a0016;
        public static final int gray_time = 0x7f0a0023;
        public static final int gray_wallintro = 0x7f0a0022;
        public static final int gray_wallname = 0x7f0a0021;
        public static final int green_pk_btn = 0x7f0a0014;
        public static final int guide_color = 0x7f0a0036;
        public static final int guide_color_selected = 0x7f0a0037;
        public static final int halftransparent = 0x7f0a0041;
        public static final int halftransparent1 = 0x7f0a0043;
        public static final int light_adv_back_blue = 0x7f0a000a;
        public static final int mainbg = 0x7f0a0038;
        public static final int menublack = 0x7f0a0033;
        public static final int mytab_black = 0x7f0a003f;
        public static final int mytab_blue = 0x7f0a003e;
        public static final int mytab_gary = 0x7f0a0040;
        public static final int nearblack = 0x7f0a0029;
        public static final int red = 0x7f0a002a;
        public static final int transparent = 0x7f0a0035;
        public static final int transparent2 = 0x7f0a0042;
        public static final int v2_headblue = 0x7f0a0031;
        public static final int v2_mainbgColor = 0x7f0a0034;
        public static final int weibosdk_dialog_title_blue = 0x7f0a0046;
        public static final int weibosdk_text_num_gray = 0x7f0a0045;
        public static final int weibosdk_transparent = 0x7f0a0044;
        public static final int white = 0x7f0a0024;
        public static final int white_light = 0x7f0a000b;
        
        public color()
        {
        }
    }

}
