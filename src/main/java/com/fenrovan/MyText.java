/*
 * Builds a row of child views from the MyUC styled attributes when the view is constructed: an
 * optional leading image, then an optional title, then a body that is either a TextView or an
 * EditText, then a hidden extra layout, then an optional trailing image. When a subtitle is shown,
 * the title and subtitle are stacked in a vertical wrapper. The children are added in that order,
 * which sets their sequence in the row. readAttributes runs once from the constructor and fixes
 * which of these views exist, so every later call depends on the flags it read. setText and
 * getText use whichever body view was built, and updateColors swaps the background and text colors
 * between the normal and pressed values stored at construction.
 */
package com.fenrovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotra.TargetClickListener;
import com.lorvotra.R;
import com.lorvotra.TextTouchListener;
import com.lorvotra.ViewUtils;

/**
 * Orientation is never set in code, so the children follow the orientation given in the layout
 * attributes, which is horizontal by default for a LinearLayout.
 */
public class MyText extends LinearLayout {

	/**
	 * Body view when useEditText is false; it stays null if useEditText is true or fillWidth is
	 * false.
	 */
	TextView textView;
	/**
	 * Body view when useEditText is true; getEditText returns null in every other configuration.
	 */
	EditText editText;
	public Object tag;
	/**
	 * Kept so that readAttributes, which runs inside the constructor, can create child views.
	 */
	Context context;

	public EditText getEditText() {
		return editText;
	}

	/**
	 * These initial values are all replaced by readAttributes, whose defaults differ: for example,
	 * fillWidth, showTitle and showSubtitle default to true there.
	 */
	boolean fillWidth = false;
	boolean showTitle = false;
	boolean showTrailingImage = false;
	boolean showLeadingImage = false;
	boolean useEditText = false;
	boolean showSubtitle = false;
	/**
	 * Drawable resource ids; a value of 0 means none, and it disables the matching background
	 * switch in updateColors.
	 */
	int normalBackground;
	int pressedBackground;
	/**
	 * Normal and pressed text colors; updateColors skips any color that equals 0.
	 */
	int titleNormalColor;
	int titlePressedColor;
	int contentNormalColor;
	int contentPressedColor;
	int subtitleNormalColor;
	int subtitlePressedColor;
	ImageView leadingImage;
	ImageView trailingImage;
	public TextView titleView;
	public TextView subtitleView;
	/**
	 * Hidden container placed after the body; setText and resetExtra empty it and hide it again.
	 */
	LinearLayout extraLayout;

