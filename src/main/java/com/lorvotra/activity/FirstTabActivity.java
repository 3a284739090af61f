/*
 * Builds the first tab screen: two top buttons, a horizontal row of six category icons and a
 * two-column pull-to-refresh grid filled from a JSON asset. onCreate sets the layout and then runs
 * the setup steps in order, with the grid last. loadFriends reads my_home_friends.txt through
 * readStream and turns each JSON object into a map of the keys HotGameAdapter is given, and
 * initGrid shows that list. getFriendList exposes the private list to code outside the class.
 */
package com.lorvotra.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListAdapter;

import com.lorvotra.FirstTabGridClickListener;
import com.lorvotra.FirstTabListClickListener;
import com.lorvotra.FirstTabRefreshListener;
import com.lorvotra.FirstTabSearchClickListener;
import com.lorvotra.FirstTabSettingClickListener;
import com.lorvotra.HotGameAdapter;
import com.lorvotra.IconListAdapter2;
import com.lorvotra.R;
import com.lorvotra.view.HorizontalListView;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class FirstTabActivity extends Activity  {
	
	/**
	 * Replaced in initGrid by the result of loadFriends, and the grid adapter is built over that
	 * same list.
	 */
	private ArrayList friendList = new ArrayList();
	
	DisplayImageOptions imageOptions = null;
	

	public PullToRefreshGridView gridView;
	public HotGameAdapter friendAdapter;
	
	HorizontalListView categoryList;
	public IconListAdapter2 categoryAdapter;
	
	private ImageButton leftButton;
	private ImageButton rightButton;
	
	
	
	/**
	 * Joins all lines with no separator, which JSON parsing tolerates; on an I/O or encoding error
	 * it returns whatever was read so far, possibly an empty string.
	 */
	private String readStream(InputStream inStream){  
	    String result="";
	    try {
        String line;  
        BufferedReader buffereadReader = new BufferedReader(new InputStreamReader(inStream,"UTF-8"));  
              
        while((line = buffereadReader.readLine()) != null){  
            result += line;  
        }  
        buffereadReader.close();  

	    inStream.close();
	    } catch (UnsupportedEncodingException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	    return result;
	  }

	private void onInitStep() {
	}

	private void initGrid() {
		friendList = loadFriends();
		

		/**
		 * 获取刷新控件
		 */
		gridView = (PullToRefreshGridView) findViewById(R.id.gridview);

		gridView.setOnRefreshListener(new FirstTabRefreshListener(this));

		gridView.setOnItemClickListener(new FirstTabGridClickListener(this));
		friendAdapter = new HotGameAdapter(getApplicationContext(),
				friendList);

		// The wrapper gets a null adapter while the real adapter goes on the inner GridView
		// returned by getRefreshableView, set to two columns.
		gridView.setAdapter((ListAdapter) null);
		GridView fg = (GridView) gridView.getRefreshableView();
		fg.setNumColumns(2);
		fg.setAdapter(friendAdapter);

	}
	
	private ArrayList loadFriends() {
		ArrayList infoList = new ArrayList();
		HashMap item = new HashMap();

		try {
			// One catch covers the whole read and loop, so a missing asset yields an empty list,
			// and a bad entry keeps the items parsed before it and drops the rest.
			InputStream is = getAssets().open("my_home_friends.txt");
			String ret = readStream(is);
			JSONArray arr = new JSONArray(ret); // 转换为JSONArray
			for (int i = 0; i < arr.length(); i++) {
				item = new HashMap();
				// The keys its HotGameAdapter reads; the photo is an image under assets/home/.
				item.put("title", arr.getJSONObject(i).getString("name"));
				item.put("desp", arr.getJSONObject(i).getString("info"));
				item.put("imageUrl", "assets://home/" + arr.getJSONObject(i).getString("photo") + ".jpg");
				// Every item gets 0 for both ishot and starvalue; the file holds no such fields.
				item.put("ishot", 0);
				item.put("starvalue", 0);

				infoList.add(item);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return infoList;
	}

	private void initRightButton() {
		rightButton = (ImageButton) findViewById(R.id.explore_rank_switch);
		
	}


	
	public static ArrayList getFriendList(FirstTabActivity mainActivity)
	{
		return mainActivity.friendList;
	}
	
	private void bindButtons() {
		leftButton = (ImageButton) findViewById(R.id.back_image);
		leftButton.setOnClickListener(new FirstTabSettingClickListener(this));
		
		rightButton = (ImageButton) findViewById(R.id.explore_rank_switch);
		rightButton.setOnClickListener(new FirstTabSearchClickListener(this));
	}

	

	private void onInitStep2() {
		
	}

	public void initCategories() {
		categoryList = (HorizontalListView)findViewById(R.id.categories);
		
		// Six labels and six icons, given in matching order.
		String[] stuff = {"1","2","3","4","5","6"};
		int [] icons2={R.drawable.game_category_icon, R.drawable.game_latest_icon,
				R.drawable.game_hottest_icon,R.drawable.game_best_icon,R.drawable.game_collection_icon,R.drawable.game_search_icon};
		categoryAdapter = 
				new IconListAdapter2(getApplicationContext(), stuff,icons2);
		
		categoryList.bindAdapter(categoryAdapter);
		categoryList.setOnItemClickListener(new FirstTabListClickListener(this));
		
		
		
	}

	@Override  
	protected void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_category_view);

		onInitStep();

		bindButtons();

		onInitStep2();
		
		initRightButton();
		
		initCategories();

		// The grid is set up last, after the buttons and the category row.
		initGrid();
	}


}
