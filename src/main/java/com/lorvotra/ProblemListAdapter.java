/*
 * Renders ProblemModel items as rows with a title, a number and a time, and lets a
 * ListLoadingHelper create the row view. getView passes the helper the position, the total count
 * and a ProblemPageCallback. That callback forwards clicks to the ValueChangeListener given to the
 * constructor. A ProblemViewHolder is built and bound the first time a view has no tag.
 * setCallback must be called before the list first asks for a view, because getView always calls
 * the helper.
 */
package com.lorvotra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvotra.model.ProblemModel;

import java.util.List;

public class ProblemListAdapter extends BaseAdapter {
	/** 列表资源 */
	List items = null;
	private Context context = null;
	/**
	 * Helper that supplies row views and binds holders; set through setCallback.
	 */
	ListLoadingHelper callback;
	/**
	 * Receives the index of clicked items through ProblemPageCallback.
	 */
	ValueChangeListener pageListener;

	/**
	 * 列表适配器
	 * 
	 * @param context
	 * @param items
	 */
	public ProblemListAdapter(Context context, List items, ValueChangeListener listener) {
		this.items = items;
		this.context = context;
		pageListener = listener;
	}

	public void setCallback(ListLoadingHelper callback) {
		this.callback = callback;
	}

	public void setItems(List items) {
		this.items = items;
	}

	/**
	 * 获取列表数据条数
	 */
	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * 获取列表指点数据
	 */
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 获取当前行
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new page callback on each call; it holds only this adapter, so clicks reach
		// pageListener.
		ProblemPageCallback pageCallback = new ProblemPageCallback(this);
		convertView = callback.getItemView(convertView, R.layout.problem_item_row, position, items.size(),
				pageCallback);
		ProblemViewHolder holder = (ProblemViewHolder) convertView.getTag();
		// A view from the helper without a tag is new: its child views are looked up once, passed
		// through bindViewHolder, and the returned holder is stored as the tag.
		if (holder == null) {
			holder = new ProblemViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.problem_item_title);
			holder.indexView = (TextView) convertView.findViewById(R.id.problem_item_index);
			holder.timeView = (TextView) convertView.findViewById(R.id.problem_item_time);
			holder = (ProblemViewHolder) callback.bindViewHolder(convertView, holder);
			convertView.setTag(holder);
		}
		ProblemModel item = (ProblemModel) items.get(position);
		// Gray is reset on each bind, so recycled rows drop the dark red of unread items.
		holder.titleView.setTextColor(context.getResources().getColor(R.color.gray));
		String question = item.Question;
		// Unread items (IsRead "0") get the question_new prefix before the length check, so the
		// prefix counts toward the 40 characters.
		if (item.IsRead.equalsIgnoreCase("0")) {
			question = context.getResources().getText(R.string.question_new) + question;
			holder.titleView.setTextColor(context.getResources().getColor(R.color.dark_red));
		}
		// Text over 40 characters loses its newlines and is cut to 40 characters plus "...".
		// Math.min covers text that drops to 40 or fewer once the newlines go: 45 characters with
		// 8 newlines become 37, kept whole, still followed by "...".
		if (question.length() > 40) {
			question = question.replaceAll("\n", "");
			question = question.substring(0, Math.min(40, question.length())) + "...";
		}
		holder.titleView.setText(question);

		// question_no is a format string filled with the item's No.
		String format = context.getResources().getText(R.string.question_no).toString();
		String name = String.format(format, item.No);
		holder.indexView.setText(name);
		holder.timeView.setText(item.AddTime);

		return convertView;
	}
}
