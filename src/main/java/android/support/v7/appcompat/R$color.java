/*
 * Maps each color resource name to the integer ID used to look up that color through Android's
 * resource APIs. Every field is a static final int compile-time constant, so javac copies the
 * number into each class that reads it. A changed value here reaches those callers only after they
 * are recompiled. The values must also agree with the packaged resource table.
 */
package android.support.v7.appcompat;

public final class R$color
{
  /**
   * Unlike the animation IDs, these values do not follow name order. abc_search_url_text_holo
   * holds the highest value in the class, 2131361863, while the next entry,
   * abc_search_url_text_normal, is 2131361798.
   */
  public static final int abc_search_url_text_holo = 2131361863;
  public static final int abc_search_url_text_normal = 2131361798;
  public static final int abc_search_url_text_pressed = 2131361800;
  public static final int abc_search_url_text_selected = 2131361799;
  public static final int article_user_name = 2131361852;
  public static final int black = 2131361829;
  public static final int black_title = 2131361831;
  public static final int blue = 2131361838;
  public static final int blue_dialog_title = 2131361805;
  public static final int blue_money = 2131361804;
  public static final int blue_pk_back = 2131361806;
  public static final int blue_pk_back_choose = 2131361807;
  public static final int blue_pk_back_pink = 2131361808;
  public static final int blue_pk_dia_text = 2131361811;
  public static final int blue_pk_vs_back = 2131361809;
  public static final int blue_pk_vs_light = 2131361810;
  public static final int brown_more = 2131361820;
  public static final int clear = 2131361830;
  public static final int color_picker_background_color = 2131361795;
  public static final int color_picker_border_color = 2131361794;
  /**
   * This is the lowest ID here. The 72 fields cover every value from 2131361792 to 2131361863
   * exactly once, with no gaps or repeats.
   */
  public static final int com_sina_weibo_sdk_blue = 2131361792;
  public static final int com_sina_weibo_sdk_loginview_text_color = 2131361793;
  public static final int common = 2131361849;
  public static final int common_blue = 2131361801;
  public static final int common_inactive = 2131361850;
  public static final int common_yellow = 2131361851;
  public static final int darkblue = 2131361842;
  public static final int dropdown_dark_divider_color = 2131361797;
  public static final int dropdown_divider_color = 2131361796;
  public static final int feed_item_track = 2131361853;
  /**
   * gery, gery2, gery3 and gery4 are separate entries whose values are not in suffix order: gery4
   * is 2131361836, one below gery3 at 2131361837.
   */
  public static final int gery = 2131361835;
  public static final int gery2 = 2131361839;
  public static final int gery3 = 2131361837;
  public static final int gery4 = 2131361836;
  public static final int gery_intro = 2131361832;
  public static final int geryline = 2131361840;
  public static final int gold = 2131361821;
  public static final int gold_bg = 2131361822;
  public static final int gray = 2131361813;
  public static final int gray_black = 2131361817;
  public static final int gray_button = 2131361818;
  public static final int gray_light = 2131361815;
  public static final int gray_light_ten = 2131361823;
  public static final int gray_lights = 2131361816;
  public static final int gray_money = 2131361824;
  public static final int gray_more = 2131361819;
  public static final int gray_new = 2131361814;
  public static final int gray_time = 2131361827;
  public static final int gray_wallintro = 2131361826;
  public static final int gray_wallname = 2131361825;
  public static final int green_pk_btn = 2131361812;
  public static final int guide_color = 2131361846;
  public static final int guide_color_selected = 2131361847;
  /**
   * halftransparent and halftransparent1 hold different IDs, so each names its own color entry. A
   * caller that swaps one constant for the other gets a different color.
   */
  public static final int halftransparent = 2131361857;
  public static final int halftransparent1 = 2131361859;
  public static final int light_adv_back_blue = 2131361802;
  public static final int mainbg = 2131361848;
  public static final int menublack = 2131361843;
  public static final int mytab_black = 2131361855;
  public static final int mytab_blue = 2131361854;
  public static final int mytab_gary = 2131361856;
  public static final int nearblack = 2131361833;
  public static final int red = 2131361834;
  public static final int transparent = 2131361845;
  public static final int transparent2 = 2131361858;
  public static final int v2_headblue = 2131361841;
  public static final int v2_mainbgColor = 2131361844;
  public static final int weibosdk_dialog_title_blue = 2131361862;
  public static final int weibosdk_text_num_gray = 2131361861;
  public static final int weibosdk_transparent = 2131361860;
  /**
   * white sits mid-range at 2131361828, while white_light is 2131361803. Lookups by ID never
   * consult the field name, so renaming a field does not change which color it returns.
   */
  public static final int white = 2131361828;
  public static final int white_light = 2131361803;
}