	public void setListener(TargetClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Public and set through setListener; no method in this class invokes it.
	 */
	public TargetClickListener listener;

	/**
	 * All children are built before the constructor returns, and the TypedArray is recycled only
	 * after readAttributes has finished reading from it.
	 */
	public MyText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyUC);
		readAttributes(a);
		a.recycle();
	}

	String bodyLabel;
	String subtitleLabel;
	String titleLabel;

	// Attribute indices refer to the MyUC styleable.
	public void readAttributes( TypedArray a) {
		// Title and subtitle text colors are later set from these same indices (14 and 16), so the
		// stored normal colors match the colors the views start with.
		titleNormalColor = a.getColor(14, Color.BLACK);
		titlePressedColor = a.getColor(17, Color.BLACK);
		subtitleNormalColor = a.getColor(16, Color.BLACK);
		subtitlePressedColor = a.getColor(18, Color.BLACK);
		contentNormalColor = a.getColor(15, Color.BLACK);
		contentPressedColor = a.getColor(19, Color.BLACK);
		
		// Decides whether a body view is created at all; when it is false, textView and editText
		// stay null, and setText and getText cannot be used.
		fillWidth = a.getBoolean(30, true);
		showTitle = a.getBoolean(31, true);
		showSubtitle = a.getBoolean(32, true);
		showTrailingImage = a.getBoolean(33, false);
		showLeadingImage = a.getBoolean(34, false);
		useEditText = a.getBoolean(37, false);
		clickable = a.getBoolean(35, false);
		// These margins are shared by the blocks below, and each block overwrites them.
		// extraLayout then reuses whatever the last block left. For example, a title shown without
		// a subtitle, with margins 4,2,4,2 and fillWidth false, gives extraLayout margins of
		// 4,2,4,2; with fillWidth true, extraLayout gets the body margins instead.
		int tl = 0, tt = 0, tr = 0, tb = 0;
		
		
		// Leading-image margins come through ViewUtils.getDimension, while the title, subtitle and
		// body margins use getDimensionPixelSize with a default of 0.
		if (showLeadingImage) {
			leadingImage = new ImageView(context);
			leadingImage.setImageResource(a.getResourceId(44, 0));
			tl = ViewUtils.getDimension(context, a, 74);
			tr = ViewUtils.getDimension(context, a, 75);
			tt = ViewUtils.getDimension(context, a, 73);
			tb = ViewUtils.getDimension(context, a, 76);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.leftMargin = tl;
			layoutParams.rightMargin = tr;
			layoutParams.topMargin = tt;
			layoutParams.bottomMargin = tb;
			addView(leadingImage, layoutParams);
		}
		if (showTitle) {
			titleView = new TextView(context);
			// A width of 0 or less leaves the title at its measured width.
			int titleWidth = ViewUtils.getDimension(context, a, 5); 
			if (titleWidth>0) {
				titleView.setWidth(titleWidth);
			}
			titleLabel = a.getString(22);
			titleView.setText(a.getString(9));
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(context, a, 12));
			titleView.setTextColor(a.getColor(14, Color.BLACK));
			titleView.setSingleLine(true);

			ViewUtils.setTextGravity(titleView, titleLabel);
			tl = a.getDimensionPixelSize(78, 0);
			tt = a.getDimensionPixelSize(77, 0);
			tr = a.getDimensionPixelSize(79, 0);
			tb = a.getDimensionPixelSize(80, 0);
			// The title matches the parent's height, and this same params object is used whether
			// the title goes into the vertical wrapper or straight into this row.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			LinearLayout.LayoutParams ll = layoutParams;
			ll.leftMargin = tl;
			ll.rightMargin = tr;
			ll.topMargin = tt;
			ll.bottomMargin = tb;
			if (showSubtitle) {
				// The vertical wrapper stacks the title over the subtitle so that together they
				// occupy one slot in the row.
				LinearLayout linearLayout = new LinearLayout(context);
				linearLayout.setOrientation(VERTICAL);
				linearLayout.addView(titleView, ll);
				subtitleView = new TextView(context);
				int subtitleWidth = ViewUtils.getDimension(context, a, 7); 
				if (subtitleWidth>0) {
					subtitleView.setWidth(subtitleWidth);
				}
				subtitleLabel = a.getString(21);
				subtitleView.setText(a.getString(10));
				subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(context, a, 13));
				subtitleView.setTextColor(a.getColor(16, Color.BLACK));
				subtitleView.setSingleLine(true);
				ViewUtils.setTextGravity(subtitleView, subtitleLabel);
				tl = a.getDimensionPixelSize(82, 0);
				tt = a.getDimensionPixelSize(81, 0);
				tr = a.getDimensionPixelSize(83, 0);
				tb = a.getDimensionPixelSize(84, 0);
				LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
				LinearLayout.LayoutParams ll2 = layoutParams2;
				ll2.leftMargin = tl;
				ll2.rightMargin = tr;
				ll2.topMargin = tt;
				ll2.bottomMargin = tb;
				linearLayout.addView(subtitleView, ll2);
				LinearLayout.LayoutParams layoutParams3=  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// When there is no body view, the wrapper takes MATCH_PARENT width with weight 1
				// and fills the space the body would otherwise use; when there is a body, the
				// wrapper wraps its content.
				if (!fillWidth) {
					layoutParams3.width = LinearLayout.LayoutParams.MATCH_PARENT;
					layoutParams3.weight = 1;
				}
				addView(linearLayout, layoutParams3);
			} else {
				if (!fillWidth) {
				}
				addView(titleView, ll);
			}
			
		}

		// contentView is assigned in both branches, and it is the view that updateColors, setText
		// and resetExtra act on.
		if (fillWidth) {
			// singleLine defaults to true; the separate multiLine flag read below can still
			// override the input type and gravity.
			boolean singleLine = a.getBoolean(41, true);

			bodyLabel = a.getString(20);
			if (!useEditText) {
				textView = new TextView(context);
				textView.setText(a.getString(8));
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(context, a, 11));
				// The TextView starts in contentNormalColor, which is the same index-15 value that
				// the EditText branch reads directly.
				textView.setTextColor(contentNormalColor);
				textView.setSingleLine(singleLine);
				ViewUtils.setTextGravity(textView, bodyLabel);				
				contentView = textView;
			} else {
				editText = new EditText(context);
				// A width of 0 or less leaves the EditText at its measured width.
				int editWidth = ViewUtils.getDimension(context, a, 6);
				if (editWidth>0) {
					editText.setWidth(editWidth);
				}
				editText.setText(a.getString(8));
				editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(context, a, 11));
				editText.setTextColor(a.getColor(15, Color.BLACK));
				editText.setBackgroundColor(Color.TRANSPARENT);
				editText.setMaxHeight(ViewUtils.scaleHeight(context, 40));		
				editText.setPadding(0, 0, 0, 0);
				editText.setSingleLine(singleLine);
				// getInt reads the raw input-type integer, and it defaults to plain text.
				int inputType = a.getInt(96, EditorInfo.TYPE_CLASS_TEXT);
				editText.setInputType(inputType);
				editText.setBackgroundResource(2130838116);
				editText.setScrollBarStyle(1);
				boolean multiLine = a.getBoolean(40, false);
				// When multiLine is true, the input type from index 96 is replaced by text plus
				// multi-line, and the text anchors to the top left.
				if (multiLine) {
					editText.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
					editText.setGravity(Gravity.TOP | Gravity.LEFT);
				}
				contentView = editText;
			}

			// The height is a raw integer from index 36 and defaults to WRAP_CONTENT; MATCH_PARENT
			// width with weight 1 lets the body take the row's remaining space.
			int contentHeight = a.getInt(36, LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, contentHeight, 1);
			tl = a.getDimensionPixelSize(86, 0);
			tt = a.getDimensionPixelSize(85, 0);
			tr = a.getDimensionPixelSize(87, 0);
			tb = a.getDimensionPixelSize(88, 0);
			layoutParams.rightMargin = tr;
			layoutParams.leftMargin = tl;
			layoutParams.bottomMargin = tb;
			layoutParams.topMargin = tt;
			addView(contentView, layoutParams);
		}
		
		// extraLayout is always added, so it keeps its slot between the body and the trailing
		// image; while it is GONE, it takes no space.
		extraLayout = new LinearLayout(context);
		LinearLayout.LayoutParams extraLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
		extraLayoutParams.rightMargin = tr;
		extraLayoutParams.leftMargin = tl;
		extraLayoutParams.bottomMargin = tb;
		extraLayoutParams.topMargin = tt;

		extraLayout.setVisibility(GONE);
		extraLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		addView(extraLayout, extraLayoutParams);

		if (showTrailingImage) {
			trailingImage = new ImageView(context);
			trailingImage.setImageResource(a.getResourceId(45, 0));
			int pl = ViewUtils.getDimension(context, a, 70);
			int pr = ViewUtils.getDimension(context, a, 71);
			int pt = ViewUtils.getDimension(context, a, 69);
			int pb = ViewUtils.getDimension(context, a, 72);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.leftMargin = pl;
			layoutParams.rightMargin = pr;
			layoutParams.topMargin = pt;
			layoutParams.bottomMargin = pb;
			addView(trailingImage, layoutParams);
		}

		// A resource id of 0 means no drawable, so the view keeps whatever background it already
		// had.
		normalBackground = a.getResourceId(43, 0);
		this.pressedBackground = a.getResourceId(46, 0);
		if (normalBackground!=0) {
			this.setBackgroundResource(normalBackground);
		}
		// touchListener already exists at this point, because field initializers run before the
		// constructor body that calls this method.
		if (clickable) {
			setClickable(true);
			this.setOnTouchListener(touchListener);
			
		}
		
		
	}
	/**
	 * Created during field initialization with a reference to this view, before readAttributes
	 * runs.
	 */
	View.OnTouchListener touchListener = new TextTouchListener(this);
	/**
	 * Starts as false and is then replaced by attribute 35 in readAttributes.
	 */
	public boolean clickable = false;
	/**
	 * Set to either textView or editText once built; it stays null when fillWidth is false.
	 */
	View contentView;
	
	public View overlayView = null;
	public boolean pending = false;
	/**
	 * Of these public fields, only expanded is read in this class, by setText and resetExtra.
	 */
	public boolean expanded = false;

	public void setText(String value) {
		// The extra layout is collapsed first, so the new text shows in the restored body view.
		if (expanded) {
			LayoutParams layoutParams = (LayoutParams) contentView
					.getLayoutParams();
			extraLayout.removeAllViews();
			extraLayout.setVisibility(GONE);
			expanded = false;
			contentView.setVisibility(VISIBLE);			
		}
		// The body view chosen here exists only if fillWidth was true at construction.
		if (!useEditText)
			textView.setText(value);
		else
			editText.setText(value);
	}

	/**
	 * true applies the pressed background and colors, and false applies the normal ones; each
	 * setting is skipped when its resource id or color is 0.
	 */
	public void updateColors(boolean value) {
		if (pressedBackground != 0 && value) {
			this.setBackgroundResource(pressedBackground);
		}
		if (normalBackground != 0 && !value) {
			this.setBackgroundResource(normalBackground);
		}

		// Colors default to opaque black, so a 0 here only comes from an attribute set to fully
		// transparent black (#00000000), and the current color is then left unchanged.
		if (titleView != null && titlePressedColor != 0 && value) {
			titleView.setTextColor(titlePressedColor);
		}

		if (titleView!=null && titleNormalColor != 0 && !value) {
			titleView.setTextColor(titleNormalColor);
		}

		if (subtitleView!=null &&subtitlePressedColor != 0 && value) {
			subtitleView.setTextColor(subtitlePressedColor);
		}

		if (subtitleView!= null && subtitleNormalColor != 0 && !value) {
			subtitleView.setTextColor(subtitleNormalColor);
		}
		// EditText extends TextView, so this branch covers both kinds of body view.
		if (contentView!=null)
			if (contentView instanceof TextView) {
				TextView contentText = (TextView) contentView;
				if (contentPressedColor != 0 && value) {
					contentText.setTextColor(contentPressedColor);
				}
				if (contentNormalColor != 0 && !value) {
					contentText.setTextColor(contentNormalColor);
				}
			}
	}

	/**
	 * The empty starting value is always overwritten, and the same fillWidth condition as in
	 * setText applies.
	 */
	public String getText() {
		String s = "";
		if (!useEditText)
			s = textView.getText().toString();
		else
			s = editText.getText().toString();
		return s;
	}

	/**
	 * Performs the same collapse as the start of setText but leaves the body text untouched; it
	 * does nothing when expanded is false.
	 */
	public void resetExtra() {
		if (expanded) {
			LayoutParams layoutParams = (LayoutParams) contentView
					.getLayoutParams();
			extraLayout.removeAllViews();
			extraLayout.setVisibility(GONE);
			expanded = false;
			contentView.setVisibility(VISIBLE);			
		}

	}
}
