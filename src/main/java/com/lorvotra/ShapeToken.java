/*
 * Empty type taken by the public RoundRectShape constructor.
 */
package com.lorvotra;

public class ShapeToken {

}
