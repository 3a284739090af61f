/*
 * Holds one int constant, 0x7f0c0000, alone in its value block.
 */
package ru.cynovan.widget;

/**
 *  * 数组常量
 *   
 */
public final class R$array {
    public static final int xwalk_resources_list=0x7f0c0000;
}
