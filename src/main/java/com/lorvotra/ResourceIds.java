/*
 * Exposes drawable resource ids as public static fields. The fields are not final, so they are not
 * compile-time constants: they cannot serve as switch case labels, and any code may reassign them.
 * The field numbers do not follow the resource suffixes, so go by the assigned resource rather
 * than the field name.
 */
package com.lorvotra;

public class ResourceIds
{

	public static int drawableId01 = R.drawable.XBIG_bg_imgcutter01;
	public static int drawableId02 = R.drawable.XBIG_bg_imgcutter02;
	public static int drawableId03 = R.drawable.XBIG_bg_imgcutter03;
	public static int drawableId04 = R.drawable.XBIG_bg_imgcutter04;
	public static int drawableId05 = R.drawable.XBIG_bg_imgcutter05;
	public static int drawableId06 = R.drawable.XBIG_bg_imgcutter06;
	public static int drawableId07 = R.drawable.XBIG_bg_imgcutter07;
	public static int drawableId08 = R.drawable.XBIG_bg_imgcutter08;
	/**
	 * drawableId40 and drawableId41 sit between 08 and 09 and point to imgcutter09 and gift_2.
	 */
	public static int drawableId40 = R.drawable.XBIG_bg_imgcutter09;
	public static int drawableId41 = R.drawable.XBIG_bg_gift_2;
	/**
	 * From here on the field number trails the resource suffix; for example, drawableId09 is
	 * imgcutter10 and drawableId12 is imgcutter14.
	 */
	public static int drawableId09 = R.drawable.XBIG_bg_imgcutter10;
	public static int drawableId10 = R.drawable.XBIG_bg_imgcutter11;
	public static int drawableId11 = R.drawable.XBIG_bg_imgcutter12;
	public static int drawableId12 = R.drawable.XBIG_bg_imgcutter14;
	public static int drawableId13 = R.drawable.XBIG_bg_imgcutter18;
	public static int drawableId14 = R.drawable.XBIG_bg_imgcutter22;
	public static int drawableId15 = R.drawable.XBIG_bg_imgcutter23;
	public static int drawableId16 = R.drawable.XBIG_bg_imgcutter24;
	public static int drawableId17 = R.drawable.XBIG_bg_imgcutter25;
	public static int drawableId18 = R.drawable.XBIG_bg_imgcutter29;
	public static int drawableId19 = R.drawable.XBIG_bg_imgcutter30;
	/**
	 * drawableId20 to 22 map to imgcutter26 to 28, after drawableId19 has taken imgcutter30.
	 */
	public static int drawableId20 = R.drawable.XBIG_bg_imgcutter26;
	public static int drawableId21 = R.drawable.XBIG_bg_imgcutter27;
	public static int drawableId22 = R.drawable.XBIG_bg_imgcutter28;
	public static int drawableId23 = R.drawable.XBIG_bg_imgcutter36;
	public static int drawableId24 = R.drawable.XBIG_bg_imgcutter37;
	public static int drawableId25 = R.drawable.XBIG_bg_imgcutter38;
	public static int drawableId26 = R.drawable.XBIG_bg_imgcutter39;
	public static int drawableId27 = R.drawable.XBIG_bg_imgcutter40;
	public static int drawableId28 = R.drawable.XBIG_bg_imgcutter41;
	public static int drawableId29 = R.drawable.XBIG_bg_imgcutter42;
	public static int drawableId30 = R.drawable.XBIG_bg_imgcutter43;
	public static int drawableId31 = R.drawable.XBIG_bg_imgcutter44;
	public static int drawableId32 = R.drawable.XBIG_bg_imgcutter45;
	public static int drawableId33 = R.drawable.XBIG_bg_imgcutter46;
	/**
	 * The resource suffixes jump from 46 to 52 here.
	 */
	public static int drawableId34 = R.drawable.XBIG_bg_imgcutter52;
	public static int drawableId35 = R.drawable.XBIG_bg_imgcutter53;
	public static int drawableId36 = R.drawable.XBIG_bg_imgcutter54;
	public static int drawableId37 = R.drawable.XBIG_bg_imgcutter55;
	public static int drawableId38 = R.drawable.XBIG_bg_imgcutter56;
	public static int drawableId39 = R.drawable.XBIG_bg_imgcutter57;

}
