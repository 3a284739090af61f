/*
 * Holds the integer ID of the only array resource listed here.
 */
package android.support.v7.appcompat;

public final class R$array
{
  public static final int xwalk_resources_list = 2131492864;
}
