/*
 * Empty class with no fields or methods.
 */
package com.lorvotra;

public class PlaceholderModel {
}
