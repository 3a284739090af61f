package com.lorvotra.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fenrovan.MyButton;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ProblemAddConfirmListener;
import com.lorvotra.ProblemAddItemClickListener;
import com.lorvotra.ProblemAddSaveListener;
import com.lorvotra.ProblemAddTask;
import com.lorvotra.R;
import com.lorvotra.SelectionDialog;
import com.lorvotra.TextValueItem;
import com.lorvotra.model.ProblemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * New feedback question: its type, picked from formView and shown on the type button, and its
 * text. An empty text is refused here; a sent question closes the screen with result 1.
 */
public class ProblemAddActivity extends FullScreenBaseActivity {

	public ProblemModel problem = new ProblemModel();
	public SelectionDialog formView;
	public MyButton optionAdapter;
	EditText questionInput;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.problem_add);
		setTitleWithBack(R.string.problem_add_title);
		// The type codes sent as Type are the positions in problem_types, from 1.
		String[] types = getResources().getStringArray(R.array.problem_types);
		List<TextValueItem> items = new ArrayList<TextValueItem>();
		// Example: with three entries the items carry the values "1", "2" and "3", and that value,
		// not the text, becomes problem.Type.
		for (int i = 0; i < types.length; i++) {
			items.add(new TextValueItem(types[i], String.valueOf(i + 1)));
		}
		formView = new SelectionDialog(this);
		formView.setItems(items);
		formView.setItemClickListener(new ProblemAddItemClickListener(this));
		optionAdapter = (MyButton) findViewById(R.id.problem_type);
		// The button starts with the dialog's chosen item, so a type is set even if the user never
		// opens the dialog. This line needs getChosenItem to return an item right after setItems.
		optionAdapter.setText(formView.getChosenItem().getText());
		optionAdapter.setListener(new ProblemAddConfirmListener(this));
		questionInput = (EditText) findViewById(R.id.problem_question);
		((MyButton) findViewById(R.id.problem_save)).setListener(new ProblemAddSaveListener(this));
	}

	public void closeInput() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(questionInput.getWindowToken(), 0);
	}

	public boolean validateInput() {
		// A text of only spaces counts as empty because of the trim; saveProblem stores the same
		// trimmed text.
		if (questionInput.getText().toString().trim().length() == 0) {
			showToast(getResources().getString(R.string.problem_question_empty));
			return false;
		}
		return true;
	}

	/**
	 * Static, so the listeners holding the activity can call it. It does no check itself, so an
	 * empty question is refused only if validateInput runs before it.
	 */
	public static void saveProblem(ProblemAddActivity self) {
		self.problem.Question = self.questionInput.getText().toString().trim();
		self.problem.Type = self.formView.getChosenItem().getValue();
		// Set to 0 here, whereas replies in ProblemViewActivity.submit carry the thread's
		// ProblemID as UpProblemID.
		self.problem.UpProblemID = 0;
		new ProblemAddTask(self).execute();
	}
}
