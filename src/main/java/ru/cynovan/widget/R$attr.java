/*
 * Gives each named attribute entry an int compile-time constant. The 247 values fill 0x7f010000
 * through 0x7f0100f6 with no gaps or repeats, so each value names exactly one field and the next
 * free value is 0x7f0100f7. Declaration order does not follow value order, so finding a free or
 * neighbouring value means reading the hex, not the place in the file. Callers have these numbers
 * built in when they compile, and two equal values used as case labels in one switch would not
 * compile.
 */
package ru.cynovan.widget;

/**
 *  * 属性常量
 *   
 */
public final class R$attr {
    /**
     * Declared first but valued 0x7f0100ba, which places it between txtSpinner (0xb9) and
     * txtMultiline (0xbb) in value.
     */
    public static final int IsBackground=0x7f0100ba;
    /**
     * The actionBar* values are scattered through 0x7f010009 to 0x7f010012 in an order of their
     * own. actionOverflowButtonStyle sits among them at 0x7f01000c, and actionBarSize (0x10) comes
     * before actionBarDivider (0x11).
     */
    public static final int actionBarDivider=0x7f010011;
    public static final int actionBarItemBackground=0x7f010012;
    public static final int actionBarSize=0x7f010010;
    public static final int actionBarSplitStyle=0x7f01000e;
    public static final int actionBarStyle=0x7f01000d;
    public static final int actionBarTabBarStyle=0x7f01000a;
    public static final int actionBarTabStyle=0x7f010009;
    public static final int actionBarTabTextStyle=0x7f01000b;
    public static final int actionBarWidgetTheme=0x7f01000f;
    public static final int actionButtonStyle=0x7f010018;
    public static final int actionDropDownStyle=0x7f010049;
    public static final int actionLayout=0x7f010050;
    public static final int actionMenuTextAppearance=0x7f010013;
    public static final int actionMenuTextColor=0x7f010014;
    /**
     * The actionMode* entries form one unbroken run from actionModeStyle at 0x7f01003c to
     * actionModePopupWindowStyle at 0x7f010048.
     */
    public static final int actionModeBackground=0x7f01003e;
    public static final int actionModeCloseButtonStyle=0x7f01003d;
    public static final int actionModeCloseDrawable=0x7f010040;
    public static final int actionModeCopyDrawable=0x7f010042;
    public static final int actionModeCutDrawable=0x7f010041;
    public static final int actionModeFindDrawable=0x7f010046;
    public static final int actionModePasteDrawable=0x7f010043;
    public static final int actionModePopupWindowStyle=0x7f010048;
    public static final int actionModeSelectAllDrawable=0x7f010044;
    public static final int actionModeShareDrawable=0x7f010045;
    public static final int actionModeSplitBackground=0x7f01003f;
    public static final int actionModeStyle=0x7f01003c;
    public static final int actionModeWebSearchDrawable=0x7f010047;
    public static final int actionOverflowButtonStyle=0x7f01000c;
    public static final int actionProviderClass=0x7f010052;
    public static final int actionViewClass=0x7f010051;
    public static final int activityChooserViewStyle=0x7f01006e;
    /**
     * innerRadius, sliceDivider, innerCircle, angleOffset and angleRange take 0x70 through 0x74 in
     * that order, one run of five.
     */
    public static final int angleOffset=0x7f010073;
    public static final int angleRange=0x7f010074;
    public static final int background=0x7f010031;
    public static final int backgroundSplit=0x7f010033;
    public static final int backgroundStacked=0x7f010032;
    public static final int bgColor=0x7f010097;
    /**
     * The src fields form two triples: bgsrc, imgsrc and signsrc take 0xbe to 0xc0, and their
     * Selected forms take 0xc1 to 0xc3 in the same order. Each Selected value is therefore its
     * plain value plus 3, for example imgsrc 0xbf and imgSelectedsrc 0xc2.
     */
    public static final int bgSelectedsrc=0x7f0100c1;
    public static final int bgsrc=0x7f0100be;
    public static final int big=0x7f0100f5;
    /**
     * In value, border_width (0x8a) comes before border_color (0x8b). The labeler pair (0x8c,
     * 0x8d) and childWidth and childHeight (0x8e, 0x8f) follow directly.
     */
    public static final int border_color=0x7f01008b;
    public static final int border_width=0x7f01008a;
    public static final int buttonBarButtonStyle=0x7f01001a;
    public static final int buttonBarStyle=0x7f010019;
    public static final int canClick=0x7f0100b6;
    public static final int childHeight=0x7f01008f;
    public static final int childWidth=0x7f01008e;
    public static final int customNavigationLayout=0x7f010034;
    public static final int disableChildrenWhenDisabled=0x7f010056;
    public static final int displayOptions=0x7f01002a;
    public static final int divider=0x7f010030;
    public static final int dividerHorizontal=0x7f01001d;
    public static final int dividerPadding=0x7f010058;
    public static final int dividerVertical=0x7f01001c;
    public static final int dividerWidth=0x7f010076;
    public static final int dropDownListViewStyle=0x7f010023;
    public static final int dropdownListPreferredItemHeight=0x7f01004a;
    public static final int expandActivityOverflowButtonDrawable=0x7f01006d;
    public static final int height=0x7f010028;
    public static final int homeAsUpIndicator=0x7f010015;
    public static final int homeLayout=0x7f010035;
    public static final int icon=0x7f01002e;
    public static final int iconifiedByDefault=0x7f01005c;
    /**
     * The gravity run 0xa7 to 0xab goes txt, lbSub, lb, img, sign, which is not the order of the
     * width, show or colour runs.
     */
    public static final int imgGravity=0x7f0100aa;
    /**
     * Every margin group is four values in the order Top, Left, Right, Bottom. The groups run
     * sign, img, lb, lbSub, txt, ll from 0xd8 to 0xef. For example, imgMarginTop is 0xdc and
     * imgMarginBottom is 0xdc + 3 = 0xdf.
     */
    public static final int imgMarginBottom=0x7f0100df;
    public static final int imgMarginLeft=0x7f0100dd;
    public static final int imgMarginRight=0x7f0100de;
    public static final int imgMarginTop=0x7f0100dc;
    /**
     * Every padding group uses Left, Right, Top, Bottom instead. The groups run txt, img, lb,
     * lbSub, sign from 0xc4 to 0xd7, so an offset that works for margins picks the wrong side
     * here: imgPaddingTop is 0xca, not the group start 0xc8.
     */
    public static final int imgPaddingBottom=0x7f0100cb;
    public static final int imgPaddingLeft=0x7f0100c8;
    public static final int imgPaddingRight=0x7f0100c9;
    public static final int imgPaddingTop=0x7f0100ca;
    public static final int imgSelectedsrc=0x7f0100c2;
    public static final int imgShow=0x7f0100b5;
    /**
     * imgWidth (0xac) and signWidth (0xad) sit after the gravity run, apart from the lbWidth,
     * txtWidth and lbSubWidth triple at 0x98 to 0x9a.
     */
    public static final int imgWidth=0x7f0100ac;
    public static final int imgsrc=0x7f0100bf;
    public static final int indeterminateProgressStyle=0x7f010037;
    public static final int initialActivityCount=0x7f01006c;
    public static final int innerCircle=0x7f010072;
    public static final int innerRadius=0x7f010070;
    public static final int isLightTheme=0x7f01005b;
    public static final int itemPadding=0x7f010039;
    /**
     * ivMainSrc, ivRedSrc and ivMainSelectedSrc take 0x94, 0x95 and 0x96, and bgColor follows at
     * 0x97.
     */
    public static final int ivMainSelectedSrc=0x7f010096;
    public static final int ivMainSrc=0x7f010094;
    public static final int ivRedSrc=0x7f010095;
    public static final int labelerClass=0x7f01008c;
    public static final int labelerFormat=0x7f01008d;
    public static final int layoutMode=0x7f010075;
    /**
     * The plain colours go lb, txt, lbSub (0xa1 to 0xa3), but the selected colours go lb, lbSub,
     * txt (0xa4 to 0xa6). Adding 3 works only for lbColor (0xa1 to 0xa4). txtColor 0xa2 plus 3 is
     * 0xa5, which is lbSubColorSelected, while txtColorSelected is 0xa6.
     */
    public static final int lbColor=0x7f0100a1;
    public static final int lbColorSelected=0x7f0100a4;
    public static final int lbGravity=0x7f0100a9;
    public static final int lbMarginBottom=0x7f0100e3;
    public static final int lbMarginLeft=0x7f0100e1;
    public static final int lbMarginRight=0x7f0100e2;
    public static final int lbMarginTop=0x7f0100e0;
    public static final int lbPaddingBottom=0x7f0100cf;
    public static final int lbPaddingLeft=0x7f0100cc;
    public static final int lbPaddingRight=0x7f0100cd;
    public static final int lbPaddingTop=0x7f0100ce;
    /**
     * The show run 0xb1 to 0xb5 goes txt, lb, lbSub, sign, img. canClick takes the next value,
     * 0xb6.
     */
    public static final int lbShow=0x7f0100b2;
    /**
     * The value and size triples both go txt, lb, lbSub (0x9b to 0x9d and 0x9e to 0xa0), while the
     * width triple goes lb, txt, lbSub.
     */
    public static final int lbSize=0x7f01009f;
    public static final int lbSubColor=0x7f0100a3;
    public static final int lbSubColorSelected=0x7f0100a5;
    public static final int lbSubGravity=0x7f0100a8;
    public static final int lbSubMarginBottom=0x7f0100e7;
    public static final int lbSubMarginLeft=0x7f0100e5;
    public static final int lbSubMarginRight=0x7f0100e6;
    public static final int lbSubMarginTop=0x7f0100e4;
    public static final int lbSubPaddingBottom=0x7f0100d3;
    public static final int lbSubPaddingLeft=0x7f0100d0;
    public static final int lbSubPaddingRight=0x7f0100d1;
    public static final int lbSubPaddingTop=0x7f0100d2;
    public static final int lbSubShow=0x7f0100b3;
    public static final int lbSubSize=0x7f0100a0;
    public static final int lbSubValue=0x7f01009d;
    public static final int lbSubWidth=0x7f01009a;
    public static final int lbValue=0x7f01009c;
    public static final int lbWidth=0x7f010098;
    public static final int listChoiceBackgroundIndicator=0x7f01004e;
    public static final int listPopupWindowStyle=0x7f010024;
    /**
     * The listPreferredItem* entries run Height, HeightSmall, HeightLarge, PaddingLeft,
     * PaddingRight across 0x1e to 0x22.
     */
    public static final int listPreferredItemHeight=0x7f01001e;
    public static final int listPreferredItemHeightLarge=0x7f010020;
    public static final int listPreferredItemHeightSmall=0x7f01001f;
    public static final int listPreferredItemPaddingLeft=0x7f010021;
    public static final int listPreferredItemPaddingRight=0x7f010022;
    /**
     * The ll margins are the last margin group (0xec to 0xef), and rlAlignParent1 and
     * rlAlignParent2 follow at 0xf0 and 0xf1.
     */
    public static final int llMarginBottom=0x7f0100ef;
    public static final int llMarginLeft=0x7f0100ed;
    public static final int llMarginRight=0x7f0100ee;
    public static final int llMarginTop=0x7f0100ec;
    public static final int logo=0x7f01002f;
    public static final int navigationMode=0x7f010029;
    /**
     * paddingStart (0x3a) comes before paddingEnd (0x3b) in value, right after itemPadding at
     * 0x39.
     */
    public static final int paddingEnd=0x7f01003b;
    public static final int paddingStart=0x7f01003a;
    public static final int panelMenuListTheme=0x7f01004d;
    public static final int panelMenuListWidth=0x7f01004c;
    public static final int popupMenuStyle=0x7f01004b;
    public static final int popupPromptView=0x7f010055;
    public static final int progressBarPadding=0x7f010038;
    public static final int progressBarStyle=0x7f010036;
    public static final int prompt=0x7f010053;
    /**
     * The ptr* entries form one unbroken run of 19 values, 0x77 to 0x89. ptrDrawableTop and
     * ptrDrawableBottom close it at 0x88 and 0x89, apart from ptrDrawableStart and ptrDrawableEnd
     * at 0x7e and 0x7f.
     */
    public static final int ptrAdapterViewBackground=0x7f010087;
    public static final int ptrAnimationStyle=0x7f010083;
    public static final int ptrDrawable=0x7f01007d;
    public static final int ptrDrawableBottom=0x7f010089;
    public static final int ptrDrawableEnd=0x7f01007f;
    public static final int ptrDrawableStart=0x7f01007e;
    public static final int ptrDrawableTop=0x7f010088;
    public static final int ptrHeaderBackground=0x7f010078;
    public static final int ptrHeaderSubTextColor=0x7f01007a;
    public static final int ptrHeaderTextAppearance=0x7f010081;
    public static final int ptrHeaderTextColor=0x7f010079;
    public static final int ptrListViewExtrasEnabled=0x7f010085;
    public static final int ptrMode=0x7f01007b;
    public static final int ptrOverScroll=0x7f010080;
    public static final int ptrRefreshableViewBackground=0x7f010077;
    public static final int ptrRotateDrawableWhilePulling=0x7f010086;
    public static final int ptrScrollingWhileRefreshingEnabled=0x7f010084;
    public static final int ptrShowIndicator=0x7f01007c;
    public static final int ptrSubHeaderTextAppearance=0x7f010082;
    public static final int queryHint=0x7f01005d;
    public static final int relation=0x7f010093;
    public static final int rlAlignParent1=0x7f0100f0;
    public static final int rlAlignParent2=0x7f0100f1;
    /**
     * scrollBarPanel and its two animation entries take 0x90 to 0x92, and relation comes next at
     * 0x93.
     */
    public static final int scrollBarPanel=0x7f010090;
    public static final int scrollBarPanelInAnimation=0x7f010091;
    public static final int scrollBarPanelOutAnimation=0x7f010092;
    /**
     * The searchView* values span 0x5f to 0x6b. searchResultListItemHeight, the two search-result
     * text appearances and textColorSearchUrl sit inside that span at 0x67 to 0x6a.
     */
    public static final int searchDropdownBackground=0x7f01005e;
    public static final int searchResultListItemHeight=0x7f010067;
    public static final int searchViewAutoCompleteTextView=0x7f01006b;
    public static final int searchViewCloseIcon=0x7f01005f;
    public static final int searchViewEditQuery=0x7f010063;
    public static final int searchViewEditQueryBackground=0x7f010064;
    public static final int searchViewGoIcon=0x7f010060;
    public static final int searchViewSearchIcon=0x7f010061;
    public static final int searchViewTextField=0x7f010065;
    public static final int searchViewTextFieldRight=0x7f010066;
    public static final int searchViewVoiceIcon=0x7f010062;
    /**
     * The two select_dialog entries hold the lowest values, 0x7f010000 and 0x7f010001.
     */
    public static final int select_dialog_multichoice=0x7f010000;
    public static final int select_dialog_singlechoice=0x7f010001;
    public static final int selectableItemBackground=0x7f01001b;
    public static final int showAsAction=0x7f01004f;
    public static final int showDividers=0x7f010057;
    public static final int signGravity=0x7f0100ab;
    public static final int signMarginBottom=0x7f0100db;
    public static final int signMarginLeft=0x7f0100d9;
    public static final int signMarginRight=0x7f0100da;
    public static final int signMarginTop=0x7f0100d8;
    public static final int signPaddingBottom=0x7f0100d7;
    public static final int signPaddingLeft=0x7f0100d4;
    public static final int signPaddingRight=0x7f0100d5;
    public static final int signPaddingTop=0x7f0100d6;
    public static final int signSelectedsrc=0x7f0100c3;
    public static final int signShow=0x7f0100b4;
    public static final int signWidth=0x7f0100ad;
    public static final int signsrc=0x7f0100c0;
    public static final int sliceDivider=0x7f010071;
    public static final int spinnerDropDownItemStyle=0x7f01005a;
    public static final int spinnerMode=0x7f010054;
    public static final int spinnerStyle=0x7f010059;
    /**
     * style is 0xbd, just before the src triples.
     */
    public static final int style=0x7f0100bd;
    public static final int subtitle=0x7f01002b;
    public static final int subtitleTextStyle=0x7f01002d;
    public static final int textAllCaps=0x7f01006f;
    public static final int textAppearanceLargePopupMenu=0x7f010016;
    public static final int textAppearanceListItem=0x7f010025;
    public static final int textAppearanceListItemSmall=0x7f010026;
    public static final int textAppearanceSearchResultSubtitle=0x7f010069;
    public static final int textAppearanceSearchResultTitle=0x7f010068;
    public static final int textAppearanceSmallPopupMenu=0x7f010017;
    public static final int textColorSearchUrl=0x7f01006a;
    public static final int title=0x7f010027;
    public static final int titleTextStyle=0x7f01002c;
    public static final int txtColor=0x7f0100a2;
    public static final int txtColorSelected=0x7f0100a6;
    public static final int txtEditable=0x7f0100b8;
    public static final int txtGravity=0x7f0100a7;
    public static final int txtHeight=0x7f0100b7;
    public static final int txtInputType=0x7f0100f3;
    public static final int txtMarginBottom=0x7f0100eb;
    public static final int txtMarginLeft=0x7f0100e9;
    public static final int txtMarginRight=0x7f0100ea;
    public static final int txtMarginTop=0x7f0100e8;
    /**
     * txtMultiline and txtSingleLine are 0xbb and 0xbc, and IsBackground sits between them and
     * txtSpinner.
     */
    public static final int txtMultiline=0x7f0100bb;
    public static final int txtPaddingBottom=0x7f0100c7;
    public static final int txtPaddingLeft=0x7f0100c4;
    public static final int txtPaddingRight=0x7f0100c5;
    public static final int txtPaddingTop=0x7f0100c6;
    /**
     * txtSelectedValue, txtSelectedSize and txtSelectedColor take 0xae, 0xaf and 0xb0, the reverse
     * of their order in the file.
     */
    public static final int txtSelectedColor=0x7f0100b0;
    public static final int txtSelectedSize=0x7f0100af;
    public static final int txtSelectedValue=0x7f0100ae;
    public static final int txtShow=0x7f0100b1;
    public static final int txtSide=0x7f0100f2;
    public static final int txtSingleLine=0x7f0100bc;
    public static final int txtSize=0x7f01009e;
    public static final int txtSpinner=0x7f0100b9;
    public static final int txtValue=0x7f01009b;
    public static final int txtWidth=0x7f010099;
    /**
     * value, big and windowSoftInputMode take the three highest values, 0xf4 to 0xf6.
     */
    public static final int value=0x7f0100f4;
    /**
     * The other window* entries sit at the low end, 0x02 to 0x08.
     */
    public static final int windowActionBar=0x7f010002;
    public static final int windowActionBarOverlay=0x7f010003;
    public static final int windowFixedHeightMajor=0x7f010008;
    public static final int windowFixedHeightMinor=0x7f010006;
    public static final int windowFixedWidthMajor=0x7f010005;
    public static final int windowFixedWidthMinor=0x7f010007;
    public static final int windowSoftInputMode=0x7f0100f6;
    public static final int windowSplitActionBar=0x7f010004;
}
