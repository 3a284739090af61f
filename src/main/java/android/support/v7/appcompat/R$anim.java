/*
 * Maps each animation resource name to the integer ID that Android's resource lookups expect, so
 * callers pass these constants instead of names. A value that disagrees with the packaged resource
 * table makes a lookup resolve a different entry or fail.
 */
package android.support.v7.appcompat;

public final class R$anim
{
  /**
   * The IDs run consecutively in name order from here. For example, fade_in is abc_fade_in plus 6,
   * matching its sixth place after it.
   */
  public static final int abc_fade_in = 2131034112;
  public static final int abc_fade_out = 2131034113;
  public static final int abc_slide_in_bottom = 2131034114;
  public static final int abc_slide_in_top = 2131034115;
  public static final int abc_slide_out_bottom = 2131034116;
  public static final int abc_slide_out_top = 2131034117;
  public static final int fade_in = 2131034118;
  public static final int fade_out = 2131034119;
  public static final int hold = 2131034120;
  public static final int in_animation = 2131034121;
  public static final int out_animation = 2131034122;
  public static final int pop_in = 2131034123;
  public static final int pop_out = 2131034124;
  public static final int push_up_in = 2131034125;
  public static final int push_up_out = 2131034126;
  public static final int slide_in_from_bottom = 2131034127;
  public static final int slide_in_from_top = 2131034128;
  public static final int slide_out_to_bottom = 2131034129;
  public static final int slide_out_to_top = 2131034130;
  public static final int tip = 2131034131;
  public static final int tip_fast = 2131034132;
  public static final int top_in = 2131034133;
  public static final int top_out = 2131034134;
}
