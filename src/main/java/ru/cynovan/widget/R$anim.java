/*
 * Gives each named entry an int compile-time constant, so any class that reads one has the number
 * built in when it compiles and keeps the old number until it is recompiled. The 23 values run
 * from 0x7f050000 to 0x7f050016 in declaration order, with no gaps or repeats. They share the
 * upper half 0x7f05, which none of the other constant classes here use.
 */
package ru.cynovan.widget;

/**
 *  * 动画常量
 *   
 */
public final class R$anim {
    public static final int abc_fade_in=0x7f050000;
    public static final int abc_fade_out=0x7f050001;
    public static final int abc_slide_in_bottom=0x7f050002;
    public static final int abc_slide_in_top=0x7f050003;
    public static final int abc_slide_out_bottom=0x7f050004;
    public static final int abc_slide_out_top=0x7f050005;

    /** 渐显效果
     */
    public static final int fade_in=0x7f050006;
    public static final int fade_out=0x7f050007;
    public static final int hold=0x7f050008;
    public static final int in_animation=0x7f050009;
    public static final int out_animation=0x7f05000a;
    /** 弹入
     */
    public static final int pop_in=0x7f05000b;
    /** 弹出
     */
    public static final int pop_out=0x7f05000c;
    /** 上推
     */
    public static final int push_up_in=0x7f05000d;
    /** 上推 退出
     */
    public static final int push_up_out=0x7f05000e;

    /** 底部滑动效果
     */
    public static final int slide_in_from_bottom=0x7f05000f;

    /** 顶部滑下效果
     */
    public static final int slide_in_from_top=0x7f050010;
    /** 底部滑动效果
     */
    public static final int slide_out_to_bottom=0x7f050011;
    public static final int slide_out_to_top=0x7f050012;
    /** 提示框 显示
     */
    public static final int tip=0x7f050013;
    /** 提示框 快速显示
     */
    public static final int tip_fast=0x7f050014;
    /**
     * top_in and top_out hold the two highest values, so the next unused value in this block is
     * 0x7f050017.
     */
    public static final int top_in=0x7f050015;
    public static final int top_out=0x7f050016;
}
