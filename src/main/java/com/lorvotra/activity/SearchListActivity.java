package com.lorvotra.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.GamePlayListAdapter;
import com.lorvotra.R;
import com.lorvotra.SearchBackClickListener;
import com.lorvotra.SearchEnterKeyListener;
import com.lorvotra.SearchPlayTask;
import com.lorvotra.StringUtils;
import com.lorvotra.model.RespQueryPlayModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * Game search: a word typed and sent with Enter lists the games whose title holds it; each row
 * opens its game page.
 */
public class SearchListActivity extends FullScreenBaseActivity {
	EditText input;
	ListView listView;
	/**
	 * Replaced by the reply's list on each search, never appended to.
	 */
	private ArrayList games = new ArrayList();
	private GamePlayListAdapter adapter = null;

	public static void search(SearchListActivity activity, String keyword) {
		// Trimmed here, so a word of only spaces becomes empty and is not sent.
		activity.startSearch(keyword.trim());
	}

	private void startSearch(String keyword) {
		// An empty word sends nothing.
		if (StringUtils.isNotEmpty(keyword)) {
			new SearchPlayTask(this, keyword).execute();
		}
	}

	public void onSearchResult(RespQueryPlayModel model) {
		// The field is reassigned before the adapter gets the list, so both refer to the same new
		// list.
		games = model.getGamePlayList();
		adapter.setItems(games);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_list);

		// A missing or failed icon shows the default game icon, and images are cached on disk.
		DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.game_icon)
				.showImageOnFail(R.drawable.game_icon)
				.cacheOnDisk(true)
				.build();
		listView = (ListView) findViewById(R.id.listView);
		adapter = new GamePlayListAdapter(context, games, imageOptions);
		listView.setAdapter(adapter);

		ImageView back = (ImageView) findViewById(R.id.backButton);
		back.setOnClickListener(new SearchBackClickListener(this));
		input = (EditText) findViewById(R.id.editText);
		input.setOnKeyListener(new SearchEnterKeyListener(this, input));
	}
}
