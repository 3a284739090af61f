/*
 * Shows the game-activity screen: a full-screen layout holding an ExtendedListView whose floating
 * header reports back to this activity. The action bar is titled from the current user's title.
 * The header and list callbacks have empty bodies, and onTouch returns false, so touches are not
 * consumed.
 */
package com.lorvotra.activity.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.R;
import com.lorvotra.activity.dynamic.views.ExtendedListView;
import com.lorvotra.OnListItemActionListener;
import com.lorvotra.AppStateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏动态
 */

public class DynamicInfoActivity extends FullScreenBaseActivity implements View.OnTouchListener, OnListItemActionListener
{

	Context context6;

	private ExtendedListView listView;

	private List items = new ArrayList();

	private void setTitleFromUser()
	{
		ImageButton cancelButton = (ImageButton) findViewById(R.id.action_bar_singleleft);

		ImageButton backButton = (ImageButton) findViewById(R.id.action_bar_left_btn);
		// The left back button is hidden, and the title comes from the user held by
		// AppStateManager.
		backButton.setVisibility(View.GONE);
		String title = AppStateManager.getInstance().getUser().title;
		TextView titileText = (TextView) findViewById(R.id.action_bar_title);
		titileText.setText(title);

	}

	private void setupList()
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dynamic_watchnews_layout);
		context6 = this;

		listView = (ExtendedListView) findViewById(R.id.dynamic_news);
		// A cache colour hint of 0 is transparent, so the list background is redrawn behind
		// scrolling items.
		listView.setCacheColorHint(0);
		listView.setHeaderListener(this);

		setupList();
		setTitleFromUser();
	}

	@Override
	public void onItemAction(View header, int top)
	{

	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{

		return false;
	}

	@Override
	public void onListItemAction(ExtendedListView listView, int childPosition, View headerView)
	{

	}
}
