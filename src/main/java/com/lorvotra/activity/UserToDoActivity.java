/*
 * Shows a list screen whose title depends on the "IsDone" extra, then fills the list through a
 * background load task. onCreate reads the extra, calls initList to build the ShareController, the
 * ListLoadingHelper and the adapter, and then calls loadData. loadData needs the helper that
 * initList creates, so that order must hold. Activity results and teardown are passed to the
 * ShareController, and fetchList separately starts a status-update task.
 */
package com.lorvotra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.lorvotra.Logger;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.R;
import com.lorvotra.ShareController;
import com.lorvotra.ToDoAdapter;
import com.lorvotra.UserToDoItemListener;
import com.lorvotra.UserToDoLoadTask;
import com.lorvotra.UserToDoRefreshCallback;
import com.lorvotra.UserToDoStatusUpdateTask;
import com.lorvotra.ListLoadingHelper;
import com.lorvotra.model.UserToDoModel;
import com.lorvotra.model.UserToDoResultModel;

import java.util.ArrayList;
import java.util.List;

public class UserToDoActivity extends FullScreenBaseActivity
{
	// 列表适配器
	public ToDoAdapter                 adapter;
	// 列表管理
	ListView                          listView;
	public UserToDoModel todoModel = new UserToDoModel();
	/**
	 * Holds the "IsDone" extra read in onCreate; only the value "0", in any letter case, selects
	 * the register_user_result title.
	 */
	public String                     isDoneValue        = "";

	public List                    items;
	public ListLoadingHelper  listLoader;
	public ShareController                 resultHelper;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		items = new ArrayList();

		setContentView(R.layout.user_todo);

		isDoneValue = Logger.getStringExtra(this, "IsDone");
		// Any other value, including an empty string, falls to the user_todoed title.
		if (isDoneValue.equalsIgnoreCase("0")) {
			setTitleWithBack(R.string.register_user_result);
		} else {
			setTitleWithBack(R.string.user_todoed);
		}

		// initList must run first: loadData calls listLoader.tryStartLoading, and listLoader is
		// only assigned inside initList.
		initList();
		loadData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// resultHelper is assigned in initList during onCreate, which always runs before
		// onDestroy, so it is set here.
		resultHelper.unregisterReceiver();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	void initList()
	{
		resultHelper = new ShareController(context);

		items = new ArrayList();
		listView = (ListView) findViewById(R.id.todo_list);

		listLoader = new ListLoadingHelper(context);
		adapter = new ToDoAdapter(context, items, new UserToDoItemListener(this));
		adapter.setViewFactory(listLoader);

		// These flags are set before setupListView so they are already in place when the helper
		// wires up the list view.
		listLoader.footerEnabled = true;
		listLoader.scrollLoadEnabled = true;
		listLoader.showArrow = false;
		listLoader.clickable = true;
		listLoader.style = 4;

		listLoader.setupListView(listView, adapter, new UserToDoRefreshCallback(this));
		adapter.notifyDataSetChanged();
	}

	public void loadData()
	{
		// A new UserToDoLoadTask starts only when tryStartLoading returns true; otherwise the call
		// does nothing.
		if (listLoader.tryStartLoading()) {
			UserToDoLoadTask todoTask = new UserToDoLoadTask(this);
			todoTask.execute();
		}
	}

	/**
	 * Starts UserToDoStatusUpdateTask without the tryStartLoading check that loadData uses, so it
	 * runs on every call.
	 */
	public void fetchList() {
		UserToDoStatusUpdateTask todoUpdateTask = new UserToDoStatusUpdateTask(this);
		todoUpdateTask.execute();
	}

	public void handleResult(UserToDoResultModel model)
	{
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is passed to the ShareController after the base class has seen it, whatever
		// the request code.
		resultHelper.onActivityResult(requestCode, resultCode, data);
	}
}
