/*
 * Supplies the rows of SelectionDialog's list. Each row shows an optional bitmap, the item's extra
 * text, its main text and a radio or check icon that reflects whether the item's value is in
 * owner.selectedIds. A row is built once, with an ItemViewHolder in its tag, and is refilled when
 * it is recycled. Every row shares one ItemTouchListener, which handles highlighting and taps in
 * place of the ListView's own click handling. That listener finds the name, check icon and
 * description through the view ids 11, 12 and 13 set here.
 */
package com.lorvotra;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

class ItemAdapter extends BaseAdapter {

	final SelectionDialog owner;

	private HashMap viewCache = new HashMap();
	/**
	 * The same list object the dialog passed in; positions index straight into it, and each
	 * element must be a TextValueItem.
	 */
	List items;
	ItemViewProvider viewFactory;

	@Override
	public int getCount() {
		return items.size();
	}

	ItemClickListener2 itemClickListener;
	/**
	 * One listener serves every row and reads the row's position from the name view's tag.
	 */
	View.OnTouchListener touchListener = new ItemTouchListener(this);

	private Context context;

	public ItemAdapter(SelectionDialog owner, Context context,
					   final List items, ItemClickListener2 itemClickListener,
					   ItemViewProvider vp, TargetClickListener buttonClickListener) {
		super();
		this.owner = owner;
		this.items = items;
		this.context = context;
		this.itemClickListener = itemClickListener;
		this.viewFactory = vp;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list contents move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (viewCache.containsKey(position)) {
			View value;
			value = (View) viewCache.get(position);
		}
		viewFactory.getView(owner.selected, position, convertView, parent);

		TextValueItem item = (TextValueItem) items.get(position);

		View root;
		ItemViewHolder viewHolder;
		// A new row is assembled here. The image view is added only if the item present at
		// creation has a bitmap, so a recycled row keeps the layout of the item it was first built
		// for.
		if (convertView == null) {
			viewHolder = new ItemViewHolder();
			LinearLayout layout = new LinearLayout(context);
			root = layout;

			viewHolder.description = new TextView(context);
			viewHolder.name = new TextView(context);
			viewHolder.checkIcon = new ImageView(context);
			viewHolder.image = new ImageView(context);
			layout.setBackgroundResource(R.drawable.selectable_background);

			LinearLayout.LayoutParams lp;

			if (item.getBitmap() != null) {
				lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
				layout.addView(viewHolder.image, lp);
			}

			lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
			layout.addView(viewHolder.description, lp);

			// Weight 1 gives the name all the width left between the description and the check
			// icon.
			lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT, 1);

			layout.addView(viewHolder.name, lp);

			lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);

			lp.gravity = Gravity.CENTER_VERTICAL;
			layout.addView(viewHolder.checkIcon, lp);
			layout.setClickable(true);
			layout.setOnTouchListener(touchListener);
			// The holder in the tag lets a recycled convertView skip this construction.
			layout.setTag(viewHolder);
		} else {
			root = convertView;
			viewHolder = (ItemViewHolder) root.getTag();
		}

		viewHolder.name.setId(11);

		viewHolder.name.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		viewHolder.name.setTextSize(16);
		// Padding scales with screen width: 10 becomes 15 on a 720-wide screen.
		viewHolder.name.setPadding(ViewUtils.scaleWidth(context, 10), 0, 0, 0);
		if (item.getBitmap() != null) {
			int pad = ViewUtils.scaleWidth(context, 10);
			viewHolder.image.setPadding(pad, pad, pad, pad);
		}
		viewHolder.name.setTextColor(Color.BLACK);

		viewHolder.name.setText(item.getText());
		// ItemTouchListener reads this tag to map a touched row back to its index in items.
		viewHolder.name.setTag(Integer.valueOf(position));

		viewHolder.checkIcon.setId(12);

		if (item.getBitmap() != null) {

			viewHolder.image.setImageBitmap(item.getBitmap());
		} else
			viewHolder.image.setVisibility(View.GONE);

		viewHolder.checkIcon.setPadding(0, 0, ViewUtils.scaleWidth(context, 20), 0);

		// Membership is tested by value, so items with equal values show the same state. Mode None
		// sets no icon image.
		if (owner.selectedIds.contains(item.getValue())) {
			if (owner.mode == SelectionMode.Radio)
				viewHolder.checkIcon.setImageResource(UiDrawables.radioChecked);
			else if (owner.mode == SelectionMode.CheckBox)
				viewHolder.checkIcon.setImageResource(UiDrawables.checkChecked);

		} else {
			if (owner.mode == SelectionMode.Radio)
				viewHolder.checkIcon.setImageResource(UiDrawables.radioUnchecked);
			else if (owner.mode == SelectionMode.CheckBox)
				viewHolder.checkIcon.setImageResource(UiDrawables.checkUnchecked);
		}

		viewHolder.description.setId(13);

		// getExtra() must be non-null. An empty extra clears the description view.
		if (item.getExtra().length() > 0) {
			viewHolder.description.setText(item.getExtra());
			viewHolder.description.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			viewHolder.description.setTextSize(16);
			viewHolder.description.setPadding(ViewUtils.scaleWidth(context, 10), 0, 0, 0);
		} else {
			viewHolder.description.setText("");
		}
		return root;
	}
}
