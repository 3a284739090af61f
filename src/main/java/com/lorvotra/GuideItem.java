/*
 * A plain holder with public fields and no behaviour: the guide code reads the fields directly,
 * and this class itself checks none of the side or alignment words.
 */
package com.lorvotra;

import android.view.View;

/**
 * One step of com.fenrovan.MyFullScreenGuide: the view targetId is framed by guideView while the
 * step named key shows, with tipView placed on tipSide (top, bottom, left, right) of it. targetAlign
 * and tipAlign (left, middle, right or top, middle, bottom) line the two up; offsetX/offsetY shift
 * the tip.
 */
public class GuideItem {
	public String key;
	public int targetId;
	public View tipView;
	public View guideView;
	public String tipSide;
	public String targetAlign;
	public String tipAlign;
	public int offsetX;
	public int offsetY;
}
