/*
 * Builds and shows a single-choice or multi-choice list dialog over TextValueItem entries and
 * tracks what is chosen. The selection is kept as a list of item values, selectedIds, which
 * ItemAdapter reads to draw icons and ItemTouchListener edits in CheckBox mode. In Radio and None
 * modes the single choice is held in selected and selectedIndex. Row taps come back to onItemClick
 * through the adapter, and button clicks come back to onTargetClick through ClickHandler; each
 * then forwards to the listener the caller registered. Set the items, the mode and any initial
 * selection before show(), which uses them to build the views and buttons.
 */
package com.lorvotra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SelectionDialog implements TargetClickListener, ItemViewProvider,
		ItemClickListener2 {

	public SelectionDialog(Context context) {
		this.context = context;
	}

	public SelectionDialog(Context context, List items) {
		this.items = items;
		this.context = context;
	}

	Context context;

	/**
	 * Defaults to an empty list. setItems may replace it with null, and show() then does nothing.
	 */
	List<TextValueItem> items = new ArrayList<TextValueItem>();
	/**
	 * Values of the chosen entries, matched with the list's contains by ItemAdapter and
	 * ItemTouchListener; show() creates an empty list when this is still null.
	 */
	List selectedIds;
	/**
	 * The items behind selectedIds, rebuilt in list order when LeftButton is pressed in CheckBox
	 * mode and handed to the action listener.
	 */
	List selectedItems;
	/**
	 * -1 means nothing is chosen; show() passes this value to ListView.setSelection to scroll the
	 * list.
	 */
	int selectedIndex = -1;
	SelectionMode mode = SelectionMode.Radio;

	Dialog dialog;

	/**
	 * Both buttons share these handlers, which read each button's ClickTarget tag to tell them
	 * apart.
	 */
	View.OnClickListener buttonClickListener = new ClickHandler(this);
	View.OnTouchListener buttonTouchListener = new TouchHandler(this);

	TargetClickListener buttonActionListener;

	ItemViewProvider viewFactory;

	@Override
	public View getView(TextValueItem item, int pos, View v, ViewGroup container) {
		if (viewFactory != null)
			return viewFactory.getView(item, pos, v, container);
		return null;
	}

	String title = "请选择";

	/**
	 * When true, updateSelection reports the resolved choice to itemClickListener in Radio and
	 * None modes; only setSelectedValue sets this flag.
	 */
	boolean notifyOnSelect = false;

	TextValueItem selected;

	public TextValueItem getSelectedItem() {
		return selected;
	}

	public void setMode(SelectionMode mode) {
		this.mode = mode;
	}

	@Override
	public void onTargetClick(ClickTarget target, View button, Object data) {
		if (dialog != null) {
			dialog.dismiss();
		}
		// Any button closes the dialog first. For LeftButton in CheckBox mode, selectedItems is
		// rebuilt in list order: items A, B, C with ids [C, A] give [A, C]. Other buttons pass
		// selectedItems as it stands, which may be null.
		if (target == ClickTarget.LeftButton
				&& mode == SelectionMode.CheckBox) {
			if (selectedItems == null)
				selectedItems = new ArrayList();
			selectedItems.clear();
			for (int i = 0; i < items.size(); i++) {
				if (selectedIds.contains(items.get(i).getValue()))
					selectedItems.add(items.get(i));
			}
		}
		if (buttonActionListener != null) {
			buttonActionListener.onTargetClick(target, button, selectedItems);
		}
	}

	Action dismissListener;

	public void setDismissListener(Action action) {
		this.dismissListener = action;
	}

	public void setActionListener(TargetClickListener buttonActionListener) {
		this.buttonActionListener = buttonActionListener;
	}

	ItemClickListener2 itemClickListener;

	public void setItemClickListener(ItemClickListener2 itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public void onItemClick(TextValueItem item, int pos, View v) {
		// CheckBox taps change nothing here, because ItemTouchListener has already toggled
		// selectedIds. Radio and None taps close the dialog, record the choice and pass it on.
		// With notifyOnSelect true, updateSelection has already called itemClickListener once
		// before the last call.
		if (dialog != null
				&& (mode == SelectionMode.Radio || mode == SelectionMode.None))
			dialog.dismiss();
		if (mode == SelectionMode.Radio || mode == SelectionMode.None) {
			this.selectedIndex = pos;
			selected = item;
			updateSelection();
		}
		if (itemClickListener != null
				&& (mode == SelectionMode.Radio || mode == SelectionMode.None))
			itemClickListener.onItemClick(item, pos, v);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSelectedValue(String value, boolean notifyOnSelect) {
		this.notifyOnSelect = notifyOnSelect;
		// Wraps value in a fresh item. updateSelection then swaps selected for the list item whose
		// value matches it ignoring case, or for the first item when none matches.
		selected = new TextValueItem("", value);
		updateSelection();
	}

	public void setSelectedIds(List ids) {

		// Nulling selectedItems makes LeftButton rebuild it from these ids. This list is kept by
		// reference and is edited in place by row taps.
		this.selectedItems = null;
		this.selectedIds = ids;

	}

	void updateSelection() {
		Logger.log("style=" + mode);
		// When selected or items is null, only the index reset happens. Otherwise selectedIds
		// becomes a new list holding at most one value, so any earlier multi-selection is dropped.
		selectedIndex = -1;
		if (selected != null && items != null) {
			this.selectedIds = new ArrayList();
			for (int i = 0; i < items.size(); i++) {
				// The match ignores case: a selected value "ab" matches an item valued "AB", and
				// that list item becomes selected.
				if (items.get(i).getValue()
						.equalsIgnoreCase(selected.getValue())) {
					this.selectedIndex = i;
					selectedIds.add(selected.getValue());
					selected = items.get(i);
					break;
				}
			}
			// With no match the first item is chosen, so a non-empty list always ends with a
			// choice.
			if (items != null
					&& this.selectedIndex == -1
					&& items.size() > 0) {
				this.selectedIndex = 0;
				selected = items.get(this.selectedIndex);
				selectedIds.add(selected.getValue());
			}

			// This runs only after a choice has been resolved, so the listener gets the list's own
			// item and index.
			if (itemClickListener != null
					&& (mode == SelectionMode.Radio || mode == SelectionMode.None)
					&& this.notifyOnSelect) {
				itemClickListener.onItemClick(selected, selectedIndex, null);
			}
		}
	}

	public void setSelectedItems(List selectedItems) {
		// selectedIds is nulled first because buildSelectedIds fills it only when it is null.
		this.selectedIds = null;
		this.selectedItems = selectedItems;
		buildSelectedIds();
	}

	void buildSelectedIds() {
		// Does nothing when selectedIds already exists; otherwise it copies each item's value in
		// order.
		if (selectedItems != null && selectedIds == null) {
			selectedIds = new ArrayList();

			for (int i = 0; i < selectedItems.size(); i++) {
				selectedIds.add(((TextValueItem) selectedItems.get(i)).getValue());
			}
		}
	}

	public void setItems(List items) {
		this.items = items;
		// The first item replaces any earlier choice, and updateSelection resets selectedIds to
		// that one value. Call setSelectedValue afterwards to pick another item.
		if (items != null && items.size() > 0)
			selected = (TextValueItem) items.get(0);
		updateSelection();
	}

	public TextValueItem getChosenItem() {
		return selected;
	}

	public void show() {
		// Every row checks selectedIds, so it must exist before the adapter runs.
		if (items != null) {
			if (selectedIds == null)
				selectedIds = new ArrayList();
			// The dialog is shown before it has content; the content view and the window size are
			// applied at the end of this method.
			dialog = new Dialog(context, R.style.style_dialog);
			dialog.show();

			LinearLayout root = new LinearLayout(context);
			LinearLayout header = new LinearLayout(context);
			ListView listView = new ListView(context);
			TextView titleView = new TextView(context);

			ImageView iconView = new ImageView(context);

			LinearLayout line2 = new LinearLayout(context);
			Button btnOK = null;
			Button btnCancel = null;
			// Only CheckBox mode gets the two buttons; the other modes close from onItemClick.
			if (mode == SelectionMode.CheckBox) {
				btnOK = new Button(context);
				btnCancel = new Button(context);
			}

			root.setBackgroundResource(R.drawable.bg_all);
			root.setOrientation(LinearLayout.VERTICAL);

			header.setOrientation(LinearLayout.VERTICAL);
			header.setGravity(Gravity.CENTER_VERTICAL);
			ImageView line = new ImageView(context);
			line.setImageResource(R.drawable.line);
			line.setScaleType(ScaleType.FIT_XY);

			iconView.setImageResource(UiDrawables.iconSelect);

			titleView.setText(title);
			titleView.setTextSize(18);
			titleView.setTextColor(Color.BLACK);
			titleView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

			// The dialog acts as the adapter's item click listener and view provider, so row taps
			// come back to onItemClick.
			ItemAdapter adapter = new ItemAdapter(this, context, items, this,
					this, this);
			listView.setAdapter(adapter);

			adapter.notifyDataSetChanged();

			listView.setSelection(selectedIndex);

			listView.setDivider(context.getResources().getDrawable(
					UiDrawables.line2));
			listView.setDividerHeight(1);
			listView.setCacheColorHint(0);
			listView.setFadingEdgeLength(0);

			line2.setBackgroundResource(UiDrawables.bgDialogList);

			if (mode == SelectionMode.CheckBox) {

				// Heights scale to an 800-pixel-high design: 80 becomes 128 on a 1280-high screen.
				line2.setMinimumHeight(ViewUtils.scaleHeight(context, 80));
				line2.setOrientation(LinearLayout.HORIZONTAL);
				line2.setGravity(Gravity.CENTER_VERTICAL);

				btnOK.setText("确定");
				// These tags let ClickHandler and TouchHandler tell the buttons apart;
				// onTargetClick rebuilds selectedItems only for LeftButton.
				btnOK.setTag(ClickTarget.LeftButton);
				btnOK.setBackgroundResource(UiDrawables.buOrange);

				btnOK.setOnClickListener(buttonClickListener);
				btnOK.setOnTouchListener(buttonTouchListener);
				btnOK.setMinHeight(ViewUtils.scaleHeight(context, 60));

				btnCancel.setText("取消");
				btnCancel.setTag(ClickTarget.RightButton);
				btnCancel.setBackgroundResource(UiDrawables.buGray);

				btnCancel.setOnClickListener(buttonClickListener);
				btnCancel.setOnTouchListener(buttonTouchListener);
				btnCancel.setMinHeight(ViewUtils.scaleHeight(context, 60));

			} else if (mode == SelectionMode.Radio) {
				line2.setMinimumHeight(ViewUtils.scaleHeight(context, 10));
			}

			LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			root.addView(header, flp);

			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			llp.leftMargin = ViewUtils.scaleWidth(context, 10);

			llp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			llp.leftMargin = ViewUtils.scaleWidth(context, 10);

			header.addView(titleView, llp);

			llp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			llp.topMargin = ViewUtils.scaleHeight(context, 10);
			llp.bottomMargin = ViewUtils.scaleHeight(context, 10);

			header.addView(line, llp);

			llp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT, 1);

			// Weight 1 gives the list the height left between the header and the button row.
			root.addView(listView, llp);

			if (mode == SelectionMode.CheckBox) {
				// Equal weights share the row's spare width equally between the two buttons.
				llp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 1);
				llp.leftMargin = ViewUtils.scaleWidth(context, 5);
				llp.rightMargin = ViewUtils.scaleWidth(context, 5);

				line2.addView(btnOK, llp);
				line2.addView(btnCancel, llp);
			} else if (mode == SelectionMode.Radio) {
			}
			flp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// The button row is attached only in CheckBox mode.
			if (mode == SelectionMode.CheckBox)
				root.addView(line2, flp);
			int pad = ViewUtils.scaleWidth(context, 10);
			root.setPadding(pad, pad, pad, pad);
			LinearLayout lr = new LinearLayout(context);
			LinearLayout.LayoutParams lrLayout = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT);

			lr.setPadding(30, 50, 30, 50);
			lr.setBackgroundColor(0x00000000);

			// Back-key and outside-touch cancels reach dismissListener through CancelHandler;
			// dismiss() from taps or buttons does not.
			dialog.setOnCancelListener(new CancelHandler(this));

			dialog.setContentView(root, lrLayout);
			// Both size helpers cast context to Activity, so the dialog needs an Activity context.
			ViewUtils.setDialogWidth(dialog, (Activity) context);
			ViewUtils.setDialogHeight(dialog, (Activity) context);
		}
	}
}
