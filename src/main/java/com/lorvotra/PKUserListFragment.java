/*
 * Lists userList in a ListView built in code, through a RankAdapter. setUserList may be called
 * before or after onCreateView, so the list is kept in the field and also handed to the adapter
 * once one exists.
 */
package com.lorvotra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * The players tab of the PK game page: the play's ranked players (GameUserModel rows).
 */
public class PKUserListFragment extends BaseFragment {
	DisplayImageOptions options;
	ArrayList userList;
	int playId = 0;
	RankAdapter adapter;

	public PKUserListFragment() {
		// The empty constructor still starts with an empty list, so onCreateView never gives the
		// adapter a null list.
		this.userList = new ArrayList();
	}

	public PKUserListFragment(DisplayImageOptions options, ArrayList userList, int playId) {
		this.options = options;
		this.userList = userList;
		this.playId = playId;
	}

	public void setUserList(ArrayList userList) {
		this.userList = userList;
		if (adapter != null) {
			adapter.setUsers(userList);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView listView = new ListView(getActivity());
		adapter = new RankAdapter(getActivity(), userList, options);
		listView.setAdapter(adapter);
		return listView;
	}
}
