/*
 * Renders ProblemModel items as question-and-answer rows, each with the current user's avatar.
 * Until the shared avatar bitmap is set, every getView starts an ImageLoader2 request for
 * Constant.user.FaceUrl under the "img4/" base directory. AvatarLoadCallback then stores the
 * result in avatar and shows it in that row, and later rows take the cached bitmap directly. Rows
 * are reused through a ProblemDetailViewHolder kept in each view's tag.
 */
package com.lorvotra;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotra.model.Constant;
import com.lorvotra.model.ProblemModel;

import java.util.HashMap;
import java.util.List;

public class ProblemDetailAdapter extends BaseAdapter {
	/**
	 * Shared avatar bitmap; null means not loaded yet. AvatarLoadCallback writes it.
	 */
	Bitmap avatar = null;
	
	private Context context;
	private HashMap cache = new HashMap();

	/** 列表资源 */
	List items = null;

	/**
	 * 列表适配器
	 * 
	 * @param context
	 * @param items
	 */
	public ProblemDetailAdapter(Context context, List items) {
		this.items = items;
		this.context = context;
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
		ProblemDetailViewHolder holder = null;
		if (convertView == null) {
			holder = new ProblemDetailViewHolder();
			convertView = View.inflate(context, R.layout.problem_item_detail_row, null);
			holder.questionView = (TextView) convertView.findViewById(R.id.problem_item_title);
			holder.answerView = (TextView) convertView.findViewById(R.id.problem_item_answer);
			holder.answerLayout = (LinearLayout) convertView.findViewById(R.id.problem_item_answer_layout);

			holder.avatarView = (ImageView) convertView.findViewById(R.id.problem_row_face);
			convertView.setTag(holder);
		} else {
			holder = (ProblemDetailViewHolder) convertView.getTag();
		}
		ProblemModel item = (ProblemModel) items.get(position);
		// Writes the zero-based row position back into the model.
		item.idx = position;
		if (avatar == null) {
			ImageLoader2 request = new ImageLoader2(false, 0, 0, 0);
			request.setBaseDir("img4/");
			// The callback gets this row's holder so the loaded bitmap lands in the row that asked
			// for it.
			request.startLoading(context, Constant.user.FaceUrl, "", new AvatarLoadCallback(this, holder));
		} else {
			holder.avatarView.setImageBitmap(avatar);
		}

		String question = item.Question;
		// A non-empty question gets its zero-based position in front and its time after it:
		// position 2, question "Why" and time "T" give "#2.Why (T)".
		if (item.Question.length() > 0) {
			question = "#" + position + "." + question + " (" + item.QuestionTime + ")";
		}
		holder.questionView.setText(question);

		String answer = item.Answer;
		// Gray is set first, so a recycled row that showed an unread answer does not keep the blue
		// color.
		holder.answerView.setTextColor(context.getResources().getColor(R.color.gray));
		if (answer.length() > 0) {
			// IsRead "0" marks an unread answer, which gets the question_new prefix and blue text.
			if (item.IsRead.equalsIgnoreCase("0")) {
				answer = context.getResources().getText(R.string.question_new) + answer;
				holder.answerView.setTextColor(context.getResources().getColor(R.color.blue));
			}
			// The answer time is added only when the row also has a question.
			if (item.Question.length() > 0) {
				answer += " (" + item.AnswerTime + ")";
			}
			holder.answerView.setText(answer);
			holder.answerLayout.setVisibility(View.VISIBLE);
		} else {
			// Rows with an empty answer hide the whole answer block.
			holder.answerLayout.setVisibility(View.GONE);
		}
		return convertView;
	}
}
