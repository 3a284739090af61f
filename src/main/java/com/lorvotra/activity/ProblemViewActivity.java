package com.lorvotra.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrovan.MyButton;
import com.fenrovan.MyText;
import com.lorvotra.DateParser;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ProblemDetailAdapter;
import com.lorvotra.ProblemLoadTask2;
import com.lorvotra.ProblemSubmitTask;
import com.lorvotra.ProblemViewActionListener;
import com.lorvotra.R;
import com.lorvotra.model.Constant;
import com.lorvotra.model.ProblemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One feedback thread (its ProblemID comes in the activityData bundle): the question and its
 * replies, and an input bar that sends a reply to it.
 */
public class ProblemViewActivity extends FullScreenBaseActivity {

	public ProblemModel newItem;
	public List problemList = new ArrayList();
	public ProblemDetailAdapter adapter;
	public ListView listView;
	public MyText inputBar;
	public long problemRequest;
	public TextView noLabel;
	public TextView typeLabel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.problem_view);
		setTitleWithBack(R.string.problem_view_title);
		// The starting intent must carry the activityData bundle; otherwise getBundleExtra returns
		// null and this line throws. A bundle without ProblemID gives 0.
		problemRequest = getIntent().getBundleExtra(Constant.activityData).getLong("ProblemID");
		listView = (ListView) findViewById(R.id.problem_thread);
		noLabel = (TextView) findViewById(R.id.problem_no);
		typeLabel = (TextView) findViewById(R.id.problem_type);
		inputBar = (MyText) findViewById(R.id.problem_reply);
		((MyButton) findViewById(R.id.problem_send)).setListener(new ProblemViewActionListener(this));
		new ProblemLoadTask2(this).execute();
	}

	public boolean isValid() {
		// The text is trimmed, so a reply of only spaces is refused with the same empty-question
		// message that new questions use.
		if (inputBar.getEditText().getText().toString().trim().length() == 0) {
			showToast(getResources().getString(R.string.problem_question_empty));
			return false;
		}
		return true;
	}

	/** Sends the input as a reply in this thread; ProblemSubmitTask adds it to the list. */
	public static void submit(ProblemViewActivity self) {
		// The task is given only the activity, so the reply reaches it through the newItem field.
		// A fresh model is made on each send.
		self.newItem = new ProblemModel();
		self.newItem.Question = self.inputBar.getEditText().getText().toString().trim();
		self.newItem.QuestionTime = DateParser.now();
		// AddTime reuses the QuestionTime value, so both times are the same instant.
		self.newItem.AddTime = self.newItem.QuestionTime;
		self.newItem.IsRead = "1";
		// Links the reply to the thread opened on this screen.
		self.newItem.UpProblemID = self.problemRequest;
		new ProblemSubmitTask(self).execute();
	}
}
