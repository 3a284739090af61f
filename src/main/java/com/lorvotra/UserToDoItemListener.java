package com.lorvotra;

import com.lorvotra.activity.UserToDoActivity;
import com.lorvotra.model.UserToDoModel;

public class UserToDoItemListener implements ToDoActionListener {

	final UserToDoActivity activity;

	public UserToDoItemListener(UserToDoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSecondaryAction(int position) {

		activity.todoModel = (UserToDoModel) activity.items.get(position);
		// The position is stored on the model because UserToDoStatusUpdateTask writes the updated
		// model back to items at that index.
		activity.todoModel.position = position;
		activity.resultHelper.share(activity.todoModel.getTable(),
				activity.todoModel.getTID());

	}

	@Override
	public void onPrimaryAction(int position) {

		activity.todoModel = (UserToDoModel) activity.items.get(position);
		activity.todoModel.position = position;
		activity.fetchList();
	}

	@Override
	public void onItemAction(int position) {

		activity.todoModel = (UserToDoModel) activity.items.get(position);
		// Only non-empty content is copied.
		if(activity.todoModel.content.length() > 0){
			ClipboardHelper.getInstance(activity.context).copyText(activity.todoModel.content);
		}

	}

}
