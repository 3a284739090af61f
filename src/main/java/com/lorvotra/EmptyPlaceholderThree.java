package com.lorvotra;

/*
 * 占位
 */
class EmptyPlaceholderThree {
}
