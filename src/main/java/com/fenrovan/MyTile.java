/*
 * Builds a tile from the MyUC styled attributes when it is constructed. A vertical column of three
 * RelativeLayout bands is centered in this RelativeLayout with outer margins: the top band holds
 * an optional icon, the weighted middle band holds topText, and the bottom band holds bottomText.
 * An optional background image is added before the column and an optional overlay image after it,
 * so they draw below and above it. Alignment strings from the attributes are passed to ViewUtils
 * together with each band's id to set layout rules and text gravity.
 */
package com.fenrovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotra.R;
import com.lorvotra.ViewUtils;

public class MyTile extends RelativeLayout {

	Context context;
	/**
	 * Stored so that initViews can read the styled attributes after the super constructor returns.
	 */
	AttributeSet attrs;
	public TextView topText;
	public TextView bottomText;
	ImageView iconView;
	ImageView backgroundView;
	ImageView overlayView;
	public MyTile(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.attrs = attrs;
		initViews();
	}


	// Attribute indices refer to the MyUC styleable.
	public void initViews() {
		LinearLayout linearLayout = new LinearLayout(context);
		RelativeLayout layoutTop = new RelativeLayout(context);
		RelativeLayout layoutMiddle = new RelativeLayout(context);
		RelativeLayout layoutBottom = new RelativeLayout(context);
		// Distinct ids give ViewUtils.addRuleByAlign a band to place each child against.
		layoutTop.setId(101);
		layoutMiddle.setId(102);
		layoutBottom.setId(103);
		RelativeLayout.LayoutParams layoutParams;
		LinearLayout.LayoutParams param3, paramMiddle, paramBottom;
		// The middle band has weight 1, so it fills the height left after the top and bottom
		// bands, which share the wrap-content params in paramBottom.
		paramMiddle = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
		paramBottom = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		param3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyUC);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		int bgId;
		// A background image is stretched with FIT_XY to fill the tile; without one, the color
		// from index 4 goes on the inner column instead.
		if ((bgId = a.getResourceId(43, 0))!=0) {
			backgroundView = new ImageView(context);
			backgroundView.setImageResource(bgId);
			backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
			ViewGroup.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			addView(backgroundView, layoutParams2);
		} else  
			linearLayout.setBackgroundColor(a.getColor(4, android.R.color.black));

		int leadingImage;

		// The icon goes in the top band and is inset with padding, not margins.
		if ((leadingImage = a.getResourceId(44, 0))!=0) {
			iconView = new ImageView(context);
			iconView.setImageResource(leadingImage);
			int pl = ViewUtils.getDimension(context, a, 53);
			int pt = ViewUtils.getDimension(context, a, 55);
			int pr = ViewUtils.getDimension(context, a, 54);
			int pb = ViewUtils.getDimension(context, a, 56);
			String iconAlign = a.getString(23);
			layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			ViewUtils.addRuleByAlign(layoutParams, layoutTop.getId(), iconAlign);
			layoutTop.addView(iconView, layoutParams);
			iconView.setPadding(pl, pt, pr, pb);
		}
		topText = new TextView(context);
		// getString returns null when the attribute is absent, and TextView shows null as empty
		// text. In that case the length check fails, and topText stays detached but non-null.
		topText.setText(a.getString(8));

		if (topText.getText().length()>0) {
			topText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(context, a, 11));
			topText.setTextColor(a.getColor(15, android.graphics.Color.BLACK));
			int pl = ViewUtils.getDimension(context, a, 86);
			int pt = ViewUtils.getDimension(context, a, 85);
			int pr = ViewUtils.getDimension(context, a, 87);
			int pb = ViewUtils.getDimension(context, a, 88);
			String topAlign = a.getString(20);
			layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// topText is offset with margins, while bottomText and the icon use padding.
			layoutParams.setMargins(pl, pt, pr, pb);
			ViewUtils.addRuleByAlign(layoutParams, layoutMiddle.getId(), topAlign);
			ViewUtils.setTextGravity(topText, topAlign);
			layoutMiddle.addView(topText, layoutParams);
		}

		bottomText = new TextView(context);
		bottomText.setText(a.getString(9));
		// As with topText, bottomText is only styled and attached when its text is non-empty.
		if (bottomText.getText().length()>0) {
			int fontSize = ViewUtils.getDimension(context, a, 12); 
			bottomText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
			bottomText.setTextColor(a.getColor(14, android.graphics.Color.BLACK));
			bottomText.setSingleLine(true);

			int pl = ViewUtils.getDimension(context, a, 57);
			int pr = ViewUtils.getDimension(context, a, 58);
			int pt = ViewUtils.getDimension(context, a, 59);
			int pb = ViewUtils.getDimension(context, a, 60);
			// bottomText takes its alignment from index 22, and topText takes its alignment from
			// index 20 and uses it for both its layout rule and its gravity.
			String bottomAlign = a.getString(22);
			layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			bottomText.setPadding(pl, pt, pr, pb);
			ViewUtils.addRuleByAlign(layoutParams, layoutBottom.getId(), bottomAlign);
			layoutBottom.addView(bottomText, layoutParams);
		}

		// The order of these calls sets the vertical stacking: top, then middle, then bottom.
		linearLayout.addView(layoutTop, paramBottom);
		linearLayout.addView(layoutMiddle, paramMiddle);
		linearLayout.addView(layoutBottom, paramBottom);
		// The column fills the tile inside the margins from indices 89 to 92.
		layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, getId());
		int pl = ViewUtils.getDimension(context, a, 90);
		int pt = ViewUtils.getDimension(context, a, 89);
		int pr = ViewUtils.getDimension(context, a, 91);
		int pb = ViewUtils.getDimension(context, a, 92);
		layoutParams.setMargins(pl, pt, pr, pb);
		addView(linearLayout, layoutParams);
		int overLayId;
		// The overlay is added last, so it draws over the column.
		if ((overLayId = a.getResourceId(45, 0))!=0) {
			overlayView = new ImageView(context);
			overlayView.setImageResource(overLayId);
			pl = ViewUtils.getDimension(context, a, 70);
			pt = ViewUtils.getDimension(context, a, 69);
			pr = ViewUtils.getDimension(context, a, 71);
			pb = ViewUtils.getDimension(context, a, 72);
			layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(pl, pt, pr, pb);
			// Both alignment strings are applied to the same params, so both rules take effect
			// together.
			String align = a.getString(93);
			ViewUtils.addRuleByAlign(layoutParams, this.getId(), align);
			align = a.getString(94);
			ViewUtils.addRuleByAlign(layoutParams, this.getId(), align);
			addView(overlayView, layoutParams);
		}
	}
}
