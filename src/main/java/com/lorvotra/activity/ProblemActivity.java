package com.lorvotra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrovan.MyButton;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ListLoadingHelper;
import com.lorvotra.ProblemAddActionListener;
import com.lorvotra.ProblemAddItemListener;
import com.lorvotra.ProblemCloseListener;
import com.lorvotra.ProblemItemSelectListener;
import com.lorvotra.ProblemListAdapter;
import com.lorvotra.ProblemLoadTask;
import com.lorvotra.ProblemRefreshListener;
import com.lorvotra.R;
import com.lorvotra.model.ProblemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback list: the user's questions, a page at a time, each opening its thread; the add buttons
 * open ProblemAddActivity. Coming back from either reloads the list from its first page.
 */
public class ProblemActivity extends FullScreenBaseActivity {

	public ListLoadingHelper footer;
	/**
	 * Shared with the adapter by reference, so it is cleared in place rather than replaced.
	 */
	public List<ProblemModel> problemList = new ArrayList<ProblemModel>();
	public ProblemListAdapter problemAdapter;
	public ProblemModel selectedProblem;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.problem_list);
		((TextView) findViewById(R.id.title)).setText(R.string.problem_title);
		((ImageView) findViewById(R.id.back)).setOnClickListener(new ProblemCloseListener(this));
		((MyButton) findViewById(R.id.problem_add)).setListener(new ProblemAddActionListener(this));
		((MyButton) findViewById(R.id.problem_ask)).setListener(new ProblemAddItemListener(this));
		footer = new ListLoadingHelper(this);
		problemAdapter = new ProblemListAdapter(this, problemList, new ProblemItemSelectListener(this));
		problemAdapter.setCallback(footer);
		footer.setupListView((ListView) findViewById(R.id.problem_list), problemAdapter, new ProblemRefreshListener(this));
		refreshProblems();
	}

	/** Loads the next page, unless a load is running. */
	public void refreshProblems() {
		if (footer.tryStartLoading()) {
			new ProblemLoadTask(this).execute();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Runs for any request and result code, including a cancelled add, so every return
		// rebuilds the list.
		super.onActivityResult(requestCode, resultCode, intent);
		problemList.clear();
		// The adapter is notified right after the clear, so the view does not keep drawing rows
		// that problemList no longer holds.
		problemAdapter.notifyDataSetChanged();
		// The reset comes before refreshProblems, so the new load starts from the helper's initial
		// state rather than after the old last page.
		footer.reset();
		refreshProblems();
	}
}
